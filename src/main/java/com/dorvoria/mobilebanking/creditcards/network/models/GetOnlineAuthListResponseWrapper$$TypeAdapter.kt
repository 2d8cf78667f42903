/*
 * Converts a GetOnlineAuthListResponseWrapper to and from XML through TikXml. Writing opens the
 * wrapper element, declares the ns0 prefix and hands the nested data to the registered
 * GetOnlineAuthListResponseData adapter under a "return" element. Reading skips the wrapper's
 * attributes, then walks its children. Each "return" child goes to its binder in
 * childElementBinders, which fills a ValueHolder, and the holder becomes the immutable result once
 * the children run out. Writing and reading use the same "return" tag, so a written value reads
 * back to an equal wrapper.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetOnlineAuthListResponseWrapper$$TypeAdapter` : TypeAdapter<GetOnlineAuthListResponseWrapper> {

    /**
     * Maps a child tag name to the code that parses that child into the holder; it is filled once
     * in init and only read afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap()

        // This is the only entry, so "return" is the only recognized child tag and every other
        // child is treated as unknown.
        this.childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.data = tikXml.getTypeAdapter(GetOnlineAuthListResponseData::class.java).fromXml(reader, tikXml)
            }
        })
    }

    /**
     * A null value writes nothing at all, not even an empty element; a null elementName falls back
     * to the default tag.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetOnlineAuthListResponseWrapper?, elementName: String?) {
        if (value == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("ns0:getOnlineAuthListResponse")
        } else {
            writer.beginElement(elementName)
        }

        // Declared on the element just opened, so the prefix is in scope for everything nested
        // inside it.
        writer.namespace("ns0", "http://bank.example/")

        // A null data field is omitted entirely, so reading this output back leaves data null.
        if (value.data != null) {
            tikXml.getTypeAdapter(GetOnlineAuthListResponseData::class.java).toXml(writer, tikXml, value.data, "return")
        }

        writer.endElement()
    }

    /**
     * Expects the reader just past the wrapper's name with its attributes still pending, which is
     * why attributes are consumed before any child is looked at.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetOnlineAuthListResponseWrapper {
        val holder = ValueHolder()

        // Attributes are skipped; unknown ones fail only when unread xml raises errors
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Names starting with xmlns are exempt even in strict mode, so namespace declarations
            // such as the one toXml writes never make reading fail.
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
                    // The binder reads the child's content but leaves its end tag; endElement on
                    // the next line closes it, and without that call the reader would stay inside
                    // the child.
                    childElementBinder!!.fromXml(reader, tikXml, holder)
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
                // Reached when neither a child nor text is left, that is, at the wrapper's own
                // end, which the caller closes.
                break
            }
        }

        // If no "return" child appeared, data is null; if several appeared, the last one wins
        // because each overwrote holder.data.
        return GetOnlineAuthListResponseWrapper(holder.data)
    }

    class ValueHolder {
        var data: GetOnlineAuthListResponseData? = null
    }
}
