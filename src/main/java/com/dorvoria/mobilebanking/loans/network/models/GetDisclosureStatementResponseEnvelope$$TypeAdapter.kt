/*
 * Maps the outer envelope element to a GetDisclosureStatementResponseEnvelope and back. Its single
 * child, S:Body, is handed to whatever adapter the TikXmlConfig returns for
 * GetDisclosureStatementResponseBody. fromXml follows the same attributes-then-children walk as
 * the Data and Wrapper adapters, stores the parsed body in a per-call ValueHolder and returns once
 * no element or text remains. toXml opens the element, declares the S prefix on it, and writes the
 * body under the tag S:Body through the same looked-up adapter.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetDisclosureStatementResponseEnvelope$$TypeAdapter` : TypeAdapter<GetDisclosureStatementResponseEnvelope> {
    /**
     * Holds a single entry under the literal key S:Body. A body tag read under any other prefix
     * does not match and goes to the reject-or-skip branch.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    override fun fromXml(reader: XmlReader, xml: TikXmlConfig): GetDisclosureStatementResponseEnvelope {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val xmlAttributeName = reader.nextAttributeName()
            if (xml.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + xmlAttributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val xmlElementTagName = reader.nextElementName()
                // Get child element binder
                val childElementBinder = childElementBinders[xmlElementTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, xml, valueHolder)
                    reader.endElement()
                } else {
                    if (xml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$xmlElementTagName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // If no S:Body child was seen, the envelope is returned with body = null rather
                // than failing.
                return GetDisclosureStatementResponseEnvelope(
                    valueHolder.body
                )
            } else {
                if (xml.exceptionOnUnreadXml()) {
                    break
                }
                reader.skipTextContent()
            }
        }
        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
    }

    override fun toXml(
        writer: XmlWriter,
        xml: TikXmlConfig,
        value: GetDisclosureStatementResponseEnvelope?,
        typeName: String?
    ) {
        if (value == null) {
            return
        }
        if (typeName == null) {
            // The default tag carries the S prefix, which the namespace call below binds on this
            // same element.
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(typeName)
        }
        // Called after beginElement and before any child is written, so the declaration lands on
        // the envelope's start tag, where the S:Body inside can use it.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
        if (value.body != null) {
            // If xml.getTypeAdapter() returns null for the body type, the !! throws NullPointerException
            // instead of leaving the body out.
            val adapter_body = xml.getTypeAdapter(GetDisclosureStatementResponseBody::class.java)
            adapter_body!!.toXml(writer, xml, value.body, "S:Body")
        }
        writer.endElement()
    }

    internal class ValueHolder {
        var body: GetDisclosureStatementResponseBody? = null
    }

    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig, valueHolder: ValueHolder) {
                // The body adapter is fetched from the config at parse time. As on the write path,
                // the !! throws NullPointerException if the config returns no adapter. The S:Body
                // element is closed by the caller's endElement after this binder returns.
                val adapter_body = xml.getTypeAdapter(GetDisclosureStatementResponseBody::class.java)
                valueHolder.body = adapter_body!!.fromXml(reader, xml)
            }
        }
    }
}
