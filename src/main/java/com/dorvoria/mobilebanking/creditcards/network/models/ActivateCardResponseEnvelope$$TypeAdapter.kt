/*
 * Parses and writes the outer SOAP envelope of the activation response, which is the root of the
 * chain from envelope to body to wrapper to data. fromXml maps only S:Body and hands it to the
 * body adapter that TikXml looks up. toXml opens the envelope, declares the S prefix, and writes
 * the body inside it. Any other attribute, element or text either throws or is skipped, depending
 * on exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ActivateCardResponseEnvelope$$TypeAdapter` :
    TypeAdapter<com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseEnvelope> {
  /**
   * Holds the parsed body for one call; it stays null if no S:Body child is found.
   */
  class ValueHolder {
    var body: com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseBody? = null
  }

  private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = 
      HashMap<String, ChildElementBinder<ValueHolder>>()

  init {
    // Only the exact tag S:Body matches. A body under another prefix would count as unmapped and
    // would throw in strict mode or be skipped otherwise.
    childElementBinders.put("S:Body", object
        : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        value.body = tikXml.getTypeAdapter(
            com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseBody::class.java).fromXml(reader, tikXml)
      }
    })
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig):
      com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseEnvelope {
    val value = ValueHolder()
    // Attributes are not mapped: reject them in strict mode, otherwise skip them
    while(reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // xmlns:S and similar declarations on the envelope are always allowed, because only
      // attributes not starting with xmlns can trigger the strict-mode error.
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
          // This pairs with beginElement above, so the reader is back at envelope level before it
          // checks for the next sibling.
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
    // An envelope with no body still parses, giving a null body.
    val  __elementResult:ActivateCardResponseEnvelope = ActivateCardResponseEnvelope(
        value.body
    )
    return __elementResult
  }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig,
      value: com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseEnvelope?,
      elementName: String?): Unit {
    if(value!=null) {
      if(elementName == null) {
        writer.beginElement("S:Envelope")
      } else {
        writer.beginElement(elementName)
      }
      // The namespace is declared on the element that was just opened and before any child, so the
      // S:Body written below falls within its scope.
      writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
      // A null body gives an envelope that contains only the namespace declaration.
      if(value.body!=null) {
        tikXml.getTypeAdapter(
              com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseBody::class.java).toXml(writer, tikXml,
              value.body, "S:Body")
      }
      writer.endElement()
    }
  }
}
