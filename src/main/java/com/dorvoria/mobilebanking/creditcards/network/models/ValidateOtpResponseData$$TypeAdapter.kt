/*
 * Maps the innermost return element of an OTP validation response to and from
 * ValidateOtpResponseData; that element carries an error code and a message as plain text
 * children. Each of the two binders skips its child's attributes and then reads the child's text
 * into a ValueHolder. fromXml picks a binder by tag name, ignores or rejects anything else, and
 * builds the data object once the element has no more content. toXml writes each non-null field as
 * a text element, so a null field produces no tag at all rather than an empty one. The wrapper
 * adapter calls this one for its return child.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateOtpResponseData$$TypeAdapter` : TypeAdapter<ValidateOtpResponseData> {

  /**
   * Exactly two entries, errCode and errMsg, are added in init; any other child tag is unknown to
   * this adapter.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =  HashMap()

  init{ childElementBinders["errCode"] =
  object : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
      // Skipping the attributes
      while (reader.hasAttribute()) {
        val attribute = reader.nextAttributeName()
        // Attributes must be consumed before nextTextContent can read the text, so this loop runs
        // even though it keeps nothing.
        if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attribute + "' at path " +
              reader.getPath())
        }
        reader.skipAttributeValue()
      }
      // There is textContent, which needs to get read
      holder.errCode = reader.nextTextContent()
    }
  }
    childElementBinders["errMsg"] =
        object : ChildElementBinder<ValueHolder> {
          override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
            // Skipping the attributes
            while (reader.hasAttribute()) {
              val attribute = reader.nextAttributeName()
              if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Unread attribute '" + attribute + "' at path " +
                    reader.getPath())
              }
              reader.skipAttributeValue()
            }
            // There is textContent, which needs to get read
            holder.errMsg = reader.nextTextContent()
          }
        }
  }

  override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): ValidateOtpResponseData {

    // Initializing the holder class, which is used to keep the read in values until the new instance can
    // be created by the constructor call at the end of this function.
    val holder = ValueHolder()

    // Skipping the attributes; unmapped ones fail when exceptionOnUnreadXml is set
    while (reader.hasAttribute()) {
      val attribute = reader.nextAttributeName()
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
          reader.endElement()
        } else {
          if (typeConverter.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" +
                reader.getPath() +
                "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // When strict mode is off, an unknown child is dropped whole, and errCode and errMsg
            // are still read around it.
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

    // Both values are passed explicitly, so the constructor defaults never apply here: a missing
    // errCode element gives errCode = null.
    return ValidateOtpResponseData(
        errCode = holder.errCode,
        errMsg = holder.errMsg
    )
  }

  // Writes the object; defaultXmlElementName replaces the default tag name when it is given.
  override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, data: ValidateOtpResponseData?, defaultXmlElementName: String?) {
    if(data !== null) {
      if (defaultXmlElementName === null) {
        writer.beginElement("return")
      } else {
        writer.beginElement(defaultXmlElementName)
      }

      // Writing the childElements
      if (data.errCode !== null) {
        writer.beginElement("errCode")
        if (data.errCode !=null )writer.textContent(data.errCode)
        writer.endElement()
      }
      if (data.errMsg !== null) {
        writer.beginElement("errMsg")
        if (data.errMsg !=null )writer.textContent(data.errMsg)
        writer.endElement()
      }
      // Closing the element
      writer.endElement()
    }
  }

  /**
   * Mutable scratch space for one fromXml call; a new holder per call keeps parses independent.
   */
  class ValueHolder{
    var errCode: String? = null
    var errMsg: String? = null
  }
}
