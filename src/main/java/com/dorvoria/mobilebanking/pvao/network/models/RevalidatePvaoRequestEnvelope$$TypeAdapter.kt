/*
 * Converts RevalidatePvaoRequestEnvelope to and from the SOAP envelope element with TikXml.
 * Reading skips the envelope's attributes and passes an env:Body child to
 * RevalidatePvaoRequestBody's adapter from the config, keeping the result in a ValueHolder.
 * Writing opens the envelope, declares the env and ns1 prefixes on it, and then writes the body
 * under env:Body when one is present.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes RevalidatePvaoRequestEnvelope as the "env:Envelope" element. Child tags are
 * matched exactly, prefixes included; a field whose element is absent stays null, and a null field
 * writes no element.
 */
class `RevalidatePvaoRequestEnvelope$$TypeAdapter` : TypeAdapter<RevalidatePvaoRequestEnvelope> {
    /**
     * Only the exact key "env:Body" is registered. A body written with another prefix, such as
     * soap:Body, is not matched: it throws in strict mode and is skipped otherwise, leaving body
     * null.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                value.body = config.getTypeAdapter(RevalidatePvaoRequestBody::class.java).fromXml(reader, config)
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): RevalidatePvaoRequestEnvelope {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // In strict mode, any attribute not starting with xmlns still throws, but namespace
            // declarations on the envelope are skipped.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, value)
                    // The body adapter reads only the contents, so closing env:Body is left to
                    // this call.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path}' to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // With no matched env:Body, body stays null, the same as the data class's default.
        return RevalidatePvaoRequestEnvelope(
            body = value.body
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: RevalidatePvaoRequestEnvelope?, overridingXmlElementTagName: String?) {
        if (value == null) return
        writer.beginElement(overridingXmlElementTagName ?: "env:Envelope")
        // The declarations go on the envelope right after it opens. That way env:Body and any
        // ns1-prefixed element written below it have their prefixes bound.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://service.bank.example/")
        if (value.body != null) {
            // The tag "env:Body" matches the binder key, so a written envelope reads back with its
            // body.
            config.getTypeAdapter(RevalidatePvaoRequestBody::class.java).toXml(writer, config, value.body, "env:Body")
        }
        writer.endElement()
    }

    class ValueHolder {
        var body: RevalidatePvaoRequestBody? = null
    }
}
