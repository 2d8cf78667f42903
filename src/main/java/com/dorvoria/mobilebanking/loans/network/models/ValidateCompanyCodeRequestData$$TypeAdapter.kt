/*
 * Converts between the validateCompanyCode XML element and ValidateCompanyCodeRequestData using
 * TikXml's reader and writer. Reading fills a fresh ValueHolder through the per-tag binders
 * registered in init, then builds the data object once the element has no more content. Writing
 * emits the element and one child element for each non-null field. The binder map is filled once
 * at construction and only read afterwards, and each parse gets its own ValueHolder. Whether
 * unknown attributes, elements or text abort a parse depends on the exceptionOnUnreadXml setting.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ValidateCompanyCodeRequestData$$TypeAdapter` : TypeAdapter<ValidateCompanyCodeRequestData> {
    // Collects the parsed child values until the data object can be built
    class ValueHolder {
        /**
         * Stays null unless a deviceId child is read; if the tag appears twice, the later text
         * wins.
         */
        var deviceId: String? = null
        var companyCode: String? = null
    }

    /**
     * Keyed by the exact tag name that nextElementName returns, so a child with the same local
     * name but a prefix, such as "x:deviceId", does not match and is treated as unknown.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateCompanyCodeRequestData {
        val valueHolder = ValueHolder()
        // Attributes have to be consumed before any child content can be read, so each one is
        // skipped here even when no error is raised.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations are not mapped to fields
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path
                    + " to " + "java class. Have you annotated such a field in your java class to map this xml attribute? "
                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // Walks the element's content in document order and stops when the reader reports neither
        // a child element nor text, which is the end of this element; the closing tag itself is
        // left for the caller.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val qualifiedKey = reader.nextElementName()
                val binder = childElementBinders[qualifiedKey]
                if(binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    // The binder reads only the child's attributes and text, so the child opened
                    // above is closed here; without this the reader would stay inside the child.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + qualifiedKey + "> " + "at path '" + reader.path
                            + "' to java class. Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // With the check off, the whole unknown subtree is discarded and parsing
                    // continues with the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to " + "java class. Have you annotated such a field in your java class to map the " + "xml element's text content? Otherwise you can turn this error message off " + "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Loose text directly inside this element has no target field, so it is dropped
                // when the check is off.
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Fields whose tags never appeared stay null, so an element with no children yields
        // ValidateCompanyCodeRequestData(null, null).
        return ValidateCompanyCodeRequestData(
            valueHolder.deviceId,
            valueHolder.companyCode
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateCompanyCodeRequestData?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        value?.let{
            if (elementName == null) {
                // The ns1 prefix is not declared here; the envelope adapter declares it on its
                // root element.
                writer.beginElement("ns1:validateCompanyCode")
            } else {
                writer.beginElement(elementName)
            }

            // A null field is omitted rather than written as an empty element, so reading the
            // output back leaves it null.
            if (value.deviceId != null) {
                writer.beginElement("deviceId")
                if (value.deviceId != null) {
                    writer.textContent(value.deviceId)
                }
                writer.endElement()
            }

            if (value.companyCode != null) {
                writer.beginElement("companyCode")
                if (value.companyCode != null) {
                    writer.textContent(value.companyCode)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    init {
        // A binder runs after fromXml has opened the child and read its name, so it starts at the
        // child's attributes.
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Reads the child's text; the closing tag is consumed afterwards by fromXml's
                // endElement call.
                valueHolder.deviceId = reader.nextTextContent()
            }
        }

        // Works like the deviceId binder but stores into companyCode.
        childElementBinders["companyCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.companyCode = reader.nextTextContent()
            }
        }
    }
}
