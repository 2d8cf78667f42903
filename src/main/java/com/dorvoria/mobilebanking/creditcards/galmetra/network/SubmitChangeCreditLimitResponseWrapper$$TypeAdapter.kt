/*
 * Reads and writes the response element that wraps the result of a credit limit change. fromXml
 * screens the element's attributes, then loops over its child nodes, and passes a child named
 * return to the SubmitChangeCreditLimitResponseData adapter taken from typeAdapterConfig. The
 * parsed value is kept in a per-call ValueHolder until the element ends, then placed in the
 * immutable wrapper. toXml does the reverse: it writes the wrapper element, an ns0 namespace
 * declaration and the nested data under return. The binder map, filled once in init, is the only
 * state kept between calls.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitChangeCreditLimitResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitChangeCreditLimitResponseWrapper> {
  /**
   * Maps a child tag name to the code that reads it. It is filled only in init and read in
   * fromXml, so any tag not keyed here is treated as unread XML.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        // Delegates to the adapter typeAdapterConfig holds for
        // SubmitChangeCreditLimitResponseData; if return appears twice, the later value overwrites
        // the earlier one.
        holder.data = typeAdapterConfig.getTypeAdapter(SubmitChangeCreditLimitResponseData::class.java).fromXml(reader, typeAdapterConfig)
      }
    })
  }

  override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): SubmitChangeCreditLimitResponseWrapper {
    val holder = ValueHolder()
    while(reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Attributes whose names start with xmlns always pass, so namespace declarations never
      // trigger this error; any other attribute throws only when typeAdapterConfig.exceptionOnUnreadXml() holds.
      if(typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Consumes child nodes until the reader reports neither an element nor text, which is the end
    // of this element.
    while(true) {
      if(reader.hasElement()) {
        reader.beginElement()
        val childElementName = reader.nextElementName()
        val childElementBinder = childElementBinders.get(childElementName)
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapterConfig, holder)
          // The matched child is closed here after its binder returns, so the binder must leave
          // the reader inside that child.
          reader.endElement()
          continue
        }
         else {
          // An unknown child element either aborts the parse or is skipped, depending on the same
          // typeAdapterConfig.exceptionOnUnreadXml() check.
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
    // If no return child was read, data stays null and the wrapper is built with null.
    return SubmitChangeCreditLimitResponseWrapper(holder.data)
  }

  override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: SubmitChangeCreditLimitResponseWrapper?, elementName: String?) {
    // A null value writes nothing at all, not even an empty element.
    if(value != null) {
      if(elementName == null) {
        writer.beginElement("ns0:submitChangeCreditLimitResponse")
      } else {
        writer.beginElement(elementName)
      }
      // The ns0 declaration goes on whichever element was just opened, including a caller-named
      // one.
      writer.namespace("ns0", "http://bank.example/")
      // A null data writes no return child, which leaves an empty wrapper element.
      if(value.data != null) {typeAdapterConfig.getTypeAdapter(SubmitChangeCreditLimitResponseData::class.java).toXml(writer, typeAdapterConfig, value.data, "return")
      }
      writer.endElement()
    }
  }

  /**
   * Scratch state for a single fromXml call; a fresh holder per call keeps separate parses
   * independent.
   */
  class ValueHolder{
    var data: SubmitChangeCreditLimitResponseData? = null
  }
}
