/*
 * Converts ChangeCLRequest to and from XML with the TikXml streaming reader and writer. toXml
 * writes the root element plus one child element per non-null field. fromXml walks the root's
 * attributes and children and hands each child, by tag name, to a binder registered in init. The
 * binders write into a mutable ValueHolder, and fromXml builds the immutable ChangeCLRequest from
 * it only after the loop ends, so absent elements stay null. Whether unknown attributes, elements
 * and text throw or are skipped depends on tikXml.exceptionOnUnreadXml(), and attribute names
 * starting with "xmlns" are skipped either way.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Beyond the binder map, the adapter keeps no per-parse state. init fills that map once and
 * fromXml only reads it, so one instance can serve call after call.
 */
class `ChangeCLRequest$$TypeAdapter` : TypeAdapter<ChangeCLRequest> {

    /**
     * Mutable counterpart of ChangeCLRequest. The data class has only vals, so binders need
     * somewhere to store each value as its element arrives, in any order. Every field starts null
     * and stays null if its element never appears.
     */
    class ValueHolder {
        var cardExtension: String? = null
        var cardNumber: String? = null
        var cardType: String? = null
        var contractNo: String? = null
        var creditLimit: String? = null
        var incrDateFrom: String? = null
        var incrDateTo: String? = null
        var purpose: String? = null
        /**
         * Typed Int rather than String because its binder parses the element text with
         * reader.nextTextContentAsInt().
         */
        var requestType: Int? = null
        var requestedCardType: String? = null
        var requestedCreditLimit: String? = null
    }

