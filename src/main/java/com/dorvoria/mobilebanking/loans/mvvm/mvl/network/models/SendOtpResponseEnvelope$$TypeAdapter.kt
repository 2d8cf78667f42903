/*
 * Converts a SOAP envelope to SendOtpResponseEnvelope and back with TikXML. fromXml handles
 * attributes, unknown children and stray text under the same strict-or-lenient rule as the other
 * adapters. It hands an S:Body child to whatever adapter tikXml returns for SendOtpResponseBody.
 * toXml opens the envelope, declares the S prefix and lets that same adapter write the body.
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
 * TikXML [TypeAdapter] implementation for instances of class SendOtpResponseEnvelope.
 */
class `SendOtpResponseEnvelope$$TypeAdapter` : TypeAdapter<SendOtpResponseEnvelope> {
  /**
   * Only S:Body is registered, so any other child of the envelope, such as a header, fails in
   * strict mode and is skipped otherwise.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SendOtpResponseEnvelope {
    val valueHolder = ValueHolder()

    while (reader.hasAttribute()) {
      val name = reader.nextAttributeName()
      // xmlns declarations, including the one that binds the S prefix, pass even in strict mode.
      if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        reader.skipAttributeValue()
      }
    }

    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()

        val tagName = reader.nextElementName()
        val binder = childElementBinders[tagName]
        if (binder != null) {
          binder.fromXml(reader, tikXml, valueHolder)
          reader.endElement()
        } else if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        reader.skipTextContent()
      } else {
        // A missing body leaves body null instead of failing the parse.
        return SendOtpResponseEnvelope(
            body = valueHolder.body
        )
      }
    }
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SendOtpResponseEnvelope?, elementName: String?) {
    if (value == null) return

    if (elementName == null) {
      // The default root name uses the S prefix, which the namespace call below declares on this
      // element.
      writer.beginElement("S:Envelope")
    } else {
      writer.beginElement(elementName)
    }

    // This is called after beginElement, so the declaration is attached to the envelope element
    // that was just opened.
    writer.namespace("S","http://schemas.xmlsoap.org/soap/envelope/")


    if (value.body != null) {
      // The body adapter is looked up from the config on each call and writes its own S:Body
      // element inside the envelope.
      tikXml.getTypeAdapter(SendOtpResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
    }

    writer.endElement()
  }

  internal class ValueHolder {
    var body: SendOtpResponseBody? = null
  }

  init {
    childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // The nested adapter reads the body's attributes and children. The envelope loop then
        // calls endElement for it.
        holder.body = tikXml.getTypeAdapter(SendOtpResponseBody::class.java).fromXml(reader, tikXml) as SendOtpResponseBody?
      }
    }
  }
}
