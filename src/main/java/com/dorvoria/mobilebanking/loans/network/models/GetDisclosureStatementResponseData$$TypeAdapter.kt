package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Binds the child elements errCode, errMsg and pdfFile by exact tag name. Any other tag is
 * rejected or skipped, depending on xml.a().
 */
class `GetDisclosureStatementResponseData$$TypeAdapter` : TypeAdapter<GetDisclosureStatementResponseData> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    override fun fromXml(reader: XmlReader, xml: TikXmlConfig): GetDisclosureStatementResponseData {
        val valueHolder = ValueHolder()
        while (reader.g()) {
            val xmlAttributeName = reader.o()
            // Attribute names starting with xmlns are never rejected, so namespace declarations
            // pass even when xml.a() is set.
            if (xml.a() && !xmlAttributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + xmlAttributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        // The loop returns once neither reader.h() nor reader.j() holds. Its only break leads to
        // the text-content exception after the loop.
        while (true) {
            if (reader.h()) {
                reader.a()
                val xmlElementTagName = reader.p()
                // Get child element binder
                val childElementBinder = childElementBinders[xmlElementTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, xml, valueHolder)
                    reader.d()
                } else {
                    if (xml.a()) {
                        throw IOException("Could not map the xml element with the tag name <$xmlElementTagName> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // An unmatched tag is never stored. reader.g0() is called and parsing
                    // continues with the next child.
                    reader.g0()
                }
            } else if (!reader.j()) {
                return GetDisclosureStatementResponseData(
                    valueHolder.errCode,
                    valueHolder.errMsg,
                    valueHolder.pdfFile
                )
            } else {
                if (xml.a()) {
                    break
                }
                reader.s0()
            }
        }
        throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
    }

    override fun toXml(
        writer: XmlWriter,
        xml: TikXmlConfig,
        value: GetDisclosureStatementResponseData?,
        typeName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        // With no type name the element is named return, the same tag the wrapper adapter binds
        // for this type.
        if (typeName == null) {
            writer.b("return")
        } else {
            writer.b(typeName)
        }
        // A null field is left out rather than written empty, so reading the output back gives
        // null again.
        if (value.errCode != null) {
            writer.b("errCode")
            if (value.errCode != null) {
                writer.o(value.errCode)
            }
            writer.d()
        }
        if (value.errMsg != null) {
            writer.b("errMsg")
            if (value.errMsg != null) {
                writer.o(value.errMsg)
            }
            writer.d()
        }
        if (value.pdfFile != null) {
            writer.b("pdfFile")
            if (value.pdfFile != null) {
                writer.o(value.pdfFile)
            }
            writer.d()
        }
        // Pairs with the writer.b() call that named the outer element.
        writer.d()
    }

    internal class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var pdfFile: String? = null
    }

    init {
        // Binders are registered once per adapter instance. The map key must equal the tag name
        // exactly.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val xmlAttributeName = reader.o()
                    if (xml.a() && !xmlAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$xmlAttributeName' at path " + reader.N0())
                    }
                    reader.U()
                }
                // A repeated errCode tag overwrites the earlier value, so the last occurrence
                // wins.
                valueHolder.errCode = reader.s()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val xmlAttributeName = reader.o()
                    if (xml.a() && !xmlAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$xmlAttributeName' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.errMsg = reader.s()
            }
        }
        childElementBinders["pdfFile"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val xmlAttributeName = reader.o()
                    if (xml.a() && !xmlAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$xmlAttributeName' at path " + reader.N0())
                    }
                    reader.U()
                }
                valueHolder.pdfFile = reader.s()
            }
        }
    }
}
