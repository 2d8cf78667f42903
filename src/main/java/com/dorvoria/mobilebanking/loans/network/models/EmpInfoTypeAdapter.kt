/*
 * Reads and writes EmpInfo as XML through the TikXml reader and writer. Reading works through the
 * outer element's attributes and then its children. Each child tag name is looked up in
 * childElementBinders, and the matching binder stores that child's text into a mutable
 * ValueHolder. The immutable EmpInfo is built from the holder once the element has no more
 * content. The four pay fields sit one level deeper, under <income>, both when reading and when
 * writing. Unknown attributes, elements and stray text either throw IOException or are skipped,
 * depending on exceptionOnUnreadXml().
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * Keeps no per-call state apart from the binder map. That map is filled once in init and only read
 * afterwards, so one instance can serve repeated fromXml and toXml calls.
 */
class `EmpInfo$$TypeAdapter` : TypeAdapter<EmpInfo> {

    /**
     * Keyed by the exact, case-sensitive child tag name. It must be declared above the init block
     * that fills it, since Kotlin runs property initializers and init blocks in source order.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>?> =
        HashMap<String, ChildElementBinder<ValueHolder>?>()

    /**
     * Scratch space for one fromXml call. A fresh instance is made per call, and each binder
     * writes one field. A field whose element never appears stays null. If an element repeats, the
     * later text overwrites the earlier.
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

    /**
     * Example: <empInfo><empNo>0042</empNo><income><salary>500</salary></income></empInfo> yields
     * EmpInfo(empNo = "0042", salary = "500") with every other field null. The reader must already
     * be inside the opened outer element, because the method starts with its attributes and never
     * closes it. The method never returns null despite the nullable type: every path either builds
     * an EmpInfo or throws.
     */
    override fun fromXml(reader: XmlReader, xml: TikXmlConfig): EmpInfo? {
        val valueHolder = ValueHolder()
        // Attributes on the outer element are never mapped. When xml.exceptionOnUnreadXml() is true, any attribute
        // not starting with "xmlns" throws; namespace declarations are always passed over.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Skipping the value moves the reader past this attribute, so the loop can reach the
            // next attribute or the element content.
            reader.skipAttributeValue()
        }

        // Child elements and text content may alternate; keep reading until neither is left.
        while (true) {
            // A child element with a registered binder is handed to that binder. An unregistered
            // one either throws or is passed over, depending on xml.exceptionOnUnreadXml().
            if (reader.hasElement()) {
                // The child is opened before its name is read, so the binder then sees that
                // child's own attributes and text.
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val b: ChildElementBinder<ValueHolder>? = childElementBinders[childElementName]
                if (b != null) {
                    b.fromXml(reader, xml, valueHolder)
                    // The child is closed here only on the binder path. In the other branch,
                    // skipRemainingElement consumes the whole element, so no endElement follows
                    // it.
                    reader.endElement()
                } else {
                    if (xml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
                // Loops back so that consecutive child elements are all taken before text is
                // checked.
                continue
            }
            if (!reader.hasTextContent()) {
                // Reached when the reader reports neither another child nor text, meaning the
                // outer element's content is used up. Arguments are positional, so their order
                // must match the EmpInfo constructor.
                return EmpInfo(
                    valueHolder.dateStarted, valueHolder.department, valueHolder.empDesc, valueHolder.empNo,
                    valueHolder.allowance, valueHolder.deduction, valueHolder.overtime, valueHolder.salary,
                    valueHolder.position, valueHolder.yearsInOperation, valueHolder.yearsOfService
                )
            }
            // Text directly inside the outer element has no field to go to. It is an error when
            // xml.exceptionOnUnreadXml() is true and is otherwise skipped.
            if (xml.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // The loop continues after skipping text, so text between child elements does not
                // end reading early.
                reader.skipTextContent()
            }
        }
    }

    /**
     * A null value writes nothing, not even an empty tag. Null fields are left out rather than
     * written empty, and the output order is fixed whatever order the fields were read in.
     * Example: EmpInfo(empNo = "7", salary = "900") with no overriding name gives
     * <empInfo><empNo>7</empNo><income><salary>900</salary></income></empInfo>.
     */
    override fun toXml(writer: XmlWriter, xml: TikXmlConfig, value: EmpInfo?, overridingTagName: String?) {
        if (value == null) {
            return
        }
        // Lets a caller rename only the outer tag; the child tag names stay fixed.
        if (overridingTagName == null) {
            writer.beginElement("empInfo")
        } else {
            writer.beginElement(overridingTagName)
        }
        if (value.dateStarted != null) {
            writer.beginElement("dateStarted")
            if (value.dateStarted != null) {
                writer.textContent(value.dateStarted)
            }
            writer.endElement()
        }
        if (value.department != null) {
            writer.beginElement("department")
            if (value.department != null) {
                writer.textContent(value.department)
            }
            writer.endElement()
        }
        if (value.empDesc != null) {
            writer.beginElement("empDesc")
            if (value.empDesc != null) {
                writer.textContent(value.empDesc)
            }
            writer.endElement()
        }
        if (value.empNo != null) {
            writer.beginElement("empNo")
            if (value.empNo != null) {
                writer.textContent(value.empNo)
            }
            writer.endElement()
        }
        // The income wrapper is written unconditionally. An EmpInfo whose four pay fields are all
        // null still produces an empty income element, which fromXml reads back as four nulls.
        writer.beginElement("income")
        if (value.allowance != null) {
            writer.beginElement("allowance")
            if (value.allowance != null) {
                writer.textContent(value.allowance)
            }
            writer.endElement()
        }
        if (value.deduction != null) {
            writer.beginElement("deduction")
            if (value.deduction != null) {
                writer.textContent(value.deduction)
            }
            writer.endElement()
        }
        if (value.overtime != null) {
            writer.beginElement("overtime")
            if (value.overtime != null) {
                writer.textContent(value.overtime)
            }
            writer.endElement()
        }
        if (value.salary != null) {
            writer.beginElement("salary")
            if (value.salary != null) {
                writer.textContent(value.salary)
            }
            writer.endElement()
        }
        // Closes income. Each beginElement above is paired with exactly one endElement, so moving
        // a field block across this line changes which element it lands in.
        writer.endElement()
        if (value.position != null) {
            writer.beginElement("position")
            if (value.position != null) {
                writer.textContent(value.position)
            }
            writer.endElement()
        }
        if (value.yearsInOperation != null) {
            writer.beginElement("yearsInOperation")
            if (value.yearsInOperation != null) {
                writer.textContent(value.yearsInOperation)
            }
            writer.endElement()
        }
        if (value.yearsOfService != null) {
            writer.beginElement("yearsOfService")
            if (value.yearsOfService != null) {
                writer.textContent(value.yearsOfService)
            }
            writer.endElement()
        }
        // Closes the outer element opened at the top under either empInfo or the overriding name.
        writer.endElement()

    }

    /**
     * Runs once per adapter instance. Every binder follows the same pattern: reject or skip
     * attributes, then take the element's text as the field value.
     */
    init {

        childElementBinders["dateStarted"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Attributes on a child follow the outer element's rule. Names starting with xmlns
                // are always skipped, and others throw only when exceptionOnUnreadXml() is true.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // No trimming or date parsing happens here, so dateStarted keeps whatever format
                // the XML carries.
                holder.dateStarted = reader.nextTextContent()
            }
        }

        childElementBinders["department"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.department = reader.nextTextContent()
            }
        }

