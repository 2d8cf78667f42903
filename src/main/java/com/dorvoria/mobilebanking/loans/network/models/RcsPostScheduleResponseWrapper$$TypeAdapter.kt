/*
 * Converts the ns0:RCS_PostScheduleResponse element, the level between the SOAP body and the
 * result data, with TikXml. fromXml passes its return child to the RcsPostScheduleResponseData
 * adapter and keeps the result in a ValueHolder until the loop ends, then builds the wrapper.
 * toXml writes the element under the given or default tag and declares the ns0 prefix on it. It
 * then delegates a non-null data value to the data adapter under the name return.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RcsPostScheduleResponseWrapper$$TypeAdapter` : TypeAdapter<RcsPostScheduleResponseWrapper> {
  /**
   * The only key, return, has no prefix, so only an element read as plain return reaches the data
   * adapter.
   */
  private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>()

  class ValueHolder {
    var data: RcsPostScheduleResponseData? = null
  }

  constructor() : super() {
    childElementBinders.put("return", object  :
        ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
          // The nested adapter reads the return element's content, and endElement in the loop
          // below closes that element afterwards.
          value.data = tikXml.getTypeAdapter<RcsPostScheduleResponseData>(RcsPostScheduleResponseData::class.java)!!.fromXml(reader, tikXml)}})}

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostScheduleResponseWrapper {
    var valueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // For example, with children return and then an unmapped element x and exceptionOnUnreadXml
    // off, return fills data, x is skipped, and the loop breaks at the wrapper's end.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val tagName = reader.nextElementName()
        val binder = childElementBinders[tagName]
        if (binder != null) {
          binder.fromXml(reader, tikXml, valueHolder)
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipTextContent()
      } else {
        break
      }
    }
    return RcsPostScheduleResponseWrapper(
        data = valueHolder.data
    )
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsPostScheduleResponseWrapper?, elementTagName: String?) {
    if (value != null) {
      val eltName = if (elementTagName == null) "ns0:RCS_PostScheduleResponse" else elementTagName
      writer.beginElement(eltName)
      // The ns0 prefix is declared on this element because it is the first to use it; the S prefix
      // comes from the envelope above.
      writer.namespace("ns0", "http://service.bank.example/")
      // A null data writes an empty wrapper element.
      if (value.data != null) {
        tikXml.getTypeAdapter<RcsPostScheduleResponseData>(RcsPostScheduleResponseData::class.java)!!.toXml(writer, tikXml, value.data, "return") }
      writer.endElement()
    }
  }}
