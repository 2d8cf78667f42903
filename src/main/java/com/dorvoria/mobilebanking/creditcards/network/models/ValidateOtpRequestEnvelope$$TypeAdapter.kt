/*
 * Reads and writes the ValidateOtpRequestEnvelope root with TikXml, handing its single body child
 * to the adapter the config returns for ValidateOtpRequestBody. Reading treats attributes, stray
 * text and unknown tags as errors or skips them, depending on exceptionOnUnreadXml. Only env:Body
 * goes through the binder map set up in init. Writing opens env:Envelope, declares the env and ns1
 * prefixes on it, has the body adapter write env:Body inside, then closes the envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TypeAdapter class for [ValidateOtpRequestEnvelope]
 */
public class `ValidateOtpRequestEnvelope$$TypeAdapter` : TypeAdapter<ValidateOtpRequestEnvelope?> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateOtpRequestEnvelope? {
    val holder: ValueHolder = `ValidateOtpRequestEnvelope$$TypeAdapter`.ValueHolder()
    // Attribute names starting with xmlns always pass, which lets the envelope's own namespace
    // declarations be read without error.
    while (reader.hasAttribute()) {
      val attributeName: String = reader.nextAttributeName()!!
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName
            + "' at path " + reader.path
            + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val tagName: String = reader.nextElementName()!!
        val binder: ChildElementBinder<`ValidateOtpRequestEnvelope$$TypeAdapter`.ValueHolder>? = childElementBinders[tagName]
        if (binder != null) {
          binder.fromXml(reader, tikXml, holder)
          // The body adapter consumes the body's attributes and content but not its closing tag,
          // which is consumed here.
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + tagName
                + "> at path '" + reader.path
                + "' to java class. Have you annotated such a field in your java class to map this xml attribute?"
                + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path
              + " to java class. Have you annotated such a field in your java class to map the xml element's "
              + "text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }
    // A missing env:Body leaves body null, and a repeated one keeps the last body read.
    return ValidateOtpRequestEnvelope(body = holder.body)
  }

  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    envelope: ValidateOtpRequestEnvelope?,
    elementName: String?
  ) {
    // A null envelope writes nothing, not even the root element.
    if(envelope == null) return
    if(elementName == null) {
      writer.beginElement("env:Envelope")
    } else {
      writer.beginElement(elementName)
    }
    // The declarations come right after beginElement so they land on the envelope's start tag.
    // This binds env to the SOAP 1.1 envelope namespace and binds ns1 for all descendants.
    writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
    writer.namespace("ns1", "http://bank.example/")
    // With a null body the envelope is written empty, carrying only the namespace declarations.
    if(envelope.body != null) {
      // The body is always written under the fixed name env:Body, whatever root name its own type
      // declares.
      tikXml.getTypeAdapter(ValidateOtpRequestBody::class.java).toXml(writer, tikXml, envelope.body, "env:Body")
    }
     writer.endElement()
  }

  private class ValueHolder() {
    var body: ValidateOtpRequestBody? = null
  }

  init {
    // The tag must match env:Body exactly, prefix included, for the body to be read rather than
    // treated as an unknown element.
    childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
          value.body= tikXml.getTypeAdapter(ValidateOtpRequestBody::class.java).fromXml(reader, tikXml) as
              ValidateOtpRequestBody?
        }
      }
  }
}
