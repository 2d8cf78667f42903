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
 * TypeAdapter for: SubmitInstallmentResponseData
 */
open class `SubmitInstallmentResponseData$$TypeAdapter` : TypeAdapter<SubmitInstallmentResponseData> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Creates a new type adapter for SubmitInstallmentResponseData
     */
    init {
        // Each field binder has the same attribute check as the outer element but throws a shorter
        // message.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName: String = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path "
                                    + reader.N0()
                        )
                    }
                    reader.U()
                }
                // A repeated errCode tag overwrites the earlier value, so the last one wins.
                holder.errCode = reader.s()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName: String = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path "
                                    + reader.N0()
                        )
                    }
                    reader.U()
                }
                holder.errMsg = reader.s()
            }
        }
        // The wire tag is lowercase refno while the property is refNo; toXml writes the same
        // lowercase spelling.
        childElementBinders["refno"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName: String = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path "
                                    + reader.N0()
                        )
                    }
                    reader.U()
                }
                holder.refNo = reader.s()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitInstallmentResponseData {
        val holder = ValueHolder()
        while (reader.g()) {
            val attributeName: String = reader.o()
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName
                            + "' at path " + reader.N0() + " to java class. "
                            + "Have you annotated such a field in your java class to map this xml "
                            + "attribute? Otherwise you can turn this error message off with "
                            + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }
        while (true) {
            if (reader.h()) {
                reader.a()
                val tagName: String = reader.p()
                // Lookup is case-sensitive, so errcode or refNo tags find no binder.
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else {
                    // Unknown children throw only when tikXml.a() is true; otherwise g0() is
                    // called and they are dropped.
                    if (tikXml.a()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName
                                    + "> at path '" + reader.N0() + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml "
                                    + "attribute? Otherwise you can turn this error message off with "
                                    + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.g0()
                }
            } else if (reader.j()) {
                if (tikXml.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '"
                                + reader.N0() + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml "
                                + "element's text content? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.s0()
            } else {
                break
            }
        }
        // Missing tags give null here, not the empty-string defaults of the data class, so callers
        // see null for an absent errCode or errMsg.
        return SubmitInstallmentResponseData(
            errCode = holder.errCode,
            errMsg = holder.errMsg,
            refNo = holder.refNo
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, tikXml: TikXmlConfig,
        `object`: SubmitInstallmentResponseData?, tagName: String?
    ) {
        if (`object` != null) {
            if (tagName == null) {
                // With no tag name from the caller the root element is named return.
                writer.b("return")
            } else {
                writer.b(tagName)
            }

            // Write element errCode as Element
            if (`object`.errCode != null) {
                writer.b("errCode")
                if (`object`.errCode != null) {
                    writer.o(`object`.errCode)
                }
                writer.d()
            }

            // Write element errMsg as Element
            if (`object`.errMsg != null) {
                writer.b("errMsg")
                if (`object`.errMsg != null) {
                    writer.o(`object`.errMsg)
                }
                writer.d()
            }

            // Write element refNo as Element
            if (`object`.refNo != null) {
                writer.b("refno")
                if (`object`.refNo != null) {
                    writer.o(`object`.refNo)
                }
                writer.d()
            }
            // Pairs with the root b() call and runs even when every field was null.
            writer.d()
        }
    }

    /**
     * All fields start null, so only tags present in the XML set a value.
     */
    private class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var refNo: String? = null
    }
}
