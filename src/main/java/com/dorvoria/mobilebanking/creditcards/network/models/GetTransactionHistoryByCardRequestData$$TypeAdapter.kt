/*
 * Converts the request data to and from an element with sessionId, deviceId and cardNo text
 * children. Each child tag has its own binder, which rejects or skips attributes and then stores
 * the element's text in a mutable ValueHolder field. The outer fromXml dispatches children by tag
 * name, so their order in the input does not matter, and it builds the data object once the
 * element ends. toXml writes the three children in a fixed order and leaves out each one whose
 * value is null; the sessionId tag maps to the userName property in both directions.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TikXml TypeAdapter that reads and writes [GetTransactionHistoryByCardRequestData]
 * as the "ns1:getTransactionHistoryByCard" element.
 */
open class `GetTransactionHistoryByCardRequestData$$TypeAdapter` : TypeAdapter<GetTransactionHistoryByCardRequestData?> {

    /**
     * Keys are the tag names sessionId, deviceId and cardNo; a child with any other name finds no
     * binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // sessionId text lands in userName, matching how toXml writes userName under sessionId, so
        // a write-then-read round trip keeps the value in the same property.
        this.childElementBinders.put("sessionId", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val qname = reader.nextAttributeName()

                    // The message is shorter than the outer one, but the rule is the same: xmlns
                    // attributes pass, and any other attribute throws in strict mode or is
                    // skipped.
                    if (typeAdapter.exceptionOnUnreadXml() && !qname.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qname + "' at path " + reader.getPath())
                    }

                    reader.skipAttributeValue() // Skip value
                }


                // A repeated sessionId element replaces the earlier value.
                value.userName = reader.nextTextContent()

            }
        })
        this.childElementBinders.put("deviceId", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val qname = reader.nextAttributeName()

                    if (typeAdapter.exceptionOnUnreadXml() && !qname.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qname + "' at path " + reader.getPath())
                    }

                    reader.skipAttributeValue() // Skip value
                }

                value.deviceId = reader.nextTextContent()
            }
        })
        this.childElementBinders.put("cardNo", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val qname = reader.nextAttributeName()

                    if (typeAdapter.exceptionOnUnreadXml() && !qname.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qname + "' at path " + reader.getPath())
                    }

                    reader.skipAttributeValue() // Skip value
                }

                // cardNo is kept as a string with no numeric parsing, so leading zeros survive.
                value.cardNo = reader.nextTextContent()
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): GetTransactionHistoryByCardRequestData? {
        val value: ValueHolder = ValueHolder()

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

        // Children are matched by name, not by position: input with cardNo before sessionId fills
        // the same fields.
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

        // Any child missing from the input leaves its field null; for example, an element with
        // only cardNo yields GetTransactionHistoryByCardRequestData(null, null, cardNo).
        return GetTransactionHistoryByCardRequestData(
            value.userName,
            value.deviceId,
            value.cardNo
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapter: TikXmlConfig,
        data: GetTransactionHistoryByCardRequestData?,
        tagName: String?
    ) {
        if (data == null) {
            return
        }

        // The body adapter passes this same tag explicitly, so the default applies only when a
        // caller passes null.
        var effectiveTagName = tagName
        if (effectiveTagName == null) {
            effectiveTagName = "ns1:getTransactionHistoryByCard"
        }
        writer.beginElement(effectiveTagName)

        // The user name is sent as the session id
        if (data.userName != null) {
            writer.beginElement("sessionId")
            if (data.userName != null) {
                writer.textContent(data.userName)
            }
            writer.endElement()
        }

        // A null deviceId leaves out the whole deviceId element rather than writing an empty one,
        // so reading that output back gives null again.
        if (data.deviceId != null) {
            writer.beginElement("deviceId")
            if (data.deviceId != null) {
                writer.textContent(data.deviceId)
            }
            writer.endElement()
        }

        // Children are written in the order sessionId, deviceId, cardNo, which is the order a
        // receiver sees them in.
        if (data.cardNo != null) {
            writer.beginElement("cardNo")
            if (data.cardNo != null) {
                writer.textContent(data.cardNo)
            }
            writer.endElement()
        }

        writer.endElement()
    }

    /**
     * Mutable fields that the binders fill during one fromXml call; each call creates a fresh
     * holder, so separate parses do not share values.
     */
    private class ValueHolder {
        var userName: String ? = null

        var deviceId: String ? = null

        var cardNo: String ? = null
    }
}
