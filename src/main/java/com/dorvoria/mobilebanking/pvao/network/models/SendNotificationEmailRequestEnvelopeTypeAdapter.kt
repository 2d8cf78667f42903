/*
 * Writes and reads the SOAP envelope for the notification email request with TikXml. toXml opens
 * env:Envelope, declares the env and ns1 prefixes, and hands the body to the
 * SendNotificationEmailRequestBody adapter. That adapter in turn hands its data to the
 * SendNotificationEmailRequestData adapter. fromXml runs the same attribute and child walk as the
 * nested adapters and routes an env:Body child to the body adapter. The result is the full object
 * tree, with any absent level left null.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SendNotificationEmailRequestEnvelope$$TypeAdapter`: TypeAdapter<SendNotificationEmailRequestEnvelope> {

    /**
     * Only env:Body is registered, so fromXml skips or rejects any other child of the envelope.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The body adapter reads from inside env:Body; the envelope's fromXml loop closes
                // it afterwards with reader.endElement.
                value.body = tikXml.getTypeAdapter(
                    SendNotificationEmailRequestBody::class.java
                ).fromXml(reader, tikXml)
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SendNotificationEmailRequestEnvelope?,
        elementName: String?
    ) {
        // A null envelope produces no output at all.
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("env:Envelope")

            } else {
                writer.beginElement(elementName)
            }

            // The prefixes are declared only here, right after the root opens and before any
            // child. The nested adapters write prefixed names such as env:Body and
            // ns1:sendNotificationEmail without declaring them, so they rely on this order.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/");
            writer.namespace("ns1", "http://service.bank.example/");

            // For example, an envelope whose body.data has applno "A1" and a null emailAdd writes
            // env:Envelope, then env:Body, then ns1:sendNotificationEmail, then a single applno
            // child with text A1.
            value.body?.let {
                tikXml.getTypeAdapter(
                    SendNotificationEmailRequestBody::class.java
                ).toXml(writer, tikXml, it, "env:Body")
            }

            // Closes env:Envelope, or the caller's chosen name, after the body.
            writer.endElement();
        }
    }

    /**
     * Reads from inside the root element; the namespace declarations there start with xmlns, so
     * the attribute loop skips them even in strict mode.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SendNotificationEmailRequestEnvelope {
        val value = ValueHolder()

        // Attributes are skipped; unmapped ones (except xmlns) fail in strict mode
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path +
                            " to java class. Have you annotated such a " +
                            "field in your java class to map this xml attribute? Otherwise you can turn this error " +
                            "message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Child elements go to their binders; other elements and text are skipped or rejected
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // The lookup uses the literal prefixed name, so a document that uses a different
                // prefix for the same namespace does not match env:Body.
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a " +
                                "field in your java class to map this xml attribute? Otherwise you can turn this error " +
                                "message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. Have you annotated such a " +
                                "field in your java class to map the xml element's text content? Otherwise you can turn this error " +
                                "message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // An envelope without env:Body yields body = null rather than an error; strict mode throws
        // only if some unmatched child or text was met.
        return SendNotificationEmailRequestEnvelope(value.body)
    }

    /**
     * Holds the parsed body while the envelope's children are read.
     */
    class ValueHolder {
        var body: SendNotificationEmailRequestBody? = null
    }
}
