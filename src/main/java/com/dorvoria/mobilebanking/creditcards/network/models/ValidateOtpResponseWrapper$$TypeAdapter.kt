/*
 * Maps the ns0:validateOTPResponse element, which sits between the SOAP body and the result data,
 * to and from ValidateOtpResponseWrapper. fromXml skips attributes, hands a return child to the
 * data adapter fetched from the TikXmlConfig and stores the result in a ValueHolder until the
 * wrapper is built. toXml opens the element, declares the ns0 prefix on it and writes the data
 * through the same adapter under the tag name return. The body adapter passes
 * ns0:validateOTPResponse as the name when writing, which matches this adapter's default.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateOtpResponseWrapper$$TypeAdapter` : TypeAdapter<ValidateOtpResponseWrapper> {

  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =  HashMap()

  /**
   * The child is matched by the bare name return with no prefix, so a prefixed ns0:return would
   * not bind.
   */
  init{ childElementBinders["return"] =
      object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
          // Any attributes on return are handled by the data adapter, whose fromXml skips them
          // itself.
          holder.data = typeConverter.getTypeAdapter(ValidateOtpResponseData::class.java).fromXml(reader, typeConverter)
        }
      }
  }

  override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): ValidateOtpResponseWrapper {

    // Initializing the holder class, which is used to keep the read in values until the new instance can
    // be created by the constructor call at the end of this function.
    val holder = ValueHolder()

    // Skipping the attributes; unmapped ones fail when exceptionOnUnreadXml is set
    while (reader.hasAttribute()) {
      val attribute = reader.nextAttributeName()
      // Namespace declarations such as xmlns:ns0 pass through in strict mode; any other attribute
      // aborts the parse.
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
          // Closes the return element once the data adapter has read its children.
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

    // Without a return child, data is null, and callers get no error code or message.
    return ValidateOtpResponseWrapper(
        data = holder.data
    )
  }

  // Writes the object; defaultXmlElementName replaces the default tag name when it is given.
  override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, wrapper: ValidateOtpResponseWrapper?, defaultXmlElementName: String?) {
    if(wrapper !== null) {
      if (defaultXmlElementName === null) {
        writer.beginElement("ns0:validateOTPResponse")
      } else {
        writer.beginElement(defaultXmlElementName)
      }

      // Declaring the namespace
      writer.namespace("ns0", "http://bank.example/")
      // Writing the childElements
      if (wrapper.data !== null) {
        typeConverter.getTypeAdapter(ValidateOtpResponseData::class.java)
              .toXml(writer, typeConverter, wrapper.data, "return")
      }
      // Closing the element
      writer.endElement()
    }
  }


  /**
   * Carries the parsed data from the child binder to the constructor call.
   */
  class ValueHolder{
    var data: ValidateOtpResponseData? = null
  }
}
