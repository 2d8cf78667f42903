/*
 * Converts the outermost request element to and from XML, with the body as its only mapped child.
 * Writing opens the root tag, declares the env and ns1 namespace prefixes on it, and then hands
 * the body to its adapter under "env:Body", which in turn writes the data element. A request built
 * by GetTransactionHistoryByCardRequest therefore nests as Envelope, Body,
 * getTransactionHistoryByCard, then the three fields. Reading mirrors this through the
 * childElementBinders lookup and a ValueHolder.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TikXml TypeAdapter that reads and writes [GetTransactionHistoryByCardRequestEnvelope]
 * as the SOAP "env:Envelope" element.
 */
open class `GetTransactionHistoryByCardRequestEnvelope$$TypeAdapter` : TypeAdapter<GetTransactionHistoryByCardRequestEnvelope?> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // The body is looked up by the exact tag "env:Body"; a body with any other tag name finds
        // no binder and is treated as unread XML.
        this.childElementBinders.put("env:Body", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                value.body = typeAdapter.getTypeAdapter<GetTransactionHistoryByCardRequestBody>(GetTransactionHistoryByCardRequestBody::class.java).fromXml(reader, typeAdapter)

            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): GetTransactionHistoryByCardRequestEnvelope? {
        val value: ValueHolder = ValueHolder()

        // Namespace declarations on the envelope start with xmlns and so pass this check even in
        // strict mode; other root attributes throw or are skipped.
        while (reader.hasAttribute()) {
            val qname = reader.nextAttributeName()

            if (typeAdapter.exceptionOnUnreadXml() && !qname.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" +
                        qname +
                        "' at path " +
                        reader.getPath() +
                        " to java class. Have you annotated such a " +
                        "field in your java class to map this xml attribute? Otherwise you can turn this error" +
                        " message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue() // Skip value
        }

        // Elements go through the binder map, stray text is rejected or skipped, and the loop ends
        // at the envelope's closing tag.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementTagName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementTagName]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeAdapter, value)
                    reader.endElement()
                } else {
                    // If there is no matching bind for this element
                    if (typeAdapter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementTagName +
                                "> at path '" + reader.getPath() +
                                "' to java class. Have you annotated such a " +
                                "field in your java class to map this xml attribute? Otherwise you can turn this error" +
                                " message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }

                    // Discards an unknown child with all its descendants; for example, a SOAP
                    // header element is passed over in lenient mode and throws in strict mode.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                            reader.getPath() +
                            " to java class. Have you annotated such a " +
                            "field in your java class to map the xml element's text content? Otherwise you can turn this error" +
                            " message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent() // Skip text
            } else {
                break
            }
        }

        // An envelope without a body parses to GetTransactionHistoryByCardRequestEnvelope(null)
        // instead of failing.
        return GetTransactionHistoryByCardRequestEnvelope(value.body)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: GetTransactionHistoryByCardRequestEnvelope?, tagName: String?) {
        if (value == null) {
            return
        }

        var effectiveTagName = tagName
        if (effectiveTagName == null) {
            // The default root tag is used only when the caller passes null.
            effectiveTagName = "env:Envelope"
        }
        writer.beginElement(effectiveTagName)

        // Namespaces are declared right after the root tag opens and before any child, so the env
        // and ns1 prefixes used by the Body and data elements are in scope; env maps to the SOAP
        // 1.1 envelope namespace.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://bank.example/")
        // A null body leaves an envelope that holds only the namespace declarations.
        if (value.body != null) {
            typeAdapter.getTypeAdapter<GetTransactionHistoryByCardRequestBody>(GetTransactionHistoryByCardRequestBody::class.java).toXml(writer, typeAdapter, value.body, "env:Body")
        }

        writer.endElement()
    }

    /**
     * Holds the parsed body until the closing tag is reached; a second env:Body child would
     * replace the first.
     */
    private class ValueHolder {
        var body: GetTransactionHistoryByCardRequestBody ? = null
    }
}
