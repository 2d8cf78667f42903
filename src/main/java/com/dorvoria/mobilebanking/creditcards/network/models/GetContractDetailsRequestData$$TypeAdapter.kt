/*
 * Maps GetContractDetailsRequestData to the ns1:getContractDetails element and back using TikXml.
 * Writing emits one text child per non-null field, with userName carried in a sessionId element
 * and deviceId in a deviceId element, always in that order. Reading walks the attributes and then
 * the child nodes, looks each child tag up in childElementBinders, and lets the matching binder
 * store that child's text into a per-call ValueHolder. The data object is copied out of the holder
 * when the element ends. The body adapter reaches this class through TikXmlConfig.getTypeAdapter
 * in both directions.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetContractDetailsRequestData$$TypeAdapter` : TypeAdapter<GetContractDetailsRequestData> {
    override fun toXml(writer: XmlWriter?, xmlWrapper: TikXmlConfig?, value: GetContractDetailsRequestData?, name: String?) {
        if(value != null) {
            if(name == null) {
                writer!!.beginElement("ns1:getContractDetails")
            } else {
                writer!!.beginElement(name)
            }
            // Null fields are left out entirely rather than written as empty elements. For
            // userName u1 and deviceId null, the output is a ns1:getContractDetails element whose
            // only child is sessionId with the text u1.
            if(value.userName != null) {
                writer.beginElement("sessionId")
                if(value.userName != null) {
                    writer.textContent(value.userName)
                }
                writer.endElement()
            }
            if(value.deviceId != null) {
                writer.beginElement("deviceId")
                if(value.deviceId != null) {
                    writer.textContent(value.deviceId)
                }
                writer.endElement()
            }
            // Closes the element opened above whether or not any field was written, so an all-null
            // value still yields an empty element.
            writer.endElement()
        }
    }

    override fun fromXml(xmlReader: XmlReader?, xmlWrapper: TikXmlConfig?): GetContractDetailsRequestData {
        val valueHolder = ValueHolder()
        // Attributes on ns1:getContractDetails itself are never mapped. In strict mode any one not
        // starting with xmlns aborts parsing with an IOException; otherwise its value is skipped.
        while(xmlReader!!.hasAttribute()) {
            val name = xmlReader.nextAttributeName()
            if(xmlWrapper!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$name' at path ${xmlReader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            xmlReader.skipAttributeValue()
        }

        while(true) {
            if(xmlReader.hasElement()) {
                xmlReader.beginElement()
                val elementName = xmlReader.nextElementName()
                val binder = childElementBinders.get(elementName)
                if(binder != null) {
                    binder!!.fromXml(xmlReader, xmlWrapper, valueHolder)
                    // Only the binder branch leaves the child open, so this endElement is needed
                    // to close it; the skip branch below consumes the end tag by itself.
                    xmlReader.endElement()
                    continue
                }else{
                    // check if unmapped xml elements should be ignored
                    if(xmlWrapper!!.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${xmlReader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        xmlReader.skipRemainingElement()
                        continue
                    }

                }
            }else if (xmlReader.hasTextContent()) {
                // text content is not mapped to any field
                if(xmlWrapper!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${xmlReader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }else {
                    xmlReader.skipTextContent()
                    continue
                }
            } else {
                // Fields whose tags never appeared stay null, which matches the defaults of the
                // data class.
                return GetContractDetailsRequestData(userName = valueHolder.userName, deviceId = valueHolder.deviceId)
            }
        }
    }

    /**
     * Mutable scratch object created anew for each fromXml call; binders write into it and the
     * immutable result is copied out at the end.
     */
    class ValueHolder {
        public var userName : String? = null
        public var deviceId : String? = null
    }

    /**
     * The sessionId tag feeds userName, the inverse of what toXml writes, so a value round-trips
     * through the same element. Both binders apply the same strict-mode attribute rule to the
     * child before reading its text. A repeated tag overwrites the earlier value.
     */
    private val childElementBinders : MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf("sessionId" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader : XmlReader, xmlWrapper : TikXmlConfig, valueHolder : ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (xmlWrapper.exceptionOnUnreadXml() && !name.startsWith("xmlns"))
                        throw IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    reader.skipAttributeValue()
                }
                // Takes the element's text as userName; the outer loop's endElement then closes
                // sessionId.
                valueHolder.userName = reader.nextTextContent()
            }
        }, "deviceId" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader : XmlReader, xmlWrapper : TikXmlConfig, valueHolder : ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (xmlWrapper.exceptionOnUnreadXml() && !name.startsWith("xmlns"))
                        throw IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    reader.skipAttributeValue()
                }
                // Same pattern for deviceId, with the outer loop closing the deviceId element
                // afterwards.
                valueHolder.deviceId = reader.nextTextContent()
            }
        })
}
