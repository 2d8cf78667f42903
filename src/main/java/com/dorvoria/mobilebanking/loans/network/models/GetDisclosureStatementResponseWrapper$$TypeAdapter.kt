/*
 * Maps the wrapper element, written by default as ns0:getDisclosureStatementResponse, to a
 * GetDisclosureStatementResponseWrapper that holds one GetDisclosureStatementResponseData. Its
 * only binder, keyed return, passes that child to the Data adapter from the TikXmlConfig. The
 * outer loop then closes that child, so the Data adapter never calls endElement for its own
 * element. toXml declares the ns0 prefix on the outer element and asks the Data adapter to write
 * the data under return, the same name the binder reads.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetDisclosureStatementResponseWrapper$$TypeAdapter` : TypeAdapter<GetDisclosureStatementResponseWrapper> {
    /**
     * Only return is registered, so any other child is rejected or skipped according to
     * xml.exceptionOnUnreadXml().
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    override fun fromXml(reader: XmlReader, xml: TikXmlConfig): GetDisclosureStatementResponseWrapper {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val xmlAttributeName = reader.nextAttributeName()
            if (xml.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + xmlAttributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val xmlElementTagName = reader.nextElementName()
                // Get child element binder
                val childElementBinder = childElementBinders[xmlElementTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, xml, valueHolder)
                    reader.endElement()
                } else {
                    if (xml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$xmlElementTagName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // With no return child, data is null; for example, an empty wrapper element parses
                // to a wrapper whose data is null.
                return GetDisclosureStatementResponseWrapper(
                    valueHolder.data
                )
            } else {
                if (xml.exceptionOnUnreadXml()) {
                    break
                }
                reader.skipTextContent()
            }
        }
        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
    }

    override fun toXml(
        writer: XmlWriter,
        xml: TikXmlConfig,
        value: GetDisclosureStatementResponseWrapper?,
        typeName: String?
    ) {
        if (value == null) {
            return
        }
        if (typeName == null) {
            writer.beginElement("ns0:getDisclosureStatementResponse")
        } else {
            writer.beginElement(typeName)
        }
        // The prefix is bound on the outer element right after it opens, before the return child
        // is written.
        writer.namespace("ns0", "http://service.dorvoria.com.ph/")
        if (value.data != null) {
            // A null data writes the wrapper with no children. If the config returns no Data
            // adapter, the !! throws NullPointerException.
            val adapter_data = xml.getTypeAdapter(GetDisclosureStatementResponseData::class.java)
            adapter_data!!.toXml(writer, xml, value.data, "return")
        }
        writer.endElement()
    }

    internal class ValueHolder {
        var data: GetDisclosureStatementResponseData? = null
    }

    init {
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig, valueHolder: ValueHolder) {
                val adapter_data = xml.getTypeAdapter(GetDisclosureStatementResponseData::class.java)
                // Each return child replaces the previous value, so if there are two, only the
                // last one is kept.
                valueHolder.data = adapter_data!!.fromXml(reader, xml)
            }
        }
    }
}
