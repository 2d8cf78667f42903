/*
 * Maps an XML element holding errCode and errMsg children to a ClientInquiryResponseData and back,
 * through the TikXml TypeAdapter interface. Reading walks the element's attributes and then its
 * children. Each known child tag goes to a binder in childElementBinders, which stores the child's
 * text in a mutable ValueHolder, and the holder's fields then build the immutable result. Writing
 * opens the outer element, emits one child per non-null field and closes it. For example,
 * <return><errCode>00</errCode><errMsg>OK</errMsg></return> reads as errCode "00" and errMsg "OK".
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `ClientInquiryResponseData$$TypeAdapter`() : TypeAdapter<ClientInquiryResponseData> {
    /**
     * Keyed by the exact child tag string returned by nextElementName. It is filled once in init
     * and only read afterwards, so one adapter instance shares the same binders across calls while
     * each call gets its own ValueHolder.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    init {
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()) {
                    val _accWrongTag = reader.nextAttributeName()
                    // Names starting with xmlns always pass, so namespace declarations on a child
                    // never fail it, even when tikXml.exceptionOnUnreadXml() holds.
                    if(tikXml.exceptionOnUnreadXml() && !_accWrongTag.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + _accWrongTag + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // The binder reads only the child's attributes and text. The closing tag is left
                // to the caller, which calls reader.endElement after the binder returns.
                holder.errCode = reader.nextTextContent()
            }})
        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()) {
                    val _accWrongTag = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !_accWrongTag.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + _accWrongTag + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.errMsg = reader.nextTextContent()
            }})
    }
    /**
     * Expects the reader to be inside an element that is already open, before its attributes,
     * which is how the wrapper adapter leaves it after beginElement and nextElementName. It
     * returns without consuming that element's end tag.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig) : ClientInquiryResponseData {
        var holder = ValueHolder()
        while (reader.hasAttribute()) {
            val _accSourcesWrongTag = reader.nextAttributeName()
            if(tikXml.exceptionOnUnreadXml() && !_accSourcesWrongTag.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + _accSourcesWrongTag + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Child elements and text content may alternate until the element is exhausted
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val tag = reader.nextElementName()
                val childElementBinder = childElementBinders[tag]
                if(childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if(tikXml.exceptionOnUnreadXml()){
                    throw IOException("Could not map the xml element with the tag name <" + tag + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // With exceptionOnUnreadXml false, an unknown child such as <extra/> is
                    // skipped whole, so <return><errMsg>x</errMsg><extra/></return> gives errCode
                    // null and errMsg "x".
                    reader.skipRemainingElement()
                }
            } else if(reader.hasTextContent()) {
                if(tikXml.exceptionOnUnreadXml()){
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // A child that never appeared leaves its field null. A repeated child overwrites the
        // earlier value, so the last one wins.
        return ClientInquiryResponseData(
        errCode = holder.errCode,
        errMsg = holder.errMsg
        )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ClientInquiryResponseData?, elementName:String?) {
        if(value == null) {
            return}
        // A null elementName falls back to "return", the same tag the wrapper adapter binds, so
        // output written this way reads back through it.
        if(elementName == null) {
           writer.beginElement("return")
        }else {
           writer.beginElement(elementName)
        }
        
        // Null fields are left out entirely instead of being written as empty elements, and
        // reading maps that absence back to null.
        if(value.errCode != null) {
        writer.beginElement("errCode")
        
        value.errCode?.let { 
        writer.textContent(it)
        }
        
        writer.endElement()}
        if(value.errMsg != null) {
        writer.beginElement("errMsg")
        
        value.errMsg?.let { 
        writer.textContent(it)
        }
        
        writer.endElement()}
        
        // This pairs with the writer.beginElement call for the outer element. Each writer.beginElement above has a
        // matching writer.endElement.
        writer.endElement()
    }

    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
    }
}
