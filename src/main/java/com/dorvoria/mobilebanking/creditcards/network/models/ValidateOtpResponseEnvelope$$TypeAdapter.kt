/*
 * Maps the outer SOAP envelope of an OTP validation response to and from
 * ValidateOtpResponseEnvelope, and is the entry point of the nested chain. fromXml skips the
 * envelope's attributes, passes an S:Body child to the body adapter obtained from the
 * TikXmlConfig, keeps the result in a ValueHolder and then builds the envelope. toXml writes the
 * envelope tag, declares the S prefix for the SOAP envelope namespace and lets the body adapter
 * write S:Body beneath it. The body adapter calls the wrapper adapter and that one calls the data
 * adapter, so one call here reads or writes the whole response.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateOtpResponseEnvelope$$TypeAdapter` : TypeAdapter<ValidateOtpResponseEnvelope> {

  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =  HashMap()

  /**
   * Only S:Body is bound; an S:Header child is unknown here, so it is skipped or, in strict mode,
   * raises an IOException.
   */
  init{ childElementBinders["S:Body"] =
      object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
          holder.body = typeConverter.getTypeAdapter(ValidateOtpResponseBody::class.java).fromXml(reader, typeConverter)
        }
      }
  }

  override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): ValidateOtpResponseEnvelope {

    // Initializing the holder class, which is used to keep the read in values until the new instance can
    // be created by the constructor call at the end of this function.
    val holder = ValueHolder()

    // Skipping the attributes; unmapped ones fail when exceptionOnUnreadXml is set
    while (reader.hasAttribute()) {
      val attribute = reader.nextAttributeName()
      // An xmlns:S declaration on the envelope is let through here even in strict mode.
      if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " +
            reader.getPath() +
            " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Reading the child elements; text content is skipped or rejected
    while(true){
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val childElementBinder = childElementBinders[elementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeConverter, holder)
          // Closes S:Body after the body adapter has consumed its content.
          reader.endElement()
        } else {
          if (typeConverter.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" +
                reader.getPath() +
                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipRemainingElement()
          }
        }
      }
      else if(reader.hasTextContent()){
        if (typeConverter.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" +
              reader.getPath() +
              " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
              "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml" +
              "(false).build().")
        } else {
          reader.skipTextContent()
        }
      }
      else break
    }

    // A body that is missing, or named with another prefix, leaves body null rather than failing
    // when strict mode is off.
    return ValidateOtpResponseEnvelope(
        body = holder.body
    )
  }

  // Writes the object; defaultXmlElementName replaces the default tag name when it is given.
  override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, envelope: ValidateOtpResponseEnvelope?, defaultXmlElementName: String?) {
    if(envelope !== null) {
      if (defaultXmlElementName === null) {
        writer.beginElement("S:Envelope")
      } else {
        writer.beginElement(defaultXmlElementName)
      }

      // Declaring the namespace
      writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
      // Writing the childElements
      if (envelope.body !== null) {
        typeConverter.getTypeAdapter(ValidateOtpResponseBody::class.java)
            .toXml(writer, typeConverter, envelope.body, "S:Body")
      }
      // Closing the element
      writer.endElement()
    }
  }


  /**
   * Holds the body between reading it and constructing the immutable envelope.
   */
  class ValueHolder{
    var body: ValidateOtpResponseBody? = null
  }
}
