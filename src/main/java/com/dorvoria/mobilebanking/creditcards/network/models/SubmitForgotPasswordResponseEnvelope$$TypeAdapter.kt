/*
 * Converts a SubmitForgotPasswordResponseEnvelope, the outermost element of the reply, to and from
 * XML using TikXml. toXml opens the envelope, declares the S prefix and delegates the body to the
 * SubmitForgotPasswordResponseBody adapter under S:Body. That adapter in turn delegates down to
 * the wrapper. fromXml reads the envelope's attributes and children into a per-call ValueHolder
 * and binds S:Body through the same chain. Only S:Body is recognized; anything else is skipped or
 * rejected according to exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml looks this adapter up by the name "<model class>$$TypeAdapter"
class `SubmitForgotPasswordResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitForgotPasswordResponseEnvelope> {

    /**
     * Maps the exact tag S:Body to its binder. It is populated in init.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    /**
     * A null value writes nothing. A null elementName falls back to S:Envelope.
     */
    override fun toXml(writer: XmlWriter, xmlDecodingContext: TikXmlConfig, value: SubmitForgotPasswordResponseEnvelope?, elementName: String?) {
        if (value == null)
            return

        if (elementName == null)
            writer.beginElement("S:Envelope")
        else
            writer.beginElement(elementName)

        // Declares S on the envelope so that S:Body and the body adapter's default tag resolve
        // inside it.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

        // With a null body, only the envelope and its namespace declaration are written.
        if (value.body != null)
            xmlDecodingContext.getTypeAdapter(SubmitForgotPasswordResponseBody::class.java).toXml(writer, xmlDecodingContext, value.body, "S:Body")

        writer.endElement() // closing custom tag
    }

    /**
     * The reader must already be past the envelope's name. Reading stops at the envelope's end
     * without consuming the end tag.
     */
    override fun fromXml(reader: XmlReader, xmlDecodingContext: TikXmlConfig): SubmitForgotPasswordResponseEnvelope {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // The xmlns attributes that declare S and other prefixes are always skipped. Other
            // attributes throw only when exceptionOnUnreadXml is on.
            if (!xmlDecodingContext.exceptionOnUnreadXml() || attributeName.startsWith("xmlns"))
                reader.skipAttributeValue()
            else
                throw IOException("Could not map the xml attribute with the name '"+attributeName+"' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        // Each pass consumes one child element or one run of text. The loop exits when neither is
        // left.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, xmlDecodingContext, valueHolder)
                    // Closes S:Body after the body adapter has read its contents.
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

        // body is null when the envelope had no S:Body. If S:Body appeared more than once, only
        // the last one is kept.
        return SubmitForgotPasswordResponseEnvelope(valueHolder.body)
    }

    /**
     * Must follow the map's declaration, because Kotlin initializes in source order.
     */
    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlDecodingContext: TikXmlConfig, value: ValueHolder) {
                value.body = xmlDecodingContext.getTypeAdapter(SubmitForgotPasswordResponseBody::class.java).fromXml(reader, xmlDecodingContext)
            }
        }
    }

    /**
     * A fresh accumulator for each parse, so one adapter instance keeps no state between parses.
     */
    class ValueHolder {
        var body: SubmitForgotPasswordResponseBody? = null
    }
}
