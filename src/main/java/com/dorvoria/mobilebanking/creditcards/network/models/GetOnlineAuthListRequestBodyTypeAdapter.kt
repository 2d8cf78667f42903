package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps GetOnlineAuthListRequestBody to and from XML. The payload sits under the child tag
 * "ns1:getOnlineAuthList".
 */
class `GetOnlineAuthListRequestBody$$TypeAdapter` :
    TypeAdapter<GetOnlineAuthListRequestBody?> {
    /**
     * Binders are keyed by the exact tag text, prefix included. A payload under any other prefix
     * finds no binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    class ValueHolder {
        var data: GetOnlineAuthListRequestData? = null
    }

    init {
        // This key must equal the name toXml passes to the Data adapter, or a written body will
        // not read back into data.
        childElementBinders["ns1:getOnlineAuthList"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    holder.data = tikXml.b(GetOnlineAuthListRequestData::class.java).fromXml(
                        reader,
                        tikXml
                    )
                }
            }
    }

    @Throws(IOException::class)
    public override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetOnlineAuthListRequestBody?,
        elementName: String?
    ) {
        // A null body writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        // With no caller-supplied name the tag is "env:Body", the same name the envelope adapter
        // passes.
        if (elementName == null) {
            writer.b("env:Body")
        } else {
            writer.b(elementName)
        }

        // When data is null, the body element is written with no payload child rather than an
        // empty payload element.
        if (value.data != null) {
            tikXml.b(GetOnlineAuthListRequestData::class.java).toXml(
                writer,
                tikXml,
                value.data,
                "ns1:getOnlineAuthList"
            )
        }
        writer.d()
    }

    @Throws(IOException::class)
    public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetOnlineAuthListRequestBody {
        val holder =
            ValueHolder()

        // Attributes
        while (reader.g()) {
            val attributeName = reader.o()
            // Attributes whose names start with "xmlns" are always passed to reader.U(). Any other
            // attribute throws when tikXml.a() is true.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" +
                            attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.U()
            }
        }

        // Child elements
        do {
            if (reader.h()) {
                reader.a()
                val childElementName = reader.p()
                // An unknown child tag reaches the else branch. It throws when tikXml.a() is true
                // and otherwise goes to reader.g0().
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else {
                    if (tikXml.a()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" +
                                    childElementName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                // Text directly inside the body is never mapped. It either throws or goes to
                // reader.s0().
                if (tikXml.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" +
                                reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.s0()
                }
            } else {
                // The loop ends once neither reader.h() nor reader.j() holds.
                break
            }
        } while (true)
        // If no "ns1:getOnlineAuthList" child was read, data is null.
        return GetOnlineAuthListRequestBody(
            holder.data
        )
    }
}
