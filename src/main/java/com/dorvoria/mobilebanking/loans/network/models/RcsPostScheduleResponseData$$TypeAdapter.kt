package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Handles the return element, whose errCode and errMsg children are read as text.
 */
class `RcsPostScheduleResponseData$$TypeAdapter` : TypeAdapter<RcsPostScheduleResponseData> {
  private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>()

  class ValueHolder {
    var errCode: String? = null
    var errMsg: String? = null
  }

  constructor() : super() {
    // The keys carry no prefix, so errCode and errMsg match only when written unprefixed.
    childElementBinders.put("errCode", object  :
        ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
          while (reader.g()) {
            val attributeName = reader.o()
            // Attributes on errCode are never stored. Any attribute not starting with xmlns can
            // raise this exception.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
              throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
            }
            reader.U()
          }
          value.errCode = reader.s()
        }})
    childElementBinders.put("errMsg", object  :
        ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
          while (reader.g()) {
            val attributeName = reader.o()
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
              throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
            }
            reader.U()
          }
          value.errMsg = reader.s()
        }})}

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostScheduleResponseData {
    var valueHolder = ValueHolder()
    while (reader.g()) {
      val attributeName = reader.o()
      if (tikXml.a() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.U()
    }
    while (true) {
      if (reader.h()) {
        reader.a()
        val tagName = reader.p()
        // Any other child, such as an extra status element, has no binder and never reaches the
        // result.
        val binder = childElementBinders[tagName]
        if (binder != null) {
          binder.fromXml(reader, tikXml, valueHolder)
          reader.d()
        } else {
          if (tikXml.a()) {
            throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.g0()
        }
      } else if (reader.j()) {
        if (tikXml.a()) {
          throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.s0()
      } else {
        break
      }
    }
    // Each field stays null when its element is absent. A repeated element keeps its last value.
    return RcsPostScheduleResponseData(
        errCode = valueHolder.errCode, errMsg = valueHolder.errMsg
    )
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsPostScheduleResponseData?, elementTagName: String?) {
    if (value != null) {
      // The default tag is return, the same tag the wrapper adapter writes and matches, so writing
      // and reading agree.
      val eltName = if (elementTagName == null) "return" else elementTagName
      writer.b(eltName)
      // A null field writes no element at all, so null and absent read back the same. An empty
      // string still writes an element.
      if (value.errCode != null) {
        writer.b("errCode")
        if (value.errCode != null) {
          writer.o(value.errCode)
        }
        writer.d()
      }
      if (value.errMsg != null) {
        writer.b("errMsg")
        if (value.errMsg != null) {
          writer.o(value.errMsg)
        }
        writer.d()
      }
      writer.d()
    }
  }}
