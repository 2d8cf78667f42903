/*
 * Converts CcDocumentReview to and from XML with TikXml's streaming reader and writer. fromXml
 * hands each child element to a binder looked up by tag name, which stores the child's text in a
 * per-call ValueHolder, and builds the data class when no content remains. toXml writes a wrapper
 * element holding one child per non-null field, docBytes first and then docType. Unmapped
 * attributes, elements and text throw IOException or are skipped, depending on
 * tikXml.exceptionOnUnreadXml().
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `CcDocumentReview$$TypeAdapter` : TypeAdapter<CcDocumentReview> {
    /**
     * Both fields start null, so a child that is absent from the input stays null in the result.
     */
    private class ValueHolder {
        var docBytes: String? = null
        var docType: String? = null
    }

    /**
     * Filled once in init with the two tag names "docBytes" and "docType", and only read
     * afterward.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Runs after the child's name has been read. It drains the child's attributes, then takes
        // its text; a repeated docBytes element overwrites the earlier value.
        childElementBinders.put("docBytes", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Attributes whose names start with "xmlns" never throw; any other attribute
                    // throws only when tikXml.exceptionOnUnreadXml() is true.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                //Read and set value
                holder.docBytes = reader.nextTextContent()
            }
        })
        childElementBinders.put("docType", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                //Read and set value
                holder.docType = reader.nextTextContent()
            }
        })
    }

    /**
     * Child elements other than docBytes and docType throw or are skipped depending on tikXml.exceptionOnUnreadXml();
     * a missing child leaves its field null.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): CcDocumentReview {
        // A new holder for each call, so nothing carries over between parsed elements.
        val holder = ValueHolder()

        // Attributes on the element itself never map to a field; this loop only checks them and
        // skips them.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Exits only through the return below, once neither a child element nor text remains; the
        // outer element is left for the caller to end.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders.get(childElementName)
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // The binder leaves the child's closing tag unread, so it is consumed here
                    // before the next child.
                    reader.endElement()
                    continue
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        //Skips the element and does not map it to java class
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    //Skip the element's text and does not map it to java class
                    reader.skipTextContent()
                }
            } else {
                // For example, input holding only <docType>X</docType> yields docType "X" and
                // docBytes null.
                return CcDocumentReview(
                    docBytes = holder.docBytes,
                    docType = holder.docType
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(xmlWriter: XmlWriter, tikXml: TikXmlConfig, value: CcDocumentReview?, elementName: String?) {
        // A null value writes nothing; a null elementName falls back to the tag
        // "ccDocumentReview".
        if (value != null) {
            if (elementName == null) {
                xmlWriter.beginElement("ccDocumentReview")
            } else {
                xmlWriter.beginElement(elementName)
            }

            // Null fields leave out their element entirely, so reading the output back gives null
            // again.
            val docBytes = value.docBytes
            if (docBytes != null) {
                xmlWriter.beginElement("docBytes")
                docBytes.let { it -> xmlWriter.textContent(it) }
                xmlWriter.endElement()
            }
            val docType = value.docType
            if (docType != null) {
                xmlWriter.beginElement("docType")
                docType.let { it -> xmlWriter.textContent(it) }
                xmlWriter.endElement()
            }

            // Closes the wrapper opened above, keeping the writer's nesting balanced.
            xmlWriter.endElement()
        }

    }
}
