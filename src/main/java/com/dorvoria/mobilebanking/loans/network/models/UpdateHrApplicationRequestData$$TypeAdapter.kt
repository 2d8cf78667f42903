package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps UpdateHrApplicationRequestData to and from XML. Each child element name is bound to one
 * property, and every value is read as a plain string.
 */
class `UpdateHrApplicationRequestData$$TypeAdapter` : TypeAdapter<UpdateHrApplicationRequestData> {

  /**
   * Keys are exact tag names compared with reader.p() in fromXml. A tag missing from this map
   * falls into the unknown-element branch.
   */
  private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    // Attribute names starting with "xmlns" are always passed over. Any other attribute throws
    // when tikXml.a() is true and is passed over by reader.U() otherwise. The six binders below
    // repeat this shape.
    childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if (typeAdapterContext.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        // A repeated sessionId element overwrites the earlier value, so the last one read wins.
        // The same holds for every binder here.
        `value`.sessionId = reader.s()
      }
    }
    childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if (typeAdapterContext.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `value`.deviceId = reader.s()
      }
    }
    childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if (typeAdapterContext.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `value`.applicationNo = reader.s()
      }
    }
    childElementBinders["action"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if (typeAdapterContext.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `value`.action = reader.s()
      }
    }
    childElementBinders["remarks"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if (typeAdapterContext.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `value`.remarks = reader.s()
      }
    }
    childElementBinders["count"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if (typeAdapterContext.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `value`.count = reader.s()
      }
    }
    childElementBinders["role"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if (typeAdapterContext.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `value`.role = reader.s()
      }
    }
  }

  /**
   * Values are gathered in a mutable ValueHolder first because the data class is immutable and its
   * fields can only be set at construction. Elements are looked up by name, so their order in the
   * input does not matter.
   */
  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UpdateHrApplicationRequestData {
    val valueHolder: ValueHolder = ValueHolder()

    while (reader.g()) {
      val attributeName = reader.o()
      // With tikXml.a() false, unknown attributes are ignored instead of failing the whole parse.
      if (tikXml.a() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.U()
    }

    // The loop ends only when neither reader.h() nor reader.j() is true. An unmatched tag or stray
    // text throws or is skipped, depending on tikXml.a().
    while (true) {
      if (reader.h()) {
        reader.a()
        val prop = reader.p()
        val childElementHandler = childElementBinders[prop]
        if (childElementHandler != null) {
          childElementHandler.fromXml(reader, tikXml, valueHolder)
          // Binders never call reader.d() themselves, so this call must follow every binder call.
          reader.d()
        } else {
          if (tikXml.a()) {
            throw IOException("Could not map the xml element with the tag name <" + prop + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.g0()
        }
      } else if (reader.j()) {
        if (tikXml.a()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.s0()
      } else {
        break
      }
    }

    // An element that never appeared leaves its field null. count stays a string and is not parsed
    // as a number.
    return UpdateHrApplicationRequestData(
      sessionId = valueHolder.sessionId,
      deviceId = valueHolder.deviceId,
      applicationNo = valueHolder.applicationNo,
      action = valueHolder.action,
      remarks = valueHolder.remarks,
      count = valueHolder.count,
      role = valueHolder.role
    )
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UpdateHrApplicationRequestData?, elementName: String?) {
    // A null value writes nothing, not even an empty element.
    if (value == null) {
      return
    }
    if (elementName == null) {
      // The ns1 prefix here is the one the envelope adapter binds with writer.e("ns1", ...).
      writer.b("ns1:updateHRApplication")
    } else {
      writer.b(elementName)
    }
    // Elements are always written in this fixed order, whatever order they were read in.
    if (value.sessionId != null) {
      writer.b("sessionId")
      if (value.sessionId != null) {
        writer.o(value.sessionId)
      }
      writer.d()
    }
    if (value.deviceId != null) {
      writer.b("deviceId")
      if (value.deviceId != null) {
        writer.o(value.deviceId)
      }
      writer.d()
    }
    if (value.applicationNo != null) {
      writer.b("applicationNo")
      if (value.applicationNo != null) {
        writer.o(value.applicationNo)
      }
      writer.d()
    }
    if (value.action != null) {
      writer.b("action")
      if (value.action != null) {
        writer.o(value.action)
      }
      writer.d()
    }
    if (value.remarks != null) {
      writer.b("remarks")
      if (value.remarks != null) {
        writer.o(value.remarks)
      }
      writer.d()
    }
    if (value.count != null) {
      writer.b("count")
      if (value.count != null) {
        writer.o(value.count)
      }
      writer.d()
    }
    if (value.role != null) {
      writer.b("role")
      if (value.role != null) {
        writer.o(value.role)
      }
      writer.d()
    }
    // This d() pairs with the b() that opened the root tag. Each b() in this method has exactly
    // one matching d().
    writer.d()
  }

  /**
   * Used only inside fromXml as scratch space before the immutable result is built.
   */
  internal class ValueHolder {
    var sessionId: String? = null
    var deviceId: String? = null
    var applicationNo: String? = null
    var action: String? = null
    var remarks: String? = null
    var count: String? = null
    var role: String? = null
  }
}
