package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

class `RcsGetLoanDetailsRequestBody$$TypeAdapter` : TypeAdapter<RcsGetLoanDetailsRequestBody> {

    /**
     * Keys are compared with the element name as read, prefix included.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    // Class for storing values during deserialization
    class ValueHolder {
        var data: RcsGetLoanDetailsRequestData? = null
    }

    init {
        // Define binder for the data field
        childElementBinders["ns1:RCS_GetLoanDetails"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                val adapter = typeConverter.b(RcsGetLoanDetailsRequestData::class.java)
                holder.data = adapter.fromXml(reader, typeConverter)
            }
        }
    }

    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: RcsGetLoanDetailsRequestBody?, elementName: String?) {
        // A null value writes nothing at all, not even the start element.
        value?.let { body ->
            // Start element
            if (elementName == null) {
                // toXml makes no writer call for the env or ns1 prefixes, so an enclosing element
                // has to declare them for the output to be namespace-well-formed.
                writer.b("env:Body")
            } else {
                writer.b(elementName)
            }

            // Without data the body element is written empty.
            body.data?.let {
                typeConverter.b(RcsGetLoanDetailsRequestData::class.java)
                    .toXml(writer, typeConverter, it, "ns1:RCS_GetLoanDetails")
            }

            // End element
            writer.d()
        }
    }

    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): RcsGetLoanDetailsRequestBody {
        val holder = ValueHolder()

        // Read attributes
        while (reader.g()) {
            val attribute = reader.o()
            // Names starting with xmlns never throw, so namespace declarations on the element pass
            // even when typeConverter.a() is true.
            if (typeConverter.a() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                        + attribute
                        + "' at path "
                        + reader.N0()
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U() // Skip this attribute
        }

        // Read child elements and text content in any order until the element ends
        while (true) {
            if (reader.h()) {
                reader.a()

                val elementName = reader.p()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverter, holder)
                    reader.d()
                } else {
                    if (typeConverter.a()) {
                        throw IOException("Could not map the xml element with the tag name <"
                                + elementName + "> at path '"
                                + reader.N0()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                // Text directly inside the body is never kept.
                if (typeConverter.a()) {
                    throw IOException("Could not map the xml element's text content at path '"
                            + reader.N0()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                // Return the complete object
                return RcsGetLoanDetailsRequestBody(
                    data = holder.data
                )
            }
        }
    }
}
