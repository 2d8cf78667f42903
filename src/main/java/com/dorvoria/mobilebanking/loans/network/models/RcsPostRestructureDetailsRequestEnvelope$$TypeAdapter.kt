/*
 * Reads and writes the outermost SOAP envelope of the restructure-details request, the top of a
 * chain in which each adapter hands its single child to the next: envelope to body to data.
 * fromXml skips or rejects attributes, then binds the env:Body child through the body adapter into
 * a ValueHolder and builds the result after the loop. toXml opens the envelope, declares the env
 * and ns1 prefixes and delegates the body. Every prefixed tag written further down therefore
 * resolves against declarations on this element.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class `RcsPostRestructureDetailsRequestEnvelope$$TypeAdapter` : TypeAdapter<RcsPostRestructureDetailsRequestEnvelope> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    init {
        // The child is matched by the literal text env:Body. The body adapter writes that same tag
        // when given this name, so written envelopes read back with their body.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.body = tikXml.getTypeAdapter<RcsPostRestructureDetailsRequestBody>(RcsPostRestructureDetailsRequestBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostRestructureDetailsRequestEnvelope {
        val holder = ValueHolder()
        
        // attributes (skip these)
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // The xmlns declarations this adapter writes pass this test, so its own output reads
            // back even when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw java.io.IOException(
                        "Could not map the xml attribute with the name '" + attributeName
                                + "' at path " + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        
        // elements
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (childElementBinder != null) {
                    // The body adapter reads the whole body subtree, then endElement closes
                    // env:Body before the next sibling is examined.
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw java.io.IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '"
                                    + reader.path + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml attribute? "
                                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                break
            } else if (tikXml.exceptionOnUnreadXml()) {
                throw java.io.IOException(
                        "Could not map the xml element's text content at path '" + reader.path
                                + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml element's text content? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipTextContent()
            }
        }
        // An envelope with no env:Body child, which is allowed when unread XML is skipped, yields
        // body null.
        return RcsPostRestructureDetailsRequestEnvelope(
                body = holder.body
        )
    }

    @Throws(java.io.IOException::class)
    override fun toXml(
            writer: XmlWriter,
            tikXml: TikXmlConfig,
            value: com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsRequestEnvelope?,
            name: String?
    ) {
        if (value != null) {
            // Callers may pass another root name, but the env and ns1 declarations are still added
            // to whichever element is opened.
            if (name == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(name)
            }
            // The declarations are written right after beginElement and before any child, so they
            // attach to this element; env maps to the standard SOAP envelope namespace.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            // ns1 is the prefix the data element's tag uses further down.
            writer.namespace("ns1", "http://service.bank.example/")
            val body: RcsPostRestructureDetailsRequestBody? = value.body
            // A null body writes an envelope with declarations but no children.
            if (body != null) {
                tikXml.getTypeAdapter<RcsPostRestructureDetailsRequestBody>(RcsPostRestructureDetailsRequestBody::class.java)
                        .toXml(writer, tikXml, body, "env:Body")
            }
            writer.endElement()
        }
    }

    /**
     * Collects the parsed body until fromXml builds the result.
     */
    internal class ValueHolder {
        var body: com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsRequestBody? = null
    }
}
