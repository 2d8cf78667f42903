package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps CollateralCar to and from XML. Child tag names are looked up in a String-keyed HashMap, so
 * they must match the registered names exactly, including case.
 */
class `CollateralCar$$TypeAdapter` : TypeAdapter<CollateralCar> {

    /**
     * Keyed by child tag name. A tag with no entry here makes fromXml throw when config.a() is
     * true and is passed to reader.g0() otherwise.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Brand is read by the adapter that config.b returns for Brand, so its own tag and
        // attribute rules apply inside this element, not the string binder rules below.
        childElementBinders["brand"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                val brand = config.b(Brand::class.java).fromXml(reader, config) as Brand?
                value.brand = brand
            }
        }
        // Every string binder loops while reader.g() holds. Names starting with "xmlns" are always
        // let through; any other name throws when config.a() is true. The prefix check is
        // case-sensitive, so "XMLNS" does not match it.
        childElementBinders["chasisNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attName = reader.o()
                    if (config.a()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.N0()}")
                        }
                    }
                    reader.U()
                }

                // If chasisNo appears more than once, each binder call overwrites the field, so
                // the last value wins. The same holds for every field below.
                value.chasisNo = reader.s()
            }
        }
        childElementBinders["colorOfVehicle"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attName = reader.o()
                    if (config.a()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.N0()}")
                        }
                    }
                    reader.U()
                }

                value.colorOfVehicle = reader.s()
            }
        }
        childElementBinders["dealer"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attName = reader.o()
                    if (config.a()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.N0()}")
                        }
                    }
                    reader.U()
                }

                value.dealer = reader.s()
            }
        }
        childElementBinders["discount"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attName = reader.o()
                    if (config.a()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.N0()}")
                        }
                    }
                    reader.U()
                }

                value.discount = reader.s()
            }
        }
        childElementBinders["model"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attName = reader.o()
                    if (config.a()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.N0()}")
                        }
                    }
                    reader.U()
                }

                value.model = reader.s()
            }
        }
        childElementBinders["motorNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attName = reader.o()
                    if (config.a()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.N0()}")
                        }
                    }
                    reader.U()
                }

                value.motorNo = reader.s()
            }
        }
        childElementBinders["plateNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attName = reader.o()
                    if (config.a()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.N0()}")
                        }
                    }
                    reader.U()
                }

                value.plateNo = reader.s()
            }
        }
        childElementBinders["price"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attName = reader.o()
                    if (config.a()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.N0()}")
                        }
                    }
                    reader.U()
                }

                value.price = reader.s()
            }
        }
        childElementBinders["purpose"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attName = reader.o()
                    if (config.a()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.N0()}")
                        }
                    }
                    reader.U()
                }

                value.purpose = reader.s()
            }
        }
        childElementBinders["typeOfAcquisition"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attName = reader.o()
                    if (config.a()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.N0()}")
                        }
                    }
                    reader.U()
                }

                value.typeOfAcquisition = reader.s()
            }
        }
        childElementBinders["variant"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attName = reader.o()
                    if (config.a()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.N0()}")
                        }
                    }
                    reader.U()
                }

                value.variant = reader.s()
            }
        }
        childElementBinders["year"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attName = reader.o()
                    if (config.a()) {
                        if (!attName.startsWith("xmlns", ignoreCase = false)) {
                            throw IOException("Unread attribute '$attName' at path ${reader.N0()}")
                        }
                    }
                    reader.U()
                }

                value.year = reader.s()
            }
        }
    }

    /**
     * Mutable scratch state that the binders fill in whatever order the child tags arrive. It is
     * copied into the immutable CollateralCar once the loop ends, and fields never seen stay null.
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

        val value = ValueHolder()

        // Attributes on the outer element get the same rule as the child binders: "xmlns..." names
        // pass, and any other name throws when config.a() is true.
        while (reader.g()) {
            val attName = reader.o()
            if (config.a()) {
                if (!attName.startsWith("xmlns", ignoreCase = false)) {
                    throw IOException("Could not map the xml attribute with the name '$attName' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }
            reader.U()
        }

        // The loop stops only when neither reader.h() nor reader.j() is true. Matched tags,
        // unknown tags and stray text each have their own branch.
        while (true) {
            if (reader.h()) {
                reader.a()
                val tagName = reader.p()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    // Every matched binder is followed by reader.d(). Keep this pairing when
                    // adding a field, because the binders themselves never call d().
                    binder.fromXml(reader, config, value)
                    reader.d()
                    continue
                }

                // Unknown child tags are strict or lenient depending on config.a(). In lenient
                // mode they are handed to reader.g0() and the remaining children are still read.
                if (config.a()) {
                    throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.g0()
                }
            } else if (reader.j()) {
                // Text placed directly in the outer element is never mapped to a field. It throws
                // or goes to reader.s0() under the same config.a() switch.
                if (config.a()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        }

        // No field is required. An element with no known children yields a CollateralCar whose
        // fields are all null.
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


    /**
     * A null value writes nothing at all, not even an empty element.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: CollateralCar?, label: kotlin.String?) {

        if (value == null) {
            return
        }

        // With no label, the element is named "collateralCar". A caller-supplied label replaces
        // that name, in the same way this method passes "brand" to the Brand adapter.
        if (label == null) {
            writer.b("collateralCar")
        } else {
            writer.b(label)
        }

        // Null fields are skipped rather than written as empty elements. An empty string is not
        // null, so it still produces an element.
        value.brand?.let {
            config.b(Brand::class.java).toXml(writer, config, it, "brand")
        }

        value.chasisNo?. let {
            writer.b("chasisNo")
            value.chasisNo?.let { writer.o(it) }
            writer.d()
        }

        value.colorOfVehicle?. let {
            writer.b("colorOfVehicle")
            value.colorOfVehicle?.let { writer.o(it) }
            writer.d()
        }

        value.dealer?. let {
            writer.b("dealer")
            value.dealer?.let { writer.o(it) }
            writer.d()
        }

        value.discount?. let {
            writer.b("discount")
            value.discount?.let { writer.o(it) }
            writer.d()
        }

        value.model?. let {
            writer.b("model")
            value.model?.let { writer.o(it) }
            writer.d()
        }

        value.motorNo?. let {
            writer.b("motorNo")
            value.motorNo?.let { writer.o(it) }
            writer.d()
        }

        value.plateNo?. let {
            writer.b("plateNo")
            value.plateNo?.let { writer.o(it) }
            writer.d()
        }

        value.price?. let {
            writer.b("price")
            value.price?.let { writer.o(it) }
            writer.d()
        }

        value.purpose?. let {
            writer.b("purpose")
            value.purpose?.let { writer.o(it) }
            writer.d()
        }

        value.typeOfAcquisition?. let {
            writer.b("typeOfAcquisition")
            value.typeOfAcquisition?.let { writer.o(it) }
            writer.d()
        }

        value.variant?. let {
            writer.b("variant")
            value.variant?.let { writer.o(it) }
            writer.d()
        }

        value.year?. let {
            writer.b("year")
            value.year?.let { writer.o(it) }
            writer.d()
        }

        // Pairs with the writer.b call at the top of this method, matching the b/d pairing used
        // for each field. Every early exit must occur before that b call.
        writer.d()
    }


}
