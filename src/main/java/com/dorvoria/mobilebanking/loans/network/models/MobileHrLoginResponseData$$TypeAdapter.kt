/*
 * Converts the result record of the HR login response between TikXml's reader and writer and
 * MobileHrLoginResponseData, whose six optional string fields each come from a same-named text
 * child element. Reading drains the record's attributes, then dispatches each child element by
 * name to a binder. That binder drains the child's own attributes and stores its text in a mutable
 * ValueHolder. Unknown children and loose text are rejected or skipped according to
 * exceptionOnUnreadXml, and the data class is built only after the content loop ends. Writing
 * emits the non-null fields as text elements in a fixed order.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// Maps MobileHrLoginResponseData to and from the "return" element and its text child elements.
class `MobileHrLoginResponseData$$TypeAdapter` : TypeAdapter<MobileHrLoginResponseData> {
    /**
     * There are six entries, one per field. Children may arrive in any order, and a repeated child
     * overwrites the value stored from the earlier one.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Each text binder follows the same pattern. Attributes on the child are drained first, as
        // in the outer loop, and in strict mode are rejected unless they are xmlns declarations.
        // The child's text then becomes the field value.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'" + attributeName + "\' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // The value is stored as raw text with no numeric or code check, so for
                // <errCode>0</errCode> the field is the string "0".
                value.errCode = reader.nextTextContent()
            }
        }

        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'" + attributeName + "\' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.errMsg = reader.nextTextContent()
            }
        }

        childElementBinders["name"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'" + attributeName + "\' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.name = reader.nextTextContent()
            }
        }

        childElementBinders["sessionID"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'" + attributeName + "\' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // The value is kept exactly as read; nothing here validates it.
                value.sessionID = reader.nextTextContent()
            }
        }

        childElementBinders["role"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'" + attributeName + "\' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.role = reader.nextTextContent()
            }
        }

        childElementBinders["count"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'" + attributeName + "\' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // count is kept as text and not parsed, so "3" stays the string "3", and
                // non-numeric text cannot fail the read here.
                value.count = reader.nextTextContent()
            }
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrLoginResponseData {
        val value: ValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'" + attributeName + "\' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // For example, <return><count>3</count><extra/></return> sets count to "3". In lenient
        // mode <extra/> is skipped and the other five fields stay null, while in strict mode it
        // throws IOException.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val elementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.path + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Skips the unknown child with all its nested content, so the loop continues
                    // at the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Strict mode treats any text directly inside the record, outside the six
                // children, as unmapped.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element\'s text content at path \'" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Fields never seen stay null, matching the data class defaults.
        return MobileHrLoginResponseData(
            errCode = value.errCode, 
            errMsg = value.errMsg, 
            name = value.name, 
            sessionID = value.sessionID, 
            role = value.role, 
            count = value.count
        )
    }

    /**
     * A null value writes nothing, and the element name defaults to return.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrLoginResponseData?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(elementName)
            }
            // Each field is written only when it is non-null, so a null field produces no element
            // at all. The order is fixed: errCode, errMsg, name, sessionID, role, count. The
            // earlier example writes <return><count>3</count></return>, which reads back to an
            // equal object.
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
            if (value.name != null) {
                writer.beginElement("name")
                if (value.name != null) {
                    writer.textContent(value.name)
                }
                writer.endElement()
            }
            if (value.sessionID != null) {
                writer.beginElement("sessionID")
                if (value.sessionID != null) {
                    writer.textContent(value.sessionID)
                }
                writer.endElement()
            }
            if (value.role != null) {
                writer.beginElement("role")
                if (value.role != null) {
                    writer.textContent(value.role)
                }
                writer.endElement()
            }
            if (value.count != null) {
                writer.beginElement("count")
                if (value.count != null) {
                    writer.textContent(value.count)
                }
                writer.endElement()
            }
            // Closes the record; an all-null value produces an empty return element.
            writer.endElement()
        }
    }

    /**
     * Mutable accumulator for the six fields while reading, copied into the immutable data class
     * at the end.
     */
    class ValueHolder {
        var errCode: String? = null

        var errMsg: String? = null

        var name: String? = null

        var sessionID: String? = null

        var role: String? = null

        var count: String? = null
    }
}
