/*
 * Maps the inner submitEgiftRewardResponse element to and from a wrapper holding its single
 * "return" child. fromXml rejects or skips attributes, unknown children and stray text depending
 * on tikXml.exceptionOnUnreadXml(). It routes "return" through the binder set up in init,
 * collecting the result in a per-call ValueHolder. toXml writes the element under the "ns0"
 * prefix, declares that prefix, and hands the data object to its own adapter under the unprefixed
 * "return" tag.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitEgiftRewardResponseWrapper$$TypeAdapter`: TypeAdapter<SubmitEgiftRewardResponseWrapper> {
  /**
   * Lookups use the exact tag string. Only "return", with no prefix, is registered, so a prefixed
   * variant goes down the unknown-element path.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitEgiftRewardResponseWrapper {
    // Holds parsed values for this call only. data remains null when no "return" child is found.
    val valueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Only "xmlns" attributes are tolerated when tikXml.exceptionOnUnreadXml() is true. Every other attribute
      // throws.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName
          + "' at path " + reader.path + " to java class. "
          + "Have you annotated such a field in your java class to map this xml attribute? "
          + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }

      reader.skipAttributeValue()
    }

    // Repeated "return" children are each parsed, and the last one wins because every call
    // overwrites value.data.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val tagName = reader.nextElementName()
        val childElementBinder = childElementBinders[tagName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, valueHolder)
          // Consumes the closing tag of the child that the data adapter parsed up to, leaving the
          // reader at the next sibling.
          reader.endElement()
        } else {
          // An unknown child throws only when tikXml.exceptionOnUnreadXml() is true. Otherwise the loop continues
          // after reader.skipRemainingElement().
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException(
              "Could not map the xml element with the tag name <" + tagName
                + "> at path '" + reader.path + "' to java class. "
                + "Have you annotated such a field in your java class to map this xml attribute? "
                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipRemainingElement()
        }
      } else {
        if (reader.hasTextContent()) {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException(
              "Could not map the xml element's text content at path '" + reader.path + " to java class. "
                + "Have you annotated such a field in your java class to map the xml element's text content? "
                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipTextContent()
        } else {
          // End of this element has been found, therefore there is no more data for this object.
          break
        }
      }
    }

    // Missing data is not an error and produces a wrapper whose data is null.
    return SubmitEgiftRewardResponseWrapper(valueHolder.data)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitEgiftRewardResponseWrapper?, elementName: String?) {
    // Writing null produces no output at all.
    if (value == null) {
      return
    }

    if (elementName == null) {
      // The default name carries the ns0 prefix that the namespace call below declares on this
      // same element.
      writer.beginElement("ns0:submitEgiftRewardResponse")
    } else {
      writer.beginElement(elementName)
    }

    writer.namespace("ns0", "http://bank.example/")

    // With null data the element is written empty, holding just the ns0 declaration.
    if (value.data != null) {
      tikXml.getTypeAdapter(SubmitEgiftRewardResponseData::class.java).toXml(writer, tikXml, value.data, "return")
    }

    writer.endElement()
  }

  init {
    // Registers "return" as the sole recognised child. Its content is parsed by the adapter that
    // the config supplies for SubmitEgiftRewardResponseData.
    childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        value.data = tikXml.getTypeAdapter(SubmitEgiftRewardResponseData::class.java).fromXml(reader, tikXml)
      }
    }
  }

  class ValueHolder {
    var data: SubmitEgiftRewardResponseData? = null
  }
}
