/*
 * Serializes GetContractDetailsRequestEnvelope as the root env:Envelope element and parses it back
 * with TikXml. Writing opens the root, declares the env and ns1 prefixes on it, and delegates the
 * body to the GetContractDetailsRequestBody adapter. That adapter in turn delegates to the request
 * data adapter, so one call produces the whole nested request. Reading mirrors the chain: the
 * env:Body binder hands the reader to the body adapter, and the envelope is built once its own
 * element has no more children.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetContractDetailsRequestEnvelope$$TypeAdapter` : TypeAdapter<GetContractDetailsRequestEnvelope> {
    override fun toXml(writer: XmlWriter?, xmlWrapper: TikXmlConfig?, value: GetContractDetailsRequestEnvelope?, name: String?) {
        if(value != null) {
            if(name == null) {
                writer!!.beginElement("env:Envelope")
            } else {
                writer!!.beginElement(name)
            }
            // The prefixes are declared on the outermost tag while its start tag is still open,
            // before any child is begun. This lets the env:Body and ns1:getContractDetails tags
            // written by the inner adapters resolve against them.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://bank.example/")
            // A null body yields an envelope holding only the namespace declarations.
            if(value.body != null) {
                // Passing the tag name explicitly means the body adapter uses it instead of its
                // own default, although both are env:Body here.
                xmlWrapper!!.getTypeAdapter(GetContractDetailsRequestBody::class.java).toXml(writer, xmlWrapper, value.body, "env:Body")
            }
            writer.endElement()
        }
    }

    override fun fromXml(xmlReader: XmlReader?, xmlWrapper: TikXmlConfig?): GetContractDetailsRequestEnvelope {
        val valueHolder = ValueHolder()
        // The xmlns exemption matters most on this root, since it is where the writer above puts
        // the env and ns1 declarations; without the exemption, strict mode would reject such an
        // envelope in this loop.
        while(xmlReader!!.hasAttribute()) {
            val name = xmlReader.nextAttributeName()
            if(xmlWrapper!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$name' at path ${xmlReader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            xmlReader.skipAttributeValue()
        }

        while(true) {
            if(xmlReader.hasElement()) {
                xmlReader.beginElement()
                val elementName = xmlReader.nextElementName()
                val binder = childElementBinders.get(elementName)
                if(binder != null) {
                    binder!!.fromXml(xmlReader, xmlWrapper, valueHolder)
                    // Closes env:Body after the body adapter has consumed its contents.
                    xmlReader.endElement()
                    continue
                }else{
                    // check if unmapped xml elements should be ignored
                    if(xmlWrapper!!.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${xmlReader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        xmlReader.skipRemainingElement()
                        continue
                    }

                }
            }else if (xmlReader.hasTextContent()) {
                // text content is not mapped to any field
                if(xmlWrapper!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${xmlReader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }else {
                    xmlReader.skipTextContent()
                    continue
                }
            } else {
                // body is null when no env:Body child was present or it was skipped as unmapped.
                return GetContractDetailsRequestEnvelope(body = valueHolder.body)
            }
        }
    }

    class ValueHolder {
        public var body : GetContractDetailsRequestBody? = null
    }

    /**
     * Only the exact prefixed name env:Body is bound; a body under any other prefix is either
     * rejected or skipped, depending on exceptionOnUnreadXml.
     */
    private val childElementBinders : MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf("env:Body" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader : XmlReader, xmlWrapper : TikXmlConfig, valueHolder : ValueHolder) {
                valueHolder.body = xmlWrapper.getTypeAdapter(GetContractDetailsRequestBody::class.java).fromXml(reader, xmlWrapper)
            }
    })
}
