/*
 * Converts between the XML payload of a loan-schedule response and RcsGetLoanScheduleResponseData
 * using TikXml. fromXml works through the element the reader is positioned in. It first checks
 * attributes, then hands each child element to a binder looked up by tag name in
 * childElementBinders. Each binder stores what it read into a mutable ValueHolder, which becomes
 * the immutable data class once no children remain. toXml goes the other way: it writes each
 * non-null field as a child element and passes amortSchedule entries to the AmortSchedule adapter.
 * The exceptionOnUnreadXml setting decides throughout whether unexpected attributes, elements or
 * text throw or are skipped.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * One instance holds a binder map built once at construction, while each fromXml call keeps its
 * parsed values in its own fresh ValueHolder.
 */
class `RcsGetLoanScheduleResponseData$$TypeAdapter` : TypeAdapter<RcsGetLoanScheduleResponseData> {
    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): RcsGetLoanScheduleResponseData {
        // Values are collected here first because the data class is immutable and child elements
        // may arrive in any order; a field whose element never appears stays null.
        val v = ValueHolder()
        // Attributes on the response element are never mapped to fields. In strict mode, any
        // attribute not starting with xmlns throws; namespace declarations, and every attribute in
        // lenient mode, are skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipAttributeValue()
            } else {
                reader.skipAttributeValue()
            }
        }
        // The loop ends only through the return below, a thrown exception, or the strict-mode
        // break on text content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Tag names must match a key registered in the init block exactly, including case
                // and any prefix.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, v)
                    // A binder consumes only the inside of the child, so endElement closes that
                    // child here before the next sibling is examined.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" +
                                    elementName +
                                    "> at path '" +
                                    reader.path +
                                    "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Lenient mode discards the whole unknown child, including any nested
                        // elements, and parsing continues at its next sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    // Breaking out leads to the IOException after the loop, because text placed
                    // directly inside the response element has no field to go to.
                    break
                } else {
                    reader.skipTextContent()
                }
            } else {
                // This point is reached once the element holds no more children or text. Holder
                // values are passed to the constructor by position, so their order must match the
                // data class parameters. For example, an errCode child with text 0 plus two
                // amortSchedule children give errCode "0", a two-entry list, and null for the
                // other five fields.
                return RcsGetLoanScheduleResponseData(
                    v.errCode,
                    v.errMsg,
                    v.message,

                    v.intRate,
                    v.nextRepricingDate,
                    v.paymentStartDate,
                    v.amortSchedule
                )
            }
        }
        // This is reachable only through the strict-mode break on text content.
        throw IOException(
            "Could not map the xml element's text content at path '" +
                    reader.path +
                    " to java class. " +
                    "Have you annotated such a field in your java class to map the xml element's text content?" +
                    " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
        )
    }

    /**
     * Writes the value as one element with a child for each non-null field, in the fixed order
     * errCode, errMsg, message, intRate, nextRepricingDate, paymentStartDate, then the
     * amortSchedule entries.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: RcsGetLoanScheduleResponseData?,
        tagName: String?
    ) {
        // A null value produces no output at all, not even an empty element.
        if (value == null) {
            return
        }
        // If the caller gives no tag name, the element is named return.
        if (tagName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(tagName)
        }

        // Null fields are left out rather than written as empty elements, so reading the output
        // back gives null for them again.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            if (value.errCode != null) {
                writer.textContent(value.errCode)
            }
            writer.endElement()
        }
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) {
                writer.textContent(value.errMsg)
            }
            writer.endElement()
        }
        if (value.message != null) {
            writer.beginElement("message")
            if (value.message != null) {
                writer.textContent(value.message)
            }
            writer.endElement()
        }
        if (value.intRate != null) {
            writer.beginElement("intRate")
            if (value.intRate != null) {
                writer.textContent(value.intRate)
            }
            writer.endElement()
        }
        if (value.nextRepricingDate != null) {
            writer.beginElement("nextRepricingDate")
            if (value.nextRepricingDate != null) {
                writer.textContent(value.nextRepricingDate)
            }
            writer.endElement()
        }
        if (value.paymentStartDate != null) {
            writer.beginElement("paymentStartDate")
            if (value.paymentStartDate != null) {
                writer.textContent(value.paymentStartDate)
            }
            writer.endElement()
        }
        // Each schedule entry becomes its own sibling element named amortSchedule, with no
        // wrapping list element, which matches how the reader collects repeated children. An empty
        // list writes nothing and so reads back as null.
        if (value.amortSchedule != null) {
            for (amortSchedule in value.amortSchedule) {
                tikXml.getTypeAdapter(AmortSchedule::class.java)
                    .toXml(writer, tikXml, amortSchedule, "amortSchedule")
            }
        }
        // Closes the outer element opened above, whichever tag name was used for it.
        writer.endElement()
    }

    /**
     * Maps child tag names to the code that reads them into a ValueHolder. It must stay declared
     * above the init block, because Kotlin runs property initializers and init blocks in source
     * order and that block writes into this map.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Registers one binder for each of the seven fields. The six text binders share one pattern
     * and differ only in their key and the holder field they set.
     */
    init {
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                v: ValueHolder
            ) {
                // Attributes on a text child carry no data. In strict mode they are rejected
                // unless they are namespace declarations; otherwise they are skipped.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attributeName +
                                        "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // The child's text is stored as it is, with no parsing. If errCode appears more
                // than once, the later element overwrites the earlier value.
                v.errCode = reader.nextTextContent()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                v: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attributeName +
                                        "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // As with errCode, only the last errMsg element in the response is kept.
                v.errMsg = reader.nextTextContent()
            }
        }
        childElementBinders["message"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                v: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attributeName +
                                        "' at path " + reader.path
                            )
                        }
                        reader.skipAttributeValue()
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                v.message = reader.nextTextContent()
            }
        }


        // The rate is kept as the raw text of its element; no numeric conversion happens while
        // reading.
        childElementBinders["intRate"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    v: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml()) {
                            if (!attributeName.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attributeName +
                                            "' at path " + reader.path
                                )
                            }
                            reader.skipAttributeValue()
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                    v.intRate = reader.nextTextContent()
                }
            }
        childElementBinders["nextRepricingDate"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    v: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml()) {
                            if (!attributeName.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attributeName +
                                            "' at path " + reader.path
                                )
                            }
                            reader.skipAttributeValue()
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                    // The date stays as raw element text, and no date format is checked here.
                    v.nextRepricingDate = reader.nextTextContent()
                }
            }
        childElementBinders["paymentStartDate"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    v: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml()) {
                            if (!attributeName.startsWith("xmlns")) {
                                throw IOException(
                                    "Unread attribute '" + attributeName +
                                            "' at path " + reader.path
                                )
                            }
                            reader.skipAttributeValue()
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                    v.paymentStartDate = reader.nextTextContent()
                }
            }
        // Unlike the text fields, repeated amortSchedule elements accumulate. Each one is parsed
        // by the AmortSchedule adapter and appended in document order.
        childElementBinders["amortSchedule"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                v: ValueHolder
            ) {
                // The list is created only when the first entry arrives, so a response with no
                // amortSchedule elements leaves the field null rather than an empty list.
                if (v.amortSchedule == null) {
                    v.amortSchedule = ArrayList()
                }
                // The AmortSchedule adapter reads this element's attributes and children, and the
                // caller's endElement then closes it.
                v.amortSchedule!!.add(
                    tikXml.getTypeAdapter(AmortSchedule::class.java)
                        .fromXml(reader, tikXml)
                )
            }
        }
    }

    /**
     * Mutable scratch state for one fromXml call, mirroring the data class fields; amortSchedule
     * is a mutable list so entries can be appended.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null

        var message: String? = null

        var intRate: String? = null
        var nextRepricingDate: String? = null
        var paymentStartDate: String? = null
        var amortSchedule: MutableList<AmortSchedule>? = null
    }
}
