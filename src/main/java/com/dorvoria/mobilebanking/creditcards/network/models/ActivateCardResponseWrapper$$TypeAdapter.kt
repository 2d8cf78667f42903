/*
 * Converts the ns0:activateCardResponse element to and from ActivateCardResponseWrapper, the layer
 * between the SOAP body and the return data. fromXml maps a single child, return, and hands it to
 * the ActivateCardResponseData adapter from TikXml. After all children and text are used up, it
 * wraps the result. toXml opens the element, declares the ns0 prefix on it, and writes the data
 * under the return tag.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ActivateCardResponseWrapper$$TypeAdapter` :
    TypeAdapter<com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseWrapper> {
  /**
   * Holds the one mapped child for a single parse; it is null until a return element is read.
   */
  class ValueHolder {
    var data: com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseData? = null
  }

  private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = 
      HashMap<String, ChildElementBinder<ValueHolder>>()

  init {
    // The key has no prefix, so the child must be reported as plain return to match. A prefixed
    // name would count as unmapped.
    childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        value.data = tikXml.getTypeAdapter(
            com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseData::class.java).fromXml(reader, tikXml)
      }
    })
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig):
      com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseWrapper {
    val value = ValueHolder()
    // Attributes are not mapped: reject them in strict mode, otherwise skip them
    while(reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Namespace declarations such as xmlns:ns0 pass this check in strict mode too.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        reader.skipAttributeValue()
      }
    }
    // Read child elements and text content until neither is left
    while(true) {
      while(reader.hasElement()){
        reader.beginElement()
        val childElementName = reader.nextElementName()
        val childElementBinder = childElementBinders.get(childElementName)
        if(childElementBinder!=null) {
          childElementBinder.fromXml(reader, tikXml, value)
          // Closes the return element after the data adapter has read its children.
          reader.endElement()
        } else if(tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipRemainingElement()
        }
      }
      if(reader.hasTextContent()) {
        if(tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent();
        }
      } else {
        break
      }
    }
    // If return is missing, the wrapper holds null data instead of failing.
    val __elementResult:ActivateCardResponseWrapper = ActivateCardResponseWrapper(
        value.data
    )
    return __elementResult
  }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig,
      value: com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseWrapper?,
      elementName: String?): Unit {
    if(value!=null) {
      if(elementName == null) {
        // This default is the same tag name the body adapter uses for this child, so reading and
        // writing stay symmetric.
        writer.beginElement("ns0:activateCardResponse")
      } else {
        writer.beginElement(elementName)
      }
      // Declared right after opening the element, so the ns0 prefix in this tag's own name is
      // bound in the output.
      writer.namespace("ns0", "http://bank.example/")
      // Null data writes an empty ns0:activateCardResponse element.
      if(value.data!=null) {
        tikXml.getTypeAdapter(
              com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseData::class.java).toXml(writer, tikXml,
              value.data, "return")
      }
      writer.endElement()
    }
  }
}
