/*
 * Maps a computeAmortizationResponse element to a ComputeAmortizationResponseWrapper and back. The
 * element's only recognized child is named return, and it carries the
 * ComputeAmortizationResponseData. Reading walks attributes first, then children and text,
 * collecting the data into a ValueHolder; the wrapper is built from that holder at the end. The
 * data's own parsing and writing go to the adapter the TikXmlConfig supplies for
 * ComputeAmortizationResponseData. Writing opens the element, declares the ns0 prefix, writes the
 * data under the name return, and closes.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import java.io.IOException

// Reads and writes ComputeAmortizationResponseWrapper as an <ns0:computeAmortizationResponse> element
class `ComputeAmortizationResponseWrapper$$TypeAdapter` : TypeAdapter<ComputeAmortizationResponseWrapper> {

    /**
     * Per-call accumulator, needed because the wrapper is immutable and its data is only known
     * after the children are read.
     */
    class ValueHolder {
        var data: ComputeAmortizationResponseData? = null
    }

    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap()


    init {
        // The key has no prefix, so it only matches a child whose tag name comes back from the
        // reader exactly as return.
        childElementBinders.put("return", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                value.data = typeConverter.getTypeAdapter(ComputeAmortizationResponseData::class.java).fromXml(reader, typeConverter)
            }
        })
    }

    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): ComputeAmortizationResponseWrapper {
        val computeAmortizationResponseWrapperBuilder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations (names starting with xmlns) are always skipped. With
            // exceptionOnUnreadXml off, every other attribute is skipped too. With it on, an
            // attribute such as id="1" makes this loop throw.
            if (!typeConverter.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                reader.skipAttributeValue()
            } else {
                throw IOException("""Could not map the xml attribute with the name '$attributeName' at path """ + reader.getPath() +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }

        // Child elements and text content may be interleaved, so keep reading until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                if (childElementBinders.containsKey(tagName)) {
                    childElementBinders[tagName]?.fromXml(reader, typeConverter, computeAmortizationResponseWrapperBuilder)
                    // Closes the return tag after the data adapter has consumed its content;
                    // without this, the reader would still be inside that child.
                    reader.endElement()
                } else if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("""Could not map the xml element with the tag name <$tagName>""" + """ at path '""" + reader.getPath() +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Consumes the rest of the unknown child, so one unmapped element is ignored
                    // rather than ending the parse.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("""Could not map the xml element's text content at path '""" + reader.getPath() +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content?"
                            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Data stays null when no return child was seen. If there were several, the last one read
        // is kept.
        return ComputeAmortizationResponseWrapper(computeAmortizationResponseWrapperBuilder.data)
    }

    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: ComputeAmortizationResponseWrapper?, rootElement: String?) {

        // Writing a null value produces no output, so a parent adapter can pass a missing wrapper
        // straight through.
        if (value == null) {
            return
        } else if (rootElement == null) {
            writer.beginElement("ns0:computeAmortizationResponse")
        } else {
            writer.beginElement(rootElement)
        }

        // The prefix is declared on the element itself, so the output carries its own namespace
        // binding for ns0.
        writer.namespace("ns0", "http://ns.bank.example/")
        if (value.data != null) {
            // A null data field writes no return child, leaving an empty wrapper element.
            typeConverter.getTypeAdapter(ComputeAmortizationResponseData::class.java).toXml(writer, typeConverter, value.data, "return")
        }
        writer.endElement()
    }
}
