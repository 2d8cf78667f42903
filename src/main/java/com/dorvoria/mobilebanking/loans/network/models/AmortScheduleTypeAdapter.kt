/*
 * Converts between TikXml streams and AmortSchedule, whose eight fields are all nullable strings.
 * Reading sends each known child element's text into a mutable ValueHolder through a map of
 * tag-name binders filled in init. The immutable AmortSchedule is built once the element's
 * contents run out. Writing emits a wrapper element and one child for each non-null field, in a
 * fixed order. The config's exceptionOnUnreadXml flag decides what happens to anything unmapped
 * (attributes other than xmlns ones, unknown child tags, loose text): it either throws IOException
 * or is skipped.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * Type adapter for [AmortSchedule]
 */
class `AmortSchedule$$TypeAdapter` : TypeAdapter<AmortSchedule> {

    /**
     * Keyed by exact child tag name, and a tag with no entry here counts as unmapped in fromXml.
     * It is filled once in init and only read afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any?>> = HashMap()

    init {
        // Each binder starts after the parent loop has opened the child and read its name, and the
        // parent closes the child afterwards. The binder therefore handles only the child's
        // attributes and text.
        childElementBinders["amortAmount"] = object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentEntity: Any?) {
                // The cast holds only when the caller passes this adapter's ValueHolder, as
                // fromXml does; any other parent object fails with ClassCastException.
                fromXml(reader, tikXml, parentEntity as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                // Attributes must be consumed before the text can be read. In strict mode any
                // attribute not starting with xmlns throws, so <amortAmount xmlns:a="x"> passes
                // but <amortAmount currency="x"> fails. In lenient mode both are skipped.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                // Stored as raw text with no number parsing. If the same tag appears twice, the
                // later value overwrites the earlier one.
                valueHolder.amortAmount = reader.nextTextContent()

            }

        }

        // The remaining binders repeat the amortAmount pattern and differ only in which
        // ValueHolder field they fill.
        childElementBinders["dueDate"] = object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentEntity: Any?) {
                fromXml(reader, tikXml, parentEntity as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.dueDate = reader.nextTextContent()

            }

        }

        childElementBinders["interest"] = object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentEntity: Any?) {
                fromXml(reader, tikXml, parentEntity as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.interest = reader.nextTextContent()

            }

        }

        childElementBinders["loanBalance"] = object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentEntity: Any?) {
                fromXml(reader, tikXml, parentEntity as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.loanBalance = reader.nextTextContent()

            }

        }

        childElementBinders["principal"] = object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentEntity: Any?) {
                fromXml(reader, tikXml, parentEntity as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.principal = reader.nextTextContent()

            }

        }

        childElementBinders["ilno"] = object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentEntity: Any?) {
                fromXml(reader, tikXml, parentEntity as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.ilno = reader.nextTextContent()

            }

        }

        childElementBinders["arAmount"] = object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentEntity: Any?) {
                fromXml(reader, tikXml, parentEntity as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.arAmount = reader.nextTextContent()

            }

        }

        // This is the last registered tag. Adding a field to AmortSchedule needs a binder here, a
        // ValueHolder var, a constructor argument below and a block in toXml.
        childElementBinders["userPayment"] = object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentEntity: Any?) {
                fromXml(reader, tikXml, parentEntity as ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.userPayment = reader.nextTextContent()

            }

        }

    }


    /**
     * Reads the contents of an element the caller has already opened. It stops when neither a
     * child element nor text remains and never calls endElement for that element, so closing it is
     * left to the caller.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): AmortSchedule {

        // A fresh holder for each call, so the adapter instance keeps no parse state between
        // calls.
        val valueHolder = ValueHolder()

        // The outer element's attributes follow the same rule as the children's, and none of them
        // are mapped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Loops until the element's contents are exhausted. Child order does not matter, so
        // <dueDate> before <amortAmount> parses the same.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val key = reader.nextElementName()
                // Exact, case-sensitive lookup, so <DueDate> would not match.
                val binder = childElementBinders[key]

                if (binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    // The child is closed only after a binder ran. The skip branch below does not
                    // call endElement, because skipRemainingElement consumes the child through its
                    // end.
                    reader.endElement()
                } else {
                    // Unknown child tags get no xmlns exemption, unlike attributes.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$key> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }

            } else if (reader.hasTextContent()) {
                // Text directly inside the outer element, not inside a child, has no field. It is
                // rejected in strict mode and dropped otherwise.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // When neither an element nor text is ahead, the outer element's end has been
                // reached.
                break
            }
        }

        // Children that never appeared stay null. Example: lenient input
        // <amortSchedule><dueDate>D</dueDate><fee>5</fee></amortSchedule> gives dueDate D, skips
        // fee and leaves the other seven fields null.
        val entity = AmortSchedule(
            amortAmount =  valueHolder.amortAmount,
            dueDate = valueHolder.dueDate,
            interest = valueHolder.interest,
            loanBalance = valueHolder.loanBalance,
            principal = valueHolder.principal,
            ilno = valueHolder.ilno,
            arAmount = valueHolder.arAmount,
            userPayment = valueHolder.userPayment
        )

        return entity

    }

    /**
     * A null schedule writes nothing at all, not even an empty element. With a null elementName
     * the wrapper tag is amortSchedule; otherwise the caller's name is used, so the same schedule
     * can be nested under different tags.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, amortSchedule: AmortSchedule?, elementName: String?) {
        if (amortSchedule == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("amortSchedule")
        } else {
            writer.beginElement(elementName)
        }

        // Null fields are left out rather than written as empty elements, so reading the output
        // back restores null for them. Present fields are written in the declaration order of
        // AmortSchedule.
        if (amortSchedule.amortAmount != null) {
            writer.beginElement("amortAmount")

            if (amortSchedule.amortAmount != null) {
                writer.textContent(amortSchedule.amortAmount)
            }
            writer.endElement()
        }

        if (amortSchedule.dueDate != null) {
            writer.beginElement("dueDate")

            if (amortSchedule.dueDate != null) {
                writer.textContent(amortSchedule.dueDate)
            }
            writer.endElement()
        }

        if (amortSchedule.interest != null) {
            writer.beginElement("interest")

            if (amortSchedule.interest != null) {
                writer.textContent(amortSchedule.interest)
            }
            writer.endElement()
        }

        if (amortSchedule.loanBalance != null) {
            writer.beginElement("loanBalance")

            if (amortSchedule.loanBalance != null) {
                writer.textContent(amortSchedule.loanBalance)
            }
            writer.endElement()
        }

        if (amortSchedule.principal != null) {
            writer.beginElement("principal")

            if (amortSchedule.principal != null) {
                writer.textContent(amortSchedule.principal)
            }
            writer.endElement()
        }

        if (amortSchedule.ilno != null) {
            writer.beginElement("ilno")

            if (amortSchedule.ilno != null) {
                writer.textContent(amortSchedule.ilno)
            }
            writer.endElement()
        }

        if (amortSchedule.arAmount != null) {
            writer.beginElement("arAmount")

            if (amortSchedule.arAmount != null) {
                writer.textContent(amortSchedule.arAmount)
            }
            writer.endElement()
        }

        if (amortSchedule.userPayment != null) {
            writer.beginElement("userPayment")

            if (amortSchedule.userPayment != null) {
                writer.textContent(amortSchedule.userPayment)
            }
            writer.endElement()
        }

        // Closes the wrapper opened above. Every child block closes itself, so begin and end calls
        // stay balanced.
        writer.endElement()
    }

    /**
     * Mutable counterpart of AmortSchedule, needed because the data class has only vals and can't
     * be filled field by field while the binders run. Each var mirrors the property of the same
     * name.
     */
    private class ValueHolder constructor() {
        var amortAmount: String? = null
        var dueDate: String? = null
        var interest: String? = null
        var loanBalance: String? = null
        var principal: String? = null
        var ilno: String? = null
        var arAmount: String? = null
        var userPayment: String? = null
    }

}
