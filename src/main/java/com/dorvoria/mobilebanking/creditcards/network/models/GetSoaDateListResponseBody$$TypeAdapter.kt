package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Element names written by toXml must equal the binder keys read by fromXml, or written output
 * cannot be read back.
 */
class `GetSoaDateListResponseBody$$TypeAdapter` : TypeAdapter<Any> {
    class ValueHolder {
        var wrapper: GetSoaDateListResponseWrapper? = null
    }

    /**
     * Keys are literal tag names including the prefix. A tag using another prefix for the same
     * namespace finds no binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> =
        HashMap<String, ChildElementBinder<Any>>()

    init {
        childElementBinders["ns0:getSOADateListResponse"] = object : ChildElementBinder<Any> {
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                formParentObject: Any?
            ) {
                // Only ever called with this adapter's own ValueHolder. Any other object throws
                // ClassCastException.
                fromXml(reader, tikXml, formParentObject as ValueHolder)
            }

            fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                formParentObject: ValueHolder
            ) {

                // A repeated ns0:getSOADateListResponse element overwrites the earlier one, so the
                // last one wins.
                formParentObject.wrapper =
                    tikXml.b(GetSoaDateListResponseWrapper::class.java)
                        .fromXml(reader, tikXml) as GetSoaDateListResponseWrapper
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: Any?,
        elementName: String?
    ) {
        toXml(
            writer,
            tikXml,
            value as GetSoaDateListResponseBody?,
            elementName
        )
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetSoaDateListResponseBody {

        val valueHolder = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            // Names starting with xmlns are never rejected, so namespace declarations pass even
            // when tikXml.a() holds.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }

        while (true) {
            if (reader.h()) {
                reader.a()
                val uglyXmlElementName = reader.p()

                val elementReader: ChildElementBinder<Any>? =
                    childElementBinders[uglyXmlElementName]
                if (elementReader != null) {

                    elementReader.fromXml(reader, tikXml, valueHolder)

                    reader.d()
                } else {
                    // When tikXml.a() is false, an unknown element goes to reader.g0() instead of
                    // failing the whole read.
                    if (tikXml.a()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + uglyXmlElementName + "> at path '" + reader.N0() + "' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.g0()
                    }
                }
            } else {
                if (reader.j()) {
                    if (tikXml.a()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.N0() + " to java class. " +
                                    "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.s0()
                    }
                } else {
                    // This break is the only exit from the loop that does not throw.
                    break
                }
            }
        }

        return GetSoaDateListResponseBody(
            wrapper = valueHolder.wrapper
        )
    }

    fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetSoaDateListResponseBody?,
        elementName: String?
    ) {
        // Null writes nothing, not even an empty element.
        if (value == null) {
            return
        }

        if (elementName == null) {
            // The default S:Body equals the key bound in the envelope adapter, so the output reads
            // back.
            writer.b("S:Body")
        } else {
            writer.b(elementName)
        }

        // A null wrapper is left out entirely, so it reads back as null.
        if (value.wrapper != null) {
            tikXml.b(GetSoaDateListResponseWrapper::class.java)
                .toXml(
                    writer,
                    tikXml,
                    value.wrapper,
                    "ns0:getSOADateListResponse"
                )
        }

        writer.d()
    }
}
