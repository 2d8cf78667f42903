/*
 * Maps an AccountHistory to and from XML with TikXml, one child element per string field. The init
 * block fills a map from child tag names to binders, and each binder writes the text of its
 * element into a per-parse ValueHolder. fromXml handles the root attributes first, then hands each
 * child element to its binder, skipping or rejecting anything unmapped according to
 * tikXml.exceptionOnUnreadXml(). It builds the result from the holder once no element or text is
 * left. toXml walks the same nine fields in a fixed order and writes only those that are non-null.
 */
package com.dorvoria.mobilebanking.redimoney.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `AccountHistory$$TypeAdapter` : TypeAdapter<AccountHistory> {
    /**
     * Filled once in init and only read afterwards, so every fromXml call on this adapter shares
     * it. Keys are exact tag names, so "txnAmount" matches but "TxnAmount" falls to the
     * unmapped-element branch.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder>>()

    /**
     * Holds values while children are read, because AccountHistory is immutable and can only be
     * built at the end. Each field stays null until its child appears, and a repeated child
     * overwrites the earlier value, so the last one wins.
     */
    class ValueHolder {
        var balance:String ?= null
        var orNumber:String ?= null
        var txnAmount:String ?= null
        var txnCode:String ?= null
        var txnDate:String ?= null
        var txnTime:String ?= null
        var txnType:String ?= null
        var debit:String ?= null
        var credit:String ?= null
    }

    init {
        // Every binder first loops over names from reader.nextAttributeName(). A name not starting with "xmlns"
        // throws when tikXml.exceptionOnUnreadXml() is true, and otherwise goes to reader.skipAttributeValue(). The same pattern
        // repeats in each binder below.
        childElementBinders.put("balance", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            // Runs after fromXml has called reader.beginElement() and read the tag name, so only
            // this element's attributes and text remain. The caller, not the binder, closes the
            // element.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // The element's text goes in verbatim as a String; no trimming or number parsing
                // happens here, even for amount-like fields.
                value.balance = reader.nextTextContent()
            }
        })

        // Same shape as the balance binder; only the target field differs. To add a field, follow
        // this pattern and also add it to ValueHolder, the constructor call in fromXml and toXml.
        childElementBinders.put("orNumber", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.orNumber = reader.nextTextContent()
            }
        })

        childElementBinders.put("txnAmount", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.txnAmount = reader.nextTextContent()
            }
        })

        childElementBinders.put("txnCode", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.txnCode = reader.nextTextContent()
            }
        })

        childElementBinders.put("txnDate", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.txnDate = reader.nextTextContent()
            }
        })

        childElementBinders.put("txnTime", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.txnTime = reader.nextTextContent()
            }
        })

        childElementBinders.put("txnType", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.txnType = reader.nextTextContent()
            }
        })

        // The debit and credit tags are parsed independently, and nothing here checks that only
        // one of them is present.
        childElementBinders.put("debit", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.debit = reader.nextTextContent()
            }
        })

        childElementBinders.put("credit", object : ChildElementBinder<`AccountHistory$$TypeAdapter`.ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `AccountHistory$$TypeAdapter`.ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name
                                + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.credit = reader.nextTextContent()
            }
        })
    }


    /**
     * Names on the root element are checked before any child. Names with the xmlns prefix never
     * throw, whatever tikXml.exceptionOnUnreadXml() returns.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): AccountHistory {
        // A fresh holder per call keeps parses separate even though the binder map is shared.
        val valueHolder = `AccountHistory$$TypeAdapter`.ValueHolder()
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {

                throw IOException("Could not map the xml"
                        + " attribute with the name '" + name + "' at path "
                        + reader.path + " to java class. "
                        + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }


        // Repeats until neither reader.hasElement() nor reader.hasTextContent() holds. The final else branch is the only
        // exit that does not throw.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // For <balance> the lookup finds the balance binder; for an unknown tag such as
                // <foo> it returns null and the error-or-skip branches decide.
                val elementTag = reader.nextElementName()
                val elementReader = childElementBinders.get(elementTag)
                if (elementReader != null) {
                    elementReader.fromXml(reader, tikXml, valueHolder)
                    // Each mapped child is bracketed by reader.beginElement() before the lookup and
                    // reader.endElement() after its binder. Unmapped children take the g0() path with no
                    // d() call, so keep this pairing when editing.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml"
                            + " element with the tag name <" + elementTag
                            + "> at path '" + reader.path
                            + "' to java class. "
                            + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Consumes the rest of the unknown child, including any nested content, so the
                    // loop resumes at the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside this element has no target field. It follows the same
                // tikXml.exceptionOnUnreadXml() rule as unknown tags.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '"  + reader.path + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Arguments are positional and must follow the declaration order of
                // AccountHistory. A root with only <txnDate> and <credit> children yields an
                // object with those two set and the other seven null.
                return AccountHistory(valueHolder.balance, valueHolder.orNumber, valueHolder.txnAmount, valueHolder.txnCode, valueHolder.txnDate,
                    valueHolder.txnTime, valueHolder.txnType, valueHolder.debit, valueHolder.credit)
            }
        }

    }


    /**
     * A null value writes nothing at all, not even an empty element. With no elementName, the root
     * tag is "accountHistory".
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: AccountHistory?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("accountHistory")
            } else {
                writer.beginElement(elementName)
            }

            // Null fields are left out instead of written as empty elements, so reading the output
            // back gives null again for them. Children are always written in this fixed order,
            // while fromXml accepts them in any order.
            if (value.balance != null) {
                writer.beginElement("balance")
                value.balance?.let { writer.textContent(it) }
                writer.endElement()
            }

            if (value.orNumber != null) {
                writer.beginElement("orNumber")
                value.orNumber?.let { writer.textContent(it) }
                writer.endElement()
            }

            if (value.txnAmount != null) {
                writer.beginElement("txnAmount")
                value.txnAmount?.let { writer.textContent(it) }
                writer.endElement()
            }


            if (value.txnCode != null) {
                writer.beginElement("txnCode")
                value.txnCode?.let { writer.textContent(it) }
                writer.endElement()
            }

            if (value.txnDate != null) {
                writer.beginElement("txnDate")
                value.txnDate?.let { writer.textContent(it) }
                writer.endElement()
            }

            if (value.txnTime != null) {
                writer.beginElement("txnTime")
                value.txnTime?.let { writer.textContent(it) }
                writer.endElement()
            }

            if (value.txnType != null) {
                writer.beginElement("txnType")
                value.txnType?.let { writer.textContent(it) }
                writer.endElement()
            }

            if (value.debit != null) {
                writer.beginElement("debit")
                value.debit?.let { writer.textContent(it) }
                writer.endElement()
            }

            // Last child written; anything added after it still has to come before the closing
            // writer.endElement().
            if (value.credit != null) {
                writer.beginElement("credit")
                value.credit?.let { writer.textContent(it) }
                writer.endElement()
            }


           // Pairs with the root writer.beginElement call and must run after all child fields.
           writer.endElement()
        }
    }

}
