/*
 * Converts between SaveAppClientInfoResponseBody and an S:Body element. fromXml drains the
 * element's attributes, then walks its children: a child named ns0:saveAppClientInfoResponse goes
 * to the binder registered in init, which hands the reader to the adapter tikXml supplies for
 * SaveAppClientInfoResponseWrapper. Any other child or loose text is skipped or rejected,
 * depending on tikXml.exceptionOnUnreadXml(). toXml mirrors this by writing the wrapper under that
 * same tag.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `SaveAppClientInfoResponseBody$$TypeAdapter` : TypeAdapter<SaveAppClientInfoResponseBody> {

  /**
   * A new holder is made in each fromXml call, so no parse state carries over between documents.
   */
  class ValueHolder {

    var wrapper: SaveAppClientInfoResponseWrapper? = null
  }

  /**
   * Lookup is exact string equality with the name the reader reports, prefix included, so the same
   * element under another prefix finds no binder.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Instantiates a new SaveAppClientInfoResponseBody$$TypeAdapter
   */
  init {
    childElementBinders.put("ns0:saveAppClientInfoResponse", object :
        ChildElementBinder<ValueHolder> {

      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        // The nested adapter consumes the child's attributes and content, and the loop below then
        // calls endElement; a second such child overwrites the first.
        value.wrapper = tikXml.getTypeAdapter(SaveAppClientInfoResponseWrapper::class.java).fromXml(reader, tikXml)
      }
    })
  }

  @Throws(IOException::class)
  @Suppress("UNCHECKED_CAST")
  override fun fromXml(
    reader: XmlReader,
    tikXml: TikXmlConfig
  ): SaveAppClientInfoResponseBody {
    val holder = ValueHolder()
    // Attributes must be drained before children are read: with exceptionOnUnreadXml true only
    // xmlns-prefixed names pass, and with it false every attribute is skipped.
    while (reader.hasAttribute()) {
      val name = reader.nextAttributeName()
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

    // The loop ends only when neither reader.hasElement() nor reader.hasTextContent() holds. Unmatched elements and text
    // throw when tikXml.exceptionOnUnreadXml() is true and otherwise go to g0 or s0.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val name = reader.nextElementName()
        val childElementBinder = childElementBinders[name]
        if (childElementBinder != null) {
          // endElement follows only a matched child; the skip branch has none because
          // skipRemainingElement consumes the unmatched child itself.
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
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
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

    // An empty <S:Body/> yields SaveAppClientInfoResponseBody(null).
    return SaveAppClientInfoResponseBody(
        holder.wrapper
    )
  }

  /**
   * Writes SaveAppClientInfoResponseBody object to xml outputstream
   */
  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    value: SaveAppClientInfoResponseBody?,
    elementName: String?
  ) {
    // A null value writes nothing; a null elementName falls back to S:Body, though the envelope
    // adapter passes that name explicitly.
    if (value != null) {
      if (elementName == null) {
        writer.beginElement("S:Body")
      } else {
        writer.beginElement(elementName)
      }

      // A null wrapper writes an empty S:Body, which reads back as a null wrapper.
      if (value.wrapper != null) {
        tikXml.getTypeAdapter(SaveAppClientInfoResponseWrapper::class.java)
            .toXml(writer, tikXml, value.wrapper, "ns0:saveAppClientInfoResponse")
      }

      writer.endElement()
    }
  }
}
