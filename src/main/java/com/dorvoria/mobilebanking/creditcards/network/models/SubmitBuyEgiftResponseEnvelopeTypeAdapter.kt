/*
 * Maps the SOAP `S:Envelope` of the eGift purchase response to and from
 * SubmitBuyEgiftResponseEnvelope. Only the envelope layer is handled here: the single bound child,
 * `S:Body`, is handed to whatever adapter tikXml has registered for SubmitBuyEgiftResponseBody. As
 * in the other adapters, fromXml collects the result in a ValueHolder and builds the immutable
 * envelope after the child loop, and toXml mirrors that shape when writing.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitBuyEgiftResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitBuyEgiftResponseEnvelope> {
    /**
     * Holds one entry, keyed by the literal prefixed name `S:Body`. The match is exact string
     * equality on the name the reader returns, so a body under another prefix is not bound and
     * falls to the unknown-element branch.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitBuyEgiftResponseEnvelope {
        val holder = ValueHolder()

        // The envelope's `xmlns:S` declaration passes in every mode because it starts with
        // "xmlns"; any other attribute throws only when exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) { // iterate over each attribute
            val attributeName: String? = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                        + attributeName + "' at path " + reader.path + " to java class. Have you "
                        + "annotated such a field in your java class to "
                        + "map this xml attribute? Otherwise you can turn this error message"
                        + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) { // iterate over each element
                reader.beginElement()
                val elementName: String = reader.nextElementName()

                val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // The body adapter reads the body's content; this call then closes `S:Body`
                    // itself.
                    reader.endElement() // skip to the end of this tag
                    continue
                }

                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <"
                            + elementName + "> at path '" + reader.path + "' to java class. Have you "
                            + "annotated such a field in your java class to "
                            + "map this xml attribute? Otherwise you can turn this error message"
                            + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                //check whether it is exceptionOnUnreadXml
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '"
                            + reader.path + " to java class. Have you "
                            + "annotated such a field in your java class to "
                            + "map the xml element's text content? Otherwise you can turn this error"
                            + " message off with TikXml.Builder()"
                            + ".exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // body stays null when no `S:Body` child was read.
        return SubmitBuyEgiftResponseEnvelope(body = holder.body)
    }

    @Throws(java.io.IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, envelope: SubmitBuyEgiftResponseEnvelope?, elementName: String?) {
        if (envelope == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // Declares the `S` prefix on the element just opened, so the default `S:Envelope` name and
        // the `S:Body` child written below use a bound prefix; it must follow beginElement.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

        if (envelope.body != null) {
            // The explicit "S:Body" name matches the binder key, so written output can be parsed
            // back; a null body writes no body element.
            tikXml.getTypeAdapter(SubmitBuyEgiftResponseBody::class.java).toXml(writer, tikXml, envelope.body, "S:Body")
        }

        writer.endElement()
    }

    class ValueHolder {

        var body: SubmitBuyEgiftResponseBody? = null
    }

    init {
        childElementBinders = HashMap()

        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The adapter is looked up through tikXml on each read instead of being held in a
                // field.
                holder.body = tikXml.getTypeAdapter(SubmitBuyEgiftResponseBody::class.java).fromXml(reader, tikXml)
            }
        })
    }
}
