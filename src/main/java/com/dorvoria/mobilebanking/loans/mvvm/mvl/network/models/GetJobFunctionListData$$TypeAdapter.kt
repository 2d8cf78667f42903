/*
 * Converts the getJobFunctionList element to and from GetJobFunctionListData, whose only field is
 * the errCode text. The body adapter calls it with the tag name "ns1:getJobFunctionList". Reading
 * walks the attributes, then the child elements, sending the errCode child to a binder that stores
 * its text in a ValueHolder. Writing emits errCode only when it is set.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetJobFunctionListData$$TypeAdapter` : TypeAdapter<GetJobFunctionListData> {
private val childElementBinders = mutableMapOf<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>>()
init {
    childElementBinders["errCode"] =  object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {               
   override fun fromXml(reader: XmlReader, typeLooker: TikXmlConfig, holder : ValueHolder) {
          
             // The errCode element's own attributes have to be consumed before its text can be
             // read. As at the parent level, xmlns declarations pass even when unread XML is
             // reported.
             while(reader.hasAttribute()){
          val attributeName = reader.nextAttributeName()
          if(typeLooker.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")){
           throw IOException("Unread attribute '$attributeName' at path " + reader.path)
          }
          reader.skipAttributeValue()
      }
           
      // This reads the element's text content. If errCode appears twice, the later value replaces
      // the earlier one.
      holder.errCode = reader.nextTextContent()
   }
   
     }
}
override fun toXml(writer: XmlWriter, typeLooker: TikXmlConfig, instance: GetJobFunctionListData?, elementName : String?) {
    if (instance == null) {
      return
  }

  if (elementName == null) {
   // The body adapter always supplies "ns1:getJobFunctionList", so this default only matters for
   // direct calls with a null name.
   writer.beginElement("ns1:getJobFunctionList")
  } else {
      writer.beginElement(elementName)
  }
  // The request built by GetJobFunctionListRequest leaves errCode null, so its getJobFunctionList
  // element is written with no children.
  if (instance.errCode != null) {
   writer.beginElement("errCode")
   writer.textContent(instance.errCode)
   writer.endElement()
  }

  writer.endElement()
}

     override fun fromXml(reader : XmlReader, typeLooker: TikXmlConfig) : GetJobFunctionListData? {
   val holder = ValueHolder()
  
  // No attributes are mapped; they are skipped unless unread XML is reported as an error
  while(reader.hasAttribute()){
   val attributeName = reader.nextAttributeName()
   if (typeLooker.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
   }

   reader.skipAttributeValue()
  }

  // Same scan as in the other adapters: one child or text run per pass, stopping when the reader
  // reports neither, so the caller closes this element.
  while (true) {
   if (reader.hasElement()) {
    reader.beginElement() 
    val nextChildElementName = reader.nextElementName()
    val currentChildBinder = childElementBinders[nextChildElementName]
    if (currentChildBinder != null) {
       currentChildBinder.fromXml(reader, typeLooker, holder)
    
     reader.endElement() 
   } else {
          // Any child other than errCode, including a differently prefixed or cased name, ends up
          // here.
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

  // A missing errCode child yields data with errCode null.
  val _result = GetJobFunctionListData(
      errCode = holder.errCode
  )
  return _result
  }

    private class ValueHolder {
     var errCode : String? = null
     
  }
}
