/*
 * Converts the HR login request envelope between TikXml's streaming reader and writer and an
 * immutable MobileHrLoginRequestEnvelope. Reading collects the only mapped child, env:Body, into a
 * mutable ValueHolder through a binder table keyed by element name. The data class is built once
 * the envelope's content is used up. The body's own content is handed to the
 * MobileHrLoginRequestBody adapter looked up from the TikXml config. Writing reverses this,
 * declaring the env and ns1 prefixes on the envelope before handing off the body.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// Maps MobileHrLoginRequestEnvelope to and from the "env:Envelope" element.
class `MobileHrLoginRequestEnvelope$$TypeAdapter` : TypeAdapter<MobileHrLoginRequestEnvelope> {
    /**
     * Binders are keyed by the exact name string that nextElementName returns, so a body element
     * named with any other prefix spelling finds no entry and is treated as unmapped.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Runs after the reader has entered env:Body and read its name. The delegate consumes the
        // body's content, and fromXml closes the element afterwards. A second env:Body replaces
        // the first.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.body = tikXml.getTypeAdapter(MobileHrLoginRequestBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrLoginRequestEnvelope {
        val value: ValueHolder = ValueHolder()
        // Attributes are drained before child content is read. In strict mode any attribute other
        // than an xmlns declaration aborts the read; otherwise every attribute is skipped.
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'" + attributeName + "\' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Consumes the envelope's content until neither a child element nor text remains; the
        // caller closes the envelope element itself.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val elementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.path + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Skips the whole unknown subtree, nested children included, so the loop
                    // resumes at the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element\'s text content at path \'" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // If no env:Body was seen, body stays null, so an empty envelope parses without error.
        return MobileHrLoginRequestEnvelope(body = value.body)
    }

    /**
     * A null value writes nothing, and a null elementName falls back to env:Envelope.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrLoginRequestEnvelope?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(elementName)
            }
            // The namespaces are declared on the open envelope before any child, so the env:
            // prefix of the body element and any ns1-prefixed names inside it are in scope.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://service.bank.example/")
            // With no body, the envelope is written with only its namespace declarations.
            if (value.body != null) {
                tikXml.getTypeAdapter(MobileHrLoginRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
            }
            writer.endElement()
        }
    }

    /**
     * Mutable accumulator the binders fill while reading, since the data class is immutable.
     */
    class ValueHolder {
        var body: MobileHrLoginRequestBody? = null
    }
}
