/*
 * Reads and writes a SOAP envelope whose only mapped child is the S:Body element, held as a
 * ClientInquiryResponseBody. Reading skips or rejects attributes and routes the body child to the
 * ClientInquiryResponseBody adapter fetched from the TikXmlConfig. Anything else is rejected or
 * skipped depending on exceptionOnUnreadXml. Writing opens the envelope, declares the S namespace
 * prefix on it, and hands the body to the same body adapter under the tag S:Body.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `ClientInquiryResponseEnvelope$$TypeAdapter`() : TypeAdapter<ClientInquiryResponseEnvelope> {
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    init {
        // The key includes the S prefix, so the body is bound only when nextElementName returns
        // exactly "S:Body". A body under any other prefix counts as an unknown element.
        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The nested adapter is called after beginElement and nextElementName have opened
                // the child. It leaves the end tag for the endElement call in the loop below.
                holder.body = tikXml.getTypeAdapter<ClientInquiryResponseBody>(ClientInquiryResponseBody::class.java).fromXml(reader, tikXml)
            }})
    }
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig) : ClientInquiryResponseEnvelope {
        var holder = ValueHolder()
        while (reader.hasAttribute()) {
            val _accSourcesWrongTag = reader.nextAttributeName()
            // Only xmlns-prefixed names are tolerated when tikXml.exceptionOnUnreadXml() holds. Any other attribute
            // on the envelope throws.
            if(tikXml.exceptionOnUnreadXml() && !_accSourcesWrongTag.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + _accSourcesWrongTag + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Child elements and text content may alternate until the element is exhausted
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val tag = reader.nextElementName()
                val childElementBinder = childElementBinders[tag]
                if(childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if(tikXml.exceptionOnUnreadXml()){
                    throw IOException("Could not map the xml element with the tag name <" + tag + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if(reader.hasTextContent()) {
                if(tikXml.exceptionOnUnreadXml()){
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // If no S:Body child was seen, the envelope is built with a null body.
        return ClientInquiryResponseEnvelope(
        body = holder.body
        )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ClientInquiryResponseEnvelope?, elementName:String?) {
        if(value == null) {
            return}
        if(elementName == null) {
           writer.beginElement("S:Envelope")
        }else {
           writer.beginElement(elementName)
        }
        
        // This is issued right after the element opens and before the body is written, so the
        // prefix used by the S:Body child is declared on the envelope itself.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
        
        // A null body writes an empty envelope that still carries the namespace declaration.
        value.body?.let { 
        tikXml.getTypeAdapter<ClientInquiryResponseBody>(ClientInquiryResponseBody::class.java).toXml(writer, tikXml, it, "S:Body")
        }
        
        writer.endElement()
    }

    class ValueHolder {
        var body: ClientInquiryResponseBody? = null
    }
}
