/*
 * Converts the SOAP body of a getPromos request to and from XML through TikXml. toXml opens
 * env:Body, or the caller's tag, and delegates the payload to the GetPromosRequestData adapter
 * under the prefixed tag ns1:getPromos. It declares no namespaces itself, so both prefixes rely on
 * declarations written by an enclosing element such as the envelope. fromXml collects children
 * into a ValueHolder through childElementBinders and builds the body from it at the end.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetPromosRequestBody$$TypeAdapter` : TypeAdapter<GetPromosRequestBody> {

    /**
     * Keyed by the full prefixed tag, so lookup is an exact string compare against the name the
     * reader returns: a child read as plain getPromos, or with another prefix, finds no binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap()

        this.childElementBinders.put("ns1:getPromos", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.data = tikXml.getTypeAdapter(GetPromosRequestData::class.java).fromXml(reader, tikXml)
            }
        })

    }

    /**
     * The envelope adapter passes "env:Body" as elementName, so the default here matters only when
     * a body is written on its own.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetPromosRequestBody?, elementName: String?) {
        if (value == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(elementName)
        }

        if (value.data != null) {
            tikXml.getTypeAdapter(GetPromosRequestData::class.java).toXml(writer, tikXml, value.data, "ns1:getPromos")
        }

        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetPromosRequestBody {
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
                    // Reads the payload's content; the closing tag is consumed by endElement just
                    // after.
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()" + ".")
                    }
                    // In lenient mode the whole unknown subtree is skipped, nested children
                    // included, and parsing carries on with the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {

                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map" + " the xml element's text content?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()" + ".")
                }
                // Text directly inside the body belongs to no field, so it is discarded here.
                reader.skipTextContent()
            } else {
                break
            }
        }

        // data stays null when no ns1:getPromos child was present.
        return GetPromosRequestBody(holder.data)
    }

    class ValueHolder {
        var data: GetPromosRequestData? = null
    }
}
