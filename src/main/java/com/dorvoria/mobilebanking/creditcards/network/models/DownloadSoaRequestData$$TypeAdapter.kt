/*
 * Maps the ns1:downloadSOA element between XML and DownloadSoaRequestData, whose four string
 * fields each travel as a child element holding plain text. init registers one binder per tag
 * name; each binder consumes that child's attributes and then stores its text in the matching
 * ValueHolder field. fromXml runs the same attributes-then-children loop as the other adapters in
 * this package, looks up each child by its tag name and builds the data object once no content
 * remains. toXml writes the fields back as children in a fixed order and leaves out any null
 * field.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import java.io.IOException

class `DownloadSoaRequestData$$TypeAdapter` : TypeAdapter<DownloadSoaRequestData> {

    /**
     * Holds exactly four entries, keyed sessionId, deviceId, cardNo and soaDate with no prefix.
     * Lookups are exact string matches, so a tag spelled any other way is treated as unknown.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // sessionId
        run {
            val childBinder = object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                    // The child's own attributes must be consumed before its text is read. In
                    // strict mode any attribute other than an xmlns declaration aborts the parse;
                    // otherwise its value is skipped.
                    while(reader.hasAttribute()) {
                        val attr = reader.nextAttributeName()
                        if (typeAdapter.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attr' at path ${reader.path}")
                        }
                        reader.skipAttributeValue()
                    }
                    // The assignment overwrites, so for
                    // <sessionId>a</sessionId><sessionId>b</sessionId> the field ends as b and the
                    // last occurrence wins.
                    value.sessionId = reader.nextTextContent()
                }
            }
            childElementBinders["sessionId"] = childBinder
        }

        // deviceId
        run {
            // Identical to the sessionId binder except for the field it sets; the same holds for
            // the cardNo and soaDate binders below.
            val childBinder = object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                    while(reader.hasAttribute()) {
                        val attr = reader.nextAttributeName()
                        if (typeAdapter.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attr' at path ${reader.path}")
                        }
                        reader.skipAttributeValue()
                    }
                    value.deviceId = reader.nextTextContent()
                }
            }
            childElementBinders["deviceId"] = childBinder
        }

        // cardNo
        run {
            val childBinder = object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                    while(reader.hasAttribute()) {
                        val attr = reader.nextAttributeName()
                        if (typeAdapter.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attr' at path ${reader.path}")
                        }
                        reader.skipAttributeValue()
                    }
                    value.cardNo = reader.nextTextContent()
                }
            }
            childElementBinders["cardNo"] = childBinder
        }

        // soaDate
        run {
            val childBinder = object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                    while(reader.hasAttribute()) {
                        val attr = reader.nextAttributeName()
                        if (typeAdapter.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attr' at path ${reader.path}")
                        }
                        reader.skipAttributeValue()
                    }
                    value.soaDate = reader.nextTextContent()
                }
            }
            childElementBinders["soaDate"] = childBinder
        }
    }

    /**
     * Collects field values across the children loop, because the data class is immutable.
     * Children may arrive in any order, and any field that is not seen stays null.
     */
    private class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var cardNo: String? = null
        var soaDate: String? = null
    }

    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): DownloadSoaRequestData {
        // A new holder for each call, so no values carry over between calls even though the binder
        // map is shared.
        val value = ValueHolder()

        // Attributes
        while (reader.hasAttribute()) {
            val attr = reader.nextAttributeName()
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
                val adapter = childElementBinders[childTagName]
                if (adapter != null) {
                    // The binder reads the text but does not close the child element;
                    // reader.endElement() here does that and must follow every binder call.
                    adapter.fromXml(reader, typeAdapter, value)
                    reader.endElement()
                } else {
                    // Tags other than the four registered names either throw or go to reader.skipRemainingElement(),
                    // depending on typeAdapter.exceptionOnUnreadXml().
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
                break
            }
        }

        // For example, input with only cardNo and soaDate children gives sessionId and deviceId as
        // null.
        return DownloadSoaRequestData(sessionId = value.sessionId, deviceId = value.deviceId, cardNo = value.cardNo, soaDate = value.soaDate)
    }

    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: DownloadSoaRequestData?, tag: String?) {
        // A null value writes nothing. Otherwise the element opens under the given tag, or under
        // ns1:downloadSOA when tag is null, which is the same name the body adapter passes.
        if (value != null) {
            if (tag == null) {
                writer.beginElement("ns1:downloadSOA")
            } else {
                writer.beginElement(tag)
            }

            // sessionId
            if (value.sessionId != null) {
                writer.beginElement("sessionId")

                if (value.sessionId != null) writer.textContent(value.sessionId)
                writer.endElement()
            }
            // deviceId
            if (value.deviceId != null) {
                writer.beginElement("deviceId")

                if (value.deviceId != null) writer.textContent(value.deviceId)
                writer.endElement()
            }
            // cardNo
            if (value.cardNo != null) {
                writer.beginElement("cardNo")

                if (value.cardNo != null) writer.textContent(value.cardNo)
                writer.endElement()
            }
            // soaDate
            if (value.soaDate != null) {
                writer.beginElement("soaDate")

                if (value.soaDate != null) writer.textContent(value.soaDate)
                writer.endElement()
            }

            // Closes the element opened above, after all four optional children.
            writer.endElement()
        }
    }
}
