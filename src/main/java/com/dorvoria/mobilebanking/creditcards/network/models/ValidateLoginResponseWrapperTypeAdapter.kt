/*
 * Maps the validateLogin response element to and from XML through TikXml. fromXml skips or rejects
 * its attributes, then walks the child nodes. A return child is handed to the response data
 * adapter, taken from the config, and the result is stored in a private ValueHolder; at the
 * element's end the wrapper is built from it. toXml writes the element, declares the ns0 prefix
 * and writes the data as a return child through the same data adapter.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/** Reads and writes [ValidateLoginResponseWrapper] as XML; the class name follows the `$$TypeAdapter` naming used to look adapters up. */
open class `ValidateLoginResponseWrapper$$TypeAdapter` : TypeAdapter<ValidateLoginResponseWrapper> {
  /**
   * Keys are matched against the full tag name. Only a child named exactly return, with no prefix,
   * is bound; any prefixed variant counts as unmapped.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<Any>>()

  init {
    // fromXml always passes its own holder, so the !! holds. A repeated return child replaces the
    // earlier one.
    childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder?) {
        value!!.data= typeConverter.getTypeAdapter(ValidateLoginResponseData::class.java).fromXml(reader, typeConverter)
      }

    } as ChildElementBinder<Any>)

  }

  /**
   * A null wrapper produces no output at all.
   */
  override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: ValidateLoginResponseWrapper?, tagName: String?) {
    if (value == null) {
     return
    }
    // The default tag applies only when no enclosing adapter supplies one.
    if (tagName == null) {
      writer.beginElement("ns0:validateLoginResponse")
    } else {
      writer.beginElement(tagName)
    }
    // Declares ns0 on this element so the default tag's prefix resolves. The return child is
    // written unprefixed.
    writer.namespace("ns0", "http://bank.example/")
    // A null data leaves the element empty.
    if (value.data != null) {
      typeConverter.getTypeAdapter(ValidateLoginResponseData::class.java).toXml(writer, typeConverter, value.data!!, "return")
    }
    writer.endElement()
  }

  /**
   * Expects the caller to have entered the element already and to close it afterwards, the same
   * convention followed below for child elements.
   */
  override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): ValidateLoginResponseWrapper {
    val holder = ValueHolder()
    while(reader.hasAttribute()) {
      val name = reader.nextAttributeName()
      // Only xmlns declarations are let through when typeConverter.exceptionOnUnreadXml() is true; any other
      // attribute throws.
      if (typeConverter.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute?"  +
        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      // The value is dropped even for xmlns attributes, since namespaces are not kept.
      reader.skipAttributeValue()
    }
    // Each pass reads one child or one text run. The loop returns when neither remains, which is
    // at the element's end.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val childElementName = reader.nextElementName()
        val binder = childElementBinders[childElementName]
        if (binder != null) {
          binder.fromXml(reader, typeConverter, holder)
          // Closes the return child after the data adapter has read its content.
          reader.endElement()
        } else {
          // With typeConverter.exceptionOnUnreadXml() false, unknown children and stray text are passed over.
          if (typeConverter.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute?"  +
            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // Skips the whole unknown subtree so parsing resumes at the next sibling.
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
        // Without a return child, data is null. The wrapper is built once, after all children are
        // consumed.
        val mappedValue = ValidateLoginResponseWrapper(holder.data)
        return mappedValue
      }
    }
  }

  /**
   * Per-call scratch state, made fresh in each fromXml call.
   */
  private class ValueHolder { public var data: ValidateLoginResponseData? = null}

}
