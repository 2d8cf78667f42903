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
 * TypeAdapter for: SubmitInstallmentResponseEnvelope
 */
open class `SubmitInstallmentResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitInstallmentResponseEnvelope> {
    /**
     * Keys are the exact prefixed tag names, so only S:Body is bound.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Creates a new type adapter for SubmitInstallmentResponseEnvelope
     */
    init {
        // Only the S:Body prefix form matches; a body under another prefix is handled like any
        // unknown tag.
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.body = tikXml
                    .b(SubmitInstallmentResponseBody::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitInstallmentResponseEnvelope {
        val holder = ValueHolder()
        while (reader.g()) {
            val attributeName: String = reader.o()
            // xmlns declarations, such as the one for S, never throw; any other attribute throws
            // only when tikXml.a() is true.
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
        // The envelope is returned even without a body, so callers must check body for null.
        return SubmitInstallmentResponseEnvelope(body = holder.body)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, tikXml: TikXmlConfig,
        `object`: SubmitInstallmentResponseEnvelope?, tagName: String?
    ) {
        // A null object writes nothing, not even an empty element.
        if (`object` != null) {
            if (tagName == null) {
                writer.b("S:Envelope")
            } else {
                writer.b(tagName)
            }
            // Only S is declared on this root; the child body adapter declares no namespaces of
            // its own.
            writer.e("S", "http://schemas.xmlsoap.org/soap/envelope/")

            // Write element body as Element
            if (`object`.body != null) {
                tikXml.b(SubmitInstallmentResponseBody::class.java)
                    .toXml(
                        writer, tikXml,
                        `object`.body, "S:Body"
                    )
            }
            writer.d()
        }
    }

    private class ValueHolder {
        var body: SubmitInstallmentResponseBody? = null
    }
}
