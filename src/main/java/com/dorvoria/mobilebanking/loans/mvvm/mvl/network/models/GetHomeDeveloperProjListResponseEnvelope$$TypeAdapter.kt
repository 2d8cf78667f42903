/*
 * Maps the SOAP envelope of the project list response to GetHomeDeveloperProjListResponseEnvelope
 * and back. Parsing accepts only an S:Body child and passes its content to the adapter the config
 * holds for GetHomeDeveloperProjListResponseBody. Writing wraps that body in an S:Envelope element
 * that declares the S prefix. Unread attributes, elements and text follow the same strict-or-skip
 * rule as the other adapters, driven by exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetHomeDeveloperProjListResponseEnvelope$$TypeAdapter` : TypeAdapter<GetHomeDeveloperProjListResponseEnvelope> {

    /**
     * Holds the single S:Body binder. Its key is compared with the element name exactly as the
     * reader reports it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    // Collects parsed values before the immutable model is built
    internal class ValueHolder {
        var body: GetHomeDeveloperProjListResponseBody? = null
    }

    init {
        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                // The body adapter is fetched from the config on every call, not kept in a field
                // here. A second S:Body replaces the first.
                valueHolder.body = tikXmlConfig.getTypeAdapter(GetHomeDeveloperProjListResponseBody::class.java).fromXml(reader, tikXmlConfig)
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXmlConfig: TikXmlConfig): GetHomeDeveloperProjListResponseEnvelope {
        val valueHolder = ValueHolder()
        while (true) {
            // Namespace declarations on the envelope, such as xmlns:S, are always skipped, even in
            // strict mode, because of the xmlns prefix check.
            if (reader.hasAttribute()) {
                val xmlAttributeLocalName = reader.nextAttributeName()
                if (tikXmlConfig.exceptionOnUnreadXml() && !xmlAttributeLocalName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + xmlAttributeLocalName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            } else {
                break
            }
        }


        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val xmlElement = reader.nextElementName()

                val typeAdapter = childElementBinders[xmlElement]
                if (typeAdapter != null) {
                    typeAdapter.fromXml(reader, tikXmlConfig, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXmlConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + xmlElement + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXmlConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Stops when no child or text remains. If there was no S:Body, body is null in the
                // result.
                break
            }
        }


        return GetHomeDeveloperProjListResponseEnvelope(
            body = valueHolder.body
        )
    }

    /**
     * A null value produces no output, and a null tagName defaults to S:Envelope.
     */
    override fun toXml(writer: XmlWriter, tikXmlConfig: TikXmlConfig, value: GetHomeDeveloperProjListResponseEnvelope?, tagName: String?) {
        if (value == null) {
            return
        }


        if (tagName == null) {
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(tagName)
        }
        // Declares the S prefix on the element just opened, so this call has to come after
        // beginElement and before the body it qualifies.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")



        // A null body writes an empty envelope. Otherwise the body is written under S:Body, the
        // same name the parser binds, so the output reads back in the same shape.
        if (value.body != null) {
            tikXmlConfig.getTypeAdapter(GetHomeDeveloperProjListResponseBody::class.java).toXml(writer, tikXmlConfig, value.body, "S:Body")
        }


        writer.endElement() // Envelope
    }
}
