/*
 * Maps an S:Envelope element to ValidateDepositorResponseEnvelope and back, handing its S:Body
 * child to the adapter registered for ValidateDepositorResponseBody. fromXml drains the envelope's
 * attributes and walks its children. The S:Body binder fills a per-call ValueHolder, from which
 * the data class is built. toXml opens the envelope and binds the S prefix to the SOAP envelope
 * namespace. It then delegates the body to the same nested adapter with the tag S:Body. Parsing
 * depends on the literal prefix S in element names.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix of the model class name
class `ValidateDepositorResponseEnvelope$$TypeAdapter` : TypeAdapter<ValidateDepositorResponseEnvelope> {

  private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    // The key includes the prefix, so a body sent as soap:Body or without a prefix does not match
    // and is skipped or rejected, depending on exceptionOnUnreadXml().
    childElementBinders["S:Body"] = object: ChildElementBinder<ValueHolder> {
      override fun fromXml (reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
        // The nested adapter reads the body's attributes and children but not its end tag, which
        // the outer loop closes; the adapter is looked up through the config on every call.
        value.body = typeAdapter.getTypeAdapter(ValidateDepositorResponseBody::class.java).fromXml(reader, typeAdapter)
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ValidateDepositorResponseEnvelope {
    val valueHolder = ValueHolder()

    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Namespace declarations such as xmlns:S never throw, even when typeAdapter.exceptionOnUnreadXml() is true.
      if (typeAdapter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path " + reader.path
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message " + "off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
      } else {
        reader.skipAttributeValue()
      }
    }

    // Stops once no child or text is left; if no S:Body was seen, body stays null.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()

        val rawChildElementName = reader.nextElementName()

        val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[rawChildElementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapter, valueHolder)
          // Closes S:Body after the nested adapter returns, so the loop resumes at the envelope's
          // next child.
          reader.endElement()
        } else if (typeAdapter.exceptionOnUnreadXml()) {
          throw IOException(
                        "Could not map the xml element with the tag name <$rawChildElementName> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message " + "off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
        } else {
          // Consumes any unbound child, such as a header element, as a whole; nothing is left
          // open, so no endElement() follows.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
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

    // A second S:Body would replace the first, since each binder call overwrites valueHolder.body.
    return ValidateDepositorResponseEnvelope(body=valueHolder.body)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: ValidateDepositorResponseEnvelope?, tag: String?) {
    // A null envelope writes nothing at all.
    value ?: return
    if (tag == null) {
      writer.beginElement("S:Envelope")
    } else {
      writer.beginElement(tag)
    }
    // Declared right after the start tag and before any child, so it becomes an attribute of the
    // envelope element and binds S for the S:Body written below.
    writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

      // A null body yields an envelope element with no children.
      if (value.body != null) {
        typeAdapter.getTypeAdapter(ValidateDepositorResponseBody::class.java).toXml(writer, typeAdapter, value.body, "S:Body")
      }

    writer.endElement()

  }
  class ValueHolder {
    var body : ValidateDepositorResponseBody? = null
  }
}
