/*
 * Converts between the ns0:getTitleListResponse element and GetTitleListResponseWrapper. On read,
 * attributes are checked and skipped, and then each child is dispatched by tag name through
 * childElementBinders. The only entry is "return", which the GetTitleListResponseData adapter from
 * the config parses into a per-call ValueHolder. On write, the element is opened under the default
 * or given name, the ns0 namespace is declared, and data is delegated to the same data adapter
 * under "return". Unread XML throws IOException only when exceptionOnUnreadXml is enabled;
 * otherwise it is skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetTitleListResponseWrapper$$TypeAdapter` : TypeAdapter<GetTitleListResponseWrapper> {

  /**
   * Filled once in init with a single "return" entry. Any other child name misses the lookup and
   * is treated as unread XML.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Collects the parsed child during one fromXml call before the immutable wrapper is built.
   */
  private class ValueHolder {
    var data: GetTitleListResponseData? = null
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetTitleListResponseWrapper {
    val valueHolder = ValueHolder()

    // Namespace declarations (names starting with xmlns) are allowed in strict mode. Any other
    // attribute is an error in strict mode and is skipped otherwise.
    while (reader.hasAttribute()) {
        val attribute = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml()
                    && !attribute.startsWith("xmlns")
            ) {
                throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()

    }

    // Each pass handles one child element or one text run. The loop stops when neither remains.
    while (true) {
          if (reader.hasElement()) {
              reader.beginElement() // consume begin tag

              val elementName = reader.nextElementName()
              val elementBinder = childElementBinders[elementName]
              if (elementBinder != null) {
                elementBinder.fromXml(reader, tikXml, valueHolder)
                // The data adapter leaves the "return" end tag unread, so it is closed here before
                // the next sibling is read.
                reader.endElement()
              } else {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // In lenient mode the whole unknown subtree is skipped, including nested children.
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
    // If no "return" child was present, data is null in the result.
    return GetTitleListResponseWrapper(
          data = valueHolder.data
      )
  }

  override fun toXml(writer:XmlWriter, tikXml: TikXmlConfig, value: GetTitleListResponseWrapper?, tagName: String?) {
    if(value == null) {
      return 
    }

    // The default tag is used unless a parent adapter passes its own name.
    if (tagName == null) {
        writer.beginElement("ns0:getTitleListResponse")
    } else {
        writer.beginElement(tagName)
    }
    
    
  
        writer.namespace("ns0", "http://service.bank.example/")
  

    // A null data writes no "return" child, so the result is an empty response element that holds
    // only the namespace declaration.
    value.data?.let { tikXml.getTypeAdapter<GetTitleListResponseData>(GetTitleListResponseData::class.java).toXml(writer, tikXml, it, "return") } 
    writer.endElement()
  }
  
  init {
    childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: 
      ValueHolder) {
        
        valueHolder.data = 
        tikXml.getTypeAdapter<GetTitleListResponseData>(GetTitleListResponseData::class.java).fromXml(reader, tikXml)
        
      }
    }
  }
}
