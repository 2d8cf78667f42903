/*
 * Converts UpdateHrApplicationRequestEnvelope to and from the outer env:Envelope element. On
 * reading, the loop walks the envelope's children, and only env:Body is parsed, by the body
 * adapter looked up from the TikXmlConfig; anything else is rejected or skipped. On writing, the
 * adapter opens the envelope, declares the env and ns1 prefixes on it, and delegates the body to
 * that same adapter under the tag env:Body. Both directions depend on the body adapter being
 * registered with the TikXmlConfig.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes the SOAP envelope. env:Body is handed to the adapter that tikXml.getTypeAdapter returns for
 * UpdateHrApplicationRequestBody.
 */
class `UpdateHrApplicationRequestEnvelope$$TypeAdapter` : TypeAdapter<UpdateHrApplicationRequestEnvelope> {

  /**
   * Holds exactly one key, env:Body. A body element under any other prefix is treated as unknown.
   */
  private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        // The nested adapter reads the whole body subtree. The reader.endElement() after this call in
        // fromXml completes the pairing.
        `value`.body = typeAdapterContext.getTypeAdapter(UpdateHrApplicationRequestBody::class.java).fromXml(reader, typeAdapterContext)
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UpdateHrApplicationRequestEnvelope {
    val valueHolder: ValueHolder = ValueHolder()

    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Attributes starting with "xmlns" on the envelope are always allowed through, even when
      // tikXml.exceptionOnUnreadXml() is true.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }

    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val prop = reader.nextElementName()
        // For a child named env:Body this returns the body binder; for a name like soap:Body it
        // returns null.
        val childElementHandler = childElementBinders[prop]
        if (childElementHandler != null) {
          childElementHandler.fromXml(reader, tikXml, valueHolder)
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + prop + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipTextContent()
      } else {
        break
      }
    }

    // body is null when no env:Body child was read, either because the envelope was empty or
    // because the child was skipped with exceptionOnUnreadXml false.
    return UpdateHrApplicationRequestEnvelope(body = valueHolder.body)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UpdateHrApplicationRequestEnvelope?, elementName: String?) {
    // A null envelope writes nothing.
    if (value == null) {
      return
    }
    if (elementName == null) {
      writer.beginElement("env:Envelope")
    } else {
      writer.beginElement(elementName)
    }
    // Both namespace calls come right after beginElement and before the body is written, so the
    // declarations go on the envelope's own start tag and cover every nested element.
    writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
    writer.namespace("ns1", "http://service.bank.example/")
    // With a null body, the output is an envelope holding only the two namespace declarations.
    if (value.body != null) {
      tikXml.getTypeAdapter(UpdateHrApplicationRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
    }
    writer.endElement()
  }

  internal class ValueHolder {
    /**
     * Set only by the env:Body binder; it stays null otherwise.
     */
    var body: UpdateHrApplicationRequestBody? = null
  }
}
