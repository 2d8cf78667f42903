/*
 * Converts GetMerchantListRequestEnvelope, the outermost request element, to and from XML. Reading
 * checks the envelope's attributes, sends its "env:Body" child to the body adapter TikXml
 * supplies, and keeps the result in a fresh ValueHolder. Writing opens the envelope, declares the
 * "env" and "ns1" prefixes on it, and hands the body to that same adapter under "env:Body". With
 * the body and data adapters above, the written nesting is envelope, body, "ns1:getMerchantList",
 * and then the sessionId and deviceId children.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetMerchantListRequestEnvelope$$TypeAdapter` : TypeAdapter<GetMerchantListRequestEnvelope> {

    /**
     * The only key is the prefixed tag "env:Body", so a body with any other prefix is not bound
     * and is rejected or skipped.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Delegates the whole body subtree. The endElement in fromXml runs only after the body
        // adapter has consumed everything inside it.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                val pv = value
                pv.body = tikXml.getTypeAdapter(GetMerchantListRequestBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    /**
     * Entry point for a full request document, with the reader just inside the envelope's opening
     * tag.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetMerchantListRequestEnvelope {
        val valueHolder = ValueHolder()

        // Namespace declarations such as xmlns:env usually sit on the envelope and start with
        // "xmlns", so they are always skipped here. Any other attribute throws only when
        // exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            // Allow xml namespace attributes always and validate the rest
            if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Text between envelope children, such as text the reader reports as content, throws when
        // exceptionOnUnreadXml is on. When it is off, that text is skipped.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val nextTagName = reader.nextElementName()
                val childElementBinder = childElementBinders[nextTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$nextTagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }


        // A missing env:Body leaves body null, and the caller receives an envelope with nothing
        // inside.
        val result = GetMerchantListRequestEnvelope(
            body = valueHolder.body
        )

        return result
    }

    /**
     * A null envelope writes nothing. elementName overrides the default tag "env:Envelope".
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetMerchantListRequestEnvelope?, elementName: String?) {
        if (value == null) return

        if (elementName == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(elementName)
        }

        // These must come after beginElement and before any child, because they are attributes of
        // the envelope tag. In the shown code, the "env" and "ns1" prefixes used by the nested
        // tags are declared only here.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://bank.example/")

        // A null body still yields an envelope that carries only the two namespace declarations.
        if (value.body != null) {
            tikXml.getTypeAdapter(GetMerchantListRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
        }

        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call, holding the parsed body until the envelope is built.
     */
    class ValueHolder {
        var body: GetMerchantListRequestBody? = null
    }
}
