package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps SubmitCashRebateRewardResponseData to and from XML. Tag names are matched exactly, with
 * case and any prefix included.
 */
class `SubmitCashRebateRewardResponseData$$TypeAdapter` : TypeAdapter<SubmitCashRebateRewardResponseData> {
    /**
     * Keyed by literal tag name. A child tag with no entry here is either rejected or skipped,
     * depending on tikXml.a().
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            override
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    // Attributes whose names start with xmlns never raise here, so namespace
                    // declarations on the element do not break parsing.
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                // If errCode appears more than once, each binding overwrites the holder, so the
                // last element wins.
                holder.errCode = reader.s()
            }
        })
        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            override
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.errMsg = reader.s()
            }
        })
        // The key is lowercase "refno" while the field is refNo. An element spelled <refNo> would
        // not reach this binder.
        childElementBinders.put("refno", object : ChildElementBinder<ValueHolder> {
            override
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                holder.refNo = reader.s()
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCashRebateRewardResponseData {
        // Fields stay null until their element is seen. A missing element therefore becomes null,
        // not the "" default declared on the data class.
        val holder = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.N0()}" +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        // Child elements and text content may interleave; read until neither is left.
        while (true) {
            if (reader.h()) {
                reader.a()
                val tag = reader.p()
                val binder = childElementBinders[tag]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else if (tikXml.a()) {
                    throw IOException("Could not map the xml element with the tag name <${tag}> at path '${reader.N0()}' to java class." +
                            " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.g0()
                }
            } else if (reader.j()) {
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.s0()
            } else {
                // Reached once neither a child element nor text remains. Fields never seen are
                // passed as null.
                return SubmitCashRebateRewardResponseData(
                        errCode = holder.errCode,
                        errMsg = holder.errMsg,
                        refNo = holder.refNo
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitCashRebateRewardResponseData?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) return
        if (elementName == null) {
            // "return" is the same tag the wrapper adapter binds to, so output written without a
            // name reads back through it.
            writer.b("return")
        } else {
            writer.b(elementName)
        }
        // Null fields are omitted, but an empty string still opens the element. Null and ""
        // therefore stay distinct on a round trip.
        if (value.errCode != null) {
            writer.b("errCode")
            if (value.errCode != null) {
                val errCode = value.errCode
                writer.o(errCode)
            }
            writer.d()
        }
        if (value.errMsg != null) {
            writer.b("errMsg")
            if (value.errMsg != null) {
                val errMsg = value.errMsg
                writer.o(errMsg)
            }
            writer.d()
        }
        if (value.refNo != null) {
            // Written as "refno" to match the read key above; changing one without the other
            // breaks round trips.
            writer.b("refno")
            if (value.refNo != null) {
                val refNo = value.refNo
                writer.o(refNo)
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
}
