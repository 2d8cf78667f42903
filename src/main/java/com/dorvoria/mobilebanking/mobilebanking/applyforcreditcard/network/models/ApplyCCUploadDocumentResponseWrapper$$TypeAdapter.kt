/*
 * Maps the upload-document response element, whose only known child is return, to and from
 * ApplyCCUploadDocumentResponseWrapper. On reading, attributes are checked first, then each child
 * element is looked up in childElementBinders and parsed into a ValueHolder, and the wrapper is
 * built from that holder at the end. On writing, the element is opened with a default or
 * caller-given name, the ns0 namespace is declared, and the data is delegated to the adapter for
 * ApplyCCUploadDocumentResponseData. Anything unrecognised throws only when exceptionOnUnreadXml
 * is true; otherwise it is skipped.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `ApplyCCUploadDocumentResponseWrapper$$TypeAdapter` : TypeAdapter<ApplyCCUploadDocumentResponseWrapper?> {

    /**
     * Collects the parsed data before the immutable wrapper is constructed.
     */
    class ValueHolder {
        var data: ApplyCCUploadDocumentResponseData? = null
    }

    /**
     * Only an unprefixed element named exactly return is bound; a second return replaces the
     * first.
     */
    private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>(
            "return" to object: ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                    // The data adapter reads from the return element's attributes onward; this
                    // adapter calls endElement once the data adapter returns.
                    value.data = typeConverter.getTypeAdapter(ApplyCCUploadDocumentResponseData::class.java).fromXml(reader, typeConverter)
                }
            }
    )
    
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: ApplyCCUploadDocumentResponseWrapper?, elementName: String?) {
        // Null input produces no output; the default tag ns0:uploadCCDocumentResponse is used only
        // when elementName is null.
        if(value == null) return
        if (elementName == null) writer.beginElement("ns0:uploadCCDocumentResponse") else writer.beginElement(elementName)

        writer.namespace("ns0", "http://dorvoria.com.ph/")
        // Null data leaves the element empty apart from its namespace declaration.
        value.data?.let { typeConverter.getTypeAdapter(ApplyCCUploadDocumentResponseData::class.java).toXml(writer, typeConverter, it, "return") }

        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): ApplyCCUploadDocumentResponseWrapper {
        val valueHolder = ValueHolder()

        // Map domain attributes
        while (reader.hasAttribute()) {
            val attr = reader.nextAttributeName()
            // xmlns declarations are always skipped. Other attributes throw only when
            // typeConverter.exceptionOnUnreadXml() is true.
            if (typeConverter.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {

                throw IOException("Could not map the xml attribute with the name '$attr' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            // Processes one child element or text run per iteration and stops once the reader
            // reports neither, without consuming this element's closing tag.
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementReader = childElementBinders.get(childElementName)
                if (childElementReader != null) {
                    childElementReader.fromXml(reader, typeConverter, valueHolder)
                    // Unmatched children skip this call, since skipRemainingElement consumes them
                    // through their end.
                    reader.endElement()
                } else if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // A response without a return element gives a wrapper whose data is null.
        return ApplyCCUploadDocumentResponseWrapper(valueHolder.data)
    }
}
