package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes the response body. "ns0:submitAirAsiaRewardResponse" is the only child it
 * keeps, and it stores no attribute.
 */
class `SubmitAirAsiaRewardResponseBody$$TypeAdapter` : TypeAdapter<SubmitAirAsiaRewardResponseBody> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): SubmitAirAsiaRewardResponseBody {
    val valueHolder = ValueHolder()
    // Attributes are not mappable

    while (reader.g()) {
      val attribute = reader.o()

      // Unmappable Attribute found
      if (typeConverter.a() && !attribute.startsWith("xmlns")) {
        // Attributes starting with "xmlns" never throw. Others throw only when typeConverter.a()
        // is true and are dropped otherwise.
        throw IOException("Could not map the xml attribute with the name '${attribute}' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }

      reader.U()
    }

    // Read child elements
    while(true) {
      val isTag = reader.h()
      if (isTag) {
        reader.a()

        val elementName = reader.p()
        if (childElementBinders.containsKey(elementName)) {
          // The containsKey check keeps the !! from failing. reader.d() follows only a bound
          // child.
          childElementBinders[elementName]!!.fromXml(reader, typeConverter, valueHolder)
          reader.d()
        } else if (typeConverter.a()) {
          throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.g0()
        }
      } else {
        // When neither a tag nor text follows, the element is complete. A missing response child
        // gives a body whose wrapper is null.
        val readsTextContent = reader.j()

        if (readsTextContent) {
          // Unreadable text content found
          if (typeConverter.a()) {
            throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.s0()
          }
        } else {
          // Done reading element
          return SubmitAirAsiaRewardResponseBody(valueHolder.wrapper)
        }

      }
    }
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, `value`:
      SubmitAirAsiaRewardResponseBody?, elementName: String?) {
    if (`value` == null) {
      return
    }

    // A null element name defaults to "S:Body".
    if (elementName == null) {
      writer.b("S:Body")
    } else {
      writer.b(elementName)
    }

    // Write wrapper
    if (`value`.wrapper != null) {
      // This writes the same tag the reader binds in init. A null wrapper leaves the body element
      // empty.
      typeConverter.b(SubmitAirAsiaRewardResponseWrapper::class.java).toXml(writer, typeConverter, `value`.wrapper, "ns0:submitAirAsiaRewardResponse")
    }

    writer.d()
  }

  class ValueHolder {
    internal var wrapper: SubmitAirAsiaRewardResponseWrapper? = null
  }

  init {
    // Bind binder for "ns0:submitAirAsiaRewardResponse"
    childElementBinders["ns0:submitAirAsiaRewardResponse"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
        holder.wrapper = typeConverter.b(SubmitAirAsiaRewardResponseWrapper::class.java).fromXml(reader, typeConverter)
      }


      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: Any) {
        // holder must be this adapter's ValueHolder, or the cast throws ClassCastException.
        fromXml(reader, typeConverter, holder as ValueHolder)
      }
    }
  }
}
