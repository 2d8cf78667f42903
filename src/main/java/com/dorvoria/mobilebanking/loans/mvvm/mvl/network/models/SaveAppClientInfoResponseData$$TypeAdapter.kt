package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads errCode and errMsg as text children of the return element. These tags are matched without
 * a prefix, unlike the body and wrapper tags.
 */
class `SaveAppClientInfoResponseData$$TypeAdapter` : TypeAdapter<SaveAppClientInfoResponseData> {

  class ValueHolder {

    var errCode: String? = null

    var errMsg: String? = null
  }

  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Instantiates a new SaveAppClientInfoResponseData$$TypeAdapter
   */
  init {
    // Inside errCode, an attribute that is not an xmlns one throws only when tikXml.a() is true.
    // This message is shorter than the top-level one.
    childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {

      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        while (reader.g()) {
          val name = reader.o()
          if (tikXml.a() && !name.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + name + "' at path " + reader.N0())
          }

          reader.U()
        }

        // A second errCode element replaces the first.
        value.errCode = reader.s()
      }
    })
    // Same attribute rule as errCode: only non-xmlns names throw, and only when tikXml.a() is
    // true.
    childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {

      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        while (reader.g()) {
          val name = reader.o()
          if (tikXml.a() && !name.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + name + "' at path " + reader.N0())
          }

          reader.U()
        }

        // A second errMsg element replaces the first.
        value.errMsg = reader.s()
      }
    })
  }

  @Throws(IOException::class)
  @Suppress("UNCHECKED_CAST")
  override fun fromXml(
    reader: XmlReader,
    tikXml: TikXmlConfig
  ): SaveAppClientInfoResponseData {
    val holder = ValueHolder()
    while (reader.g()) {
      val name = reader.o()
      // xmlns-prefixed attributes on return always pass; any other attribute throws only when
      // tikXml.a() is true.
      if (tikXml.a() && !name.startsWith("xmlns")) {
        throw IOException(
            "Could not map the xml attribute with the name '" + name + "' at path " + reader.N0() +
                " to java class. Have you annotated such a field in your java class to map this" +
                " xml attribute? Otherwise you can turn this error message off with " +
                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
        )
      }

      reader.U()
    }

    while (true) {
      if (reader.h()) {
        reader.a()
        val name = reader.p()
        // Only errCode and errMsg have binders; any sibling element is treated as unknown.
        val childElementBinder = childElementBinders[name]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, holder)
          reader.d()
        } else {
          if (tikXml.a()) {
            throw IOException(
                "Could not map the xml element with the tag name <" + name + "> " +
                    "at path '" + reader.N0() + "' to java class. " +
                    "Have you annotated such a field in your java class to map this xml attribute? " +
                    "Otherwise you can turn this error message off with " +
                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
            )
          } else {
            reader.g0()
          }
        }
      } else if (reader.j()) {
        if (tikXml.a()) {
          throw IOException(
              "Could not map the xml element's text content at path '" + reader.N0() +
                  " to java class. Have you annotated such a field in your java class to map the" +
                  " xml element's text content? Otherwise you can turn this error message off" +
                  " with TikXml.Builder().exceptionOnUnreadXml(false).build()."
          )
        } else {
          reader.s0()
        }
      } else {
        break
      }
    }

    // Either field may be null, and both are null when return had no matching children.
    return SaveAppClientInfoResponseData(
        holder.errCode,
        holder.errMsg
    )
  }

  /**
   * Writes SaveAppClientInfoResponseData object to xml outputstream
   */
  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    value: SaveAppClientInfoResponseData?,
    elementName: String?
  ) {
    if (value != null) {
      if (elementName == null) {
        // The default tag return is the same key the wrapper adapter binds for this type.
        writer.b("return")
      } else {
        writer.b(elementName)
      }

      // Null fields are left out entirely rather than written as empty elements.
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

      writer.d()
    }
  }
}
