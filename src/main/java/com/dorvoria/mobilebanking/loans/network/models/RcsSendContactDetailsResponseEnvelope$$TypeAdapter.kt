/*
 * Top-level adapter that reads and writes the SOAP S:Envelope of the contact-details response as
 * RcsSendContactDetailsResponseEnvelope. On read, it skips namespace declarations on the envelope,
 * finds the S:Body child and hands it to the body adapter. The body adapter in turn hands the
 * ns0-prefixed child to the wrapper adapter, so data moves down envelope, body, wrapper. On write,
 * it opens the envelope, binds the S prefix to the SOAP 1.1 envelope namespace and delegates the
 * body under the same S:Body tag that the reader expects.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RcsSendContactDetailsResponseEnvelope$$TypeAdapter` : TypeAdapter<RcsSendContactDetailsResponseEnvelope> {

    /**
     * This holds a single entry. Every other child of the envelope, such as a header element, goes
     * to the unmatched-element branch below.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Only the exact tag S:Body is recognised. A body under another prefix, such as soap:Body,
        // is unmatched and either throws or is skipped, depending on tikXml.exceptionOnUnreadXml().
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // The body adapter reads the body's attributes and children. The loop below closes
                // the element afterwards.
                valueHolder.body = tikXml.getTypeAdapter<RcsSendContactDetailsResponseBody>(RcsSendContactDetailsResponseBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsSendContactDetailsResponseEnvelope?, elementName: String?) {
        // A null envelope writes nothing.
        if (value == null) return
        if (elementName == null) {
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // The namespace is declared right after the start tag and before any child. That way
        // xmlns:S lands on the envelope and binds the S prefix used by S:Body below.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
        if (value.body != null) {
            // The tag is passed explicitly, so the body is written as S:Body whatever that
            // adapter's own default is.
            tikXml.getTypeAdapter<RcsSendContactDetailsResponseBody>(RcsSendContactDetailsResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
        }
        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsSendContactDetailsResponseEnvelope {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml()) {
                // Namespace declarations such as xmlns:S never throw here. Any other attribute on
                // the envelope throws only when tikXml.exceptionOnUnreadXml() is true.
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }
            // Consuming the value moves the reader on to the next attribute, so the loop advances.
            reader.skipAttributeValue()
        }
        // The loop runs until neither a child element nor text is next, meaning the envelope's end
        // tag.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Closing S:Body here returns the reader to envelope level for any further
                    // siblings.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // In lenient mode, an unknown element such as a header is skipped along
                        // with its whole subtree.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // The body is null when no S:Body child was found, so callers must handle a null body as
        // well as a null wrapper.
        return RcsSendContactDetailsResponseEnvelope(
            body = valueHolder.body
        )
    }

    class ValueHolder {
        var body: RcsSendContactDetailsResponseBody? = null
    }
}
