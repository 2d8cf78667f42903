/*
 * Converts between LoanDetailsName objects and XML elements whose child elements firstName,
 * lastName, middleName and suffix each carry one text value. Reading goes through fromXml, which
 * screens the element's own attributes and then walks its children. Each known tag is handed to
 * the matching binder in childElementBinders, which stores the text in a ValueHolder. The
 * LoanDetailsName is built from that holder only after the element's content is used up. Writing
 * goes through toXml, which emits one child element per non-null property, so a written object
 * reads back with the same values. Whether unmapped attributes, elements or stray text raise an
 * IOException or are skipped depends on exceptionOnUnreadXml in the TikXmlConfig passed to each
 * call.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * An instance keeps no per-read state. The binder map is filled once in init and only read
 * afterwards, and each fromXml call creates its own ValueHolder.
 */
class `LoanDetailsName$$TypeAdapter` : TypeAdapter<LoanDetailsName> {
    /**
     * Maps an XML child tag name to the code that reads that child into the holder. Lookups are
     * exact string matches, so a tag spelled with other letter case, such as FirstName, finds no
     * binder and is handled as an unknown element.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * Mutable scratch copy of the four properties, needed because LoanDetailsName takes its values
     * only through the constructor. Each field stays null until its element is read, and a second
     * element with the same tag overwrites the first.
     */
    private class ValueHolder {
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var suffix: String? = null
    }

