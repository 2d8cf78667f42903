package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes the change-credit-limit response; the only child element bound is return, which
 * fills data.
 */
class `SubmitChangeCreditLimitResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitChangeCreditLimitResponseWrapper> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        holder.data = typeAdapterConfig.b(SubmitChangeCreditLimitResponseData::class.java).fromXml(reader, typeAdapterConfig)
      }
    })
  }

  override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): SubmitChangeCreditLimitResponseWrapper {
    val holder = ValueHolder()
    while(reader.g()) {
      val attributeName = reader.o()
      // Attributes whose names start with xmlns always pass, so namespace declarations never
      // trigger this error; any other attribute throws only when typeAdapterConfig.a() holds.
      if(typeAdapterConfig.a() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.U()
    }
    while(true) {
      if(reader.h()) {
        reader.a()
        val childElementName = reader.p()
        val childElementBinder = childElementBinders.get(childElementName)
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapterConfig, holder)
          reader.d()
          continue
        }
         else {
          // An unknown child element either aborts the parse or is skipped, depending on the same
          // typeAdapterConfig.a() check.
          if(typeAdapterConfig.a()) {
          throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.g0()
          }
        }
      } else if(reader.j()) {
        if(typeAdapterConfig.a()) {
            throw IOException("Could not map the xml element\'s text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.s0()
        }
      } else {
        break
      }
    }
    // If no return element was seen, data is null rather than an error.
    return SubmitChangeCreditLimitResponseWrapper(holder.data)
  }

  /**
   * A null value produces no output at all, and a null elementName falls back to the ns0-prefixed
   * response tag.
   */
  override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: SubmitChangeCreditLimitResponseWrapper?, elementName: String?) {
    if(value != null) {
      if(elementName == null) {
        writer.b("ns0:submitChangeCreditLimitResponse")
      } else {
        writer.b(elementName)
      }
      writer.e("ns0", "http://bank.example/")
      // Data is written under return, the same key the reader binds, so the output can be read
      // back.
      if(value.data != null) {typeAdapterConfig.b(SubmitChangeCreditLimitResponseData::class.java).toXml(writer, typeAdapterConfig, value.data, "return")
      }
      writer.d()
    }
  }

  class ValueHolder{
    var data: SubmitChangeCreditLimitResponseData? = null
  }
}
