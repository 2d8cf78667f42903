/*
 * Converts OnlineAuthorization to and from XML through the TikXml TypeAdapter interface. Reading
 * starts in fromXml, which checks the root's attributes and then loops over the child elements,
 * looking up each tag in childElementBinders. The matching binder copies the element's text into a
 * shared ValueHolder, and fromXml turns the holder into an immutable OnlineAuthorization once the
 * loop ends. Writing goes the other way in toXml, which emits one child element for each non-null
 * property in a fixed order. The tikXml.exceptionOnUnreadXml() flag decides throughout whether
 * unmapped XML throws IOException or is skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Each instance has its own binder map, which is filled once in init and afterwards only read by
 * fromXml; toXml does not use the map.
 */
class `OnlineAuthorization$$TypeAdapter` : TypeAdapter<OnlineAuthorization> {

    /**
     * Keys are exact, case-sensitive XML tag names, and fromXml uses them to decide whether a
     * child element is mapped. Seven keys are added, one for each property.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // Each binder runs after fromXml has entered the child element and read its name, and
        // before fromXml calls reader.endElement. The binder therefore only has to consume the
        // element's attributes and its text.
        childElementBinders["txnDateRequested"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Drains every attribute of the child element so that the reader is positioned at
                // the element's content before nextTextContent is called.
                while(reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    // An attribute whose name starts with "xmlns" never fails. Any other attribute
                    // fails the parse when tikXml.exceptionOnUnreadXml() is true.
                    if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // If the tag appears more than once, each later occurrence overwrites this holder
                // field, so the last value wins. For example, two txnDateRequested elements
                // holding A and then B leave B.
                holder.txnDateRequested = reader.nextTextContent()
            }
        }
        // The tag is lowercase refno although the property is refNo. Because the map lookup is
        // case-sensitive, a <refNo> element is treated as unknown and either throws or is skipped.
        // toXml also writes refno, so its output reads back into refNo.
        childElementBinders["refno"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.refNo = reader.nextTextContent()
            }
        }
        childElementBinders["cardholderName"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.cardholderName = reader.nextTextContent()
            }
        }
        childElementBinders["cardholderNumber"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.cardholderNumber = reader.nextTextContent()
            }
        }
        childElementBinders["merchantName"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.merchantName = reader.nextTextContent()
            }
        }
        childElementBinders["txnStatus"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.txnStatus = reader.nextTextContent()
            }
        }
        // The amount is kept as text exactly as read and is never parsed as a number here, so a
        // value like 1,250.00 stays the string 1,250.00.
        childElementBinders["amount"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.amount = reader.nextTextContent()
            }
        }
    }

    /**
     * A null value writes nothing, not even an empty element. Otherwise the root is named
     * nullableElementName when one is given, and onlineAuthorization when it is not.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: OnlineAuthorization?, nullableElementName: String?) {
        if(value != null) {
            if(nullableElementName == null) {
                writer.beginElement("onlineAuthorization")
            } else {
                writer.beginElement(nullableElementName)
            }
            // A null property produces no child element at all, so reading the output back through
            // fromXml leaves that property null again. Children are always written in this order,
            // but fromXml accepts them in any order.
            if(value.txnDateRequested != null) {
                writer.beginElement("txnDateRequested")
                if(value.txnDateRequested != null) {
                    writer.textContent(value.txnDateRequested)
                }
                writer.endElement()
            }
            if(value.refNo != null) {
                writer.beginElement("refno")
                if(value.refNo != null) {
                    writer.textContent(value.refNo)
                }
                writer.endElement()
            }
            if(value.cardholderName != null) {
                writer.beginElement("cardholderName")
                if(value.cardholderName != null) {
                    writer.textContent(value.cardholderName)
                }
                writer.endElement()
            }
            if(value.cardholderNumber != null) {
                writer.beginElement("cardholderNumber")
                if(value.cardholderNumber != null) {
                    writer.textContent(value.cardholderNumber)
                }
                writer.endElement()
            }
            if(value.merchantName != null) {
                writer.beginElement("merchantName")
                if(value.merchantName != null) {
                    writer.textContent(value.merchantName)
                }
                writer.endElement()
            }
            if(value.txnStatus != null) {
                writer.beginElement("txnStatus")
                if(value.txnStatus != null) {
                    writer.textContent(value.txnStatus)
                }
                writer.endElement()
            }
            if(value.amount != null) {
                writer.beginElement("amount")
                if(value.amount != null) {
                    writer.textContent(value.amount)
                }
                writer.endElement()
            }
            // This pairs with the writer.beginElement call for the root. Each field's writer.beginElement above has its
            // own writer.endElement.
            writer.endElement()
        }
    }

    /**
     * Expects the reader to be inside the root element already, since it reads the root's
     * attributes first. It returns a new OnlineAuthorization even when no child matched, in which
     * case every property is null.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): OnlineAuthorization {
        // A fresh holder is created for each call, so values from one parse never carry into the
        // next through the instance's binder map.
        val holder = ValueHolder()
        /* Reading attributes */
        while(reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            // This follows the binders' rule: xmlns-prefixed attributes never fail, and other
            // attributes fail only when tikXml.exceptionOnUnreadXml() is true.
            if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        /* Reading elements*/
        while(true) {
            // Each pass handles one child element or one run of text, and the loop ends when the
            // reader has neither left at this level. A mapped child is fully consumed by its
            // binder together with the endElement call below.
            if(reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                val binderKey = name
                val binder = childElementBinders[binderKey]
                if(binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Closes the child that the binder read. This has to happen before the next
                    // hasElement check so that the loop moves on to the following sibling.
                    reader.endElement()
                } else {
                    // When tikXml.exceptionOnUnreadXml() is false, an unknown element goes to reader.skipRemainingElement() and parsing
                    // continues with the next one.
                    if(tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if(reader.hasTextContent()) {
                // Text directly inside the root is never mapped to a field. It is either passed to
                // reader.skipTextContent() or fails the parse.
                if(!tikXml.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                // Reached when no child element or text remains, which ends reading and leads to
                // building the result.
                break
            }
        }
        // Example:
        // <onlineAuthorization><refno>A1</refno><amount>10.00</amount></onlineAuthorization> gives
        // refNo A1 and amount 10.00, with the other five properties null.
        return OnlineAuthorization(
            txnDateRequested = holder.txnDateRequested,
            refNo = holder.refNo,
            cardholderName = holder.cardholderName,
            cardholderNumber = holder.cardholderNumber,
            merchantName = holder.merchantName,
            txnStatus = holder.txnStatus,
            amount = holder.amount
        )
    }

    /**
     * Mutable counterpart of OnlineAuthorization, whose vals cannot be set one at a time. Binders
     * fill it as elements arrive, and fromXml copies it into the data class once at the end.
     */
    class ValueHolder {
        var txnDateRequested: String? = null
        var refNo: String? = null
        var cardholderName: String? = null
        var cardholderNumber: String? = null
        var merchantName: String? = null
        var txnStatus: String? = null
        var amount: String? = null
    }
}
