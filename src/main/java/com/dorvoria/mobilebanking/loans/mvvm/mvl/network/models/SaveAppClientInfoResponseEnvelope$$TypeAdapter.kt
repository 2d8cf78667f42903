/*
 * Reads and writes the outermost element of this adapter chain: S:Envelope, then S:Body, then
 * ns0:saveAppClientInfoResponse, then return holding errCode and errMsg. fromXml drains the
 * envelope's attributes and dispatches each child by exact name. Only S:Body is parsed, through
 * the adapter tikXml supplies for SaveAppClientInfoResponseBody. Any other child, such as a
 * header, is skipped or rejected by tikXml.exceptionOnUnreadXml(). toXml opens the element,
 * declares the S namespace and delegates the body.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `SaveAppClientInfoResponseEnvelope$$TypeAdapter` : TypeAdapter<SaveAppClientInfoResponseEnvelope> {

  class ValueHolder {

    /**
     * Stays null when no S:Body child appears.
     */
    var body: SaveAppClientInfoResponseBody? = null
  }

  /**
   * Only S:Body is registered, so for an envelope holding S:Header and then S:Body, the header
   * goes down the unmatched branch. Parsing reaches the body only when exceptionOnUnreadXml is
   * false.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Instantiates a new SaveAppClientInfoResponseEnvelope$$TypeAdapter
   */
  init {
    childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {

      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        // The body adapter is fetched through tikXml.getTypeAdapter for every S:Body child, and a later one
        // replaces an earlier one.
        value.body = tikXml.getTypeAdapter(SaveAppClientInfoResponseBody::class.java).fromXml(reader, tikXml)
      }
    })
  }

  @Throws(IOException::class)
  @Suppress("UNCHECKED_CAST")
  override fun fromXml(
    reader: XmlReader,
    tikXml: TikXmlConfig
  ): SaveAppClientInfoResponseEnvelope {
    val holder = ValueHolder()
    while (reader.hasAttribute()) {
      val name = reader.nextAttributeName()
      // xmlns attributes on the envelope always pass; any other attribute throws only when
      // tikXml.exceptionOnUnreadXml() is true.
      if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw IOException(
            "Could not map the xml attribute with the name '" + name + "' at path " + reader.path +
                " to java class. Have you annotated such a field in your java class to map this" +
                " xml attribute? Otherwise you can turn this error message off with " +
                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
        )
      }

      reader.skipAttributeValue()
    }

    while (true) {
      if (reader.hasElement()) {
        // Order matters: beginElement then nextElementName yields the tag, the binder reads the
        // content, and endElement closes the child before the next sibling is checked.
        reader.beginElement()
        val name = reader.nextElementName()
        val childElementBinder = childElementBinders[name]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, holder)
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException(
                "Could not map the xml element with the tag name <" + name + "> " +
                    "at path '" + reader.path + "' to java class. " +
                    "Have you annotated such a field in your java class to map this xml attribute? " +
                    "Otherwise you can turn this error message off with " +
                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
            )
          } else {
            // Consumes the unmatched child with everything nested in it, so the loop resumes at
            // the next sibling.
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        // Loose text directly inside the envelope has no field, so strict mode throws and lenient
        // mode discards it.
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException(
              "Could not map the xml element's text content at path '" + reader.path +
                  " to java class. Have you annotated such a field in your java class to map the" +
                  " xml element's text content? Otherwise you can turn this error message off" +
                  " with TikXml.Builder().exceptionOnUnreadXml(false).build()."
          )
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }

    // A missing S:Body gives SaveAppClientInfoResponseEnvelope(null), so reaching errCode takes
    // null checks at body, wrapper and data.
    return SaveAppClientInfoResponseEnvelope(
        holder.body
    )
  }

  /**
   * Writes SaveAppClientInfoResponseEnvelope object to xml outputstream
   */
  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    value: SaveAppClientInfoResponseEnvelope?,
    elementName: String?
  ) {
    if (value != null) {
      if (elementName == null) {
        writer.beginElement("S:Envelope")
      } else {
        writer.beginElement(elementName)
      }

      // Declared on the envelope element so the S prefix in this tag and in the nested S:Body tag
      // is bound in the output.
      writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

      // A null body writes an envelope holding only the namespace declaration.
      if (value.body != null) {
        tikXml.getTypeAdapter(SaveAppClientInfoResponseBody::class.java)
            .toXml(writer, tikXml, value.body, "S:Body")
      }

      writer.endElement()
    }
  }
}
