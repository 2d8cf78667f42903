/*
 * Reads and writes the "ns0:getBanksListResponse" element of the list-of-banks response. Its one
 * known child, "return", is parsed with the GetBanksListResponseData adapter obtained from config.
 * fromXml follows the same steps as the other adapters: it first handles attributes, then
 * dispatches children by exact name into a ValueHolder, and then returns once neither elements nor
 * text remain. toXml writes the element, declares the ns0 namespace on it, and nests the data
 * under "return".
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import java.io.IOException
import java.util.HashMap

data class GetBanksListResponseWrapper(
    val data: GetBanksListResponseData? = null
)

// TikXml finds this adapter through its class name
class `GetBanksListResponseWrapper$$TypeAdapter` : TypeAdapter<GetBanksListResponseWrapper> {
    /**
     * The only key is "return", matching the default element name that the data adapter writes.
     */
    private val childElementBinders:MutableMap<String, ChildElementBinder<ValueHolder>>

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): GetBanksListResponseWrapper {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Only xmlns-prefixed attributes escape the strict check. With exceptionOnUnreadXml
            // off, every attribute is skipped.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "'" +
                    " at path " + reader.path + " to java class. Have you annotated such a field in your java class" +
                    " to map this xml attribute? Otherwise you can turn this error message off with " +
                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."

                )
            }
            else {
                reader.skipAttributeValue()
            }

        }

        // Child elements and text content may alternate, so keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementBinder:ChildElementBinder<ValueHolder>? = childElementBinders.get(childElementName)

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // endElement closes <return> after the data adapter has read its contents.
                    reader.endElement()
                }
                else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childElementName + ">" +
                        " at path '" + reader.path + "' to java class. Have you annotated such a field in your java class" +
                        " to map this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build()."

                    )
                }
                else {
                    reader.skipRemainingElement()
                }

            }

            // Text outside <return> is never mapped; it throws under strict config, and otherwise
            // it is skipped before the loop checks again.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class." +
                        " Have you annotated such a field in your java class to map the xml element's text content?" +
                        " Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                else {
                    reader.skipTextContent()
                }
            }

            else {
                // A response without <return> yields a wrapper whose data is null.
                return GetBanksListResponseWrapper(valueHolder.data)
            }
        }
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: GetBanksListResponseWrapper?, elementName: String?) {
        value ?: return
        // When the caller gives no element name, the default name and the ns0 declaration written
        // right after it keep the prefix bound on the start tag.
        val currentElementName = elementName?: "ns0:getBanksListResponse"
        writer.beginElement(currentElementName)
        writer.namespace("ns0", "http://bank.example/")

        // When data is null the wrapper element is written empty.
        if (value.data != null) {
            config.getTypeAdapter(GetBanksListResponseData::class.java).toXml(writer, config, value.data, "return")
        }

        writer.endElement()
    }

    // Collects the parsed values until the immutable object is built
    private class ValueHolder {
        var data:GetBanksListResponseData? = null
    }

    init {
        childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

        val returnElementName:String = "return"
        val returnElementBinder = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // The data adapter takes over while the reader is inside <return>. Any attribute
                // or child it rejects fails the whole parse.
                val item:GetBanksListResponseData? = config.getTypeAdapter(GetBanksListResponseData::class.java).fromXml(reader, config) as GetBanksListResponseData?
                valueHolder.data = item
            }
        }

        childElementBinders.put(returnElementName, returnElementBinder)
    }
}
