package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the SOAP body to ClientInquiryRequestBody. Its only known child is ns1:clientInquiry,
 * matched by its exact qualified name.
 */
class `ClientInquiryRequestBody$$TypeAdapter` : TypeAdapter<ClientInquiryRequestBody> {
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Mutable holder filled as children arrive, then copied into the immutable body at the end.
     */
    class ValueHolder {
        var data: ClientInquiryRequestData? = null
    }

    init {
        // The key includes the ns1 prefix. The same element under another prefix falls through to
        // the unknown-element branch.
        childElementBinders["ns1:clientInquiry"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                value: ValueHolder
            ) {
                val typeAdapter =
                    tikXml.b(ClientInquiryRequestData::class.java)
                // A repeated clientInquiry element overwrites the earlier one, so the last one
                // wins.
                value.data =
                    typeAdapter.fromXml(reader, tikXml) as ClientInquiryRequestData
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ClientInquiryRequestBody {
        val value = ValueHolder()

        while (reader.g()) {
            val attribute = reader.o()
            // Attributes starting with xmlns never throw, so namespace declarations always pass.
            if (tikXml.a() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attribute + "'" +
                            " at path " + reader.N0() + " to java class. Have you annotated such a " +
                            "field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }

        // Runs until neither a child element nor text remains. Unknown children either throw or
        // are passed over, depending on the check on tikXml.
        while (true) {
            if (reader.h()) {
                reader.a()
                val qualifiedElement = reader.p()
                val childElementBinder = childElementBinders[qualifiedElement]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    reader.d()
                    continue
                }

                if (tikXml.a()) {
                    throw IOException("Could not map the xml element with the tag name <" + qualifiedElement + "> " +
                            "at path '" + reader.N0() + "' to java class. Have you annotated such a " +
                            "field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.g0()
                    continue
                }
            }

            if (reader.j()) {
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() +
                            " to java class. Have you annotated such a field in your java class to map " +
                            "the xml element's text content? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                    continue
                }
            } else {
                break
            }
        }

        // If no clientInquiry element was found, data stays null.
        return ClientInquiryRequestBody(value.data)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ClientInquiryRequestBody?, tagName: String?) {
        // A null body writes nothing at all, not even its tag.
        if (value == null) return

        // With no tag name from the caller this falls back to env:Body, the name the envelope
        // adapter reads under.
        if (tagName == null) writer.b("env:Body") else writer.b(tagName)

        // Null data leaves the body empty. Otherwise the child is written as ns1:clientInquiry,
        // the same key used for reading.
        value.data?.let {
            tikXml.b<ClientInquiryRequestData>(ClientInquiryRequestData::class.java)
                .toXml(writer, tikXml, it, "ns1:clientInquiry")
        }

        writer.d()
    }
}
