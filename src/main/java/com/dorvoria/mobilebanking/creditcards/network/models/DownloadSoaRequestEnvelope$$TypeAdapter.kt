/*
 * Maps the outermost SOAP envelope element between XML and DownloadSoaRequestEnvelope and is the
 * top of a chain. Its env:Body child goes to the DownloadSoaRequestBody adapter, which in turn
 * passes ns1:downloadSOA to the DownloadSoaRequestData adapter. Reading uses the same
 * attributes-then-children loop as those adapters and keeps the body in a ValueHolder until the
 * loop ends. Writing opens the envelope, declares the env and ns1 prefixes and then lets the body
 * adapter write everything below it.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import java.io.IOException

class `DownloadSoaRequestEnvelope$$TypeAdapter` : TypeAdapter<DownloadSoaRequestEnvelope> {

    /**
     * Has a single entry, keyed by the prefixed name env:Body; any other child, including a Body
     * with a different prefix, is treated as unknown.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // env:Body
        run {
            val childBinder = object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                    // A repeated env:Body replaces the earlier body, so only the last one is kept.
                    value.body = typeAdapter.getTypeAdapter(DownloadSoaRequestBody::class.java).fromXml(reader, typeAdapter)
                }
            }
            childElementBinders["env:Body"] = childBinder
        }
    }

    private class ValueHolder {
        var body: DownloadSoaRequestBody? = null
    }

    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): DownloadSoaRequestEnvelope {
        // A new holder for each call; body stays null if no env:Body child appears.
        val value = ValueHolder()

        // Attributes
        while (reader.hasAttribute()) {
            val attr = reader.nextAttributeName()
            if (typeAdapter.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attr' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Children
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childTagName = reader.nextElementName()
                val adapter = childElementBinders[childTagName]
                if (adapter != null) {
                    adapter.fromXml(reader, typeAdapter, value)
                    reader.endElement()
                } else {
                    // An unknown child of the envelope either throws or goes to reader.skipRemainingElement(),
                    // depending on typeAdapter.exceptionOnUnreadXml().
                    if (typeAdapter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$childTagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        return DownloadSoaRequestEnvelope(body = value.body)
    }

    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: DownloadSoaRequestEnvelope?, tag: String?) {
        if (value != null) {
            if (tag == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(tag)
            }
            // The prefixes are declared on the envelope itself, right after it opens and before
            // any child is written. The body and data adapters write env:Body and ns1:downloadSOA
            // without declaring any prefix, so their output relies on these two declarations being
            // in scope.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://bank.example/")

            // env:Body
            if (value.body != null) {
                // A null body leaves the envelope empty apart from the namespace declarations.
                typeAdapter.getTypeAdapter(DownloadSoaRequestBody::class.java).toXml(writer, typeAdapter, value.body, "env:Body")
            }


            writer.endElement()
        }
    }
}
