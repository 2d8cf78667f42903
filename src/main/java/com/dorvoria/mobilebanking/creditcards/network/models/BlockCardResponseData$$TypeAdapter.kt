/*
 * Converts the return element of a block-card response to a BlockCardResponseData and back.
 * fromXml skips the attributes on return, then walks its children. errCode and errMsg each go to a
 * binder that reads the element's text into a ValueHolder, and the loop ends when neither a child
 * element nor text is left. The result is built from the holder, so any missing child becomes a
 * null field. toXml writes only the non-null fields, each as its own child element with the text
 * as content; the wrapper adapter passes return as the element name when it calls this one.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Maps the return element and its two text children, errCode and errMsg. Unknown children throw
 * when tikXml.exceptionOnUnreadXml() is true and are otherwise passed to reader.skipRemainingElement().
 */
class `BlockCardResponseData$$TypeAdapter` : TypeAdapter<BlockCardResponseData> {
    /**
     * Holds the two texts while the children are read; each stays null until its element is seen.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): BlockCardResponseData? {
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
                val elementBinder = childElementBinders[tag]
                // For <return><errCode>12</errCode><errMsg>x</errMsg></return>, both lookups hit
                // their binders and the holder ends with errCode "12" and errMsg "x". The value
                // stays a string here and is not parsed as a number.
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, valueHolder)
                    // Each binder consumes only its element's text; closing the element here moves
                    // the reader back to the return level for the next child.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        ("Could not map the xml element with the tag name <" + tag
                                + "> at path '" + reader.path + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                } else {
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
                // Child order does not matter, and a repeated child keeps its last value: two
                // errCode elements holding 1 and then 2 give errCode "2".
                return BlockCardResponseData(valueHolder.errCode, valueHolder.errMsg)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: BlockCardResponseData?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        // return is the default; the wrapper adapter passes the same name explicitly.
        if (elementName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }
        // A null field writes no element, so a null field and an absent child read back the same
        // way.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            if (value.errCode != null) {
                writer.textContent(value.errCode)
            }
            writer.endElement()
        }
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) {
                writer.textContent(value.errMsg)
            }
            writer.endElement()
        }
        // Closes return; when both fields are null the output is an empty return element.
        writer.endElement()
    }

    /**
     * Keyed by the exact child tag names, the same names toXml writes, so its output reads back
     * through these binders.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Attributes must be consumed before the text can be read. xmlns names always
                // pass, and any other attribute throws only when the check is on.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()
                        && !attributeName.startsWith("xmlns")
                    ) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Stored as the reader returns it; this code does no conversion.
                value.errCode = reader.nextTextContent()
            }
        })

        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()
                        && !attributeName.startsWith("xmlns")
                    ) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Same steps as for errCode; only the target field differs.
                value.errMsg = reader.nextTextContent()
            }
        })
    }
}
