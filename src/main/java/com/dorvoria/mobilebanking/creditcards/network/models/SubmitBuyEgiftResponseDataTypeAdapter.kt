package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes SubmitBuyEgiftResponseData as a `return` element. Only its errCode, errMsg and
 * refno children fill fields. Attributes and direct text content are never stored.
 */
class `SubmitBuyEgiftResponseData$$TypeAdapter` : TypeAdapter<SubmitBuyEgiftResponseData> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitBuyEgiftResponseData {
        // A new holder is made for each call, so the adapter keeps no parse state from one
        // response to the next.
        val holder = ValueHolder()

        // Attribute names starting with "xmlns" are let through even when tikXml.a() is true, so
        // namespace declarations never fail the parse. Any other attribute throws in that case.
        while (reader.g()) { // iterate over each attribute
            val attributeName: String? = reader.o()
            if (tikXml.a() && !attributeName!!.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                        + attributeName + "' at path " + reader.N0() + " to java class. Have you "
                        + "annotated such a field in your java class to "
                        + "map this xml attribute? Otherwise you can turn this error message"
                        + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        while (true) {
            if (reader.h()) { // iterate over each element
                reader.a()
                val elementName: String = reader.p()

                // Keys are compared as exact strings, so case counts: `refno` is bound and `refNo`
                // is not.
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d() // skip to the end of this tag
                    continue
                }

                // An unknown child throws only when tikXml.a() is true. Otherwise the loop goes on
                // past it and the field set stays unchanged.
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element with the tag name <"
                            + elementName + "> at path '" + reader.N0() + "' to java class. Have you "
                            + "annotated such a field in your java class to "
                            + "map this xml attribute? Otherwise you can turn this error message"
                            + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.g0()
            } else if (reader.j()) {
                //check whether it is exceptionOnUnreadXml
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '"
                            + reader.N0() + " to java class. Have you "
                            + "annotated such a field in your java class to "
                            + "map the xml element's text content? Otherwise you can turn this error"
                            + " message off with TikXml.Builder()"
                            + ".exceptionOnUnreadXml(false).build().")
                }
                reader.s0()
            } else {
                break
            }
        }

        // All three arguments are passed, so the constructor's "" defaults never apply here. A
        // missing child yields null, not "". If a child repeats, the last one wins, since each
        // binder overwrites its holder field.
        return SubmitBuyEgiftResponseData(errCode = holder.errCode, errMsg = holder.errMsg, refNo = holder.refNo)
    }

    @Throws(java.io.IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, data: SubmitBuyEgiftResponseData?, elementName: String?) {
        // A null object writes nothing, not even an empty element.
        if (data == null) {
            return
        }
        if (elementName == null) {
            writer.b("return")
        } else {
            writer.b(elementName)
        }

        // A null field writes no child at all, and fromXml reads an absent child back as null.
        if (data.errCode != null) {
            writer.b("errCode")
            if (data.errCode != null) {
                writer.o(data.errCode)
            }
            writer.d()
        }

        if (data.errMsg != null) {
            writer.b("errMsg")
            if (data.errMsg != null) {
                writer.o(data.errMsg)
            }
            writer.d()
        }

        if (data.refNo != null) {
            // The tag is `refno` to match the binder key below. The property name refNo never
            // appears in the XML.
            writer.b("refno")
            if (data.refNo != null) {
                writer.o(data.refNo)
            }
            writer.d()
        }

        writer.d()
    }

    class ValueHolder {

        var errCode: String? = null

        var errMsg: String? = null

        var refNo: String? = null
    }

    init {
        childElementBinders = HashMap()
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Attributes on a child follow the same xmlns rule as those on the outer element,
                // with a shorter message.
                while (reader.g()) { // iterate over each attribute
                    val attributeName: String? = reader.o()
                    if (tikXml.a() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.N0())
                    }
                    reader.U()
                }

                holder.errCode = reader.s()
            }
        })

        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) { // iterate over each attribute
                    val attributeName: String? = reader.o()
                    if (tikXml.a() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.N0())
                    }
                    reader.U()
                }

                holder.errMsg = reader.s()
            }
        })

        childElementBinders.put("refno", object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) { // iterate over each attribute
                    val attributeName: String? = reader.o()
                    if (tikXml.a() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.N0())
                    }
                    reader.U()
                }

                holder.refNo = reader.s()
            }
        })
    }
}
