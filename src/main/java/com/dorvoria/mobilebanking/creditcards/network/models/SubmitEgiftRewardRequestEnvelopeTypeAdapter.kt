/*
 * Maps an envelope element to and from SubmitEgiftRewardRequestEnvelope using the TikXml reader
 * and writer. Reading runs an attribute loop, then a child loop that looks up each element name in
 * childElementBinders, which hands env:Body to the body type adapter; every other element or text
 * is skipped or rejected depending on tikXml.exceptionOnUnreadXml(). Writing opens the envelope
 * element, declares the env (SOAP envelope) and ns1 namespaces on it, and delegates the body to
 * the same body adapter under the name env:Body. fromXml expects the caller to have already
 * consumed the element's start and name, and leaves the end tag for the caller to close.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitEgiftRewardRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitEgiftRewardRequestEnvelope> {
    /**
     * Mutable scratch state that the binders fill while the children are walked; the immutable
     * data class is built from it only once the loop ends.
     */
    class ValueHolder {
        var body: SubmitEgiftRewardRequestBody? = null
    }

    /**
     * Keys are compared with the exact string from nextElementName, so only a child named
     * env:Body, prefix included, reaches the body adapter.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Each env:Body overwrites the previous value, so if the element repeats, the last
                // one wins.
                value.body = tikXml.getTypeAdapter(SubmitEgiftRewardRequestBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitEgiftRewardRequestEnvelope {
        val vh = ValueHolder()
        // Attributes are not mapped; in strict mode any non-namespace attribute is an error
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Names starting with "xmlns" always pass, so namespace declarations on the root never
            // throw, whatever tikXml.exceptionOnUnreadXml() returns.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName +
                        "' at path " + reader.path + " to java class. Have you annotated such a field in your java " +
                        "class to map this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            // The loop ends when the reader reports neither a child element nor text, which is
            // this element's end; that end is left for the caller to close.
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String = reader.nextElementName()
                val tagElementBinder = childElementBinders[tagName]
                if (tagElementBinder != null) {
                    tagElementBinder.fromXml(reader, tikXml, vh)
                    // The binder reads only the child's content, so its end tag is closed here to
                    // keep the reader aligned for the next sibling.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + "> at " +
                                "path '" + reader.path + "' to java class. Have you annotated such a field in your " +
                                "java class to map this xml attribute? Otherwise you can turn this error message off " +
                                "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml " +
                            "element's text content? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // With no env:Body child, the envelope is built with a null body.
        return SubmitEgiftRewardRequestEnvelope(body = vh.body)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitEgiftRewardRequestEnvelope?,
                       nameOverride: String?) {
        // A null value emits nothing at all, not even an empty element.
        if (value == null) {
            return
        }
        // Parent adapters pass their own tag name; standalone use falls back to env:Envelope.
        if (nameOverride == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(nameOverride)
        }
        // Declared while the start tag is still open, so the prefixes apply to this element and
        // all its children.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://bank.example/")
        // A null body is left out, so the envelope is written with no children.
        if (value.body != null) {
            tikXml.getTypeAdapter(SubmitEgiftRewardRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
        }
        writer.endElement()
    }
}
