/*
 * Reads and writes the SOAP envelope around the login request, whose only content is the body.
 * Parsing uses the same holder-and-binder loop as the request data adapter. Writing opens the
 * envelope, declares the env and ns1 prefixes on it, and delegates the body under the tag name
 * env:Body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Adapter for the envelope. It holds one optional body, which is handled by the adapter that
 * config.getTypeAdapter() returns for ValidateLoginRequestBody.
 */
class `ValidateLoginRequestEnvelope$$TypeAdapter` : TypeAdapter<ValidateLoginRequestEnvelope> {

    /**
     * Stays null when no env:Body child is found.
     */
    class ValueHolder {
        var body: ValidateLoginRequestBody? = null

    }

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // The key is the literal prefixed name, so a body whose prefix differs from env is treated
        // as an unknown element.
        this.childElementBinders[ "env:Body" ] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                // The reader is already inside env:Body here, and the loop's endElement() closes
                // it afterwards. A second env:Body replaces the first.
                value.body = config.getTypeAdapter(ValidateLoginRequestBody::class.java).fromXml(reader, config)
            }
        }


    }

    /**
     * Same rules as the request data adapter. xmlns attributes are always skipped, and unknown
     * items either throw or are skipped depending on config.exceptionOnUnreadXml().
     */
    @Throws(IOException::class)
    override fun fromXml(reader:XmlReader, config:TikXmlConfig):ValidateLoginRequestEnvelope {
        val valueHolder = ValueHolder()
// reading attributes into ValueHolder
        while(reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attribute names starting with "xmlns" never throw; other attributes throw only when
            // config.exceptionOnUnreadXml() returns true.
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }  // reading child elements into ValueHolder
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = this.childElementBinders[elementName]
                if(elementBinder != null) {
                    elementBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                    continue
                } else if(config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }

            } else if(reader.hasTextContent()) {
                if(config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                    continue
                }

            } else {
                break
            }

        }
// end of main loop
        // now using the data in the holder, lets create a final instance
        return ValidateLoginRequestEnvelope(valueHolder.body)
    }

    /**
     * A null envelope writes nothing; with no tag name the root is env:Envelope.
     */
    @Throws(IOException::class)
    override fun toXml(writer:XmlWriter,config:TikXmlConfig,envelope:ValidateLoginRequestEnvelope?, tagName:String?) {
        if(envelope == null) {
            return
        }
        if(tagName == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(tagName)
        }

        // Both declarations are written right after the root opens and before any child, so they
        // belong to the envelope and cover prefixed names nested in it, such as env:Body.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://bank.example/")
        // With a null body the envelope holds only the namespace declarations.
        if(envelope.body != null) {
            config.getTypeAdapter(ValidateLoginRequestBody::class.java).toXml(writer, config, envelope.body, "env:Body")
        }

        writer.endElement()
    }

}
