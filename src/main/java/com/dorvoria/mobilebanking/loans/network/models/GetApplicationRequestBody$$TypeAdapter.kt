/*
 * Converts GetApplicationRequestBody to and from the XML element that wraps the getApplication
 * request, handing the nested request data to the adapter that config returns for
 * GetApplicationRequestData. toXml opens the body element, passes the data to that adapter under
 * the name ns1:getApplication and closes the element. fromXml skips or rejects attributes and
 * stray text, routes each child element through childElementBinders into a mutable ValueHolder,
 * and then builds the immutable body from it. The binder map is filled once in init and is only
 * read after that.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// Reads and writes GetApplicationRequestBody as the SOAP body element.

class `GetApplicationRequestBody$$TypeAdapter` : TypeAdapter<GetApplicationRequestBody> {

    /**
     * Mutable scratch space for fromXml, needed because the data class has only vals; data stays
     * null when no ns1:getApplication child is read, and a repeated child overwrites the earlier
     * value.
     */
    private class ValueHolder {
        var data: GetApplicationRequestData? = null
    }

    /**
     * Keyed by the exact prefixed tag name, so a child such as ns2:getApplication does not match
     * and falls to the unknown-element branch. It must be declared above init, which fills it.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: GetApplicationRequestBody?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value!=null) {
            writer.beginElement(elementName ?: "env:Body")

            // With null data the body element is still written, but it is empty.
            if (value.data!=null) {
                val dataAdapter = config.getTypeAdapter(GetApplicationRequestData::class.java)
                dataAdapter.toXml(writer, config, value.data, "ns1:getApplication")
            }

            writer.endElement()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): GetApplicationRequestBody {
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns"))
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            else
                reader.skipAttributeValue()

        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // The binder reads only the content of the child; closing it here keeps the
                    // reader at the right level, so the loop sees the next sibling.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml())
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                else
                    reader.skipRemainingElement()

            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml())
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class." +
                                " Have you annotated such a field in your java class to map the xml element's text content?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                else
                    reader.skipTextContent()

            } else break
        }

        val value = GetApplicationRequestBody(data = holder.data)
        return value
    }

    init {

        childElementBinders["ns1:getApplication"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                val dataAdapter = config.getTypeAdapter(GetApplicationRequestData::class.java)
                value.data = dataAdapter.fromXml(reader, config)
            }
        }
    }
}
