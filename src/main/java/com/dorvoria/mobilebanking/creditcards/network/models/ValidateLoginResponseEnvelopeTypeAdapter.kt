/*
 * Maps the login validation SOAP envelope to and from XML through TikXml. fromXml first skips or
 * rejects the envelope's attributes, then loops over its child nodes. An S:Body child goes to the
 * body type's adapter, taken from the config, and the result is kept in a private ValueHolder
 * until the element's content runs out; only then is the immutable envelope built. toXml works the
 * other way: it writes the envelope element, declares the S prefix and hands the body to the same
 * adapter under the tag S:Body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/** Reads and writes [ValidateLoginResponseEnvelope] as XML; the class name follows the `$$TypeAdapter` naming used to look adapters up. */
open class `ValidateLoginResponseEnvelope$$TypeAdapter` : TypeAdapter<ValidateLoginResponseEnvelope> {
  /**
   * Keys are full tag names including the prefix. A body sent as soapenv:Body or plain Body finds
   * no binder, so it is skipped or rejected according to exceptionOnUnreadXml.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<Any>>()

  init {
    // The binder fills the holder in place. fromXml always passes its own non-null holder, so the
    // !! holds there. A second S:Body child overwrites the first.
    childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder?) {
        value!!.body = typeConverter.getTypeAdapter(ValidateLoginResponseBody::class.java).fromXml(reader, typeConverter)
      }

    } as ChildElementBinder<Any>)

  }

  /**
   * A null value writes nothing, not even an empty element.
   */
  override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: ValidateLoginResponseEnvelope?, tagName: String?) {
    if (value == null) {
     return
    }
    // A tagName passed in by an enclosing adapter replaces the default S:Envelope.
    if (tagName == null) {
      writer.beginElement("S:Envelope")
    } else {
      writer.beginElement(tagName)
    }
    // Comes right after beginElement so the declaration lands on this element and the S:Body child
    // written below can resolve its prefix.
    writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
    // With a null body the envelope is written as an empty element.
    if (value.body != null) {
      typeConverter.getTypeAdapter(ValidateLoginResponseBody::class.java).toXml(writer, typeConverter, value.body!!, "S:Body")
    }
    writer.endElement()
  }

  /**
   * Runs after the caller has entered the envelope element and leaves the end tag for the caller
   * to close, the same way the child handling below calls endElement after a binder returns.
   */
  override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): ValidateLoginResponseEnvelope {
    val holder = ValueHolder()
    while(reader.hasAttribute()) {
      val name = reader.nextAttributeName()
      // When typeConverter.exceptionOnUnreadXml() is true, any attribute not starting with xmlns throws; namespace
      // declarations always pass.
      if (typeConverter.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute?"  +
        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      // The value is skipped even for xmlns attributes, because namespaces are not recorded.
      reader.skipAttributeValue()
    }
    // Each pass consumes one child element or one text run. The loop exits only when neither
    // remains, which happens at the envelope's end tag.
    while(true) {
      if (reader.hasElement()) {
        // The child element has to be entered before nextElementName can read its tag.
        reader.beginElement()
        val childElementName = reader.nextElementName()
        val binder = childElementBinders[childElementName]
        if (binder != null) {
          binder.fromXml(reader, typeConverter, holder)
          // Closes the child once its adapter has consumed the content.
          reader.endElement()
        } else {
          // When typeConverter.exceptionOnUnreadXml() is false, unmapped child elements are passed over instead of
          // failing.
          if (typeConverter.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute?"  +
            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // Consumes the whole unknown subtree, nested children included, so the next pass
            // starts at the following sibling.
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        // Text directly inside the envelope is likewise an error only when typeConverter.exceptionOnUnreadXml() is
        // true.
        if (typeConverter.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content?"  +
          " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        // If no S:Body was seen, body is null. The object is built only after every child has been
        // read.
        val mappedValue = ValidateLoginResponseEnvelope(holder.body)
        return mappedValue
      }
    }
  }

  /**
   * Scratch state for a single fromXml call. Each call makes a fresh holder, so parses never share
   * it.
   */
  private class ValueHolder { public var body: ValidateLoginResponseBody? = null}

}
