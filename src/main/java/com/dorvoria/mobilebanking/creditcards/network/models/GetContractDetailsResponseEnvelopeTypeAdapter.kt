/*
 * Reads and writes the SOAP envelope around a GetContractDetailsResponseBody. fromXml checks the
 * envelope's own attributes, then hands the S:Body child to the body type adapter obtained from
 * the TikXmlConfig. It skips or rejects anything else according to exceptionOnUnreadXml. toXml
 * writes the envelope element, declares the S namespace on it and delegates the body to the same
 * adapter under the S:Body name, so both directions use one tag name.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

// Looked up by name, so the class name has to stay "<model>$$TypeAdapter".
class `GetContractDetailsResponseEnvelope$$TypeAdapter` : TypeAdapter<GetContractDetailsResponseEnvelope> {
  /**
   * Holds a single entry, for S:Body. Because the key includes the prefix, the lookup relies on
   * the reader reporting tag names with the S: prefix exactly as written.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig): GetContractDetailsResponseEnvelope {
    val holder: ValueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attributeName: String = reader.nextAttributeName()
      // Namespace declarations such as xmlns:S start with xmlns and are always passed over. Other
      // attributes throw only when exceptionOnUnreadXml is on.
      if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " +
            reader.path + " to java class. " +
            "Have you annotated such a field in your java class to map this xml attribute? " +
            "Otherwise you can turn this error message off with " +
            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Child elements go to their binders; stray text content is skipped or rejected.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName: String = reader.nextElementName()
        val binder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
        if (binder != null) {
          binder.fromXml(reader, typeAdapters, holder)
          // Closes S:Body after the body adapter has read its content.
          reader.endElement()
        } else {
          if (typeAdapters.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" +
                reader.path + "' to java class. " +
                "Have you annotated such a field in your java class to map this xml attribute? " +
                "Otherwise you can turn this error message off with " +
                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (typeAdapters.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path +
              " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
              "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipTextContent()
      } else {
        break
      }
    }
    val body: GetContractDetailsResponseBody? = holder.body
    // An envelope without an S:Body child gives a model whose body is null.
    return GetContractDetailsResponseEnvelope(body = body)
  }

  override fun toXml(writer: XmlWriter, typeAdapters: TikXmlConfig, value: GetContractDetailsResponseEnvelope?,
      elementName: String?) {
    if (value != null) {
      val envelopeName: String = if (elementName == null) "S:Envelope" else elementName
      writer.beginElement(envelopeName)
      // Declared right after the element opens, so it sits on the envelope and covers the S:Body
      // child written below.
      writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
      if (value.body != null) {
        val adapter: TypeAdapter<GetContractDetailsResponseBody> = typeAdapters.getTypeAdapter(GetContractDetailsResponseBody::class.java)
        // A null body produces an envelope with no children.
        adapter.toXml(writer, typeAdapters, value.body, "S:Body")
      }
      writer.endElement()
    }
  }

  // Collects parsed child values until the model is built.
  private class ValueHolder {
    public var body: GetContractDetailsResponseBody? = null
  }

  init {
    childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder>  {
      override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, holder: ValueHolder) {
        val adapter: TypeAdapter<GetContractDetailsResponseBody> = typeAdapters.getTypeAdapter(GetContractDetailsResponseBody::class.java)
        // A second S:Body replaces the first, since the holder keeps only one value.
        holder.body = adapter.fromXml(reader, typeAdapters)
      }
    })
  }
}
