/*
 * Converts between XML and SubmitSignUpResponseWrapper using TikXml's streaming reader and writer.
 * fromXml skips or rejects the element's own attributes, then walks its children: a child named
 * return goes to the adapter that TikXmlConfig supplies for SubmitSignUpResponseData, and anything
 * else is skipped or rejected. toXml writes the same shape back out. Each parse fills a fresh
 * ValueHolder, so the shared binder map holds no per-parse state. Whether unknown input throws
 * IOException or is skipped depends only on typeAdapter.exceptionOnUnreadXml().
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitSignUpResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitSignUpResponseWrapper> {
    /**
     * Maps a child element name to the code that reads it into a ValueHolder. It is filled once in
     * init, has return as its one key, and is only read afterwards.
     */
    private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * Collects the parsed child while reading, because the wrapper is only built after every child
     * has been seen.
     */
    class ValueHolder {
        var data: SubmitSignUpResponseData? = null
    }

    init {
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                // The nested adapter is entered just after the element name has been read, so it
                // consumes the child's attributes and content. If return appears twice, the later
                // value overwrites the earlier one.
                holder.data = typeAdapter.getTypeAdapter(SubmitSignUpResponseData::class.java).fromXml(reader, typeAdapter)
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): SubmitSignUpResponseWrapper {

        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Attributes starting with xmlns are always skipped. Any other attribute throws when
            // typeAdapter.exceptionOnUnreadXml() is true and is skipped otherwise.
            if (typeAdapter.exceptionOnUnreadXml()
                && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attribute' at path ${reader.path} to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                            "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Child elements and text content may be interleaved, so keep reading until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeAdapter, holder)
                    // Runs after every bound child and pairs with reader.beginElement() above, whichever
                    // binder handled it.
                    reader.endElement()
                } else {
                    if (typeAdapter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                                    "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '${reader.path} to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this " +
                                "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // data stays null when no return child was read, for example when every child was skipped
        // as unknown.
        return SubmitSignUpResponseWrapper(holder.data)
    }

    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, data: SubmitSignUpResponseWrapper?, tag: String?) {
        // A null wrapper writes no element at all, not even an empty one.
        if (data == null) return

        if (tag == null) {
            writer.beginElement("ns0:submitSignUpResponse")
        } else {
            writer.beginElement(tag)
        }
        // Comes after beginElement so the ns0 prefix attaches to the element just opened. It is
        // written whether or not a tag was given.
        writer.namespace("ns0", "http://bank.example/")

        // When data is null the element is written empty, and that reads back as a wrapper with
        // null data.
        data.data?.let {
            typeAdapter.getTypeAdapter(SubmitSignUpResponseData::class.java).toXml(writer, typeAdapter, it, "return")
        }

        writer.endElement()
    }
}
