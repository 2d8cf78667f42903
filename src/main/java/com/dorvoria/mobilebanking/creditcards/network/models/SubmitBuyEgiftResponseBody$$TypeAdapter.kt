package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads the response Body. Its tags use the S: and ns0: prefixes, unlike the env: and ns1:
 * prefixes used for the request.
 */
public class `SubmitBuyEgiftResponseBody$$TypeAdapter` : TypeAdapter<SubmitBuyEgiftResponseBody> {
  /**
   * Only an element named exactly ns0:submitBuyEgiftResponse is bound. The same element under
   * another prefix counts as unknown.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf(
        "ns0:submitBuyEgiftResponse" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                `value`: ValueHolder,
            ) {
                `value`.wrapper = typeAdapter.b(SubmitBuyEgiftResponseWrapper::class.java).fromXml(reader, typeAdapter)
            }
        })


  public override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: SubmitBuyEgiftResponseBody?,
    eName: String?,
  ) {
    // A null value writes nothing.
    if (`value` == null) return
    // This default writes S:Body but declares no namespace, unlike the request envelope adapter.
    if (eName == null) {
      writer.b("S:Body")
    } else {
      writer.b(eName)
    }
    value.wrapper?.let { 
        tikXml.b(SubmitBuyEgiftResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:submitBuyEgiftResponse")
    }
    writer.d()
  }

  public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitBuyEgiftResponseBody {
    val valueHolder = ValueHolder()
    while (reader.g()) {
      val attr = reader.o()
      // Attributes starting with xmlns are always skipped. Others are skipped only when tikXml.a()
      // is false.
      if (!tikXml.a() || attr.startsWith("xmlns"))
      {
         reader.U()
      } else {
        throw IOException("Could not map the xml attribute with the name '"+attr+"' at path "+reader.N0()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
    }

    while (true) {
      if (reader.h()) {
        reader.a()
        val eName = reader.p()
        val childElementBinder = childElementBinders[eName]
        // An unknown tag throws when tikXml.a() is true and is skipped when it is false.
        if (childElementBinder == null) {
          if(tikXml.a()) {
        throw IOException("Could not map the xml element with the tag name <"+eName+"> at path '"+reader.N0()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
           } else {
              reader.g0()
           }
        } else {
          // A repeated response child overwrites the earlier one.
          childElementBinder.fromXml(reader, tikXml, valueHolder)
          reader.d()
        }

        continue
      }
      if(reader.j()){
        if(tikXml.a()){
           throw IOException("Could not map the xml element's text content at path '"+reader.N0()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
           reader.s0()
           continue
        }
      }
      break
    }

    // A missing response child gives a null wrapper rather than an error.
    return SubmitBuyEgiftResponseBody(
      wrapper = valueHolder.wrapper
    )
  }

  private class ValueHolder {
    public var wrapper: SubmitBuyEgiftResponseWrapper? = null
  }
}
