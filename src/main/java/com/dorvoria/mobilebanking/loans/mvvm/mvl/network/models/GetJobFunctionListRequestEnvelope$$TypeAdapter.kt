/*
 * Converts the outermost SOAP Envelope element to and from GetJobFunctionListRequestEnvelope. This
 * is where serialization starts. For the object from setGetJobFunctionListRequest, it writes
 * env:Envelope, then the "env" and "ns1" namespace declarations, then env:Body through the body
 * adapter. The body adapter writes ns1:getJobFunctionList, which has no children because errCode
 * is null. Reading mirrors this: the Body child is handed to the body adapter and the result is
 * stored in a ValueHolder.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetJobFunctionListRequestEnvelope$$TypeAdapter` : TypeAdapter<GetJobFunctionListRequestEnvelope> {
private val childElementBinders = mutableMapOf<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>>()
init {
    // Matching is by the literal name "env:Body", so an envelope using another prefix for Body is
    // not bound.
    childElementBinders["env:Body"] =      object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {               
   override fun fromXml(reader: XmlReader, typeLooker: TikXmlConfig, holder : ValueHolder) {
    holder.body = typeLooker.getTypeAdapter(GetJobFunctionListBody::class.java).fromXml(reader, typeLooker)
   }
   
     }
}
override fun toXml(writer: XmlWriter, typeLooker: TikXmlConfig, instance: GetJobFunctionListRequestEnvelope?, elementName : String?) {
    if (instance == null) {
      return
  }

  if (elementName == null) {
   // With a null name the root tag is "env:Envelope", the same prefix that the namespace
   // declaration below binds.
   writer.beginElement("env:Envelope")
  } else {
      writer.beginElement(elementName)
  }
                        // Declare the SOAP envelope and service namespace prefixes
                        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
                        // These declarations go on the still-open Envelope start tag, so they must
                        // come before any child element is begun. The "ns1" prefix used by the
                        // nested getJobFunctionList element depends on this.
                        writer.namespace("ns1", "http://service.bank.example/")
                    
  // A null body produces an Envelope containing only the namespace declarations.
  if (instance.body != null) {
   typeLooker.getTypeAdapter(GetJobFunctionListBody::class.java).toXml(writer, typeLooker, instance.body, "env:Body")
  }

  writer.endElement()
}

     override fun fromXml(reader : XmlReader, typeLooker: TikXmlConfig) : GetJobFunctionListRequestEnvelope? {
   val holder = ValueHolder()
  
  // No attributes are mapped; they are skipped unless unread XML is reported as an error
  while(reader.hasAttribute()){
   val attributeName = reader.nextAttributeName()
   // Namespace declarations such as the ones this adapter writes start with "xmlns", so a
   // round-tripped envelope never trips this check.
   if (typeLooker.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
   }

   reader.skipAttributeValue()
  }

  // This consumes the envelope's children until none remain, and only env:Body is bound. A
  // repeated Body overwrites the earlier one.
  while (true) {
   if (reader.hasElement()) {
    reader.beginElement() 
    val nextChildElementName = reader.nextElementName()
    val currentChildBinder = childElementBinders[nextChildElementName]
    if (currentChildBinder != null) {
       currentChildBinder.fromXml(reader, typeLooker, holder)
    
     reader.endElement() 
   } else {
          if (typeLooker.exceptionOnUnreadXml()) {
       throw IOException("Could not map the xml element with the tag name <" + nextChildElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }

          reader.skipRemainingElement()
        }
} else if (reader.hasTextContent()) {
        if (typeLooker.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            
         }

          reader.skipTextContent()
   } else {
             break
   }
  }

  // If the Body child is absent, the envelope is returned with body null rather than failing.
  val _result = GetJobFunctionListRequestEnvelope(
      body = holder.body
  )
  return _result
  }

    private class ValueHolder {
     var body : GetJobFunctionListBody? = null
     
  }
}
