package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * The binder key and the child name written in toXml are both "ns1:getPromos". Changing only one
 * of them stops written output from reading back.
 */
class `GetPromosRequestBody$$TypeAdapter` : TypeAdapter<GetPromosRequestBody> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap()

        this.childElementBinders.put("ns1:getPromos", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.data = tikXml.b(GetPromosRequestData::class.java).fromXml(reader, tikXml)
            }
        })

    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetPromosRequestBody?, elementName: String?) {
        if (value == null) {
            return
        }

        // No prefix is paired in this adapter. "env" and "ns1" are paired only in the envelope
        // adapter.
        if (elementName == null) {
            writer.b("env:Body")
        } else {
            writer.b(elementName)
        }

        if (value.data != null) {
            tikXml.b(GetPromosRequestData::class.java).toXml(writer, tikXml, value.data, "ns1:getPromos")
        }

        writer.d()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetPromosRequestBody {
        val holder = ValueHolder()

        // Attributes are skipped; unknown ones fail only when unread xml raises errors
        while (reader.g()) {
            val attributeName = reader.o()

            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName'" + " at path " + reader.N0() + " to java class. Have you annotated such a field in your java class" + " to map this xml attribute?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.U()
        }

        // Child elements go to their binders; text content is skipped or rejected
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()

                // Keys include the prefix, so a match needs the name to arrive with that exact
                // prefix.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()" + ".")
                    }
                    reader.g0()
                }
            } else if (reader.j()) {

                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map" + " the xml element's text content?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()" + ".")
                }
                reader.s0()
            } else {
                break
            }
        }

        // A Body without a getPromos child gives null data, not an error.
        return GetPromosRequestBody(holder.data)
    }

    class ValueHolder {
        var data: GetPromosRequestData? = null
    }
}
