/*
 * Converts GetApplicationResponseEnvelope to and from XML with the same holder-and-binder loop as
 * the other response adapters. The only recognised child is S:Body. Both parsing and writing of
 * that child are handed to the adapter that TikXmlConfig returns for GetApplicationResponseBody.
 * Writing also declares the S prefix on the envelope element before the body is emitted.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes [GetApplicationResponseEnvelope] as XML.
 */
class `GetApplicationResponseEnvelope$$TypeAdapter` : TypeAdapter<GetApplicationResponseEnvelope> {
    override fun fromXml(reader: XmlReader?, typeConverter: TikXmlConfig?): GetApplicationResponseEnvelope? {
        val holder = ValueHolder()
        var nameAttr: String
        var elementName: String
        var childBinder: ChildElementBinder<ValueHolder>?

        while (reader!!.hasAttribute()) {
            nameAttr = reader.nextAttributeName()
            // Namespace declarations on the envelope arrive as attributes; because xmlns-prefixed
            // names bypass the strict check, they never cause this throw.
            if (typeConverter!!.exceptionOnUnreadXml() && !nameAttr.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + nameAttr + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                // The key is the literal prefixed name, so a body tagged soap:Body instead of
                // S:Body does not match and is either rejected or skipped, which leaves body null.
                childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeConverter!!, holder)
                    reader.endElement()
                } else if (typeConverter!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // Returns an envelope with a null body when no S:Body child was seen.
                return GetApplicationResponseEnvelope(holder.body)
            } else if (typeConverter!!.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipTextContent()
            }
        }
    }

    /**
     * A null value writes nothing; otherwise the element opens as S:Envelope unless the caller
     * supplies another name.
     */
    override fun toXml(writer: XmlWriter?, typeConverter: TikXmlConfig?, value: GetApplicationResponseEnvelope?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer!!.beginElement("S:Envelope")
            } else {
                writer!!.beginElement(elementName)
            }

            // This is called after beginElement and before any child is written, so the
            // declaration belongs to the envelope element itself.
            writer!!.namespace("S",  "http://schemas.xmlsoap.org/soap/envelope/")

            if(value!!.body != null) {
                // A null body is left out, which produces an empty envelope element.
                typeConverter!!.getTypeAdapter(GetApplicationResponseBody::class.java).toXml(writer, typeConverter, value.body, "S:Body")
            }

            writer.endElement()
        }
    }

    internal class ValueHolder {
        var body: GetApplicationResponseBody? = null
    }

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // This binder only stores the result; the body adapter reads the attributes and content of
        // S:Body.
        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                holder.body = typeConverter.getTypeAdapter(GetApplicationResponseBody::class.java).fromXml(reader, typeConverter)
            }

        })
    }
}
