/*
 * Maps the return element of the change-password response to SubmitChangePasswordResponseData,
 * which holds an error code and an error message as strings. Unlike the envelope and body
 * adapters, both children are leaf elements. Their binders drain any attributes and then read the
 * element's text directly, without another adapter. fromXml collects those strings in the holder
 * and builds the model. toXml writes them back as errCode and errMsg elements inside return or a
 * caller-given tag. Unknown elements, attributes or text are skipped, or make it throw IOException
 * when exceptionOnUnreadXml is on.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitChangePasswordResponseData$$TypeAdapter` : TypeAdapter<SubmitChangePasswordResponseData> {
  // Collects the child values read so far until the model is built
  class ValueHolder {
    /**
     * Both stay null when their element is absent, and that null reaches the model in place of the
     * constructor default.
     */
    var errCode: String? = null
    var errMsg: String? = null
  }

  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
      // These names carry no prefix, so the children are matched only as unqualified errCode and
      // errMsg.
      childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
          // Attributes on the leaf are drained first, with the same xmlns exemption as the outer
          // loop, before its text is taken.
          while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")){
              throw IOException("Unread attribute '${attrName}' at path ${reader.path}")
            }
            reader.skipAttributeValue()
          }
          // Example: an errCode element with text E01 sets errCode to E01; the outer loop then
          // calls endElement.
          holder.errCode = reader.nextTextContent()
        }
      })
      childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
          while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")){
              throw IOException("Unread attribute '${attrName}' at path ${reader.path}")
            }
            reader.skipAttributeValue()
          }
          // Same steps as errCode, storing the element's text as the message.
          holder.errMsg = reader.nextTextContent()
        }
      })
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitChangePasswordResponseData {
    val holder = ValueHolder()

    // Attributes are not mapped; they are skipped unless unread xml must raise an error
    while (reader.hasAttribute()) {
      val attrName = reader.nextAttributeName()
      if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")){
        throw IOException("Could not map the xml attribute with the name '${attrName}' at path ${reader.path} " +
            "to java class. Have you annotated such a field in your java class to map this xml attribute? " +
            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Each pass handles one child element or one run of text, until the end of the return element
    // is reached.
    while (true) {
      when {
        reader.hasElement() -> {
          reader.beginElement()
          val elementName = reader.nextElementName()

          val childElementBinder = childElementBinders[elementName]
          if (childElementBinder != null) {
            childElementBinder.fromXml(reader, tikXml, holder)
            reader.endElement()
          } else {
            if(tikXml.exceptionOnUnreadXml()){
              throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                  "Have you annotated such a field in your java class to map this xml attribute? " +
                  "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // An unknown child is passed over in full so the loop resumes at the next sibling.
            reader.skipRemainingElement()
          }
        }
        reader.hasTextContent() -> {
          if(tikXml.exceptionOnUnreadXml()){
            throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                "Have you annotated such a field in your java class to map the xml element's text content? " +
                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipTextContent()
          }
        }
        else -> break
      }
    }

    // Holder values are passed explicitly, so a field missing from the XML ends up null here
    // rather than taking the data class default.
    return SubmitChangePasswordResponseData(
      errCode = holder.errCode,
      errMsg = holder.errMsg
    )

  }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitChangePasswordResponseData?, elementName: String?) {
    if (value == null) return

    if (elementName == null) {
      // return is the default tag name when the caller supplies none.
      writer.beginElement("return")
    } else {
      writer.beginElement(elementName)
    }

    // Null fields are omitted, so a model with both fields null is written as an empty return
    // element.
    if(value.errCode != null){
    writer.beginElement("errCode")
      if(value.errCode != null) writer.textContent(value.errCode)
      writer.endElement()
    }

    // Written after errCode, so the output order is always errCode and then errMsg.
    if(value.errMsg != null){
    writer.beginElement("errMsg")
      if(value.errMsg != null) writer.textContent(value.errMsg)
      writer.endElement()
    }

    // Closes the return element or the caller-named element opened above.
    writer.endElement()
  }
}
