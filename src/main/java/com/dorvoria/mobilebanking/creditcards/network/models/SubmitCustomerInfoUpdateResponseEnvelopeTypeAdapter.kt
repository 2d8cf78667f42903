/*
 * Maps SubmitCustomerInfoUpdateResponseEnvelope to and from an S:Envelope element that holds one
 * S:Body child. Writing opens the envelope, declares the S prefix and passes the body to the body
 * type's adapter, which it gets from the TikXmlConfig. Reading skips namespace attributes and
 * sends the S:Body child through childElementBinders into a mutable ValueHolder. It builds the
 * immutable envelope once the element has no content left. The config's exceptionOnUnreadXml
 * setting decides whether unmapped attributes, elements or text throw or are skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `SubmitCustomerInfoUpdateResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitCustomerInfoUpdateResponseEnvelope> {

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitCustomerInfoUpdateResponseEnvelope?, name: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }

        // A name passed by the caller replaces the default tag, so an enclosing adapter can pick
        // the element name.
        if (name == null) {
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(name)
        }

        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

        // A null body still produces the envelope element with its namespace declaration, only
        // without an S:Body child.
        if (value.body != null) {
            tikXml.getTypeAdapter(SubmitCustomerInfoUpdateResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCustomerInfoUpdateResponseEnvelope {
        val valueHolder = ValueHolder()

        // Attributes are consumed before any child; in strict mode a name such as encodingStyle
        // throws, while names starting with xmlns are always skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Runs until this level has neither a child element nor text left, which is the end of the
        // envelope's content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // Tags match as exact strings, prefix included, so only S:Body binds and a body
                // element with another prefix counts as unknown.
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // The binder reads only the child's content, so the child is closed here
                    // before the next sibling is looked for.
                    reader.endElement()
                    continue
                }
                // For example, an S:Header child throws in strict mode; otherwise its whole
                // subtree is skipped.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // With no S:Body the body is null; with a repeated S:Body the last one read wins.
        return SubmitCustomerInfoUpdateResponseEnvelope(valueHolder.body)
    }

    /**
     * Scratch state for one fromXml call, needed because the data class can only be built once
     * every child has been read.
     */
    class ValueHolder {

        var body: SubmitCustomerInfoUpdateResponseBody? = null
    }

    /**
     * Declared before the init block so the map already exists when the binder is put in, since
     * Kotlin runs initializers in textual order.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.body = tikXml.getTypeAdapter(SubmitCustomerInfoUpdateResponseBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

}
