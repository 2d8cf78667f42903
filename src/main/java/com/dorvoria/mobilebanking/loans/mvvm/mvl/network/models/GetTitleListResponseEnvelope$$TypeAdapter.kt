/*
 * Converts between a SOAP envelope in XML and GetTitleListResponseEnvelope. Reading scans the
 * current element's attributes and children, and maps only the S:Body child. The binder registered
 * in init passes S:Body to the GetTitleListResponseBody adapter looked up from the config, and
 * stores the result in a ValueHolder created for that call. Writing opens S:Envelope or the
 * caller's tag, declares the S namespace, hands the body to the same body adapter under S:Body,
 * and closes the element. Unmapped attributes, elements and text are skipped, or cause an
 * IOException when exceptionOnUnreadXml is set.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetTitleListResponseEnvelope$$TypeAdapter` : TypeAdapter<GetTitleListResponseEnvelope> {

  /**
   * Maps a child tag name to the reader for that child. It is filled only in init and then only
   * read, so a tag with no entry gets null and goes to the skip-or-throw branch.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Mutable state for one fromXml call, needed because the envelope's field is read-only. A new
   * holder per call keeps separate reads apart.
   */
  private class ValueHolder {
    var body: GetTitleListResponseBody? = null
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetTitleListResponseEnvelope {
    val valueHolder = ValueHolder()

    // Attributes whose names start with xmlns are namespace declarations and pass even in strict
    // mode. Any other attribute throws in strict mode. Otherwise its value is skipped so the
    // reader can reach the content.
    while (reader.hasAttribute()) {
        val attribute = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml()
                    && !attribute.startsWith("xmlns")
            ) {
                throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()

    }

    // Runs until no child element or text is left, which leaves the reader at this element's end
    // for the caller to close.
    while (true) {
          if (reader.hasElement()) {
              reader.beginElement() // consume begin tag

              val elementName = reader.nextElementName()
              val elementBinder = childElementBinders[elementName]
              if (elementBinder != null) {
                elementBinder.fromXml(reader, tikXml, valueHolder)
                // The binder reads only the child's content, so the child's closing tag is
                // consumed here.
                reader.endElement()
              } else {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipRemainingElement()
              }
          } else if (reader.hasTextContent()) {
              if (tikXml.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
              }
              reader.skipTextContent()
          } else {
              break
          }
      }
    // If no S:Body child appeared, body stays null.
    return GetTitleListResponseEnvelope(
          body = valueHolder.body
      )
  }

  override fun toXml(writer:XmlWriter, tikXml: TikXmlConfig, value: GetTitleListResponseEnvelope?, tagName: String?) {
    if(value == null) {
      return 
    }

    // A null tagName selects the default S:Envelope name.
    if (tagName == null) {
        writer.beginElement("S:Envelope")
    } else {
        writer.beginElement(tagName)
    }
    
    
  
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
  

    // The body is written only when it is present. A null body gives an S:Envelope that holds only
    // its namespace declaration.
    value.body?.let { tikXml.getTypeAdapter<GetTitleListResponseBody>(GetTitleListResponseBody::class.java).toXml(writer, tikXml, it, "S:Body") }
    writer.endElement()
  }
  
  init {
    childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: 
      ValueHolder) {
        
        valueHolder.body = 
        tikXml.getTypeAdapter<GetTitleListResponseBody>(GetTitleListResponseBody::class.java).fromXml(reader, tikXml)
        
      }
    }
  }
}
