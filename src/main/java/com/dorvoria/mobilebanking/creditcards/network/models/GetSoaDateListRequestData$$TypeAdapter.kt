/*
 * Converts between XML and GetSoaDateListRequestData for TikXml, at the leaf level of the request.
 * Three binders each read one text-only child into the shared ValueHolder. fromXml dispatches
 * children to them by tag name and builds the data class from whatever was filled. toXml opens
 * "ns1:getSOADateList" (or the given name) and writes each non-null field as a child element
 * holding its text.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model's class name.
class `GetSoaDateListRequestData$$TypeAdapter` : TypeAdapter<GetSoaDateListRequestData> {
    /**
     * Keys are the unprefixed tags sessionId, deviceId and cardNo. Input order does not matter,
     * and a repeated tag overwrites the earlier value.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["sessionId"] =
                (object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        // Each leaf's own attributes are consumed before its text is read. In
                        // strict mode a non-xmlns attribute throws, with a shorter message than
                        // the parent-level ones.
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                                    "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                            )
                            reader.skipAttributeValue()
                        }
                        // The element's text becomes the field value. The parent loop's endElement
                        // then closes the leaf.
                        value.sessionId = reader.nextTextContent()
                    }

                })
        // Same pattern as sessionId, filling deviceId.
        childElementBinders["deviceId"] =
                (object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                                    "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                            )
                            reader.skipAttributeValue()
                        }
                        value.deviceId = reader.nextTextContent()
                    }

                })
        // Same pattern again, filling cardNo.
        childElementBinders["cardNo"] =
                (object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                                    "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                            )
                            reader.skipAttributeValue()
                        }
                        value.cardNo = reader.nextTextContent()
                    }

                })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetSoaDateListRequestData {
        val value = ValueHolder()
        // Attributes on the data element itself are handled the same way as in the other adapters:
        // xmlns passes, others throw in strict mode or are skipped.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            when {
                tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")-> throw IOException(
                        "Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Loops until the data element's content runs out. Unknown children and stray text throw
        // or are skipped according to the config flag.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    when (val elementName = reader.nextElementName()) {
                        in childElementBinders.keys -> {
                            val childTypeAdapter = childElementBinders[elementName]
                            childTypeAdapter?.fromXml(reader, tikXml, value)
                            reader.endElement()
                        }
                        else -> when {
                            tikXml.exceptionOnUnreadXml() -> throw IOException(
                                    "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. " +
                                            "Have you annotated such a field in your java class to map this xml attribute? " +
                                            "Otherwise you can turn this error message off with " +
                                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            )
                            else -> reader.skipRemainingElement()
                        }
                    }
                }
                reader.hasTextContent() -> {
                    when {
                        tikXml.exceptionOnUnreadXml() -> throw IOException(
                                "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
                                        "Have you annotated such a field in your java class to map the xml element's text content? " +
                                        "Otherwise you can turn this error message off with " +
                                        "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                        else -> reader.skipTextContent()
                    }
                }
                else -> break
            }
        }
        // Any tag that never appeared stays null. For example, input holding only a cardNo child
        // with text 123 gives sessionId = null, deviceId = null and cardNo = "123".
        return GetSoaDateListRequestData(
                sessionId = value.sessionId,
                deviceId = value.deviceId,
                cardNo = value.cardNo
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetSoaDateListRequestData?,
        name: String?
    ) {
        when (value) {
            null -> return
        }

        when {
            // The default tag equals the name the body adapter passes and expects when reading.
            name == null -> writer.beginElement("ns1:getSOADateList")
            else -> writer.beginElement(name)
        }
        // A field is written only when it is non-null, so a null field produces no element and
        // reads back as null. Children always come out in the order sessionId, deviceId, cardNo.
        value.sessionId?.let {
            writer.beginElement("sessionId")
            value.sessionId?.let {
                writer.textContent(it)
            }
            writer.endElement()
        }
        value.deviceId?.let {
            writer.beginElement("deviceId")
            value.deviceId?.let {
                writer.textContent(it)
            }
            writer.endElement()
        }
        value.cardNo?.let {
            writer.beginElement("cardNo")
            value.cardNo?.let {
                writer.textContent(it)
            }
            writer.endElement()
        }
        // Closes the request-data element opened above.
        writer.endElement()
    }

    /**
     * Mutable scratch space that the binders fill while reading. It is copied into the immutable
     * data class at the end.
     */
    class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var cardNo: String? = null
    }
}
