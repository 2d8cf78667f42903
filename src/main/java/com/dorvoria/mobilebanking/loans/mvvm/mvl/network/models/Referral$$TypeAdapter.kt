package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps Referral to and from XML, with one child element per field: referralCode and
 * referralRemarks.
 */
public class `Referral$$TypeAdapter` : TypeAdapter<Referral> {
    private val childElementBinders = HashMap<String, ChildElementBinder<`Referral$$TypeAdapter`.ValueHolder>>()

    init {
        childElementBinders.put("referralCode", object : ChildElementBinder<`Referral$$TypeAdapter`.ValueHolder> {
            public override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, writeHolder: `Referral$$TypeAdapter`.ValueHolder) {
                // Attributes on the field element follow the same rule as on the root. xmlns ones
                // pass; others throw only when a() is true.
                while(reader.g()) {
                    val attribute = reader.o()
                    if (typeAdapter.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'" + attribute + "\' at path " + reader.N0())
                    }
                    reader.U()
                }
                // A repeated referralCode element overwrites the earlier value, so the last one
                // wins.
                writeHolder.referralCode = reader.s()
        }
        })
        childElementBinders.put("referralRemarks", object : ChildElementBinder<`Referral$$TypeAdapter`.ValueHolder> {
            public override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, writeHolder: `Referral$$TypeAdapter`.ValueHolder) {
                while(reader.g()) {
                    val attribute = reader.o()
                    if (typeAdapter.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute \'" + attribute + "\' at path " + reader.N0())
                    }
                    reader.U()
                }
                // The same holds for referralRemarks: only the last occurrence is kept.
                writeHolder.referralRemarks = reader.s()
        }
        })
    }

    @kotlin.Throws(java.io.IOException::class)
    public override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): Referral {
        var valueHolder = `Referral$$TypeAdapter`.ValueHolder()
        while (reader.g()) {
            val attribute = reader.o()
            if (typeAdapter.a() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'" + attribute + "\' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        // Unknown children and text are skipped unless a() is true, in which case they throw
        // IOException.
        while (true) {
            if (reader.h()) {
                reader.a()
                val qName = reader.p()
                val binder = childElementBinders[qName]
                if (binder != null) {
                    binder!!.fromXml(reader, typeAdapter, valueHolder)
                    reader.d()
                    continue
                }
                if (typeAdapter.a()) {
                    throw IOException("Could not map the xml element with the tag name <" + qName + "> at path \'" + reader.N0() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.g0()
                continue
            }
            if (!reader.j()) {
                // Fields whose element never appeared are passed as null.
                return Referral(valueHolder.referralCode, valueHolder.referralRemarks)
            }
            if (typeAdapter.a()) {
                throw IOException("Could not map the xml element\'s text content at path \'" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.s0()
        }
    }

    @kotlin.Throws(java.io.IOException::class)
    public override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: Referral?, typeName: String?) {
        if(value == null) {
            return
        }
        // The default root name is "referral", the same child name ReferralList writes.
        if (typeName == null) {
            writer.b("referral")
        } else {
            writer.b(typeName!!)
        }
        // A null field writes no element, so it reads back as null. An empty string still writes
        // the element.
        if(value.referralCode != null) {
            writer.b("referralCode")
            if(value.referralCode != null) {
                writer.o(value.referralCode)
            }
            writer.d()
        }
        if(value.referralRemarks != null) {
            writer.b("referralRemarks")
            if(value.referralRemarks != null) {
                writer.o(value.referralRemarks)
            }
            writer.d()
        }
        writer.d()
    }

    private class ValueHolder() {
        var referralCode : String? = null
        var referralRemarks : String? = null
    }
}
