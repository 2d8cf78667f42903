/*
 * Maps the innermost return element of the activation response, with its errCode and errMsg text
 * children, to and from ActivateCardResponseData. fromXml opens each child, lets the matching
 * binder read that child's attributes and text into a ValueHolder, then closes it. Once no
 * elements or text remain, it builds the data object. toXml writes each non-null field as its own
 * child element. Unmapped XML follows the strict or lenient rule of exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ActivateCardResponseData$$TypeAdapter` :
    TypeAdapter<com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseData> {
  /**
   * Both fields start null and are set only when their element is read.
   */
  class ValueHolder {
    var errCode: String? = null

    var errMsg: String? = null
  }

  private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = 
      HashMap<String, ChildElementBinder<ValueHolder>>()

  init {
    // Each binder first deals with the child's own attributes under the same strict rule as the
    // parent, then takes the child's text as the field value.
    childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        // Reading the text leaves the element open; the endElement call in the loop below closes
        // it.
        value.errCode = reader.nextTextContent()
      }
    })
    // A repeated errMsg element overwrites the earlier value, so the last one wins.
    childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while(reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.errMsg = reader.nextTextContent()
      }
    })
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig):
      com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseData {
    val value = ValueHolder()
    // Attributes are not mapped: reject them in strict mode, otherwise skip them
    while(reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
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
          // The binder reads only the attributes and text of this child, so endElement right after
          // it returns the reader to the return element's level.
          childElementBinder.fromXml(reader, tikXml, value)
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
    // Missing children stay null here. Because the holder's values are passed explicitly, the
    // constructor defaults of ActivateCardResponseData are never used on this path.
    val __elementResult:ActivateCardResponseData = ActivateCardResponseData(
        value.errCode,
        value.errMsg
    )
    return __elementResult
  }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig,
      value: com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseData?,
      elementName: String?): Unit {
    if(value!=null) {
      if(elementName == null) {
        // The default tag return matches the name the wrapper adapter passes in.
        writer.beginElement("return")
      } else {
        writer.beginElement(elementName)
      }
      // A null field is left out entirely, and errCode is always written before errMsg whatever
      // order the input had. For example, errCode "05" with errMsg null writes
      // <return><errCode>05</errCode></return>.
      if(value.errCode!=null) {
        writer.beginElement("errCode")
        if(value.errCode!=null) {
          writer.textContent(value.errCode)
        }
        writer.endElement()
      }
      if(value.errMsg!=null) {
        writer.beginElement("errMsg")
        if(value.errMsg!=null) {
          writer.textContent(value.errMsg)
        }
        writer.endElement()
      }
      writer.endElement()
    }
  }
}
