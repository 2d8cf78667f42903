/*
 * Converts between an element with four optional text children (imgLink, name, product, urlLink)
 * and ImageUrlDetails. fromXml checks the element's attributes, then loops over its children. Each
 * known tag name finds a binder registered in init, which checks that child's own attributes and
 * stores its text in a ValueHolder. When the loop ends, the holder's four fields become the
 * ImageUrlDetails. toXml writes a child element only for each non-null field, in a fixed order,
 * inside imageUrlDetails or the tag the caller passes. Unknown attributes, elements or stray text
 * throw IOException when exceptionOnUnreadXml is on, and are skipped otherwise.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ImageUrlDetails$$TypeAdapter` : TypeAdapter<ImageUrlDetails> {

  /**
   * Keyed by exact tag name, with one entry per field, all added in init. Lookups are
   * case-sensitive, so a tag such as ImgLink is treated as unknown.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Per-call buffer for the four strings. A field whose tag never appears stays null. If a tag
   * appears twice, the later text overwrites the earlier one.
   */
  private class ValueHolder {
    var imgLink: String? = null
    var name: String? = null
    var product: String? = null
    var urlLink: String? = null
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ImageUrlDetails {
    val valueHolder = ValueHolder()

    // Checks the attributes on the imageUrlDetails element itself. Only names starting with xmlns
    // are allowed in strict mode.
    while (reader.hasAttribute()) {
        val attribute = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml()
                    && !attribute.startsWith("xmlns")
            ) {
                throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()

    }

    // Children may come in any order, because each is matched by name rather than by position.
    while (true) {
          if (reader.hasElement()) {
              reader.beginElement() // consume begin tag

              val elementName = reader.nextElementName()
              val elementBinder = childElementBinders[elementName]
              if (elementBinder != null) {
                elementBinder.fromXml(reader, tikXml, valueHolder)
                // The binder reads only attributes and text, so the child's end tag is consumed
                // here to reach the next sibling.
                reader.endElement()
              } else {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // In lenient mode an unknown child and everything nested inside it are discarded.
                reader.skipRemainingElement()
              }
          } else if (reader.hasTextContent()) {
              if (tikXml.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
              }
              // Text placed directly inside imageUrlDetails, rather than inside a field tag, has
              // no target and is dropped in lenient mode.
              reader.skipTextContent()
          } else {
              break
          }
      }
    // Each field is null unless its tag was read. For example, input holding only name and urlLink
    // gives imgLink = null and product = null.
    return ImageUrlDetails(
          imgLink = valueHolder.imgLink, 
          name = valueHolder.name, 
          product = valueHolder.product, 
          urlLink = valueHolder.urlLink
      )
  }

  override fun toXml(writer:XmlWriter, tikXml: TikXmlConfig, value: ImageUrlDetails?, tagName: String?) {
    // A null value produces no element at all.
    if(value == null) {
      return 
    }

    if (tagName == null) {
        writer.beginElement("imageUrlDetails")
    } else {
        writer.beginElement(tagName)
    }
    
    
    
    // A null field is left out rather than written as an empty element, so reading the output back
    // gives null for it again.
    if(value.imgLink != null) {
        writer.beginElement("imgLink")
            value.imgLink?.let { 
              it -> writer.textContent(it)
            }
        writer.endElement()
    }

    if(value.name != null) {
        writer.beginElement("name")
            value.name?.let { 
              it -> writer.textContent(it)
            }
        writer.endElement()
    }

    if(value.product != null) {
        writer.beginElement("product")
            value.product?.let { 
              it -> writer.textContent(it)
            }
        writer.endElement()
    }

    if(value.urlLink != null) {
        writer.beginElement("urlLink")
            value.urlLink?.let { 
              it -> writer.textContent(it)
            }
        writer.endElement()
    }

    // Closes imageUrlDetails, or the caller-supplied tag opened above.
    writer.endElement()
  }
  
  init {
    childElementBinders["imgLink"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: 
      ValueHolder) {
        // Attributes on the child tag itself, such as on imgLink, follow the same xmlns-only rule,
        // with a shorter error message.
        while (reader.hasAttribute()) {
          val attribute = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
                  && !attribute.startsWith("xmlns")
          ) {
            throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        // Reads the child's text content. The enclosing loop then closes the element.
        valueHolder.imgLink = reader.nextTextContent()
        
      }
    }
    // Same attribute check as the other fields, then stores the element's text as name.
    childElementBinders["name"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: 
      ValueHolder) {
        while (reader.hasAttribute()) {
          val attribute = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
                  && !attribute.startsWith("xmlns")
          ) {
            throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        valueHolder.name = reader.nextTextContent()
        
      }
    }
    // Same attribute check as the other fields, then stores the element's text as product.
    childElementBinders["product"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: 
      ValueHolder) {
        while (reader.hasAttribute()) {
          val attribute = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
                  && !attribute.startsWith("xmlns")
          ) {
            throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        valueHolder.product = reader.nextTextContent()
        
      }
    }
    // Same attribute check as the other fields, then stores the element's text as urlLink.
    childElementBinders["urlLink"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: 
      ValueHolder) {
        while (reader.hasAttribute()) {
          val attribute = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
                  && !attribute.startsWith("xmlns")
          ) {
            throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        valueHolder.urlLink = reader.nextTextContent()
        
      }
    }
  }
}
