/*
 * Reads and writes the SOAP envelope of the eGift reward submission response using TikXml. fromXml
 * skips attributes, or rejects them when strict. It sends the one known child, "S:Body", to the
 * binder registered in init. That binder stores the body adapter's result in a per-call
 * ValueHolder, and the envelope is built from it at the end. toXml does the reverse: it opens the
 * envelope element, declares the "S" prefix, delegates the body to the body type's adapter under
 * "S:Body", and closes the element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitEgiftRewardResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitEgiftRewardResponseEnvelope> {
  /**
   * Keyed by the tag name exactly as nextElementName returns it, prefix included. Any name that is
   * not a key takes the unknown-element path in fromXml.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitEgiftRewardResponseEnvelope {
    // A fresh holder for each call keeps the adapter instance free of per-document state. body
    // stays null if no S:Body child appears.
    val valueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Attributes starting with "xmlns" never throw, even when tikXml.exceptionOnUnreadXml() is true. Any other
      // attribute throws in that mode.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName
          + "' at path " + reader.path + " to java class. "
          + "Have you annotated such a field in your java class to map this xml attribute? "
          + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }

      reader.skipAttributeValue()
    }

    // Handles children and text in document order. A second S:Body overwrites the value stored
    // from the first.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val tagName = reader.nextElementName()
        val childElementBinder = childElementBinders[tagName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, valueHolder)
          // The body adapter's loop stops at the child's closing tag without consuming it, so
          // endElement consumes it here before the next sibling is examined.
          reader.endElement()
        } else {
          // An unmatched child throws only when tikXml.exceptionOnUnreadXml() is true. Otherwise the loop continues
          // after reader.skipRemainingElement().
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException(
              "Could not map the xml element with the tag name <" + tagName
                + "> at path '" + reader.path + "' to java class. "
                + "Have you annotated such a field in your java class to map this xml attribute? "
                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipRemainingElement()
        }
      } else {
        if (reader.hasTextContent()) {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException(
              "Could not map the xml element's text content at path '" + reader.path + " to java class. "
                + "Have you annotated such a field in your java class to map the xml element's text content? "
                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipTextContent()
        } else {
          // End of this element has been found, therefore there is no more data for this object.
          break
        }
      }
    }

    // A missing or skipped S:Body gives an envelope with a null body rather than an error.
    return SubmitEgiftRewardResponseEnvelope(valueHolder.body)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitEgiftRewardResponseEnvelope?, elementName: String?) {
    // A null value writes nothing, not even an empty element.
    if (value == null) {
      return
    }

    // Callers may override the root name. The default uses the S prefix, which is declared right
    // after the element is opened.
    if (elementName == null) {
      writer.beginElement("S:Envelope")
    } else {
      writer.beginElement(elementName)
    }

    writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

    // A null body is left out, so the envelope is written as an empty element carrying only its
    // namespace declaration.
    if (value.body != null) {
      tikXml.getTypeAdapter(SubmitEgiftRewardResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
    }

    writer.endElement()
  }

  init {
    // The only child this adapter recognises. The body adapter is looked up from the config each
    // time the binder runs, not cached.
    childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        value.body = tikXml.getTypeAdapter(SubmitEgiftRewardResponseBody::class.java).fromXml(reader, tikXml)
      }
    }
  }

  class ValueHolder {
    var body: SubmitEgiftRewardResponseBody? = null
  }
}
