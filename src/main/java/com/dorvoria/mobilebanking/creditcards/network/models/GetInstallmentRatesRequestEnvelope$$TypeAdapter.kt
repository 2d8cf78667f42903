/*
 * Maps the outermost SOAP envelope of the installment-rates request to and from XML. Writing opens
 * the envelope, declares the "env" and "ns1" namespace prefixes that the nested body and payload
 * tags use, and passes the body to the body adapter under "env:Body". Reading accepts an
 * "env:Body" child, hands it to the body adapter, and wraps the result in the envelope data class.
 * This adapter is the top of the chain: it drives the body adapter, which drives the data adapter.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// Reads and writes GetInstallmentRatesRequestEnvelope as the "env:Envelope" element with its namespaces.
class `GetInstallmentRatesRequestEnvelope$$TypeAdapter` : TypeAdapter<GetInstallmentRatesRequestEnvelope> {
    /**
     * Single entry whose key must match "env:Body" exactly, prefix included.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    init {


        // Called after the reader has entered env:Body; the body adapter reads its content, and
        // the loop in fromXml then calls endElement.
        childElementBinders["env:Body"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                value.body = tikXml.getTypeAdapter(GetInstallmentRatesRequestBody::class.java).fromXml(reader, tikXml)
            }
        }


    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetInstallmentRatesRequestEnvelope?, elementName: String?) {
        // A null envelope produces no output.
        if (value == null) return

        if (elementName == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(elementName)
        }

        // The namespaces are declared on the envelope after it opens, so the prefixed child tags
        // written later fall within their scope; "env" is bound to the standard SOAP 1.1 envelope
        // namespace.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://bank.example/")

        // A null body yields an envelope that carries only its namespace declarations.
        if(value.body != null){

            tikXml.getTypeAdapter(GetInstallmentRatesRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
        }




        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetInstallmentRatesRequestEnvelope {
        val value = ValueHolder()



        // The xmlns check lets the namespace declarations that toXml writes be read back without
        // error.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                  "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Walks the envelope's content; anything other than env:Body counts as an unknown child or
        // as text and is handled according to exceptionOnUnreadXml.
        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()


                var name = reader.nextElementName()
                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                    // Unknown children fail only while tikXml.exceptionOnUnreadXml() is true. Otherwise they are
                    // skipped.
                    throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "' to java class. " +
                      "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                  "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // The envelope is built with a null body when no env:Body child is present.
        return GetInstallmentRatesRequestEnvelope(value.body)
    }

    /**
     * Holds the parsed body during a single read.
     */
    internal class ValueHolder  {
            var body : GetInstallmentRatesRequestBody? = null
}
}
