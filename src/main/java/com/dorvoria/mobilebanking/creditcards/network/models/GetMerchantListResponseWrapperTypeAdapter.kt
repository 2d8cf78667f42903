/*
 * Converts GetMerchantListResponseWrapper to and from XML, the layer between the SOAP body and the
 * merchant list data. Reading binds only a "return" child and passes it to the
 * GetMerchantListResponseData adapter, keeping the result in a per-call ValueHolder until the
 * element ends. Writing opens the wrapper element under the ns0 prefix and writes the data back as
 * "return".
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

public open class `GetMerchantListResponseWrapper$$TypeAdapter` : TypeAdapter<Any> {
  /**
   * Holds one binder, for "return", added in init.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: Any?,
    elementName: String?
  ) {
    // The cast throws ClassCastException for anything other than GetMerchantListResponseWrapper or
    // null.
    toXml(writer, tikXml, value as GetMerchantListResponseWrapper?, elementName)
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetMerchantListResponseWrapper {
    val holder = ValueHolder()
    while (reader.hasAttribute()) {
      val attName = reader.nextAttributeName()
      // Names starting with "xmlns" are always skipped, and any other name throws only when
      // tikXml.exceptionOnUnreadXml() is true.
      if (!tikXml.exceptionOnUnreadXml() || attName.startsWith("xmlns")) {
        reader.skipAttributeValue()
      } else {
        throw IOException("Could not map the xml attribute with the name \'${attName}\' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
    }
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        // A child with any name other than "return" is skipped or thrown on according to
        // exceptionOnUnreadXml; a second "return" overwrites the first.
        val childElementBinder = childElementBinders[elementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, holder)
          reader.endElement()
        } else if (!tikXml.exceptionOnUnreadXml()) {
          reader.skipRemainingElement()
        } else {
          throw IOException("Could not map the xml element with the tag name <${elementName}> at path \'${reader.path}\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
      } else if (!reader.hasTextContent()) {
        // data stays null when no "return" child was read.
        return GetMerchantListResponseWrapper(
            data=holder.data
        )
      } else if (!tikXml.exceptionOnUnreadXml()) {
        reader.skipTextContent()
      } else {
        throw IOException("Could not map the xml element\'s text content at path \'${reader.path} to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
    }
  }

  public fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: GetMerchantListResponseWrapper?,
    elementName: String?
  ) {
    if (value == null) {
      return
    }
    if (elementName == null) {
      // The default name uses the ns0 prefix, which the namespace call right after declares on
      // this same element.
      writer.beginElement("ns0:getMerchantListResponse")
    } else {
      writer.beginElement(elementName)
    }
    writer.namespace("ns0","http://bank.example/")
    if (value.data != null) {
      // The name is passed explicitly as "return", matching both this adapter's binder key and the
      // data adapter's own default.
      tikXml.getTypeAdapter(GetMerchantListResponseData::class.java).toXml(writer,tikXml,
          value.data, "return")
    }
    writer.endElement()
  }

  init {
    childElementBinders.put("return", object : ChildElementBinder<Any> {
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        `value`: Any
      ) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        valueHolder: ValueHolder
      ) {
        // The data adapter handles the element's attributes and children; the loop in fromXml
        // closes the element after this returns.
        valueHolder.data = tikXml.getTypeAdapter(GetMerchantListResponseData::class.java).fromXml(reader,tikXml)
      }
    })
  }

  internal open class ValueHolder() {
    public var data: GetMerchantListResponseData? = null
  }
}
