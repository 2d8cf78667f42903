/*
 * Maps the SOAP envelope to and from RcsGetLoanNoResponseEnvelope with TikXml. Its only mapped
 * child is S:Body. The body's contents are read and written by the adapter that
 * tikXml.getTypeAdapter returns for RcsGetLoanNoResponseBody, so this class only handles the
 * envelope element itself. Reading follows the same pattern as the other adapters: drain
 * attributes, send each child through childElementBinders into a ValueHolder, skip or reject
 * anything unknown depending on exceptionOnUnreadXml, then build the data class. Writing opens the
 * envelope, declares the S prefix and hands the body to that adapter.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `RcsGetLoanNoResponseEnvelope$$TypeAdapter` : TypeAdapter<RcsGetLoanNoResponseEnvelope> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsGetLoanNoResponseEnvelope {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations such as xmlns:S on the envelope always pass this check, even
            // when strict parsing is on.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // The key "S:Body" is matched as a literal string. A response that binds the same
                // namespace to another prefix, such as soap:Body, finds no binder and is skipped
                // or rejected.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) { // Crash if strict parsing is On
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.path + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else {
                if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path \'" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }
        }
        // If the envelope had no S:Body child, body stays null.
        return RcsGetLoanNoResponseEnvelope(value.body)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsGetLoanNoResponseEnvelope?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                // The default name carries the S prefix, which the namespace call below declares
                // on this same element.
                writer.beginElement("S:Envelope")
            } else {
                writer.beginElement(elementName)
            }
            // This must come right after beginElement so the declaration lands on the envelope
            // that uses the prefix.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
            if (value.body != null) {
                // Nested output goes through the adapter tikXml.getTypeAdapter returns for the body class,
                // named "S:Body" to match the read side.
                tikXml.getTypeAdapter(RcsGetLoanNoResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
            }
            // Closes the envelope even when body is null, which produces an empty element.
            writer.endElement()
        }
    }

    internal class ValueHolder {
        var body: RcsGetLoanNoResponseBody? = null
    }

    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as `RcsGetLoanNoResponseEnvelope$$TypeAdapter`.ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `RcsGetLoanNoResponseEnvelope$$TypeAdapter`.ValueHolder) {
                // The body adapter runs between this element's beginElement and endElement, which
                // the loop in fromXml performs around the call.
                value.body = tikXml.getTypeAdapter(RcsGetLoanNoResponseBody::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
