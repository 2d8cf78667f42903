/*
 * Maps the OTP request body to and from XML through TikXml. toXml writes the body element and
 * delegates the payload to the request data adapter, taken from the config, under the tag
 * ns1:validateOTP. fromXml reverses this: it skips or rejects attributes, walks the child nodes,
 * sends an ns1:validateOTP child to the same data adapter and collects the result in a private
 * ValueHolder. When the element's content runs out, it builds the immutable body from that holder.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/** Reads and writes [ValidateOtpRequestBody] as XML; the class name follows the `$$TypeAdapter` naming used to look adapters up. */
open class `ValidateOtpRequestBody$$TypeAdapter` : TypeAdapter<ValidateOtpRequestBody> {
  /**
   * Keys include the prefix, so only a child tagged exactly ns1:validateOTP is bound.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<Any>>()

  init {
    // fromXml always supplies its own holder, so the !! holds. A second ns1:validateOTP child
    // overwrites the first.
    childElementBinders.put("ns1:validateOTP", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder?) {
        value!!.data = typeConverter.getTypeAdapter(ValidateOtpRequestData::class.java).fromXml(reader, typeConverter)
      }

    } as ChildElementBinder<Any>)

  }

  /**
   * A null body writes nothing.
   */
  override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: ValidateOtpRequestBody?, tagName: String?) {
    if (value == null) {
     return
    }
    // A tagName passed in by an enclosing adapter replaces the default env:Body.
    if (tagName == null) {
      writer.beginElement("env:Body")
    } else {
      writer.beginElement(tagName)
    }
    // This adapter declares no namespace, so the env and ns1 prefixes resolve only if an enclosing
    // element declares them. A null data writes an empty body.
    if (value.data != null) {
      typeConverter.getTypeAdapter(ValidateOtpRequestData::class.java).toXml(writer, typeConverter, value.data!!, "ns1:validateOTP")
    }
    writer.endElement()
  }

  /**
   * Expects the caller to have entered the body element and to close it afterwards, matching the
   * child handling below.
   */
  override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): ValidateOtpRequestBody {
    val holder = ValueHolder()
    while(reader.hasAttribute()) {
      val name = reader.nextAttributeName()
      // When typeConverter.exceptionOnUnreadXml() is true, only xmlns declarations pass; any other attribute throws.
      if (typeConverter.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute?"  +
        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      // The value is skipped for xmlns attributes as well, since namespaces are not stored.
      reader.skipAttributeValue()
    }
    // Each pass consumes one child or text run and returns at the element's end, once neither
    // remains.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val childElementName = reader.nextElementName()
        val binder = childElementBinders[childElementName]
        if (binder != null) {
          binder.fromXml(reader, typeConverter, holder)
          // Closes the validateOTP child after the data adapter has read its content.
          reader.endElement()
        } else {
          // With typeConverter.exceptionOnUnreadXml() false, unmapped children and text are passed over.
          if (typeConverter.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute?"  +
            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // Skips the whole unknown subtree, nested children included.
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        if (typeConverter.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content?"  +
          " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        // With no ns1:validateOTP child, data is null in the result.
        val mappedValue = ValidateOtpRequestBody(holder.data)
        return mappedValue
      }
    }
  }

  /**
   * Scratch state for one fromXml call, created fresh each time.
   */
  private class ValueHolder { public var data: ValidateOtpRequestData? = null}

}
