/*
 * Maps a SOAP response envelope to and from XML with TikXml; the envelope holds only its body.
 * Reading first checks the envelope's attributes. It then loops over child elements and text,
 * passing the one known child, S:Body, to the body type's adapter through a per-call ValueHolder,
 * and builds the immutable envelope at the end. Writing emits S:Envelope with its S namespace
 * declaration and delegates the body under the tag S:Body, the same key fromXml looks up, so
 * written output reads back.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

class `GetApplicationStatusResponseEnvelope$$TypeAdapter` :
  TypeAdapter<GetApplicationStatusResponseEnvelope> {
  /**
   * Maps a child tag name to the binder that reads that child. It is filled once in init and only
   * read afterwards. Lookup is an exact string match on the name the reader returns, prefix
   * included, so only the literal S:Body is bound.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
    HashMap()

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetApplicationStatusResponseEnvelope {
    val valueHolder = ValueHolder()
    // Attribute names starting with xmlns are skipped in every mode. Any other attribute, e.g. id,
    // throws when exceptionOnUnreadXml is on and is skipped silently when it is off.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
          "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. " +
            "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off " +
            "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
        )
      }
      reader.skipAttributeValue()
    }
    // Child elements and text content may alternate until the element ends
    while (true) {
      if (reader.hasElement()) {
        // beginElement opens the child so its name can be read. For a bound child, the binder
        // consumes the content and this loop then consumes the end tag with endElement.
        reader.beginElement()
        val elementName = reader.nextElementName()
        val adapter = childElementBinders[elementName]
        if (adapter != null) {
          adapter.fromXml(reader, tikXml, valueHolder)
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException(
              "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. " +
                "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off " +
                "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
            )
          } else {
            // In lenient mode an unknown child is consumed whole, end tag included, so the loop
            // can go on to the next sibling.
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException(
            "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
              "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off " +
              "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
          )
        } else {
          reader.skipTextContent()
        }
      } else {
        // Neither a child element nor text is left, so this element's content is used up. Its own
        // end tag is not consumed here.
        break
      }
    }
    // A missing S:Body leaves body null. A repeated S:Body overwrites the earlier one, so the last
    // one wins.
    return GetApplicationStatusResponseEnvelope(valueHolder.body)
  }

  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    value: GetApplicationStatusResponseEnvelope?,
    typeHint: String?
  ) {
    // A null value writes nothing at all. A non-null typeHint replaces the default tag name.
    value?.let { item ->
      writer.beginElement(typeHint ?: "S:Envelope")
      writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
      // A null body is left out entirely rather than written as an empty element.
      if (item.body != null) {
        tikXml.getTypeAdapter(GetApplicationStatusResponseBody::class.java)
          .toXml(writer, tikXml, item.body, "S:Body")
      }
      writer.endElement()
    }
  }

  /**
   * Holds the scratch state for one fromXml call. Each call creates a fresh holder, so the adapter
   * instance shares no parse state between calls.
   */
  class ValueHolder {
    var body: GetApplicationStatusResponseBody? = null
  }

  init {
    childElementBinders["S:Body"] = object :
      ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
        valueHolder.body =
          tikXml.getTypeAdapter(GetApplicationStatusResponseBody::class.java).fromXml(reader, tikXml)
      }
    }
  }
}
