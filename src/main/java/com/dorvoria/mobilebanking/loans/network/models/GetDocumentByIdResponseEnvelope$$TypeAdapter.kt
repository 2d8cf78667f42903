package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes the SOAP envelope. Its only mapped child is the body, which is handed to the
 * adapter for GetDocumentByIdResponseBody.
 */
class `GetDocumentByIdResponseEnvelope$$TypeAdapter` :
    TypeAdapter<GetDocumentByIdResponseEnvelope> {
    private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder>> =
        HashMap<String?, ChildElementBinder<ValueHolder>>()
    @Throws(
        IOException::class
    )
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): GetDocumentByIdResponseEnvelope {
        // The body stays null if no 'S:Body' child appears. A second one replaces the first.
        val holder = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            // When typeConverter.a() is true, any attribute other than an xmlns declaration aborts
            // the read.
            if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path "
                            + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }
        // Child elements and text content may alternate, so keep reading until neither is left
        while (true) {
            while (reader.h()) {
                reader.a()
                val childElementName = reader.p()
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, holder)
                    reader.d()
                } else {
                    // Check if an unread element should throw
                    if (typeConverter.a()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementName + "> at path '"
                                    + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with" + " TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }

                    // Skip element any children of this element
                    reader.g0()
                }
            }
            if (!reader.j()) {
                // Returned once the children and text are exhausted; the body may still be null
                // here.
                return GetDocumentByIdResponseEnvelope(holder.body)
            }
            if (typeConverter.a()) {
                throw IOException(
                    "Could not map the xml element's text content at path '"
                            + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off" + " with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // Skip
            reader.s0()
        }
    } // fromXml

    @Throws(
        IOException::class
    )
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: GetDocumentByIdResponseEnvelope?,
        elementName: String?
    ) {
        if (value != null) {
            if (elementName == null) {
                // The default root tag carries the 'S' prefix, which is declared right after it is
                // opened.
                writer.b("S:Envelope")
            } else {
                writer.b(elementName)
            }
            // The namespace for 'S' is declared on the root so that the 'S:Body' child written
            // below resolves.
            writer.e("S", "http://schemas.xmlsoap.org/soap/envelope/")
            if (value.body != null) {
                typeConverter.b(GetDocumentByIdResponseBody::class.java).toXml(
                    writer,
                    typeConverter,
                    value.body,
                    "S:Body"
                )
            }
            writer.d()
        }
    } // toXml

    class ValueHolder {
        var body: GetDocumentByIdResponseBody? = null
    }

    init {
        // Keys include the prefix and are matched as exact strings, so a body element using any
        // prefix other than 'S' finds no binder.
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, h: ValueHolder) {
                h.body =
                    typeConverter.b(GetDocumentByIdResponseBody::class.java)
                        .fromXml(
                            reader,
                            typeConverter
                        )
            }
        }
    } // childElementBinders
}
