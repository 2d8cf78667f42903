/*
 * Converts the ns0:saveAppClientInfoResponse element, the layer between S:Body and return, to and
 * from SaveAppClientInfoResponseWrapper. fromXml drains this element's attributes, then dispatches
 * children by exact name. A child named return goes to the adapter tikXml supplies for
 * SaveAppClientInfoResponseData, and other children or text are skipped or rejected by
 * tikXml.exceptionOnUnreadXml(). toXml opens the element, declares ns0 and writes data under the
 * return tag, so its output parses back through the same binder.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `SaveAppClientInfoResponseWrapper$$TypeAdapter` : TypeAdapter<SaveAppClientInfoResponseWrapper> {

  class ValueHolder {

    /**
     * Null unless a return child was read during this fromXml call.
     */
    var data: SaveAppClientInfoResponseData? = null
  }

  /**
   * Keyed by the unprefixed name return while this element carries the ns0 prefix, so a child
   * written as ns0:return would not match.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Instantiates a new SaveAppClientInfoResponseWrapper$$TypeAdapter
   */
  init {
    childElementBinders.put("return", object :
        ChildElementBinder<ValueHolder> {

      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        // The data adapter reads return's attributes and its errCode and errMsg children; a later
        // return child replaces the earlier result.
        value.data = tikXml.getTypeAdapter(SaveAppClientInfoResponseData::class.java).fromXml(reader, tikXml)
      }
    })
  }

  @Throws(IOException::class)
  @Suppress("UNCHECKED_CAST")
  override fun fromXml(
    reader: XmlReader,
    tikXml: TikXmlConfig
  ): SaveAppClientInfoResponseWrapper {
    val holder = ValueHolder()
    // Attributes such as this element's xmlns:ns0 declaration pass in any mode; other names throw
    // only in strict mode.
    while (reader.hasAttribute()) {
      val name = reader.nextAttributeName()
      if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw IOException(
            "Could not map the xml attribute with the name '" + name + "' at path " + reader.path +
                " to java class. Have you annotated such a field in your java class to map this" +
                " xml attribute? Otherwise you can turn this error message off with " +
                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
        )
      }

      reader.skipAttributeValue()
    }

    // For a saveAppClientInfoResponse element holding one return child, the first pass reads
    // return and the second finds nothing and breaks.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val name = reader.nextElementName()
        val childElementBinder = childElementBinders[name]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, holder)
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException(
                "Could not map the xml element with the tag name <" + name + "> " +
                    "at path '" + reader.path + "' to java class. " +
                    "Have you annotated such a field in your java class to map this xml attribute? " +
                    "Otherwise you can turn this error message off with " +
                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
            )
          } else {
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException(
              "Could not map the xml element's text content at path '" + reader.path +
                  " to java class. Have you annotated such a field in your java class to map the" +
                  " xml element's text content? Otherwise you can turn this error message off" +
                  " with TikXml.Builder().exceptionOnUnreadXml(false).build()."
          )
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }

    // data stays null when no return child appeared.
    return SaveAppClientInfoResponseWrapper(
        holder.data
    )
  }

  /**
   * Writes SaveAppClientInfoResponseWrapper object to xml outputstream
   */
  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    value: SaveAppClientInfoResponseWrapper?,
    elementName: String?
  ) {
    if (value != null) {
      if (elementName == null) {
        // Default tag when elementName is null; the body adapter passes this same tag explicitly.
        writer.beginElement("ns0:saveAppClientInfoResponse")
      } else {
        writer.beginElement(elementName)
      }

      // Binds the ns0 prefix on this element so the tag opened above resolves, while the return
      // child stays unprefixed.
      writer.namespace("ns0", "http://service.bank.example/")

      // A null data writes this element holding only its namespace declaration.
      if (value.data != null) {
        tikXml.getTypeAdapter(SaveAppClientInfoResponseData::class.java)
            .toXml(writer, tikXml, value.data, "return")
      }

      writer.endElement()
    }
  }
}
