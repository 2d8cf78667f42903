/*
 * Converts SubmitForceChangePasswordRequestEnvelope to and from XML, leaving the body entirely to
 * the adapter registered for SubmitForceChangePasswordRequestBody. Reading looks up child elements
 * by name, hands env:Body to that adapter, and keeps its result in a ValueHolder until the
 * envelope element ends. Writing opens the envelope, declares the env and ns1 namespace prefixes
 * on it, and delegates the body under the tag env:Body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes [SubmitForceChangePasswordRequestEnvelope] as a SOAP envelope.
 */
open class `SubmitForceChangePasswordRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitForceChangePasswordRequestEnvelope> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Only env:Body is recognised, matched as that literal prefixed name. The body adapter
        // reads the element's attributes and children itself, and the loop in fromXml closes the
        // element afterwards.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                holder.body = typeConverter.getTypeAdapter(SubmitForceChangePasswordRequestBody::class.java).fromXml(reader, typeConverter)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): SubmitForceChangePasswordRequestEnvelope {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Any other child of the envelope, such as a header element, throws when
        // exceptionOnUnreadXml is on and is skipped otherwise; the loop ends when the envelope has
        // no more content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, valueHolder)
                    reader.endElement()
                    continue
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.path + "' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // If no env:Body element was present, body stays null and the envelope is returned
                // without one; a second env:Body replaces the first.
                return SubmitForceChangePasswordRequestEnvelope(
                        body = valueHolder.body
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: SubmitForceChangePasswordRequestEnvelope?, tag: String?) {
        if (value == null) {
            return
        }
        // Defaults to env:Envelope when no tag is given; the env prefix is bound on this same
        // element just below.
        if (tag == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(tag)
        }
        // The namespace declarations go on the envelope's start tag before any child is written,
        // so the env and ns1 prefixes are in scope for everything written inside, including the
        // body.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://bank.example/")
        // A null body leaves an envelope that contains only its namespace declarations.
        if (value.body != null) {
            typeConverter.getTypeAdapter(SubmitForceChangePasswordRequestBody::class.java).toXml(writer, typeConverter, value.body, "env:Body")
        }

        // Pairs with the opening writer.beginElement call above.
        writer.endElement()
    }

    /**
     * Holds the body between reading it and building the envelope.
     */
    class ValueHolder {
        var body: SubmitForceChangePasswordRequestBody? = null
    }
}
