/*
 * Converts SubmitEgiftRewardRequestData to and from XML with the TikXml reader and writer, mapping
 * each of its eighteen String properties to a child element of the same name. Reading goes through
 * fromXml, which walks the children of the current element, looks each tag up in
 * childElementBinders, and lets the matching binder store that tag's text into a fresh
 * ValueHolder. The data class is built from the holder only after no child content is left.
 * Writing goes through toXml, which emits one child per non-null property, in a fixed order,
 * inside a single wrapper element. The binder map is filled once in init and keeps no per-call
 * state, so one adapter instance can serve any number of fromXml calls one after another.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Implements TikXml's TypeAdapter for the request model. Three parts must stay in step: the binder
 * keys in init, the ValueHolder fields and constructor arguments in fromXml, and the tag names
 * written in toXml. A tag spelled differently in any one of them is treated as unknown on reading,
 * so it is either skipped or rejected depending on the config.
 */
class `SubmitEgiftRewardRequestData$$TypeAdapter`: TypeAdapter<SubmitEgiftRewardRequestData> {
    /**
     * Maps a child tag name to the binder that copies that tag's text into one ValueHolder field.
     * Keys are matched exactly as HashMap keys, so <SessionId> would not match "sessionId" and
     * would go down the unknown-element path.
     */
    private val childElementBinders: MutableMap<String,ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder>> = HashMap()
    /**
     * Handles the current element's attributes first and then its content, in the order the reader
     * delivers them, and returns the model built from whatever child tags were seen.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): SubmitEgiftRewardRequestData? {
        // A new holder per call keeps values from one parse out of the next. Every field starts
        // null, so any element absent from the XML stays null unless fromXml requires it.
        var valueHolder = ValueHolder()
        var element: SubmitEgiftRewardRequestData? = null
        // Wrapper attributes are never mapped to properties. In strict mode, any attribute whose
        // name does not start with xmlns throws. Otherwise every attribute, namespace declarations
        // included, is skipped. For example, an xmlns:ns1 declaration always passes, while an id
        // attribute throws only when exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Unread attribute handling
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath()
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Consumes the ignored value so the next hasAttribute call looks at the following
            // attribute.
            reader.skipAttributeValue()
        }
        // Loops over the element's content until neither a child element nor text remains, which
        // is how the end of this object is detected. Element order in the XML does not matter,
        // because each tag is looked up by name.
        while (true) {
            if (reader.hasElement()) {
                // beginElement opens the child, and nextElementName reads its tag, which is the
                // key for the binder lookup below.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                // A known tag is handed to its binder, which reads the child's attributes and
                // text; endElement then closes the child so the loop resumes at the next sibling.
                // A repeated tag calls the same binder again and overwrites the field, so
                // <giftCode>A</giftCode><giftCode>B</giftCode> yields giftCode "B".
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    // Unread element handling
                    if (config.exceptionOnUnreadXml()) {
                        // Strict mode fails on any tag with no binder, reporting the tag name and
                        // the reader path.
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Lenient mode discards the unknown child together with all its nested
                        // content; this branch makes no endElement call of its own.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Strict text content handling
                if (config.exceptionOnUnreadXml()) {
                    // Text placed directly inside the wrapper, outside any child tag, maps to no
                    // property; strict mode rejects it and lenient mode skips it below.
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                // Unread text content is skipped
                reader.skipTextContent()
            } else {
                // Only reached when no child element or text is left. The method does not call
                // endElement for the wrapper itself.
                break
            }
        }
        // Builds the object from the collected values
        element = SubmitEgiftRewardRequestData(valueHolder.sessionId, valueHolder.deviceId,
                valueHolder.cardHoldersName, valueHolder.creditCardNo, valueHolder.cardType,
                valueHolder.emailAddress, valueHolder.mobileNumber, valueHolder.bestTimeToCall,
                valueHolder.giftCode, valueHolder.nameOfMerchant, valueHolder.quantity!!,
                valueHolder.eGiftDelivery!!, valueHolder.recipientName, valueHolder.recipientMobile,
                valueHolder.recipientEmail, valueHolder.recipientMsg, valueHolder.deliveryDate,
                valueHolder.comments)
        // The constructor above takes the holder fields in declaration order. quantity and
        // eGiftDelivery are non-null in the model, so the !! calls throw a NullPointerException,
        // not an IOException, when either tag was missing: XML with <quantity>1</quantity> but no
        // <eGiftDelivery> fails there. Every other absent tag becomes a null property, and the
        // returned object is never null on this path.
        return element
    }

    /**
     * Writes nothing at all for a null element, not even an empty wrapper. The wrapper tag is the
     * given elementName, or "ns1:submitEgiftReward" when the caller passes none.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, element: SubmitEgiftRewardRequestData?,
            elementName: String?) {
        if (element == null) {
            return
        }
        // Example: toXml(w, c, data, null) produces
        // <ns1:submitEgiftReward>…</ns1:submitEgiftReward>, while passing "request" as elementName
        // produces <request>…</request>.
        if (elementName == null) {
            writer.beginElement("ns1:submitEgiftReward")
        } else {
            writer.beginElement(elementName)
        }
        // Each property becomes one child element named exactly like its binder key in init, so
        // what is written here reads back into the same field. A null property is left out
        // entirely rather than written as an empty tag, so after a round trip it is null again.
        if (element.sessionId != null) {
            writer.beginElement("sessionId")
            // Write Text Content? Lets do this
            if (element.sessionId != null) {
                writer.textContent(element.sessionId)
            }
            writer.endElement()
        }
        // Children are emitted in this fixed order, sessionId first and comments last, whatever
        // order fromXml accepted them in.
        if (element.deviceId != null) {
            writer.beginElement("deviceId")
            // Write Text Content? Lets do this
            if (element.deviceId != null) {
                writer.textContent(element.deviceId)
            }
            writer.endElement()
        }
        if (element.cardHoldersName != null) {
            writer.beginElement("cardHoldersName")
            // Write Text Content? Lets do this
            if (element.cardHoldersName != null) {
                writer.textContent(element.cardHoldersName)
            }
            writer.endElement()
        }
        // The value is written as held, with no formatting applied by this adapter.
        if (element.creditCardNo != null) {
            writer.beginElement("creditCardNo")
            // Write Text Content? Lets do this
            if (element.creditCardNo != null) {
                writer.textContent(element.creditCardNo)
            }
            writer.endElement()
        }
        if (element.cardType != null) {
            writer.beginElement("cardType")
            // Write Text Content? Lets do this
            if (element.cardType != null) {
                writer.textContent(element.cardType)
            }
            writer.endElement()
        }
        if (element.emailAddress != null) {
            writer.beginElement("emailAddress")
            // Write Text Content? Lets do this
            if (element.emailAddress != null) {
                writer.textContent(element.emailAddress)
            }
            writer.endElement()
        }
        if (element.mobileNumber != null) {
            writer.beginElement("mobileNumber")
            // Write Text Content? Lets do this
            if (element.mobileNumber != null) {
                writer.textContent(element.mobileNumber)
            }
            writer.endElement()
        }
        if (element.bestTimeToCall != null) {
            writer.beginElement("bestTimeToCall")
            // Write Text Content? Lets do this
            if (element.bestTimeToCall != null) {
                writer.textContent(element.bestTimeToCall)
            }
            writer.endElement()
        }
        if (element.giftCode != null) {
            writer.beginElement("giftCode")
            // Write Text Content? Lets do this
            if (element.giftCode != null) {
                writer.textContent(element.giftCode)
            }
            writer.endElement()
        }
        if (element.nameOfMerchant != null) {
            writer.beginElement("nameOfMerchant")
            // Write Text Content? Lets do this
            if (element.nameOfMerchant != null) {
                writer.textContent(element.nameOfMerchant)
            }
            writer.endElement()
        }
        // quantity and eGiftDelivery are non-null in the model, so these two blocks always write a
        // tag. They are also the two tags fromXml requires when reading.
        if (element.quantity != null) {
            writer.beginElement("quantity")
            // Write Text Content? Lets do this
            if (element.quantity != null) {
                writer.textContent(element.quantity)
            }
            writer.endElement()
        }
        if (element.eGiftDelivery != null) {
            writer.beginElement("eGiftDelivery")
            // Write Text Content? Lets do this
            if (element.eGiftDelivery != null) {
                writer.textContent(element.eGiftDelivery)
            }
            writer.endElement()
        }
        if (element.recipientName != null) {
            writer.beginElement("recipientName")
            // Write Text Content? Lets do this
            if (element.recipientName != null) {
                writer.textContent(element.recipientName)
            }
            writer.endElement()
        }
        if (element.recipientMobile != null) {
            writer.beginElement("recipientMobile")
            // Write Text Content? Lets do this
            if (element.recipientMobile != null) {
                writer.textContent(element.recipientMobile)
            }
            writer.endElement()
        }
        if (element.recipientEmail != null) {
            writer.beginElement("recipientEmail")
            // Write Text Content? Lets do this
            if (element.recipientEmail != null) {
                writer.textContent(element.recipientEmail)
            }
            writer.endElement()
        }
        if (element.recipientMsg != null) {
            writer.beginElement("recipientMsg")
            // Write Text Content? Lets do this
            if (element.recipientMsg != null) {
                writer.textContent(element.recipientMsg)
            }
            writer.endElement()
        }
        // Kept as a String in both directions. No date parsing or formatting happens in this
        // adapter, so the text is written exactly as held.
        if (element.deliveryDate != null) {
            writer.beginElement("deliveryDate")
            // Write Text Content? Lets do this
            if (element.deliveryDate != null) {
                writer.textContent(element.deliveryDate)
            }
            writer.endElement()
        }
        if (element.comments != null) {
            writer.beginElement("comments")
            // Write Text Content? Lets do this
            if (element.comments != null) {
                writer.textContent(element.comments)
            }
            writer.endElement()
        }
        // Closes the wrapper opened above. Each beginElement in this method is paired with one
        // endElement, which keeps the writer's nesting balanced.
        writer.endElement()
    }

    /**
     * Mutable staging area for one fromXml call. Binders fill its fields as tags arrive, in any
     * order, and the data class is built from it only at the end. All fields are nullable even
     * where the model's are not, because a required tag may not have been seen yet while the
     * element is still being read.
     */
    class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var cardHoldersName: String? = null
        var creditCardNo: String? = null
        var cardType: String? = null
        var emailAddress: String? = null
        var mobileNumber: String? = null
        var bestTimeToCall: String? = null
        var giftCode: String? = null
        var nameOfMerchant: String? = null
        /**
         * Nullable here though required by the model; the !! in fromXml turns an absent quantity
         * into a NullPointerException. No numeric check is made, so text such as "two" is accepted
         * as given.
         */
        var quantity: String? = null
        /**
         * Required like quantity, and checked the same way when the object is built.
         */
        var eGiftDelivery: String? = null
        var recipientName: String? = null
        var recipientMobile: String? = null
        var recipientEmail: String? = null
        var recipientMsg: String? = null
        var deliveryDate: String? = null
        var comments: String? = null
    }

    /**
     * Registers one binder per property, eighteen in all, each keyed by its tag name. Each binder
     * treats the child's attributes the same way fromXml treats the wrapper's, then stores the
     * child's text into its one ValueHolder field. Adding a property needs a binder here, a
     * ValueHolder field, a constructor argument in fromXml and a block in toXml.
     */
    init {
        // Binder for <sessionId>. Like every binder here, it stores whatever text nextTextContent
        // returns, with no conversion in this code.
        childElementBinders.put("sessionId", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // This shorter message is what an unexpected attribute on a child such as
                        // <sessionId type="x"> produces, as opposed to the longer message fromXml
                        // raises for the wrapper's attributes.
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    // Consumes the ignored value so the loop can reach the next attribute and,
                    // after the last one, the text content read below.
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.sessionId = reader.nextTextContent()
            }
        })
        // Binder for <deviceId>. It runs after the main loop has called beginElement and
        // nextElementName, and the loop calls endElement after it returns, so the binder only
        // reads the child's attributes and text.
        childElementBinders.put("deviceId", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.deviceId = reader.nextTextContent()
            }
        })
        childElementBinders.put("cardHoldersName", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.cardHoldersName = reader.nextTextContent()
            }
        })
        // Binder for <creditCardNo>. The text is copied into the holder as the reader returns it,
        // so any grouping or spacing carried in the XML is kept.
        childElementBinders.put("creditCardNo", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.creditCardNo = reader.nextTextContent()
            }
        })
        childElementBinders.put("cardType", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.cardType = reader.nextTextContent()
            }
        })
        childElementBinders.put("emailAddress", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.emailAddress = reader.nextTextContent()
            }
        })
        childElementBinders.put("mobileNumber", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.mobileNumber = reader.nextTextContent()
            }
        })
        childElementBinders.put("bestTimeToCall", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.bestTimeToCall = reader.nextTextContent()
            }
        })
        childElementBinders.put("giftCode", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.giftCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("nameOfMerchant", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.nameOfMerchant = reader.nextTextContent()
            }
        })
        // Binder for <quantity>, one of the two tags fromXml must have seen before building the
        // object. The text stays a String, so a value like "3" is not converted to a number.
        childElementBinders.put("quantity", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.quantity = reader.nextTextContent()
            }
        })
        // Binder for <eGiftDelivery>, the other required tag. If this tag never appears, its
        // holder field stays null and the !! in fromXml throws.
        childElementBinders.put("eGiftDelivery", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.eGiftDelivery = reader.nextTextContent()
            }
        })
        // The recipient binders that follow fill optional fields; a missing tag just leaves the
        // matching property null.
        childElementBinders.put("recipientName", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.recipientName = reader.nextTextContent()
            }
        })
        childElementBinders.put("recipientMobile", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.recipientMobile = reader.nextTextContent()
            }
        })
        childElementBinders.put("recipientEmail", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.recipientEmail = reader.nextTextContent()
            }
        })
        childElementBinders.put("recipientMsg", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.recipientMsg = reader.nextTextContent()
            }
        })
        // Binder for <deliveryDate>. The date text is stored unparsed, so its format is whatever
        // the XML carries.
        childElementBinders.put("deliveryDate", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.deliveryDate = reader.nextTextContent()
            }
        })
        // Binder for <comments>, the last one registered. Registration order has no effect,
        // because lookup goes through the HashMap by name.
        childElementBinders.put("comments", object : ChildElementBinder<`SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: `SubmitEgiftRewardRequestData$$TypeAdapter`.ValueHolder) {
                // Reading the child element's attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unread attribute handling
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // Uses the same strict check as the other binders, so one stray attribute
                        // on <comments> aborts the whole parse when exceptionOnUnreadXml is on.
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // Reading the text content
                valueHolder.comments = reader.nextTextContent()
            }
        })
    }
}
