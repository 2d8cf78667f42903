/*
 * Converts the response's return element into SubmitEgiftRewardResponseData and back. Three
 * binders, keyed errCode, errMsg and refno, each skip the child's attributes and store its text
 * content in the matching ValueHolder field. The main fromXml loop dispatches children to these
 * binders and handles unknown elements, text and attributes according to
 * tikXml.exceptionOnUnreadXml(). toXml writes the same three tag names in a fixed order under
 * return or the caller's name, so written output uses the tags the reader looks up. The caller
 * reads the element name before fromXml runs and closes the element after it.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitEgiftRewardResponseData$$TypeAdapter` : TypeAdapter<SubmitEgiftRewardResponseData> {
    /**
     * Every field starts at null rather than the data class default, so a missing child reaches
     * the result as null.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var refNo: String? = null
    }

    /**
     * The refno key is lower case while the field is refNo; matching is on the exact tag string,
     * so a child tagged refNo would not be bound.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Skip the element's attributes before reading its text
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // In strict mode a non-xmlns attribute on the child aborts the whole parse;
                    // otherwise its value is skipped so the reader can reach the text.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Text is read only after every attribute has been consumed; a repeated errCode
                // child overwrites the earlier value.
                value.errCode = reader.nextTextContent()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Same steps as errCode, feeding errMsg.
                value.errMsg = reader.nextTextContent()
            }
        }
        childElementBinders["refno"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Same steps again, storing the refno text in refNo.
                value.refNo = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitEgiftRewardResponseData {
        val vh = ValueHolder()
        // Attributes are not mapped; in strict mode any non-namespace attribute is an error
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName +
                        "' at path " + reader.path + " to java class. Have you annotated such a field in your java " +
                        "class to map this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // For <return><errCode>00</errCode><refno>R1</refno></return>, the loop binds errCode to
        // 00 and refNo to R1, finds no errMsg, and stops at the closing tag; an extra <note> child
        // would be skipped in lenient mode and would throw in strict mode.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String = reader.nextElementName()
                val tagElementBinder = childElementBinders[tagName]
                if (tagElementBinder != null) {
                    tagElementBinder.fromXml(reader, tikXml, vh)
                    // Closes the child after its binder has read the text, keeping the reader on
                    // the next sibling.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + "> at " +
                                "path '" + reader.path + "' to java class. Have you annotated such a field in your " +
                                "java class to map this xml attribute? Otherwise you can turn this error message off " +
                                "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml " +
                            "element's text content? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Lenient mode drops stray text between the children.
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // The holder values are passed explicitly and override the constructor defaults, so the
        // example above gives errMsg null, not an empty string.
        return SubmitEgiftRewardResponseData(errCode = vh.errCode, errMsg = vh.errMsg, refNo = vh.refNo)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitEgiftRewardResponseData?, nameOverride: String?) {
        // A null value writes no return element.
        if (value == null) {
            return
        }
        if (nameOverride == null) {
            // return is the default tag; a parent adapter can pass its own name instead.
            writer.beginElement("return")
        } else {
            writer.beginElement(nameOverride)
        }
        // Null fields are left out entirely, while "" is written as an empty element. Reading that
        // element back depends on what reader.nextTextContent() returns for empty text, so null and "" may not
        // survive a round trip alike.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            if (value.errCode != null) {
                writer.textContent(value.errCode)
            }
            writer.endElement()
        }
        // Fields are written in the order errCode, errMsg, refno; the reader does not depend on
        // that order because it looks children up by name.
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) {
                writer.textContent(value.errMsg)
            }
            writer.endElement()
        }
        if (value.refNo != null) {
            writer.beginElement("refno")
            if (value.refNo != null) {
                writer.textContent(value.refNo)
            }
            writer.endElement()
        }
        // Closes the return element opened above, after all three optional children.
        writer.endElement()
    }
}
