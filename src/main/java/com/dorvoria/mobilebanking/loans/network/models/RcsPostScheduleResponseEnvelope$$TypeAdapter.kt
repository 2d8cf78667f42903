/*
 * Converts the outer SOAP envelope of the post-schedule response with TikXml. Parsing starts here:
 * fromXml finds the S:Body child and passes it to the RcsPostScheduleResponseBody adapter. That
 * adapter passes the wrapper to its own adapter, and so on down to the error fields, so each level
 * only knows its direct child. toXml writes S:Envelope, declares the S prefix on it and lets the
 * body adapter write S:Body inside.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RcsPostScheduleResponseEnvelope$$TypeAdapter` : TypeAdapter<RcsPostScheduleResponseEnvelope> {
  /**
   * Holds the single S:Body binder; lookups compare the element name read with this key as a plain
   * string.
   */
  private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>()

  class ValueHolder {
    var body: RcsPostScheduleResponseBody? = null
  }

  constructor() : super() {
    childElementBinders.put("S:Body", object  :
        ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
          // getTypeAdapter is asserted non-null with !!, so an unregistered body adapter ends
          // parsing with a NullPointerException instead of yielding a null body.
          value.body = tikXml.getTypeAdapter<RcsPostScheduleResponseBody>(RcsPostScheduleResponseBody::class.java)!!.fromXml(reader, tikXml)}})}

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostScheduleResponseEnvelope {
    var valueHolder = ValueHolder()
    // Envelope attributes other than namespace declarations throw only when exceptionOnUnreadXml
    // is on.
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
          // An unknown child such as S:Header is skipped whole when exceptionOnUnreadXml is off;
          // with it on, the whole parse fails.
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
    // A body that never appeared leaves body null rather than failing.
    return RcsPostScheduleResponseEnvelope(
        body = valueHolder.body
    )
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsPostScheduleResponseEnvelope?, elementTagName: String?) {
    if (value != null) {
      val eltName = if (elementTagName == null) "S:Envelope" else elementTagName
      writer.beginElement(eltName)
      // The namespace is declared on the envelope so that the S prefix used by S:Body below
      // resolves; prefixes are written literally in tag names.
      writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
      if (value.body != null) {
        tikXml.getTypeAdapter<RcsPostScheduleResponseBody>(RcsPostScheduleResponseBody::class.java)!!.toXml(writer, tikXml, value.body, "S:Body") }
      writer.endElement()
    }
  }}
