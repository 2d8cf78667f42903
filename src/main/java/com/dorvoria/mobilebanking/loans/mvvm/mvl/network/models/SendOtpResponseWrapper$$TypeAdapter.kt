/*
 * Converts the ns0:sendOTPResponse element to SendOtpResponseWrapper and back with TikXML. Reading
 * uses the same strict-or-lenient loop as the other adapters and passes a return child to the
 * SendOtpResponseData adapter. Writing opens the wrapper element, declares the ns0 prefix and lets
 * that adapter write return. Each level reaches the next through tikXml.getTypeAdapter, so the
 * adapters must be registered in the same config.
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
 * TikXML [TypeAdapter] implementation for instances of class SendOtpResponseWrapper.
 */
class `SendOtpResponseWrapper$$TypeAdapter` : TypeAdapter<SendOtpResponseWrapper> {
  /**
   * Only return is registered. Any other child fails in strict mode and is skipped otherwise.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SendOtpResponseWrapper {
    val valueHolder = ValueHolder()

    while (reader.hasAttribute()) {
      val name = reader.nextAttributeName()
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
        // Without a return child, data stays null, so callers must check it before reading errCode
        // or otp.
        return SendOtpResponseWrapper(
            data = valueHolder.data
        )
      }
    }
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SendOtpResponseWrapper?, elementName: String?) {
    if (value == null) return

    if (elementName == null) {
      // This default name carries the ns0 prefix, which the next statement declares on this same
      // element.
      writer.beginElement("ns0:sendOTPResponse")
    } else {
      writer.beginElement(elementName)
    }

    writer.namespace("ns0","http://ws.bank.example/")
    if (value.data != null) {
      // The name return is passed explicitly and matches the binder key used when reading, so
      // written output parses back into data.
      tikXml.getTypeAdapter(SendOtpResponseData::class.java).toXml(writer, tikXml, value.data, "return")
    }

    writer.endElement()
  }

  internal class ValueHolder {
    var data: SendOtpResponseData? = null
  }

  init {
    childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // The data adapter reads up to the end of the return element, and this adapter's loop then
        // closes it.
        holder.data = tikXml.getTypeAdapter(SendOtpResponseData::class.java).fromXml(reader, tikXml) as SendOtpResponseData?
      }
    }
  }
}
