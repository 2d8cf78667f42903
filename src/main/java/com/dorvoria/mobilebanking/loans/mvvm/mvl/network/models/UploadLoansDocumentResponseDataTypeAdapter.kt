package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the upload result's fields, each carried as a child element's text. Attributes on the root
 * and on each field element are never bound to anything.
 */
class `UploadLoansDocumentResponseData$$TypeAdapter` : TypeAdapter<UploadLoansDocumentResponseData> {

    /**
     * Mutable collector filled while reading, because the data class is immutable and is built
     * only once all children have been seen.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var documentId: String? = null
    }

    /**
     * Keys are exact tag names, so a prefixed form such as "ns0:errCode" would not match and is
     * treated as unknown.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    // Unknown attributes other than namespace declarations fail only in strict mode
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                    }
                    reader.U()
                }

                // Plain assignment, so if a field element repeats, the last one wins.
                valueHolder.errCode = reader.s()
            }
        })
        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    // Unknown attributes other than namespace declarations fail only in strict mode
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                    }
                    reader.U()
                }

                valueHolder.errMsg = reader.s()
            }
        })
        childElementBinders.put("documentId", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    // Unknown attributes other than namespace declarations fail only in strict mode
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                    }
                    reader.U()
                }

                valueHolder.documentId = reader.s()
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UploadLoansDocumentResponseData {
        val valueHolder = ValueHolder()

        while (reader.g()) {
            val attributeName = reader.o()
            // Unknown attributes other than namespace declarations fail only in strict mode
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        // Children may come in any order. Each is dispatched by name until neither branch applies.
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()

                val childElementBinder = childElementBinders.get(elementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.d()
                } else {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.g0()
                }
            } else if (reader.j()) {
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.s0()
            } else {
                break
            }
        }

        // Any field whose element never appeared stays null, matching the data class defaults.
        return UploadLoansDocumentResponseData(valueHolder.errCode, valueHolder.errMsg, valueHolder.documentId)
    }

    /**
     * A null value writes nothing at all, not even an empty element.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UploadLoansDocumentResponseData?, typeName: String?) {
        value?.let { value ->
            if (typeName == null) {
                writer.b("return")
            } else {
                writer.b(typeName)
            }

            // Null fields are omitted rather than written empty, so reading the output back yields
            // null again.
            if (value.errCode != null) {
                writer.b("errCode")
                value.errCode?.let { writer.o(it) }
                writer.d()
            }
            if (value.errMsg != null) {
                writer.b("errMsg")
                value.errMsg?.let { writer.o(it) }
                writer.d()
            }
            if (value.documentId != null) {
                writer.b("documentId")
                value.documentId?.let { writer.o(it) }
                writer.d()
            }

            writer.d()
        }
    }
}
