/*
 * Maps the return element of the reward response to SubmitMabuhayMilesRewardResponseData and back,
 * covering three text-only children: errCode, errMsg and refno. fromXml drains the element's own
 * attributes, then walks its children. Each known tag goes to a binder in childElementBinders,
 * which skips the child's attributes and stores its text in a ValueHolder. Once no content
 * remains, the collected values become the result. toXml writes the same three children in a fixed
 * order and leaves out any field that is null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitMabuhayMilesRewardResponseData$$TypeAdapter` : TypeAdapter<SubmitMabuhayMilesRewardResponseData> {
    /**
     * Filled in init, which must stay below this declaration because Kotlin runs property
     * initializers and init blocks in source order.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitMabuhayMilesRewardResponseData {
        // Each field starts as null and only a matched child sets it. An absent element therefore
        // produces null in the result rather than the constructor's default.
        var valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val tagName = reader.nextAttributeName()
            // Attributes other than xmlns declarations throw when tikXml.exceptionOnUnreadXml() is true and are
            // skipped otherwise.
            if (tikXml.exceptionOnUnreadXml() && !tagName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + tagName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            // Each pass consumes one child element or one run of text. The loop ends when the
            // reader reports neither, which is this element's end.
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // Lookup is exact and case-sensitive: a child named refNo instead of refno has no
                // binder, so it is skipped or rejected as unread.
                val elementBinder = childElementBinders[tagName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, valueHolder)
                    // Binders read only the text and leave the closing tag to this call.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Consumes the unknown child through its closing tag, which is why endElement
                    // is not called on this path.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // A child that appears twice keeps the text from its last occurrence, since each
                // binder overwrites its holder field.
                return SubmitMabuhayMilesRewardResponseData(
                    errCode = valueHolder.errCode,
                    errMsg = valueHolder.errMsg,
                    refNo = valueHolder.refNo
                )
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitMabuhayMilesRewardResponseData?, typeName: String?) {
        if (value == null) {
            return
        } else {
            if (typeName == null) {
                // A caller nesting this object supplies its own element name; return is used only
                // when none is given.
                writer.beginElement("return")
            } else {
                writer.beginElement(typeName)
            }
            // Null fields are left out entirely, so reading the output back gives null for them
            // again.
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
            if (value.refNo != null) {
                // The element name is lowercase refno while the property is refNo. The reading
                // binder uses the same lowercase key, so writing and reading stay in step.
                writer.beginElement("refno")
                if (value.refNo != null) {
                    writer.textContent(value.refNo)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Scratch space for one fromXml call. Its three fields map one-to-one onto the result's
     * constructor arguments.
     */
    internal class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var refNo: String? = null
    }

    init {
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // Drains the child's attributes before its text is read. Names other than xmlns
                // ones throw only when exceptionOnUnreadXml is on, with a shorter message than the
                // top-level checks.
                while (reader.hasAttribute()) {
                    val tagName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !tagName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + tagName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.errCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val tagName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !tagName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + tagName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.errMsg = reader.nextTextContent()
            }
        })
        childElementBinders.put("refno", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val tagName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !tagName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + tagName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.refNo = reader.nextTextContent()
            }
        })
    }
}
