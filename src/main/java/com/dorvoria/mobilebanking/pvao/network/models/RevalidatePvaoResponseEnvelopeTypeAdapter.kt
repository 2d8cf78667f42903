/*
 * Reads and writes the outer SOAP envelope around a RevalidatePvaoResponseBody. fromXml skips or
 * rejects the envelope's attributes, looks up each child in childElementBinders, whose single key
 * is S:Body, and stores the body built by the RevalidatePvaoResponseBody adapter in a ValueHolder
 * before creating the envelope. toXml opens S:Envelope unless another name is given, declares the
 * S prefix, and hands the body to the same adapter under the tag S:Body.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RevalidatePvaoResponseEnvelope$$TypeAdapter` : TypeAdapter<RevalidatePvaoResponseEnvelope> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): RevalidatePvaoResponseEnvelope {
        val revalidatePvaoResponseEnvelopeValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // xmlns attributes, such as an incoming declaration of the S prefix, are always
            // skipped; any other attribute throws only when config.exceptionOnUnreadXml() is true.
            if (config.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the " + "xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java " +
                            "class. Have you annotated such a field in your java " +
                            "class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // The lookup uses the name exactly as reader.nextElementName() returns it, and the
                // key includes the S: prefix, so a body under any other prefix finds no binder and
                // is rejected or skipped.
                val currentChildElementBinder = childElementBinders[childElementName]
                if (currentChildElementBinder != null) {
                    currentChildElementBinder.fromXml(reader, config, revalidatePvaoResponseEnvelopeValueHolder)
                   reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map " + "the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. " +
                                    "Have you annotated such a field in your java class " +
                                    "to map this xml attribute? Otherwise you can turn " +
                                    "this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else {
                // Loose text directly inside the envelope has no field: it throws when the flag is
                // on and is discarded otherwise.
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field " +
                                    "in your java class to map the xml element's text " +
                                    "content? Otherwise you can turn this error message off " +
                                    "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    // Stops in front of the envelope's end tag and leaves it unconsumed.
                    break
                }
            }
        }

        // body stays null for an empty envelope, or when the only child was an unknown tag that
        // was skipped.
        return RevalidatePvaoResponseEnvelope(revalidatePvaoResponseEnvelopeValueHolder!!.body)
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, revalidatePvaoResponseEnvelope: RevalidatePvaoResponseEnvelope?, elementName: String?) {
        if (revalidatePvaoResponseEnvelope == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // Issued right after beginElement and before any child, so the declaration sits on the
        // envelope's opening tag and covers the S:Body written next.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
        if (revalidatePvaoResponseEnvelope!!.body != null) {
            // A null body yields an envelope that holds only the namespace declaration and no
            // S:Body child.
            config.getTypeAdapter(RevalidatePvaoResponseBody::class.java).toXml(writer, config, revalidatePvaoResponseEnvelope!!.body, "S:Body")
        }

        writer.endElement()
    }

    private class ValueHolder {
        var body: RevalidatePvaoResponseBody? = null

    }

    /**
     * Holds one binder, for S:Body. It is filled once in init and only read after that.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["S:Body"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, revalidatePvaoResponseEnvelopeValueHolder: ValueHolder) {
                    revalidatePvaoResponseEnvelopeValueHolder.body = config.getTypeAdapter(RevalidatePvaoResponseBody::class.java).fromXml(reader, config)
                }
            }
    }
}
