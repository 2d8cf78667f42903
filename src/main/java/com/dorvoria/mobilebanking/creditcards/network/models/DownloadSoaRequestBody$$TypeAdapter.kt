/*
 * Maps the body element between XML and DownloadSoaRequestBody; its one child element,
 * ns1:downloadSOA, goes both ways to the adapter that the TikXmlConfig returns for
 * DownloadSoaRequestData. Reading consumes attributes first, then child elements and text until
 * none remain, and keeps the result in a private ValueHolder that becomes the immutable body at
 * the end. Writing opens the element under the given tag or env:Body, writes the child only when
 * data is set, and closes it. typeAdapter.exceptionOnUnreadXml() decides whether unmapped input
 * throws or is skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import java.io.IOException

class `DownloadSoaRequestBody$$TypeAdapter` : TypeAdapter<DownloadSoaRequestBody> {

    /**
     * The lookup matches the whole tag-name string the reader returns, prefix included, so the
     * registered key is ns1:downloadSOA rather than downloadSOA. The map is filled once in init
     * and only read afterwards.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // ns1:downloadSOA
        run {
            val childBinder = object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                    // The nested adapter reads the whole child element, and reader.endElement() in
                    // the loop below closes it afterwards. A repeated ns1:downloadSOA child
                    // replaces the earlier result, so the last one wins.
                    value.data = typeAdapter.getTypeAdapter(DownloadSoaRequestData::class.java).fromXml(reader, typeAdapter)
                }
            }
            childElementBinders["ns1:downloadSOA"] = childBinder
        }
    }

    /**
     * Holds the value while one fromXml call runs, because DownloadSoaRequestBody is immutable;
     * each call creates a new holder.
     */
    private class ValueHolder {
        var data: DownloadSoaRequestData? = null
    }

    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): DownloadSoaRequestBody {
        val value = ValueHolder()

        // Attributes
        while (reader.hasAttribute()) {
            val attr = reader.nextAttributeName()
            // Attribute names starting with xmlns are XML namespace declarations, so they never
            // count as unmapped, even when typeAdapter.exceptionOnUnreadXml() is true.
            if (typeAdapter.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attr' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Children
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childTagName = reader.nextElementName()
                // An unknown tag either throws or goes to reader.skipRemainingElement(), depending on
                // typeAdapter.exceptionOnUnreadXml().
                val adapter = childElementBinders[childTagName]
                if (adapter != null) {
                    adapter.fromXml(reader, typeAdapter, value)
                    reader.endElement()
                } else {
                    if (typeAdapter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$childTagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Neither a child element nor text is left, so this element's content is done;
                // whoever began the element is responsible for ending it.
                break
            }
        }

        // data is still null when no ns1:downloadSOA child was seen.
        return DownloadSoaRequestBody(data = value.data)
    }

    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: DownloadSoaRequestBody?, tag: String?) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            if (tag == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(tag)
            }

            // ns1:downloadSOA
            if (value.data != null) {
                typeAdapter.getTypeAdapter(DownloadSoaRequestData::class.java).toXml(writer, typeAdapter, value.data, "ns1:downloadSOA")
            }


            writer.endElement()
        }
    }
}
