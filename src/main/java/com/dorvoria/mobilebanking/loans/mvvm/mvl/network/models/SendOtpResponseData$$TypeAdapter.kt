/*
 * Converts a SOAP result element to SendOtpResponseData and back with TikXML. fromXml first
 * rejects or skips the element's own attributes. It then loops over the children, and
 * childElementBinders sends each known tag to a binder that copies that child's text into a
 * ValueHolder created for this call. The holder's fields become the immutable result once no
 * children remain. toXml works the other way, writing a child element for each non-null field
 * only.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `SendOtpResponseData$$TypeAdapter` : TypeAdapter<SendOtpResponseData> {
  /**
   * Maps a tag name to its binder. It is filled once in init and only read after that, so any tag
   * missing here goes to the unread-XML handling in fromXml.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SendOtpResponseData {
    // Fields whose tags never appear stay null, so an empty element yields a SendOtpResponseData
    // with all four fields null.
    val valueHolder = ValueHolder()

    while (reader.hasAttribute()) {
      val name = reader.nextAttributeName()
      // Attributes whose names start with xmlns are skipped even in strict mode, so namespace
      // declarations never fail the parse.
      if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        reader.skipAttributeValue()
      }
    }

    // Children may come in any order. A repeated tag overwrites the earlier value, because each
    // binder simply assigns its field.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()

        val tagName = reader.nextElementName()
        // A tag with no binder is rejected or skipped, depending on the same tikXml.exceptionOnUnreadXml() check used
        // for attributes.
        val binder = childElementBinders[tagName]
        if (binder != null) {
          binder.fromXml(reader, tikXml, valueHolder)
          // Binders read only attributes and text, so the child's closing tag is left for this
          // call to consume.
          reader.endElement()
        } else if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // In lenient mode the unknown child and its whole subtree are skipped, and reading
          // resumes at the next sibling.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        // In strict mode, stray text between child elements is an error; otherwise it is
        // discarded.
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        reader.skipTextContent()
      } else {
        // This is reached at the element's end, without closing it; the calling binder loop, as in
        // the wrapper adapter, calls endElement afterwards.
        return SendOtpResponseData(
            errCode = valueHolder.errCode,
            errMsg = valueHolder.errMsg,
            otp = valueHolder.otp,
            refNo = valueHolder.refNo
        )
      }
    }
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SendOtpResponseData?, elementName: String?) {
    // A null value writes nothing at all, not even an empty element.
    if (value == null) return

    // With no name given, the root defaults to return, which is also the name the wrapper adapter
    // passes.
    if (elementName == null) {
      writer.beginElement("return")
    } else {
      writer.beginElement(elementName)
    }

    // Null fields are left out rather than written empty, so reading the output back restores them
    // as null.
    if (value.errCode != null) {
      writer.beginElement("errCode")
      if (value.errCode != null) {
        writer.textContent(value.errCode!!)
      }
      writer.endElement()
    }

    if (value.errMsg != null) {
      writer.beginElement("errMsg")
      if (value.errMsg != null) {
        writer.textContent(value.errMsg!!)
      }
      writer.endElement()
    }

    if (value.otp != null) {
      writer.beginElement("otp")
      if (value.otp != null) {
        writer.textContent(value.otp!!)
      }
      writer.endElement()
    }

    if (value.refNo != null) {
      writer.beginElement("refNo")
      if (value.refNo != null) {
        writer.textContent(value.refNo!!)
      }
      writer.endElement()
    }

    writer.endElement()
  }

  /**
   * Holds values for one parse only; its fields mirror the constructor parameters of
   * SendOtpResponseData.
   */
  internal class ValueHolder {
    var errCode: String? = null

    var errMsg: String? = null

    var otp: String? = null

    var refNo: String? = null
  }

  /**
   * Registers one binder per field. Each binder checks the child's attributes under the same
   * strict rule as fromXml, then reads the child's text.
   */
  init {
    childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val name = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw IOException("Unread attribute '$name' at path ${reader.path}")
          } else {
            reader.skipAttributeValue()
          }
        }

        // For example, <errCode>05</errCode> sets holder.errCode to "05".
        holder.errCode = reader.nextTextContent()
      }
    }

    childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val name = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw IOException("Unread attribute '$name' at path ${reader.path}")
          } else {
            reader.skipAttributeValue()
          }
        }

        holder.errMsg = reader.nextTextContent()
      }
    }

    childElementBinders["otp"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val name = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw IOException("Unread attribute '$name' at path ${reader.path}")
          } else {
            reader.skipAttributeValue()
          }
        }

        holder.otp = reader.nextTextContent()
      }
    }

    childElementBinders["refNo"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
          val name = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw IOException("Unread attribute '$name' at path ${reader.path}")
          } else {
            reader.skipAttributeValue()
          }
        }

        holder.refNo = reader.nextTextContent()
      }
    }
  }
}
