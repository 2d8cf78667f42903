/*
 * Converts the clientInquiryResponse element, whose single mapped child is a return element, to
 * and from ClientInquiryResponseWrapper. Reading hands the return child to the
 * ClientInquiryResponseData adapter obtained from the TikXmlConfig and keeps the result in a
 * ValueHolder until the loop ends. Writing opens the element, declares the ns0 prefix, and passes
 * any data to the same adapter under the tag return.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `ClientInquiryResponseWrapper$$TypeAdapter`() : TypeAdapter<ClientInquiryResponseWrapper> {
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    init {
        // The tag has no prefix, so a return child written with a namespace prefix would not match
        // this key. It would then be skipped or rejected like any unknown element.
        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The data adapter reads the return element's attributes and children and stops
                // before its end tag, which the loop closes with reader.endElement.
                holder.data = tikXml.getTypeAdapter<ClientInquiryResponseData>(ClientInquiryResponseData::class.java).fromXml(reader, tikXml)
            }})
    }
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig) : ClientInquiryResponseWrapper {
        var holder = ValueHolder()
        while (reader.hasAttribute()) {
            val _accSourcesWrongTag = reader.nextAttributeName()
            // Only xmlns-prefixed names are tolerated when tikXml.exceptionOnUnreadXml() holds. Any other attribute
            // throws.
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
        // Data is null when no return child was present. With exceptionOnUnreadXml true, any other
        // child or stray text has already thrown IOException by this point.
        return ClientInquiryResponseWrapper(
        data = holder.data
        )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ClientInquiryResponseWrapper?, elementName:String?) {
        if(value == null) {
            return}
        if(elementName == null) {
           // The default tag carries the ns0 prefix that the namespace call below declares on this
           // same element.
           writer.beginElement("ns0:clientInquiryResponse")
        }else {
           writer.beginElement(elementName)
        }
        
        writer.namespace("ns0", "http://service.bank.example/")
        
        // Passing "return" here matches the binder key above, so written output reads back into
        // the same field.
        value.data?.let { 
        tikXml.getTypeAdapter<ClientInquiryResponseData>(ClientInquiryResponseData::class.java).toXml(writer, tikXml, it, "return")
        }
        
        writer.endElement()
    }

    class ValueHolder {
        var data: ClientInquiryResponseData? = null
    }
}
