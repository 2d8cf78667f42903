/*
 * Reads and writes the outer SOAP envelope of the change-password response with TikXml. When
 * reading, fromXml steps through the envelope's attributes and children. It passes an S:Body child
 * to the adapter registered for SubmitChangePasswordResponseBody, which in turn reaches the
 * wrapper and data adapters. The collected body goes into a new
 * SubmitChangePasswordResponseEnvelope. When writing, toXml opens S:Envelope or a given tag,
 * declares the S prefix, writes the body through the same body adapter, and closes the element.
 * Unknown content is skipped, or rejected when exceptionOnUnreadXml is on.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitChangePasswordResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitChangePasswordResponseEnvelope> {
  // Collects the child values read so far until the model is built
  class ValueHolder {
    /**
     * Null when the envelope has no S:Body child; a later S:Body overwrites an earlier one.
     */
    var body: SubmitChangePasswordResponseBody? = null
  }

  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
      // The key includes the S prefix, so a body under another prefix is treated as an unknown
      // element.
      childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
          holder.body = tikXml.getTypeAdapter(SubmitChangePasswordResponseBody::class.java).fromXml(reader, tikXml)
        }
      })
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitChangePasswordResponseEnvelope {
    val holder = ValueHolder()

    // Attributes are not mapped; they are skipped unless unread xml must raise an error
    while (reader.hasAttribute()) {
      val attrName = reader.nextAttributeName()
      // xmlns declarations on the envelope are always accepted, even in strict mode.
      if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")){
        throw IOException("Could not map the xml attribute with the name '${attrName}' at path ${reader.path} " +
            "to java class. Have you annotated such a field in your java class to map this xml attribute? " +
            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Continues until the reader has no more child elements or text inside the envelope.
    while (true) {
      when {
        reader.hasElement() -> {
          reader.beginElement()
          val elementName = reader.nextElementName()

          val childElementBinder = childElementBinders[elementName]
          if (childElementBinder != null) {
            childElementBinder.fromXml(reader, tikXml, holder)
            // Closes the S:Body element after the body adapter has consumed its content.
            reader.endElement()
          } else {
            if(tikXml.exceptionOnUnreadXml()){
              throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                  "Have you annotated such a field in your java class to map this xml attribute? " +
                  "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipRemainingElement()
          }
        }
        // Loose text inside the envelope has no field to hold it.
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

    // The body passes through as read, and is null if S:Body never appeared.
    return SubmitChangePasswordResponseEnvelope(
      body = holder.body
    )

  }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitChangePasswordResponseEnvelope?, elementName: String?) {
    // A null envelope produces no output.
    if (value == null) return

    if (elementName == null) {
      writer.beginElement("S:Envelope")
    } else {
      writer.beginElement(elementName)
    }

    // Declared before the body is written so the S prefix used by S:Body is bound on the root
    // element.
    writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

    // The S:Body name passed here matches the key this adapter looks for when reading.
    if(value.body != null){
      tikXml.getTypeAdapter(SubmitChangePasswordResponseBody::class.java).toXml(writer, tikXml, value.body,"S:Body")
    }

    writer.endElement()
  }
}
