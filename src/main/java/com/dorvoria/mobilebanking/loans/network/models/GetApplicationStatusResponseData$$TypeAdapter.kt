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
 * Binds one XML element to GetApplicationStatusResponseData. Child elements may arrive in any
 * order. When tikXml.a() returns true, any unmapped attribute, element or text content aborts
 * parsing with IOException. Otherwise those items are passed over.
 */
class `GetApplicationStatusResponseData$$TypeAdapter` : TypeAdapter<GetApplicationStatusResponseData> {
    /**
     * Keys are the exact child tag names and are matched case-sensitively. A tag with no entry
     * here goes through the unknown-element path in fromXml.
     */
    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        this.childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {

            // Keys starting with "xmlns" are never rejected, even when tikXml.a() is true. Every
            // other key throws in that mode and is otherwise handed to reader.U().
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val key = reader.o()
                    if (tikXml.a() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                // If the same child element appears more than once, each occurrence overwrites
                // this field, so the last one wins.
                holder.errCode = reader.s()
            }
        }
        this.childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val key = reader.o()
                    if (tikXml.a() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.errMsg = reader.s()
            }
        }
        this.childElementBinders["ada"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val key = reader.o()
                    if (tikXml.a() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.ada = reader.s()
            }
        }
        this.childElementBinders["contactEmail"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val key = reader.o()
                    if (tikXml.a() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.contactEmail = reader.s()
            }
        }
        this.childElementBinders["loanApplicationNo"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val key = reader.o()
                    if (tikXml.a() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.loanApplicationNo = reader.s()
            }
        }
        this.childElementBinders["loanType"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val key = reader.o()
                    if (tikXml.a() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.loanType = reader.s()
            }
        }
        this.childElementBinders["name"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val key = reader.o()
                    if (tikXml.a() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.name = reader.s()
            }
        }
        this.childElementBinders["status"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val key = reader.o()
                    if (tikXml.a() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.status = reader.s()
            }
        }
        this.childElementBinders["dateTime"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val key = reader.o()
                    if (tikXml.a() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.dateTime = reader.s()
            }
        }
        this.childElementBinders["dateSubmitted"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val key = reader.o()
                    if (tikXml.a() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.dateSubmitted = reader.s()
            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetApplicationStatusResponseData {
        // Values are collected in a mutable holder because elements arrive one at a time and in
        // any order. The immutable data class is built only once the loop ends.
        val holder = ValueHolder()

        // Attributes
        while (reader.g()) {
            val key = reader.o()
            if (tikXml.a() && !key.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$key' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you " + "can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        // This loop ends only through the break below or an exception.
        while (true) {
            // Inner elements
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()
                val binder = this.childElementBinders[elementName]

                // Either the user made a mistake and did not annotate a converter
                // Or the xml does simply contain xml elements that we must ignore
                if (binder == null) {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.N0()}' to java class." + " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // In lenient mode an unknown element goes to reader.g0() instead of a
                        // binder, and no reader.d() follows it.
                        reader.g0()
                        continue
                    }
                }
                binder.fromXml(reader, tikXml, holder)
                // Each bound element is followed by reader.d(), paired with the reader.a() call
                // made before its name was read.
                reader.d()
                continue
            }

            // Text content
            if (!reader.j()) {
                break
            }
            if (tikXml.a()) {
                throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you " +
                        "annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this " +
                        "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.s0()
            }
        }

        // Any child element that never appeared leaves its field null.
        return GetApplicationStatusResponseData(
            holder.errCode,
            holder.errMsg,
            holder.ada,
            holder.contactEmail,
            holder.loanApplicationNo,
            holder.loanType,
            holder.name,
            holder.status,
            holder.dateTime,
            holder.dateSubmitted
        )
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetApplicationStatusResponseData?,
        elementName: String?
    ) {
        // A null value writes nothing at all, not even the enclosing element.
        if (value == null) {
            return
        }

        // Element Name
        if (elementName == null) {
            // Without an explicit element name, the outer tag is written as "return".
            writer.b("return")
        } else {
            writer.b(elementName)
        }

        // Sub elements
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
        if (value.ada != null) {
            writer.b("ada")
            if (value.ada != null) {
                writer.o(value.ada)
            }
            writer.d()
        }
        if (value.contactEmail != null) {
            writer.b("contactEmail")
            if (value.contactEmail != null) {
                writer.o(value.contactEmail)
            }
            writer.d()
        }
        if (value.loanApplicationNo != null) {
            writer.b("loanApplicationNo")
            if (value.loanApplicationNo != null) {
                writer.o(value.loanApplicationNo)
            }
            writer.d()
        }
        if (value.loanType != null) {
            writer.b("loanType")
            if (value.loanType != null) {
                writer.o(value.loanType)
            }
            writer.d()
        }
        if (value.name != null) {
            writer.b("name")
            if (value.name != null) {
                writer.o(value.name)
            }
            writer.d()
        }
        if (value.status != null) {
            writer.b("status")
            if (value.status != null) {
                writer.o(value.status)
            }
            writer.d()
        }
        if (value.dateTime != null) {
            writer.b("dateTime")
            if (value.dateTime != null) {
                writer.o(value.dateTime)
            }
            writer.d()
        }
        if (value.dateSubmitted != null) {
            writer.b("dateSubmitted")
            if (value.dateSubmitted != null) {
                writer.o(value.dateSubmitted)
            }
            writer.d()
        }
        // Closes the outer element. Each field's b() has its own d(), and this one pairs with the
        // b() for the element name.
        writer.d()
    }

    // This is the holder class
    private class ValueHolder {

        var errCode: String? = null
        var errMsg: String? = null
        var ada: String? = null
        var contactEmail: String? = null
        var loanApplicationNo: String? = null
        var loanType: String? = null
        var name: String? = null
        var status: String? = null
        var dateTime: String? = null
        var dateSubmitted: String? = null
    }
}