    /**
     * Maps an exact, case-sensitive child tag name to the binder that fills the matching
     * ValueHolder field, so a tag not in the map, such as <CardNumber>, counts as unknown. If a
     * tag repeats, each occurrence calls the binder again and the last value read wins.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * A null value writes nothing at all, not even an empty root element. The caller may pass
     * childElementTagName to rename the root, which lets this type sit under another element name.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ChangeCLRequest?, childElementTagName: String?) {
        if (value == null) {
            return
        }
        // Example: ChangeCLRequest(purpose = "a", requestType = 2) with no tag name yields
        // <changeCLRequest><purpose>a</purpose><requestType>2</requestType></changeCLRequest>, and
        // the nine null fields produce no elements.
        val tagName = childElementTagName ?: "changeCLRequest"
        writer.beginElement(tagName)
        // Each field is written only when non-null, always in this fixed order. Every
        // writer.beginElement(...) is paired with a writer.endElement().
        if (value.cardExtension != null) {
            writer.beginElement("cardExtension")
            value.cardExtension?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.cardNumber != null) {
            writer.beginElement("cardNumber")
            value.cardNumber?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.cardType != null) {
            writer.beginElement("cardType")
            value.cardType?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.contractNo != null) {
            writer.beginElement("contractNo")
            value.contractNo?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.creditLimit != null) {
            writer.beginElement("creditLimit")
            value.creditLimit?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.incrDateFrom != null) {
            writer.beginElement("incrDateFrom")
            value.incrDateFrom?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.incrDateTo != null) {
            writer.beginElement("incrDateTo")
            value.incrDateTo?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.purpose != null) {
            writer.beginElement("purpose")
            value.purpose?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.requestType != null) {
            writer.beginElement("requestType")
            // requestType is an Int, so it goes through writer.textContent(Int) rather than writer.textContent(String), which the
            // String fields use.
            value.requestType?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.requestedCardType != null) {
            writer.beginElement("requestedCardType")
            value.requestedCardType?.let { writer.textContent(it) }
            writer.endElement()
        }
        // This is the last field in the fixed order, and a field added to the data class is
        // written only if it gets its own block here.
        if (value.requestedCreditLimit != null) {
            writer.beginElement("requestedCreditLimit")
            value.requestedCreditLimit?.let { writer.textContent(it) }
            writer.endElement()
        }
        // Pairs with writer.beginElement(tagName) above and must come after all child fields.
        writer.endElement()
    }

    /**
     * Expects the reader to be positioned inside an already opened root element, since it never
     * calls reader.beginElement() for the root. It consumes attributes first, then children, and
     * returns at the root's end without calling reader.endElement().
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ChangeCLRequest {
        // A fresh holder per call means values from one parse never carry into the next.
        val valueHolder = ValueHolder()
        // Attributes on the root element are never mapped. They are only skipped, or rejected with
        // an exception when tikXml.exceptionOnUnreadXml() is true and the name does not start with "xmlns".
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // This condition is the inverse of the one in each child binder: an attribute passes
            // when strict mode is off or its name starts with "xmlns". For example, with strict
            // mode on, xmlns:x is skipped while an attribute named id throws.
            if (!tikXml.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                // do nothing
            } else {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // The value is always skipped, never read, so the next reader.hasAttribute() check
            // sees the following attribute.
            reader.skipAttributeValue()
        }
        // The loop keeps going while reader.hasElement() or reader.hasTextContent() holds and stops at the first point
        // where neither does. Child elements, unknown elements and text content each take their
        // own branch.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // The tag name is read right after reader.beginElement() so that it can select the
                // binder.
                val elementTagName = reader.nextElementName()
                // A null result means the tag was not registered in init.
                val childElementBinder = childElementBinders[elementTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Pairs with reader.beginElement() above. It runs only after the binder has read the
                    // element.
                    reader.endElement()
                    continue
                } else if (!tikXml.exceptionOnUnreadXml()) {
                    // When tikXml.exceptionOnUnreadXml() is false, unknown elements are skipped with reader.skipRemainingElement()
                    // instead of failing the whole parse.
                    reader.skipRemainingElement()
                    continue
                } else {
                    throw IOException("Could not map the xml element with the tag name <$elementTagName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else if (!reader.hasTextContent()) {
                // Reached when the next item is neither a child element nor text, which is where
                // the root element ends. This is the only normal exit from the loop.
                break
            } else if (!tikXml.exceptionOnUnreadXml()) {
                // Stray text directly inside the root has no field to go into. It is skipped when
                // tikXml.exceptionOnUnreadXml() is false and rejected otherwise.
                reader.skipTextContent()
                continue
            } else {
                throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }
        // Every ValueHolder field is copied over, and one that no binder filled keeps null, the
        // same as the data class default. Example: input with only <cardType>x</cardType> gives
        // ChangeCLRequest(cardType = "x") with ten null fields.
        return ChangeCLRequest(
            cardExtension = valueHolder.cardExtension,
            cardNumber = valueHolder.cardNumber,
            cardType = valueHolder.cardType,
            contractNo = valueHolder.contractNo,
            creditLimit = valueHolder.creditLimit,
            incrDateFrom = valueHolder.incrDateFrom,
            incrDateTo = valueHolder.incrDateTo,
            purpose = valueHolder.purpose,
            requestType = valueHolder.requestType,
            requestedCardType = valueHolder.requestedCardType,
            requestedCreditLimit = valueHolder.requestedCreditLimit
        )
    }

    /**
     * Registers one binder per ChangeCLRequest field, eleven in all, keyed by the same tag names
     * toXml writes, so the elements toXml produces are the ones fromXml recognizes. Each binder
     * first handles the child's attributes, then stores its text content in the matching
     * ValueHolder field.
     */
    init {
        //region cardExtension
        childElementBinders["cardExtension"] = object : ChildElementBinder<ValueHolder> {
            // Called by fromXml once reader.beginElement() and the tag name have been read, and
            // fromXml calls reader.endElement() after this returns.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // No attribute is mapped on any child element. An attribute throws only when
                // tikXml.exceptionOnUnreadXml() is true and its name does not start with "xmlns". Otherwise it is
                // skipped with reader.skipAttributeValue().
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // The when has only an else branch, so every attribute name reaches the
                    // strict-mode check and none is mapped to a field.
                    when (attributeName) {
                        else -> if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            // The thrown IOException stops the whole fromXml parse, so one
                            // unexpected attribute on any child fails the entire request.
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }
                // read the text content  of this node
                value.cardExtension = reader.nextTextContent()
            }
        }
        //endregion
        //region cardNumber
        childElementBinders["cardNumber"] = object : ChildElementBinder<ValueHolder> {
            // Attributes are handled the same way as for cardExtension, and the text is stored as
            // a String with no format check in this binder.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }
                // read the text content  of this node
                value.cardNumber = reader.nextTextContent()
            }
        }
        //endregion
        //region cardType
        childElementBinders["cardType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }
                // read the text content  of this node
                value.cardType = reader.nextTextContent()
            }
        }
        //endregion
        //region contractNo
        childElementBinders["contractNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }
                // read the text content  of this node
                value.contractNo = reader.nextTextContent()
            }
        }
        //endregion
        //region creditLimit
        childElementBinders["creditLimit"] = object : ChildElementBinder<ValueHolder> {
            // creditLimit is read as a String, not a number, so no numeric check happens while
            // parsing.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }
                // read the text content  of this node
                value.creditLimit = reader.nextTextContent()
            }
        }
        //endregion
        //region incrDateFrom
        childElementBinders["incrDateFrom"] = object : ChildElementBinder<ValueHolder> {
            // The date text is kept as a String, and nothing here parses it as a date or compares
            // it with incrDateTo.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }
                // read the text content  of this node
                value.incrDateFrom = reader.nextTextContent()
            }
        }
        //endregion
        //region incrDateTo
        childElementBinders["incrDateTo"] = object : ChildElementBinder<ValueHolder> {
            // Handled the same way as incrDateFrom; the two dates are read independently and
            // either may be absent.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }
                // read the text content  of this node
                value.incrDateTo = reader.nextTextContent()
            }
        }
        //endregion
        //region purpose
        childElementBinders["purpose"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }
                // read the text content  of this node
                value.purpose = reader.nextTextContent()
            }
        }
        //endregion
        //region requestType
        childElementBinders["requestType"] = object : ChildElementBinder<ValueHolder> {
            // This is the only binder that parses its text as a number. It uses
            // reader.nextTextContentAsInt() so the value fits ValueHolder.requestType, an Int?.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }
                // read the text content  of this node
                value.requestType = reader.nextTextContentAsInt()
            }
        }
        //endregion
        //region requestedCardType
        childElementBinders["requestedCardType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }
                // read the text content  of this node
                value.requestedCardType = reader.nextTextContent()
            }
        }
        //endregion
        //region requestedCreditLimit
        childElementBinders["requestedCreditLimit"] = object : ChildElementBinder<ValueHolder> {
            // This is the last registered binder, and a new field needs both a binder here and a
            // write block in toXml to round-trip.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }
                // read the text content  of this node
                value.requestedCreditLimit = reader.nextTextContent()
            }
        }
        //endregion
    }
}