        childElementBinders["empDesc"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // Whatever nextTextContent returns is stored unchanged, free text included.
                holder.empDesc = reader.nextTextContent()
            }
        }

        childElementBinders["empNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // empNo is kept as a String, so a value such as 0042 keeps its leading zeros.
                holder.empNo = reader.nextTextContent()
            }
        }

        // The pay fields sit inside a nested <income> element.
        childElementBinders["income"] = object : NestedChildElementBinder<ValueHolder>(false) {
                // This init runs inside the nested binder, so childElementBinders here is the
                // nested binder's own map of grandchild names, separate from the adapter's map. It
                // has to be created before the four entries go in. A <salary> placed directly
                // under the outer element finds no entry in the adapter's map and is handled as
                // unknown.
                init {
                    childElementBinders = HashMap()
                    childElementBinders["allowance"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                            while (reader.hasAttribute()) {
                                val attributeName = reader.nextAttributeName()
                                if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                                }
                                reader.skipAttributeValue()
                            }
                            // Pay values stay strings with no numeric parsing. Text such as
                            // 1,500.00 therefore reaches EmpInfo unchanged, and any arithmetic on
                            // it has to parse it first.
                            holder.allowance = reader.nextTextContent()
                        }
                    }

                    childElementBinders["deduction"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                            while (reader.hasAttribute()) {
                                val attributeName = reader.nextAttributeName()
                                if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                                }
                                reader.skipAttributeValue()
                            }
                            // These grandchild binders take a ValueHolder, the same type the
                            // top-level binders fill. The pay fields therefore end up in the same
                            // EmpInfo as the other fields.
                            holder.deduction = reader.nextTextContent()
                        }
                    }

                    childElementBinders["overtime"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                            while (reader.hasAttribute()) {
                                val attributeName = reader.nextAttributeName()
                                if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                                }
                                reader.skipAttributeValue()
                            }
                            holder.overtime = reader.nextTextContent()
                        }
                    }

                    // Lookup is by name, so allowance, deduction, overtime and salary may appear
                    // inside income in any order, whatever order they are registered in.
                    childElementBinders["salary"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                            while (reader.hasAttribute()) {
                                val attributeName = reader.nextAttributeName()
                                if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                                }
                                reader.skipAttributeValue()
                            }
                            holder.salary = reader.nextTextContent()
                        }
                    }

                }
            }

        // Registration order has no effect on parsing, because children may arrive in any order.
        // This differs from toXml, which always writes the same fixed order.
        childElementBinders["position"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.position = reader.nextTextContent()
            }
        }

        // yearsInOperation is kept as a raw string, not converted to a number.
        childElementBinders["yearsInOperation"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.yearsInOperation = reader.nextTextContent()
            }
        }

        childElementBinders["yearsOfService"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // This is the last binder. A new EmpInfo field needs a holder field, a binder
                // entry here, a constructor argument in fromXml and a write block in toXml;
                // leaving any one out drops the field on that side.
                holder.yearsOfService = reader.nextTextContent()
            }
        }

    }
}
