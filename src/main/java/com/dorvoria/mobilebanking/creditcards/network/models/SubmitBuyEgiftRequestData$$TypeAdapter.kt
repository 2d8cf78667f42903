/*
 * Converts a SubmitBuyEgiftRequestData to and from a flat XML element whose children each carry
 * one string field as text. Reading starts in fromXml and goes through the childElementBinders
 * map: each child tag is looked up, and its binder copies the text into a ValueHolder made for
 * that call. Once the root's content runs out, the holder's 19 values are passed to the data class
 * constructor. Writing in toXml walks the same 19 fields in a fixed order and emits one child
 * element for each non-null field. The TikXmlConfig flag exceptionOnUnreadXml decides whether an
 * unmapped attribute, child element or root text throws an IOException or is skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Holds no per-call state: its only field is the binder map, built once per adapter instance, and
 * each fromXml call gets its own ValueHolder.
 */
open class `SubmitBuyEgiftRequestData$$TypeAdapter` : TypeAdapter<SubmitBuyEgiftRequestData> {

    /**
     * The reader must stand on the root element's attributes, since the first loop reads them
     * before any child. The method returns only after the attributes and all child content are
     * consumed, or throws on the first unmapped item in strict mode.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitBuyEgiftRequestData  {
        // A fresh holder per call keeps values from one document out of the next; every field
        // starts null and stays null unless its tag appears.
        val valueHolder: ValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attr = reader.nextAttributeName()
            // Root attributes are never mapped to fields. Names starting with xmlns are skipped
            // silently even in strict mode, so a namespace declaration such as xmlns:ns1 never
            // fails the read; any other attribute throws when exceptionOnUnreadXml is on and is
            // skipped otherwise.
            if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attr + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Skipping consumes the attribute's value, so the next hasAttribute call sees the
            // following attribute.
            reader.skipAttributeValue()
        }
        // Handles the root's children one step at a time until neither a child element nor text
        // content remains, at which point the final else breaks out.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementTag = reader.nextElementName()
                // Lookup is an exact, case-sensitive match on the tag name: <sessionId> finds its
                // binder, while <SessionID> falls to the unmapped branch.
                val childElementBinder = childElementBinders[elementTag]
                if (childElementBinder != null) {
                    // The binder reads this child's attributes and text into valueHolder, and
                    // endElement then closes the child so the loop resumes at the next sibling. A
                    // tag that appears twice is assigned twice, so the last one wins: giftAmount
                    // 10 followed by giftAmount 20 leaves "20".
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementTag + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // An unmapped child is passed over whole, including anything nested inside it.
                    // This branch calls no endElement and relies on skipRemainingElement to move
                    // past the element.
                    reader.skipRemainingElement()
                }
                // Goes straight back to the top after each child, so siblings are handled one by
                // one in document order.
                continue
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the root, such as stray characters between child
                // elements, has no field to go into. Strict mode throws; otherwise the text is
                // discarded and the loop goes on.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // Reached once no child element and no text remain.
                break
            }
        }

        // The arguments are positional and all strings, so their order must match the data class's
        // parameter order exactly; a reorder there would still compile and silently swap fields.
        // quantity is the one non-null parameter. If no <quantity> element was read, the !! throws
        // a NullPointerException rather than an IOException, so a document holding only
        // <sessionId> fails here after it has been fully read.
        return SubmitBuyEgiftRequestData(
            valueHolder.`sessionId`,
            valueHolder.`deviceId`,
            valueHolder.`cardHoldersName`,
            valueHolder.`creditCardNo`,
            valueHolder.`cardType`,
            valueHolder.`emailAddress`,
            valueHolder.`mobileNumber`,
            valueHolder.`bestTimeToCall`,
            valueHolder.`giftCode`,
            valueHolder.`giftAmount`,
            valueHolder.`nameOfMerchant`,
            valueHolder.`quantity`!!,
            valueHolder.`eGiftDelivery`,
            valueHolder.`recipientName`,
            valueHolder.`recipientMobile`,
            valueHolder.`recipientEmail`,
            valueHolder.`recipientMsg`,
            valueHolder.`deliveryDate`,
            valueHolder.`comments`
        )

    }

    /**
     * Writes nothing at all when value is null, not even the root element. Otherwise the output is
     * the root tag followed by one child for each non-null field, in a fixed order that does not
     * depend on the input. For example, sessionId "s1" and quantity "2", with all else null and
     * name null, produce
     * <ns1:submitBuyEgift><sessionId>s1</sessionId><quantity>2</quantity></ns1:submitBuyEgift>.
     */
    override fun toXml(xmlWriter: XmlWriter, tikXml: TikXmlConfig, value: SubmitBuyEgiftRequestData?, name: String?) {
        value?.also { value ->
        if (name == null) {
            xmlWriter.beginElement("ns1:submitBuyEgift")
        } else {
            xmlWriter.beginElement(name)
        }
        // A null field is left out entirely rather than written as an empty element, so reading
        // the output back gives null again for that field. Every block below follows this same
        // begin, text, end pattern.
        value.`sessionId`?.also {
            xmlWriter.beginElement("sessionId")
            if (value.`sessionId` != null) {
                xmlWriter.textContent(value.`sessionId`)
            }
            xmlWriter.endElement()
        }
        value.`deviceId`?.also {
            xmlWriter.beginElement("deviceId")
            if (value.`deviceId` != null) {
                xmlWriter.textContent(value.`deviceId`)
            }
            xmlWriter.endElement()
        }
        value.`cardHoldersName`?.also {
            xmlWriter.beginElement("cardHoldersName")
            if (value.`cardHoldersName` != null) {
                xmlWriter.textContent(value.`cardHoldersName`)
            }
            xmlWriter.endElement()
        }
        value.`creditCardNo`?.also {
            xmlWriter.beginElement("creditCardNo")
            if (value.`creditCardNo` != null) {
                xmlWriter.textContent(value.`creditCardNo`)
            }
            xmlWriter.endElement()
        }
        value.`cardType`?.also {
            xmlWriter.beginElement("cardType")
            if (value.`cardType` != null) {
                xmlWriter.textContent(value.`cardType`)
            }
            xmlWriter.endElement()
        }
        value.`emailAddress`?.also {
            xmlWriter.beginElement("emailAddress")
            if (value.`emailAddress` != null) {
                xmlWriter.textContent(value.`emailAddress`)
            }
            xmlWriter.endElement()
        }
        value.`mobileNumber`?.also {
            xmlWriter.beginElement("mobileNumber")
            if (value.`mobileNumber` != null) {
                xmlWriter.textContent(value.`mobileNumber`)
            }
            xmlWriter.endElement()
        }
        value.`bestTimeToCall`?.also {
            xmlWriter.beginElement("bestTimeToCall")
            if (value.`bestTimeToCall` != null) {
                xmlWriter.textContent(value.`bestTimeToCall`)
            }
            xmlWriter.endElement()
        }
        value.`giftCode`?.also {
            xmlWriter.beginElement("giftCode")
            if (value.`giftCode` != null) {
                xmlWriter.textContent(value.`giftCode`)
            }
            xmlWriter.endElement()
        }
        value.`giftAmount`?.also {
            xmlWriter.beginElement("giftAmount")
            if (value.`giftAmount` != null) {
                xmlWriter.textContent(value.`giftAmount`)
            }
            xmlWriter.endElement()
        }
        value.`nameOfMerchant`?.also {
            xmlWriter.beginElement("nameOfMerchant")
            if (value.`nameOfMerchant` != null) {
                xmlWriter.textContent(value.`nameOfMerchant`)
            }
            xmlWriter.endElement()
        }
        // quantity is a non-null String in the data class, so for any non-null value this element
        // is always written, even when the string is empty.
        value.`quantity`?.also {
            xmlWriter.beginElement("quantity")
            if (value.`quantity` != null) {
                xmlWriter.textContent(value.`quantity`)
            }
            xmlWriter.endElement()
        }
        value.`eGiftDelivery`?.also {
            xmlWriter.beginElement("eGiftDelivery")
            if (value.`eGiftDelivery` != null) {
                xmlWriter.textContent(value.`eGiftDelivery`)
            }
            xmlWriter.endElement()
        }
        value.`recipientName`?.also {
            xmlWriter.beginElement("recipientName")
            if (value.`recipientName` != null) {
                xmlWriter.textContent(value.`recipientName`)
            }
            xmlWriter.endElement()
        }
        value.`recipientMobile`?.also {
            xmlWriter.beginElement("recipientMobile")
            if (value.`recipientMobile` != null) {
                xmlWriter.textContent(value.`recipientMobile`)
            }
            xmlWriter.endElement()
        }
        value.`recipientEmail`?.also {
            xmlWriter.beginElement("recipientEmail")
            if (value.`recipientEmail` != null) {
                xmlWriter.textContent(value.`recipientEmail`)
            }
            xmlWriter.endElement()
        }
        value.`recipientMsg`?.also {
            xmlWriter.beginElement("recipientMsg")
            if (value.`recipientMsg` != null) {
                xmlWriter.textContent(value.`recipientMsg`)
            }
            xmlWriter.endElement()
        }
        value.`deliveryDate`?.also {
            xmlWriter.beginElement("deliveryDate")
            if (value.`deliveryDate` != null) {
                xmlWriter.textContent(value.`deliveryDate`)
            }
            xmlWriter.endElement()
        }
        value.`comments`?.also {
            xmlWriter.beginElement("comments")
            if (value.`comments` != null) {
                xmlWriter.textContent(value.`comments`)
            }
            xmlWriter.endElement()
        }
        // Closes the root opened above. Every beginElement in this method is matched by exactly
        // one endElement, which keeps the writer's nesting balanced.
        xmlWriter.endElement()
            }

    }

