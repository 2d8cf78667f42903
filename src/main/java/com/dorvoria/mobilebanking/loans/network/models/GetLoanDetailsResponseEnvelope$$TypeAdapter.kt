package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Root of the chain: S:Envelope, S:Body, ns0:getLoanDetailsResponse, return, then the loan data.
 */
class `GetLoanDetailsResponseEnvelope$$TypeAdapter` : TypeAdapter<GetLoanDetailsResponseEnvelope> {

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    override fun toXml(writer: XmlWriter, xmlAdapters: TikXmlConfig, value: GetLoanDetailsResponseEnvelope?, elementName: String?) {
         if (value == null) {
            return
        }

        if (elementName == null) {
            // Default root tag. Its S prefix must match the one given with the namespace URI
            // below.
            writer.b("S:Envelope")
        } else {
            writer.b(elementName)
        }
        // The S prefix used by S:Envelope and S:Body pairs with the SOAP 1.1 envelope namespace
        // URI.
        writer.e("S", "http://schemas.xmlsoap.org/soap/envelope/")

        // Children
        if (value.body != null) {
            // The body tag written here must stay equal to the S:Body binder key in init.
            xmlAdapters.b(GetLoanDetailsResponseBody::class.java).toXml(writer, xmlAdapters, value.body, "S:Body")
        }

        writer.d()

    }

    override fun fromXml(reader: XmlReader, xmlAdapters: TikXmlConfig): GetLoanDetailsResponseEnvelope {
        val valueHolder = ValueHolder()

        // xmlns attributes, such as the one for S, never raise the unmapped-attribute error.
        while (reader.g()) {
            val attributeName = reader.o()
            when (attributeName) {
                else -> if (xmlAdapters.a() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.N0()} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.U() // else skip it
                }
            }
        }

        // Children
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()

                // Only S:Body is bound. A SOAP header, or a body under another prefix, is rejected
                // or skipped like any unknown tag.
                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, xmlAdapters, valueHolder)
                    reader.d()
                } else {
                    if (xmlAdapters.a()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.N0()}' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0() // else skip it
                    }
                }
            } else if (reader.j()) {
                if (xmlAdapters.a()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. " +
                        "Have you annotated such a field in your java class to map the xml element's text content? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        }

        // A missing S:Body yields an envelope with a null body rather than an error.
        return GetLoanDetailsResponseEnvelope(body = valueHolder.body)
    }

    class ValueHolder {
        var body: GetLoanDetailsResponseBody? = null
    }

    init {
        // A second S:Body replaces the first, so the last read wins.
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlAdapters: TikXmlConfig, value: ValueHolder) {
                value.body = xmlAdapters.b(GetLoanDetailsResponseBody::class.java).fromXml(reader, xmlAdapters)
            }
        }
    }
}
