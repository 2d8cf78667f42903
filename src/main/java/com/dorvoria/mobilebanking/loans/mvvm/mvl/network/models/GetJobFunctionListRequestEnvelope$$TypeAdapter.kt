package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Top-level request adapter. Its output nests the Body and the payload using the env and ns1
 * prefixes it declares.
 */
class `GetJobFunctionListRequestEnvelope$$TypeAdapter` : TypeAdapter<GetJobFunctionListRequestEnvelope> {
private val childElementBinders = mutableMapOf<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>>()
init {
    // Only env:Body is bound. A body tagged S:Body, as the response body adapter writes by
    // default, is treated as unmapped here.
    childElementBinders["env:Body"] =      object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {               
   override fun fromXml(reader: XmlReader, typeLooker: TikXmlConfig, holder : ValueHolder) {
    holder.body = typeLooker.b(GetJobFunctionListBody::class.java).fromXml(reader, typeLooker)
   }
   
     }
}
override fun toXml(writer: XmlWriter, typeLooker: TikXmlConfig, instance: GetJobFunctionListRequestEnvelope?, elementName : String?) {
    if (instance == null) {
      return
  }

  if (elementName == null) {
   writer.b("env:Envelope")
  } else {
      writer.b(elementName)
  }
                        // Declare the SOAP envelope and service namespace prefixes
                        writer.e("env", "http://schemas.xmlsoap.org/soap/envelope/")
                        writer.e("ns1", "http://service.bank.example/")
                    
  // The declarations come before any child so they sit on the envelope tag. The prefixed tags
  // written below rely on them.
  if (instance.body != null) {
   // Passes env:Body explicitly. The body adapter would default to the same name.
   typeLooker.b(GetJobFunctionListBody::class.java).toXml(writer, typeLooker, instance.body, "env:Body")
  }

  writer.d()
}

     override fun fromXml(reader : XmlReader, typeLooker: TikXmlConfig) : GetJobFunctionListRequestEnvelope? {
   val holder = ValueHolder()
  
  // No attributes are mapped; they are skipped unless unread XML is reported as an error
  while(reader.g()){
   val attributeName = reader.o()
   // xmlns names never throw, so the envelope's own namespace declarations are accepted on read.
   if (typeLooker.a() && !attributeName.startsWith("xmlns")) {
    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
   }

   reader.U()
  }

  while (true) {
   if (reader.h()) {
    reader.a() 
    val nextChildElementName = reader.p()
    val currentChildBinder = childElementBinders[nextChildElementName]
    if (currentChildBinder != null) {
       currentChildBinder.fromXml(reader, typeLooker, holder)
    
     reader.d() 
   } else {
          if (typeLooker.a()) {
       throw IOException("Could not map the xml element with the tag name <" + nextChildElementName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }

          reader.g0()
        }
} else if (reader.j()) {
        if (typeLooker.a()) {
            throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            
         }

          reader.s0()
   } else {
             break
   }
  }

  // A missing body leaves body null, and no error is raised for it.
  val _result = GetJobFunctionListRequestEnvelope(
      body = holder.body
  )
  return _result
  }

    private class ValueHolder {
     var body : GetJobFunctionListBody? = null
     
  }
}
