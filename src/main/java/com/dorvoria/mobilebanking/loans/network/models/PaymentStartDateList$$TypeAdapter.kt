/*
 * Maps an element that holds only text to PaymentStartDateList. fromXml handles attributes under
 * the strict-or-skip rule, then gathers every text run inside the element into one StringBuilder.
 * Child elements either throw or are skipped, depending on exceptionOnUnreadXml. toXml writes the
 * stored string back as the element's text.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `PaymentStartDateList$$TypeAdapter` : TypeAdapter<PaymentStartDateList> {

    // Class for storing values during deserialization
    class ValueHolder {
        var paymentStartDateList: String? = null
    }

    /**
     * Defaults to the tag paymentStartDateList. A null string still writes an empty open-and-close
     * element; only a null value writes nothing.
     */
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: PaymentStartDateList?, elementName: String?) {
        value?.let {
            // Start element
            if (elementName == null) {
                writer.beginElement("paymentStartDateList")
            } else {
                writer.beginElement(elementName)
            }

            // Write text content
            it.paymentStartDateList?.let { content ->
                writer.textContent(content)
            }

            // End element
            writer.endElement()
        }
    }

    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): PaymentStartDateList {
        val value = ValueHolder()
        // Text can arrive in several runs, for example when a child element splits it, so every
        // run is appended here before the value is set.
        val textBuilder = StringBuilder()

        // Read attributes
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Names starting with xmlns never throw, even when typeConverter.exceptionOnUnreadXml() is true.
            if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                        + attribute
                        + "' at path "
                        + reader.path
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Moves the reader past the attribute's value so the next attribute, if any, can be
            // examined.
            reader.skipAttributeValue() // Skip this attribute
        }

        // Skip child elements and collect text content until the element ends
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // Only the name is read, for the error message; no child is ever mapped into this
                // type.
                val elementName = reader.nextElementName()

                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <"
                            + elementName + "> at path '"
                            + reader.path
                            + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Consumes the child through its end, so in lenient mode a body of a<x/>b
                    // produces the text ab.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                textBuilder.append(reader.nextTextContent())
            } else {
                // Reached at the element's end; its closing tag is left for the caller.
                break
            }
        }

        // Set the paymentStartDateList from text content
        value.paymentStartDateList = textBuilder.toString()

        // After parsing, paymentStartDateList is never null, even when the element had no text.
        return PaymentStartDateList(value.paymentStartDateList)
    }
}
