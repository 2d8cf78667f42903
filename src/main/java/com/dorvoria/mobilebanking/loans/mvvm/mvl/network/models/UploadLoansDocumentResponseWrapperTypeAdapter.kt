package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads the uploadLoansDocumentResponse element, whose single "return" child carries the result
 * data.
 */
class `UploadLoansDocumentResponseWrapper$$TypeAdapter` : TypeAdapter<UploadLoansDocumentResponseWrapper> {

    class ValueHolder {
        var data: UploadLoansDocumentResponseData? = null
    }

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // The key is the unprefixed "return", matching the default tag the data adapter writes. A
        // prefixed return element would not match.
        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // Plain assignment, so a repeated return element replaces the earlier result.
                valueHolder.data = tikXml.b(UploadLoansDocumentResponseData::class.java).fromXml(reader, tikXml)
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UploadLoansDocumentResponseWrapper {
        val valueHolder = ValueHolder()

        while (reader.g()) {
            val attributeName = reader.o()
            // Unknown attributes other than namespace declarations fail only in strict mode
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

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

        // data stays null if no return child was present, so a response without a result must be
        // handled by the caller.
        return UploadLoansDocumentResponseWrapper(valueHolder.data)
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UploadLoansDocumentResponseWrapper?, typeName: String?) {
        value?.let { value ->
            if (typeName == null) {
                writer.b("ns0:uploadLoansDocumentResponse")
            } else {
                writer.b(typeName)
            }

            writer.e("ns0", "http://soap-service.example/")
            // Null data is omitted, leaving an element with no return child. Reading that back
            // gives null data.
            if (value.data != null) {
                tikXml.b(UploadLoansDocumentResponseData::class.java).toXml(writer, tikXml, value.data, "return")
            }

            writer.d()
        }
    }
}
