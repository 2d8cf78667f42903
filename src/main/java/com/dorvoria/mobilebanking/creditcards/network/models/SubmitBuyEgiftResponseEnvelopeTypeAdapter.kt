package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the SOAP envelope. Only its S:Body child is bound, and that content is handed to the
 * SubmitBuyEgiftResponseBody adapter that tikXml supplies.
 */
class `SubmitBuyEgiftResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitBuyEgiftResponseEnvelope> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitBuyEgiftResponseEnvelope {
        val holder = ValueHolder()

        while (reader.g()) { // iterate over each attribute
            val attributeName: String? = reader.o()
            if (tikXml.a() && !attributeName!!.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                        + attributeName + "' at path " + reader.N0() + " to java class. Have you "
                        + "annotated such a field in your java class to "
                        + "map this xml attribute? Otherwise you can turn this error message"
                        + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        while (true) {
            if (reader.h()) { // iterate over each element
                reader.a()
                val elementName: String = reader.p()

                // Keys carry the "S:" prefix and are compared as exact strings, so a body under
                // any other prefix falls to the unknown-element branch.
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d() // skip to the end of this tag
                    continue
                }

                if (tikXml.a()) {
                    throw IOException("Could not map the xml element with the tag name <"
                            + elementName + "> at path '" + reader.N0() + "' to java class. Have you "
                            + "annotated such a field in your java class to "
                            + "map this xml attribute? Otherwise you can turn this error message"
                            + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.g0()
            } else if (reader.j()) {
                //check whether it is exceptionOnUnreadXml
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '"
                            + reader.N0() + " to java class. Have you "
                            + "annotated such a field in your java class to "
                            + "map the xml element's text content? Otherwise you can turn this error"
                            + " message off with TikXml.Builder()"
                            + ".exceptionOnUnreadXml(false).build().")
                }
                reader.s0()
            } else {
                break
            }
        }

        // body is null when no S:Body child was read.
        return SubmitBuyEgiftResponseEnvelope(body = holder.body)
    }

    @Throws(java.io.IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, envelope: SubmitBuyEgiftResponseEnvelope?, elementName: String?) {
        if (envelope == null) {
            return
        }
        if (elementName == null) {
            writer.b("S:Envelope")
        } else {
            writer.b(elementName)
        }
        // Declares the S prefix on the envelope so the S:Body child written below belongs to the
        // SOAP envelope namespace.
        writer.e("S", "http://schemas.xmlsoap.org/soap/envelope/")

        if (envelope.body != null) {
            // The body tag is always written as "S:Body", whatever elementName was given for the
            // envelope.
            tikXml.b(SubmitBuyEgiftResponseBody::class.java).toXml(writer, tikXml, envelope.body, "S:Body")
        }

        writer.d()
    }

    class ValueHolder {

        var body: SubmitBuyEgiftResponseBody? = null
    }

    init {
        childElementBinders = HashMap()

        // A second S:Body replaces the first, since the holder keeps only one.
        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.body = tikXml.b(SubmitBuyEgiftResponseBody::class.java).fromXml(reader, tikXml)
            }
        })
    }
}
