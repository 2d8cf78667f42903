/*
 * Maps the HR application list response element to and from GetHrApplicationListResponseWrapper
 * for TikXml. Reading fills a ValueHolder through the binder registered for the "return" child.
 * Once the element's content runs out, it builds the immutable wrapper. Writing mirrors this: it
 * emits the response element, its namespace declaration and a "return" child. In both directions
 * the payload goes to the adapter TikXml returns for GetHrApplicationListResponseData, so this
 * class handles only the wrapper level.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter".
class `GetHrApplicationListResponseWrapper$$TypeAdapter` : TypeAdapter<GetHrApplicationListResponseWrapper> {
    /**
     * Maps each child element name to its binder. It is filled once in init, and fromXml looks
     * names up by exact string match against the name the reader reports.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetHrApplicationListResponseWrapper {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributePath: String = reader.nextAttributeName()
            // Namespace declarations are skipped in both modes. Any other attribute is skipped
            // when exceptionOnUnreadXml is off and fails the parse with an IOException when it is
            // on.
            if (!tikXml.exceptionOnUnreadXml() || attributePath.startsWith("xmlns")) {
                reader.skipAttributeValue()
            } else {
                throw IOException("Could not map the xml attribute with the name '" + attributePath + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementPath: String = reader.nextElementName()
                val binderOfField = childElementBinders[elementPath]
                if (binderOfField != null) {
                    binderOfField.fromXml(reader, tikXml, value)
                    // Closes the child the binder just read, so the loop resumes at the next
                    // sibling.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementPath + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Unknown children reach this line only when exceptionOnUnreadXml is off, and
                    // are passed over instead of mapped.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (!tikXml.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                // Reached when the element has no further children or text, that is at its end.
                return GetHrApplicationListResponseWrapper(value.data)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetHrApplicationListResponseWrapper?, customTagName: String?) {
        // A null value writes nothing. A non-null customTagName replaces the default tag when a
        // parent nests the wrapper under another name.
        if (value != null) {
            if (customTagName == null) {
                writer.beginElement("ns0:getHRApplicationListResponse")
            } else {
                writer.beginElement(customTagName)
            }
            writer.namespace("ns0", "http://service.dorvoria.com.ph/")
            if (value.data != null) {
                val binder: TypeAdapter<GetHrApplicationListResponseData> = tikXml.getTypeAdapter(GetHrApplicationListResponseData::class.java)
                // Written only when non-null, under the same "return" name that init registers for
                // reading, so the two directions agree on the child tag.
                binder.toXml(writer, tikXml, value.data, "return")
            }
            writer.endElement()
        }
    }

    /**
     * Mutable scratch state for one fromXml call. A fresh holder is made per call, so no parse
     * state survives between calls.
     */
    class ValueHolder {
        var data: GetHrApplicationListResponseData? = null
    }

    init {
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentObject: ValueHolder) {
                val typeAdapter: TypeAdapter<GetHrApplicationListResponseData> = tikXml.getTypeAdapter(GetHrApplicationListResponseData::class.java)
                parentObject.data = typeAdapter.fromXml(reader, tikXml)
            }
        }
    }
}
