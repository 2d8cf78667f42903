/*
 * Maps the SOAP envelope of the company-validation response to
 * ValidateCompanyCodeResponseEnvelope, whose only content is the body. fromXml walks the
 * envelope's children and hands an S:Body element to the adapter the TikXmlConfig returns for
 * ValidateCompanyCodeResponseBody, building the envelope once no content is left. toXml mirrors
 * this: it opens the envelope tag, declares the S prefix, and delegates the body under the S:Body
 * tag.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateCompanyCodeResponseEnvelope$$TypeAdapter` : TypeAdapter<ValidateCompanyCodeResponseEnvelope> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    class ValueHolder {
        var body: ValidateCompanyCodeResponseBody? = null
    }

    init {
        // The key includes the S prefix, and the reader's element name must equal this string
        // exactly. Any other name is treated as an unknown element, which leaves body null or, in
        // strict mode, throws IOException.
        childElementBinders["S:Body"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder,
                ) {
                    // The body adapter reads from inside the opened S:Body element, and the loop
                    // in fromXml closes it afterwards. A second S:Body element replaces the first.
                    value.body = typeConverter.getTypeAdapter(ValidateCompanyCodeResponseBody::class.java).fromXml(reader, typeConverter)
                }
            }
    }

    override fun toXml(
        writer: XmlWriter,
        xmlConverter: TikXmlConfig,
        value: ValidateCompanyCodeResponseEnvelope?,
        tagName: String?,
    ) {
        // Writes nothing for a null envelope. The default tag S:Envelope is used only when tagName
        // is null.
        if (value != null) {
            if (tagName == null) {
                writer.beginElement("S:Envelope")
            } else {
                writer.beginElement(tagName)
            }
            // Declared right after the element opens and before any child is written, so the S
            // prefix used by the S:Body child is bound on the envelope itself.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
            // A null body produces an envelope with no children, which reads back with body null.
            if (value.body != null) {
                xmlConverter.getTypeAdapter(ValidateCompanyCodeResponseBody::class.java).toXml(writer, xmlConverter, value.body, "S:Body")
            }
            writer.endElement()
        }
    }

    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig,
    ): ValidateCompanyCodeResponseEnvelope {
        val value = ValueHolder()
        // xmlns attributes, such as the declaration of the S prefix, are always skipped. Any other
        // attribute throws in strict mode and is skipped otherwise.
        while (reader.hasAttribute()) {
            val attributeKey = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml()) {
                if (!attributeKey.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attributeKey + "'" +
                            " at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                }
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementKey = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementKey]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, value)
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        // In strict mode, any child other than S:Body, such as a header element,
                        // aborts parsing. Otherwise the child is skipped together with all its
                        // content.
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementKey + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                }
                reader.skipTextContent()
            } else {
                // Returned when neither child elements nor text remain, with body still null if no
                // S:Body element was found.
                return ValidateCompanyCodeResponseEnvelope(value.body)
            }
        }
    }
}
