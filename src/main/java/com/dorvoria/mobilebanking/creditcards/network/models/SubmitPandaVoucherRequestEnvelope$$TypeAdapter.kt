/*
 * Converts SubmitPandaVoucherRequestEnvelope to and from the outer SOAP envelope element. Writing
 * opens env:Envelope unless another name is given and declares the env prefix for the SOAP 1.1
 * envelope namespace and the ns1 prefix. It then delegates a non-null body to the body adapter as
 * env:Body, which in turn writes ns1:submitPandaVoucher inside it. Reading mirrors the body
 * adapter: attributes other than xmlns are rejected or skipped, a binder table built in init
 * routes env:Body to the body adapter, and the model is built when the content ends.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

public class `SubmitPandaVoucherRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitPandaVoucherRequestEnvelope> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> =
      HashMap<String, ChildElementBinder<Any>>()

  init {
    // env:Body is the only known child; any other child takes the unknown-element path below.
    childElementBinders.put("env:Body", object : ChildElementBinder<Any> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // Reads the body's whole subtree through the registered body adapter. A repeated env:Body
        // replaces the earlier value.
        value.body = tikXml.getTypeAdapter(SubmitPandaVoucherRequestBody::class.java).fromXml(reader,
            tikXml) as SubmitPandaVoucherRequestBody?
      }
    })
  }

  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    flyingObject: SubmitPandaVoucherRequestEnvelope?,
    elementName: String?,
  ) {
    if (flyingObject != null ) {
      if(elementName == null) {
        writer.beginElement("env:Envelope")
      } else {
        writer.beginElement(elementName)
      }
      // The declarations come right after beginElement so that they land on the envelope itself,
      // before any child is written. The env and ns1 prefixes used by the nested elements depend
      // on them.
      writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
      writer.namespace("ns1", "http://bank.example/")
      // A null body still produces an envelope carrying both namespace declarations but no
      // children.
      if (flyingObject!!.body != null ) {
        tikXml.getTypeAdapter(SubmitPandaVoucherRequestBody::class.java).toXml(writer, tikXml,
            flyingObject.body, "env:Body")
      }
      writer.endElement()
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPandaVoucherRequestEnvelope {
    val valueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Incoming xmlns attributes are skipped even in strict mode, which matters because this
      // adapter's own output places two of them on this element.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        reader.skipAttributeValue()
      }
    }
    // Ends when no child element or text remains. Closing the envelope element is left to the
    // caller.
    while (true) { 
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val childElementBinder = childElementBinders[elementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, valueHolder)
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            // In strict mode, any child other than env:Body fails the whole parse.
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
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
        // body is null if env:Body never appeared.
        return SubmitPandaVoucherRequestEnvelope(valueHolder.body)
      }
    }
  }

  // Collects the parsed child values before the model is built.
  public class ValueHolder {
    public var body: SubmitPandaVoucherRequestBody? = null
  }
}
