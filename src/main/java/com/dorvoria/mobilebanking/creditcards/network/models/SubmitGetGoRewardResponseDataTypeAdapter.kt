package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

class `SubmitGetGoRewardResponseData$$TypeAdapter` : TypeAdapter<SubmitGetGoRewardResponseData> {

  /**
   * Keys are exact element names, case included. A repeated element runs its binder again, so the
   * last value wins.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  init {
    childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {

      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.g()) { // Skip unknown attributes
          val nextAttribute = reader.o()
          // Attributes starting with xmlns never throw. Any other attribute throws only when
          // tikXml.a() is true; otherwise the loop moves past it.
          if (tikXml.a() && !nextAttribute.startsWith("xmlns")) {
            throw IOException(
                "Unread attribute '" + nextAttribute + "' at path " + reader.N0())
          }
          reader.U()
        }

        value.errCode = reader.s()
      }
    }

    childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {

      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.g()) { // Skip unknown attributes
          val nextAttribute = reader.o()
          if (tikXml.a() && !nextAttribute.startsWith("xmlns")) {
            throw IOException(
                "Unread attribute '" + nextAttribute + "' at path " + reader.N0())
          }
          reader.U()
        }

        value.errMsg = reader.s()
      }
    }

    // The key is lower-case "refno" here and in toXml, unlike the property refNo, so an element
    // spelled refNo does not match.
    childElementBinders["refno"] = object : ChildElementBinder<ValueHolder> {

      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.g()) { // Skip unknown attributes
          val nextAttribute = reader.o()
          if (tikXml.a() && !nextAttribute.startsWith("xmlns")) {
            throw IOException(
              "Unread attribute '" + nextAttribute + "' at path " + reader.N0())
          }
          reader.U()
        }

        value.refNo = reader.s()
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader,tikXml: TikXmlConfig): SubmitGetGoRewardResponseData {
    val value = ValueHolder()

    // Attributes on this element follow the same rule: xmlns passes, and others throw only when
    // tikXml.a() is true.
    while(reader.g()) {
      val nextAttribute = reader.o()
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

        // After a mapped child, reader.d() runs before the next node is examined.
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, value)
          reader.d()
        } else {
          // An unmapped child element throws only when tikXml.a() is true; otherwise reader.g0()
          // runs and the loop goes on.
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
        // Stray text content throws under the same flag; otherwise reader.s0() runs and the loop
        // goes on.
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

    // Any field whose element never appeared keeps ValueHolder's null.
    return SubmitGetGoRewardResponseData(value.errCode, value.errMsg, value.refNo)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig,
    value: SubmitGetGoRewardResponseData?,
    name: String?) {
    // A null value writes nothing, not even an empty element.
    if (value == null) return

    // "return" matches the key the wrapper adapter binds this type to.
    if (name == null) {
      writer.b("return")
    } else {
      writer.b(name)
    }

    // Null fields are left out rather than written as empty elements.
    if (value.errCode != null) {
      writer.b("errCode")
      if (value.errCode != null) {
        writer.o(value.errCode)
      }
      writer.d()
    }

    if (value.errMsg != null) {
      writer.b("errMsg")
      if (value.errMsg != null) {
        writer.o(value.errMsg)
      }
      writer.d()
    }

    if (value.refNo != null) {
      writer.b("refno")
      if (value.refNo != null) {
        writer.o(value.refNo)
      }
      writer.d()
    }

    // Pairs with the writer.b call that opened the root element.
    writer.d()
  }

  // Collects parsed child values until the data object is built
  private class ValueHolder {

    internal var errCode: String? = null
    internal var errMsg: String? = null
    internal var refNo: String? = null
  }
}
