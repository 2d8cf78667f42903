/*
 * Reads and writes MobileBalanceHistoryInquiryResponseWrapper as XML through TikXml's TypeAdapter
 * interface. When reading, attributes are skipped or rejected first. Child elements are then
 * dispatched by tag name through childElementBinders into a mutable ValueHolder, and the wrapper
 * is built from it at the end. Only the "return" element is bound, and its content is handed to
 * the adapter registered for MobileBalanceHistoryInquiryResponseData. Writing mirrors this: one
 * enclosing element with a namespace declaration, and the data nested under "return".
 */
package com.dorvoria.mobilebanking.redimoney.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

public class `MobileBalanceHistoryInquiryResponseWrapper$$TypeAdapter` : TypeAdapter<MobileBalanceHistoryInquiryResponseWrapper> {
    /**
     * Maps a child tag name to the binder that reads it. It is filled once in init, and fromXml
     * looks up each element name in it.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Holds parsed values until the immutable wrapper can be constructed. data stays null if no
     * "return" element appears.
     */
    class ValueHolder() {
        var data: MobileBalanceHistoryInquiryResponseData? = null
    }

    init {
        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // If "return" appears more than once, the last occurrence overwrites the earlier
                // ones.
                valueHolder.data = tikXml.getTypeAdapter(MobileBalanceHistoryInquiryResponseData::class.java).fromXml(reader, tikXml)
            }
        })
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileBalanceHistoryInquiryResponseWrapper?,
            map: String?) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            // A non-null map overrides the element name. When it is null, the default qualified
            // tag is used.
            if (map == null) {
                writer.beginElement("ns0:mobileBalanceHistoryInquiry2Response")
            } else {
                writer.beginElement(map)
            }

            // The namespace is written after beginElement so that it belongs to the enclosing
            // element.
            writer.namespace("ns0", "http://app.bank.example/")
            // Null data omits the "return" child, so reading the output back gives null data
            // again.
            if (value.data != null) {
                tikXml.getTypeAdapter(MobileBalanceHistoryInquiryResponseData::class.java).toXml(writer, tikXml, value.data, "return")
            }

            writer.endElement()
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig):
            MobileBalanceHistoryInquiryResponseWrapper {
        val valueHolder: ValueHolder = ValueHolder()
        // All attributes must be consumed before the reader can move on to child elements.
        while(reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            // Attributes whose names start with "xmlns" are never rejected, so namespace
            // declarations pass even when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$name' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // The loop ends once neither reader.hasElement() nor reader.hasTextContent() holds.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName : String = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Closes the element opened by beginElement above. The binder reads only the
                    // element's content.
                    reader.endElement()
                } else {
                    // Unknown tags throw only while tikXml.exceptionOnUnreadXml() is true; otherwise they are passed
                    // to reader.skipRemainingElement().
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // skipRemainingElement consumes the rest of the unknown element, including
                        // its end, so endElement is not called here.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Yields a wrapper with null data when no "return" element was found.
        return MobileBalanceHistoryInquiryResponseWrapper(valueHolder.data)
    }
}
