/*
 * Converts the login-validation result element to and from ValidateLoginResponseData, whose eight
 * fields are all optional strings. fromXml skips or rejects the outer element's attributes, then
 * dispatches each child element by tag name through childElementBinders. Each binder handles its
 * child's attributes the same way and stores that child's text in the matching ValueHolder field.
 * When neither a child nor text remains, the holder's fields are copied into the data class. toXml
 * writes return, or a name the caller gives, with one child element per non-null field in a fixed
 * order, using the same tag names the binders read.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ValidateLoginResponseData$$TypeAdapter` : TypeAdapter<ValidateLoginResponseData> {
    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        xml: TikXmlConfig
    ): ValidateLoginResponseData {
        // Every field starts null and is set only if its tag is read; a response that carries only
        // errCode and errMsg leaves the other six null.
        val rootHolder: ValueHolder = ValueHolder()
        var attribute: String
        // Attributes on the return element are never mapped; in strict mode only xmlns
        // declarations get through.
        while (reader.hasAttribute()) {
            attribute = reader.nextAttributeName()
            // In strict mode every attribute except namespace declarations must be mapped.
            if (xml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        var name: String
        var childElementBinder: ChildElementBinder<ValueHolder>?
        while (true) {
            if (reader.hasElement()) {
                // While there is a child element.
                // Get the next xml element tag
                reader.beginElement()
                name = reader.nextElementName()
                // Children may arrive in any order because each is routed by name; a tag that is
                // not one of the eight keys goes to the unmapped branch.
                childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, xml, rootHolder)
                    // The binder consumes only the child's attributes and text, so the child is
                    // closed here once the binder returns.
                    reader.endElement()
                } else {
                    // In lenient mode an unknown child such as <status> is skipped with all its
                    // content; in strict mode it throws.
                    if (xml.exceptionOnUnreadXml()) {
                        // In strict mode we throw an exception here
                        throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }

                    // skip entire child
                    reader.skipRemainingElement()
                }
            } else {
                // No further child elements.
                // Check if reader has more content. e.g. <xy>This is the reader content</xy>
                if (reader.hasTextContent()) {
                    // Loose text directly inside return has no field to go to, so it is either
                    // rejected or skipped.
                    if (xml.exceptionOnUnreadXml()) {
                        // In strict mode we throw an exception here
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipTextContent()
                } else {
                    // Reached only when neither a child element nor text is left, which ends this
                    // element.
                    break
                }
            }
        }
        // Every argument is passed explicitly, so the data class's empty-string defaults for
        // errCode and errMsg never apply here: a missing errCode arrives as null.
        return ValidateLoginResponseData(
            errCode = rootHolder.errCode,
            errMsg = rootHolder.errMsg,
            clientName = rootHolder.clientName,
            contractNo = rootHolder.contractNo,
            emailAddress = rootHolder.emailAddress,
            lastMobileLogin = rootHolder.lastMobileLogin,
            mobileNo = rootHolder.mobileNo,
            sessionId = rootHolder.sessionId
        )
    }

    @Suppress("RedundantThrows")
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        xml: TikXmlConfig,
        value: ValidateLoginResponseData?,
        elementName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        value ?: return  // Nullsafe ;)

        // If no elementName was given default to "return", else use the given elementName
        if (elementName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }
        // Each field is written only when non-null, so a null field and a missing tag read back
        // the same way, while an empty string is still written as an empty element.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            value.errCode?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            value.errMsg?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.clientName != null) {
            writer.beginElement("clientName")
            value.clientName?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.contractNo != null) {
            writer.beginElement("contractNo")
            value.contractNo?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.emailAddress != null) {
            writer.beginElement("emailAddress")
            value.emailAddress?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.lastMobileLogin != null) {
            writer.beginElement("lastMobileLogin")
            value.lastMobileLogin?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.mobileNo != null) {
            writer.beginElement("mobileNo")
            value.mobileNo?.let { writer.textContent(it) }
            writer.endElement()
        }
        if (value.sessionId != null) {
            writer.beginElement("sessionId")
            value.sessionId?.let { writer.textContent(it) }
            writer.endElement()
        }

        // Writing closing tag
        writer.endElement()
    }

    /**
     * Mutable scratch state for one fromXml call, with one field per data-class property and the
     * same names.
     */
    private class ValueHolder {
        internal  var errCode: String? = null
        internal var errMsg: String? = null
        internal var clientName: String? = null
        internal var contractNo: String? = null
        internal var emailAddress: String? = null
        internal var lastMobileLogin: String? = null
        internal var mobileNo: String? = null
        internal  var sessionId: String? = null
    }

    /**
     * Keyed by the unprefixed child tag names; each entry writes exactly one ValueHolder field.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {

        // All eight binders follow one pattern: consume the child's own attributes under the same
        // strict rule as the outer element, then take its text as the field value. A repeated tag
        // overwrites the earlier value.
        childElementBinders.put(
            "errCode",
            ChildElementBinder { reader: XmlReader, xml: TikXmlConfig, parent: ValueHolder ->
                // Unread all attributes
                var attribute: String
                // An attribute on a field element, for example <errCode type="x">, throws in
                // strict mode and is skipped otherwise.
                while (reader.hasAttribute()) {
                    attribute = reader.nextAttributeName()
                    // In strict mode every attribute except namespace declarations must be mapped.
                    if (xml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // The text is stored as a String with no parsing here, so an error code such as 0
                // reaches callers unconverted.
                parent.errCode = reader.nextTextContent() // extract text value
            })

        childElementBinders.put(
            "errMsg",
            ChildElementBinder { reader: XmlReader, xml: TikXmlConfig, parent: ValueHolder ->
                // Unread all attributes
                var attribute: String
                while (reader.hasAttribute()) {
                    attribute = reader.nextAttributeName()
                    // In strict mode every attribute except namespace declarations must be mapped.
                    if (xml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // errMsg is read the same way; it is not checked against errCode.
                parent.errMsg = reader.nextTextContent() // extract text value
            })

        childElementBinders.put(
            "clientName",
            ChildElementBinder { reader: XmlReader, xml: TikXmlConfig, parent: ValueHolder ->
                // Unread all attributes
                var attribute: String
                while (reader.hasAttribute()) {
                    attribute = reader.nextAttributeName()
                    // In strict mode every attribute except namespace declarations must be mapped.
                    if (xml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // clientName is stored as plain text, with no validation.
                parent.clientName = reader.nextTextContent() // extract text value
            })

        childElementBinders.put(
            "contractNo",
            ChildElementBinder { reader: XmlReader, xml: TikXmlConfig, parent: ValueHolder ->
                // Unread all attributes
                var attribute: String
                while (reader.hasAttribute()) {
                    attribute = reader.nextAttributeName()
                    // In strict mode every attribute except namespace declarations must be mapped.
                    if (xml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // contractNo stays a String, so any leading zeros in the text are kept.
                parent.contractNo = reader.nextTextContent() // extract text value
            })

        childElementBinders.put(
            "emailAddress",
            ChildElementBinder { reader: XmlReader, xml: TikXmlConfig, parent: ValueHolder ->
                // Unread all attributes
                var attribute: String
                while (reader.hasAttribute()) {
                    attribute = reader.nextAttributeName()
                    // In strict mode every attribute except namespace declarations must be mapped.
                    if (xml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // emailAddress is stored exactly as read; its format is not checked.
                parent.emailAddress = reader.nextTextContent() // extract text value
            })

        childElementBinders.put(
            "lastMobileLogin",
            ChildElementBinder { reader: XmlReader, xml: TikXmlConfig, parent: ValueHolder ->
                // Unread all attributes
                var attribute: String
                while (reader.hasAttribute()) {
                    attribute = reader.nextAttributeName()
                    // In strict mode every attribute except namespace declarations must be mapped.
                    if (xml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // lastMobileLogin is kept as raw text; no date parsing happens here.
                parent.lastMobileLogin = reader.nextTextContent() // extract text value
            })

        childElementBinders.put(
            "mobileNo",
            ChildElementBinder { reader: XmlReader, xml: TikXmlConfig, parent: ValueHolder ->
                // Unread all attributes
                var attribute: String
                while (reader.hasAttribute()) {
                    attribute = reader.nextAttributeName()
                    // In strict mode every attribute except namespace declarations must be mapped.
                    if (xml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // mobileNo is stored as plain text.
                parent.mobileNo = reader.nextTextContent() // extract text value
            })

        childElementBinders.put(
            "sessionId",
            ChildElementBinder { reader: XmlReader, xml: TikXmlConfig, parent: ValueHolder ->
                // Unread all attributes
                var attribute: String
                while (reader.hasAttribute()) {
                    attribute = reader.nextAttributeName()
                    // In strict mode every attribute except namespace declarations must be mapped.
                    if (xml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // sessionId is taken as-is from the element text; nothing here checks that it is
                // present or non-empty.
                parent.sessionId = reader.nextTextContent() // extract text value
            })

    }
}
