package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Writes the outer element and passes "env:Body" as the body's tag, so the body adapter's own
 * default tag is not used from here.
 */
class `SubmitCashRebateRewardRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitCashRebateRewardRequestEnvelope?> {
    private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder?>?> = HashMap()
    private class ValueHolder {
        var body: SubmitCashRebateRewardRequestBody? = null
    }

    init {
        // The key is an exact prefixed name, so a Body element under any prefix other than "env"
        // is treated as unknown.
        childElementBinders["env:Body"] =
            object : ChildElementBinder<ValueHolder?> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder?
                ) {
                    // This binder is only reached from fromXml below with a fresh holder, so value
                    // is never null here.
                    value!!.body =
                        typeConverter
                            .b(
                                SubmitCashRebateRewardRequestBody::class.java
                            )
                            .fromXml(
                                reader,
                                typeConverter
                            ) as SubmitCashRebateRewardRequestBody?
                }
            }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: SubmitCashRebateRewardRequestEnvelope?,
        tagName: String?
    ) {
        // A null envelope writes nothing at all.
        if (value == null) {
            return
        }

        // tag name
        if (tagName == null) {
            // This default tag uses the same "env" prefix that is given on the line below.
            writer.b("env:Envelope")
        } else {
            writer.b(tagName)
        }

        //scope
        writer.e("env", "http://schemas.xmlsoap.org/soap/envelope/")
        // These prefix strings must match the ones hard-coded in "env:Envelope", "env:Body" and
        // "ns1:submitCashRebateReward". They sit between the opening tag and the body so both are
        // set before any child tag that uses them is written.
        writer.e("ns1", "http://bank.example/")

        // A null body leaves out the Body element entirely.
        if (value.body!= null) {
            typeConverter
                .b(
                    SubmitCashRebateRewardRequestBody::class.java
                )
                .toXml(writer, typeConverter, value.body, "env:Body")
        }
        writer.d()
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): SubmitCashRebateRewardRequestEnvelope? {

        val valueHolder =
            ValueHolder()

        //reading attributes
        while (reader.g()) {
            val attributeName = reader.o()
            // Attributes whose name starts with "xmlns" never throw, whatever typeConverter.a()
            // returns.
            if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }

        //reading child elements and text content
        while (true) {
            if (reader.h()) {
                reader.a()
                val childElementName = reader.p()
                // An unknown tag name gives null here and goes to the else branch.
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, valueHolder)
                    reader.d()
                } else {
                    if (typeConverter.a()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.N0() + "' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                if (typeConverter.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.N0() + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.s0()
            } else {
                break
            }
        }
        // An instance is returned even when no Body matched; body is then null.
        return SubmitCashRebateRewardRequestEnvelope(
            valueHolder.body
        )
    }
}
