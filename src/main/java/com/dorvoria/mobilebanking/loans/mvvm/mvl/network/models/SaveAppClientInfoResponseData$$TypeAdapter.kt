/*
 * Maps the return element of the save response to SaveAppClientInfoResponseData, whose errCode and
 * errMsg are plain text children. fromXml drains the element's attributes, then loops over its
 * children. Each of errCode and errMsg goes to a binder that drains that child's attributes and
 * reads its text into the ValueHolder. Anything else is skipped or rejected according to
 * tikXml.exceptionOnUnreadXml(). toXml writes the reverse, emitting each child only when its value
 * is non-null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `SaveAppClientInfoResponseData$$TypeAdapter` : TypeAdapter<SaveAppClientInfoResponseData> {

  /**
   * Both fields start null, so an absent child yields null in the result.
   */
  class ValueHolder {

    var errCode: String? = null

    var errMsg: String? = null
  }

  /**
   * Keys are matched by exact, case-sensitive equality, so a child named errcode or errmsg finds
   * no binder.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Instantiates a new SaveAppClientInfoResponseData$$TypeAdapter
   */
  init {
    // Inside errCode, an attribute that is not an xmlns one throws only when tikXml.exceptionOnUnreadXml() is true.
    // This message is shorter than the top-level one.
    childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {

      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        while (reader.hasAttribute()) {
          val name = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + name + "' at path " + reader.path)
          }

          reader.skipAttributeValue()
        }

        // Text is read only after the attributes are drained. For <errCode>E01</errCode> this
        // stores E01, and a repeated errCode keeps the last value.
        value.errCode = reader.nextTextContent()
      }
    })
    // Same attribute rule as errCode: only non-xmlns names throw, and only when tikXml.exceptionOnUnreadXml() is
    // true.
    childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {

      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        while (reader.hasAttribute()) {
          val name = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + name + "' at path " + reader.path)
          }

          reader.skipAttributeValue()
        }

        // Same order as errCode: attributes first, then text, and a repeated errMsg overwrites the
        // earlier one.
        value.errMsg = reader.nextTextContent()
      }
    })
  }

  @Throws(IOException::class)
  @Suppress("UNCHECKED_CAST")
  override fun fromXml(
    reader: XmlReader,
    tikXml: TikXmlConfig
  ): SaveAppClientInfoResponseData {
    val holder = ValueHolder()
    while (reader.hasAttribute()) {
      val name = reader.nextAttributeName()
      // xmlns-prefixed attributes on return always pass; any other attribute throws only when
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

    // For <return><errCode>0</errCode><extra/></return>, errCode is stored, then extra throws or
    // is skipped, and the next pass finds nothing and breaks.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val name = reader.nextElementName()
        val childElementBinder = childElementBinders[name]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, holder)
          // The binder stops after the child's text, so endElement here closes that child before
          // the next sibling is examined.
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

    // Arguments follow the constructor order: errCode first, errMsg second.
    return SaveAppClientInfoResponseData(
        holder.errCode,
        holder.errMsg
    )
  }

  /**
   * Writes SaveAppClientInfoResponseData object to xml outputstream
   */
  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    value: SaveAppClientInfoResponseData?,
    elementName: String?
  ) {
    if (value != null) {
      if (elementName == null) {
        // Default tag when the caller passes none; the wrapper adapter passes return explicitly.
        writer.beginElement("return")
      } else {
        writer.beginElement(elementName)
      }

      // Only a null errCode is omitted, so reading the output back restores null for it and the
      // same text otherwise.
      if (value.errCode != null) {
        writer.beginElement("errCode")
        if (value.errCode != null) {
          writer.textContent(value.errCode)
        }
        writer.endElement()
      }

      // errMsg is always written after errCode, but reading accepts either order because each
      // child is dispatched by name.
      if (value.errMsg != null) {
        writer.beginElement("errMsg")
        if (value.errMsg != null) {
          writer.textContent(value.errMsg)
        }
        writer.endElement()
      }

      writer.endElement()
    }
  }
}
