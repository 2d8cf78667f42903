package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

class `CompanyProduct$$TypeAdapter`() : TypeAdapter<CompanyProduct> {
    /**
     * Keys are the exact tags "id" and "name". Any other child goes to the unmapped-element branch
     * in fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    init {
        childElementBinders.put("id", object : ChildElementBinder<ValueHolder> {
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
                // This runs after the attribute loop. A repeated id element overwrites the earlier
                // value.
                holder.id = reader.s()
            }})
        childElementBinders.put("name", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val _accWrongTag = reader.o()
                    if(tikXml.a() && !_accWrongTag.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + _accWrongTag + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                // Like id, a later name element replaces an earlier one.
                holder.name = reader.s()
            }})
    }
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig) : CompanyProduct {
        var holder = ValueHolder()
        while (reader.g()) {
            val _accSourcesWrongTag = reader.o()
            // Only xmlns-prefixed names are tolerated on the product element when tikXml.a()
            // holds.
            if(tikXml.a() && !_accSourcesWrongTag.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + _accSourcesWrongTag + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.U()
            }
        }
        // Child elements and text content may alternate until the element is exhausted
        while(true) {
            // Mapped children, unmapped children and text may come in any order. The loop ends
            // only when none of the three branches applies.
            if(reader.h()) {
                reader.a()
                val tag = reader.p()
                val childElementBinder = childElementBinders[tag]
                if(childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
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
        return CompanyProduct(
        id = holder.id,
        name = holder.name
        )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: CompanyProduct?, elementName:String?) {
        if(value == null) {
            return}
        if(elementName == null) {
           // A null elementName falls back to "companyProduct".
           writer.b("companyProduct")
        }else {
           writer.b(elementName)
        }
        
        // A null id is left out entirely, so reading the output back leaves id null again.
        if(value.id != null) {
        writer.b("id")
        
        value.id?.let { 
        writer.o(it)
        }
        
        writer.d()}
        // The same rule applies to name: no element is written for a null value.
        if(value.name != null) {
        writer.b("name")
        
        value.name?.let { 
        writer.o(it)
        }
        
        writer.d()}
        
        // This pairs with the writer.b call for the outer element. Each writer.b above has a
        // matching writer.d.
        writer.d()
    }

    class ValueHolder {
        var id: String? = null
        var name: String? = null
    }
}
