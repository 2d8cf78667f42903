/*
 * Converts between an XML envelope element and MobileHrLoginResponseEnvelope with the tikxml
 * reader and writer. On reading, fromXml skips or rejects attributes and then loops over the child
 * content. A child tagged S:Body goes through the childElementBinders map to the adapter
 * registered for MobileHrLoginResponseBody, and its result waits in a ValueHolder until the
 * envelope ends. On writing, toXml opens the element, declares the S prefix, hands the body to
 * that same nested adapter under S:Body and closes the element. The binder map is filled once in
 * init and is only read after that.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TypeAdapter for converting MobileHrLoginResponseEnvelope to/from XML.
 */
class `MobileHrLoginResponseEnvelope$$TypeAdapter` : TypeAdapter<MobileHrLoginResponseEnvelope> {

    /**
     * Keys are matched against the tag name exactly as the reader reports it, prefix included, so
     * a body written as soap:Body finds no binder and is handled as unmapped content.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * Parsing fills this mutable holder because the immutable data class can only be built once
     * every child has been seen.
     */
    class ValueHolder {
        var body: MobileHrLoginResponseBody? = null
    }

    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                // When fromXml calls this binder, it has already begun the child and read its
                // name, and it calls endElement afterwards. If S:Body appears twice, the second
                // one overwrites the first.
                value.body = typeConverter.getTypeAdapter(MobileHrLoginResponseBody::class.java).fromXml(reader, typeConverter)
            }
        }
    }

    /**
     * Serialize the MobileHrLoginResponseEnvelope object to XML.
     */
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: MobileHrLoginResponseEnvelope?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        value?.apply {
            // S:Envelope is the default tag; a caller-supplied elementName replaces it but still
            // gets the S namespace declaration below.
            if (elementName == null) {
                writer.beginElement("S:Envelope")
            } else {
                writer.beginElement(elementName)
            }

            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

            // A null body leaves an envelope holding only its namespace declaration and no
            // children.
            body?.apply {
                typeConverter.getTypeAdapter(MobileHrLoginResponseBody::class.java).toXml(writer, typeConverter, this, "S:Body")
            }
            writer.endElement()
        }
    }

    /**
     * Deserialize XML to MobileHrLoginResponseEnvelope object.
     */
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): MobileHrLoginResponseEnvelope {
        // The body starts as null, so an envelope with no S:Body child parses to
        // MobileHrLoginResponseEnvelope(null).
        val value = ValueHolder()

        // Read attributes
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Names starting with xmlns never throw, so namespace declarations on the element pass
            // even when typeConverter.exceptionOnUnreadXml() is true.
            if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                        + attribute
                        + "' at path "
                        + reader.path
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Lenient mode reaches this line for every attribute, and strict mode only for xmlns
            // ones; in both cases it moves the reader past the value so the loop can go on to the
            // next attribute.
            reader.skipAttributeValue() // Skip this attribute
        }

        // Read child elements and text content in any order until the element ends
        while (true) {
            // Each pass consumes one child element or one run of text. The loop stops only when
            // neither comes next, which means the envelope's own end has been reached.
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverter, value)
                    // Pairs with beginElement above. The unmapped branch instead calls
                    // skipRemainingElement, which consumes the child through its end.
                    reader.endElement()
                } else {
                    // Any child other than S:Body counts as unmapped here and throws only when
                    // typeConverter.exceptionOnUnreadXml() is true.
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <"
                                + elementName + "> at path '"
                                + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text sitting directly inside the envelope has no field to land in: strict mode
                // rejects it and lenient mode discards it.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '"
                            + reader.path
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                return MobileHrLoginResponseEnvelope(value.body)
            }
        }
    }
}
