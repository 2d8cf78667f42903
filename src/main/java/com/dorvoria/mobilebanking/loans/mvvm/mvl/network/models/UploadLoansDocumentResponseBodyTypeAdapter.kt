package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the response S:Body. Only ns0:uploadLoansDocumentResponse is bound, so any other child,
 * such as a SOAP Fault, is never captured.
 */
class `UploadLoansDocumentResponseBody$$TypeAdapter` : TypeAdapter<UploadLoansDocumentResponseBody> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    constructor() {
        // Prefixes are matched literally. A reply that uses another prefix for the same element
        // goes to the unknown-element branch.
        childElementBinders["ns0:uploadLoansDocumentResponse"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder
                ) {
                    value.wrapper = typeConverter
                        .b(UploadLoansDocumentResponseWrapper::class.java)
                        .fromXml(reader, typeConverter) as UploadLoansDocumentResponseWrapper
                }
            }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: UploadLoansDocumentResponseBody?,
        elementName: String?
    ) {
        // A null body produces no output.
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.b("S:Body")
        } else {
            writer.b(elementName)
        }
        // A null wrapper is omitted, and the S:Body element is still written.
        if (value.wrapper != null) {
            typeConverter
                .b(UploadLoansDocumentResponseWrapper::class.java)
                .toXml(
                    writer,
                    typeConverter,
                    value.wrapper,
                    "ns0:uploadLoansDocumentResponse"
                )
        }
        writer.d()
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): UploadLoansDocumentResponseBody {
        val valueHolder = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            if (typeConverter.a()) {
                // Namespace declarations pass even where any other unmapped attribute throws.
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException(
                        ("Could not map the xml attribute with the name '" + attributeName
                                + "' at path " + reader.N0() + " to java class. Have you annotated " +
                                "such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                }
            }

            reader.U()
        }
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()
                // An unmatched child either throws below or is skipped whole. Skipping leaves
                // wrapper null rather than failing.
                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeConverter, valueHolder)
                    reader.d()
                } else {
                    if (typeConverter.a()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" +
                                    reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml " +
                                    "attribute? Otherwise you can turn this error message off with TikXml" +
                                    ".Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.g0()
                }
            } else if (reader.j()) {
                // check if the text content should be mapped to a field.
                if (typeConverter.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.N0() +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text " +
                                "content? Otherwise you can turn this error message off with TikXml.Builder()" +
                                ".exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.s0()
            } else {
                break
            }
        }
        // wrapper is null whenever the expected response element was absent or skipped, so callers
        // must handle null.
        return UploadLoansDocumentResponseBody(wrapper = valueHolder.wrapper)
    }

    /**
     * Mutable holder filled by the binder before the immutable body is built.
     */
    class ValueHolder {
        var wrapper: UploadLoansDocumentResponseWrapper? = null
    }
}
