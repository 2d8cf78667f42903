/*
 * Converts SubmitForgotPasswordResponseData, a pair of text fields, to and from an XML element
 * using TikXml. toXml writes an errCode child and an errMsg child, each only when its value is
 * non-null. fromXml scans the element's children and sends errCode and errMsg to small binders.
 * Each binder clears the child's attributes and then reads its text into a ValueHolder. Unknown
 * children, stray text and non-namespace attributes are either skipped or cause an IOException,
 * depending on exceptionOnUnreadXml. The data object is built only after the whole element has
 * been read.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml looks this adapter up by the name "<model class>$$TypeAdapter"
class `SubmitForgotPasswordResponseData$$TypeAdapter` : TypeAdapter<SubmitForgotPasswordResponseData> {

    /**
     * Two entries, errCode and errMsg, both set in init. Tag names are matched exactly and
     * case-sensitively.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    /**
     * A null value writes nothing. Without an elementName the element is written as return.
     */
    override fun toXml(writer: XmlWriter, xmlDecodingContext: TikXmlConfig, value: SubmitForgotPasswordResponseData?, elementName: String?) {
        if (value == null)
            return

        if (elementName == null)
            writer.beginElement("return")
        else
            writer.beginElement(elementName)

        // A null field is left out entirely, while an empty string still writes an empty element.
        // Reading back therefore gives null and an empty string respectively.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            if (value.errCode != null)
                writer.textContent(value.errCode)
            writer.endElement()
        }
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null)
                writer.textContent(value.errMsg)
            writer.endElement()
        }
        writer.endElement() // closing custom tag
    }

    /**
     * The reader must be positioned just past this element's name. The caller consumes the closing
     * tag.
     */
    override fun fromXml(reader: XmlReader, xmlDecodingContext: TikXmlConfig): SubmitForgotPasswordResponseData {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Namespace declarations are always tolerated, so only other attributes can make a
            // strict config fail here.
            if (!xmlDecodingContext.exceptionOnUnreadXml() || attributeName.startsWith("xmlns"))
                reader.skipAttributeValue()
            else
                throw IOException("Could not map the xml attribute with the name '"+attributeName+"' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        // Children may come in any order. A second errCode or errMsg replaces the earlier value.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, xmlDecodingContext, valueHolder)
                    // Each binder reads only the child's text, so the child's end tag is consumed
                    // here.
                    reader.endElement()
                } else if (xmlDecodingContext.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <"+elementName+"> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else
                    reader.skipRemainingElement()
            } else if (!reader.hasTextContent()) {
                break
            } else if (!xmlDecodingContext.exceptionOnUnreadXml()) {
                reader.skipTextContent()
            } else {
                throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }

        // Absent children give null, not the empty-string defaults of the data class, because the
        // holder's null values are passed in explicitly.
        return SubmitForgotPasswordResponseData(valueHolder.errCode, valueHolder.errMsg)
    }

    /**
     * Placed after the map's declaration so the map exists when Kotlin runs this block.
     */
    init {
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlDecodingContext: TikXmlConfig, value: ValueHolder) {
                // The child's own attributes must be consumed before its text can be read. The
                // same xmlns-or-lenient rule applies as for the parent element.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!xmlDecodingContext.exceptionOnUnreadXml() || attributeName.startsWith("xmlns"))
                        reader.skipAttributeValue()
                    else
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                }
                // Reads the child's text content. The outer loop then closes the child with
                // endElement.
                value.errCode = reader.nextTextContent()
            }
        }

        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlDecodingContext: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!xmlDecodingContext.exceptionOnUnreadXml() || attributeName.startsWith("xmlns"))
                        reader.skipAttributeValue()
                    else
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                }
                // Same steps as errCode: attributes first, then the text.
                value.errMsg = reader.nextTextContent()
            }
        }
    }

    /**
     * Mutable accumulator, new for each parse. Both fields start as null and stay null unless
     * their element appears.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
    }
}
