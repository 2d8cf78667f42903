/*
 * Maps an XML element with errCode and errMsg text children to ValidateDepositorResponseData and
 * back. fromXml drains the element's attributes, then walks its children and lets the binders
 * registered in init copy each matching child's text into a per-call ValueHolder. When no child or
 * text is left, it builds the immutable data class from that holder. toXml writes each non-null
 * field as a child of the tag the caller names, or of "return" when none is given. The binder map
 * is filled once per adapter and only read afterwards.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix of the model class name
class `ValidateDepositorResponseData$$TypeAdapter` : TypeAdapter<ValidateDepositorResponseData> {

  /**
   * Keys are raw element names compared exactly, prefix included, so <errCode> matches but a
   * prefixed <x:errCode> would not and is treated as an unbound child.
   */
  private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    // Attributes named with an "xmlns" start never throw, so namespace declarations on errCode are
    // accepted even when typeAdapter.exceptionOnUnreadXml() is true.
    childElementBinders["errCode"] = object: ChildElementBinder<ValueHolder> {
      // Called after the outer loop has begun the <errCode> element and read its name; it consumes
      // the attributes and text but leaves closing the element to the caller's endElement().
      override fun fromXml (reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (typeAdapter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException(
                        "Unread attribute '$attributeName' at path " + reader.path
                    )
          }
          reader.skipAttributeValue()
        }
        // The text is stored as read, so <errCode>05</errCode> stores "05"; a second <errCode> in
        // the same parent overwrites the first.
        value.errCode = reader.nextTextContent()
      }
    }
    childElementBinders["errMsg"] = object: ChildElementBinder<ValueHolder> {
      override fun fromXml (reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (typeAdapter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException(
                        "Unread attribute '$attributeName' at path " + reader.path
                    )
          }
          reader.skipAttributeValue()
        }
        // An absent <errMsg> leaves errMsg null, and toXml keeps that by not writing the element.
        value.errMsg = reader.nextTextContent()
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ValidateDepositorResponseData {
    // Each call gets its own holder, so the adapter can be reused across parses; fields stay null
    // until a binder sets them.
    val valueHolder = ValueHolder()

    // Attributes come first in the reader's order, so they are drained here before any child is
    // looked at.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (typeAdapter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path " + reader.path
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message " + "off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
      } else {
        reader.skipAttributeValue()
      }
    }

    // Ends once neither a child nor text is left, that is at this element's end tag, which the
    // caller then closes.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()

        val rawChildElementName = reader.nextElementName()

        val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[rawChildElementName]
        // An unbound child throws only when typeAdapter.exceptionOnUnreadXml() is true; otherwise reader.skipRemainingElement() runs
        // and the loop goes on.
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapter, valueHolder)
          // The binder leaves the child open, so it is closed here to put the reader back among
          // this element's children.
          reader.endElement()
        } else if (typeAdapter.exceptionOnUnreadXml()) {
          throw IOException(
                        "Could not map the xml element with the tag name <$rawChildElementName> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message " + "off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
        } else {
          // skipRemainingElement() consumes the unknown child through its end, which is why no
          // endElement() follows.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        // Text directly under this element is never stored, and it throws only when
        // typeAdapter.exceptionOnUnreadXml() is true.
        if (typeAdapter.exceptionOnUnreadXml()) {
          throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }

    // Example: <return><errCode>0</errCode></return> yields
    // ValidateDepositorResponseData(errCode="0", errMsg=null).
    return ValidateDepositorResponseData(errCode=valueHolder.errCode, errMsg=valueHolder.errMsg)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: ValidateDepositorResponseData?, tag: String?) {
    // A null value writes nothing, not even an empty element.
    value ?: return
    if (tag == null) {
      // Default name when the caller passes no tag; the wrapper's adapter passes "return"
      // explicitly.
      writer.beginElement("return")
    } else {
      writer.beginElement(tag)
    }

      // Null fields are left out rather than written empty, so reading the output back gives the
      // same nulls; with both null only the outer element is written.
      if (value.errCode != null) {
        writer.beginElement("errCode")
        value.errCode?.let { writer.textContent(it) }
        writer.endElement()
      }
      if (value.errMsg != null) {
        writer.beginElement("errMsg")
        value.errMsg?.let { writer.textContent(it) }
        writer.endElement()
      }
    writer.endElement()

  }
  class ValueHolder {
    var errCode : String? = null
    var errMsg : String? = null
  }
}
