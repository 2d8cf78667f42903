/*
 * Reads and writes the outer SOAP envelope of an installment submission with TikXml's streaming
 * reader and writer. Parsing first reads the root's attributes. It then routes each child element,
 * by exact tag name, through a binder into a private ValueHolder, and builds the immutable
 * envelope from that holder. The body's content goes to whatever adapter TikXmlConfig returns for
 * SubmitInstallmentRequestBody. Writing mirrors this: it opens the root, declares the env and ns1
 * prefixes and hands the body over under env:Body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * TypeAdapter for: SubmitInstallmentRequestEnvelope
 */
open class `SubmitInstallmentRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitInstallmentRequestEnvelope> {
    /**
     * Keys are qualified tag names with their prefix, matched as exact strings, so a body sent as
     * soap:Body finds no binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Creates a new type adapter for SubmitInstallmentRequestEnvelope
     */
    init {
        // Runs after the parent loop has opened env:Body and read its name, so the body adapter
        // starts at that element's attributes; the loop closes the element afterwards. A repeated
        // env:Body overwrites the earlier one.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.body = tikXml
                    .getTypeAdapter(SubmitInstallmentRequestBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    /**
     * Attributes are read before any child because the reader offers them first. With
     * exceptionOnUnreadXml true, xmlns:env passes and an id attribute throws; with it false, both
     * are skipped.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitInstallmentRequestEnvelope {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // Names starting with xmlns never throw, so namespace declarations on the element are
            // let through even when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName
                            + "' at path " + reader.path + " to java class. "
                            + "Have you annotated such a field in your java class to map this xml "
                            + "attribute? Otherwise you can turn this error message off with "
                            + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Runs until the reader offers neither a child element nor text; if env:Body never
        // appears, body stays null.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String = reader.nextElementName()
                // A tag with no binder throws only when tikXml.exceptionOnUnreadXml() is true; otherwise g0() is
                // called and the loop carries on.
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName
                                    + "> at path '" + reader.path + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml "
                                    + "attribute? Otherwise you can turn this error message off with "
                                    + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the envelope has no field to receive it, so strict mode
                // rejects it and lenient mode discards it.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '"
                                + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml "
                                + "element's text content? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        return SubmitInstallmentRequestEnvelope(body = holder.body)
    }

    /**
     * A null object writes nothing at all, not even an empty element. A null tagName falls back to
     * env:Envelope.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, tikXml: TikXmlConfig,
        `object`: SubmitInstallmentRequestEnvelope?, tagName: String?
    ) {
        if (`object` != null) {
            if (tagName == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(tagName)
            }
            // Namespace declarations must follow the start tag and come before any child, since
            // they become attributes of this element; env is bound to the SOAP 1.1 envelope
            // namespace.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://dorvoria.com.ph/")

            // Write element body as Element
            if (`object`.body != null) {
                // With body null the output is an empty envelope holding only the two namespace
                // declarations.
                tikXml.getTypeAdapter(SubmitInstallmentRequestBody::class.java)
                    .toXml(
                        writer, tikXml,
                        `object`.body, "env:Body"
                    )
            }
            writer.endElement()
        }
    }

    /**
     * Each fromXml call creates its own holder, so parses never share partially read values.
     */
    private class ValueHolder {
        var body: SubmitInstallmentRequestBody? = null
    }
}
