/*
 * Converts between a labelDropdown XML element and a LabelDropdown holding a list of
 * MerchantDropdown entries. fromXml handles the element's attributes first. It then loops over
 * children and text, handing each known child to a binder that fills a per-call ValueHolder, and
 * builds the immutable result only after that loop ends. Each entry is read and written by the
 * MerchantDropdown adapter fetched from the TikXmlConfig. Unread input throws or is skipped
 * according to the config's exceptionOnUnreadXml flag.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `LabelDropdown$$TypeAdapter` : TypeAdapter<LabelDropdown> {

    /**
     * Maps a child tag name to the code that reads it. The HashMap lookup is case-sensitive, so
     * only tags spelled exactly merchantDropDown reach the binder, and a tag spelled
     * merchantDropdown takes the unknown-element path.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {

        childElementBinders["merchantDropDown"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, valueHolder: ValueHolder) {
                // The list is created only when the first matching child arrives. An element with
                // no merchantDropDown children therefore yields a null list rather than an empty
                // one, and two such children give a list of two in document order.
                if (valueHolder.merchantDropdown == null) {
                    valueHolder.merchantDropdown = arrayListOf<MerchantDropdown>()
                }
                valueHolder.merchantDropdown!!.add(typeConverters.getTypeAdapter<MerchantDropdown>(MerchantDropdown::class.java).fromXml(reader, typeConverters) as MerchantDropdown)
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig): LabelDropdown {

        val holder = ValueHolder()

        // Names starting with xmlns, such as xmlns:a, are always skipped. Any other attribute,
        // such as id, throws when exceptionOnUnreadXml is on and is skipped when it is off.
        while (reader.hasAttribute()) {

            val attributeName = reader.nextAttributeName()
            if (typeConverters.exceptionOnUnreadXml() && !(false
                    || attributeName.startsWith("xmlns")
                )
            ) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path ${reader.getPath()} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Child elements and text content may alternate; read until neither is left
        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()

                val childElementName = reader.nextElementName()

                val childElementBinder = childElementBinders[childElementName]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverters, holder)
                    // The binder reads only the child's content, so the child is closed here
                    // before the loop looks at the next sibling.
                    reader.endElement()
                } else {
                    if (typeConverters.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$childElementName> at path '${reader.getPath()}' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeConverters.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '${reader.getPath()} to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        return LabelDropdown(
            merchantDropdown = holder.merchantDropdown
        )
    }

    override fun toXml(writer: XmlWriter, typeConverters: TikXmlConfig, value: LabelDropdown?, elementName: String?) {
        if (value != null) {
            elementName?.let { writer.beginElement(it) } ?: writer.beginElement("labelDropdown")
            // A null list and an empty list both produce an element with no children, which reads
            // back as a null list. Each item is written under the merchantDropDown tag that the
            // reader's binder expects.
            value.merchantDropdown?.let {
                for (i in 0 until it.size) {
                    typeConverters.getTypeAdapter<MerchantDropdown>(MerchantDropdown::class.java).toXml(writer, typeConverters, it[i], "merchantDropDown")
                }
            }
            writer.endElement()
        }
    }

    class ValueHolder {
        var merchantDropdown: MutableList<MerchantDropdown>? = null
    }
}
