/*
 * Converts GetMerchantListResponseEnvelope to and from XML, handing the body element to the
 * GetMerchantListResponseBody adapter taken from the TikXml config. Reading gathers the body into
 * a per-call ValueHolder and builds the envelope once the element has no more children or text.
 * Writing opens the envelope, declares the S prefix on it and delegates the body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Reads and writes the SOAP envelope. "S:Body" is its only bound child, and other children follow
 * the tikXml.exceptionOnUnreadXml() rule.
 */
public open class `GetMerchantListResponseEnvelope$$TypeAdapter` : TypeAdapter<Any> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: Any?,
    elementName: String?
  ) {
    // The cast throws ClassCastException for anything other than GetMerchantListResponseEnvelope
    // or null.
    toXml(writer, tikXml, value as GetMerchantListResponseEnvelope?, elementName)
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetMerchantListResponseEnvelope {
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
    // Runs until the envelope's end. A repeated S:Body replaces the earlier one, and an envelope
    // with no S:Body returns with a null body.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val childElementBinder = childElementBinders[elementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, holder)
          // Closes the child opened above, since the binder reads only its contents.
          reader.endElement()
        } else if (!tikXml.exceptionOnUnreadXml()) {
          reader.skipRemainingElement()
        } else {
          throw IOException("Could not map the xml element with the tag name <${elementName}> at path \'${reader.path}\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
      } else if (!reader.hasTextContent()) {
        return GetMerchantListResponseEnvelope(
            body=holder.body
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
    `value`: GetMerchantListResponseEnvelope?,
    elementName: String?
  ) {
    if (value == null) {
      return
    }
    if (elementName == null) {
      // The default name carries the S prefix, and the namespace call just after beginElement
      // declares that prefix on this same element.
      writer.beginElement("S:Envelope")
    } else {
      writer.beginElement(elementName)
    }
    writer.namespace("S","http://schemas.xmlsoap.org/soap/envelope/")
    // A null body writes an envelope with no children.
    if (value.body != null) {
      tikXml.getTypeAdapter(GetMerchantListResponseBody::class.java).toXml(writer,tikXml,
          value.body, "S:Body")
    }
    writer.endElement()
  }

  init {
    // The key is compared as an exact string with the name from nextElementName, so the prefix is
    // part of the match and a body under any other name counts as unknown.
    childElementBinders.put("S:Body", object : ChildElementBinder<Any> {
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
        // No attribute handling here; the body adapter deals with the element's attributes and
        // children itself.
        valueHolder.body = tikXml.getTypeAdapter(GetMerchantListResponseBody::class.java).fromXml(reader,tikXml)
      }
    })
  }

  internal open class ValueHolder() {
    public var body: GetMerchantListResponseBody? = null
  }
}
