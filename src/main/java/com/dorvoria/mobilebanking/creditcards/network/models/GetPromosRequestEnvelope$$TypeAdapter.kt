/*
 * Converts the outermost SOAP envelope of a getPromos request to and from XML through TikXml, and
 * starts the request's adapter chain. toXml opens env:Envelope, declares the env and ns1 prefixes
 * and hands the body to the GetPromosRequestBody adapter. That adapter in turn delegates to the
 * GetPromosRequestData adapter. fromXml reads the env:Body child through its binder into a
 * ValueHolder and returns the envelope built from it.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetPromosRequestEnvelope$$TypeAdapter` : TypeAdapter<GetPromosRequestEnvelope> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap()
        this.childElementBinders.put("env:Body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.body = tikXml.getTypeAdapter(GetPromosRequestBody::class.java).fromXml(reader, tikXml)
            }
        })
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetPromosRequestEnvelope?, elementName: String?) {
        if (value == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(elementName)
        }

        // Both prefixes are declared here because the nested adapters write env:Body and
        // ns1:getPromos without declaring them. For setGetPromosRequest("u", "p", "s") the output
        // nests env:Envelope, env:Body and ns1:getPromos, then holds wsUserName u, wsPassword p
        // and systemID s.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")

        writer.namespace("ns1", "http://bank.example/")

        // Passing "env:Body" explicitly keeps the written tag in step with the binder key used
        // when reading.
        if (value.body != null) {
            tikXml.getTypeAdapter(GetPromosRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
        }

        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetPromosRequestEnvelope {
        val holder = ValueHolder()

        // Attributes are skipped; unknown ones fail only when unread xml raises errors
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // The xmlns exemption matters here, since the envelope carries namespace declarations
            // like the two toXml writes, and strict mode still lets them through.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName'" + " at path " + reader.path + " to java class. Have you annotated such a field in your java class" + " to map this xml attribute?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // Child elements go to their binders; text content is skipped or rejected
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    // Hands the whole body subtree to the body adapter, which stops at the body's
                    // end without consuming it; endElement below then closes env:Body.
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()" + ".")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {

                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map" + " the xml element's text content?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()" + ".")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // body stays null when the envelope had no env:Body child.
        return GetPromosRequestEnvelope(holder.body)
    }

    class ValueHolder {
        var body: GetPromosRequestBody? = null
    }
}
