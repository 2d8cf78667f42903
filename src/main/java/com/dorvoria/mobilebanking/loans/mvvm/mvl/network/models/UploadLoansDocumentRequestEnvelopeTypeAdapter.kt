/*
 * Reads and writes UploadLoansDocumentRequestEnvelope as XML for TikXml. Writing opens the
 * envelope tag, declares the soapenv and ser prefixes, hands the body to UploadLoansDocumentBody's
 * adapter and closes the tag. Reading walks the element's attributes and then its children,
 * routing each child by tag name through childElementBinders into a mutable ValueHolder, and
 * builds the envelope from that holder. The config's exceptionOnUnreadXml flag decides whether
 * unknown attributes, elements or text throw or are skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `UploadLoansDocumentRequestEnvelope$$TypeAdapter` : TypeAdapter<UploadLoansDocumentRequestEnvelope> {
    /**
     * Maps child tag names to binders. It is filled once in the constructor, with soapenv:Body as
     * its only entry, and is only read afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    constructor() {
        childElementBinders["soapenv:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                value.body = typeConverter.getTypeAdapter(UploadLoansDocumentBody::class.java)
                    .fromXml(reader, typeConverter)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: UploadLoansDocumentRequestEnvelope?,
        elementName: String?
    ) {
        // A null envelope writes nothing, not even an empty tag.
        if (value == null) {
            return
        }
        // A caller-given name replaces the default root tag; the namespaces below are written
        // either way.
        if (elementName == null) {
            writer.beginElement("soapenv:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // These calls come after beginElement so the xmlns declarations attach to the element just
        // opened.
        writer.namespace("soapenv", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ser", "http://service.bank.example/")
        // With no body, the result is an empty envelope element.
        if (value.body != null) {
            typeConverter.getTypeAdapter(UploadLoansDocumentBody::class.java)
                .toXml(writer, typeConverter, value.body, "soapenv:Body")
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): UploadLoansDocumentRequestEnvelope {
        val valueHolder = ValueHolder()
        // Attributes are consumed before children. In strict mode, any attribute whose name does
        // not start with xmlns aborts the read, so namespace declarations are always tolerated.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " +
                                reader.path + " to java class. Have you annotated such a field in your java class to map this xml " +
                                "attribute? Otherwise you can turn this error message off with TikXml.Builder()." +
                                "exceptionOnUnreadXml(false).build()."
                    )
                }
            }

            // skip all attributes
            reader.skipAttributeValue()
        }
        // Loops over the element's content until neither a child element nor text remains. This
        // leaves the reader at this element's end for the caller to close.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childBinder = childElementBinders[elementName]
                // A known child is parsed by its binder, then endElement closes the tag that
                // beginElement opened above.
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeConverter, valueHolder)
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" +
                                    reader.path + "' to java class. Have you annotated such a field in your java class to map this xml " +
                                    "attribute? Otherwise you can turn this error message off with TikXml" +
                                    ".Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    // Unknown children throw in strict mode; otherwise skipRemainingElement
                    // discards the rest of them.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // check if the text content should be mapped to a field.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text " +
                                "content? Otherwise you can turn this error message off with TikXml.Builder()" +
                                ".exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // If no soapenv:Body child appeared, body stays null; if several appeared, the last one
        // wins.
        return UploadLoansDocumentRequestEnvelope(body = valueHolder.body)
    }

    class ValueHolder {
        var body: UploadLoansDocumentBody? = null
    }
}
