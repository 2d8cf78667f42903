package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

// TikXml finds this adapter by the "$$TypeAdapter" suffix of the model class name
class `ValidateDepositorResponseEnvelope$$TypeAdapter` : TypeAdapter<ValidateDepositorResponseEnvelope> {

  /**
   * Only "S:Body" is bound, and it is matched by its raw prefixed name, so a body under any other
   * prefix is not recognised.
   */
  private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    childElementBinders["S:Body"] = object: ChildElementBinder<ValueHolder> {
      override fun fromXml (reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
        // Body parsing is delegated; a repeated S:Body replaces the earlier result.
        value.body = typeAdapter.b(ValidateDepositorResponseBody::class.java).fromXml(reader, typeAdapter)
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ValidateDepositorResponseEnvelope {
    val valueHolder = ValueHolder()

    while (reader.g()) {
      val attributeName = reader.o()
      // Namespace declarations such as xmlns:S never throw, even when typeAdapter.a() is true.
      if (typeAdapter.a() && !attributeName.startsWith("xmlns")) {
        throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path " + reader.N0()
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message " + "off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
      } else {
        reader.U()
      }
    }

    while (true) {
      if (reader.h()) {
        reader.a()

        val rawChildElementName = reader.p()

        val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[rawChildElementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapter, valueHolder)
          reader.d()
        } else if (typeAdapter.a()) {
          throw IOException(
                        "Could not map the xml element with the tag name <$rawChildElementName> at path '" + reader.N0()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message " + "off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
        } else {
          reader.g0()
        }
      } else if (reader.j()) {
        if (typeAdapter.a()) {
          throw IOException(
                        "Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
        } else {
          reader.s0()
        }
      } else {
        break
      }
    }

    // body stays null when no S:Body child was read.
    return ValidateDepositorResponseEnvelope(body=valueHolder.body)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: ValidateDepositorResponseEnvelope?, tag: String?) {
    value ?: return
    if (tag == null) {
      // The body below is written as "S:Body", the same key the reader binds, so this output
      // parses back with the same adapter.
      writer.b("S:Envelope")
    } else {
      writer.b(tag)
    }
    // The S prefix is declared on the root element whatever tag is used, so every S-prefixed child
    // below it resolves.
    writer.e("S", "http://schemas.xmlsoap.org/soap/envelope/")

      if (value.body != null) {
        typeAdapter.b(ValidateDepositorResponseBody::class.java).toXml(writer, typeAdapter, value.body, "S:Body")
      }

    writer.d()

  }
  class ValueHolder {
    var body : ValidateDepositorResponseBody? = null
  }
}
