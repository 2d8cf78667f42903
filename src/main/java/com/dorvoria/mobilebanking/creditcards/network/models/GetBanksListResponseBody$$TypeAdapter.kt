/*
 * Converts GetBanksListResponseBody to and from the SOAP body of the bank-list response. fromXml
 * applies the same attribute and child rules as the request adapters. It sends the
 * ns0:getBanksListResponse child to the GetBanksListResponseWrapper adapter found in config and
 * stores the result in a per-call holder. toXml mirrors this: it writes S:Body by default and the
 * wrapper under ns0:getBanksListResponse, so reading what it writes gives the wrapper back.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetBanksListResponseBody$$TypeAdapter` : TypeAdapter<GetBanksListResponseBody> {

    /**
     * The one entry is keyed by ns0:getBanksListResponse, prefix included. The same element under
     * any other prefix, or none, is treated as unknown.
     */
    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders.put("ns0:getBanksListResponse",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader,
                                         config: TikXmlConfig, holder: ValueHolder) {
                        // The wrapper adapter reads the element's contents. The binder leaves the
                        // element open, because the loop calls endElement afterwards.
                        holder.wrapper = config.getTypeAdapter(GetBanksListResponseWrapper::class.java)
                                .fromXml(reader, config) as GetBanksListResponseWrapper?
                    }
                })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader,
                         config: TikXmlConfig): GetBanksListResponseBody {
        // State lives in this holder, not in the adapter, so each call starts with wrapper set to
        // null.
        val holder = ValueHolder()
        // Attributes on the body, other than names starting with xmlns, throw only when config.exceptionOnUnreadXml()
        // is true.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" +
                        attributeName + "' at path " + reader.path + " to java class." +
                        " Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Unrecognised children and text throw or are skipped depending on config.exceptionOnUnreadXml(), so extra
        // server content can fail parsing.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                // With config.exceptionOnUnreadXml() false, a body that holds only some other
                // element is skipped, and the result has a null wrapper.
                val binder = childElementBinders[elementName]

                if (binder != null) {
                    // A second ns0:getBanksListResponse child would overwrite the first, so only
                    // the last is kept.
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName +
                                "> at path '" + reader.path + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // No attributes, child elements or text remain in the body, so parsing at this
                // level is complete.
                break
            }
        }

        // The wrapper is null when no matching child was present, so callers must handle a body
        // without a response.
        val getBanksListResponseBody = GetBanksListResponseBody(holder.wrapper)
        return getBanksListResponseBody
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig,
                       value: GetBanksListResponseBody?,
                       elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                // Default root, used only when the caller passes no element name.
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(elementName)
            }

            // A null wrapper produces an empty body element with no children.
            if (value.wrapper != null) {
                config.getTypeAdapter(GetBanksListResponseWrapper::class.java).toXml(writer, config, value.wrapper, "ns0:getBanksListResponse")
            }

            // Closes whichever body element was opened above.
            writer.endElement()
        }

    }

    private class ValueHolder {
        var wrapper: GetBanksListResponseWrapper? = null
    }
}
