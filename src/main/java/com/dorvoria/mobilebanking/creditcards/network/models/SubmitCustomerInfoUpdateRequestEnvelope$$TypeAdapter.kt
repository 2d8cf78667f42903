/*
 * Converts SubmitCustomerInfoUpdateRequestEnvelope to and from SOAP envelope XML with TikXml.
 * Reading first drains the current element's attributes and then walks its children. The only
 * recognised child, env:Body, is handed to the adapter registered for
 * SubmitCustomerInfoUpdateRequestBody, and its result is kept in a per-call ValueHolder until the
 * envelope is built. Writing opens the envelope element, declares the env and ns1 prefixes, and
 * sends the body through the same body adapter under the tag env:Body. The exceptionOnUnreadXml
 * setting in the TikXmlConfig decides whether unknown attributes, elements or text throw or are
 * skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitCustomerInfoUpdateRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitCustomerInfoUpdateRequestEnvelope> {

    /**
     * A new holder is made for each fromXml call, so separate parses share no state.
     */
    private class ValueHolder {
        var body: SubmitCustomerInfoUpdateRequestBody? = null
    }

    /**
     * Keys are compared with the literal tag name, prefix included, so a body tagged with any
     * prefix other than env is treated as an unknown element.
     */
    private val childElementBinders: Map<String, ChildElementBinder<ValueHolder>> = mapOf(
        "env:Body" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.body = tikXml.getTypeAdapter<SubmitCustomerInfoUpdateRequestBody>(SubmitCustomerInfoUpdateRequestBody::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    )

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCustomerInfoUpdateRequestEnvelope {
        val valueHolder = ValueHolder()

        // Attributes have to be consumed before the reader can move on to child elements.
        // Namespace declarations starting with xmlns are always skipped. Any other attribute
        // throws when exceptionOnUnreadXml is on: xmlns:env passes, but id="1" fails.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // Runs until no child element or text is left at this level, and leaves the envelope's own
        // closing tag for the caller. If a second env:Body appears, it overwrites the first.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement() // Consume START_TAG

                    val childElementTag = reader.nextElementName()
                    val childElementBinder = childElementBinders[childElementTag]

                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, tikXml, valueHolder)
                        // The binder reads only the body's content, so the matching closing tag
                        // has to be consumed here before the next sibling is examined.
                        reader.endElement() // Consume END_TAG
                    } else if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$childElementTag> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement() // Skip the whole sub tree
                    }
                }
                reader.hasTextContent() -> {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> {
                    break
                }
            }
        }

        // body stays null when no env:Body child was found.
        return SubmitCustomerInfoUpdateRequestEnvelope(valueHolder.body)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitCustomerInfoUpdateRequestEnvelope?, elementName: String?) {
        if (value != null) {
            // Handle elementName null case
            if (elementName == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(elementName)
            }

            // The prefixes are declared straight after the start tag, so the body element and its
            // children written next can use them.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://bank.example/")

            // A null body yields an envelope element with no children, while a null value (checked
            // above) writes nothing at all.
            if (value.body != null) {
                tikXml.getTypeAdapter<SubmitCustomerInfoUpdateRequestBody>(SubmitCustomerInfoUpdateRequestBody::class.java)
                    .toXml(writer, tikXml, value.body, "env:Body")
            }

            writer.endElement()
        }
    }
}
