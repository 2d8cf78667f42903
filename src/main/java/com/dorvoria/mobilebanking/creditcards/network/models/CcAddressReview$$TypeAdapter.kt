/*
 * Converts CcAddressReview to and from XML with TikXml's streaming reader and writer. Reading
 * fills a mutable ValueHolder one child element at a time, through a binder map built once in init
 * and keyed by tag name. It then builds the immutable data class once the reader reports neither a
 * child element nor text. Writing opens a wrapper element, writes one child per non-null field in
 * a fixed order, and closes the wrapper. Any attribute, element or text without a matching field
 * either throws IOException or is skipped, depending on tikXml.exceptionOnUnreadXml().
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * Apart from the binder map, which is only read after init, the adapter keeps no state between
 * calls, so one instance can serve repeated reads and writes.
 */
class `CcAddressReview$$TypeAdapter` : TypeAdapter<CcAddressReview> {
    /**
     * Scratch state for a single fromXml call. Every field starts null, so a child element that
     * never appears reaches the CcAddressReview constructor as null.
     */
    private class ValueHolder {
        var brgy: String? = null
        var brgyCode: String? = null
        var city: String? = null
        var cityCode: String? = null
        var province: String? = null
        var street: String? = null
        var zipCode: String? = null
    }

    /**
     * Keys are exact, case-sensitive tag names. A lookup for any other name returns null, which
     * fromXml treats as an unmapped child element.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // The brgy binder and the six like it below are called after the child's name has been
        // read. Each one must use up the child's attributes before it reads the text, and it
        // leaves closing the element to fromXml. If a tag appears twice, the later text overwrites
        // the earlier value.
        childElementBinders.put("brgy", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Names starting with "xmlns" never throw, so namespace declarations on a
                    // field element are accepted even when tikXml.exceptionOnUnreadXml() is true.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    // The value is skipped on every pass, not only when no exception is thrown, so
                    // the reader moves past it before the next hasAttribute check or the final
                    // text read.
                    reader.skipAttributeValue()
                }
                //Read and set value
                holder.brgy = reader.nextTextContent()
            }
        })
        childElementBinders.put("brgyCode", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                //Read and set value
                holder.brgyCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("city", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                //Read and set value
                holder.city = reader.nextTextContent()
            }
        })
        childElementBinders.put("cityCode", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                //Read and set value
                holder.cityCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("province", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                //Read and set value
                holder.province = reader.nextTextContent()
            }
        })
        childElementBinders.put("street", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                //Read and set value
                holder.street = reader.nextTextContent()
            }
        })
        // This is the last of seven binders. Lookup is by name, so the order in which they are put
        // into the map has no effect on parsing.
        childElementBinders.put("zipCode", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                //Read and set value
                holder.zipCode = reader.nextTextContent()
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): CcAddressReview {
        // A new holder for each call, so values from one parsed element never carry into the next.
        val holder = ValueHolder()

        // No attribute of the element itself maps to a field, so this loop only checks attributes
        // and skips them.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Same xmlns exemption as in the child binders; any other attribute fails only when
            // tikXml.exceptionOnUnreadXml() is true and is otherwise passed over.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Reads children until neither an element nor text remains. The outer element is never
        // ended here; that is left to the caller after this method returns.
        while (true) {
            if (reader.hasElement()) {
                // The element must be begun before nextElementName can return its tag for the
                // binder lookup.
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders.get(childElementName)
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Binders read only attributes and text, so the child's closing tag is
                    // consumed here, after the binder returns.
                    reader.endElement()
                    continue
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        //Skips the element and does not map it to java class
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // This is text sitting directly inside the element beside its children, and no
                // field receives it.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    //Skip the element's text and does not map it to java class
                    reader.skipTextContent()
                }
            } else {
                // For example,
                // <ccAddressReview><city>X</city><zipCode>Y</zipCode></ccAddressReview> yields
                // city "X" and zipCode "Y", and the other five fields stay null.
                return CcAddressReview(
                    brgy = holder.brgy,
                    brgyCode = holder.brgyCode,
                    city = holder.city,
                    cityCode = holder.cityCode,
                    province = holder.province,
                    street = holder.street,
                    zipCode = holder.zipCode
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(xmlWriter: XmlWriter, tikXml: TikXmlConfig, value: CcAddressReview?, elementName: String?) {
        // A null value writes nothing at all, not even an empty wrapper element.
        if (value != null) {
            // A null elementName falls back to the tag "ccAddressReview"; otherwise the given name
            // wraps the fields.
            if (elementName == null) {
                xmlWriter.beginElement("ccAddressReview")
            } else {
                xmlWriter.beginElement(elementName)
            }

            // Each field is copied to a local val so the null check smart-casts it. A null field
            // leaves out its child element entirely, so reading the output back gives null again,
            // while an empty string still writes an element with empty text.
            val brgy = value.brgy
            if (brgy != null) {
                xmlWriter.beginElement("brgy")
                brgy.let { it -> xmlWriter.textContent(it) }
                xmlWriter.endElement()
            }
            val brgyCode = value.brgyCode
            if (brgyCode != null) {
                xmlWriter.beginElement("brgyCode")
                brgyCode.let { it -> xmlWriter.textContent(it) }
                xmlWriter.endElement()
            }
            val city = value.city
            if (city != null) {
                xmlWriter.beginElement("city")
                city.let { it -> xmlWriter.textContent(it) }
                xmlWriter.endElement()
            }
            val cityCode = value.cityCode
            if (cityCode != null) {
                xmlWriter.beginElement("cityCode")
                cityCode.let { it -> xmlWriter.textContent(it) }
                xmlWriter.endElement()
            }
            val province = value.province
            if (province != null) {
                xmlWriter.beginElement("province")
                province.let { it -> xmlWriter.textContent(it) }
                xmlWriter.endElement()
            }
            val street = value.street
            if (street != null) {
                xmlWriter.beginElement("street")
                street.let { it -> xmlWriter.textContent(it) }
                xmlWriter.endElement()
            }
            val zipCode = value.zipCode
            if (zipCode != null) {
                xmlWriter.beginElement("zipCode")
                zipCode.let { it -> xmlWriter.textContent(it) }
                xmlWriter.endElement()
            }

            // Closes the wrapper opened by one of the two beginElement calls above, so the
            // writer's nesting stays balanced.
            xmlWriter.endElement()
        }

    }
}
