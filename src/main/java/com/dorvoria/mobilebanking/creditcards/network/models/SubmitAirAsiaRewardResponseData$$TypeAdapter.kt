/*
 * Maps an XML response element with errCode, errMsg and refno text children to
 * SubmitAirAsiaRewardResponseData, and back. fromXml reads the current element in two passes.
 * First come the attributes, none of which are mapped. Then come the child elements, each routed
 * by tag name through the binders registered in init. Each binder fills one field of a private
 * ValueHolder, and the data object is built from that holder only after no child or text remains.
 * toXml writes the same three children in a fixed order and leaves out any null field, while the
 * config's exceptionOnUnreadXml flag decides whether unknown attributes, tags and text throw or
 * are skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `SubmitAirAsiaRewardResponseData$$TypeAdapter` : TypeAdapter<SubmitAirAsiaRewardResponseData> {
    /**
     * Maps a tag name to its binder; it is filled once in init and only read after that. Lookup is
     * by exact string, so the key refno must match the tag in the XML, not the Kotlin field name
     * refNo.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<Any?>>()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xmlReader: TikXmlConfig): SubmitAirAsiaRewardResponseData {
        // Collects values while children arrive in any order. A repeated child overwrites the
        // earlier value, so the last errCode read is the one kept.
        val valueHolder = ValueHolder()

        // First step is to read all the attributes of the element
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Attributes are not mapped; only xmlns declarations are always skipped silently
            if (xmlReader.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Second step is to map our child elements, skipping any text content in between
        while (true) {
            // The loop ends only when the reader reports neither a child element nor text content.
            if (reader.hasElement()) {
                // The element is opened before its name is read. A matched binder leaves the
                // reader inside it, so endElement below closes it, while the skip branch for an
                // unmatched tag calls no endElement.
                reader.beginElement()

                val tagName = reader.nextElementName()

                val binder: ChildElementBinder<Any?>? = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, xmlReader, valueHolder)
                    reader.endElement()
                } else if (xmlReader.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text content is not mapped
                if (xmlReader.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                                    "Have you annotated such a field in your java class to map the xml element's text content? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Build the object from the values read
        val obj = SubmitAirAsiaRewardResponseData(
                valueHolder.errCode,
                valueHolder.errMsg,
                valueHolder.refNo
        )

        return obj
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, xmlWriter: TikXmlConfig, data: SubmitAirAsiaRewardResponseData?, elementName: String?) {
        if (data != null) {
            // With no caller-supplied name the element is written as return, the same tag the
            // wrapper adapter uses for this type.
            if (elementName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(elementName)
            }

            // Each field is written only when non-null, so an all-null object produces an empty
            // element with no children. The order errCode, errMsg, refno is fixed whatever order
            // the input had.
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
                writer.beginElement("refno")
                if (data.refNo != null) {
                    writer.textContent(data.refNo)
                }
                writer.endElement()
            }

            writer.endElement()
        }
    }

    /**
     * Mutable staging for the three constructor arguments; all start null, so absent children stay
     * null.
     */
    private class ValueHolder {
        var errCode:String ?= null
        var errMsg:String ?= null
        var refNo:String ?= null
    }


    init {
        // The three binders differ only in the field they set. Each rejects or skips the child's
        // attributes under the same rule as the parent, then stores the element's text content.
        childElementBinders.put("errCode", object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlReader: TikXmlConfig, value: Any?) {
                val valueHolder: ValueHolder = value as ValueHolder

                // First step is to read all the attributes of the element
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    // Attributes are not mapped; only xmlns declarations are always skipped silently
                    if (xmlReader.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                                "Unread attribute '" + attribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                valueHolder.errCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("errMsg", object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlReader: TikXmlConfig, value: Any?) {
                val valueHolder: ValueHolder = value as ValueHolder

                // First step is to read all the attributes of the element
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    // Attributes are not mapped; only xmlns declarations are always skipped silently
                    if (xmlReader.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                                "Unread attribute '" + attribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                valueHolder.errMsg = reader.nextTextContent()
            }
        })
        // Registered as lowercase refno while the field is refNo, so a refNo tag in the input
        // takes the unmapped-element path: it throws in strict mode and is skipped otherwise.
        childElementBinders.put("refno", object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlReader: TikXmlConfig, value: Any?) {
                val valueHolder: ValueHolder = value as ValueHolder

                // First step is to read all the attributes of the element
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    // Attributes are not mapped; only xmlns declarations are always skipped silently
                    if (xmlReader.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                                "Unread attribute '" + attribute + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                valueHolder.refNo = reader.nextTextContent()
            }
        })
    }
}
