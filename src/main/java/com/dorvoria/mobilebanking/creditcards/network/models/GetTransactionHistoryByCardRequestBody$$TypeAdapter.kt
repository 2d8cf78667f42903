/*
 * Converts a request body to and from XML that holds at most one "ns1:getTransactionHistoryByCard"
 * child, and hands that child to the adapter the TikXmlConfig returns for
 * GetTransactionHistoryByCardRequestData. Reading collects the child into a private ValueHolder
 * while it scans attributes and then child nodes, and builds the immutable body only at the end.
 * Writing opens the tag, writes the data child if there is one, and closes the tag. The envelope
 * adapter calls both directions with the tag "env:Body".
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TikXml TypeAdapter that reads and writes [GetTransactionHistoryByCardRequestBody]
 * as the SOAP "env:Body" element.
 */
open class `GetTransactionHistoryByCardRequestBody$$TypeAdapter` : TypeAdapter<GetTransactionHistoryByCardRequestBody?> {

    /**
     * Maps each accepted child tag name to the code that parses it into the ValueHolder; only one
     * tag is registered, so any other child counts as unread XML.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        this.childElementBinders.put("ns1:getTransactionHistoryByCard", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                value.data = typeAdapter.getTypeAdapter<GetTransactionHistoryByCardRequestData>(GetTransactionHistoryByCardRequestData::class.java).fromXml(reader, typeAdapter)
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): GetTransactionHistoryByCardRequestBody? {
        val value: ValueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val qname = reader.nextAttributeName()

            // Namespace declarations such as xmlns:env pass even in strict mode; any other
            // attribute throws when exceptionOnUnreadXml is on and is skipped otherwise.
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

        // Loops over child nodes until neither an element nor text remains, which is where the
        // reader sits at this element's end.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementTagName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementTagName]

                if (childElementBinder != null) {
                    // The delegated adapter reads the child's content, and endElement then closes
                    // the tag opened by beginElement above; if the child appears twice, the second
                    // read overwrites the first.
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

                    // Skipping the whole unknown subtree keeps the reader aligned on the next
                    // sibling.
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

        // If no matching child was found, data stays null and a body is still returned.
        return GetTransactionHistoryByCardRequestBody(value.data)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: GetTransactionHistoryByCardRequestBody?, tagName: String?) {
        // A null body writes nothing, not even an empty tag.
        if (value == null) {
            return
        }

        var effectiveTagName = tagName
        if (effectiveTagName == null) {
            effectiveTagName = "env:Body"
        }
        writer.beginElement(effectiveTagName)

        // A body with null data is written as an empty element.
        if (value.data != null) {
            typeAdapter.getTypeAdapter<GetTransactionHistoryByCardRequestData>(GetTransactionHistoryByCardRequestData::class.java).toXml(writer, typeAdapter, value.data, "ns1:getTransactionHistoryByCard")
        }

        writer.endElement()
    }

    private class ValueHolder {
        var data: GetTransactionHistoryByCardRequestData ? = null
    }
}
