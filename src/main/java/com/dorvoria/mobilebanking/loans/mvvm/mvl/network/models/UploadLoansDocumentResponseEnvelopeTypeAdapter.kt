/*
 * Reads and writes the outer SOAP envelope of the upload-document response, which holds only the
 * body. Parsing looks for a child named exactly "S:Body" and hands it to whatever adapter TikXml
 * has registered for UploadLoansDocumentResponseBody. Every other child is skipped or rejected
 * according to exceptionOnUnreadXml. Writing opens S:Envelope and declares the S prefix. It then
 * delegates the body under the same "S:Body" name that parsing expects, so written output reads
 * back through the same binder.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `UploadLoansDocumentResponseEnvelope$$TypeAdapter` : TypeAdapter<UploadLoansDocumentResponseEnvelope> {

    /**
     * Holds the body during one parse; it stays null if no matching element is found.
     */
    class ValueHolder {
        var body: UploadLoansDocumentResponseBody? = null
    }

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // Matching is on this full prefixed string. A response whose body element carries a
        // different prefix would not match: body is left null, or an exception is thrown in strict
        // mode.
        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // The body adapter is looked up from the config on every parse. It reads the
                // body's content, and the loop below closes the element afterwards.
                valueHolder.body = tikXml.getTypeAdapter(UploadLoansDocumentResponseBody::class.java).fromXml(reader, tikXml)
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UploadLoansDocumentResponseEnvelope {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Unknown attributes other than namespace declarations fail only in strict mode
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Any child other than S:Body, for example a header element, goes to the unknown branch:
        // it is thrown on in strict mode and skipped otherwise.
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

        // In lenient mode, a missing or unmatched body yields an envelope with body null rather
        // than an error.
        return UploadLoansDocumentResponseEnvelope(valueHolder.body)
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UploadLoansDocumentResponseEnvelope?, typeName: String?) {
        value?.let { value ->
            if (typeName == null) {
                writer.beginElement("S:Envelope")
            } else {
                writer.beginElement(typeName)
            }

            // Declared right after the start tag and before any child, so the S prefix used by
            // this element and by S:Body below is bound to the SOAP envelope namespace.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
            if (value.body != null) {
                // Passing "S:Body" overrides the body adapter's own default element name, so the
                // output reparses through the binder registered in init.
                tikXml.getTypeAdapter(UploadLoansDocumentResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
            }

            writer.endElement()
        }
    }
}
