/*
 * Maps a response element, by default ns0:validateDepositorResponse, to
 * ValidateDepositorResponseWrapper and back. Its one return child is read and written by the
 * ValidateDepositorResponseData adapter. fromXml never checks the name of the element it is given,
 * because the caller that matched it has already read that name. The method drains the attributes
 * and routes <return> through its binder into a per-call ValueHolder. toXml opens the element,
 * declares the ns0 prefix, and nests the data under an unprefixed return tag.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix of the model class name
class `ValidateDepositorResponseWrapper$$TypeAdapter` : TypeAdapter<ValidateDepositorResponseWrapper> {

  private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    // The key has no prefix, so an unprefixed <return> matches, while a prefixed one such as
    // ns0:return does not.
    childElementBinders["return"] = object: ChildElementBinder<ValueHolder> {
      override fun fromXml (reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
        // The data adapter reads errCode and errMsg under <return> and stops at its end tag, which
        // the loop below closes.
        value.data = typeAdapter.getTypeAdapter(ValidateDepositorResponseData::class.java).fromXml(reader, typeAdapter)
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ValidateDepositorResponseWrapper {
    val valueHolder = ValueHolder()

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

    // Ends at this element's end tag; unbound children and stray text are skipped unless
    // exceptionOnUnreadXml() is true.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()

        val rawChildElementName = reader.nextElementName()

        val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[rawChildElementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapter, valueHolder)
          // Closes <return> after the nested adapter has read its contents.
          reader.endElement()
        } else if (typeAdapter.exceptionOnUnreadXml()) {
          throw IOException(
                        "Could not map the xml element with the tag name <$rawChildElementName> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message " + "off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
        } else {
          // Consumes an unbound child through its end tag, so nothing needs closing here.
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

    // Example: a wrapper element holding <return><errCode>0</errCode></return> gives data with
    // errCode "0"; with no <return> child, data is null.
    return ValidateDepositorResponseWrapper(data=valueHolder.data)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: ValidateDepositorResponseWrapper?, tag: String?) {
    // A null value writes nothing.
    value ?: return
    if (tag == null) {
      writer.beginElement("ns0:validateDepositorResponse")
    } else {
      writer.beginElement(tag)
    }
    // Written before any child so it lands on this element's start tag as an attribute.
    writer.namespace("ns0", "http://service.bank.example/")

      // With null data the element is written empty.
      if (value.data != null) {
        typeAdapter.getTypeAdapter(ValidateDepositorResponseData::class.java).toXml(writer, typeAdapter, value.data, "return")
      }

    writer.endElement()

  }
  class ValueHolder {
    var data : ValidateDepositorResponseData? = null
  }
}
