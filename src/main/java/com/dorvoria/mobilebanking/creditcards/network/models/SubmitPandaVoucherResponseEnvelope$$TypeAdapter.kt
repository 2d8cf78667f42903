package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps a SOAP envelope whose only mapped child is S:Body onto SubmitPandaVoucherResponseEnvelope.
 */
class `SubmitPandaVoucherResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitPandaVoucherResponseEnvelope> {

    class ValueHolder {
        var body: SubmitPandaVoucherResponseBody? = null
    }

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {

        // Matched by the literal prefixed name S:Body, so a body written under another namespace
        // prefix is not found by this lookup.
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Body parsing is delegated by class to the adapter for
                // SubmitPandaVoucherResponseBody.
                value.body = tikXml.b(SubmitPandaVoucherResponseBody::class.java).fromXml(reader, tikXml)
            } }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitPandaVoucherResponseEnvelope?, elementName: String?) {


        value?. let {

            if (elementName ==  null) {
                // The default tag uses the S prefix, which is paired below with the SOAP 1.1
                // envelope namespace.
                writer.b("S:Envelope")
            } else {
                writer.b(elementName)
            }

            writer.e("S", "http://schemas.xmlsoap.org/soap/envelope/")

            // With a null body the envelope is written with no body element.
            it.body?. let {

                tikXml.b(SubmitPandaVoucherResponseBody::class.java).toXml(writer, tikXml, it, "S:Body")
            }

            writer.d()

        }
    }


    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPandaVoucherResponseEnvelope {

        val ValueHolder = ValueHolder()

        while (reader.g()) {
            val attributeName = reader.o()
            // As in the child binders, xmlns attributes never throw, so namespace declarations on
            // the envelope are accepted.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.N0()} to java class. Have you " +
                        "annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.U()
            }
        }

        elementLoop@ while (true) {
            when {
                reader.h() -> {
                    reader.a()
                    val elementTagName = reader.p()

                    val binder = childElementBinders[elementTagName]
                    if (binder != null) {
                        binder.fromXml(reader, tikXml, ValueHolder)
                        reader.d()
                    } else {
                        if (tikXml.a()) {
                            throw IOException("Could not map the xml element with the tag name <$elementTagName> at path '${reader.N0()}' to java class. Have you " +
                                    "annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.g0()
                        }
                    }

                }
                reader.j() -> {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you " +
                                "annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.s0()
                    }
                }
                else -> break@elementLoop
            }
        }

        // body stays null when no S:Body child was present.
        return SubmitPandaVoucherResponseEnvelope(
            ValueHolder.body)
    }


}
