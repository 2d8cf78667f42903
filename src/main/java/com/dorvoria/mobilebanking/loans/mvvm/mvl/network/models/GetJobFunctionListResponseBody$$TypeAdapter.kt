/*
 * Converts the Body element of the job function list response to and from
 * GetJobFunctionListResponseBody. It uses "S" and "ns0" prefixes, where the request side uses
 * "env" and "ns1". Reading scans the children, passes the getJobFunctionListResponse child to the
 * adapter that TikXmlConfig returns for GetJobFunctionListResponseWrapper, and stores the result
 * in a ValueHolder. Writing reverses this when the wrapper is set.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetJobFunctionListResponseBody$$TypeAdapter` : TypeAdapter<GetJobFunctionListResponseBody> {
private val childElementBinders = mutableMapOf<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>>()
init {
    // The key includes the "ns0" prefix literally, so a response that uses a different prefix for
    // the same element gets no binder.
    childElementBinders["ns0:getJobFunctionListResponse"] =      object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {               
   override fun fromXml(reader: XmlReader, typeLooker: TikXmlConfig, holder : ValueHolder) {
    // The reader is already inside the child's start tag, and this binder's caller closes the
    // child afterwards.
    holder.wrapper = typeLooker.getTypeAdapter(GetJobFunctionListResponseWrapper::class.java).fromXml(reader, typeLooker)
   }
   
     }
}
override fun toXml(writer: XmlWriter, typeLooker: TikXmlConfig, instance: GetJobFunctionListResponseBody?, elementName : String?) {
    if (instance == null) {
      return
  }

  if (elementName == null) {
   // The default root is "S:Body" and not "env:Body", so this adapter does not match the request
   // body's tag.
   writer.beginElement("S:Body")
  } else {
      writer.beginElement(elementName)
  }
  // A null wrapper writes an empty Body element.
  if (instance.wrapper != null) {
   typeLooker.getTypeAdapter(GetJobFunctionListResponseWrapper::class.java).toXml(writer, typeLooker, instance.wrapper, "ns0:getJobFunctionListResponse")
  }

  writer.endElement()
}

     override fun fromXml(reader : XmlReader, typeLooker: TikXmlConfig) : GetJobFunctionListResponseBody? {
   val holder = ValueHolder()
  
  // No attributes are mapped; they are skipped unless unread XML is reported as an error
  while(reader.hasAttribute()){
   val attributeName = reader.nextAttributeName()
   // Attributes other than xmlns declarations cause a failure only when unread XML is reported;
   // otherwise they are dropped.
   if (typeLooker.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
   }

   reader.skipAttributeValue()
  }

  // One child or text run is handled per pass, and the loop stops at the first point where the
  // reader reports neither, leaving the end tag to the caller. A repeated response child
  // overwrites the earlier one.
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

          // An unknown child is skipped along with all of its nested content, so scanning resumes
          // at its next sibling.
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

  // Without a matching child, the wrapper stays null.
  val _result = GetJobFunctionListResponseBody(
      wrapper = holder.wrapper
  )
  return _result
  }

    private class ValueHolder {
     var wrapper : GetJobFunctionListResponseWrapper? = null
     
  }
}
