/*
 * Converts GetCardsAmendmentListRequestData to and from XML, writing one text child element per
 * non-null field. toXml opens aub:getChangeCLDropdowns unless the caller names another tag, then
 * writes wsUsername, wsPassword, sessionId and deviceId in that fixed order. fromXml skips or
 * rejects attributes, then dispatches each child by its tag through childElementBinders to a
 * binder that copies the text into a ValueHolder. The holder's four nullable fields become the
 * result, so a child that never appears stays null. The binder map is filled once in init and is
 * only read after that.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * childElementBinders holds four entries, one per child tag. A tag with no entry is handled as
 * unread XML by fromXml.
 */
open class `GetCardsAmendmentListRequestData$$TypeAdapter` : TypeAdapter<GetCardsAmendmentListRequestData> {
  /* This is the Map where all ChildElementBinder are stored */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetCardsAmendmentListRequestData?,
      elementName: String?) {
    // A null value writes nothing, so the enclosing element gets no child for it.
    if (value == null) {
      return
    }

    // Open the Tag
    if (elementName == null) {
      // This is reached only when no name is given; GetCardsAmendmentListRequestBody$$TypeAdapter
      // passes the same name explicitly.
      writer.beginElement("aub:getChangeCLDropdowns")
    } else {
      writer.beginElement(elementName)
    }

    // Write accountNo as xmlElement
    if (value.accountNo != null) {
      // accountNo is written under the tag wsUsername, the same tag its binder reads, so a round
      // trip brings the value back into accountNo.
      writer.beginElement("wsUsername")
      if (value.accountNo != null) {
        writer.textContent(value.accountNo)
      }
      writer.endElement()
    }

    // Write wsPassword as xmlElement
    if (value.wsPassword != null) {
      // Every child is optional on output. For example, with only sessionId and deviceId set, the
      // element holds just those two children, in that order.
      writer.beginElement("wsPassword")
      if (value.wsPassword != null) {
        writer.textContent(value.wsPassword)
      }
      writer.endElement()
    }

    // Write sessionId as xmlElement
    if (value.sessionId != null) {
      writer.beginElement("sessionId")
      if (value.sessionId != null) {
        writer.textContent(value.sessionId)
      }
      writer.endElement()
    }

    // Write deviceId as xmlElement
    if (value.deviceId != null) {
      writer.beginElement("deviceId")
      if (value.deviceId != null) {
        writer.textContent(value.deviceId)
      }
      writer.endElement()
    }

    // Close the Tag
    writer.endElement()
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetCardsAmendmentListRequestData {
    val valueHolder = ValueHolder()

    // Read attributes
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Attributes starting with xmlns are always let through. Others throw only when tikXml.exceptionOnUnreadXml()
      // is true; otherwise they are skipped.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
            ("Could not map the xml attribute with the name '"
                + attributeName
                + "' at path "
                + reader.path
                + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
      }

      // skip value
      reader.skipAttributeValue()
    }

    // Read nested xml elements and text
    while (true) {
      // Children may arrive in any order, and each lands in its own field. A repeated tag
      // overwrites the earlier value.
      if (reader.hasElement()) {
        reader.beginElement()
        val tagName = reader.nextElementName()
        val binder = childElementBinders.get(tagName)
        if (binder != null) {
          binder.fromXml(reader, tikXml, valueHolder)
          // Closes the child whose text the binder just read, returning the reader to this
          // element's level for the next pass.
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException(
                ("Could not map the xml element with the tag name <"
                    + tagName
                    + "> at path '"
                    + reader.path
                    + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
          } else {
            // skipRemainingElement consumes the unknown child through its closing tag, so no
            // endElement follows on this branch.
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        // Text directly inside this element, outside any child, has no field to receive it, so it
        // is either rejected or skipped.
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException(
              ("Could not map the xml element's text content at path '"
                  + reader.path
                  + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }
    // No field is required. An element with no children yields an object whose four fields are all
    // null, rather than an exception.
    return GetCardsAmendmentListRequestData(
        accountNo = valueHolder.accountNo,
        wsPassword = valueHolder.wsPassword,
        sessionId = valueHolder.sessionId,
        deviceId = valueHolder.deviceId
    )
  }

  /**
   * Scratch state written by the binders during one fromXml call and read once, when the result is
   * built.
   */
  class ValueHolder {
    var accountNo: String? = null

    var wsPassword: String? = null

    var sessionId: String? = null

    var deviceId: String? = null
  }

  init {
    // creating Map entry for wsUsername, read into accountNo
    childElementBinders.put("wsUsername", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // The child's attributes must be consumed before nextTextContent reads its text.
        // Attributes not starting with xmlns throw only when exceptionOnUnreadXml() is true.
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException(("Unread attribute '"
                + attributeName
                + "' at path "
                + reader.path))
          }

          // skip value
          reader.skipAttributeValue()
        }
        value.accountNo = reader.nextTextContent()
      }
    })

    // creating Map entry for wsPassword
    childElementBinders.put("wsPassword", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException(("Unread attribute '"
                + attributeName
                + "' at path "
                + reader.path))
          }

          // skip value
          reader.skipAttributeValue()
        }
        value.wsPassword = reader.nextTextContent()
      }
    })

    // creating Map entry for sessionId
    childElementBinders.put("sessionId", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException(("Unread attribute '"
                + attributeName
                + "' at path "
                + reader.path))
          }

          // skip value
          reader.skipAttributeValue()
        }
        value.sessionId = reader.nextTextContent()
      }
    })

    // creating Map entry for deviceId
    childElementBinders.put("deviceId", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException(("Unread attribute '"
                + attributeName
                + "' at path "
                + reader.path))
          }

          // skip value
          reader.skipAttributeValue()
        }
        // Adding a field means adding a ValueHolder property, a binder here, a write block in
        // toXml and a constructor argument in fromXml, all using the same tag name.
        value.deviceId = reader.nextTextContent()
      }
    })
  }
}
