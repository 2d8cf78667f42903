/*
 * Reads and writes the SOAP body of the card-activation response with TikXml. fromXml collects
 * children into a fresh ValueHolder and only then builds the immutable ActivateCardResponseBody.
 * Its one mapped child, ns0:activateCardResponse, is passed to the adapter TikXml returns for
 * ActivateCardResponseWrapper, so parsing goes down one level per adapter. toXml does the reverse
 * under the same tag names. When exceptionOnUnreadXml is set, any unmapped attribute, element or
 * text throws an IOException; otherwise it is skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ActivateCardResponseBody$$TypeAdapter` : TypeAdapter<com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseBody> {
  /**
   * Scratch state for one fromXml call, so a new holder per call keeps parses apart; wrapper stays
   * null unless its child element is read.
   */
  class ValueHolder {
    var wrapper: com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseWrapper? = null
  }

  /**
   * The keys are exact tag names with the prefix, so a child matches only when the reader reports
   * it in that same form. The map is filled once in init and only read after that.
   */
  private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = 
      HashMap<String, ChildElementBinder<ValueHolder>>()

  init {
    childElementBinders.put("ns0:activateCardResponse", object
        : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // If ns0:activateCardResponse appears twice, the second result overwrites the first, so
        // the last one wins.
        value.wrapper = tikXml.getTypeAdapter(
            com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseWrapper::class.java).fromXml(reader, tikXml)
      }
    })
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseBody {
    val value = ValueHolder()
    // Attributes are not mapped: reject them in strict mode, otherwise skip them
    while(reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Any name starting with xmlns, such as xmlns:ns0, is skipped even in strict mode, so
      // namespace declarations never cause a failure.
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
          // Closes the child that beginElement opened. The nested adapter reads only its content,
          // so without this call the reader would stay inside the child.
          reader.endElement()
        } else if(tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipRemainingElement()
        }
      }
      // Text is checked after each run of elements. After skipping it, the outer loop looks for
      // more elements, so mixed content such as text, element, text is fully used up before the
      // break.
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
    // A body with no wrapper child still parses, giving a null wrapper.
    val __elementResult:ActivateCardResponseBody = ActivateCardResponseBody(
        value.wrapper
    )
    return __elementResult
  }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ActivateCardResponseBody?,
      elementName: String?): Unit {
    if(value!=null) {
      // When elementName is null, the tag falls back to S:Body; the envelope adapter passes that
      // same name explicitly.
      if(elementName == null) {
        writer.beginElement("S:Body")
      } else {
        writer.beginElement(elementName)
      }
      // A null wrapper produces an empty body element.
      if(value.wrapper!=null) {
        tikXml.getTypeAdapter(
              com.dorvoria.mobilebanking.creditcards.network.models.ActivateCardResponseWrapper::class.java).toXml(writer, tikXml,
              value.wrapper, "ns0:activateCardResponse")
      }
      writer.endElement()
    }
  }
}
