/*
 * Converts the SOAP "return" element to and from RcsSendContactDetailsResponseData, whose fields
 * are the errCode, errMsg and message strings. Each of the three binders drains the child's
 * attributes and then takes its text with nextTextContent. The outer loop sends children by their
 * unprefixed tag name and closes each one after its binder returns. When writing, only non-null
 * fields become elements, so a null field and a missing element read back the same way, while an
 * empty string is still written as an element.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RcsSendContactDetailsResponseData$$TypeAdapter` : TypeAdapter<RcsSendContactDetailsResponseData> {

    /**
     * Filled once in init and only read afterwards. Keys have no namespace prefix, so a child such
     * as ns0:errCode would not match.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // On a field element, attribute names starting with xmlns never throw, so namespace
        // declarations there are always tolerated. Any other attribute throws only when tikXml.exceptionOnUnreadXml()
        // is true.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            // The attributes are consumed before the text because the streaming reader gives them
            // before the element's content.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }
                // If errCode appears more than once, each later element overwrites the earlier
                // value.
                valueHolder.errCode = reader.nextTextContent()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            // This binder follows the errCode pattern exactly, but stores the text in errMsg.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.errMsg = reader.nextTextContent()
            }
        }
        childElementBinders["message"] = object : ChildElementBinder<ValueHolder> {
            // This binder follows the same pattern, with the text stored in message.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.message = reader.nextTextContent()
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsSendContactDetailsResponseData?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) return
        if (elementName == null) {
            // The default tag is the unprefixed name "return". Callers that pass elementName
            // replace it.
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }
        // A null errCode writes no errCode element at all, rather than an empty one.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            if (value.errCode != null) {
                writer.textContent(value.errCode)
            }
            writer.endElement()
        }
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) {
                writer.textContent(value.errMsg)
            }
            writer.endElement()
        }
        if (value.message != null) {
            writer.beginElement("message")
            if (value.message != null) {
                writer.textContent(value.message)
            }
            writer.endElement()
        }
        // This closes the "return" element, or the caller-named element, that was opened above.
        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsSendContactDetailsResponseData {
        val valueHolder = ValueHolder()
        // Attributes on the "return" element itself follow the same xmlns-tolerant rule that the
        // child binders apply.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }
            reader.skipAttributeValue()
        }
        // The loop runs until neither a child element nor text is next, meaning the end of
        // "return". The caller then closes it.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Closing the child here returns the reader to the level of "return" for the
                    // next iteration.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // An unknown child and its whole subtree are discarded when strict mode is
                        // off.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly under "return" is rejected in strict mode and skipped
                // otherwise.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // For example, <return><errCode>0</errCode></return> gives errCode "0", with errMsg and
        // message left null.
        return RcsSendContactDetailsResponseData(
            errCode = valueHolder.errCode,
            errMsg = valueHolder.errMsg,
            message = valueHolder.message
        )
    }

    /**
     * A mutable accumulator created for each fromXml call. It is needed because the data class's
     * fields are read-only.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var message: String? = null
    }
}
