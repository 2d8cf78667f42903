/*
 * Converts between a login response element and MobileHrLoginResponseWrapper. fromXml rejects or
 * skips attributes, then walks the child content; a child tagged return goes through
 * childElementBinders to the adapter for MobileHrLoginResponseData, and its result is kept in
 * ValueHolder until the element ends. toXml opens the element, defaulting to
 * ns0:mobileHRLoginResponse, declares the ns0 namespace, writes the data through the same nested
 * adapter under the tag return, and closes the element. The binder map is built once in init and
 * is read-only after that.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TypeAdapter for converting MobileHrLoginResponseWrapper to/from XML.
 */
class `MobileHrLoginResponseWrapper$$TypeAdapter` : TypeAdapter<MobileHrLoginResponseWrapper> {

    /**
     * Lookup uses the exact unprefixed name return, so a child written as ns0:return would not
     * match and would be treated as unmapped.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * Collects the parsed child until the element closes and the immutable wrapper can be
     * constructed.
     */
    class ValueHolder {
        var data: MobileHrLoginResponseData? = null
    }

    init {
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                // fromXml has already begun this child and read its name, and it ends the child
                // after this returns. A repeated return child replaces the earlier data.
                value.data = typeConverter.getTypeAdapter(MobileHrLoginResponseData::class.java).fromXml(reader, typeConverter)
            }
        }
    }

    /**
     * Serialize the MobileHrLoginResponseWrapper object to XML.
     */
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: MobileHrLoginResponseWrapper?, elementName: String?) {
        // Nothing is written for a null value.
        value?.apply {
            if (elementName == null) {
                writer.beginElement("ns0:mobileHRLoginResponse")
            } else {
                writer.beginElement(elementName)
            }

            // This declaration lands on whichever tag was opened above, including a
            // caller-supplied elementName.
            writer.namespace("ns0", "http://service.bank.example/")

            // When data is null, the element is written with its namespace declaration but no
            // return child.
            data?.apply {
                typeConverter.getTypeAdapter(MobileHrLoginResponseData::class.java).toXml(writer, typeConverter, this, "return")
            }
            writer.endElement()
        }
    }

    /**
     * Deserialize XML to MobileHrLoginResponseWrapper object.
     */
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): MobileHrLoginResponseWrapper {
        // data starts as null, so a response without a return child yields
        // MobileHrLoginResponseWrapper(null).
        val value = ValueHolder()

        // Read attributes
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Names starting with xmlns never throw, so namespace declarations on the element pass
            // even when typeConverter.exceptionOnUnreadXml() is true.
            if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                        + attribute
                        + "' at path "
                        + reader.path
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Advances past the attribute's value so the next hasAttribute check looks at the
            // following attribute.
            reader.skipAttributeValue() // Skip this attribute
        }

        // Read child elements and text content in any order until the element ends
        while (true) {
            // The loop handles child elements and text in whatever order they arrive and exits
            // only at the element's end.
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverter, value)
                    // Closes the child opened at the beginElement call above; skipRemainingElement
                    // covers this step for unmapped children.
                    reader.endElement()
                } else {
                    // Any child other than return counts as unmapped here and throws only when
                    // typeConverter.exceptionOnUnreadXml() is true.
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <"
                                + elementName + "> at path '"
                                + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text inside the response element is rejected in strict mode and dropped
                // otherwise.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '"
                            + reader.path
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Leaves the closing tag of this element for the caller to end.
                return MobileHrLoginResponseWrapper(value.data)
            }
        }
    }
}
