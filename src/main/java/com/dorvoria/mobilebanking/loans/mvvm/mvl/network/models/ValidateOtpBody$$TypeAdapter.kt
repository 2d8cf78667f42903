/*
 * Maps a body element to ValidateOtpBody and back, passing its ns1:validateOTP child to the
 * adapter registered for ValidateOtpData. fromXml drains the body's attributes, then walks its
 * children. A matching child is filled into a per-call ValueHolder and closed by the loop. The
 * result is the data class holding that nested value. toXml writes env:Body by default and nests
 * the data under ns1:validateOTP, writing no namespace declaration of its own.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix of the model class name
class `ValidateOtpBody$$TypeAdapter` : TypeAdapter<ValidateOtpBody> {

  private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    // The key keeps the ns1 prefix, so the child must use exactly that prefix to be read.
    childElementBinders["ns1:validateOTP"] = object: ChildElementBinder<ValueHolder> {
      override fun fromXml (reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
        // The nested adapter consumes the child's contents but not its end tag; the config
        // supplies that adapter on each call.
        value.data = typeAdapter.getTypeAdapter(ValidateOtpData::class.java).fromXml(reader, typeAdapter)
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ValidateOtpBody {
    val valueHolder = ValueHolder()

    // Attributes are drained first; names starting with "xmlns" never throw.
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

    // Children may appear in any order; unbound ones throw only when typeAdapter.exceptionOnUnreadXml() is true.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()

        val rawChildElementName = reader.nextElementName()

        val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[rawChildElementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapter, valueHolder)
          // Closes ns1:validateOTP so the loop can continue with the body's next child.
          reader.endElement()
        } else if (typeAdapter.exceptionOnUnreadXml()) {
          throw IOException(
                        "Could not map the xml element with the tag name <$rawChildElementName> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message " + "off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
        } else {
          // The unbound child is consumed through its end tag, so no endElement() is needed.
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

    // A repeated ns1:validateOTP overwrites the earlier one; a missing one leaves data null.
    return ValidateOtpBody(data=valueHolder.data)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: ValidateOtpBody?, tag: String?) {
    // A null value writes nothing.
    value ?: return
    if (tag == null) {
      // Default tag when the caller names none.
      writer.beginElement("env:Body")
    } else {
      writer.beginElement(tag)
    }

      // Null data leaves the body element empty.
      if (value.data != null) {
        typeAdapter.getTypeAdapter(ValidateOtpData::class.java).toXml(writer, typeAdapter, value.data, "ns1:validateOTP")
      }

    writer.endElement()

  }
  class ValueHolder {
    var data : ValidateOtpData? = null
  }
}
