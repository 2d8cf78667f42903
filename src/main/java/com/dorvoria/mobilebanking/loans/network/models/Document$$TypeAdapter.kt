/*
 * Maps the document element, with four text children byteArr, case360ID, fileName and name, to a
 * Document and back. fromXml drains the element's own attributes and walks its children, looking
 * each tag up in the binder map. A binder drains the child's attributes and stores the child's
 * text in the matching ValueHolder field, then the loop closes the child. When the closing tag of
 * document is reached, the Document is built from the holder. toXml writes each non-null field as
 * a child in fixed order, so reading that output back yields an equal Document.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes Document as the "document" element. Child tags are matched exactly, prefixes
 * included; a field whose element is absent stays null, and a null field writes no element.
 */
class `Document$$TypeAdapter` : TypeAdapter<Document> {
    /**
     * Keys are exact, case-sensitive tag names. Any tag outside the four falls to the unread path
     * in fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Each property binder has the same shape: drain the child's attributes, then take its
        // text. The child's opening tag has already been consumed by the loop in fromXml, which
        // also closes the child once the binder returns.
        childElementBinders["byteArr"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                // Kept as the string read from the element, with no conversion into bytes.
                value.byteArr = reader.nextTextContent()
            }
        }
        // The identifier is kept as text, so any leading zeros or formatting are preserved.
        childElementBinders["case360ID"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.case360ID = reader.nextTextContent()
            }
        }
        // Like the other three binders, an attribute on fileName is tolerated only when it is an
        // xmlns declaration or exceptionOnUnreadXml is off.
        childElementBinders["fileName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.fileName = reader.nextTextContent()
            }
        }
        // The element here is name, which is distinct from fileName; both are kept as separate
        // fields.
        childElementBinders["name"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.name = reader.nextTextContent()
            }
        }
    }

    /**
     * Called with the document element already opened. It returns once the reader reaches that
     * element's closing tag and leaves the tag to the caller.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): Document {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // A repeated child, for example two fileName elements, overwrites the earlier
                // value, so the last one wins.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, value)
                    // Closes the child the binder read, which puts the reader back at the document
                    // level for the next sibling.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Skips the unknown child whole, descendants included, so its content cannot
                    // be mistaken for document content.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside document belongs to no field, so it is rejected or
                // dropped.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path}' to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Any field whose child never appeared is still null from the ValueHolder.
        return Document(
            byteArr = value.byteArr,
            case360ID = value.case360ID,
            fileName = value.fileName,
            name = value.name
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Document?, overridingXmlElementTagName: String?) {
        if (value == null) return
        writer.beginElement(overridingXmlElementTagName ?: "document")
        // A null field is left out rather than written as an empty element, so absent and null
        // read back the same.
        if (value.byteArr != null) {
            writer.beginElement("byteArr")
            writer.textContent(value.byteArr)
            writer.endElement()
        }
        if (value.case360ID != null) {
            writer.beginElement("case360ID")
            writer.textContent(value.case360ID)
            writer.endElement()
        }
        if (value.fileName != null) {
            writer.beginElement("fileName")
            writer.textContent(value.fileName)
            writer.endElement()
        }
        if (value.name != null) {
            writer.beginElement("name")
            writer.textContent(value.name)
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Scratch state for a single fromXml call. A new holder is made per call, and the binders only
     * change the holder they are given.
     */
    class ValueHolder {
        var byteArr: String? = null
        var case360ID: String? = null
        var fileName: String? = null
        var name: String? = null
    }
}
