package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Converts the request to and from XML. The first four fields are direct children of the root
 * element. Card, email and mobile sit one level deeper, inside RegistrationDetails.
 */
class `SubmitForgotUserIdRequestData$$TypeAdapter` : TypeAdapter<SubmitForgotUserIdRequestData> {

    /**
     * Keyed by exact tag name. A tag with no entry is either rejected or passed to reader.g0() in
     * fromXml, depending on tikXml.a().
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * A mutable scratch copy, filled one field at a time during reading because the data class is
     * immutable. A field whose element never appears stays null.
     */
    class ValueHolder {
        var wsUserName: String? = null
        var wsPassword: String? = null
        var systemId: String? = null
        var deviceId: String? = null
        var cardNoLastSixDigits: String? = null
        var emailAddress: String? = null
        var mobileNo: String? = null
    }

    init {
        // Attributes on a field element have no target. Names starting with "xmlns" pass without
        // error; any other name throws when tikXml.a() is true.
        childElementBinders["wsUserName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                // If the element repeats, the last occurrence wins because this assignment
                // overwrites.
                value.wsUserName = reader.s()
            }
        }
        childElementBinders["wsPassword"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                value.wsPassword = reader.s()
            }
        }
        // The tag is spelled "systemID" with a capital D, while the property is systemId. toXml
        // writes the same spelling, so both must change together or the value is lost on one side.
        childElementBinders["systemID"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                value.systemId = reader.s()
            }
        }
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                value.deviceId = reader.s()
            }
        }
        // The registration fields are read from the nested RegistrationDetails element
        childElementBinders["RegistrationDetails"] = object : NestedChildElementBinder<ValueHolder>(false) {
            // These binders match only tags inside RegistrationDetails. A cardNoLastSixDigits tag
            // at the top level finds no entry in the outer map.
            init {
                this.childElementBinders = HashMap()
                this.childElementBinders["cardNoLastSixDigits"] = object :
                    ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        while (reader.g()) {
                            val attributeName = reader.o()
                            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                            }
                            reader.U()
                        }
                        value.cardNoLastSixDigits = reader.s()
                    }
                }
                this.childElementBinders["emailAddress"] = object :
                    ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        while (reader.g()) {
                            val attributeName = reader.o()
                            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                            }
                            reader.U()
                        }
                        value.emailAddress = reader.s()
                    }
                }
                this.childElementBinders["mobileNo"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        while (reader.g()) {
                            val attributeName = reader.o()
                            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                            }
                            reader.U()
                        }
                        value.mobileNo = reader.s()
                    }
                }
            }
        }
    }

    /**
     * A null value writes nothing at all, not even the root element.
     */
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SubmitForgotUserIdRequestData?,
        nameOverride: String?,
    ) {
        if (value == null) {
            return
        }

        if (nameOverride == null) {
            // The ns1 prefix is not declared here. The envelope adapter declares it on its own
            // root element.
            writer.b("ns1:submitForgotUserId")
        } else {
            writer.b(nameOverride)
        }

        if (value.wsUserName != null) {
            writer.b("wsUserName")
            if (value.wsUserName != null) {
                writer.o(value.wsUserName)
            }
            writer.d()
        }
        if (value.wsPassword != null) {
            writer.b("wsPassword")
            if (value.wsPassword != null) {
                writer.o(value.wsPassword)
            }
            writer.d()
        }
        if (value.systemId != null) {
            // Same "systemID" spelling as the reading binder, so a written request reads back into
            // systemId.
            writer.b("systemID")
            if (value.systemId != null) {
                writer.o(value.systemId)
            }
            writer.d()
        }
        if (value.deviceId != null) {
            writer.b("deviceId")
            if (value.deviceId != null) {
                writer.o(value.deviceId)
            }
            writer.d()
        }

        // Nested RegistrationDetails element, always written
        writer.b("RegistrationDetails")
        // RegistrationDetails is opened above whatever its content is. If all three fields are
        // null, an empty RegistrationDetails element is still written.
        if (value.cardNoLastSixDigits != null) {
            writer.b("cardNoLastSixDigits")
            if (value.cardNoLastSixDigits != null) {
                writer.o(value.cardNoLastSixDigits)
            }
            writer.d()
        }
        if (value.emailAddress != null) {
            writer.b("emailAddress")
            if (value.emailAddress != null) {
                writer.o(value.emailAddress)
            }
            writer.d()
        }
        if (value.mobileNo != null) {
            writer.b("mobileNo")
            if (value.mobileNo != null) {
                writer.o(value.mobileNo)
            }
            writer.d()
        }
        // Each writer.b(...) above is paired with one writer.d(). These last two match
        // RegistrationDetails and then the root element, in that order.
        writer.d()
        writer.d()
    }

    /**
     * Lookup is by tag name, not position, so child elements may come in any order. Fields whose
     * elements are absent stay null.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitForgotUserIdRequestData {
        val value = `SubmitForgotUserIdRequestData$$TypeAdapter`.ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            // Attribute names beginning with "xmlns" never raise an error. Any other attribute on
            // the root throws when tikXml.a() is true.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                val sb = StringBuilder("Could not map the xml attribute with the name '")
                sb.append(attributeName)
                sb.append("' at path ").append(reader.N0())
                sb.append(" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                throw IOException(sb.toString())
            }
            reader.U()
        }
        while (true) {
            if (reader.h()) {
                reader.a()
                val tagname = reader.p()
                // Top-level tags go through this map only. A registration tag outside
                // RegistrationDetails counts as unknown here.
                val childElementBinder = this.childElementBinders[tagname]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    reader.d()
                } else {
                    if (tikXml.a()) {
                        val sb = StringBuilder("Could not map the xml element with the tag name <")
                        sb.append(tagname).append("> at path '").append(reader.N0())
                        sb.append("' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        throw IOException(sb.toString())
                    } else {
                        reader.g0()
                    }
                }

            } else if (reader.j()) {
                // Text placed directly under the root has no field to receive it. It follows the
                // same throw-or-discard rule as unknown tags.
                if (tikXml.a()) {
                    val sb = StringBuilder("Could not map the xml element's text content at path '")
                    sb.append(reader.N0())
                    sb.append(" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    throw IOException(sb.toString())
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        }
        // The arguments are positional, and all seven have type String?. A swapped pair would
        // still compile but would put values in the wrong fields.
        return SubmitForgotUserIdRequestData(
            value.wsUserName,
            value.wsPassword,
            value.systemId,
            value.deviceId,
            value.cardNoLastSixDigits,
            value.emailAddress,
            value.mobileNo
        )
    }

}
