/*
 * Reads and writes a response result made of an error code and an error message, both plain
 * strings, as XML for TikXml. Reading walks the element's attributes and then its children, and
 * hands errCode and errMsg to binders that each store the child's text in a ValueHolder. Once
 * nothing is left, it builds the immutable result. Writing puts each non-null field in a text-only
 * child inside an element named return by default. The two fields are independent: either may be
 * missing on read or left out on write.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TypeAdapter implementation for the following XmlClass:
 * UpdateApplicationResponseData
 * [errCode errCode : String]
 * [errMsg errMsg : String]
 */
class `UpdateApplicationResponseData$$TypeAdapter` :
    TypeAdapter<UpdateApplicationResponseData> {
    /**
     * Two entries, errCode and errMsg, matched as exact tag names with no prefix.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UpdateApplicationResponseData {
        val holder: ValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations are always tolerated; any other attribute on the result
            // element fails only under exceptionOnUnreadXml.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Children can come in any order, since each is looked up by name on every pass.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    // The binder reads only the child's text; endElement then closes the child
                    // before the next pass.
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "'" +
                                " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Unlisted children, for example an added status element, are skipped whole
                    // unless exceptionOnUnreadXml is on.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // Example: a return element holding only an errMsg child gives errCode null and
                // errMsg set.
                return UpdateApplicationResponseData(holder.errCode, holder.errMsg)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: UpdateApplicationResponseData?,
        elementName: String?
    ) {
        if (value == null)
            return
        // Callers that pass no name get return as the element name.
        if (elementName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }

        // Fields are written only when non-null, so a result with both null writes an empty return
        // element.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            if (value.errCode != null) writer.textContent(value.errCode)
            writer.endElement()
        }

        // errMsg is written after errCode, so output order is fixed whatever the input order was.
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) writer.textContent(value.errMsg)
            writer.endElement()
        }

        writer.endElement()
    }

    init {
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(xmlReader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Attributes on the errCode child must be read past before its text can be read; a
                // non-xmlns one throws, with a shorter message, only under exceptionOnUnreadXml.
                while (xmlReader.hasAttribute()) {
                    val attributeName = xmlReader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.path)
                    }
                    xmlReader.skipAttributeValue()
                }

                // The parent loop closes errCode with endElement after this returns; a repeated
                // errCode overwrites the earlier value.
                value.errCode = xmlReader.nextTextContent()
            }
        } // end binder

        // Follows the same attribute and text rules as the errCode binder.
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(xmlReader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (xmlReader.hasAttribute()) {
                    val attributeName = xmlReader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.path)
                    }
                    xmlReader.skipAttributeValue()
                }

                // A repeated errMsg also overwrites, so the last one wins.
                value.errMsg = xmlReader.nextTextContent()
            }
        } // end binder
    }

    /**
     * Mutable store for both strings while children are read; either stays null if its element
     * never appears.
     */
    internal class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
    }
}
