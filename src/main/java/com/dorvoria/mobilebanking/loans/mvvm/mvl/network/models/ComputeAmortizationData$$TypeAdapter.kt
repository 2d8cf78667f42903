/*
 * Converts ComputeAmortizationData, the four text fields of an amortization request, to and from
 * XML for TikXml. fromXml walks the element's attributes and children and sends each child tag
 * through childElementBinders to a binder, which stores the child's text in a private ValueHolder.
 * Once the content ends, it builds the data object. toXml writes the children prodID, amount, term
 * and amortAmount in that fixed order and leaves out any null field. All values stay strings in
 * both directions, so nothing here parses or formats numbers.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ComputeAmortizationData$$TypeAdapter` : TypeAdapter<ComputeAmortizationData> {

    /**
     * Keyed by the exact child tag name. The XML tag is prodID while the field is prodId, so a
     * rename on either side needs this key and the writer in toXml changed together.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig): ComputeAmortizationData {
        val valueHolder = ValueHolder()
        var nextTag: String
        // Attributes on the data element carry nothing into the object. With exceptionOnUnreadXml
        // on, any attribute whose name does not start with xmlns aborts parsing with an
        // IOException.
        while (reader.hasAttribute()) {
            nextTag = reader.nextAttributeName()

            if (typeAdapters.exceptionOnUnreadXml() && !nextTag.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$nextTag' at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // Children may come in any order. Each known tag's binder sets one ValueHolder field, so a
        // repeated tag keeps its last value. Unknown tags either throw or are skipped whole,
        // depending on exceptionOnUnreadXml.
        loop@ while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    nextTag = reader.nextElementName()
                    val binder = childElementBinders[nextTag]
                    if (binder != null) {
                        binder.fromXml(reader, typeAdapters, valueHolder)
                        reader.endElement()
                    } else if (typeAdapters.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$nextTag> at path '${reader.path}' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
                // Bare text directly inside the data element has no field to go to.
                reader.hasTextContent() -> {
                    if (typeAdapters.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> break@loop
            }
        }
        // Any of the four elements missing from the input leaves that field null. For example,
        // input holding only prodID and amount gives term and amortAmount as null.
        return ComputeAmortizationData(prodId = valueHolder.prodId, amount = valueHolder.amount, term = valueHolder.term, amortAmount = valueHolder.amortAmount)
    }

    override fun toXml(writer: XmlWriter, typeAdapters: TikXmlConfig, value: ComputeAmortizationData?, elementName: String?) {
        // A null value emits nothing.
        if (value == null) return
        if (elementName == null) {
            // The default name is the same tag the body adapter passes, so writing this element on
            // its own gives the same element name.
            writer.beginElement("ns1:computeAmortization")
        } else {
            writer.beginElement(elementName)
        }
        // Each field is written only when it is non-null. Data of P7, 5000, 12 and a null
        // amortAmount writes prodID P7, amount 5000 and term 12 inside the wrapper, with no
        // amortAmount element at all.
        if (value.prodId != null) {
            writer.beginElement("prodID")
            if (value.prodId != null) writer.textContent(value.prodId)
            writer.endElement()
        }
        if (value.amount != null) {
            writer.beginElement("amount")
            if (value.amount != null) writer.textContent(value.amount)
            writer.endElement()
        }
        if (value.term != null) {
            writer.beginElement("term")
            if (value.term != null) writer.textContent(value.term)
            writer.endElement()
        }
        if (value.amortAmount != null) {
            writer.beginElement("amortAmount")
            if (value.amortAmount != null) writer.textContent(value.amortAmount)
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Holds the parsed fields for one fromXml call. A fresh instance per call means no values
     * carry over from an earlier parse.
     */
    private class ValueHolder {

        var prodId: String? = null

        var amount: String? = null

        var term: String? = null

        var amortAmount: String? = null
    }

    init {

        // Each binder first works through the child element's own attributes, which throw in
        // strict mode unless they are xmlns declarations, and then takes the element's text as the
        // field value. The outer loop's endElement closes the child afterwards.
        childElementBinders.put("prodID", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextTag = reader.nextAttributeName()
                    if (typeAdapters.exceptionOnUnreadXml() && !nextTag.startsWith("xmlns")) throw IOException("Unread attribute '$nextTag' at path ${reader.path}")
                    else reader.skipAttributeValue()
                }
                // The text is stored as read, with no trimming or validation in this code.
                value.prodId = reader.nextTextContent()
            }
        })

        childElementBinders.put("amount", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextTag = reader.nextAttributeName()
                    if (typeAdapters.exceptionOnUnreadXml() && !nextTag.startsWith("xmlns")) throw IOException("Unread attribute '$nextTag' at path ${reader.path}")
                    else reader.skipAttributeValue()
                }
                value.amount = reader.nextTextContent()
            }
        })

        childElementBinders.put("term", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextTag = reader.nextAttributeName()
                    if (typeAdapters.exceptionOnUnreadXml() && !nextTag.startsWith("xmlns")) throw IOException("Unread attribute '$nextTag' at path ${reader.path}")
                    else reader.skipAttributeValue()
                }
                value.term = reader.nextTextContent()
            }
        })

        // Read like the other fields; when building a request, amortAmount is the only value a
        // caller may leave null.
        childElementBinders.put("amortAmount", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val nextTag = reader.nextAttributeName()
                    if (typeAdapters.exceptionOnUnreadXml() && !nextTag.startsWith("xmlns")) throw IOException("Unread attribute '$nextTag' at path ${reader.path}")
                    else reader.skipAttributeValue()
                }
                value.amortAmount = reader.nextTextContent()
            }
        })
    }
}
