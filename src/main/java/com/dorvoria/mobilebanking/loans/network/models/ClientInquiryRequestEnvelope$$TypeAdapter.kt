/*
 * Reads and writes the outermost SOAP envelope of the client inquiry request, where the nested
 * request chain starts. fromXml tolerates or rejects attributes and sends an env:Body child to the
 * adapter obtained for ClientInquiryRequestBody, which in turn reaches the
 * ClientInquiryRequestData adapter. It then wraps the result. toXml opens the envelope, declares
 * the env and ns1 prefixes that the nested adapters use in their tag names, and delegates the
 * body. For example,
 * ClientInquiryRequestEnvelope(ClientInquiryRequestBody(ClientInquiryRequestData("A1", null)))
 * writes env:Envelope, env:Body, ns1:clientInquiry and applicationNo, each nested inside the one
 * before.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ClientInquiryRequestEnvelope$$TypeAdapter` : TypeAdapter<ClientInquiryRequestEnvelope> {
    /**
     * Only env:Body is registered, so a SOAP header or any other child is an error in strict mode
     * and is skipped otherwise.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    class ValueHolder {
        var body: ClientInquiryRequestBody? = null
    }

    init {
        // Lookup is by qualified name, so the incoming envelope must use the env prefix for its
        // body; a body written as soap:Body would not bind.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                value: ValueHolder
            ) {
                val typeAdapter =
                    tikXml.getTypeAdapter(ClientInquiryRequestBody::class.java)
                // The nested adapter reads the body's attributes and children and stops at its
                // end, leaving the closing tag for the endElement call in fromXml.
                value.body = typeAdapter.fromXml(reader, tikXml) as ClientInquiryRequestBody
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ClientInquiryRequestEnvelope {
        val value = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // xmlns declarations on the envelope are skipped; any other attribute counts as unread
            // XML.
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
                break
            }
        }

        // body is null when the envelope had no env:Body child.
        return ClientInquiryRequestEnvelope(value.body)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ClientInquiryRequestEnvelope?, tagName: String?) {
        if (value == null) return

        if (tagName == null) writer.beginElement("env:Envelope") else writer.beginElement(tagName)
        // The prefixes are declared right after the start tag and before any child is written, so
        // they are in scope for env:Body and ns1:clientInquiry below.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://service.bank.example/")

        // A null body yields an empty envelope that still carries both namespace declarations.
        value.body?.let {
            tikXml.getTypeAdapter<ClientInquiryRequestBody>(ClientInquiryRequestBody::class.java)
                .toXml(writer, tikXml, it, "env:Body")
        }

        writer.endElement()
    }
}
