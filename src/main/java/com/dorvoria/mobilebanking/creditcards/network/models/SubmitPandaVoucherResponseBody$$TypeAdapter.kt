/*
 * Converts SubmitPandaVoucherResponseBody to and from a response body element, named S:Body by
 * default. Its single known child, ns0:submitPandaVoucherResponse, is handed to the
 * SubmitPandaVoucherResponseWrapper adapter. Reading skips namespace attributes, rejects or skips
 * other attributes, dispatches children through a binder table filled in init, and returns the
 * model when the content runs out. Writing emits no namespace declarations of its own, so the S
 * and ns0 prefixes rely on an enclosing element to declare them.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

public class `SubmitPandaVoucherResponseBody$$TypeAdapter` : TypeAdapter<SubmitPandaVoucherResponseBody> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> =
      HashMap<String, ChildElementBinder<Any>>()

  init {
    // The key uses the ns0 prefix, unlike ns1 on the request side. A response child written under
    // a different prefix string does not match this key.
    childElementBinders.put("ns0:submitPandaVoucherResponse", object : ChildElementBinder<Any> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // The result is cast to the nullable wrapper type, and a repeated child overwrites the
        // earlier value.
        value.wrapper = tikXml.getTypeAdapter(SubmitPandaVoucherResponseWrapper::class.java).fromXml(reader,
            tikXml) as SubmitPandaVoucherResponseWrapper?
      }
    })
  }

  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    flyingObject: SubmitPandaVoucherResponseBody?,
    elementName: String?,
  ) {
    if (flyingObject != null ) {
      if(elementName == null) {
        // The default name only applies when elementName is null; a caller passing a name
        // overrides S:Body.
        writer.beginElement("S:Body")
      } else {
        writer.beginElement(elementName)
      }
      // A null wrapper yields an empty body element.
      if (flyingObject!!.wrapper != null ) {
        tikXml.getTypeAdapter(SubmitPandaVoucherResponseWrapper::class.java).toXml(writer, tikXml,
            flyingObject.wrapper, "ns0:submitPandaVoucherResponse")
      }
      writer.endElement()
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPandaVoucherResponseBody {
    val valueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Only non-xmlns attributes can trigger the strict-mode failure; all others are skipped.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        reader.skipAttributeValue()
      }
    }
    // Loops over children and text until neither remains, then builds the result.
    while (true) { 
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val childElementBinder = childElementBinders[elementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, valueHolder)
          // Closes the child after the wrapper adapter has consumed its content, so the next check
          // starts at the following sibling.
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // In lenient mode, unknown children are skipped with their full subtree.
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        // For example, a body holding only an unrecognized element in lenient mode returns a model
        // whose wrapper is null.
        return SubmitPandaVoucherResponseBody(valueHolder.wrapper)
      }
    }
  }

  // Collects the parsed child values before the model is built.
  public class ValueHolder {
    public var wrapper: SubmitPandaVoucherResponseWrapper? = null
  }
}
