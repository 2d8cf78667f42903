/*
 * Maps the response's return element to RcsPostScheduleResponseData, reading its errCode and
 * errMsg children as plain text. The constructor registers one binder per child name. fromXml
 * rejects or skips attributes, dispatches each child to its binder, skips or rejects anything
 * unknown, and then builds the data object from whatever was found. toXml writes a return element,
 * or the caller's tag, holding only the non-null fields, so a value with both fields null is
 * written as an empty element.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RcsPostScheduleResponseData$$TypeAdapter` : TypeAdapter<RcsPostScheduleResponseData> {
  private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>()

  class ValueHolder {
    var errCode: String? = null
    var errMsg: String? = null
  }

  constructor() : super() {
    childElementBinders.put("errCode", object  :
        ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
          // Attributes on errCode are refused under exceptionOnUnreadXml unless their name starts
          // with xmlns, and are otherwise skipped before the text is read.
          while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
            }
            reader.skipAttributeValue()
          }
          // The text is stored as is, with no trimming or number parsing; if errCode appears
          // twice, the second value replaces the first.
          value.errCode = reader.nextTextContent()
        }})
    childElementBinders.put("errMsg", object  :
        ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
          while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
            }
            reader.skipAttributeValue()
          }
          // errMsg follows the same attribute rule and stores its text unchanged.
          value.errMsg = reader.nextTextContent()
        }})}

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostScheduleResponseData {
    var valueHolder = ValueHolder()
    // With exceptionOnUnreadXml on, an attribute such as code="1" on return throws, while
    // xmlns:ns0 declarations pass; with it off, every attribute is skipped.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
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
    return RcsPostScheduleResponseData(
        errCode = valueHolder.errCode, errMsg = valueHolder.errMsg
    )
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsPostScheduleResponseData?, elementTagName: String?) {
    if (value != null) {
      val eltName = if (elementTagName == null) "return" else elementTagName
      writer.beginElement(eltName)
      // Null fields are omitted rather than written as empty elements, so reading the output back
      // restores them as null.
      if (value.errCode != null) {
        writer.beginElement("errCode")
        if (value.errCode != null) {
          writer.textContent(value.errCode)
        }
        writer.endElement()
      }
      if (value.errMsg != null) {
        writer.beginElement("errMsg")
        if (value.errMsg != null) {
          writer.textContent(value.errMsg)
        }
        writer.endElement()
      }
      writer.endElement()
    }
  }}
