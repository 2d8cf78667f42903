/*
 * Reads and writes a product element with id and name text children as a CompanyProduct. Each
 * known child tag has a binder in childElementBinders that checks the child's attributes and
 * copies its text into a mutable ValueHolder. Once no element or text remains, the holder's values
 * build the immutable CompanyProduct. Writing emits only the non-null fields, so
 * <companyProduct><id>7</id></companyProduct> reads as id "7" and name null, and writing that
 * value back gives the same element.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `CompanyProduct$$TypeAdapter`() : TypeAdapter<CompanyProduct> {
    /**
     * Built once in init and only read after that. Lookups use the exact tag text, so a child
     * named ID finds no binder.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    init {
        childElementBinders.put("id", object : ChildElementBinder<ValueHolder> {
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
                // nextTextContent consumes the child's text. The matching endElement comes from
                // the caller after this binder returns.
                holder.id = reader.nextTextContent()
            }})
        childElementBinders.put("name", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()) {
                    val _accWrongTag = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !_accWrongTag.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + _accWrongTag + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.name = reader.nextTextContent()
            }})
    }
    /**
     * Starts inside an element the caller has already opened and stops before its end tag, which
     * the caller must close.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig) : CompanyProduct {
        var holder = ValueHolder()
        while (reader.hasAttribute()) {
            val _accSourcesWrongTag = reader.nextAttributeName()
            // Only xmlns-prefixed names are tolerated on the product element when tikXml.exceptionOnUnreadXml()
            // holds.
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
                // Unknown tags fall through to the exceptionOnUnreadXml check. If it is true, an
                // IOException naming the tag is thrown; if false, the whole child is skipped with
                // its subtree.
                val childElementBinder = childElementBinders[tag]
                if(childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if(tikXml.exceptionOnUnreadXml()){
                    throw IOException("Could not map the xml element with the tag name <" + tag + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if(reader.hasTextContent()) {
                // Stray text such as the x in <companyProduct>x<id>7</id></companyProduct> has no
                // field either and follows the same throw-or-skip rule.
                if(tikXml.exceptionOnUnreadXml()){
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Absent children leave null. A child that appears twice keeps the value from its last
        // occurrence, since each binder call overwrites the holder field.
        return CompanyProduct(
        id = holder.id,
        name = holder.name
        )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: CompanyProduct?, elementName:String?) {
        if(value == null) {
            return}
        // Without an explicit elementName, the product is written under companyProduct.
        if(elementName == null) {
           writer.beginElement("companyProduct")
        }else {
           writer.beginElement(elementName)
        }
        
        // Each field is checked for null before its element is opened, so no empty id or name
        // element is ever written.
        if(value.id != null) {
        writer.beginElement("id")
        
        value.id?.let { 
        writer.textContent(it)
        }
        
        writer.endElement()}
        if(value.name != null) {
        writer.beginElement("name")
        
        value.name?.let { 
        writer.textContent(it)
        }
        
        writer.endElement()}
        
        // This pairs with the writer.beginElement call for the outer element. Each writer.beginElement above has a
        // matching writer.endElement.
        writer.endElement()
    }

    /**
     * A fresh holder is created for each fromXml call, so separate or nested reads do not share
     * field values.
     */
    class ValueHolder {
        var id: String? = null
        var name: String? = null
    }
}
