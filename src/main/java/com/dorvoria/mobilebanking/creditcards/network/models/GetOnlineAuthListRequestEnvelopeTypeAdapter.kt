package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Root adapter. It writes "env:Envelope", passes the env and ns1 prefixes with their namespace
 * URIs, then nests the body.
 */
class `GetOnlineAuthListRequestEnvelope$$TypeAdapter` :
    TypeAdapter<GetOnlineAuthListRequestEnvelope?> {
    /**
     * Only "env:Body" is registered. Any other root child is unmapped.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    class ValueHolder {
        var body: GetOnlineAuthListRequestBody? = null
    }

    init {
        // This key is the same name toXml passes to the body adapter, so written envelopes read
        // back.
        childElementBinders["env:Body"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    holder.body = tikXml.b(GetOnlineAuthListRequestBody::class.java).fromXml(
                        reader,
                        tikXml
                    )
                }
            }
    }

    @Throws(IOException::class)
    public override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetOnlineAuthListRequestEnvelope?,
        elementName: String?
    ) {
        // A null envelope writes nothing.
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.b("env:Envelope")
        } else {
            writer.b(elementName)
        }
        
        // These two calls pair the prefixes with their URIs after the root name and before the
        // body. env is the SOAP 1.1 envelope namespace, and the tags below use both prefixes.
        writer.e("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.e("ns1", "http://bank.example/")

        if (value.body != null) {
            tikXml.b(GetOnlineAuthListRequestBody::class.java).toXml(
                writer,
                tikXml,
                value.body,
                "env:Body"
            )
        }
        writer.d()
    }

    @Throws(IOException::class)
    public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetOnlineAuthListRequestEnvelope {
        val holder =
            ValueHolder()

        // Attributes
        while (reader.g()) {
            val attributeName = reader.o()
            // The xmlns exemption means prefix bindings on the root never raise the
            // unread-attribute error.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" +
                            attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.U()
            }
        }

        // Child elements
        do {
            if (reader.h()) {
                reader.a()
                val childElementName = reader.p()
                // Matching is literal. An envelope that uses a prefix other than "env" for Body
                // finds no binder.
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else {
                    // An unknown root child throws when tikXml.a() is true, and otherwise goes to
                    // reader.g0().
                    if (tikXml.a()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" +
                                    childElementName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                if (tikXml.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" +
                                reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        } while (true)
        // If no "env:Body" child was read, body is null.
        return GetOnlineAuthListRequestEnvelope(
            holder.body
        )
    }
}
