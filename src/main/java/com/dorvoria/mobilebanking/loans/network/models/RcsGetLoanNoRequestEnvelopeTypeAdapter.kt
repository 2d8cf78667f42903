/*
 * Converts RcsGetLoanNoRequestEnvelope to and from XML and passes the body to whatever adapter
 * TikXml registers for RcsGetLoanNoRequestBody. On reading, it runs the same
 * attribute-then-children loop as the data adapter. It finds an env:Body child, hands the reader
 * to the body adapter, and closes that child itself. On writing, it opens the root, declares the
 * env and ns1 prefixes on it, has the body adapter write an env:Body element, and closes the root.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RcsGetLoanNoRequestEnvelope$$TypeAdapter` : TypeAdapter<RcsGetLoanNoRequestEnvelope> {

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<Any>>().apply {
        // The key includes the env prefix the writer uses; input that binds the same namespace to
        // another prefix does not match it.
        put("env:Body", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }

            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The body adapter reads the Body element's attributes and content and leaves
                // closing it to the endElement call in fromXml, the same split these adapters use
                // for their own elements.
                value.body = tikXml.getTypeAdapter(RcsGetLoanNoRequestBody::class.java)
                    .fromXml(reader, tikXml)
            }
        })
    }

    /**
     * Holds the body while the loop runs; it stays null if no env:Body child appears.
     */
    class ValueHolder {
        var body: RcsGetLoanNoRequestBody? = null
    }

    /**
     * Uses the same attribute and child loop as the other adapters. The only mapped child is
     * env:Body, and unknown children or text throw when tikXml.exceptionOnUnreadXml() is true.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsGetLoanNoRequestEnvelope {
        val value = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue() // Skip attribute value
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    // Closes env:Body after the body adapter returns, so the loop continues at the
                    // envelope's next child.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }

            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '${reader.path} to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }

            } else {
                break
            }
        }

        // A second env:Body child would replace the first, since the binder assigns rather than
        // collects.
        return RcsGetLoanNoRequestEnvelope(
            body = value.body
        )
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: RcsGetLoanNoRequestEnvelope?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // These calls must come after beginElement and before any child is written, so the
        // declarations land on the root element and the env and ns1 prefixes are bound for the
        // whole subtree.
        writer.namespace("env","http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1","http://service.example/")


        // A null body yields an envelope with the namespace declarations but no children.
        if (value.body != null) {
            tikXml.getTypeAdapter(RcsGetLoanNoRequestBody::class.java)
                .toXml(writer, tikXml, value.body, "env:Body")
        }

        writer.endElement()
    }
}
