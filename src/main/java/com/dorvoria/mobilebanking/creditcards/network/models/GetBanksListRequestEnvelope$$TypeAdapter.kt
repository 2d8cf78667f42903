/*
 * Converts the outer GetBanksListRequestEnvelope to and from XML; it sits at the top of the
 * request's adapter chain. fromXml skips or rejects attributes, hands the env:Body child to the
 * body adapter found in config, and wraps the result. toXml opens env:Envelope, declares the env
 * and ns1 prefixes, and passes the body on under env:Body. The prefixes are declared only here, so
 * the prefixed names written by the body and data adapters resolve only beneath this envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetBanksListRequestEnvelope$$TypeAdapter` : TypeAdapter<GetBanksListRequestEnvelope> {

    /**
     * The single entry is keyed by the literal env:Body. Input that uses another prefix for the
     * body, such as S:Body, finds no binder.
     */
    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders.put("env:Body",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader,
                                         config: TikXmlConfig, holder: ValueHolder) {
                        // The body adapter reads the contents of env:Body; the loop below then
                        // closes that element.
                        holder.body = config.getTypeAdapter(GetBanksListRequestBody::class.java)
                                .fromXml(reader, config) as GetBanksListRequestBody?
                    }
                })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader,
                         config: TikXmlConfig): GetBanksListRequestEnvelope {
        // Created fresh for each call; it holds only the body until the envelope is built.
        val holder = ValueHolder()
        // The xmlns attributes that toXml writes on the envelope never throw, so a written
        // envelope reads back even when config.exceptionOnUnreadXml() is true.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" +
                        attributeName + "' at path " + reader.path + " to java class." +
                        " Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Unknown children and stray text throw when config.exceptionOnUnreadXml() is true and are skipped otherwise.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                // A repeated env:Body child replaces the body read before it, so only the last one
                // is kept.
                val binder = childElementBinders[elementName]

                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName +
                                "> at path '" + reader.path + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // All of the envelope's children are used up at this point. A missing env:Body
                // leaves body null instead of raising an error.
                break
            }
        }

        val getBanksListRequestEnvelope = GetBanksListRequestEnvelope(holder.body)
        return getBanksListRequestEnvelope
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig,
                       value: GetBanksListRequestEnvelope?,
                       elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                // Default root name when the caller passes none.
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(elementName)
            }

            // SOAP envelope and service namespace declarations
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")

            // The declarations come directly after beginElement, while the envelope's start tag is
            // still open and before any child is written. Moving them after the body would leave
            // the env and ns1 prefixes unbound for the children.
            writer.namespace("ns1", "http://bank.example/")

            // A null body gives an envelope with only its namespace declarations and no env:Body
            // child.
            if (value.body != null) {
                config.getTypeAdapter(GetBanksListRequestBody::class.java).toXml(writer, config, value.body, "env:Body")
            }

            writer.endElement()
        }

    }

    private class ValueHolder {
        var body: GetBanksListRequestBody? = null
    }
}
