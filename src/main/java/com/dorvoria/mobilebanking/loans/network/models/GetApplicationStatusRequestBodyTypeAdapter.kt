/*
 * Converts GetApplicationStatusRequestBody to and from XML for the outgoing status request.
 * Writing opens env:Body unless another name is given and hands the single payload to the adapter
 * for GetApplicationStatusRequestData under the tag ns1:getApplicationStatus. Reading accepts that
 * same tag back into a holder. Unlike the response envelope and wrapper adapters, this one
 * declares no namespace while writing.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes [GetApplicationStatusRequestBody] as XML.
 */
class `GetApplicationStatusRequestBody$$TypeAdapter` : TypeAdapter<GetApplicationStatusRequestBody> {
    override fun fromXml(reader: XmlReader?, typeConverter: TikXmlConfig?): GetApplicationStatusRequestBody? {
        val holder = ValueHolder()
        var nameAttr: String
        var elementName: String
        var childBinder: ChildElementBinder<ValueHolder>?

        while (reader!!.hasAttribute()) {
            nameAttr = reader.nextAttributeName()
            // Strict mode throws here for any attribute whose name does not start with xmlns;
            // lenient mode skips every attribute.
            if (typeConverter!!.exceptionOnUnreadXml() && !nameAttr.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + nameAttr + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                // Only ns1:getApplicationStatus maps to a binder. The comparison includes the ns1
                // prefix, so the same operation under another prefix is treated as unknown.
                childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeConverter!!, holder)
                    // Closes the payload element after the data adapter has read its contents.
                    reader.endElement()
                } else if (typeConverter!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // With no matching child, the body is returned with data null.
                return GetApplicationStatusRequestBody(holder.data)
            } else if (typeConverter!!.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipTextContent()
            }
        }
    }

    /**
     * A null value produces no output, and a null elementName falls back to env:Body.
     */
    override fun toXml(writer: XmlWriter?, typeConverter: TikXmlConfig?, value: GetApplicationStatusRequestBody?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer!!.beginElement("env:Body")
            } else {
                writer!!.beginElement(elementName)
            }

            // When data is null, the body is written as an empty element with no payload child.
            if(value!!.data != null) {
                typeConverter!!.getTypeAdapter(GetApplicationStatusRequestData::class.java).toXml(writer, typeConverter, value.data, "ns1:getApplicationStatus")
            }

            // Closes whichever tag was opened above, the default or the caller-named one.
            writer!!.endElement()
        }
    }

    /**
     * Per-call scratch holding the single request payload.
     */
    internal class ValueHolder {
        var data: GetApplicationStatusRequestData? = null
    }

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // This binder only stores the result; the data adapter reads the payload's attributes and
        // children.
        childElementBinders.put("ns1:getApplicationStatus", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                holder.data = typeConverter.getTypeAdapter(GetApplicationStatusRequestData::class.java).fromXml(reader, typeConverter)
            }

        })
    }
}
