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
 * Maps an officer element whose fields are child elements carrying text. Unknown children and
 * stray text follow the tikXml.a() rule.
 */
class `Officer$$TypeAdapter` : TypeAdapter<Officer> {

  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Officer {
    val valueHolder = ValueHolder()

    while (reader.g()) {
      val attributeName = reader.o()

      // Attributes starting with xmlns always pass. Any other attribute raises only when
      // tikXml.a() is true.
      if (tikXml.a() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.U()
    }
    while (true) {
      when {
        reader.h() -> {
          reader.a()

          val nextTagName = reader.p()
          var childElementBinder: ChildElementBinder<ValueHolder>? = null
          // Tag names are matched exactly and case-sensitively. empNo is read from the tag empno,
          // so a tag spelled empNo finds no binder.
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
        reader.j() -> if (!tikXml.a()) {
          reader.s0()
        } else {
          throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        else -> return Officer(
            valueHolder.costCenter,
            valueHolder.empNo,
            valueHolder.role,
            valueHolder.sqlDateSubmitted
        )
      }
    }
  }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Officer?, typeName: String?) {
    if (value != null) {
      if (typeName == null) {
        // officer is the root name when the caller passes no typeName.
        writer.b("officer")
      } else {
        writer.b(typeName)
      }

      // A null field writes no element at all rather than an empty one.
      if (value.costCenter != null) {
        writer.b("costCenter")
        if (value.costCenter != null) {
          writer.o(value.costCenter)
        }

        writer.d()
      }

      if (value.empNo != null) {
        // The tag is empno to match the binder key; the property name would not be found on
        // reading.
        writer.b("empno")
        if (value.empNo != null) {
          writer.o(value.empNo)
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

      if (value.sqlDateSubmitted != null) {
        writer.b("sqlDateSubmitted")
        if (value.sqlDateSubmitted != null) {
          writer.o(value.sqlDateSubmitted)
        }

        writer.d()
      }

      // This closes the root element. Each field closed its own element above.
      writer.d()
    }
  }

  class ValueHolder {
    var costCenter: String? = null

    var empNo: String? = null

    var role: String? = null

    var sqlDateSubmitted: String? = null
  }

  init {
    childElementBinders["costCenter"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, target: ValueHolder) {
        // Attributes on a field element fail only when tikXml.a() is true and the name does not
        // start with xmlns. The message here is shorter than at the root.
        while (reader.g()) {
          val attributeName = reader.o()

          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())

          }
          reader.U()
        }

        // A repeated costCenter tag overwrites the earlier value, so the last one wins.
        target.costCenter = reader.s()
      }
    }

    childElementBinders["empno"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, target: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()

          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())

          }
          reader.U()
        }

        // The value is stored in empNo although the tag is empno.
        target.empNo = reader.s()
      }
    }

    childElementBinders["role"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, target: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()

          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())

          }
          reader.U()
        }

        target.role = reader.s()
      }
    }

    childElementBinders["sqlDateSubmitted"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, target: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()

          if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())

          }
          reader.U()
        }

        // The date is kept as raw text; no parsing or format check happens here.
        target.sqlDateSubmitted = reader.s()
      }
    }
  }
}
