/*
 * Maps an element whose only recognised child is "return" to GetDocumentByIdResponseWrapper and
 * back. fromXml rejects or skips attributes, unknown children and text according to
 * exceptionOnUnreadXml(). It passes a "return" child to the adapter the config supplies for
 * GetDocumentByIdResponseData and keeps the result in a ValueHolder until the element ends. toXml
 * writes the element as "ns0:getDocumentByIDResponse" unless another name is given, declares the
 * ns0 prefix, and writes the data under "return".
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetDocumentByIdResponseWrapper$$TypeAdapter` :
    TypeAdapter<GetDocumentByIdResponseWrapper> {
    /**
     * One entry, the bare name "return". The child is matched without a prefix even though the
     * enclosing element carries one.
     */
    private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder>> = HashMap()
    @Throws(
        IOException::class
    )
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): GetDocumentByIdResponseWrapper {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations are exempt, so prefixes declared on this element never count
            // as unread attributes, even in strict mode.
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
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, holder)
                    // Closes the "return" child after the data adapter has consumed its content,
                    // so the loop can move on to the next sibling.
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

            // Example: an element holding one <return> child yields a wrapper around the parsed
            // data, while an empty element yields GetDocumentByIdResponseWrapper(null).
            if (!reader.hasTextContent()) {
                return GetDocumentByIdResponseWrapper(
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

    /**
     * Per-read scratch state; a second "return" child replaces the first.
     */
    class ValueHolder {
        var data: GetDocumentByIdResponseData? = null
    }

    @Throws(
        IOException::class
    )
    /**
     * A null value writes nothing. A wrapper with null data still writes its element, but with no
     * "return" child inside.
     */
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: GetDocumentByIdResponseWrapper?,
        elementName: String?
    ) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("ns0:getDocumentByIDResponse")
            } else {
                writer.beginElement(elementName)
            }
            // Binds ns0 on this element before any child is written, so the prefix in the default
            // element name is declared where it is used.
            writer.namespace("ns0", "http://api.bank.example/")
            if (value.data != null) {
                // Written under "return", the same key the binder in init reads, so toXml output
                // parses back through fromXml.
                typeConverter.getTypeAdapter(GetDocumentByIdResponseData::class.java).toXml(
                    writer,
                    typeConverter,
                    value.data,
                    "return"
                )
            }
            writer.endElement()
        }
    } // toXml

    init {
        // Stores whatever the data adapter returns; that adapter reads the attributes and children
        // of the return element itself.
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, h: ValueHolder) {
                h.data =
                    typeConverter.getTypeAdapter(
                        GetDocumentByIdResponseData::class.java
                    ).fromXml(reader, typeConverter)
            }
        }
    } // childElementBinders
}
