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
 * Reads and writes the seven contact fields as text child elements with unprefixed tag names.
 */
class `RcsSendContactDetailsRequestData$$TypeAdapter` : TypeAdapter<RcsSendContactDetailsRequestData> {
    class ValueHolder {
        var deviceId: String? = null
        var email: String? = null
        var phoneNo: String? = null
        var lname: String? = null
        var fname: String? = null
        var mname: String? = null
        var birthDate: String? = null
    }
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    init {
        // All seven binders share one shape. Attributes not starting with xmlns throw when
        // tikXml.a() holds; otherwise reader.U() is called for each one. Then the text is stored.
        // A new field needs a binder here and a matching block in toXml.
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if(tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }
                // A repeated deviceId element overwrites the earlier value, and the same holds for
                // every other field.
                holder.deviceId = reader.s()
            }
        }
        childElementBinders["email"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if(tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }
                holder.email = reader.s()
            }
        }
        childElementBinders["phoneNo"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if(tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }
                holder.phoneNo = reader.s()
            }
        }
        childElementBinders["lname"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if(tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }
                holder.lname = reader.s()
            }
        }
        childElementBinders["fname"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if(tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }
                holder.fname = reader.s()
            }
        }
        childElementBinders["mname"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if(tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }
                holder.mname = reader.s()
            }
        }
        childElementBinders["birthDate"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val name = reader.o()
                    if(tikXml.a() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'${name}\' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }
                holder.birthDate = reader.s()
            }
        }
    }
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsSendContactDetailsRequestData {
        val holder = ValueHolder()
        while (reader.g()) {
            val name = reader.o()
            // Attributes whose names start with xmlns never throw, so namespace declarations on
            // this element are accepted whatever tikXml.a() returns.
            if(tikXml.a() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'${name}\' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.U()
            }
        }
        // Child elements and text content may alternate until the element ends
        while (true) {
            if (reader.h()) {
                reader.a()
                val name = reader.p()
                // Tag lookup is by exact string. A field absent from the input leaves its holder
                // value null.
                val binder = childElementBinders[name]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else if (tikXml.a()) {
                    throw IOException("Could not map the xml element with the tag name <${name}> at path \'${reader.N0()}\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Unknown child elements only throw when tikXml.a() holds; otherwise
                    // reader.g0() is called and reading continues with the next child.
                    reader.g0()
                }
            } else if (reader.j()) {
                // Stray text between child elements follows the same rule as unknown elements: it
                // throws or is passed over depending on tikXml.a().
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element\'s text content at path \'${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.s0()
            } else {
                break
            }
        }
        // The holder collects values while reading because the data class is immutable. The result
        // is built once, after the loop ends.
        return RcsSendContactDetailsRequestData(deviceId = holder.deviceId, email = holder.email, phoneNo = holder.phoneNo, lname = holder.lname, fname = holder.fname, mname = holder.mname, birthDate = holder.birthDate)
    }
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsSendContactDetailsRequestData?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                // ns1:RCS_SendContactDetails is the default tag, the same name the body adapter
                // passes when writing and binds when reading.
                writer.b("ns1:RCS_SendContactDetails")
            } else {
                writer.b(elementName)
            }
            // Fields are written in the order deviceId, email, phoneNo, lname, fname, mname,
            // birthDate. Reading accepts any order, since each child is looked up by name.
            if (value.deviceId != null) {
                writer.b("deviceId")
                if (value.deviceId != null)
                    writer.o(value.deviceId)
                writer.d()
            }
            if (value.email != null) {
                writer.b("email")
                if (value.email != null)
                    writer.o(value.email)
                writer.d()
            }
            if (value.phoneNo != null) {
                writer.b("phoneNo")
                if (value.phoneNo != null)
                    writer.o(value.phoneNo)
                writer.d()
            }
            if (value.lname != null) {
                writer.b("lname")
                if (value.lname != null)
                    writer.o(value.lname)
                writer.d()
            }
            if (value.fname != null) {
                writer.b("fname")
                if (value.fname != null)
                    writer.o(value.fname)
                writer.d()
            }
            if (value.mname != null) {
                writer.b("mname")
                if (value.mname != null)
                    writer.o(value.mname)
                writer.d()
            }
            if (value.birthDate != null) {
                writer.b("birthDate")
                if (value.birthDate != null)
                    writer.o(value.birthDate)
                writer.d()
            }
            // Closes the outer element opened above, whichever name it was given.
            writer.d()
        }
    }
}
