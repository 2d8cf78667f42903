/*
 * Converts CollateralCar to and from XML for the TikXml library. Reading fills a mutable
 * ValueHolder. Attributes on the outer element are checked and skipped first. Each child element
 * is then looked up by tag name in a map of binders built once in init, and each binder stores
 * that child's text, or a Brand read by Brand's own adapter, in one holder field. When no element
 * or text is left, the holder's fields are copied into a new CollateralCar. Writing goes the other
 * way: one child element per non-null property, in a fixed order, inside an element named by the
 * label or "collateralCar".
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * The adapter keeps no per-call state. The binder map is filled once at construction and only read
 * afterwards, and each fromXml call works on its own ValueHolder.
 */
class `CollateralCar$$TypeAdapter` : TypeAdapter<CollateralCar> {

    /**
     * Keyed by child tag name. A tag with no entry here makes fromXml throw when config.exceptionOnUnreadXml() is
     * true and is passed to reader.skipRemainingElement() otherwise.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Thirteen binders are registered, one per CollateralCar property. Their keys are the same tag
     * names that toXml uses when it writes the children.
     */
    init {
        // Brand is read by the adapter that config.getTypeAdapter returns for Brand, so its own tag and
        // attribute rules apply inside this element, not the string binder rules below.
        childElementBinders["brand"] = object : ChildElementBinder<ValueHolder> {
            // Runs after the outer loop has already begun the brand element and read its name, so
            // the Brand adapter starts at brand's attributes and content. The outer loop closes
            // the element afterwards.
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // A second brand child replaces the first, because this assignment simply
                // overwrites value.brand. The same last-one-wins rule holds for every string
                // binder.
                val brand = config.getTypeAdapter(Brand::class.java).fromXml(reader, config) as Brand?
                value.brand = brand
            }
        }
        // Every string binder loops while reader.hasAttribute() holds. Names starting with "xmlns" are always
        // let through; any other name throws when config.exceptionOnUnreadXml() is true. The prefix check is
        // case-sensitive, so "XMLNS" does not match it.
        childElementBinders["chasisNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Attributes are handled before the text, so every attribute of this child is
                // consumed or rejected before nextTextContent is called. For chasisNo carrying an
                // id attribute with text ABC, strict mode throws on id, while lenient mode skips
                // it and stores ABC.
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.path}")
                        }
                    }
                    // Reached for every attribute that did not throw, including xmlns declarations
                    // in strict mode, so each accepted attribute has its value skipped.
                    reader.skipAttributeValue()
                }

                // Text is stored exactly as the reader returns it, with no trimming, parsing or
                // validation in this adapter.
                value.chasisNo = reader.nextTextContent()
            }
        }
        childElementBinders["colorOfVehicle"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }

                // Each property has its own anonymous binder with the same body, and only the
                // field assigned at the end differs. A change to the attribute rule has to be
                // repeated in all twelve string binders.
                value.colorOfVehicle = reader.nextTextContent()
            }
        }
        childElementBinders["dealer"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }

                value.dealer = reader.nextTextContent()
            }
        }
        childElementBinders["discount"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }

                // Discount stays text, so a value such as "5%" or "12000" is kept character for
                // character and no numeric check happens here.
                value.discount = reader.nextTextContent()
            }
        }
        childElementBinders["model"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }

                value.model = reader.nextTextContent()
            }
        }
        childElementBinders["motorNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }

                value.motorNo = reader.nextTextContent()
            }
        }
        childElementBinders["plateNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }

                value.plateNo = reader.nextTextContent()
            }
        }
        childElementBinders["price"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }

                // Price is likewise a string, so "1,250,000.00" is stored as it stands, with its
                // grouping separators and decimals untouched.
                value.price = reader.nextTextContent()
            }
        }
        childElementBinders["purpose"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }

                value.purpose = reader.nextTextContent()
            }
        }
        childElementBinders["typeOfAcquisition"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }

                value.typeOfAcquisition = reader.nextTextContent()
            }
        }
        childElementBinders["variant"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }

                value.variant = reader.nextTextContent()
            }
        }
        childElementBinders["year"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.path}")
                        }
                    }
                    reader.skipAttributeValue()
                }

                // Year is the last binder registered. Registration order does not matter for
                // reading, because lookup is by tag name in a HashMap and children can arrive in
                // any order.
                value.year = reader.nextTextContent()
            }
        }
    }

    /**
     * All fields start null and are set only by a matching binder. A child that never appears
     * therefore leaves its property null in the returned CollateralCar, the same as the data class
     * defaults.
     */
    class ValueHolder {
        var brand : Brand? = null
        var chasisNo : String? = null
        var colorOfVehicle : String? = null
        var dealer : String? = null
        var discount : String? = null
        var model : String? = null
        var motorNo : String? = null
        var plateNo : String? = null
        var price : String? = null
        var purpose : String? = null
        var typeOfAcquisition : String? = null
        var variant : String? = null
        var year : String? = null
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): CollateralCar {

        // A fresh holder on each call keeps values from one document out of the next.
        val value = ValueHolder()

        // Attributes on the outer element get the same rule as the child binders: "xmlns..." names
        // pass, and any other name throws when config.exceptionOnUnreadXml() is true.
        while (reader.hasAttribute()) {
            val attName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml()) {
                if (!attName.startsWith("xmlns", ignoreCase = false)) {
                    throw IOException("Could not map the xml attribute with the name '$attName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }
            reader.skipAttributeValue()
        }

        // The loop stops only when neither reader.hasElement() nor reader.hasTextContent() is true. Matched tags,
        // unknown tags and stray text each have their own branch.
        while (true) {
            // Each pass of the loop consumes exactly one child element or one run of text, and
            // then the checks are repeated.
            if (reader.hasElement()) {
                reader.beginElement()
                // The lookup is an exact, case-sensitive map get, so a ChasisNo tag finds no
                // binder and falls through to the unknown-tag handling below.
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    // Every matched binder is followed by reader.endElement(). Keep this pairing when
                    // adding a field, because the binders themselves never call d().
                    binder.fromXml(reader, config, value)
                    // fromXml never closes its own outer element. Whoever began the element closes
                    // it, as this call does for each matched child, and as the caller of this
                    // adapter does for the collateralCar element.
                    reader.endElement()
                    continue
                }

                // Unknown child tags are strict or lenient depending on config.exceptionOnUnreadXml(). In lenient
                // mode they are handed to reader.skipRemainingElement() and the remaining children are still read.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode the element already begun above is passed on for skipping,
                    // and the loop goes on to the next sibling. One unknown tag therefore does not
                    // stop the remaining fields from being read.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly in the outer element is never mapped to a field. It throws
                // or goes to reader.skipTextContent() under the same config.exceptionOnUnreadXml() switch.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // No element and no text left means the outer element's content is used up. The
                // loop exits without calling anything further on the reader.
                break
            }
        }

        // The holder's final state decides the result, whatever order the children came in. For
        // two year children holding 2018 and then 2020, the returned year is "2020".
        return CollateralCar (
            brand = value.brand,
            chasisNo = value.chasisNo,
            colorOfVehicle = value.colorOfVehicle,
            dealer = value.dealer,
            discount = value.discount,
            model = value.model,
            motorNo = value.motorNo,
            plateNo = value.plateNo,
            price = value.price,
            purpose = value.purpose,
            typeOfAcquisition = value.typeOfAcquisition,
            variant = value.variant,
            year = value.year
        )

    }


    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: CollateralCar?, label: kotlin.String?) {

        // A null value writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }

        // A null label falls back to "collateralCar". For label "car", the whole object is written
        // inside a car element instead.
        if (label == null) {
            writer.beginElement("collateralCar")
        } else {
            writer.beginElement(label)
        }

        // Brand is written through Brand's own adapter with the label "brand", the key the brand
        // binder reads. A null brand writes no element.
        value.brand?.let {
            config.getTypeAdapter(Brand::class.java).toXml(writer, config, it, "brand")
        }

        // A null property is left out entirely rather than written as an empty element, so reading
        // the output back gives null for it again.
        value.chasisNo?. let {
            writer.beginElement("chasisNo")
            value.chasisNo?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.colorOfVehicle?. let {
            writer.beginElement("colorOfVehicle")
            value.colorOfVehicle?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.dealer?. let {
            writer.beginElement("dealer")
            value.dealer?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.discount?. let {
            writer.beginElement("discount")
            value.discount?.let { writer.textContent(it) }
            writer.endElement()
        }

        // Children are written in the order the properties are declared, from brand through year,
        // while the reader accepts them in any order.
        value.model?. let {
            writer.beginElement("model")
            value.model?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.motorNo?. let {
            writer.beginElement("motorNo")
            value.motorNo?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.plateNo?. let {
            writer.beginElement("plateNo")
            value.plateNo?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.price?. let {
            writer.beginElement("price")
            value.price?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.purpose?. let {
            writer.beginElement("purpose")
            value.purpose?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.typeOfAcquisition?. let {
            writer.beginElement("typeOfAcquisition")
            value.typeOfAcquisition?.let { writer.textContent(it) }
            writer.endElement()
        }

        value.variant?. let {
            writer.beginElement("variant")
            value.variant?.let { writer.textContent(it) }
            writer.endElement()
        }

        // Year is the last child written, and the outer element is closed right after it. Any
        // property added later has to be written before that closing call.
        value.year?. let {
            writer.beginElement("year")
            value.year?.let { writer.textContent(it) }
            writer.endElement()
        }

        // Pairs with the writer.beginElement call at the top of this method, matching the b/d pairing used
        // for each field. Every early exit must occur before that b call.
        writer.endElement()
    }


}
