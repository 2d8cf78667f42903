package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes the SOAP envelope. "S:Body" is its only bound child, and other children follow
 * the tikXml.a() rule.
 */
public open class `GetMerchantListResponseEnvelope$$TypeAdapter` : TypeAdapter<Any> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: Any?,
    elementName: String?
  ) {
    // A value of any other type fails this cast with ClassCastException.
    toXml(writer, tikXml, value as GetMerchantListResponseEnvelope?, elementName)
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetMerchantListResponseEnvelope {
    val holder = ValueHolder()
    while (reader.g()) {
      val attName = reader.o()
      // Names starting with "xmlns" are always skipped, and any other name throws only when
      // tikXml.a() is true.
      if (!tikXml.a() || attName.startsWith("xmlns")) {
        reader.U()
      } else {
        throw IOException("Could not map the xml attribute with the name \'${attName}\' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
    }
    while (true) {
      if (reader.h()) {
        reader.a()
        val elementName = reader.p()
        val childElementBinder = childElementBinders[elementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, holder)
          reader.d()
        } else if (!tikXml.a()) {
          reader.g0()
        } else {
          throw IOException("Could not map the xml element with the tag name <${elementName}> at path \'${reader.N0()}\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
      } else if (!reader.j()) {
        // body stays null when no "S:Body" child was read.
        return GetMerchantListResponseEnvelope(
            body=holder.body
        )
      } else if (!tikXml.a()) {
        reader.s0()
      } else {
        throw IOException("Could not map the xml element\'s text content at path \'${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
    }
  }

  public fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: GetMerchantListResponseEnvelope?,
    elementName: String?
  ) {
    // A null envelope writes nothing.
    if (value == null) {
      return
    }
    if (elementName == null) {
      // The default root carries the "S" prefix, which the namespace declaration below binds.
      writer.b("S:Envelope")
    } else {
      writer.b(elementName)
    }
    // This declares the "S" prefix used by "S:Envelope" and "S:Body".
    writer.e("S","http://schemas.xmlsoap.org/soap/envelope/")
    if (value.body != null) {
      tikXml.b(GetMerchantListResponseBody::class.java).toXml(writer,tikXml,
          value.body, "S:Body")
    }
    writer.d()
  }

  init {
    // The key includes the prefix, so only a tag named exactly "S:Body" reaches this binder.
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
        // A second "S:Body" replaces the first.
        valueHolder.body = tikXml.b(GetMerchantListResponseBody::class.java).fromXml(reader,tikXml)
      }
    })
  }

  internal open class ValueHolder() {
    public var body: GetMerchantListResponseBody? = null
  }
}
