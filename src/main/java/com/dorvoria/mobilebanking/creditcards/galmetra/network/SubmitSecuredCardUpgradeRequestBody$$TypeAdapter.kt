/*
 * Converts the body element of the secured card upgrade request to and from XML. fromXml screens
 * the element's attributes, then reads its child nodes in a loop. A child tagged
 * aub:submitSecuredCardUpgrade goes to the adapter registered for
 * SubmitSecuredCardUpgradeRequestData, and the result is kept in a per-call ValueHolder. toXml
 * writes env:Body, or a name the caller supplies, around that same child. The binder map is built
 * once in init and only read afterwards.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitSecuredCardUpgradeRequestBody$$TypeAdapter` : TypeAdapter<SubmitSecuredCardUpgradeRequestBody> {
  /**
   * Keys include the aub prefix and are compared with the name nextElementName() returns; a child
   * whose returned name differs is treated as unread.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    childElementBinders.put("aub:submitSecuredCardUpgrade", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        holder.data = typeAdapterConfig.getTypeAdapter(SubmitSecuredCardUpgradeRequestData::class.java).fromXml(reader, typeAdapterConfig)
      }
    })
  }

  override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): SubmitSecuredCardUpgradeRequestBody {
    val holder = ValueHolder()
    // Namespace declarations are always accepted; other attributes throw only when
    // typeAdapterConfig.exceptionOnUnreadXml() holds.
    while(reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if(typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Repeats until the reader reports neither a child element nor text, that is, at the end of
    // this element.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement()
        val childElementName = reader.nextElementName()
        val childElementBinder = childElementBinders.get(childElementName)
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapterConfig, holder)
          // Closes the child the binder just read before the loop looks for the next sibling.
          reader.endElement()
          continue
        }
         else {
          // An unknown child element either throws or is skipped, depending on
          // typeAdapterConfig.exceptionOnUnreadXml().
          if(typeAdapterConfig.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipRemainingElement()
          }
        }
      } else if(reader.hasTextContent()) {
        if(typeAdapterConfig.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element\'s text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }
    // Returns a body with null data if the expected child never appeared.
    return SubmitSecuredCardUpgradeRequestBody(holder.data)
  }

  override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: SubmitSecuredCardUpgradeRequestBody?, elementName: String?) {
    if(value != null) {
      if(elementName == null) {
        // The default tag is used only when the caller passes no element name.
        writer.beginElement("env:Body")
      } else {
        writer.beginElement(elementName)
      }
      // The child is written only when data is non-null. It uses the same tag the reader binds, so
      // fromXml can read the output back.
      if(value.data != null) {typeAdapterConfig.getTypeAdapter(SubmitSecuredCardUpgradeRequestData::class.java).toXml(writer, typeAdapterConfig, value.data, "aub:submitSecuredCardUpgrade")
      }
      writer.endElement()
    }
  }

  /**
   * Mutable store for one fromXml call; its data is passed to the immutable body at the end.
   */
  class ValueHolder{
    var data: SubmitSecuredCardUpgradeRequestData? = null
  }
}
