/*
 * Converts GetContractDetailsRequestBody to and from the request's env:Body element with TikXml.
 * Writing opens the body tag, hands a non-null data field to the adapter registered for
 * GetContractDetailsRequestData under the ns1:getContractDetails tag, then closes the body tag.
 * Reading first drains or rejects attributes, then loops over child nodes. Each child tag is
 * looked up in childElementBinders, and the matching binder stores its result in a ValueHolder
 * made fresh for that call. The immutable body is built once the element has no more children or
 * text, so the adapter instance itself carries no state between reads.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetContractDetailsRequestBody$$TypeAdapter` : TypeAdapter<GetContractDetailsRequestBody> {
    override fun toXml(writer: XmlWriter?, xmlWrapper: TikXmlConfig?, value: GetContractDetailsRequestBody?, name: String?) {
        // A null value emits nothing at all, not even an empty tag, so an absent body simply
        // disappears from the output.
        if(value != null) {
            if(name == null) {
                writer!!.beginElement("env:Body")
            } else {
                writer!!.beginElement(name)
            }
            // With data null the body element is still opened and closed, just with no child
            // inside it.
            if(value.data != null) {
                xmlWrapper!!.getTypeAdapter(GetContractDetailsRequestData::class.java).toXml(writer, xmlWrapper, value.data, "ns1:getContractDetails")
            }
            writer.endElement()
        }
    }

    override fun fromXml(xmlReader: XmlReader?, xmlWrapper: TikXmlConfig?): GetContractDetailsRequestBody {
        val valueHolder = ValueHolder()
        // Expects the reader to already be inside this element's start tag. Names beginning with
        // xmlns pass even in strict mode, so a declaration such as xmlns:ns1 never raises, while
        // any other attribute throws in strict mode and is skipped otherwise.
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
                    // The binder reads the child's content and this endElement closes that child;
                    // a second ns1:getContractDetails child would overwrite data, so the last one
                    // wins.
                    binder!!.fromXml(xmlReader, xmlWrapper, valueHolder)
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
                // Reached when neither another child element nor text remains, that is at this
                // element's end; data stays null if no matching child was seen.
                return GetContractDetailsRequestBody(data = valueHolder.data)
            }
        }
    }

    class ValueHolder {
        public var data : GetContractDetailsRequestData? = null
    }

    /**
     * Keys are matched against the full tag name including its prefix, so the child must be
     * spelled exactly ns1:getContractDetails; the same local name under another prefix falls into
     * the unmapped branch.
     */
    private val childElementBinders : MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf("ns1:getContractDetails" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader : XmlReader, xmlWrapper : TikXmlConfig, valueHolder : ValueHolder) {
                valueHolder.data = xmlWrapper.getTypeAdapter(GetContractDetailsRequestData::class.java).fromXml(reader, xmlWrapper)
            }
    })
}
