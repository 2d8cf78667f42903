/*
 * Converts a SOAP envelope element to a ComputeAmortizationResponseEnvelope and back. When
 * reading, the child S:Body is collected into a mutable ValueHolder through a binder map filled
 * once in init. Parsing of that child goes to whatever adapter the TikXmlConfig returns for
 * ComputeAmortizationResponseBody. The immutable result is built only after the element's content
 * is used up. Writing mirrors this: open the element, declare the S prefix, delegate the body to
 * the same config lookup, then close.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import java.io.IOException

// Reads and writes ComputeAmortizationResponseEnvelope as an <S:Envelope> element
class `ComputeAmortizationResponseEnvelope$$TypeAdapter` : TypeAdapter<ComputeAmortizationResponseEnvelope> {

    /**
     * Scratch state for a single fromXml call, created fresh each time so nothing carries over
     * between parses. If S:Body occurs twice, the second parse overwrites the first.
     */
    class ValueHolder {
        var body: ComputeAmortizationResponseBody? = null
    }

    /**
     * Keys are matched as exact strings against the tag name the reader returns, prefix included.
     */
    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap()


    init {
        childElementBinders.put("S:Body", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                value.body = typeConverter.getTypeAdapter(ComputeAmortizationResponseBody::class.java).fromXml(reader, typeConverter)
            }
        })
    }

    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): ComputeAmortizationResponseEnvelope  {
        val envelopeBuilder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (!typeConverter.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                reader.skipAttributeValue()
            } else {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() +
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
                    // The nested adapter reads the body's attributes and content. The endElement
                    // after it closes the S:Body tag opened above, so the loop resumes at the next
                    // sibling.
                    childElementBinders[tagName]?.fromXml(reader, typeConverter, envelopeBuilder)
                    reader.endElement()
                } else if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content?"
                            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached when no child or text remains before the envelope's own closing tag,
                // which is left for the caller to consume.
                break
            }
        }
        // If no S:Body was present, the envelope is still built, with a null body.
        return ComputeAmortizationResponseEnvelope(envelopeBuilder.body)
    }

    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: ComputeAmortizationResponseEnvelope?, rootElement: String?) {
        // A null value writes nothing at all, not even an empty element. A non-null rootElement
        // replaces the default element name.
        if (value == null) {
            return
        } else if (rootElement == null) {
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(rootElement)
        }
        // Declared right after beginElement so the prefix belongs to this element and is in scope
        // for the S:Body child written next.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
        if (value.body != null) {
            typeConverter.getTypeAdapter(ComputeAmortizationResponseBody::class.java).toXml(writer, typeConverter, value.body, "S:Body")
        }
        writer.endElement()
    }

}