    /**
     * Registers one binder per child tag. Each key must match the tag toXml writes for the same
     * property, or a written value would not read back.
     */
    init {
        childElementBinders["firstName"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    xmlReader: XmlReader,
                    typeAdapters: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    // When a binder runs, the parent loop has already begun the child element and
                    // read its name, so the reader sits at the child's attributes. They are
                    // consumed here so the reader reaches the text content.
                    while (xmlReader.hasAttribute()) {
                        val nextAttributeName: String = xmlReader.nextAttributeName()
                        // Attributes whose names start with xmlns, such as namespace declarations,
                        // are skipped without error. Any other attribute fails only when
                        // exceptionOnUnreadXml is on.
                        if (typeAdapters.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + nextAttributeName
                                        + "' at path " + xmlReader.path,
                            )
                        }
                        xmlReader.skipAttributeValue()
                    }
                    // Stores the element's text. The closing tag is not consumed here; endElement
                    // in the parent loop consumes it after this binder returns.
                    holder.firstName = xmlReader.nextTextContent()
                }
            }
        // This binder and the next two repeat the same attribute check and differ only in the
        // holder field they fill.
        childElementBinders["lastName"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    xmlReader: XmlReader,
                    typeAdapters: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    while (xmlReader.hasAttribute()) {
                        val nextAttributeName: String = xmlReader.nextAttributeName()
                        if (typeAdapters.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + nextAttributeName
                                        + "' at path " + xmlReader.path,
                            )
                        }
                        xmlReader.skipAttributeValue()
                    }
                    holder.lastName = xmlReader.nextTextContent()
                }
            }
        childElementBinders["middleName"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    xmlReader: XmlReader,
                    typeAdapters: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    while (xmlReader.hasAttribute()) {
                        val nextAttributeName: String = xmlReader.nextAttributeName()
                        if (typeAdapters.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + nextAttributeName
                                        + "' at path " + xmlReader.path,
                            )
                        }
                        xmlReader.skipAttributeValue()
                    }
                    holder.middleName = xmlReader.nextTextContent()
                }
            }
        childElementBinders["suffix"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    xmlReader: XmlReader,
                    typeAdapters: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    while (xmlReader.hasAttribute()) {
                        val nextAttributeName: String = xmlReader.nextAttributeName()
                        if (typeAdapters.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + nextAttributeName
                                        + "' at path " + xmlReader.path,
                            )
                        }
                        xmlReader.skipAttributeValue()
                    }
                    holder.suffix = xmlReader.nextTextContent()
                }
            }
    }

    /**
     * Expects the reader inside the LoanDetailsName element with its start tag already opened. It
     * returns with that element's closing tag still unread, for the caller to consume.
     */
    @Throws(IOException::class)
    override fun fromXml(
        xmlReader: XmlReader,
        typeAdapters: TikXmlConfig,
    ): LoanDetailsName {
        val holder = ValueHolder()
        // Attributes on the element itself map to no property, so each one is either rejected or
        // skipped. Names starting with xmlns are exempt from the error.
        while (xmlReader.hasAttribute()) {
            val nextAttributeName: String = xmlReader.nextAttributeName()
            if (typeAdapters.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + nextAttributeName +
                            "' at path " + xmlReader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                )
            }
            xmlReader.skipAttributeValue()
        }
        // Each pass handles one child element or one piece of text. When neither remains, the
        // closing tag has been reached and the loop stops.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val elementName: String = xmlReader.nextElementName()
                // Children may arrive in any order and any of them may be missing, because each is
                // looked up by name. A missing child leaves its property null.
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(xmlReader, typeAdapters, holder)
                    // Closes the known child after its binder has read the text, returning the
                    // reader to the level of this element's other children.
                    xmlReader.endElement()
                    continue
                }
                // Unknown child. With exceptionOnUnreadXml on, the read fails here and nothing is
                // returned. Otherwise skipRemainingElement drops the whole child together with its
                // closing tag, so endElement is not called for it.
                if (typeAdapters.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName +
                                "> at path '" + xmlReader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                }
                xmlReader.skipRemainingElement()
            } else {
                // Text placed directly inside this element, outside any child, maps to no property
                // and is rejected or skipped under the same setting.
                if (xmlReader.hasTextContent()) {
                    if (typeAdapters.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + xmlReader.path +
                                    " to java class. Have you annotated such a field in your java class to map the xml element's text content?" +
                                    " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                        )
                    }
                    xmlReader.skipTextContent()
                } else {
                    break
                }
            }
        }
        // Built only after the loop ends, so the object reflects every child read. An element with
        // no children yields a LoanDetailsName whose four properties are all null.
        val result =
            LoanDetailsName(
                firstName = holder.firstName,
                lastName = holder.lastName,
                middleName = holder.middleName,
                suffix = holder.suffix,
            )
        return result
    }

    /**
     * A null value writes nothing, not even an empty element.
     */
    @Throws(IOException::class)
    override fun toXml(
        xmlWriter: XmlWriter,
        typeAdapters: TikXmlConfig,
        value: LoanDetailsName?,
        elementName: String?,
    ) {
        if (value != null) {
            // With no tag name given, the element is written as loanDetailsName. A parent that
            // embeds this type passes its own tag instead.
            if (elementName == null) {
                xmlWriter.beginElement("loanDetailsName")
            } else {
                xmlWriter.beginElement(elementName)
            }
            // Null properties are omitted rather than written as empty elements, so they read back
            // as null. Example: firstName Ann and lastName Lee, with the others null, write
            // <loanDetailsName><firstName>Ann</firstName><lastName>Lee</lastName></loanDetailsName>.
            if (value.firstName != null) {
                xmlWriter.beginElement("firstName")
                if (value.firstName != null) {
                    xmlWriter.textContent(value.firstName)
                }
                xmlWriter.endElement()
            }
            if (value.lastName != null) {
                xmlWriter.beginElement("lastName")
                if (value.lastName != null) {
                    xmlWriter.textContent(value.lastName)
                }
                xmlWriter.endElement()
            }
            if (value.middleName != null) {
                xmlWriter.beginElement("middleName")
                if (value.middleName != null) {
                    xmlWriter.textContent(value.middleName)
                }
                xmlWriter.endElement()
            }
            if (value.suffix != null) {
                xmlWriter.beginElement("suffix")
                if (value.suffix != null) {
                    xmlWriter.textContent(value.suffix)
                }
                xmlWriter.endElement()
            }
            // Closes the element opened above under whichever tag it used. Children are always
            // written in this fixed order, while fromXml accepts them in any order.
            xmlWriter.endElement()
        }
    }
}
