/*
 * Converts the change-password SOAP request envelope between XML and
 * SubmitChangePasswordRequestEnvelope using TikXml's reader and writer. When reading, fromXml
 * walks the envelope's attributes and child elements. It passes an env:Body child to the adapter
 * TikXml holds for SubmitChangePasswordRequestBody and then builds the model from the value it
 * collected. When writing, toXml opens the envelope element, declares the env and ns1 prefixes,
 * hands the body to that same adapter and closes the element. Anything it does not recognise is
 * skipped, or raises IOException when exceptionOnUnreadXml is on.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitChangePasswordRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitChangePasswordRequestEnvelope> {
  // Collects the child values read so far until the model is built
  class ValueHolder {
    /**
     * Stays null when no env:Body child is read, so the built envelope then has a null body; a
     * second env:Body overwrites the first.
     */
    var body: SubmitChangePasswordRequestBody? = null
  }

  /**
   * Keys are the literal tag names with their prefix, so a body sent under any prefix other than
   * env falls through to the unknown-element branch.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
      childElementBinders.put("env:Body", object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
          // The body adapter reads the element's content only; the loop in fromXml closes the
          // element with endElement once this returns.
          holder.body = tikXml.getTypeAdapter(SubmitChangePasswordRequestBody::class.java).fromXml(reader, tikXml)
        }
      })
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitChangePasswordRequestEnvelope {
    val holder = ValueHolder()

    // Attributes are not mapped; they are skipped unless unread xml must raise an error
    while (reader.hasAttribute()) {
      val attrName = reader.nextAttributeName()
      // Attributes whose names start with xmlns are always let through, because namespace
      // declarations appear as attributes and must not trip the strict mode.
      if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")){
        throw IOException("Could not map the xml attribute with the name '${attrName}' at path ${reader.path} " +
            "to java class. Have you annotated such a field in your java class to map this xml attribute? " +
            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Runs until the reader reports neither a child element nor text, which is the end of the
    // envelope's content.
    while (true) {
      when {
        reader.hasElement() -> {
          reader.beginElement()
          val elementName = reader.nextElementName()

          val childElementBinder = childElementBinders[elementName]
          if (childElementBinder != null) {
            childElementBinder.fromXml(reader, tikXml, holder)
            // Pairs with the beginElement above, so the reader is positioned after this child
            // before the next loop pass.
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

    return SubmitChangePasswordRequestEnvelope(
      body = holder.body
    )

  }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitChangePasswordRequestEnvelope?, elementName: String?) {
    // A null value writes nothing, not even an empty element.
    if (value == null) return

    // Callers may pass their own tag name; without one the root is written as env:Envelope.
    if (elementName == null) {
      writer.beginElement("env:Envelope")
    } else {
      writer.beginElement(elementName)
    }

    // The prefixes are declared on the root before any child is opened, so env:Body and the ns1
    // elements below it resolve against them.
    writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
    writer.namespace("ns1", "http://bank.example/")

    // A null body produces an envelope with no env:Body child at all.
    if(value.body != null){
      tikXml.getTypeAdapter(SubmitChangePasswordRequestBody::class.java).toXml(writer, tikXml, value.body,"env:Body")
    }

    writer.endElement()
  }
}
