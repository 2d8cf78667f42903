/*
 * Reads and writes the SOAP body element of the post-schedule response with TikXml. fromXml skips
 * namespace attributes, walks the child elements and hands the one named
 * ns0:RCS_PostScheduleResponse to the registered RcsPostScheduleResponseWrapper adapter through
 * the binder map. It collects that result in a ValueHolder and then builds the immutable
 * RcsPostScheduleResponseBody. toXml does the reverse: it opens S:Body unless the caller gives
 * another tag, and delegates the wrapper to the same adapter. The binder map is filled in the
 * constructor and only read afterwards.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RcsPostScheduleResponseBody$$TypeAdapter` : TypeAdapter<RcsPostScheduleResponseBody> {
  /**
   * Keyed by the element name as a plain string with its prefix included, so a name that differs
   * only in prefix finds no binder.
   */
  private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>()

  /**
   * Mutable scratch for one fromXml call. A field left null means its element never appeared, and
   * a repeated element overwrites the earlier value.
   */
  class ValueHolder {
    var wrapper: RcsPostScheduleResponseWrapper? = null
  }

  constructor() : super() {
    childElementBinders.put("ns0:RCS_PostScheduleResponse", object  :
        ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
          value.wrapper = tikXml.getTypeAdapter<RcsPostScheduleResponseWrapper>(RcsPostScheduleResponseWrapper::class.java)!!.fromXml(reader, tikXml)}})}

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostScheduleResponseBody {
    var valueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Runs until the reader reports neither a child element nor text, that is, the end of this
    // element's content; the caller closes the element itself.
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
          // skipRemainingElement consumes the unknown element through its end tag, which is why
          // endElement is called only on the bound branch.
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
    return RcsPostScheduleResponseBody(
        wrapper = valueHolder.wrapper
    )
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsPostScheduleResponseBody?, elementTagName: String?) {
    if (value != null) {
      val eltName = if (elementTagName == null) "S:Body" else elementTagName
      writer.beginElement(eltName)
      if (value.wrapper != null) {
        tikXml.getTypeAdapter<RcsPostScheduleResponseWrapper>(RcsPostScheduleResponseWrapper::class.java)!!.toXml(writer, tikXml, value.wrapper, "ns0:RCS_PostScheduleResponse") }
      writer.endElement()
    }
  }}
