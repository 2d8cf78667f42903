package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * TypeAdapter for: SubmitInstallmentRequestEnvelope
 */
open class `SubmitInstallmentRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitInstallmentRequestEnvelope> {
    /**
     * Keys are the exact prefixed tag names, so a body under any prefix other than env finds no
     * binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Creates a new type adapter for SubmitInstallmentRequestEnvelope
     */
    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.body = tikXml
                    .b(SubmitInstallmentRequestBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitInstallmentRequestEnvelope {
        val holder = ValueHolder()
        while (reader.g()) {
            val attributeName: String = reader.o()
            // Names starting with xmlns never throw, so namespace declarations on the element are
            // let through even when tikXml.a() is true.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName
                            + "' at path " + reader.N0() + " to java class. "
                            + "Have you annotated such a field in your java class to map this xml "
                            + "attribute? Otherwise you can turn this error message off with "
                            + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }
        while (true) {
            if (reader.h()) {
                reader.a()
                val tagName: String = reader.p()
                // A tag with no binder throws only when tikXml.a() is true; otherwise g0() is
                // called and the loop carries on.
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else {
                    if (tikXml.a()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName
                                    + "> at path '" + reader.N0() + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml "
                                    + "attribute? Otherwise you can turn this error message off with "
                                    + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.g0()
                }
            } else if (reader.j()) {
                if (tikXml.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '"
                                + reader.N0() + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml "
                                + "element's text content? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.s0()
            } else {
                break
            }
        }
        // With no env:Body child the envelope is built with a null body.
        return SubmitInstallmentRequestEnvelope(body = holder.body)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, tikXml: TikXmlConfig,
        `object`: SubmitInstallmentRequestEnvelope?, tagName: String?
    ) {
        // A null object writes nothing, not even an empty element.
        if (`object` != null) {
            if (tagName == null) {
                writer.b("env:Envelope")
            } else {
                writer.b(tagName)
            }
            // Both prefixes are declared on this root element, so any descendant using env or ns1
            // is in scope.
            writer.e("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.e("ns1", "http://dorvoria.com.ph/")

            // Write element body as Element
            if (`object`.body != null) {
                tikXml.b(SubmitInstallmentRequestBody::class.java)
                    .toXml(
                        writer, tikXml,
                        `object`.body, "env:Body"
                    )
            }
            // Runs whether or not a body was written, pairing with the b() call that opened the
            // element.
            writer.d()
        }
    }

    private class ValueHolder {
        var body: SubmitInstallmentRequestBody? = null
    }
}
