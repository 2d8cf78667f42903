package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

class `ClientInquiryResponseData$$TypeAdapter`() : TypeAdapter<ClientInquiryResponseData> {
    /**
     * Keys are exact tag names. A child whose tag is not a key goes to the unmapped-element branch
     * in fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    init {
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val _accWrongTag = reader.o()
                    // Names starting with xmlns always pass, so namespace declarations on a child
                    // never fail it, even when tikXml.a() holds.
                    if(tikXml.a() && !_accWrongTag.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + _accWrongTag + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                // This runs after the attribute loop. A repeated errCode element overwrites the
                // earlier value.
                holder.errCode = reader.s()
            }})
        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val _accWrongTag = reader.o()
                    if(tikXml.a() && !_accWrongTag.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + _accWrongTag + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                holder.errMsg = reader.s()
            }})
    }
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig) : ClientInquiryResponseData {
        // The holder collects values in whatever order children arrive. The immutable result is
        // built only once the loop breaks.
        var holder = ValueHolder()
        while (reader.g()) {
            val _accSourcesWrongTag = reader.o()
            if(tikXml.a() && !_accSourcesWrongTag.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + _accSourcesWrongTag + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.U()
            }
        }
        // Child elements and text content may alternate until the element is exhausted
        while(true) {
            if(reader.h()) {
                reader.a()
                val tag = reader.p()
                val childElementBinder = childElementBinders[tag]
                if(childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    // This runs only for mapped children. The throw and skip branches do not call
                    // it.
                    reader.d()
                } else if(tikXml.a()){
                    throw IOException("Could not map the xml element with the tag name <" + tag + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.g0()
                }
            } else if(reader.j()) {
                if(tikXml.a()){
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        }
        return ClientInquiryResponseData(
        errCode = holder.errCode,
        errMsg = holder.errMsg
        )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ClientInquiryResponseData?, elementName:String?) {
        if(value == null) {
            return}
        if(elementName == null) {
           // A null elementName falls back to "return", the tag ClientInquiryResponseWrapper uses
           // for this type.
           writer.b("return")
        }else {
           writer.b(elementName)
        }
        
        // Null fields are left out rather than written as empty elements, so reading the output
        // back gives null again.
        if(value.errCode != null) {
        writer.b("errCode")
        
        value.errCode?.let { 
        writer.o(it)
        }
        
        writer.d()}
        if(value.errMsg != null) {
        writer.b("errMsg")
        
        value.errMsg?.let { 
        writer.o(it)
        }
        
        writer.d()}
        
        // This pairs with the writer.b call for the outer element. Each writer.b above has a
        // matching writer.d.
        writer.d()
    }

    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
    }
}
