/*
 * Maps the body part of an OTP validation response between XML and ValidateOtpResponseBody.
 * fromXml walks the element's attributes and then its children. It hands the one recognised child,
 * ns0:validateOTPResponse, to the wrapper's adapter looked up from the TikXmlConfig, and keeps the
 * result in a ValueHolder until the immutable body is built. toXml opens the body tag and hands
 * the wrapper back to that same adapter under the fixed child name. The envelope adapter calls
 * this one for S:Body, and this one calls the wrapper adapter, so the three form one nested read
 * and write path.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateOtpResponseBody$$TypeAdapter` : TypeAdapter<ValidateOtpResponseBody> {

  /**
   * Keys are full tag names with their prefix and are matched exactly, so a response that used
   * another prefix, such as x:validateOTPResponse, finds no binder.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =  HashMap()

  init{ childElementBinders["ns0:validateOTPResponse"] =
      object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
          // The wrapper adapter reads the whole child element's content; the loop in fromXml then
          // closes it with endElement.
          holder.wrapper = typeConverter.getTypeAdapter(ValidateOtpResponseWrapper::class.java).fromXml(reader, typeConverter)
        }
      }
  }

  override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): ValidateOtpResponseBody {

    // Initializing the holder class, which is used to keep the read in values until the new instance can
    // be created by the constructor call at the end of this function.
    val holder = ValueHolder()

    // Skipping the attributes; unmapped ones fail when exceptionOnUnreadXml is set
    while (reader.hasAttribute()) {
      val attribute = reader.nextAttributeName()
      // Names beginning with xmlns pass even in strict mode, so namespace declarations never raise
      // an error here.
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
          // If the element appears twice, the second read overwrites holder.wrapper, so the last
          // one wins.
          childElementBinder.fromXml(reader, typeConverter, holder)
          reader.endElement()
        } else {
          if (typeConverter.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" +
                reader.getPath() +
                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // skipRemainingElement consumes the rest of the element, which is why endElement is
            // not called on this path.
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

    // With no matching child the wrapper stays null; for example an empty body element yields
    // ValidateOtpResponseBody(wrapper = null).
    return ValidateOtpResponseBody(
        wrapper = holder.wrapper
    )
  }

  // Writes the object; defaultXmlElementName replaces the default tag name when it is given.
  override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, body: ValidateOtpResponseBody?, defaultXmlElementName: String?) {
    if(body !== null) {
      if (defaultXmlElementName === null) {
        // The S prefix is declared by the envelope adapter, not here, so this tag relies on being
        // written inside that envelope.
        writer.beginElement("S:Body")
      } else {
        writer.beginElement(defaultXmlElementName)
      }

      // Writing the childElements
      if (body.wrapper !== null) {
        typeConverter.getTypeAdapter(ValidateOtpResponseWrapper::class.java)
            .toXml(writer, typeConverter, body.wrapper, "ns0:validateOTPResponse")
      }
      // Closing the element
      writer.endElement()
    }
  }

  class ValueHolder{
    var wrapper: ValidateOtpResponseWrapper? = null
  }
}
