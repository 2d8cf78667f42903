package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

/**
 * Maps the request envelope to and from XML. When reading, env:Body is the only child element it
 * recognises.
 */
class `GetTitleListRequestEnvelope$$TypeAdapter` : TypeAdapter<GetTitleListRequestEnvelope> {

    /**
     * Keys are the literal tag names including their prefix, so a body written under a different
     * prefix will not match.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders[("env:Body")] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, valueHolder: ValueHolder) {
                // The body adapter reads the child's content. The caller's loop closes the element
                // afterwards.
                valueHolder.body = context.getTypeAdapter(GetTitleListBody::class.java).fromXml(reader, context)
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: GetTitleListRequestEnvelope?,
        overridingXmlElementTagName: String?
    ) {
        // A null value writes nothing at all, not even an empty element.
        if (value != null) {
            if (overridingXmlElementTagName == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(overridingXmlElementTagName)
            }
            // Both prefixes are declared on the root element so that "env:Body" and any "ns1:"
            // descendants resolve against them.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/") /* xmlns attribute/value is mapped to a prefix */
            writer.namespace("ns1", "http://service.bank.example/") /* xmlns attribute/value is mapped to a prefix */
            if (value.body != null) {
                val bodyTypeAdapter = config.getTypeAdapter(GetTitleListBody::class.java)
                bodyTypeAdapter.toXml(writer, config, value.body, "env:Body")
            }

            // Closes whichever root tag was opened above, the default or the overriding name.
            writer.endElement()
        }
    }

    override fun fromXml(
        reader: XmlReader,
        context: TikXmlConfig
    ): GetTitleListRequestEnvelope {

        val valueHolder = ValueHolder()

        // Read in xml attributes of this element
        while (reader.hasAttribute()) {
            // Read in attribute even if it is expected or not to prevent exceptions
            val attribute = reader.nextAttributeName()
            // xmlns declarations are always tolerated. Any other attribute throws only when
            // exceptionOnUnreadXml is enabled.
            if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw java.io.IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // The loop ends when the reader finds neither a child element nor text, which is the end
        // of this element.
        while (true) {
            if (reader.hasElement()) {
                // Read in xml child elements of this element
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val elementBinder = childElementBinders[childElementName]
                if (elementBinder != null) {
                    // If we have an adapter use it
                    elementBinder.fromXml(reader, context, valueHolder)
                    // Only the bound path closes the element here. skipRemainingElement already
                    // consumes an unmatched child up to and including its end.
                    reader.endElement()
                } else if (context.exceptionOnUnreadXml()) {
                    // If we do not have an adapter and strict mode is enabled, raise an exception
                    throw java.io.IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // If we do not have an adapter and strict mode is disabled, skip the element
                    reader.skipRemainingElement() /* consume and ignore the next element */
                }
            } else if (reader.hasTextContent()) {
                // Read in text content of this element
                if (context.exceptionOnUnreadXml()) {
                    throw java.io.IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // If no env:Body was present, the envelope is built with a null body.
        return GetTitleListRequestEnvelope(
            valueHolder.body
        )
    }

    /**
     * Mutable scratch state that the binders fill in before the data class is constructed.
     */
    class ValueHolder {
        var body: GetTitleListBody? = null
    }
}
