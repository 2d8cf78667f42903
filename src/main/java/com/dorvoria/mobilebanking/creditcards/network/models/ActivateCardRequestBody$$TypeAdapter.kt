package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * A custom TypeAdapter implementation for ActivateCardRequestBody
 */
class `ActivateCardRequestBody$$TypeAdapter` : TypeAdapter<ActivateCardRequestBody> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = mutableMapOf()

    init {
        // The key includes the "ns1" prefix, so the child matches only under exactly that prefix.
        // toXml writes the same name, so both directions agree.
        childElementBinders["ns1:activateCard"] = object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: Any?) {
                val holder = value as ValueHolder
                holder.data =
                    typeAdapter.b(ActivateCardRequestData::class.java).fromXml(reader, typeAdapter)
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ActivateCardRequestBody {
        val holder = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            // Namespace declarations ("xmlns...") never raise the unmapped-attribute error.
            if (typeAdapter.a() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.U()
            }
        }
        // Child elements and text content may be interleaved
        while (true) {
            // Children and text are handled in any order until neither remains.
            if (reader.h()) {
                reader.a()
                val elementTagName = reader.p()
                val binder = childElementBinders[elementTagName]
                if (binder != null) {
                    binder.fromXml(reader, typeAdapter, holder)
                    reader.d()
                } else if (typeAdapter.a()) {
                    // An unbound tag either fails the whole parse or is skipped, depending on
                    // typeAdapter.a().
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementTagName + "> at path '" +
                                reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.g0()
                }
            } else if (reader.j()) {
                if (typeAdapter.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.N0() +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.s0()
            } else {
                break
            }
        }
        // data stays null when no "ns1:activateCard" child was found.
        return ActivateCardRequestBody(data = holder.data)
    }

    override fun toXml(
        writer: XmlWriter,
        typeAdapter: TikXmlConfig,
        value: ActivateCardRequestBody?,
        elementName: String?
    ) {
        // A null value writes no element at all.
        if (value != null) {
            if (elementName == null) {
                // Unlike the response wrapper, no namespace is declared here. The env and ns1
                // prefixes need a declaration on an enclosing element for the output to be valid
                // namespaced XML.
                writer.b("env:Body")
            } else {
                writer.b(elementName)
            }
            // Null data leaves out the child rather than writing an empty one.
            if (value.data != null) {
                typeAdapter.b(ActivateCardRequestData::class.java)
                    .toXml(writer, typeAdapter, value.data, "ns1:activateCard")
            }
            writer.d()
        }
    }

    class ValueHolder {
        var data: ActivateCardRequestData? = null
    }
}
