package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes [SubmitForceChangePasswordRequestEnvelope] as a SOAP envelope.
 */
open class `SubmitForceChangePasswordRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitForceChangePasswordRequestEnvelope> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // The binder is matched by the literal prefixed name "env:Body", the same tag that toXml
        // writes. A document that binds the SOAP envelope namespace to another prefix will not
        // match.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                holder.body = typeConverter.b(SubmitForceChangePasswordRequestBody::class.java).fromXml(reader, typeConverter)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): SubmitForceChangePasswordRequestEnvelope {
        val valueHolder = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            if (typeConverter.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.N0() + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, valueHolder)
                    reader.d()
                    continue
                } else {
                    if (typeConverter.a()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.N0() + "' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                if (typeConverter.a()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                // With no env:Body element present, body stays null and no exception is raised
                // here.
                return SubmitForceChangePasswordRequestEnvelope(
                        body = valueHolder.body
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: SubmitForceChangePasswordRequestEnvelope?, tag: String?) {
        if (value == null) {
            return
        }
        if (tag == null) {
            writer.b("env:Envelope")
        } else {
            writer.b(tag)
        }
        // The env and ns1 prefixes used by the tags below and by the request's default tag are
        // paired with their URIs here, on the envelope element, before any child is written.
        writer.e("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.e("ns1", "http://bank.example/")
        // A null body leaves the envelope with no child element.
        if (value.body != null) {
            typeConverter.b(SubmitForceChangePasswordRequestBody::class.java).toXml(writer, typeConverter, value.body, "env:Body")
        }

        // Pairs with the opening writer.b call above.
        writer.d()
    }

    class ValueHolder {
        var body: SubmitForceChangePasswordRequestBody? = null
    }
}
