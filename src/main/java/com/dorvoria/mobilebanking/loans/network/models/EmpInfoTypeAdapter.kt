package com.dorvoria.mobilebanking.loans.network.models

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
 * Maps EmpInfo to and from XML. The allowance, deduction, overtime and salary fields sit under a
 * nested <income> element, and the other seven are direct children.
 */
class `EmpInfo$$TypeAdapter` : TypeAdapter<EmpInfo> {

    /**
     * Keyed by child tag name. fromXml looks up each child element here, and a name with no entry
     * counts as unmapped.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>?> =
        HashMap<String, ChildElementBinder<ValueHolder>?>()

    /**
     * Mutable staging area. Binders fill it as elements arrive in any order, and fromXml copies it
     * into the immutable EmpInfo at the end. A field whose element never appears stays null.
     */
    class ValueHolder {

        var dateStarted: String? = null

        var department: String? = null

        var empDesc: String? = null

        var empNo: String? = null

        var allowance: String? = null

        var deduction: String? = null

        var overtime: String? = null

        var salary: String? = null

        var position: String? = null

        var yearsInOperation: String? = null

        var yearsOfService: String? = null
    }

    override fun fromXml(reader: XmlReader, xml: TikXmlConfig): EmpInfo? {
        val valueHolder = ValueHolder()
        // Attributes on the outer element are never mapped. When xml.a() is true, any attribute
        // not starting with "xmlns" throws; namespace declarations are always passed over.
        while (reader.g()) {
            val attributeName = reader.o()
            if (xml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        // Child elements and text content may alternate; keep reading until neither is left.
        while (true) {
            // A child element with a registered binder is handed to that binder. An unregistered
            // one either throws or is passed over, depending on xml.a().
            if (reader.h()) {
                reader.a()
                val childElementName = reader.p()
                val b: ChildElementBinder<ValueHolder>? = childElementBinders[childElementName]
                if (b != null) {
                    b.fromXml(reader, xml, valueHolder)
                    reader.d()
                } else {
                    if (xml.a()) {
                        throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }
                // Goes back to the top so that further children or text after this element are
                // still read.
                continue
            }
            // Neither a child element nor text remains, so the object is complete.
            if (!reader.j()) {
                // The constructor call is positional and every argument is String?, so reordering
                // EmpInfo's parameters would silently swap values instead of failing to compile.
                return EmpInfo(
                    valueHolder.dateStarted, valueHolder.department, valueHolder.empDesc, valueHolder.empNo,
                    valueHolder.allowance, valueHolder.deduction, valueHolder.overtime, valueHolder.salary,
                    valueHolder.position, valueHolder.yearsInOperation, valueHolder.yearsOfService
                )
            }
            // Text directly inside the outer element has no field to go to. It is an error when
            // xml.a() is true and is otherwise skipped.
            if (xml.a()) {
                throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.s0()
            }
        }
    }

    override fun toXml(writer: XmlWriter, xml: TikXmlConfig, value: EmpInfo?, overridingTagName: String?) {
        // A null value writes nothing at all, not even an empty tag.
        if (value == null) {
            return
        }
        // Defaults to "empInfo". A caller that embeds this under another tag name passes
        // overridingTagName instead.
        if (overridingTagName == null) {
            writer.b("empInfo")
        } else {
            writer.b(overridingTagName)
        }
        // Null fields are left out rather than written as empty elements, so reading the output
        // back gives null again.
        if (value.dateStarted != null) {
            writer.b("dateStarted")
            if (value.dateStarted != null) {
                writer.o(value.dateStarted)
            }
            writer.d()
        }
        if (value.department != null) {
            writer.b("department")
            if (value.department != null) {
                writer.o(value.department)
            }
            writer.d()
        }
        if (value.empDesc != null) {
            writer.b("empDesc")
            if (value.empDesc != null) {
                writer.o(value.empDesc)
            }
            writer.d()
        }
        if (value.empNo != null) {
            writer.b("empNo")
            if (value.empNo != null) {
                writer.o(value.empNo)
            }
            writer.d()
        }
        // <income> is always written, even when all four pay fields are null, which yields an
        // empty <income/>. Reading that back gives four nulls, so the round trip still holds.
        writer.b("income")
        if (value.allowance != null) {
            writer.b("allowance")
            if (value.allowance != null) {
                writer.o(value.allowance)
            }
            writer.d()
        }
        if (value.deduction != null) {
            writer.b("deduction")
            if (value.deduction != null) {
                writer.o(value.deduction)
            }
            writer.d()
        }
        if (value.overtime != null) {
            writer.b("overtime")
            if (value.overtime != null) {
                writer.o(value.overtime)
            }
            writer.d()
        }
        if (value.salary != null) {
            writer.b("salary")
            if (value.salary != null) {
                writer.o(value.salary)
            }
            writer.d()
        }
        // Closes <income>. It must come before position, or position and the fields after it would
        // end up nested inside <income> and be unreadable by the top-level binders.
        writer.d()
        if (value.position != null) {
            writer.b("position")
            if (value.position != null) {
                writer.o(value.position)
            }
            writer.d()
        }
        if (value.yearsInOperation != null) {
            writer.b("yearsInOperation")
            if (value.yearsInOperation != null) {
                writer.o(value.yearsInOperation)
            }
            writer.d()
        }
        if (value.yearsOfService != null) {
            writer.b("yearsOfService")
            if (value.yearsOfService != null) {
                writer.o(value.yearsOfService)
            }
            writer.d()
        }
        // Closes the outer element opened with either "empInfo" or overridingTagName.
        writer.d()

    }

    /**
     * The keys must match the tag names toXml writes, otherwise a written field is lost or
     * rejected when read back. A repeated element overwrites the earlier value, so the last one
     * wins.
     */
    init {

        // Each leaf binder treats attributes the same way as the outer element before storing the
        // element's text.
        childElementBinders["dateStarted"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.dateStarted = reader.s()
            }
        }

        childElementBinders["department"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.department = reader.s()
            }
        }

        childElementBinders["empDesc"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.empDesc = reader.s()
            }
        }

        childElementBinders["empNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.empNo = reader.s()
            }
        }

        // The pay fields sit inside a nested <income> element.
        childElementBinders["income"] = object : NestedChildElementBinder<ValueHolder>(false) {
                // This map belongs to the <income> binder, not to this adapter, so only these four
                // names are recognised inside <income>. They still write into the same ValueHolder
                // as the top-level fields.
                init {
                    childElementBinders = HashMap()
                    childElementBinders["allowance"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                            while (reader.g()) {
                                val attributeName = reader.o()
                                if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                                }
                                reader.U()
                            }
                            holder.allowance = reader.s()
                        }
                    }

                    childElementBinders["deduction"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                            while (reader.g()) {
                                val attributeName = reader.o()
                                if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                                }
                                reader.U()
                            }
                            holder.deduction = reader.s()
                        }
                    }

                    childElementBinders["overtime"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                            while (reader.g()) {
                                val attributeName = reader.o()
                                if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                                }
                                reader.U()
                            }
                            holder.overtime = reader.s()
                        }
                    }

                    childElementBinders["salary"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                            while (reader.g()) {
                                val attributeName = reader.o()
                                if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                                }
                                reader.U()
                            }
                            holder.salary = reader.s()
                        }
                    }

                }
            }

        childElementBinders["position"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.position = reader.s()
            }
        }

        childElementBinders["yearsInOperation"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.yearsInOperation = reader.s()
            }
        }

        childElementBinders["yearsOfService"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.yearsOfService = reader.s()
            }
        }

    }
}
