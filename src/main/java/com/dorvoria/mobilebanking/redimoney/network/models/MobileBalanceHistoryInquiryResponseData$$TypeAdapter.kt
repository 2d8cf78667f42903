/*
 * Maps the balance history inquiry response XML to MobileBalanceHistoryInquiryResponseData and
 * back with TikXml. fromXml fills a mutable ValueHolder as child elements arrive. Each child is
 * dispatched by tag name to a binder registered in the init block, and the immutable data object
 * is built only after the parent element has no more children. Five binders copy text content into
 * string fields, while the accountHistory binder hands each element to the AccountHistory adapter
 * from the config and appends the result. toXml walks the same fields in a fixed order and writes
 * only those that are not null.
 */
package com.dorvoria.mobilebanking.redimoney.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

open class `MobileBalanceHistoryInquiryResponseData$$TypeAdapter` : TypeAdapter<MobileBalanceHistoryInquiryResponseData> {
    /**
     * Keyed by exact child tag name and filled once in init. fromXml looks up each child element
     * here, and a name with no entry counts as unread XML.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("resultCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // Attributes must be consumed before the text can be read. When the config asks to
                // fail on unread XML, any attribute other than an xmlns declaration aborts
                // parsing; otherwise every attribute is skipped.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // If resultCode appears more than once, each later element overwrites the earlier
                // value, so the last one wins; the other four text binders behave the same way.
                val resultCode = reader.nextTextContent()
                valueHolder.resultCode = resultCode
            }
        })
        childElementBinders.put("resultMessage", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                val resultMessage = reader.nextTextContent()
                valueHolder.resultMessage = resultMessage
            }
        })
        childElementBinders.put("currentBalance", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                val currentBalance = reader.nextTextContent()
                valueHolder.currentBalance = currentBalance
            }
        })
        childElementBinders.put("currentDate", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                val currentDate = reader.nextTextContent()
                valueHolder.currentDate = currentDate
            }
        })
        childElementBinders.put("fullName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                val fullName = reader.nextTextContent()
                valueHolder.fullName = fullName
            }
        })
        // This element can repeat: each accountHistory element is parsed by the AccountHistory
        // adapter and appended, so three such elements give a three-item list in document order.
        // The list is created only on the first element, so a response with none leaves it null
        // rather than empty.
        childElementBinders["accountHistory"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                if (valueHolder.accountHistoryList == null) {
                    valueHolder.accountHistoryList = ArrayList()
                }
                valueHolder.accountHistoryList!!.add(tikXml.getTypeAdapter(AccountHistory::class.java).fromXml(reader, tikXml))
            }
        }
    }

    /**
     * Writes nothing at all for a null value. The root tag is typeName when one is given, else
     * return. Fields are written in declaration order, and a null field produces no element, so
     * null and "" differ: "" yields an empty resultCode element while null omits it.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileBalanceHistoryInquiryResponseData?, typeName: String?) {
        if (value == null) {
            return
        }

        if (typeName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(typeName)
        }

        if (value.resultCode != null) {
            writer.beginElement("resultCode")
            if (value.resultCode != null) {
                writer.textContent(value.resultCode)
            }
            writer.endElement()
        }

        if (value.resultMessage != null) {
            writer.beginElement("resultMessage")
            if (value.resultMessage != null) {
                writer.textContent(value.resultMessage)
            }
            writer.endElement()
        }

        if (value.currentBalance != null) {
            writer.beginElement("currentBalance")
            if (value.currentBalance != null) {
                writer.textContent(value.currentBalance)
            }
            writer.endElement()
        }

        if (value.currentDate != null) {
            writer.beginElement("currentDate")
            if (value.currentDate != null) {
                writer.textContent(value.currentDate)
            }
            writer.endElement()
        }

        if (value.fullName != null) {
            writer.beginElement("fullName")
            if (value.fullName != null) {
                writer.textContent(value.fullName)
            }
            writer.endElement()
        }

        // Each list item becomes its own accountHistory element directly under the root, with no
        // wrapper, matching how fromXml collects them. An empty list writes nothing and therefore
        // reads back as null.
        if (value.accountHistoryList != null) {
            val accountHistoryListLength = value.accountHistoryList.size
            for (accountHistoryListCounter in 0 until accountHistoryListLength) {
                val accountHistoryListValue = value.accountHistoryList[accountHistoryListCounter]
                tikXml.getTypeAdapter(AccountHistory::class.java).toXml(writer, tikXml, accountHistoryListValue, "accountHistory")
            }
        }
        // Closes the root element opened above, after all child elements have been closed.
        writer.endElement()
    }

    /**
     * Expects the reader to sit just inside this element's start tag: the caller begins and ends
     * the element, and this method reads only its attributes and children.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileBalanceHistoryInquiryResponseData? {
        val valueHolder = ValueHolder()

        // The root's own attributes have no mapping, so under exceptionOnUnreadXml each non-xmlns
        // attribute throws; otherwise they are skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Runs until the reader sees neither a child element nor text, which happens at this
        // element's closing tag.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]

                if (childElementBinder != null) {
                    childElementBinder!!.fromXml(reader, tikXml, valueHolder)
                    // The binder reads only the element's content, so the matching end tag is
                    // consumed here. skipRemainingElement consumes its own end tag, which is why
                    // that path has no endElement.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Stray text between child elements has no field to go to, so it throws in strict
                // mode and is skipped otherwise.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Every argument is passed explicitly, so the constructor defaults do not apply: a missing
        // resultCode or resultMessage arrives as null, not as the empty string.
        return MobileBalanceHistoryInquiryResponseData(valueHolder.resultCode, valueHolder.resultMessage, valueHolder.currentBalance, valueHolder.currentDate, valueHolder.fullName, valueHolder.accountHistoryList)
    }

    /**
     * Mutable scratch state for one fromXml call; a fresh holder is made per call, so parses never
     * share field values.
     */
    internal class ValueHolder {

        var resultCode: String? = null

        var resultMessage: String? = null

        var currentBalance: String? = null

        var currentDate: String? = null

        var fullName: String? = null

        var accountHistoryList: MutableList<AccountHistory>? = null

    }
}