    /**
     * Maps each of the 19 child tag names to a binder that fills the ValueHolder field of the same
     * name. The map is built when the adapter is constructed, so it is ready before any fromXml
     * call. The binders keep no state of their own and write only into the holder passed to them.
     * Adding a field needs a key here, a ValueHolder var, a constructor argument in fromXml and a
     * block in toXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>().apply {
        // Every binder below repeats this shape: the child's attributes are skipped or rejected
        // like the root's, then the child's text becomes the field value. Only the tag key and the
        // target field differ.
        this["sessionId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    // Attributes prefixed with xmlns pass silently and others throw in strict
                    // mode; the message is shorter than the root's, but the rule is the same.
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // The text is stored as read, with no trimming or conversion in this adapter, so
                // even a numeric-looking value such as giftAmount stays a string.
                valueHolder.`sessionId` = reader.nextTextContent()
            }
        }
        this["deviceId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`deviceId` = reader.nextTextContent()
            }
        }
        this["cardHoldersName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`cardHoldersName` = reader.nextTextContent()
            }
        }
        this["creditCardNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`creditCardNo` = reader.nextTextContent()
            }
        }
        this["cardType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`cardType` = reader.nextTextContent()
            }
        }
        this["emailAddress"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`emailAddress` = reader.nextTextContent()
            }
        }
        this["mobileNumber"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`mobileNumber` = reader.nextTextContent()
            }
        }
        this["bestTimeToCall"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`bestTimeToCall` = reader.nextTextContent()
            }
        }
        this["giftCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`giftCode` = reader.nextTextContent()
            }
        }
        this["giftAmount"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`giftAmount` = reader.nextTextContent()
            }
        }
        this["nameOfMerchant"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`nameOfMerchant` = reader.nextTextContent()
            }
        }
        this["quantity"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // This binder is the only place quantity is set. The non-null check happens later,
                // in fromXml, after all children have been read, so the element may appear
                // anywhere among its siblings.
                valueHolder.`quantity` = reader.nextTextContent()
            }
        }
        this["eGiftDelivery"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`eGiftDelivery` = reader.nextTextContent()
            }
        }
        this["recipientName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`recipientName` = reader.nextTextContent()
            }
        }
        this["recipientMobile"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`recipientMobile` = reader.nextTextContent()
            }
        }
        this["recipientEmail"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`recipientEmail` = reader.nextTextContent()
            }
        }
        this["recipientMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`recipientMsg` = reader.nextTextContent()
            }
        }
        this["deliveryDate"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`deliveryDate` = reader.nextTextContent()
            }
        }
        this["comments"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attr = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.`comments` = reader.nextTextContent()
            }
        }
    }

    /**
     * Mutable scratch copy of the data class fields, filled one tag at a time while reading. Every
     * var starts null because any element may be missing or arrive in any order, and fromXml turns
     * the holder into the immutable data class only at the end.
     */
    class ValueHolder {

        var `sessionId`: String? = null

        var `deviceId`: String? = null

        var `cardHoldersName`: String? = null

        var `creditCardNo`: String? = null

        var `cardType`: String? = null

        var `emailAddress`: String? = null

        var `mobileNumber`: String? = null

        var `bestTimeToCall`: String? = null

        var `giftCode`: String? = null

        var `giftAmount`: String? = null

        var `nameOfMerchant`: String? = null

        /**
         * Nullable here although the data class requires it, because the holder must represent a
         * document whose <quantity> element has not been reached yet.
         */
        var `quantity`: String? = null

        var `eGiftDelivery`: String? = null

        var `recipientName`: String? = null

        var `recipientMobile`: String? = null

        var `recipientEmail`: String? = null

        var `recipientMsg`: String? = null

        var `deliveryDate`: String? = null

        var `comments`: String? = null

    }
}
