package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

class `InstallmentRate$$TypeAdapter` : TypeAdapter<InstallmentRate> {
    /**
     * Keys are exact, case-sensitive tag names. The tags use "12mos"/"6mos" while the properties
     * use "Mos", so renaming a property must not change these keys.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Per-call scratch values. Every field starts null, so a child element that never appears
     * yields null in the built InstallmentRate.
     */
    class ValueHolder {
        var addOnRate12Mos: String? = null
        var addOnRate6Mos: String? = null
        var annualRate12Mos: String? = null
        var annualRate6Mos: String? = null
        var disclaimer: String? = null
        var factorRate12Mos: String? = null
        var factorRate6Mos: String? = null
        var installmentType: String? = null
        var rateType: String? = null
    }

    init {
        // Each binder first walks the child's own attributes. When typeConverter.a() is true, any
        // name not starting with "xmlns" throws; otherwise U() is called for it. The value is read
        // with s() only after that loop.
        childElementBinders["addOnRate12mos"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                // A repeated <addOnRate12mos> overwrites the earlier value, so the last one wins.
                // The same holds for every binder below.
                holder.addOnRate12Mos = reader.s()
            }
        }
        childElementBinders["addOnRate6mos"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.addOnRate6Mos = reader.s()
            }
        }
        childElementBinders["annualRate12mos"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.annualRate12Mos = reader.s()
            }
        }
        childElementBinders["annualRate6mos"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.annualRate6Mos = reader.s()
            }
        }
        childElementBinders["disclaimer"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.disclaimer = reader.s()
            }
        }
        childElementBinders["factorRate12mos"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.factorRate12Mos = reader.s()
            }
        }
        childElementBinders["factorRate6mos"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.factorRate6Mos = reader.s()
            }
        }
        childElementBinders["installmentType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.installmentType = reader.s()
            }
        }
        childElementBinders["rateType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.rateType = reader.s()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): InstallmentRate {
        // A fresh holder per call keeps parses independent. childElementBinders is filled once in
        // init and is only read from here on.
        val holder = ValueHolder()
        // Attributes on the outer element follow the same rule as in the binders: names starting
        // with "xmlns" never throw.
        while (reader.g()) {
            val attributeName = reader.o()
            if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName +
                        "' at path " + reader.N0() + " to java class. " +
                        "Have you annotated such a field in your java class to map " +
                        "this xml attribute? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        // The loop ends only through the return in the final branch or through an IOException.
        while (true) {
            if (reader.h()) {
                reader.a()

                val childElementName = reader.p()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverter, holder)
                    // d() follows only a matched binder. An unmatched element goes to g0() instead
                    // when typeConverter.a() is false.
                    reader.d()
                } else {
                    // With typeConverter.a() true, an unknown tag fails the whole parse. That
                    // includes a tag differing only in case, such as "addOnRate12Mos".
                    if (typeConverter.a()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName +
                                "> at path '" + reader.N0() + "' to java" + " class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off " +
                                "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                // Text directly inside the outer element maps to no field. It throws, or is passed
                // to s0(), depending on typeConverter.a().
                if (typeConverter.a()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() +
                            " to java class. Have you annotated such a field in your java class to map " +
                            "the xml element's text content? " +
                            "Otherwise you can turn this error message off " +
                            "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                // Arguments must follow the primary constructor's parameter order. All of them are
                // Strings, so a swap still compiles and only mislabels values.
                return InstallmentRate(holder.addOnRate12Mos, holder.addOnRate6Mos, holder.annualRate12Mos, holder.annualRate6Mos, holder.disclaimer, holder.factorRate12Mos, holder.factorRate6Mos, holder.installmentType, holder.rateType)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: InstallmentRate?, elementName: String?) {
        // A null value writes nothing, not even an empty outer element.
        if (value == null) {
            return
        }

        // Without an explicit name the outer tag is "installmentRate". fromXml never compares the
        // outer tag name.
        if (elementName == null) {
            writer.b("installmentRate")
        } else {
            writer.b(elementName)
        }

        // Null fields are left out rather than written empty, so reading the output back leaves
        // them null again. Tag names match the childElementBinders keys, including the lowercase
        // "mos".
        if (value.addOnRate12Mos != null) {
            writer.b("addOnRate12mos")
            if (value.addOnRate12Mos != null) {
                writer.o(value.addOnRate12Mos)
            }
            writer.d()
        }
        if (value.addOnRate6Mos != null) {
            writer.b("addOnRate6mos")
            if (value.addOnRate6Mos != null) {
                writer.o(value.addOnRate6Mos)
            }
            writer.d()
        }
        if (value.annualRate12Mos != null) {
            writer.b("annualRate12mos")
            if (value.annualRate12Mos != null) {
                writer.o(value.annualRate12Mos)
            }
            writer.d()
        }
        if (value.annualRate6Mos != null) {
            writer.b("annualRate6mos")
            if (value.annualRate6Mos != null) {
                writer.o(value.annualRate6Mos)
            }
            writer.d()
        }
        if (value.disclaimer != null) {
            writer.b("disclaimer")
            if (value.disclaimer != null) {
                writer.o(value.disclaimer)
            }
            writer.d()
        }
        if (value.factorRate12Mos != null) {
            writer.b("factorRate12mos")
            if (value.factorRate12Mos != null) {
                writer.o(value.factorRate12Mos)
            }
            writer.d()
        }
        if (value.factorRate6Mos != null) {
            writer.b("factorRate6mos")
            if (value.factorRate6Mos != null) {
                writer.o(value.factorRate6Mos)
            }
            writer.d()
        }
        if (value.installmentType != null) {
            writer.b("installmentType")
            if (value.installmentType != null) {
                writer.o(value.installmentType)
            }
            writer.d()
        }
        if (value.rateType != null) {
            writer.b("rateType")
            if (value.rateType != null) {
                writer.o(value.rateType)
            }
            writer.d()
        }
        // Pairs with the outer b(...) call above. Each field's b(...) has its own d() inside its
        // block.
        writer.d()
    }

}
