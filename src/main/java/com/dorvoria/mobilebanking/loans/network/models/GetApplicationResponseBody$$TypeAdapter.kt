/*
 * Converts GetApplicationResponseBody to and from the body element of the response, handing its
 * single child to the adapter that config returns for GetApplicationResponseWrapper. toXml writes
 * S:Body by default, with the wrapper under ns0:getApplicationResponse. fromXml skips or rejects
 * attributes and loose text, sends the one recognised child through its binder into a ValueHolder
 * and builds the body. This side uses the S and ns0 prefixes, while the request types use env and
 * ns1.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// Reads and writes GetApplicationResponseBody as the SOAP response body element.

class `GetApplicationResponseBody$$TypeAdapter` : TypeAdapter<GetApplicationResponseBody> {

    /**
     * The wrapper stays null if the response body has no ns0:getApplicationResponse child; a
     * second such child replaces the first.
     */
    private class ValueHolder {
        var wrapper: GetApplicationResponseWrapper? = null
    }

    /**
     * Lookup is by the exact prefixed name, so a response that uses another prefix for the same
     * element is treated as unknown: it throws in strict mode and is skipped otherwise, which
     * leaves wrapper null.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: GetApplicationResponseBody?, elementName: String?) {
        if (value!=null) {
            // The default name applies only when the caller passes null for elementName.
            writer.beginElement(elementName ?: "S:Body")

            if (value.wrapper!=null) {
                val wrapperAdapter = config.getTypeAdapter(GetApplicationResponseWrapper::class.java)
                wrapperAdapter.toXml(writer, config, value.wrapper, "ns0:getApplicationResponse")
            }

            writer.endElement()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): GetApplicationResponseBody {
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

        // Ends when the reader reports neither a further child element nor text, that is, at the
        // end of the body's content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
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
                // Text placed directly in the body, outside any child, is rejected in strict mode
                // and skipped otherwise.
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

        val value = GetApplicationResponseBody(wrapper = holder.wrapper)
        return value
    }

    init {

        childElementBinders["ns0:getApplicationResponse"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // The wrapper adapter reads the child's content, and the loop in fromXml closes
                // the element after it returns.
                val wrapperAdapter = config.getTypeAdapter(GetApplicationResponseWrapper::class.java)
                value.wrapper = wrapperAdapter.fromXml(reader, config)
            }
        }
    }
}
