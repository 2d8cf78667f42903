/*
 * Maps SubmitCashRebateRewardResponseWrapper to and from the response element that wraps a single
 * return child holding the reward result. On reading, the return child goes to the adapter tikXml
 * supplies for SubmitCashRebateRewardResponseData. Its result waits in a ValueHolder until the
 * wrapper's content runs out. Other attributes, tags and text throw or are skipped per
 * tikXml.exceptionOnUnreadXml(). On writing, the wrapper element opens under the given name or
 * ns0:submitCashRebateRewardResponse, binds the ns0 prefix, and delegates the data under the tag
 * return.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitCashRebateRewardResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitCashRebateRewardResponseWrapper> {
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    init {
        // The tag return carries no prefix, matching both what toXml emits and the data adapter's
        // default element name.
        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
            override
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The data adapter stops at the end of the return element's content; the
                // endElement that closes it runs in fromXml below.
                holder.data = tikXml.getTypeAdapter(SubmitCashRebateRewardResponseData::class.java).fromXml(reader, tikXml)
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCashRebateRewardResponseWrapper {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Only non-xmlns attributes count as unread, so namespace declarations pass in strict
            // mode.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path}" +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Child elements and text content may interleave; read until neither is left.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tag = reader.nextElementName()
                val binder = childElementBinders[tag]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <${tag}> at path '${reader.path}' to java class." +
                            " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // A missing return child leaves data null.
                return SubmitCashRebateRewardResponseWrapper(
                        data = holder.data
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitCashRebateRewardResponseWrapper?, elementName: String?) {
        if (value == null) return
        if (elementName == null) {
            writer.beginElement("ns0:submitCashRebateRewardResponse")
        } else {
            writer.beginElement(elementName)
        }
        // Declared after beginElement and before any child, so the ns0 prefix in the default
        // element name is bound on that same element.
        writer.namespace("ns0", "http://bank.example/")
        if (value.data != null) {
            // A null data writes no return child; otherwise return is passed explicitly so the
            // output matches the binder above.
            tikXml.getTypeAdapter(SubmitCashRebateRewardResponseData::class.java).toXml(writer, tikXml, value.data, "return")
        }
        writer.endElement()
    }

    class ValueHolder {
        var data: SubmitCashRebateRewardResponseData? = null
    }
}
