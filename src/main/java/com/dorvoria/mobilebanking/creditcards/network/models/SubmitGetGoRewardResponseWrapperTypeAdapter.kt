package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

class `SubmitGetGoRewardResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitGetGoRewardResponseWrapper> {

  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  init {
    // "return" matches the root name the data adapter writes when it is given no name.
    childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {

      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        value.data = tikXml.b(SubmitGetGoRewardResponseData::class.java)
            .fromXml(reader, tikXml)
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader,tikXml: TikXmlConfig): SubmitGetGoRewardResponseWrapper {
    val value = ValueHolder()

    while(reader.g()) {
      val nextAttribute = reader.o()
      // Same attribute rule: xmlns passes, and others throw only when tikXml.a() is true.
      if(tikXml.a() && !nextAttribute.startsWith("xmlns")) {
        throw IOException(
          "Could not map the xml attribute with the name '" + nextAttribute + "' at path " + reader
              .N0()
              + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.U()
    }

    while (true) {
      if (reader.h()) {
        reader.a()
        val elementName = reader.p()
        val childElementBinder = childElementBinders[elementName]

        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, value)
          reader.d()
        } else {
          if (tikXml.a()) {
            throw IOException(
                "Could not map the xml element with the tag name <" + elementName +
                    "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? "
                    +
                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.g0()
        }
      } else if (reader.j()) {
        if (tikXml.a()) {
          throw IOException(
              "Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you "
                  +
                  "annotated such a field in your java class to map the xml element's text content? Otherwise you can turn " +
                  "this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.s0()
      } else {
        break
      }
    }

    return SubmitGetGoRewardResponseWrapper(value.data)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig,
    wrapper: SubmitGetGoRewardResponseWrapper?, name: String?) {
    // A null wrapper writes nothing.
    if (wrapper == null) return

    if (name == null) {
      writer.b("ns0:submitGetGoRewardResponse")
    } else {
      writer.b(name)
    }

    // The ns0 prefix used in the default root name goes with this namespace.
    writer.e("ns0", "http://dorvoria.com.ph/")

    // Null data is omitted. Otherwise it is written under "return", so it parses back through the
    // binder above.
    if (wrapper.data != null) {
      tikXml.b(SubmitGetGoRewardResponseData::class.java)
          .toXml(writer, tikXml, wrapper.data, "return")
    }

    writer.d()
  }

  // Collects parsed child values until the wrapper is built
  private class ValueHolder {

    internal var data: SubmitGetGoRewardResponseData? = null
  }
}
