/*
 * Maps the upload-document response element, whose one mapped child "return" carries the
 * UploadLoansDocumentResponseData. Parsing hands that child to the registered data adapter and
 * skips or rejects everything else according to exceptionOnUnreadXml. Writing mirrors this: it
 * opens ns0:uploadLoansDocumentResponse by default, declares the ns0 prefix, and writes the data
 * under "return". The name of the element this adapter is reading is not checked here. Only its
 * contents are interpreted, and the parent decides which element is routed to it.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `UploadLoansDocumentResponseWrapper$$TypeAdapter` : TypeAdapter<UploadLoansDocumentResponseWrapper> {

    /**
     * Holds the parsed data for one parse; it stays null when no return child is seen.
     */
    class ValueHolder {
        var data: UploadLoansDocumentResponseData? = null
    }

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // The key is unprefixed, so it matches a plain <return> child. This is the same name the
        // data adapter writes by default and the one toXml below passes explicitly.
        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // The data adapter drains the return element's attributes and children; endElement
                // in the loop then closes it.
                valueHolder.data = tikXml.getTypeAdapter(UploadLoansDocumentResponseData::class.java).fromXml(reader, tikXml)
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UploadLoansDocumentResponseWrapper {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Unknown attributes other than namespace declarations fail only in strict mode
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Example: <return><documentId>42</documentId></return> as the only child yields data
        // whose documentId is "42". With no return child the loop simply ends and data stays null.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val childElementBinder = childElementBinders.get(elementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // If return appears twice, the later one replaces the earlier, because each binder call
        // assigns the field again.
        return UploadLoansDocumentResponseWrapper(valueHolder.data)
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UploadLoansDocumentResponseWrapper?, typeName: String?) {
        value?.let { value ->
            if (typeName == null) {
                writer.beginElement("ns0:uploadLoansDocumentResponse")
            } else {
                writer.beginElement(typeName)
            }

            // Written right after the start tag, so the ns0 prefix in this element's own default
            // name is bound.
            writer.namespace("ns0", "http://soap-service.example/")
            if (value.data != null) {
                // When data is null nothing is emitted inside, so the element is written empty and
                // reads back as data null.
                tikXml.getTypeAdapter(UploadLoansDocumentResponseData::class.java).toXml(writer, tikXml, value.data, "return")
            }

            writer.endElement()
        }
    }
}
