package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Body of the secured-card-upgrade request; its single child is bound under the aub-prefixed tag.
 */
class `SubmitSecuredCardUpgradeRequestBody$$TypeAdapter` : TypeAdapter<SubmitSecuredCardUpgradeRequestBody> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    // This key must stay equal to the tag toXml writes the data under, or written output would not
    // read back into data.
    childElementBinders.put("aub:submitSecuredCardUpgrade", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
        holder.data = typeAdapterConfig.b(SubmitSecuredCardUpgradeRequestData::class.java).fromXml(reader, typeAdapterConfig)
      }
    })
  }

  override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): SubmitSecuredCardUpgradeRequestBody {
    val holder = ValueHolder()
    // Namespace declarations are always accepted; other attributes throw only when
    // typeAdapterConfig.a() holds.
    while(reader.g()) {
      val attributeName = reader.o()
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
          // An unknown child element either throws or is skipped, depending on
          // typeAdapterConfig.a().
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
    // A body without the aub:submitSecuredCardUpgrade child yields data as null.
    return SubmitSecuredCardUpgradeRequestBody(holder.data)
  }

  /**
   * A null value writes nothing, and a null elementName falls back to env:Body.
   */
  override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: SubmitSecuredCardUpgradeRequestBody?, elementName: String?) {
    if(value != null) {
      if(elementName == null) {
        writer.b("env:Body")
      } else {
        writer.b(elementName)
      }
      if(value.data != null) {typeAdapterConfig.b(SubmitSecuredCardUpgradeRequestData::class.java).toXml(writer, typeAdapterConfig, value.data, "aub:submitSecuredCardUpgrade")
      }
      writer.d()
    }
  }

  class ValueHolder{
    var data: SubmitSecuredCardUpgradeRequestData? = null
  }
}
