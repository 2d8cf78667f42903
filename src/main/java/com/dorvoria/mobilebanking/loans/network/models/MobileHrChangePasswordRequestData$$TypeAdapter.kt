package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps MobileHrChangePasswordRequestData to seven plain-text child elements named after its
 * properties, without prefixes. On writing they keep a fixed order; on reading they are accepted
 * in any order.
 */
class `MobileHrChangePasswordRequestData$$TypeAdapter` : TypeAdapter<MobileHrChangePasswordRequestData> {
    /**
     * Collects values while children are read in any order. A field whose element never appears
     * stays null, and a repeated element overwrites the earlier value.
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

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // All seven binders share one pattern. They walk the element's attributes first; xmlns
        // attributes never throw, and other attributes throw under the same condition as the
        // top-level check or are skipped otherwise. The element's text then becomes the field
        // value. Adding a property means adding a binder here, a holder field, a write block and a
        // constructor argument.
        childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                holder.sessionId = reader.s()
            }
        }
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                holder.deviceId = reader.s()
            }
        }
        childElementBinders["companyCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                holder.companyCode = reader.s()
            }
        }
        childElementBinders["username"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                holder.username = reader.s()
            }
        }
        childElementBinders["password"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                holder.password = reader.s()
            }
        }
        childElementBinders["newPassword"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                holder.newPassword = reader.s()
            }
        }
        childElementBinders["verifyNewPassword"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                holder.verifyNewPassword = reader.s()
            }
        }
    }

    /**
     * A null value writes nothing. Without a source name the element is
     * ns1:mobileHRChangePassword. The body adapter passes that same name explicitly, so both
     * places must agree.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrChangePasswordRequestData?, source: String?) {
        value?.let {
            if (source == null) {
                writer.b("ns1:mobileHRChangePassword")
            } else {
                writer.b(source)
            }
            // Elements go out in the order sessionId, deviceId, companyCode, username, password,
            // newPassword, verifyNewPassword. Reordering these blocks changes the XML sent. Only a
            // null field skips its element.
            if (it.sessionId != null) {
                writer.b("sessionId")
                if (it.sessionId != null) {
                    writer.o(it.sessionId)
                }
                writer.d()
            }
            if (it.deviceId != null) {
                writer.b("deviceId")
                if (it.deviceId != null) {
                    writer.o(it.deviceId)
                }
                writer.d()
            }
            if (it.companyCode != null) {
                writer.b("companyCode")
                if (it.companyCode != null) {
                    writer.o(it.companyCode)
                }
                writer.d()
            }
            if (it.username != null) {
                writer.b("username")
                if (it.username != null) {
                    writer.o(it.username)
                }
                writer.d()
            }
            // The three password values are written as element text exactly as the caller supplied
            // them; nothing here alters them.
            if (it.password != null) {
                writer.b("password")
                if (it.password != null) {
                    writer.o(it.password)
                }
                writer.d()
            }
            if (it.newPassword != null) {
                writer.b("newPassword")
                if (it.newPassword != null) {
                    writer.o(it.newPassword)
                }
                writer.d()
            }
            if (it.verifyNewPassword != null) {
                writer.b("verifyNewPassword")
                if (it.verifyNewPassword != null) {
                    writer.o(it.verifyNewPassword)
                }
                writer.d()
            }
            writer.d()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrChangePasswordRequestData {
        // Unlike toXml, reading does not check the element's own tag name; whatever element the
        // caller positioned on is read.
        val valueHolder = ValueHolder()

        // Attribute processing
        while (reader.g()) {
            val attributeName = reader.o()
            // Here too, xmlns attributes never throw, so a namespace declaration on the element is
            // always accepted.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        // Child element processing
        while (true) {
            if (reader.h()) {
                reader.a()
                val childElementName = reader.p()
                // Lookup uses the bare tag name. A prefixed tag such as ns1:username finds no
                // binder and is treated as unknown.
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.d()
                } else {
                    if (tikXml.a()) {
                        // An unknown child either throws or is skipped along with all its nested
                        // content, under the same condition as the attribute check.
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Ignore all child elements of this element if not permitted to fail on unread xml
                        reader.g0()
                    }
                }
            } else if (reader.j()) { // text content
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        }
        // Fields absent from the input come back null, matching the data class defaults.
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
