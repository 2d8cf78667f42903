package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Element names registered in init must match incoming tag names exactly, including case.
 */
class `RcsGetLoanNoResponseData$$TypeAdapter` : TypeAdapter<RcsGetLoanNoResponseData> {
    /**
     * Filled once in init and only read afterwards, keyed by element name.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsGetLoanNoResponseData {
        // Collects parsed fields so the immutable data class is built in one step at the end.
        val value = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            // Names starting with xmlns are never rejected, so namespace declarations pass even
            // when tikXml.a() is true.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.U()
            }
        }
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()
                // Lookup is an exact string match, so a prefixed tag does not match these
                // unprefixed keys.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    // Only the bound branch calls reader.d(); the other branches either throw or
                    // call reader.g0() instead.
                    reader.d()
                } else if (tikXml.a()) { // Crash if strict parsing is On
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.N0() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.g0()
                }
            } else {
                // Reached when reader.h() is false; when tikXml.a() is true this throws, otherwise
                // reader.s0() is called and the loop continues.
                if (reader.j()) {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element's text content at path \'" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.s0()
                    }
                } else {
                    // The loop ends only when both reader.h() and reader.j() are false.
                    break
                }
            }
        }
        // Unset holder fields stay null. A repeated element keeps its last value, since each
        // binder overwrites its field.
        return RcsGetLoanNoResponseData(value.errCode, value.errMsg, value.lastName, value.email, value.message)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsGetLoanNoResponseData?, elementName: String?) {
        if (value != null) {
            // With no name given the element is written as "return", the same name the wrapper's
            // binder reads.
            if (elementName == null) {
                writer.b("return")
            } else {
                writer.b(elementName)
            }
            // Null fields are left out, not written as empty elements. Output order is errCode,
            // errMsg, lastName, email, message.
            if (value.errCode != null) {
                writer.b("errCode")
                if (value.errCode != null) {
                    writer.o(value.errCode)
                }
                writer.d()
            }
            if (value.errMsg != null) {
                writer.b("errMsg")
                if (value.errMsg != null) {
                    writer.o(value.errMsg)
                }
                writer.d()
            }
            if (value.lastName != null) {
                writer.b("lastName")
                if (value.lastName != null) {
                    writer.o(value.lastName)
                }
                writer.d()
            }
            if (value.email != null) {
                writer.b("email")
                if (value.email != null) {
                    writer.o(value.email)
                }
                writer.d()
            }
            if (value.message != null) {
                writer.b("message")
                if (value.message != null) {
                    writer.o(value.message)
                }
                writer.d()
            }
            // Pairs with the writer.b call that opened the outer element.
            writer.d()
        }
    }

    /**
     * Scratch state for one fromXml call; a fresh instance per call keeps parses independent.
     */
    internal class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var lastName: String? = null
        var email: String? = null
        var message: String? = null
    }

    /**
     * Each binder sets one holder field. A new data class field needs an entry here, in toXml and
     * in the constructor call above.
     */
    init {
        childElementBinders["errCode"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                // The cast relies on fromXml above always passing this adapter's ValueHolder.
                fromXml(reader, tikXml, value as `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder) {
                // Attributes on a child element follow the same xmlns rule as on the outer
                // element.
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0() + "")
                    } else {
                        reader.U()
                    }
                }
                // Assigned only after the attribute loop finishes.
                value.errCode = reader.s()
            }
        }
        // Same pattern as errCode, storing into errMsg.
        childElementBinders["errMsg"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0() + "")
                    } else {
                        reader.U()
                    }
                }
                value.errMsg = reader.s()
            }
        }
        childElementBinders["lastName"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0() + "")
                    } else {
                        reader.U()
                    }
                }
                value.lastName = reader.s()
            }
        }
        childElementBinders["email"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0() + "")
                    } else {
                        reader.U()
                    }
                }
                value.email = reader.s()
            }
        }
        childElementBinders["message"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `RcsGetLoanNoResponseData$$TypeAdapter`.ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0() + "")
                    } else {
                        reader.U()
                    }
                }
                value.message = reader.s()
            }
        }
    }
}
