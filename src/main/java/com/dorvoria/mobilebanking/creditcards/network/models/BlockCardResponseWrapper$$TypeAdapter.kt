/*
 * Handles ns0:blockCardResponse, the level between the body and the return data. fromXml skips its
 * attributes and sends the return child to the data adapter through childElementBinders. Once no
 * child or text remains, it builds a BlockCardResponseWrapper from what the holder collected.
 * toXml writes the element, declares the ns0 prefix on it and hands the data to the data adapter
 * under the name return. The body adapter calls this one, and this one calls the data adapter, all
 * sharing the same reader or writer.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `BlockCardResponseWrapper$$TypeAdapter` : TypeAdapter<BlockCardResponseWrapper> {
    /**
     * Stages the return data; it stays null until a return child is read.
     */
    class ValueHolder {
        var data: BlockCardResponseData? = null
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): BlockCardResponseWrapper? {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml()
                && !attributeName.startsWith("xmlns")
            ) {
                throw IOException(
                    ("Could not map the xml attribute with the name '" + attributeName
                            + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Child elements and text content may alternate; keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val tag = reader.nextElementName()
                // The key return has no prefix, unlike this element's own name, so the child is
                // bound only when its tag reads exactly return.
                val elementBinder = childElementBinders[tag]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, valueHolder)
                    // Closes return after the data adapter has read errCode and errMsg from it.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        ("Could not map the xml element with the tag name <" + tag
                                + "> at path '" + reader.path + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                } else {
                    // With the check off, an unknown child is skipped whole and the holder is left
                    // unchanged.
                    reader.skipRemainingElement()
                }
            }

            if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        ("Could not map the xml element's text content at path '" + reader.path
                                + " to java class. Have you annotated such a field in your java class to map the xml element's text content? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // A missing return child gives BlockCardResponseWrapper(null).
                return BlockCardResponseWrapper(valueHolder.data)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: BlockCardResponseWrapper?,
        elementName: String?
    ) {
        // A null wrapper writes nothing, so the body adapter's output is then an empty S:Body.
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("ns0:blockCardResponse")
        } else {
            writer.beginElement(elementName)
        }
        // Binds the ns0 prefix on this element, because the body adapter above declares no
        // namespace of its own.
        writer.namespace("ns0", "http://bank.example/")
        if (value.data != null) {
            val writtenBy = tikXml.getTypeAdapter(BlockCardResponseData::class.java)
            // The name return matches the binder key, so this output reads back through that
            // binder.
            writtenBy.toXml(writer, tikXml, value.data, "return")
        }
        writer.endElement()
    }

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `BlockCardResponseWrapper$$TypeAdapter`.ValueHolder) {
                val typeAdpater = tikXml.getTypeAdapter(BlockCardResponseData::class.java)
                // The data adapter reads errCode and errMsg from inside return, and the loop above
                // then closes the element.
                value.data = typeAdpater.fromXml(reader, tikXml) as BlockCardResponseData?
            }
        })
    }
}
