/*
 * Maps GetHrApplicationListRequestEnvelope to the root env:Envelope element of the request.
 * Writing declares the env and ns1 prefixes on the root, then hands the body to the
 * GetHrApplicationListRequestBody adapter, which in turn delegates the data, so one call here
 * emits the whole request. Reading mirrors this through a single binder for env:Body, which chains
 * into the body and data adapters in the same order.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

public class `GetHrApplicationListRequestEnvelope$$TypeAdapter` : TypeAdapter<GetHrApplicationListRequestEnvelope> {
  private val childElementBinders: HashMap<String?, ChildElementBinder<ValueHolder>> =
      hashMapOf()

  public override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: GetHrApplicationListRequestEnvelope?,
    elementName: String?,
  ) {
    if (`value` != null) {
      writer.beginElement(elementName ?: "env:Envelope")
      // Declared on the root so that the env:Body name written by the nested adapter resolves;
      // this is the SOAP 1.1 envelope namespace.
      writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
      // ns1:getHRApplicationList and its children are written with this prefix, yet the nested
      // adapters declare no namespace themselves.
      writer.namespace("ns1", "http://service.bank.example/")
      // A null body still produces an env:Envelope element carrying both namespace declarations,
      // with no children.
      `value`.body?.let {
          tikXml.getTypeAdapter(GetHrApplicationListRequestBody::class.java).toXml(writer, tikXml, it, "env:Body")
      }
      writer.endElement()
    }
  }

  public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetHrApplicationListRequestEnvelope {
    val valueHolder = ValueHolder()
    // The namespace declarations that toXml puts on the root start with xmlns, so an envelope
    // written here reads back even with exceptionOnUnreadXml on.
    while(reader.hasAttribute()) { // HAS ATTRIBUTE
        val attributeName = reader.nextAttributeName()
        if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipAttributeValue()
     }
    // check for children
    while(true) {
        if(reader.hasElement()) {
            reader.beginElement()
            val elementName = reader.nextElementName()
            // Only a child named exactly env:Body is bound; an env:Header, for example, finds no
            // binder and is skipped, or throws IOException when exceptionOnUnreadXml is true.
            val binder = this.childElementBinders[elementName]
            if(binder != null) {
                binder.fromXml(reader, tikXml, valueHolder)
                reader.endElement()
            } else {
                if(tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement() // skip unread element
                }
            }
        } else {
            if(reader.hasTextContent()) {
                if(tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
    }
    // An envelope without an env:Body child gets body null rather than an error.
    return GetHrApplicationListRequestEnvelope(
        body = valueHolder.body,
    )
  }

  private class ValueHolder {
    public var body: GetHrApplicationListRequestBody? = null
  }

  init {
    // Child element binders
    this.childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
        public override fun fromXml(
      reader: XmlReader,
      tikXml: TikXmlConfig,
      `value`: ValueHolder,
    ) {
          // Delegates to the body adapter while the reader is inside env:Body; the loop above
          // closes the element afterwards.
          val it = tikXml.getTypeAdapter(GetHrApplicationListRequestBody::class.java).fromXml(reader, tikXml)
          `value`.body = (it as GetHrApplicationListRequestBody)
        }
    }
  }
}
