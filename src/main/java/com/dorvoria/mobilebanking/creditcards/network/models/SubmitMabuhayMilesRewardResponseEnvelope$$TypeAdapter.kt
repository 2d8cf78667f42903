/*
 * Reads and writes the outermost SOAP envelope of the reward response, whose only mapped child is
 * the body. fromXml skips the root's attributes and passes an S:Body child to the body adapter
 * fetched from the TikXmlConfig. It returns an envelope holding that body, or a null body if none
 * was found. toXml opens the root, declares the S namespace on it and has the body adapter write
 * S:Body inside it. The chain of envelope, body and wrapper is thus walked top-down in both
 * directions.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitMabuhayMilesRewardResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitMabuhayMilesRewardResponseEnvelope> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitMabuhayMilesRewardResponseEnvelope {
        var valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val tagName = reader.nextAttributeName()
            // xmlns attributes pass this check, so the envelope's namespace declarations never
            // raise an error, even with exceptionOnUnreadXml on.
            if (tikXml.exceptionOnUnreadXml() && !tagName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + tagName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // The prefix is part of the key, so a body written as soap:Body instead of S:Body
                // finds no binder.
                val elementBinder = childElementBinders[tagName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, valueHolder)
                    // Closes S:Body here because the body adapter returns once its content is used
                    // up, leaving the closing tag unread.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                return SubmitMabuhayMilesRewardResponseEnvelope(
                    body = valueHolder.body
                )
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitMabuhayMilesRewardResponseEnvelope?, typeName: String?) {
        if (value == null) {
            return
        } else {
            if (typeName == null) {
                // Default root name, used only when the caller passes none.
                writer.beginElement("S:Envelope")
            } else {
                writer.beginElement(typeName)
            }
            // Declared right after the root is opened and before any child is written, so the S
            // prefix used by S:Envelope and S:Body is bound in the output.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
            if (value.body != null) {
                // This tag must equal the S:Body key used when reading; otherwise a written
                // envelope would not read its body back.
                tikXml.getTypeAdapter(SubmitMabuhayMilesRewardResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
            }
            writer.endElement()
        }
    }

    internal class ValueHolder {
        var body: SubmitMabuhayMilesRewardResponseBody? = null
    }

    init {
        // Only this binder is registered, so any other child of the envelope, such as an S:Header
        // element, is skipped or rejected.
        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.body = tikXml.getTypeAdapter(SubmitMabuhayMilesRewardResponseBody::class.java).fromXml(reader, tikXml)
            }
        })
    }
}
