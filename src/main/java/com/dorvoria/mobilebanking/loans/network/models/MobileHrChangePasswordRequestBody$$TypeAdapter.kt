/*
 * Converts the request body to and from XML through TikXml. toXml opens an env:Body element, or
 * the name the caller passes, and writes the nested data record under ns1:mobileHRChangePassword
 * using whatever adapter the config returns for MobileHrChangePasswordRequestData. fromXml reads
 * the current element's attributes and children and gathers the one recognized child into a
 * ValueHolder. It builds the body once neither elements nor text remain. Unknown attributes,
 * children or text either throw IOException or are skipped, depending on the config's
 * exceptionOnUnreadXml flag.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `MobileHrChangePasswordRequestBody$$TypeAdapter` : TypeAdapter<MobileHrChangePasswordRequestBody> {
    /**
     * Scratch state for a single fromXml call; data stays null unless the recognized child
     * appears.
     */
    class ValueHolder {
        var data: MobileHrChangePasswordRequestData? = null
    }

    /**
     * Child names are looked up as exact strings, prefix included, so a child with another prefix
     * finds no binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // The nested record is read by the adapter the config returns, and this code does not
        // itself read the record's fields.
        childElementBinders["ns1:mobileHRChangePassword"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                val delegate = tikXml.getTypeAdapter(MobileHrChangePasswordRequestData::class.java)
                holder.data = delegate.fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrChangePasswordRequestBody?, source: String?) {
        // A null body writes nothing, not even an empty env:Body element.
        value?.let {
            if (source == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(source)
            }
            // When data is null, the result is an empty body element with no child.
            if (it.data != null) {
                val delegate = tikXml.getTypeAdapter(MobileHrChangePasswordRequestData::class.java)
                delegate.toXml(writer, tikXml, it.data, "ns1:mobileHRChangePassword")
            }
            writer.endElement()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrChangePasswordRequestBody {
        val valueHolder = ValueHolder()

        // Attribute processing
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations are tolerated even in strict mode, while any other attribute
            // on the body element throws.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Child element processing
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // A second matching child overwrites data from the first, so the last one wins.
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    // In strict mode an unknown child aborts the read; otherwise the whole child
                    // is skipped and endElement is not called for it.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Ignore all child elements of this element if not permitted to fail on unread xml
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) { // text content
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // No child and no text left means the body element's content is exhausted.
                break
            }
        }
        // An input with no recognized child yields a body whose data is null.
        return MobileHrChangePasswordRequestBody(valueHolder.data)
    }
}
