/*
 * Converts ComputeDownpaymentRequestEnvelope to and from XML as a SOAP envelope. toXml opens the
 * envelope element and declares the env and ns1 prefixes on it. It then hands the body, under the
 * name env:Body, to the ComputeDownpaymentBody adapter from the TikXml config. fromXml sends an
 * env:Body child through its single binder to that same body adapter, then wraps the result.
 * Anything else around the body is skipped or rejected depending on exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ComputeDownpaymentRequestEnvelope$$TypeAdapter` : TypeAdapter<ComputeDownpaymentRequestEnvelope> {

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, computeDownpaymentRequestEnvelope: ComputeDownpaymentRequestEnvelope?, elementName: String?) {
        if (computeDownpaymentRequestEnvelope != null) {
            if (elementName == null) {
                // A caller may pass another element name, but the env and ns1 declarations below
                // are written either way.
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(elementName)
            }
            // The declarations are written right after the start tag and before any child, so they
            // sit on the envelope element and cover the prefixes used inside it.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://service.bank.example/")
            // A null body yields an envelope holding only its namespace declarations.
            if (computeDownpaymentRequestEnvelope.body != null) {
             
                tikXml.getTypeAdapter(ComputeDownpaymentBody::class.java).toXml(writer, tikXml, computeDownpaymentRequestEnvelope.body, "env:Body")
                
            }
            writer.endElement() 
        }
    }

    /**
     * Only env:Body is recognised. Other children, text, and root attributes not starting with
     * xmlns throw IOException when tikXml.exceptionOnUnreadXml() is true and do not throw otherwise.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig):ComputeDownpaymentRequestEnvelope {
        // body stays null if no env:Body child appears.
        val result = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")){
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Child elements and text content may alternate until neither is left
        childLoop@while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                when (val elementName = reader.nextElementName()) {
                    "env:Body" -> {
                        childElementBinders["env:Body"]!!.fromXml(reader, tikXml, result)
                        // The body adapter reads only the content of env:Body, and this endElement
                        // closes it before the loop looks for more siblings.
                        reader.endElement()
                    }
                    else -> {
                        if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.skipRemainingElement()
                        }
                    }
                }
            } else if (!reader.hasTextContent()) {
                break@childLoop
            } else if (tikXml.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipTextContent()
            }
        }

        return ComputeDownpaymentRequestEnvelope(
            body=result.body
        )
    }

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, result: ValueHolder) {
                // A second env:Body child would replace the body read from the first.
                result.body = tikXml.getTypeAdapter(ComputeDownpaymentBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    private class ValueHolder() {
        var body : ComputeDownpaymentBody? = null
    }
}
