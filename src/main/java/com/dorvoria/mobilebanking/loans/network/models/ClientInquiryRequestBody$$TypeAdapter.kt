/*
 * Reads and writes the SOAP body element that carries a client inquiry request, handing the inner
 * ns1:clientInquiry element to the type adapter registered for ClientInquiryRequestData. On
 * reading, fromXml skips or rejects the body's own attributes. It then loops over the child
 * elements, sending each known name through the childElementBinders map into a mutable
 * ValueHolder. The immutable ClientInquiryRequestBody is built only after the element's content is
 * used up. On writing, toXml opens the body tag, passes the data to the nested adapter under the
 * fixed ns1:clientInquiry name, and closes the tag.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ClientInquiryRequestBody$$TypeAdapter` : TypeAdapter<ClientInquiryRequestBody> {
    /**
     * Maps an exact qualified element name, prefix included, to the code that fills the holder. A
     * body child with any other prefix, such as ns2:clientInquiry, is not found here and goes to
     * the unknown-element branch.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Mutable accumulator for the fields while the element is parsed, because
     * ClientInquiryRequestBody exposes only vals. data stays null if no matching child appears.
     */
    class ValueHolder {
        var data: ClientInquiryRequestData? = null
    }

    init {
        childElementBinders["ns1:clientInquiry"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                value: ValueHolder
            ) {
                val typeAdapter =
                    tikXml.getTypeAdapter(ClientInquiryRequestData::class.java)
                // A repeated ns1:clientInquiry child overwrites the earlier one, so the last
                // occurrence wins.
                value.data =
                    typeAdapter.fromXml(reader, tikXml) as ClientInquiryRequestData
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ClientInquiryRequestBody {
        val value = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Namespace declarations such as xmlns:ns1 are always skipped. Any other attribute is
            // an error only when exceptionOnUnreadXml is on.
            if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attribute + "'" +
                            " at path " + reader.path + " to java class. Have you annotated such a " +
                            "field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val qualifiedElement = reader.nextElementName()
                val childElementBinder = childElementBinders[qualifiedElement]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    // The binder leaves the reader inside the child element, because the nested
                    // adapter's loop stops at the child's end, so this endElement closes exactly
                    // that child.
                    reader.endElement()
                    continue
                }

                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + qualifiedElement + "> " +
                            "at path '" + reader.path + "' to java class. Have you annotated such a " +
                            "field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                    continue
                }
            }

            if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map " +
                            "the xml element's text content? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                    continue
                }
            } else {
                // Neither a child element nor text remains, which means the body's closing tag has
                // been reached.
                break
            }
        }

        return ClientInquiryRequestBody(value.data)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ClientInquiryRequestBody?, tagName: String?) {
        // A null value writes nothing at all, not even an empty tag.
        if (value == null) return

        if (tagName == null) writer.beginElement("env:Body") else writer.beginElement(tagName)

        // With null data the output is an empty body element. For example,
        // ClientInquiryRequestBody(null) with a null tagName writes an empty env:Body.
        value.data?.let {
            tikXml.getTypeAdapter<ClientInquiryRequestData>(ClientInquiryRequestData::class.java)
                .toXml(writer, tikXml, it, "ns1:clientInquiry")
        }

        writer.endElement()
    }
}
