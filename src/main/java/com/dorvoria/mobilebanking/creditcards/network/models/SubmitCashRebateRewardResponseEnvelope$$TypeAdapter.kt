/*
 * Maps SubmitCashRebateRewardResponseEnvelope to and from an envelope element whose one known
 * child, S:Body, is handed to the adapter tikXml returns for SubmitCashRebateRewardResponseBody.
 * fromXml skips or rejects the envelope's attributes and routes each child through
 * childElementBinders into a ValueHolder. It builds the envelope once the content runs out. toXml
 * opens the envelope, declares the S namespace and lets the body adapter write its own element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitCashRebateRewardResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitCashRebateRewardResponseEnvelope> {
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    init {
        // The key includes the S prefix literally, so a body tag reported under another prefix or
        // none finds no binder and is treated as unknown.
        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
            override
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The body adapter reads only the body's attributes and content; the endElement
                // that closes S:Body runs back in fromXml after this binder returns.
                holder.body = tikXml.getTypeAdapter(SubmitCashRebateRewardResponseBody::class.java).fromXml(reader, tikXml)
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCashRebateRewardResponseEnvelope {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations arrive as xmlns attributes, so they pass even in strict mode.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path}" +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Child elements and text content may interleave; read until neither is left.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tag = reader.nextElementName()
                val binder = childElementBinders[tag]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <${tag}> at path '${reader.path}' to java class." +
                            " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // If no S:Body child was seen, body stays null.
                return SubmitCashRebateRewardResponseEnvelope(
                        body = holder.body
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitCashRebateRewardResponseEnvelope?, elementName: String?) {
        if (value == null) return
        if (elementName == null) {
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // The S prefix is declared right after the element opens and before any child, so the
        // S:Body tag written below is bound within this element.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
        if (value.body != null) {
            // Passing S:Body as the element name makes the written tag equal to the key the binder
            // above looks up, so output reads back. A null body is simply omitted.
            tikXml.getTypeAdapter(SubmitCashRebateRewardResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
        }
        writer.endElement()
    }

    class ValueHolder {
        var body: SubmitCashRebateRewardResponseBody? = null
    }
}
