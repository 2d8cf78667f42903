package com.dorvoria.mobilebanking.redimoney.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * The single child is matched by the literal tag "ns1:mobileBalanceHistoryInquiry2". Input that
 * uses a different prefix for the same element goes to the unknown-tag branch.
 */
class `MobileBalanceHistoryInquiryRequestBody$$TypeAdapter` :
    TypeAdapter<MobileBalanceHistoryInquiryRequestBody> {
    private val childElementBinders =
        HashMap<String, ChildElementBinder<`MobileBalanceHistoryInquiryRequestBody$$TypeAdapter`.ValueHolder>>()

    class ValueHolder {
        var data: MobileBalanceHistoryInquiryRequestData? = null
    }

    init {
        childElementBinders.put(
            "ns1:mobileBalanceHistoryInquiry2",
            object :
                ChildElementBinder<`MobileBalanceHistoryInquiryRequestBody$$TypeAdapter`.ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: `MobileBalanceHistoryInquiryRequestBody$$TypeAdapter`.ValueHolder
                ) {
                    // Parsing is handed to the adapter that tikXml.b returns for the data class.
                    // Unlike the AccountHistory binders, no name check runs first.
                    valueHolder.data =
                        tikXml.b(MobileBalanceHistoryInquiryRequestData::class.java)
                            .fromXml(reader, tikXml)
                }

            })

    }

    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): MobileBalanceHistoryInquiryRequestBody {
        val valueHolder = `MobileBalanceHistoryInquiryRequestBody$$TypeAdapter`.ValueHolder()

        // Names on the body element other than xmlns ones throw when tikXml.a() is true.
        while (reader.g()) {
            val name = reader.o()
            if (tikXml.a() && !name.startsWith("xmlns")) {

                throw IOException(
                    "Could not map the xml"
                            + " attribute with the name '" + name
                            + "' at path "
                            + reader.N0()
                            + " to java class. "
                            + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.U()
            }
        }

        while (true) {
            if (reader.h()) {
                reader.a()
                val elementTag = reader.p()
                val elementReader = childElementBinders.get(elementTag)
                if (elementReader != null) {
                    elementReader.fromXml(reader, tikXml, valueHolder)
                    reader.d()
                } else if (tikXml.a()) {
                    throw IOException(
                        "Could not map the xml"
                                + " element with the tag name <" + elementTag
                                + "> at path '"
                                + reader.N0()
                                + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.g0()
                }
            } else if (reader.j()) {
                if (tikXml.a()) {
                    throw IOException(
                        "Could not map the xml"
                                + " element's text content at path '"
                                + reader.N0()
                                + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.s0()
                }
            } else {
                // If the child tag appears several times, only the last result is kept. If it
                // never appears, data is null.
                return MobileBalanceHistoryInquiryRequestBody(
                    data = valueHolder.data
                )
            }
        }

    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: MobileBalanceHistoryInquiryRequestBody?,
        elementName: String?
    ) {
        if (value != null) {
            if (elementName == null) {
                // This default tag uses the "env" prefix, and this adapter writes no xmlns
                // declaration for it.
                writer.b("env:Body")
            } else {
                writer.b(elementName)
            }



            // The tag passed here matches the binder key, so output read back maps to the same
            // field.
            if (value.data != null) {
                tikXml.b(MobileBalanceHistoryInquiryRequestData::class.java)
                    .toXml(
                        writer,
                        tikXml,
                        value.data,
                        "ns1:mobileBalanceHistoryInquiry2"
                    )
            }
            // Closes the body element whether or not data was written.
            writer.d()

        }
    }

}
