package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

// TikXml finds this adapter by the "$$TypeAdapter" suffix of the model class name
class `ValidateDepositorResponseData$$TypeAdapter` : TypeAdapter<ValidateDepositorResponseData> {

  /**
   * Keys are raw tag names matched exactly, prefix included, so a differently prefixed tag finds
   * no binder.
   */
  private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    // Attributes named with an "xmlns" start never throw, so namespace declarations on errCode are
    // accepted even when typeAdapter.a() is true.
    childElementBinders["errCode"] = object: ChildElementBinder<ValueHolder> {
      override fun fromXml (reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if (typeAdapter.a() && !attributeName.startsWith("xmlns")) {
            throw IOException(
                        "Unread attribute '$attributeName' at path " + reader.N0()
                    )
          }
          reader.U()
        }
        value.errCode = reader.s()
      }
    }
    // Same handling as errCode; the two binders differ only in the field they set.
    childElementBinders["errMsg"] = object: ChildElementBinder<ValueHolder> {
      override fun fromXml (reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if (typeAdapter.a() && !attributeName.startsWith("xmlns")) {
            throw IOException(
                        "Unread attribute '$attributeName' at path " + reader.N0()
                    )
          }
          reader.U()
        }
        value.errMsg = reader.s()
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ValidateDepositorResponseData {
    // A fresh holder per call keeps values from one document out of the next.
    val valueHolder = ValueHolder()

    while (reader.g()) {
      val attributeName = reader.o()
      if (typeAdapter.a() && !attributeName.startsWith("xmlns")) {
        throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path " + reader.N0()
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message " + "off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
      } else {
        reader.U()
      }
    }

    // Children may come in any order; a repeated tag runs its binder again, so the last value
    // wins.
    while (true) {
      if (reader.h()) {
        reader.a()

        val rawChildElementName = reader.p()

        val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[rawChildElementName]
        // An unbound child throws only when typeAdapter.a() is true; otherwise reader.g0() runs
        // and the loop goes on.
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
        // Text directly under this element is never stored, and it throws only when
        // typeAdapter.a() is true.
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

    // Fields whose elements never appeared stay null, matching the data class defaults.
    return ValidateDepositorResponseData(errCode=valueHolder.errCode, errMsg=valueHolder.errMsg)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: ValidateDepositorResponseData?, tag: String?) {
    // A null value writes nothing, not even its tag.
    value ?: return
    // The default tag "return" is the key the wrapper adapter binds, so standalone output reads
    // back through the wrapper.
    if (tag == null) {
      writer.b("return")
    } else {
      writer.b(tag)
    }

      // Null fields are left out entirely rather than written as empty elements, so they read back
      // as null.
      if (value.errCode != null) {
        writer.b("errCode")
        value.errCode?.let { writer.o(it) }
        writer.d()
      }
      if (value.errMsg != null) {
        writer.b("errMsg")
        value.errMsg?.let { writer.o(it) }
        writer.d()
      }
    writer.d()

  }
  /**
   * Mutable scratch fields filled during parsing, because the data class is immutable.
   */
  class ValueHolder {
    var errCode : String? = null
    var errMsg : String? = null
  }
}
