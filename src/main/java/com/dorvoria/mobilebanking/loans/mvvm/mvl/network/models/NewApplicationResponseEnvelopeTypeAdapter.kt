/*
 * Converts between an S:Envelope XML element and NewApplicationResponseEnvelope using the tikxml
 * reader and writer. fromXml first consumes the start tag's attributes, then walks the children.
 * An S:Body child goes to the binder stored in childElementBinders, which hands parsing to the
 * NewApplicationResponseBody adapter from TikXmlConfig and fills a ValueHolder created for that
 * call. When no element or text remains, the holder's value becomes the result. toXml does the
 * reverse and writes the body under the same S:Body name.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Maps the SOAP envelope. Only the S:Body child is bound; any other child or text is skipped or
 * rejected, depending on tikXml.exceptionOnUnreadXml().
 */
class `NewApplicationResponseEnvelope$$TypeAdapter` : TypeAdapter<NewApplicationResponseEnvelope> {

  /**
   * Keyed by the exact tag string the reader reports. The map is filled once in init and only read
   * afterwards.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): NewApplicationResponseEnvelope {
    // A new holder is created on each call, so a missing S:Body leaves body null and a second
    // S:Body overwrites the first.
    val valueHolder = ValueHolder()

    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()

      // Names starting with xmlns are namespace declarations and never raise. Any other attribute
      // raises only when tikXml.exceptionOnUnreadXml() is true.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path+ " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    while (true) {
      when {
        reader.hasElement() -> {
          reader.beginElement()

          val nextTagName = reader.nextElementName()
          var childElementBinder: ChildElementBinder<ValueHolder>? = null
          // A null result means a tag with no binder, such as S:Header, which the else branch
          // below then skips or rejects.
          childElementBinder = childElementBinders[nextTagName]

          if (childElementBinder != null) {
            childElementBinder.fromXml(reader, tikXml, valueHolder)
            // The binder consumes only the element's content, so its end tag is closed here before
            // the loop looks for the next sibling.
            reader.endElement()
          } else {
            if (tikXml.exceptionOnUnreadXml()) {
              throw IOException("Could not map the xml element with the tag name <" + nextTagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
              reader.skipRemainingElement()
            }
          }
        }
        // Stray text inside the envelope is dropped, unless tikXml.exceptionOnUnreadXml() is true, in which case
        // reading fails.
        reader.hasTextContent() -> if (!tikXml.exceptionOnUnreadXml()) {
          reader.skipTextContent()
        } else {
          throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        else -> return NewApplicationResponseEnvelope(valueHolder.body)
      }
    }
  }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: NewApplicationResponseEnvelope?, typeName: String?) {
    // A null value writes nothing at all, not even an empty element.
    if (value != null) {
      if (typeName == null) {
        writer.beginElement("S:Envelope")
      } else {
        writer.beginElement(typeName)
      }

      // Declares the S prefix on the element just opened, so the S:Body child written below
      // belongs to the SOAP envelope namespace.
      writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

      // An absent body is left out, and reading that output back gives body = null.
      if (value.body != null) {
        val NewApplicationResponseBodyTypeAdapter: TypeAdapter<NewApplicationResponseBody>
        NewApplicationResponseBodyTypeAdapter = tikXml.getTypeAdapter(NewApplicationResponseBody::class.java)
        NewApplicationResponseBodyTypeAdapter.toXml(writer, tikXml, value.body, "S:Body")
      }

      writer.endElement()
    }
  }

  class ValueHolder {
    var body: NewApplicationResponseBody? = null
  }

  init {
    // This init runs after the map initializer above it, because Kotlin executes property
    // initializers and init blocks in textual order.
    childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, target: ValueHolder) {
        target.body = tikXml.getTypeAdapter(NewApplicationResponseBody::class.java).fromXml(reader, tikXml)
      }
    }
  }
}
