/*
 * Converts the getPromos payload, three string fields, to and from XML through TikXml. toXml
 * writes each non-null field as a child element holding text, with the property systemId mapped to
 * the tag systemID. fromXml sends each child, by tag, to a binder that skips the child's
 * attributes and stores its text in a ValueHolder. Once no children are left, it builds
 * GetPromosRequestData from the holder. Unlike the envelope and body adapters, the binders here
 * read text directly instead of calling another type adapter.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetPromosRequestData$$TypeAdapter` : TypeAdapter<GetPromosRequestData> {

    /**
     * Three entries, one per tag; names are compared exactly, so a child named systemId rather
     * than systemID is treated as unknown.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap()

        this.childElementBinders.put("wsUserName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Attributes have to be consumed before the text can be read, so they are skipped
                // first; in strict mode any attribute on the field element not starting with xmlns
                // throws.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                // A repeated wsUserName child overwrites the earlier value, so the last occurrence
                // wins.
                holder.wsUserName = reader.nextTextContent()
            }
        })

        this.childElementBinders.put("wsPassword", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                // Handled like wsUserName: attributes are skipped, then the text is stored, and a
                // later duplicate replaces an earlier one.
                holder.wsPassword = reader.nextTextContent()
            }
        })

        this.childElementBinders.put("systemID", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }

                    reader.skipAttributeValue()
                }

                // The tag is systemID but the holder field is systemId; on the reading side this
                // binder is the only place the two names meet.
                holder.systemId = reader.nextTextContent()
            }
        })

    }

    /**
     * Fields are written in the fixed order wsUserName, wsPassword, systemID; the reader does not
     * depend on that order, since it dispatches by tag.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetPromosRequestData?, elementName: String?) {
        if (value == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("ns1:getPromos")
        } else {
            writer.beginElement(elementName)
        }

        // A null field produces no element at all, so for GetPromosRequestData("u", null, "s")
        // only wsUserName and systemID are written, and wsPassword reads back as null.
        if (value.wsUserName != null) {
            writer.beginElement("wsUserName")
            if (value.wsUserName != null) {
                writer.textContent(value.wsUserName)
            }
            writer.endElement()
        }

        if (value.wsPassword != null) {
            writer.beginElement("wsPassword")
            if (value.wsPassword != null) {
                writer.textContent(value.wsPassword)
            }
            writer.endElement()
        }

        if (value.systemId != null) {
            // The tag differs in case from the property and matches the key the reader looks up.
            writer.beginElement("systemID")
            if (value.systemId != null) {
                writer.textContent(value.systemId)
            }
            writer.endElement()
        }

        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetPromosRequestData {
        val holder = ValueHolder()

        // Attributes are skipped; unknown ones fail only when unread xml raises errors
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName'" + " at path " + reader.path + " to java class. Have you annotated such a field in your java class" + " to map this xml attribute?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // Child elements go to their binders; text content is skipped or rejected
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()" + ".")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {

                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map" + " the xml element's text content?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()" + ".")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // Any field whose element never appeared stays null; the constructor receives the three
        // holder values in declaration order.
        return GetPromosRequestData(holder.wsUserName, holder.wsPassword, holder.systemId)
    }

    /**
     * Mutable accumulator: fields are set as elements arrive in any order, and only the final
     * values reach the immutable data class.
     */
    class ValueHolder {
        var wsUserName: String? = null
        var wsPassword: String? = null
        var systemId: String? = null
    }
}
