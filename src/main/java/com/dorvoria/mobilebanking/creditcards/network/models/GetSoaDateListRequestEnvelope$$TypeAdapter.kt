/*
 * Converts between XML and GetSoaDateListRequestEnvelope for TikXml, the outermost layer of the
 * request. fromXml handles the root's attributes and passes an "env:Body" child to the body
 * adapter through a ValueHolder. The body adapter in turn calls the data adapter, so one call
 * parses the whole tree. toXml opens "env:Envelope" (or the given name) and declares both prefixes
 * used further down. It then lets the body adapter write everything beneath.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model's class name.
class `GetSoaDateListRequestEnvelope$$TypeAdapter` : TypeAdapter<GetSoaDateListRequestEnvelope> {
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Matched against the prefixed name as the reader reports it. The body adapter handles
        // everything inside.
        childElementBinders["env:Body"] =
                (object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        value.body = tikXml.getTypeAdapter(GetSoaDateListRequestBody::class.java).fromXml(reader, tikXml) as GetSoaDateListRequestBody
                    }

                })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetSoaDateListRequestEnvelope {
        val value = ValueHolder()
        // Root attributes: xmlns declarations are accepted, and anything else throws in strict
        // mode or is skipped.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            when {
                tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")-> throw IOException(
                        "Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Finishes when the root has no more elements or text to offer.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    when (val elementName = reader.nextElementName()) {
                        in childElementBinders.keys -> {
                            val childTypeAdapter = childElementBinders[elementName]
                            childTypeAdapter?.fromXml(reader, tikXml, value)
                            reader.endElement()
                        }
                        else -> when {
                            tikXml.exceptionOnUnreadXml() -> throw IOException(
                                    "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. " +
                                            "Have you annotated such a field in your java class to map this xml attribute? " +
                                            "Otherwise you can turn this error message off with " +
                                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            )
                            else -> reader.skipRemainingElement()
                        }
                    }
                }
                reader.hasTextContent() -> {
                    when {
                        tikXml.exceptionOnUnreadXml() -> throw IOException(
                                "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
                                        "Have you annotated such a field in your java class to map the xml element's text content? " +
                                        "Otherwise you can turn this error message off with " +
                                        "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                        else -> reader.skipTextContent()
                    }
                }
                else -> break
            }
        }
        // If no Body child appeared, body is null.
        return GetSoaDateListRequestEnvelope(
                body = value.body
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetSoaDateListRequestEnvelope?,
        name: String?
    ) {
        when (value) {
            // A null envelope writes nothing.
            null -> return
        }

        when {
            // The default root tag, used when the caller supplies no name.
            name == null -> writer.beginElement("env:Envelope")
            else -> writer.beginElement(name)
        }
        // Both prefixes are declared once here on the root, so the env:Body and ns1:getSOADateList
        // tags written by the child adapters resolve. The first is the standard SOAP 1.1 envelope
        // namespace.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://bank.example/")
        // For example, with sessionId "s", deviceId "d" and cardNo null, the output is
        // env:Envelope, then env:Body, then ns1:getSOADateList with sessionId and deviceId
        // children and no cardNo element.
        value.body?.let {
            tikXml.getTypeAdapter(GetSoaDateListRequestBody::class.java).toXml(writer, tikXml, it, "env:Body")
        }

        writer.endElement()
    }

    /**
     * Collects the parsed body before the immutable envelope is built.
     */
    class ValueHolder {
        var body: GetSoaDateListRequestBody? = null
    }
}
