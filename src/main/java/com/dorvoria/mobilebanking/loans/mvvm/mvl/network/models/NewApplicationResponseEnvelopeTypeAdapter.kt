package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the SOAP envelope. Only the S:Body child is bound; any other child or text is skipped or
 * rejected, depending on tikXml.a().
 */
class `NewApplicationResponseEnvelope$$TypeAdapter` : TypeAdapter<NewApplicationResponseEnvelope> {

  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): NewApplicationResponseEnvelope {
    val valueHolder = ValueHolder()

    while (reader.g()) {
      val attributeName = reader.o()

      // Names starting with xmlns are namespace declarations and never raise. Any other attribute
      // raises only when tikXml.a() is true.
      if (tikXml.a() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0()+ " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.U()
    }
    while (true) {
      when {
        reader.h() -> {
          reader.a()

          val nextTagName = reader.p()
          var childElementBinder: ChildElementBinder<ValueHolder>? = null
          // The lookup is an exact string match, so only a tag name equal to S:Body reaches a
          // binder.
          childElementBinder = childElementBinders[nextTagName]

          if (childElementBinder != null) {
            childElementBinder.fromXml(reader, tikXml, valueHolder)
            reader.d()
          } else {
            if (tikXml.a()) {
              throw IOException("Could not map the xml element with the tag name <" + nextTagName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
              reader.g0()
            }
          }
        }
        // Stray text inside the envelope is dropped, unless tikXml.a() is true, in which case
        // reading fails.
        reader.j() -> if (!tikXml.a()) {
          reader.s0()
        } else {
          throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        else -> return NewApplicationResponseEnvelope(valueHolder.body)
      }
    }
  }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: NewApplicationResponseEnvelope?, typeName: String?) {
    if (value != null) {
      if (typeName == null) {
        // This is the default root name when the caller passes none. The S prefix it uses is
        // declared just below.
        writer.b("S:Envelope")
      } else {
        writer.b(typeName)
      }

      writer.e("S", "http://schemas.xmlsoap.org/soap/envelope/")

      // A null body writes an envelope holding only the namespace declaration.
      if (value.body != null) {
        val NewApplicationResponseBodyTypeAdapter: TypeAdapter<NewApplicationResponseBody>
        NewApplicationResponseBodyTypeAdapter = tikXml.b(NewApplicationResponseBody::class.java)
        NewApplicationResponseBodyTypeAdapter.toXml(writer, tikXml, value.body, "S:Body")
      }

      writer.d()
    }
  }

  class ValueHolder {
    var body: NewApplicationResponseBody? = null
  }

  /**
   * Binders are registered once per adapter. The body adapter is fetched from tikXml on every
   * read.
   */
  init {
    childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, target: ValueHolder) {
        target.body = tikXml.b(NewApplicationResponseBody::class.java).fromXml(reader, tikXml)
      }
    }
  }
}
