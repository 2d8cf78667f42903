/*
 * Maps the body element of a document-list request to GetDocumentListRequestBody and back. toXml
 * writes "env:Body" unless another name is given, and lets the config's GetDocumentListRequestData
 * adapter write the payload as "ns1:getDocumentList". fromXml reads that same child back through
 * the same adapter, using the binder registered in init. Attributes, unknown children and text are
 * rejected or skipped according to exceptionOnUnreadXml(). Unlike the envelope and wrapper
 * adapters, this toXml declares no namespace itself.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetDocumentListRequestBody$$TypeAdapter` :
    TypeAdapter<GetDocumentListRequestBody> {
    /**
     * One key, "ns1:getDocumentList"; the prefix must match exactly for the child to be bound.
     */
    private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder>> =
        HashMap<String?, ChildElementBinder<ValueHolder>>()
    @Throws(
        IOException::class
    )
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): GetDocumentListRequestBody {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // When typeConverter.exceptionOnUnreadXml() is true, any attribute other than an xmlns declaration aborts
            // the read.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path "
                            + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Child elements and text content may alternate, so keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // Any child other than the request data goes to the unread-element path below.
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, holder)
                    // The data adapter leaves its element open; this closes it before the next
                    // sibling is checked.
                    reader.endElement()
                } else {
                    // Check if an unread element should throw
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementName + "> at path '"
                                    + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with" + " TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }

                    // Skip element any children of this element
                    reader.skipRemainingElement()
                }
            }
            // Example: <env:Body> holding one <ns1:getDocumentList> child yields a body wrapping
            // the parsed request data, while an empty body yields
            // GetDocumentListRequestBody(null).
            if (!reader.hasTextContent()) {
                return GetDocumentListRequestBody(
                    holder.data
                )
            }
            if (typeConverter.exceptionOnUnreadXml()) {
                throw IOException(
                    "Could not map the xml element's text content at path '"
                            + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off" + " with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // Skip
            reader.skipTextContent()
        }
    } // fromXml

    @Throws(
        IOException::class
    )
    /**
     * A null value writes nothing, while null data writes an empty body element. The element name
     * falls back to "env:Body".
     */
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: GetDocumentListRequestBody?,
        elementName: String?
    ) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }
            if (value.data != null) {
                // The name passed here matches the binder key in init, so a body written here
                // reads back into the same structure.
                typeConverter.getTypeAdapter(GetDocumentListRequestData::class.java).toXml(
                    writer,
                    typeConverter,
                    value.data,
                    "ns1:getDocumentList"
                )
            }
            writer.endElement()
        }
    } // toXml

    /**
     * Per-read scratch state; a repeated child keeps the last value read.
     */
    class ValueHolder {
        var data: GetDocumentListRequestData? = null
    }

    init {
        // Stores the data adapter's result; the fromXml loop then closes the child element.
        childElementBinders["ns1:getDocumentList"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, h: ValueHolder) {
                h.data =
                    typeConverter.getTypeAdapter(GetDocumentListRequestData::class.java)
                        .fromXml(
                            reader,
                            typeConverter
                        )
            }
        }
    } // childElementBinders
}
