/*
 * Converts GetApplicationRequestEnvelope to and from the outermost SOAP element, declaring the env
 * and ns1 namespace prefixes that the nested body and request elements use. Writing goes from the
 * envelope to the body adapter under env:Body, which in turn writes the request data. Reading
 * mirrors this: fromXml dispatches the env:Body child to the body adapter obtained from config and
 * stores the result in a ValueHolder before building the envelope.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// Reads and writes GetApplicationRequestEnvelope as the SOAP envelope element.

class `GetApplicationRequestEnvelope$$TypeAdapter` : TypeAdapter<GetApplicationRequestEnvelope> {

    /**
     * Left null when no env:Body child is found, so the envelope is built with a null body instead
     * of failing.
     */
    private class ValueHolder {
        var body: GetApplicationRequestBody? = null
    }

    /**
     * Matched on the literal tag name, so a body written with a different prefix is not
     * recognised.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: GetApplicationRequestEnvelope?, elementName: String?) {
        if (value!=null) {
            writer.beginElement(elementName ?: "env:Envelope")
            // Declared on the envelope so that the env and ns1 prefixes written by the body and
            // data adapters inside it resolve to namespaces.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://service.bank.example/")

            // A null body still yields an envelope with its namespace declarations but no content.
            if (value.body!=null) {
                val bodyAdapter = config.getTypeAdapter(GetApplicationRequestBody::class.java)
                bodyAdapter.toXml(writer, config, value.body, "env:Body")
            }

            writer.endElement()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): GetApplicationRequestEnvelope {
        val holder = ValueHolder()

        // Namespace declarations on the envelope arrive as xmlns attributes and are skipped even
        // in strict mode; any other attribute throws when exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns"))
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            else
                reader.skipAttributeValue()

        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                // The body adapter reads only the child's content; endElement here closes env:Body
                // so the loop can look at the next sibling.
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml())
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                else
                    reader.skipRemainingElement()

            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml())
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class." +
                                " Have you annotated such a field in your java class to map the xml element's text content?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                else
                    reader.skipTextContent()

            } else break
        }

        val value = GetApplicationRequestEnvelope(body = holder.body)
        return value
    }

    init {

        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // The adapter is looked up from config on every call, not kept in a field.
                val bodyAdapter = config.getTypeAdapter(GetApplicationRequestBody::class.java)
                value.body = bodyAdapter.fromXml(reader, config)
            }
        }
    }
}
