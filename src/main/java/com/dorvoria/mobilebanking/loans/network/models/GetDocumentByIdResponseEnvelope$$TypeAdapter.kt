/*
 * Maps the SOAP envelope of a get-document-by-id reply to GetDocumentByIdResponseEnvelope and
 * back. fromXml rejects or skips the envelope's attributes and hands an "S:Body" child to the
 * adapter the config supplies for GetDocumentByIdResponseBody. Every other child, and any stray
 * text, is treated as unread XML. toXml opens the envelope element, declares the S prefix on it,
 * and passes the body to that same body adapter under "S:Body". A ValueHolder carries the body
 * from the binder to the returned object during a read.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetDocumentByIdResponseEnvelope$$TypeAdapter` :
    TypeAdapter<GetDocumentByIdResponseEnvelope> {
    /**
     * Holds exactly one entry, "S:Body". The prefix is part of the key, so a body element written
     * with any other prefix finds no binder.
     */
    private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder>> =
        HashMap<String?, ChildElementBinder<ValueHolder>>()
    @Throws(
        IOException::class
    )
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): GetDocumentByIdResponseEnvelope {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // When typeConverter.exceptionOnUnreadXml() is true, any attribute other than an xmlns declaration aborts
            // the read.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path "
                            + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Child elements and text content may alternate, so keep reading until neither is left
        while (true) {
            // Any other sibling of the body, such as a header element, falls to the else branch.
            // It is fatal when exceptionOnUnreadXml() is true and skipped with all its children
            // otherwise.
            while (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, holder)
                    // Binders leave the child open; this call closes it so the next hasElement()
                    // sees the following sibling.
                    reader.endElement()
                } else {
                    // Check if an unread element should throw
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementName + "> at path '"
                                    + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with" + " TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }

                    // Skip element any children of this element
                    reader.skipRemainingElement()
                }
            }
            // With no body child the result is GetDocumentByIdResponseEnvelope(null), so callers
            // must handle a missing body.
            if (!reader.hasTextContent()) {
                return GetDocumentByIdResponseEnvelope(holder.body)
            }
            if (typeConverter.exceptionOnUnreadXml()) {
                throw IOException(
                    "Could not map the xml element's text content at path '"
                            + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off" + " with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // Skip
            reader.skipTextContent()
        }
    } // fromXml

    @Throws(
        IOException::class
    )
    /**
     * A null value produces no output. Without an elementName the element is "S:Envelope"; the
     * body is written only when present.
     */
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: GetDocumentByIdResponseEnvelope?,
        elementName: String?
    ) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("S:Envelope")
            } else {
                writer.beginElement(elementName)
            }
            // Declared right after the element opens and before any child is written, so the S
            // prefix used by "S:Envelope" and "S:Body" is bound on this element.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
            if (value.body != null) {
                typeConverter.getTypeAdapter(GetDocumentByIdResponseBody::class.java).toXml(
                    writer,
                    typeConverter,
                    value.body,
                    "S:Body"
                )
            }
            writer.endElement()
        }
    } // toXml

    /**
     * Per-read scratch state. If the body appears twice, the last one read wins.
     */
    class ValueHolder {
        var body: GetDocumentByIdResponseBody? = null
    }

    init {
        // The body adapter consumes the content of S:Body; this binder only stores the result. The
        // fromXml loop then closes the element.
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, h: ValueHolder) {
                h.body =
                    typeConverter.getTypeAdapter(GetDocumentByIdResponseBody::class.java)
                        .fromXml(
                            reader,
                            typeConverter
                        )
            }
        }
    } // childElementBinders
}
