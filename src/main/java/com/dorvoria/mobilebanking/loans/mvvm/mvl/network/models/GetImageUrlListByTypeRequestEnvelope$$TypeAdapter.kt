/*
 * Top-level adapter for the request's SOAP envelope, giving the nesting Envelope → Body → Data.
 * fromXml routes the "env:Body" child to the RequestBody adapter, which in turn calls the
 * RequestData adapter. toXml opens "env:Envelope", declares the env and ns1 prefixes on it, and
 * then delegates the body. The child adapters use these prefixes in their fixed tag names, so the
 * declarations here and the names there must stay in step. Because xmlns attributes are skipped on
 * reading, an envelope written by toXml parses back even in strict mode.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by the name "<class name>$$TypeAdapter".
class `GetImageUrlListByTypeRequestEnvelope$$TypeAdapter` : TypeAdapter<GetImageUrlListByTypeRequestEnvelope> {

    /**
     * Holds the parsed body for one call. It stays null when the envelope has no "env:Body" child.
     */
    private class ValueHolder {
        var body: GetImageUrlListByTypeRequestBody? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Only the exact tag "env:Body" is bound. A body written under another prefix counts as
        // unknown.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // The body adapter reads everything inside the body element. The surrounding loop
                // then calls endElement to leave it.
                valueHolder.body = tikXml.getTypeAdapter(GetImageUrlListByTypeRequestBody::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetImageUrlListByTypeRequestEnvelope {
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // The envelope's own xmlns:env and xmlns:ns1 declarations pass this check. Any other
            // attribute throws in strict mode.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path " + reader.path +
                            " to java class. Have you annotated such a field in your java class to map this " +
                            "xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Same child loop as the inner adapters. Headers or any element other than "env:Body" are
        // rejected when strict and skipped otherwise.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementName +
                                    "> at path '" + reader.path +
                                    "' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // An envelope with no body gives a result whose body is null.
        val result = GetImageUrlListByTypeRequestEnvelope(
            body = holder.body
        )

        return result
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetImageUrlListByTypeRequestEnvelope?, element: String?) {
        // A null envelope writes nothing.
        if (value == null) {
            return
        }

        if (element == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(element)
        }
        // The declarations must follow beginElement directly, before any child is written, so they
        // land as attributes of the envelope's start tag. env is bound to the standard SOAP 1.1
        // envelope namespace.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        // Binds the ns1 prefix used by the data adapter's "ns1:getImageUrlListByType" tag name.
        writer.namespace("ns1", "http://service.bank.example/")

        // A null body still writes the envelope with its namespace declarations, just without an
        // "env:Body" child.
        if (value.body != null) {
            tikXml.getTypeAdapter(GetImageUrlListByTypeRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
        }

        writer.endElement()
    }
}
