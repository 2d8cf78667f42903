/*
 * Converts the SOAP request envelope, which holds one optional body, to and from XML. Reading
 * matches the single env:Body child and hands the reader to the adapter the config supplies for
 * GetApplicationStatusRequestBody, storing the result in a per-call holder. Writing opens the
 * envelope, declares the env and ns1 prefixes on it, and passes the body to that same adapter.
 * Both directions use the env:Body tag name, so toXml output reads back into the same shape.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetApplicationStatusRequestEnvelope$$TypeAdapter` : TypeAdapter<GetApplicationStatusRequestEnvelope> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  class ValueHolder {
    var body: GetApplicationStatusRequestBody? = null
  }

  init {
    // The reader is already inside env:Body when this runs; the delegate reads its attributes and
    // content, and the outer loop then calls endElement for it.
    childElementBinders.put("env:Body", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        val typeAdapterEnvelope=tikXml.getTypeAdapter(GetApplicationStatusRequestBody::class.java)
        val getApplicationStatusRequestBody = typeAdapterEnvelope.fromXml(reader, tikXml)
        holder.body = getApplicationStatusRequestBody
      }
    })

  }

  override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig): GetApplicationStatusRequestEnvelope {
    val holder = ValueHolder()

    // Attributes
    while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        // Namespace declarations such as xmlns:env are skipped even in strict mode, so an envelope
        // that declares its prefixes still parses.
        if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
            reader.skipAttributeValue()
        }
    }

    while (true) {
      if (reader.hasElement()) {
        // Childs
        reader.beginElement()
        val childElementName = reader.nextElementName()
        // Only env:Body is bound; any other child, for example a header, is skipped or, in strict
        // mode, throws.
        val binder = childElementBinders.get(childElementName)
        if (binder != null) {
            binder.fromXml(reader, typeAdapters, holder)
            reader.endElement()
        } else {
            if (typeAdapters.exceptionOnUnreadXml()) {
                throw  IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipRemainingElement()
            }
        }
      } else {
        if (reader.hasTextContent()) {
            if (typeAdapters.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else{
                reader.skipTextContent()
            }
        } else{
          break
        }
      }
    }

    // body stays null when no env:Body child was seen.
    return GetApplicationStatusRequestEnvelope(
         body = holder.body
    )
  }

  /**
   * Null data writes nothing; a null elementName uses env:Envelope.
   */
  override fun toXml(writer: XmlWriter, typeAdapters: TikXmlConfig, data: GetApplicationStatusRequestEnvelope?,
      elementName: String?) {
    if (data == null) {
      return
    }

    if (elementName == null) {
      writer.beginElement("env:Envelope")
    } else {
      writer.beginElement(elementName)
    }
    // Declared right after the element opens and before any child, so the env and ns1 prefixes
    // used by nested tags are bound on the envelope itself.
    writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
    writer.namespace("ns1", "http://service.bank.example/")

    // A null body yields an empty envelope; otherwise the delegate opens and closes env:Body
    // itself.
    if (data.body != null) {
      typeAdapters.getTypeAdapter(GetApplicationStatusRequestBody::class.java).toXml(writer, typeAdapters, data.body,
          "env:Body"  )
    }
    writer.endElement()
  }
}
