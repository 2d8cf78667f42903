/*
 * Converts a SubmitForgotPasswordRequestEnvelope to and from a SOAP envelope element using TikXml.
 * toXml opens the envelope and declares the env and ns1 prefixes. It then passes the body to
 * whatever adapter the config returns for SubmitForgotPasswordRequestBody, under the tag env:Body,
 * and closes the element. fromXml gathers the parsed body in a ValueHolder through the binder
 * table that init fills. It builds the immutable model only after the loop has reached the end of
 * the element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml looks this adapter up by the name "<model class>$$TypeAdapter"
class `SubmitForgotPasswordRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitForgotPasswordRequestEnvelope> {

    /**
     * Keys are matched exactly, prefix included, so a body tagged with another prefix finds no
     * binder. The map is filled once in init and only read after that.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    /**
     * A null value writes nothing, not even an empty element. A null elementName falls back to
     * env:Envelope.
     */
    override fun toXml(writer: XmlWriter, xmlDecodingContext: TikXmlConfig, value: SubmitForgotPasswordRequestEnvelope?, elementName: String?) {
        if (value == null)
            return

        if (elementName == null)
            writer.beginElement("env:Envelope")
        else
            writer.beginElement(elementName)

        // Declared on the envelope itself so that both prefixes are in scope for the whole body
        // subtree written below.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://bank.example/")

        // With a null body the envelope is still written, carrying only its namespace
        // declarations.
        if (value.body != null)
            xmlDecodingContext.getTypeAdapter(SubmitForgotPasswordRequestBody::class.java).toXml(writer, xmlDecodingContext, value.body, "env:Body")

        writer.endElement() // closing custom tag
    }

    /**
     * Expects the reader to be just past this element's name. It reads the attributes and then the
     * children, and leaves the closing tag for the caller's endElement.
     */
    override fun fromXml(reader: XmlReader, xmlDecodingContext: TikXmlConfig): SubmitForgotPasswordRequestEnvelope {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // xmlns declarations are always skipped. Any other attribute is skipped only when
            // exceptionOnUnreadXml is off; otherwise the parse fails.
            if (!xmlDecodingContext.exceptionOnUnreadXml() || attributeName.startsWith("xmlns"))
                reader.skipAttributeValue()
            else
                throw IOException("Could not map the xml attribute with the name '"+attributeName+"' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        // Loops until the reader reports neither a child element nor text, which marks the end of
        // this element. A repeated env:Body overwrites the one read before it.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, xmlDecodingContext, valueHolder)
                    // The binder's adapter consumes the child's contents but not its end tag, so
                    // the child is closed here.
                    reader.endElement()
                } else if (xmlDecodingContext.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <"+elementName+"> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else
                    reader.skipRemainingElement()
            } else if (!reader.hasTextContent()) {
                break
            } else if (!xmlDecodingContext.exceptionOnUnreadXml()) {
                reader.skipTextContent()
            } else {
                throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }

        // If no env:Body was seen, body stays null.
        return SubmitForgotPasswordRequestEnvelope(valueHolder.body)
    }

    /**
     * Kotlin runs initializers in declaration order, so this block sees the map created above.
     * Moving it before that property would touch an uninitialized map.
     */
    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlDecodingContext: TikXmlConfig, value: ValueHolder) {
                value.body = xmlDecodingContext.getTypeAdapter(SubmitForgotPasswordRequestBody::class.java).fromXml(reader, xmlDecodingContext)
            }
        }
    }

    /**
     * A new holder is made for each fromXml call, so separate parses share no state through it.
     */
    class ValueHolder {
        var body: SubmitForgotPasswordRequestBody? = null
    }
}
