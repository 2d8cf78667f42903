/*
 * Turns one XML element into a GetDisclosureStatementResponseData and writes one back. fromXml
 * reads the start tag's attributes first, then walks the children. For each known tag it looks up
 * a binder in childElementBinders, which stores that child's text into a fresh ValueHolder. When
 * the reader finds neither another element nor text, the holder's three strings become the result.
 * toXml does the reverse and writes a child only for each non-null field. Only init writes to the
 * binder map, and each parse gets its own holder, so no parsed values carry over between calls.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Binds the child elements errCode, errMsg and pdfFile by exact tag name. Any other tag is
 * rejected or skipped, depending on xml.exceptionOnUnreadXml().
 */
class `GetDisclosureStatementResponseData$$TypeAdapter` : TypeAdapter<GetDisclosureStatementResponseData> {
    /**
     * Keyed by the tag name exactly as the reader returns it, so a name with different case or a
     * prefix misses the lookup.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * Expects the reader to sit just past this element's start tag with its name already read. The
     * caller closes the element afterwards, as the Wrapper adapter's return binder and its
     * following reader.endElement() show.
     */
    override fun fromXml(reader: XmlReader, xml: TikXmlConfig): GetDisclosureStatementResponseData {
        // Fields that are never set stay null, so a missing child gives a null property. A
        // repeated child overwrites the earlier one: <errCode>A</errCode><errCode>B</errCode>
        // leaves errCode = "B".
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val xmlAttributeName = reader.nextAttributeName()
            // Attribute names starting with xmlns are never rejected, so namespace declarations
            // pass even when xml.exceptionOnUnreadXml() is set.
            if (xml.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + xmlAttributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // The loop returns once neither reader.hasElement() nor reader.hasTextContent() holds. Its only break leads to
        // the text-content exception after the loop.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val xmlElementTagName = reader.nextElementName()
                // Get child element binder
                val childElementBinder = childElementBinders[xmlElementTagName]
                if (childElementBinder != null) {
                    // The binder reads the child's attributes and text. endElement then closes the
                    // child, so the next pass of the loop starts at its next sibling.
                    childElementBinder.fromXml(reader, xml, valueHolder)
                    reader.endElement()
                } else {
                    if (xml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$xmlElementTagName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // An unmatched tag is never stored. reader.skipRemainingElement() is called and parsing
                    // continues with the next child.
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // Worked example: <errCode>0</errCode><pdfFile>abc</pdfFile> followed by the end
                // of the element gives errCode = "0", errMsg = null, pdfFile = "abc".
                return GetDisclosureStatementResponseData(
                    valueHolder.errCode,
                    valueHolder.errMsg,
                    valueHolder.pdfFile
                )
            } else {
                // Text directly inside this element, outside any child, ends the loop and leads to
                // the exception below when unread XML is rejected. Otherwise that text is
                // discarded.
                if (xml.exceptionOnUnreadXml()) {
                    break
                }
                reader.skipTextContent()
            }
        }
        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
    }

    /**
     * Writes nothing at all for a null value. typeName picks the outer tag. The Wrapper adapter
     * passes "return", and a null typeName falls back to the same name, so both paths write
     * <return>.
     */
    override fun toXml(
        writer: XmlWriter,
        xml: TikXmlConfig,
        value: GetDisclosureStatementResponseData?,
        typeName: String?
    ) {
        if (value == null) {
            return
        }
        if (typeName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(typeName)
        }
        // Null fields are left out rather than written empty. For example, errCode = "0" with
        // errMsg = null gives <return><errCode>0</errCode></return>, which fromXml reads back with
        // errMsg null again.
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
        if (value.pdfFile != null) {
            writer.beginElement("pdfFile")
            if (value.pdfFile != null) {
                writer.textContent(value.pdfFile)
            }
            writer.endElement()
        }
        // Pairs with the writer.beginElement() call that named the outer element.
        writer.endElement()
    }

    /**
     * Mutable holder for a single fromXml call: the binders write into it and the final
     * constructor call reads from it.
     */
    internal class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var pdfFile: String? = null
    }

    /**
     * The three binders differ only in the field they set. Each one reads the child's attributes
     * under the same xmlns rule as fromXml, then takes the child's text content as the value.
     */
    init {
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val xmlAttributeName = reader.nextAttributeName()
                    if (xml.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$xmlAttributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.errCode = reader.nextTextContent()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val xmlAttributeName = reader.nextAttributeName()
                    if (xml.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$xmlAttributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.errMsg = reader.nextTextContent()
            }
        }
        childElementBinders["pdfFile"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val xmlAttributeName = reader.nextAttributeName()
                    if (xml.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$xmlAttributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.pdfFile = reader.nextTextContent()
            }
        }
    }
}
