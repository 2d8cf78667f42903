/*
 * Reads and writes the outermost SOAP envelope of the online authorization list response, the top
 * of a chain that goes from envelope to body to wrapper. At each level the single child is
 * delegated to the adapter tikxml returns for the next type. fromXml skips the envelope's
 * attributes, namespace declarations included, then hands the S:Body child to the body adapter
 * through the binder map and wraps the result. toXml writes the envelope, declares the S prefix
 * for the SOAP envelope namespace, and writes the body under the same fixed S:Body tag the reading
 * side expects.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `GetOnlineAuthListResponseEnvelope$$TypeAdapter` : TypeAdapter<GetOnlineAuthListResponseEnvelope> {
    /**
     * Per-call holder; body stays null if no S:Body child appears.
     */
    class ValueHolder {
        var body: GetOnlineAuthListResponseBody? = null
    }
    /**
     * Expects the envelope element already begun by the caller, so parsing starts with the
     * envelope's attributes, such as its namespace declarations.
     */
    override fun fromXml(reader: XmlReader, tikxml: TikXmlConfig): GetOnlineAuthListResponseEnvelope {
        val valueHolder = ValueHolder()
        // namespace declarations are always skipped, other attributes fail if unread xml is not allowed
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikxml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' " +
                        "at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Stops once no child element or text content remains before the envelope's end tag; an
        // S:Header or other sibling is unknown here and either throws or is skipped.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val nextElementName = reader.nextElementName()
                // Matching uses the literal prefixed name, so an envelope whose document binds the
                // SOAP namespace to a prefix other than S is treated as having an unknown child.
                val childElementBinder = childElementBinders[nextElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikxml, valueHolder)
                    // Closes S:Body after the body adapter has read its content, keeping the
                    // reader balanced for the next sibling.
                    reader.endElement()
                } else {
                    if (tikxml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$nextElementName> " +
                                "at path '${reader.path}' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // consume and ignore whatever is present
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikxml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} " +
                            "to java class. Have you annotated such a field in your java class to map the xml element's " +
                            "text content? " +
                            "Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // consume and ignore whatever is present
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // A second S:Body would replace the first, so the last one read is returned.
        return GetOnlineAuthListResponseEnvelope(
            valueHolder.body
        )
    }

    /**
     * A null envelope writes nothing; the tag defaults to S:Envelope when no name is given.
     */
    override fun toXml(writer: XmlWriter, tikxml: TikXmlConfig, value: GetOnlineAuthListResponseEnvelope?, name: String?) {
        if (value != null) {
            if (name == null) {
                writer.beginElement("S:Envelope")
            } else {
                writer.beginElement(name)
            }
            // Declared right after the start tag so the S prefix used on the envelope and body
            // tags is bound in the output.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
            // A null body leaves an envelope that has only its namespace declaration.
            value.body?.let {
                tikxml.getTypeAdapter(GetOnlineAuthListResponseBody::class.java).toXml(writer, tikxml, it, "S:Body")
            }
            writer.endElement()
        }
    }

    /**
     * Holds the single S:Body binder, registered in init and only read afterwards.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikxml: TikXmlConfig, valueHolder: ValueHolder) {
                // The body adapter reads the attributes and content of S:Body; closing the element
                // is left to the loop in fromXml.
                valueHolder.body = tikxml.getTypeAdapter(GetOnlineAuthListResponseBody::class.java).fromXml(reader, tikxml)
            }
        }
    }
}
