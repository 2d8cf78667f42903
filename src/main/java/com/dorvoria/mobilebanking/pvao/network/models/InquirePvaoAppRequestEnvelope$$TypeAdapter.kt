/*
 * Converts the request envelope to and from XML for TikXml and is the entry point for serializing
 * the whole inquiry. Writing opens env:Envelope, declares the env and ser prefixes, and delegates
 * the body to the body adapter, which in turn delegates the data; the envelope is then closed.
 * Reading mirrors the other adapters: attributes are skipped, the env:Body child is parsed into a
 * ValueHolder, and other content is skipped or rejected in strict mode.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `InquirePvaoAppRequestEnvelope$$TypeAdapter` : TypeAdapter<InquirePvaoAppRequestEnvelope> {
    
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, envelope: InquirePvaoAppRequestEnvelope?, name: String?) {
        if(envelope == null) {
            return
        }
        if(name == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(name)
        }

        // Namespaces are declared right after the root opens and before any child is written, so
        // the env and ser prefixes used by every nested element are bound once here; the inner
        // adapters declare none themselves.
        writer.namespace("env","http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ser","http://service.bank.example/")

        // A null body yields an empty envelope carrying only the namespace declarations.
        if(envelope.body != null) {
            val adapter = tikXml.getTypeAdapter(InquirePvaoAppRequestBody::class.java)
            adapter.toXml(writer, tikXml, envelope.body, "env:Body")
        }

        writer.endElement()
    }
    
    /**
     * Called with the reader just past the root start tag; it stops when no child element or text
     * remains.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): InquirePvaoAppRequestEnvelope {
        val valueHolder = ValueHolder()
        
        // Read attributes first
        while (reader.hasAttribute()) {
            val  attributeName = reader.nextAttributeName()
            // Namespace declarations such as xmlns:env and xmlns:ser arrive as attributes and are
            // skipped even in strict mode.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '${attributeName}' at path ${reader.path}" +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val  name = reader.nextElementName()
                // Only the exact key env:Body is bound; any other child, such as a SOAP Header,
                // goes to the unknown branch.
                val childElementBinder = childElementBinders[name]
                if(childElementBinder != null ) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw  IOException(
                            "Could not map the xml element with the tag name <${name}> at path '${reader.path}'" +
                                    " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipRemainingElement()
                }
                
            } else if(reader.hasTextContent()) {
                
                if (tikXml.exceptionOnUnreadXml()) {
                    throw  IOException(
                        "Could not map the xml element's text content at path '${reader.path}" +
                                " to java class. Have you annotated such a field in your java class to map the xml element's" +
                                " text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
                
            }else {
                break
            }
        }
        
        // The body stays null if no env:Body child was read, and a second env:Body replaces the
        // first.
        return  InquirePvaoAppRequestEnvelope(
            body = valueHolder.body
        )
    }
    
    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder>
        {override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
            value.body = tikXml.getTypeAdapter(InquirePvaoAppRequestBody::class.java)
                .fromXml(reader, tikXml)
        }}
    }
    
    class ValueHolder {
        var body: InquirePvaoAppRequestBody? = null
    }
}
