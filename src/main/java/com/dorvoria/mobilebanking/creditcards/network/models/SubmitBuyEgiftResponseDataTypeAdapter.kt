/*
 * Maps the `<return>` element of the eGift purchase response to and from
 * SubmitBuyEgiftResponseData. Reading goes through a mutable ValueHolder: fromXml walks the
 * element's attributes and then its children, looks each child name up in childElementBinders, and
 * the matching binder stores that child's text in the holder. Only after the loop ends is the
 * immutable data object built from the holder. toXml goes the other way and writes one child
 * element per non-null field. The binder map is filled once in init and only read afterwards.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitBuyEgiftResponseData$$TypeAdapter` : TypeAdapter<SubmitBuyEgiftResponseData> {
    /**
     * Keyed by the exact child tag name, so lookups are case-sensitive: `refno` matches, but
     * `refNo` or `REFNO` would be treated as unknown children. Each binder consumes its child's
     * attributes and text but leaves the end tag for the caller.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitBuyEgiftResponseData {
        // Created fresh for each fromXml call, so parses never share values; every field starts
        // null and stays null if its child never appears.
        val holder = ValueHolder()

        // Attribute names starting with "xmlns" are let through even when tikXml.exceptionOnUnreadXml() is true, so
        // namespace declarations never fail the parse. Any other attribute throws in that case.
        while (reader.hasAttribute()) { // iterate over each attribute
            val attributeName: String? = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                        + attributeName + "' at path " + reader.path + " to java class. Have you "
                        + "annotated such a field in your java class to "
                        + "map this xml attribute? Otherwise you can turn this error message"
                        + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Runs until the reader sees neither a child element nor text, which means the closing tag
        // of `<return>` is next; the `return` binder in the wrapper adapter then calls endElement
        // to consume it.
        while (true) {
            if (reader.hasElement()) { // iterate over each element
                // beginElement must come before nextElementName so that the name read belongs to
                // the child just entered.
                reader.beginElement()
                val elementName: String = reader.nextElementName()

                val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
                if (binder != null) {
                    // A repeated child, say two `<errMsg>` elements, is bound twice and overwrites
                    // the holder, so the last one wins.
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement() // skip to the end of this tag
                    continue
                }

                // An unknown child throws only when tikXml.exceptionOnUnreadXml() is true. Otherwise the loop goes on
                // past it and the field set stays unchanged.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <"
                            + elementName + "> at path '" + reader.path + "' to java class. Have you "
                            + "annotated such a field in your java class to "
                            + "map this xml attribute? Otherwise you can turn this error message"
                            + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Consumes the whole unmapped child, including nested content and its end tag, so
                // no endElement call follows here.
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                //check whether it is exceptionOnUnreadXml
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '"
                            + reader.path + " to java class. Have you "
                            + "annotated such a field in your java class to "
                            + "map the xml element's text content? Otherwise you can turn this error"
                            + " message off with TikXml.Builder()"
                            + ".exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // Holder values are passed explicitly, so the data class defaults of "" never apply here:
        // a `<return>` holding only `<errCode>0</errCode>` yields errCode "0" with errMsg and
        // refNo null.
        return SubmitBuyEgiftResponseData(errCode = holder.errCode, errMsg = holder.errMsg, refNo = holder.refNo)
    }

    @Throws(java.io.IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, data: SubmitBuyEgiftResponseData?, elementName: String?) {
        // A null object writes nothing at all, not even an empty element.
        if (data == null) {
            return
        }
        if (elementName == null) {
            // Falls back to the same tag name this adapter reads; the wrapper adapter passes
            // "return" explicitly anyway.
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }

        // Null fields are left out entirely rather than written as empty elements, so null
        // survives a write and read as null, while an empty string still produces the element.
        if (data.errCode != null) {
            writer.beginElement("errCode")
            if (data.errCode != null) {
                writer.textContent(data.errCode)
            }
            writer.endElement()
        }

        if (data.errMsg != null) {
            writer.beginElement("errMsg")
            if (data.errMsg != null) {
                writer.textContent(data.errMsg)
            }
            writer.endElement()
        }

        if (data.refNo != null) {
            // Written as lowercase `refno` to match the binder key, so fromXml can read back what
            // toXml writes.
            writer.beginElement("refno")
            if (data.refNo != null) {
                writer.textContent(data.refNo)
            }
            writer.endElement()
        }

        writer.endElement()
    }

    class ValueHolder {

        var errCode: String? = null

        var errMsg: String? = null

        var refNo: String? = null
    }

    init {
        childElementBinders = HashMap()
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Attributes have to be consumed before nextTextContent can read the element's
                // text.
                while (reader.hasAttribute()) { // iterate over each attribute
                    val attributeName: String? = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                holder.errCode = reader.nextTextContent()
            }
        })

        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) { // iterate over each attribute
                    val attributeName: String? = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                holder.errMsg = reader.nextTextContent()
            }
        })

        // Key spelled `refno` as in the response XML, although the Kotlin property is refNo.
        childElementBinders.put("refno", object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) { // iterate over each attribute
                    val attributeName: String? = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                holder.refNo = reader.nextTextContent()
            }
        })
    }
}
