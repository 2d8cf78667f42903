/*
 * Maps the change-password data record to and from an XML element whose seven children each carry
 * plain text. Reading works through a map from child name to a binder that stores that child's
 * text in a mutable ValueHolder. fromXml sends every child through that map and then copies the
 * holder into an immutable record. Writing emits the children in a fixed order and leaves out null
 * fields. Whether unmapped attributes, children or text throw IOException or are skipped depends
 * on the config's exceptionOnUnreadXml flag.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `MobileHrChangePasswordRequestData$$TypeAdapter` : TypeAdapter<MobileHrChangePasswordRequestData> {
    /**
     * Fields start null and are set only when their element is read, so any child missing from the
     * input stays null in the result.
     */
    class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var companyCode: String? = null
        var username: String? = null
        var password: String? = null
        var newPassword: String? = null
        var verifyNewPassword: String? = null
    }

    /**
     * Keys are compared with the element name exactly and case-sensitively, so a child named
     * SessionId finds no binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Every binder below takes the same two steps: it drains the child's own attributes, then
        // reads the child's text into the matching holder field. If a child appears twice, the
        // later read wins; for example, password elements holding p and then q leave password as
        // q.
        childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // An attribute such as xmlns:a passes even in strict mode, while one such as
                    // lang throws; with the flag off both are skipped.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.sessionId = reader.nextTextContent()
            }
        }
        // deviceId is read back like any other text field, although the request builder takes its
        // value from BankingApp, not from the caller.
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.deviceId = reader.nextTextContent()
            }
        }
        childElementBinders["companyCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.companyCode = reader.nextTextContent()
            }
        }
        childElementBinders["username"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.username = reader.nextTextContent()
            }
        }
        // The password fields are stored verbatim, with no trimming or transformation at this
        // layer.
        childElementBinders["password"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.password = reader.nextTextContent()
            }
        }
        childElementBinders["newPassword"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.newPassword = reader.nextTextContent()
            }
        }
        // verifyNewPassword is stored exactly as read, and this adapter never compares it with
        // newPassword.
        childElementBinders["verifyNewPassword"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.verifyNewPassword = reader.nextTextContent()
            }
        }
    }

    /**
     * Each call begins and ends exactly one wrapper element, which keeps the writer's open
     * elements balanced for the caller.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrChangePasswordRequestData?, source: String?) {
        // A null record writes nothing, not even an empty wrapper.
        value?.let {
            // With no source name the tag is ns1:mobileHRChangePassword, and the body adapter
            // passes that same name explicitly.
            if (source == null) {
                writer.beginElement("ns1:mobileHRChangePassword")
            } else {
                writer.beginElement(source)
            }
            // Each field becomes a child only when it is non-null, in the order below. For
            // example, sessionId s1 and username u1 with the rest null give a wrapper holding a
            // sessionId element with text s1 and then a username element with text u1. An empty
            // string is not null and still yields an empty element.
            if (it.sessionId != null) {
                writer.beginElement("sessionId")
                if (it.sessionId != null) {
                    writer.textContent(it.sessionId)
                }
                writer.endElement()
            }
            if (it.deviceId != null) {
                writer.beginElement("deviceId")
                if (it.deviceId != null) {
                    writer.textContent(it.deviceId)
                }
                writer.endElement()
            }
            if (it.companyCode != null) {
                writer.beginElement("companyCode")
                if (it.companyCode != null) {
                    writer.textContent(it.companyCode)
                }
                writer.endElement()
            }
            if (it.username != null) {
                writer.beginElement("username")
                if (it.username != null) {
                    writer.textContent(it.username)
                }
                writer.endElement()
            }
            if (it.password != null) {
                writer.beginElement("password")
                if (it.password != null) {
                    writer.textContent(it.password)
                }
                writer.endElement()
            }
            if (it.newPassword != null) {
                writer.beginElement("newPassword")
                if (it.newPassword != null) {
                    writer.textContent(it.newPassword)
                }
                writer.endElement()
            }
            if (it.verifyNewPassword != null) {
                writer.beginElement("verifyNewPassword")
                if (it.verifyNewPassword != null) {
                    writer.textContent(it.verifyNewPassword)
                }
                writer.endElement()
            }
            // Closes the wrapper opened above, whichever name it was given.
            writer.endElement()
        }
    }

    /**
     * Expects the caller to have begun the record's element already. This method reads that
     * element's attributes and children but never calls beginElement or endElement on the element
     * itself.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrChangePasswordRequestData {
        val valueHolder = ValueHolder()

        // Attribute processing
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Any attribute on the wrapper whose name starts with xmlns is accepted; any other
            // attribute throws in strict mode and is skipped otherwise.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Child element processing
        while (true) {
            // The loop ends only when the element holds neither another child nor text.
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // Dispatch by name lets the children arrive in any order; only the seven known
                // names have binders.
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Closes the child that beginElement opened, after the binder has consumed its
                    // attributes and text.
                    reader.endElement()
                } else {
                    // In strict mode an unexpected child throws; otherwise the whole child,
                    // descendants included, is skipped without a matching endElement.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Ignore all child elements of this element if not permitted to fail on unread xml
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) { // text content
                // Text placed directly in the wrapper, not inside a child, is never bound to a
                // field.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Fields never seen stay null, so an empty wrapper yields a record with all seven fields
        // null.
        return MobileHrChangePasswordRequestData(
            sessionId = valueHolder.sessionId,
            deviceId = valueHolder.deviceId,
            companyCode = valueHolder.companyCode,
            username = valueHolder.username,
            password = valueHolder.password,
            newPassword = valueHolder.newPassword,
            verifyNewPassword = valueHolder.verifyNewPassword,
        )
    }
}
