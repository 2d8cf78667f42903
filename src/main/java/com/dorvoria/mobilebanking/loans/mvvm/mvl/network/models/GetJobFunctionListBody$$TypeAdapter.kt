/*
 * Converts a SOAP Body element to and from GetJobFunctionListBody with TikXml's reader and writer.
 * The outer envelope adapter calls it for its Body child. When writing, it opens the Body tag,
 * hands the optional data to the adapter for GetJobFunctionListData, then closes the tag. When
 * reading, it collects children into a private ValueHolder and builds the immutable body from it
 * once the element has no more content.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetJobFunctionListBody$$TypeAdapter` : TypeAdapter<GetJobFunctionListBody> {
/**
 * Keys are matched as exact strings, prefix included, so a child with any prefix other than "ns1"
 * finds no binder. It is then skipped, or it throws when unread XML is reported.
 */
private val childElementBinders = mutableMapOf<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>>()
init {
    childElementBinders["ns1:getJobFunctionList"] =      object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {               
   override fun fromXml(reader: XmlReader, typeLooker: TikXmlConfig, holder : ValueHolder) {
    // The caller has already opened this child and read its name, so the data adapter starts at
    // the child's attributes. The caller closes the child once this returns.
    holder.data = typeLooker.getTypeAdapter(GetJobFunctionListData::class.java).fromXml(reader, typeLooker)
   }
   
     }
}
override fun toXml(writer: XmlWriter, typeLooker: TikXmlConfig, instance: GetJobFunctionListBody?, elementName : String?) {
    if (instance == null) {
      return
  }

  // The envelope adapter always passes "env:Body", so this default only applies when the adapter
  // is called directly with a null name.
  if (elementName == null) {
   writer.beginElement("env:Body")
  } else {
      writer.beginElement(elementName)
  }
  // A body whose data is null is still written as an empty Body element rather than being omitted.
  if (instance.data != null) {
   typeLooker.getTypeAdapter(GetJobFunctionListData::class.java).toXml(writer, typeLooker, instance.data, "ns1:getJobFunctionList")
  }

  writer.endElement()
}

     override fun fromXml(reader : XmlReader, typeLooker: TikXmlConfig) : GetJobFunctionListBody? {
   val holder = ValueHolder()
  
  // No attributes are mapped; they are skipped unless unread XML is reported as an error
  while(reader.hasAttribute()){
   val attributeName = reader.nextAttributeName()
   if (typeLooker.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
   }

   reader.skipAttributeValue()
  }

  // Each pass consumes one child element or one text run. The loop ends when neither remains,
  // which leaves the closing tag for the caller. If the data tag appears twice, the later one
  // overwrites the earlier one in the holder.
  while (true) {
   if (reader.hasElement()) {
    reader.beginElement() 
    val nextChildElementName = reader.nextElementName()
    val currentChildBinder = childElementBinders[nextChildElementName]
    if (currentChildBinder != null) {
       currentChildBinder.fromXml(reader, typeLooker, holder)
    
     // The binder only consumes the child's contents, so its end tag must be closed here before
     // the next sibling can be read.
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

  // If no matching child was found, data stays null and the body is still returned, not null.
  val _result = GetJobFunctionListBody(
      data = holder.data
  )
  return _result
  }

    private class ValueHolder {
     var data : GetJobFunctionListData? = null
     
  }
}
