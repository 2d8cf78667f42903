/*
 * Reads and writes the outer envelope of the reward submission response, whose only mapped child
 * is the S:Body element. fromXml rejects or skips the envelope's attributes. It then hands each
 * S:Body child to the adapter the config holds for SubmitAirAsiaRewardResponseBody and keeps the
 * result in a ValueHolder until the envelope is built. toXml mirrors this: it opens S:Envelope,
 * binds the S prefix and delegates the body to the same adapter type under the name S:Body. Any
 * other child, and any text, is handled by the config's exceptionOnUnreadXml flag.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `SubmitAirAsiaRewardResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitAirAsiaRewardResponseEnvelope> {
    /**
     * Holds one entry, keyed by the prefixed tag S:Body and matched by exact string.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<Any?>>()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xmlReader: TikXmlConfig): SubmitAirAsiaRewardResponseEnvelope {
        val valueHolder = ValueHolder()

        // First step is to read all the attributes of the element
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Attributes are not mapped; only xmlns declarations are always skipped silently
            if (xmlReader.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Second step is to map our child elements, skipping any text content in between
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val tagName = reader.nextElementName()

                // Only S:Body has a binder, so any other child, for example a header element,
                // throws in strict mode and is skipped otherwise.
                val binder: ChildElementBinder<Any?>? = childElementBinders[tagName]
                if (binder != null) {
                    // The body adapter reads the body's contents, and then endElement closes the
                    // S:Body element that was handed to it.
                    binder.fromXml(reader, xmlReader, valueHolder)
                    reader.endElement()
                } else if (xmlReader.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text content is not mapped
                if (xmlReader.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                                    "Have you annotated such a field in your java class to map the xml element's text content? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Build the object from the values read
        val obj = SubmitAirAsiaRewardResponseEnvelope(
                body = valueHolder.body
        )

        return obj
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, xmlWriter: TikXmlConfig, envelope: SubmitAirAsiaRewardResponseEnvelope?, elementName: String?) {
        if (envelope != null) {
            if (elementName == null) {
                writer.beginElement("S:Envelope")
            } else {
                writer.beginElement(elementName)
            }
            // Declared right after the element is opened, so the prefix binding sits on the
            // envelope itself. A caller-supplied elementName still gets this S binding.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

            // A null body gives an envelope with no children. The name S:Body is passed
            // explicitly, so it matches the binder key used when reading.
            if (envelope.body != null) {
                xmlWriter.getTypeAdapter<SubmitAirAsiaRewardResponseBody>(SubmitAirAsiaRewardResponseBody::class.java).toXml(writer, xmlWriter, envelope.body, "S:Body")
            }

            writer.endElement()
        }
    }

    /**
     * Staging for the single constructor argument while children are read.
     */
    private class ValueHolder {
        var body:SubmitAirAsiaRewardResponseBody? = null
    }


    init {
        childElementBinders.put("S:Body", object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlReader: TikXmlConfig, value: Any?) {
                val valueHolder: ValueHolder = value as ValueHolder

                // Delegate to the adapter registered for the body type
                valueHolder.body = xmlReader.getTypeAdapter<SubmitAirAsiaRewardResponseBody>(SubmitAirAsiaRewardResponseBody::class.java).fromXml(reader, xmlReader)
            }
        })
    }
}
