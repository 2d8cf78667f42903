/*
 * Maps the getContractDetailsResponse element to GetContractDetailsResponseWrapper, whose only
 * field is the data carried in a return child. fromXml validates the element's own attributes and
 * dispatches the return child to the GetContractDetailsResponseData adapter from the TikXmlConfig.
 * It skips or rejects anything else according to exceptionOnUnreadXml. toXml writes the element
 * under the ns0 prefix, declares that namespace on it and writes the data back under the return
 * tag, matching the key used when reading.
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
class `GetContractDetailsResponseWrapper$$TypeAdapter` : TypeAdapter<GetContractDetailsResponseWrapper> {
  /**
   * The key has no prefix, unlike the default element name used in toXml, so the child must arrive
   * unprefixed to be bound.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig): GetContractDetailsResponseWrapper {
    val holder: ValueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attributeName: String = reader.nextAttributeName()
      // xmlns attributes pass regardless of the setting; any other attribute here maps to no
      // field.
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
          // The data adapter stops at the return end tag without closing it, so the tag is closed
          // here before the loop looks for the next child.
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
        // The loop ends once only the closing tag of this element remains.
        break
      }
    }
    val data: GetContractDetailsResponseData? = holder.data
    // Without a return child, data stays null.
    return GetContractDetailsResponseWrapper(data = data)
  }

  override fun toXml(writer: XmlWriter, typeAdapters: TikXmlConfig, value: GetContractDetailsResponseWrapper?,
      elementName: String?) {
    if (value != null) {
      // The caller's element name takes precedence; the prefixed default is used only when none is
      // given.
      val getContractDetailsResponseName: String = if (elementName == null) "ns0:getContractDetailsResponse" else elementName
      writer.beginElement(getContractDetailsResponseName)
      writer.namespace("ns0", "http://bank.example/")
      if (value.data != null) {
        val adapter: TypeAdapter<GetContractDetailsResponseData> = typeAdapters.getTypeAdapter(GetContractDetailsResponseData::class.java)
        // Written as return, which the data adapter also uses as its own default name.
        adapter.toXml(writer, typeAdapters, value.data, "return")
      }
      writer.endElement()
    }
  }

  // Collects parsed child values until the model is built.
  private class ValueHolder {
    public var data: GetContractDetailsResponseData? = null
  }

  init {
    childElementBinders.put("return", object : ChildElementBinder<ValueHolder>  {
      override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, holder: ValueHolder) {
        val adapter: TypeAdapter<GetContractDetailsResponseData> = typeAdapters.getTypeAdapter(GetContractDetailsResponseData::class.java)
        // Each return child replaces the previous data, so with two children the second is kept.
        holder.data = adapter.fromXml(reader, typeAdapters)
      }
    })
  }
}
