/*
 * Maps the innermost part of the password-change response to and from
 * MobileHrChangePasswordResponseData: an element whose "errCode" and "errMsg" children hold text.
 * Unlike the envelope and body adapters, its binders read leaf values themselves. Each one skips
 * the child's attributes and then takes the child's text with reader.nextTextContent(). fromXml
 * runs the binders over the children, and toXml writes each non-null field back as its own child
 * element, under "return" by default. Both fields are kept as raw strings, with no parsing or
 * checks.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `MobileHrChangePasswordResponseData$$TypeAdapter` : TypeAdapter<MobileHrChangePasswordResponseData> {

    /**
     * Holds exactly the two keys put in by init. A lookup compares the tag string as read, with no
     * namespace handling.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    init {
        // Attributes on the field element are checked the same way as on the parent: "xmlns" names
        // pass, and others throw only when tikXml.exceptionOnUnreadXml() is true.
        childElementBinders["errCode"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    // Takes the element's text as it stands. The caller's reader.endElement() then
                    // closes <errCode>. A repeated errCode overwrites the earlier value.
                    valueHolder.errCode = reader.nextTextContent()
                }
            }
        // Same steps as the errCode binder, but the text goes into errMsg.
        childElementBinders["errMsg"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.errMsg = reader.nextTextContent()
                }
            }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrChangePasswordResponseData {
        // Both fields start as null, and a field whose child never appears stays null in the
        // result.
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                                      + attributeName
                                      + "' at path " + reader.path
                                      + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Skipping the value moves the reader on to the next attribute or to the children.
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                // Opens the child to read its name. The binder path and the skip path each close
                // it.
                reader.beginElement()
                val tagName = reader.nextElementName()
                // Only "errCode" and "errMsg" have binders. Any other child throws when tikXml.exceptionOnUnreadXml()
                // is true and is otherwise passed over.
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <"
                                              + tagName
                                              + "> at path '"
                                              + reader.path
                                              + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else {
                // The loop exits once reader.hasElement() and reader.hasTextContent() both return false.
                if (!reader.hasTextContent()) {
                    break
                }
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '"
                                          + reader.path
                                          + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            }
        }
        // Example: children errCode "12" and errMsg "abc" give
        // MobileHrChangePasswordResponseData("12", "abc"). With only errCode present, errMsg is
        // null.
        return MobileHrChangePasswordResponseData(valueHolder.errCode, valueHolder.errMsg)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrChangePasswordResponseData?, elementName: String?) {
        // A null value writes nothing.
        if (value == null) {
            return
        }
        if (elementName == null) {
            // When no tag is given, the element is named "return".
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }
        // A null field is left out entirely rather than written as an empty element. A value with
        // both fields null therefore writes just the outer element, with no children.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            if (value.errCode != null) {
                writer.textContent(value.errCode)
            }
            writer.endElement()
        }
        // errMsg is written after errCode, so the output order is fixed whatever the order was on
        // input.
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) {
                writer.textContent(value.errMsg)
            }
            writer.endElement()
        }
        // Closes the outer element opened above.
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call, copied into the immutable data class at the end.
     */
    class ValueHolder {

        var errCode: String? = null
        var errMsg: String? = null
    }
}
