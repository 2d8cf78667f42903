/*
 * Converts between an officer element and Officer, mapping each of the four fields to a child
 * element that holds plain text. fromXml consumes the start tag's attributes, then looks up each
 * child in childElementBinders. Each of the four binders skips the child's own attributes and
 * stores its text in the ValueHolder for that call. When the reader reports neither element nor
 * text, the holder's values become the Officer in constructor order. toXml writes one child for
 * each non-null field in a fixed order, and the element names match the binder keys, so the tags
 * it writes are the ones fromXml recognises.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Maps an officer element whose fields are child elements carrying text. Unknown children and
 * stray text follow the tikXml.exceptionOnUnreadXml() rule.
 */
class `Officer$$TypeAdapter` : TypeAdapter<Officer> {

  /**
   * Holds four entries keyed costCenter, empno, role and sqlDateSubmitted; the empNo field uses
   * the lowercase tag empno.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Officer {
    // All four fields start null. Children may arrive in any order, and a repeated child
    // overwrites the earlier value.
    val valueHolder = ValueHolder()

    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()

      // Attributes starting with xmlns always pass. Any other attribute raises only when
      // tikXml.exceptionOnUnreadXml() is true.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    while (true) {
      when {
        reader.hasElement() -> {
          reader.beginElement()

          val nextTagName = reader.nextElementName()
          var childElementBinder: ChildElementBinder<ValueHolder>? = null
          // The lookup returns null for a tag such as empNo because the string keys are
          // case-sensitive; that child is then skipped or rejected below.
          childElementBinder = childElementBinders[nextTagName]

          if (childElementBinder != null) {
            childElementBinder.fromXml(reader, tikXml, valueHolder)
            // Each binder consumes only attributes and text, so the end tag is closed here.
            reader.endElement()
          } else {
            if (tikXml.exceptionOnUnreadXml()) {
              throw IOException("Could not map the xml element with the tag name <" + nextTagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
              reader.skipRemainingElement()
            }
          }
        }
        reader.hasTextContent() -> if (!tikXml.exceptionOnUnreadXml()) {
          reader.skipTextContent()
        } else {
          throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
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
    // A null value writes no element.
    if (value != null) {
      if (typeName == null) {
        writer.beginElement("officer")
      } else {
        writer.beginElement(typeName)
      }

      // Each field is written only when it is set; for Officer(costCenter = "A") with no typeName,
      // the output is <officer><costCenter>A</costCenter></officer>.
      if (value.costCenter != null) {
        writer.beginElement("costCenter")
        if (value.costCenter != null) {
          writer.textContent(value.costCenter)
        }

        writer.endElement()
      }

      if (value.empNo != null) {
        // Written as empno, the key its binder reads, rather than as the Kotlin property name.
        writer.beginElement("empno")
        if (value.empNo != null) {
          writer.textContent(value.empNo)
        }

        writer.endElement()
      }

      if (value.role != null) {
        writer.beginElement("role")
        if (value.role != null) {
          writer.textContent(value.role)
        }

        writer.endElement()
      }

      if (value.sqlDateSubmitted != null) {
        writer.beginElement("sqlDateSubmitted")
        if (value.sqlDateSubmitted != null) {
          writer.textContent(value.sqlDateSubmitted)
        }

        writer.endElement()
      }

      // Closes officer, or the typeName element, after the optional children.
      writer.endElement()
    }
  }

  /**
   * Holds scratch state for one fromXml call; the final constructor call copies the fields out.
   */
  class ValueHolder {
    var costCenter: String? = null

    var empNo: String? = null

    var role: String? = null

    var sqlDateSubmitted: String? = null
  }

  init {
    childElementBinders["costCenter"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, target: ValueHolder) {
        // Attributes on a field element fail only when tikXml.exceptionOnUnreadXml() is true and the name does not
        // start with xmlns. The message here is shorter than at the root.
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()

          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)

          }
          reader.skipAttributeValue()
        }

        // The text is stored as read, with no conversion in this adapter; the same holds in the
        // three binders below.
        target.costCenter = reader.nextTextContent()
      }
    }

    // Registered as empno to match what toXml writes for empNo.
    childElementBinders["empno"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, target: ValueHolder) {
        // Handles attributes the same way as the costCenter binder, with the same shorter message.
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()

          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)

          }
          reader.skipAttributeValue()
        }

        target.empNo = reader.nextTextContent()
      }
    }

    childElementBinders["role"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, target: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()

          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)

          }
          reader.skipAttributeValue()
        }

        target.role = reader.nextTextContent()
      }
    }

    // The value stays a plain string; no date parsing happens in this adapter.
    childElementBinders["sqlDateSubmitted"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, target: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()

          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)

          }
          reader.skipAttributeValue()
        }

        target.sqlDateSubmitted = reader.nextTextContent()
      }
    }
  }
}
