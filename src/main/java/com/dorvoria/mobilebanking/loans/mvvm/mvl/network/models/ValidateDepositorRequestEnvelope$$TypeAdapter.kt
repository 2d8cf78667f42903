/*
 * Converts ValidateDepositorRequestEnvelope to and from XML for TikXml. Writing opens env:Envelope
 * (or a caller-supplied name), declares the env and ns1 prefixes on it, and hands the body to the
 * ValidateDepositorBody adapter from the config under the name env:Body. Reading collects the body
 * into a ValueHolder through a binder keyed by env:Body and builds the envelope once no children
 * or text remain. Anything else is skipped or rejected depending on exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `ValidateDepositorRequestEnvelope$$TypeAdapter` : TypeAdapter<ValidateDepositorRequestEnvelope> {
    private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * Holds the body while reading; it stays null if no env:Body child is found.
     */
    class ValueHolder { var body: ValidateDepositorBody? = null }

    init {
        // The lookup matches this exact string, prefix included, so a body tag spelled with
        // another prefix goes to the unknown-element branch instead.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The body's adapter reads the element's attributes and children; the outer loop
                // closes the element afterwards.
                value.body = tikXml.getTypeAdapter(ValidateDepositorBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateDepositorRequestEnvelope?, s: String?) {
        value?.let {
            if (s == null) writer.beginElement("env:Envelope") else writer.beginElement(s)
            // Declared right after the start tag, before any child, so they sit on the root and
            // cover every prefixed name written beneath it.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://service.bank.example/")
            // A null body yields an envelope with no children.
            if (value.body != null) tikXml.getTypeAdapter(ValidateDepositorBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
            writer.endElement()
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateDepositorRequestEnvelope {
        val holder = ValueHolder()
        while (reader.hasAttribute()) { val n = reader.nextAttributeName(); if (tikXml.exceptionOnUnreadXml() && !n.startsWith("xmlns")) throw IOException("Could not map the xml attribute with the name '$n' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."); reader.skipAttributeValue() }
        // Child elements and text content may alternate, so read until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement(); val tagName = reader.nextElementName()
                val b = childElementBinders[tagName]
                if (b != null) { b.fromXml(reader, tikXml, holder); reader.endElement() }
                else { if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."); reader.skipRemainingElement() }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."); reader.skipTextContent()
            } else {
                // Reached once the envelope's content is exhausted; a repeated env:Body would have
                // replaced the earlier body.
                return ValidateDepositorRequestEnvelope(holder.body)
            }
        }
    }
}
