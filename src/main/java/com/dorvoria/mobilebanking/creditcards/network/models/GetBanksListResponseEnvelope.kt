/*
 * Reads and writes the outer SOAP envelope of the list-of-banks response. fromXml handles the
 * envelope's attributes, then dispatches child elements through a one-entry binder map. The only
 * known child is "S:Body", which is passed to the GetBanksListResponseBody adapter from config.
 * Any other element or stray text throws or is skipped, depending on exceptionOnUnreadXml. toXml
 * writes an "S:Envelope" element, declares the S namespace on it, and writes the body under
 * "S:Body".
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import java.io.IOException
import java.util.HashMap

data class GetBanksListResponseEnvelope(
    val body: GetBanksListResponseBody? = null
)

// TikXml finds this adapter through its class name
class `GetBanksListResponseEnvelope$$TypeAdapter` : TypeAdapter<GetBanksListResponseEnvelope> {
    /**
     * The only key is "S:Body". The lookup is an exact string match with the prefix included, so a
     * body element named any other way is treated as unknown.
     */
    private val childElementBinders:MutableMap<String, ChildElementBinder<ValueHolder>>

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): GetBanksListResponseEnvelope {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Namespace declarations such as xmlns:S are exempt, so a normal envelope start tag
            // never fails strict parsing.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "'" +
                    " at path " + reader.path + " to java class. Have you annotated such a field in your java class" +
                    " to map this xml attribute? Otherwise you can turn this error message off with " +
                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."

                )
            }
            else {
                reader.skipAttributeValue()
            }
        }

        // Child elements and text content may alternate, so keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementBinder:ChildElementBinder<ValueHolder>? = childElementBinders.get(childElementName)

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // After the body adapter returns, endElement closes <S:Body> so the loop can
                    // move on to the next sibling.
                    reader.endElement()
                }
                else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childElementName + ">" +
                        " at path '" + reader.path + "' to java class. Have you annotated such a field in your java class" +
                        " to map this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build()."

                    )
                }
                else {
                    reader.skipRemainingElement()
                }

            }

            // Returning needs both no further child element and no text, so the envelope is
            // complete only at its closing tag.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class." +
                        " Have you annotated such a field in your java class to map the xml element's text content?" +
                        " Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                else {
                    reader.skipTextContent()
                }
            }

            else {
                // If no <S:Body> was seen, body stays null and the envelope is still returned
                // rather than failing.
                return GetBanksListResponseEnvelope(valueHolder.body)
            }
        }
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: GetBanksListResponseEnvelope?, elementName: String?) {
        value ?: return
        val currentElementName = elementName?: "S:Envelope"
        writer.beginElement(currentElementName)
        // The namespace is declared straight after beginElement and before any child, so it lands
        // on the envelope's own start tag.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

        // A null body produces an envelope with no children.
        if (value.body != null) {
            config.getTypeAdapter(GetBanksListResponseBody::class.java).toXml(writer, config, value.body, "S:Body")
        }

        writer.endElement()
    }

    // Collects the parsed values until the immutable object is built
    private class ValueHolder {
        var body:GetBanksListResponseBody? = null
    }

    init {
        childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

        val bodyElementName:String = "S:Body"
        val bodyElementBinder = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // The reader is already positioned inside <S:Body> after its name was read, so the
                // body adapter reads that element's attributes and children itself.
                val item:GetBanksListResponseBody? = config.getTypeAdapter(GetBanksListResponseBody::class.java).fromXml(reader, config) as GetBanksListResponseBody?
                valueHolder.body = item
            }
        }

        childElementBinders.put(bodyElementName, bodyElementBinder)

    }
}
