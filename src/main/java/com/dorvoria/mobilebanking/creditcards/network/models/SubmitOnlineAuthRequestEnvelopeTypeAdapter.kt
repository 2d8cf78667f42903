/*
 * Converts the outgoing request envelope to and from XML through TikXml. toXml writes the root
 * env:Envelope element and declares both the env and ns1 namespaces there, then delegates an
 * optional env:Body child to the body adapter. Through that adapter the nesting continues down to
 * the request data. fromXml mirrors this, binding only the env:Body child and leaving every other
 * child and text to the exceptionOnUnreadXml setting.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitOnlineAuthRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitOnlineAuthRequestEnvelope> {

    /**
     * Keyed by the literal prefixed name env:Body, so a body written with another prefix is
     * treated as unknown.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // A second env:Body replaces the first.
                value.body = tikXml.getTypeAdapter(SubmitOnlineAuthRequestBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitOnlineAuthRequestEnvelope?, elementName: String?) {
        // A null envelope produces no output.
        if (value == null) {
            return
        }

        val xmlElementName: String
        // The default is used when the envelope is the document root and no name is given.
        if (elementName == null) {
            xmlElementName = "env:Envelope"
        } else {
            xmlElementName = elementName
        }

        writer.beginElement(xmlElementName)

        // The env namespace is declared first and on the root, so that the prefixed root name and
        // the nested env:Body both resolve.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")

        // The ns1 namespace is declared here rather than in the body adapter, because the
        // ns1:submitOnlineAuthorization element deeper down relies on it.
        writer.namespace("ns1", "http://bank.example/")

        // With body null only the root element and its two namespace declarations are written.
        if (value.body != null) {
            tikXml.getTypeAdapter(SubmitOnlineAuthRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
        }

        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitOnlineAuthRequestEnvelope {
        // Collects the body during parsing because the envelope's property is read-only.
        val value = ValueHolder()
        var elementName: String

        // Read attributes
        while (reader.hasAttribute()) {
            elementName = reader.nextAttributeName()
            // xmlns attributes pass even when tikXml.exceptionOnUnreadXml() is true. Any other unmapped attribute
            // then throws.
            if (tikXml.exceptionOnUnreadXml() && !elementName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + elementName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // The loop continues until neither a child element nor text remains at this level.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()

                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    // Closes env:Body after the body adapter has consumed its contents.
                    reader.endElement()
                } else {
                    // Unread unknown element / tag
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // End of the envelope's content; the caller ends the element.
                break
            }
        }

        // Body is null if no env:Body child was found.
        return SubmitOnlineAuthRequestEnvelope(value.body)
    }

    /**
     * Scratch state for a single fromXml call.
     */
    class ValueHolder {
        var body: SubmitOnlineAuthRequestBody? = null
    }
}
