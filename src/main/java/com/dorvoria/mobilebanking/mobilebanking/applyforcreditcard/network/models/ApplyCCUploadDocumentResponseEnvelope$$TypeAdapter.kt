/*
 * Converts a SOAP envelope to and from ApplyCCUploadDocumentResponseEnvelope using TikXml's reader
 * and writer. Reading gathers the one known child, S:Body, into a ValueHolder through the
 * childElementBinders map, and builds the envelope only after all children are consumed. Writing
 * mirrors this: it opens the envelope element, declares the S namespace and hands the body to the
 * body type adapter taken from the TikXmlConfig. For each unmatched attribute, element or text
 * run, exceptionOnUnreadXml decides whether it throws or is skipped.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `ApplyCCUploadDocumentResponseEnvelope$$TypeAdapter` : TypeAdapter<ApplyCCUploadDocumentResponseEnvelope?> {

    /**
     * Mutable scratch state filled while children are read, because the envelope's property is a
     * val that can only be set at construction.
     */
    class ValueHolder {
        var body: ApplyCCUploadDocumentResponseBody? = null
    }

    /**
     * Keys are matched as exact qualified names, so a body tagged with another prefix such as
     * soap:Body finds no binder and falls to the unread-element branch. A repeated S:Body
     * overwrites the earlier one.
     */
    private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>(
            "S:Body" to object: ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                   // The caller has already consumed the element name, so the body adapter starts
                   // reading at the body's attributes, and the caller closes the element
                   // afterwards.
                   value.body = typeConverter.getTypeAdapter(ApplyCCUploadDocumentResponseBody::class.java).fromXml(reader, typeConverter)
                }

            }
        )

    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: ApplyCCUploadDocumentResponseEnvelope?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element; a non-null elementName
        // replaces the default S:Envelope tag.
        if(value == null) return
            if (elementName == null) writer.beginElement("S:Envelope") else writer.beginElement(elementName)

            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
            // A null body yields an envelope element with no children.
            value.body?.let { typeConverter.getTypeAdapter(ApplyCCUploadDocumentResponseBody::class.java).toXml(writer, typeConverter, it, "S:Body") }
            writer.endElement()
    }

    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): ApplyCCUploadDocumentResponseEnvelope {
        val valueHolder = ValueHolder()

        // Map domain attributes
        while (reader.hasAttribute()) {
            val attr = reader.nextAttributeName()
            // xmlns declarations are always skipped. Other attributes throw only when
            // typeConverter.exceptionOnUnreadXml() is true.
            if (typeConverter.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attr' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Map child Elements
        while (true) {
            // Each pass consumes one child element or one text run; the loop ends when neither
            // remains, leaving this element's own closing tag to the caller.
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(childElementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, valueHolder)
                    // endElement is called only for matched children, because skipRemainingElement
                    // already consumes an unmatched element through its end.
                    reader.endElement()
                } else if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // If no S:Body was present, the envelope is built with a null body instead of failing.
        return ApplyCCUploadDocumentResponseEnvelope(valueHolder.body)
    }
}
