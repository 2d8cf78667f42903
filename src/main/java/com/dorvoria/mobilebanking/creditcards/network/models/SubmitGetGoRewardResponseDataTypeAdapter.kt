/*
 * Reads and writes a SubmitGetGoRewardResponseData element with TikXml, mapping the child elements
 * errCode, errMsg and refno to the three data fields. fromXml fills a private ValueHolder through
 * one ChildElementBinder per child name. It picks the binder by map lookup inside a pull loop and
 * builds the data object only after the loop ends. toXml writes each non-null field as a child
 * element. In the shown code the wrapper adapter calls both methods for its return child, with the
 * reader or writer already positioned there.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitGetGoRewardResponseData$$TypeAdapter` : TypeAdapter<SubmitGetGoRewardResponseData> {

  /**
   * Keyed by the exact child element name. It is filled once in init and only read after that,
   * while each fromXml call gets its own ValueHolder, so parses do not share state.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  init {
    // Each binder first consumes the child's attributes and then reads its text content; the three
    // binders differ only in the field they set.
    childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {

      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) { // Skip unknown attributes
          val nextAttribute = reader.nextAttributeName()
          // Attributes starting with xmlns never throw. Any other attribute throws only when
          // tikXml.exceptionOnUnreadXml() is true; otherwise the loop moves past it.
          if (tikXml.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
            throw IOException(
                "Unread attribute '" + nextAttribute + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        // Text is read only after every attribute has been consumed; a repeated errCode element
        // overwrites the earlier value.
        value.errCode = reader.nextTextContent()
      }
    }

    childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {

      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) { // Skip unknown attributes
          val nextAttribute = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
            throw IOException(
                "Unread attribute '" + nextAttribute + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        value.errMsg = reader.nextTextContent()
      }
    }

    // The tag is lowercase refno while the field is refNo; the lookup is case-sensitive, so a
    // refNo tag would not reach this binder and takes the unmapped branch.
    childElementBinders["refno"] = object : ChildElementBinder<ValueHolder> {

      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) { // Skip unknown attributes
          val nextAttribute = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
            throw IOException(
              "Unread attribute '" + nextAttribute + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }

        value.refNo = reader.nextTextContent()
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader,tikXml: TikXmlConfig): SubmitGetGoRewardResponseData {
    // One holder per call, with every field starting as null.
    val value = ValueHolder()

    // Attributes on this element follow the same rule: xmlns passes, and others throw only when
    // tikXml.exceptionOnUnreadXml() is true.
    while(reader.hasAttribute()) {
      val nextAttribute = reader.nextAttributeName()
      if(tikXml.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
        throw IOException(
          "Could not map the xml attribute with the name '" + nextAttribute + "' at path " + reader
              .path
              + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }

    // Pulls this element's content until neither a child element nor text remains, that is, until
    // the reader reaches this element's end; the closing tag itself is left for the caller to
    // consume.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val childElementBinder = childElementBinders[elementName]

        // After a mapped child, reader.endElement() runs before the next node is examined.
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, value)
          reader.endElement()
        } else {
          // An unmapped child element throws only when tikXml.exceptionOnUnreadXml() is true; otherwise reader.skipRemainingElement()
          // runs and the loop goes on.
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException(
                "Could not map the xml element with the tag name <" + elementName +
                    "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? "
                    +
                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        // Stray text content throws under the same flag; otherwise reader.skipTextContent() runs and the loop
        // goes on.
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException(
              "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you "
                  +
                  "annotated such a field in your java class to map the xml element's text content? Otherwise you can turn " +
                  "this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipTextContent()
      } else {
        break
      }
    }

    // The holder's values are passed explicitly, so the data class's empty-string defaults never
    // apply: a reply carrying only errCode yields errMsg and refNo as null, not empty.
    return SubmitGetGoRewardResponseData(value.errCode, value.errMsg, value.refNo)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig,
    value: SubmitGetGoRewardResponseData?,
    name: String?) {
    // A null value writes nothing at all, not even an empty element.
    if (value == null) return

    // Without a name the root tag is return, the same child name the wrapper adapter binds when
    // parsing.
    if (name == null) {
      writer.beginElement("return")
    } else {
      writer.beginElement(name)
    }

    // A null field is omitted entirely, so after a round trip it reads back as null.
    if (value.errCode != null) {
      writer.beginElement("errCode")
      if (value.errCode != null) {
        writer.textContent(value.errCode)
      }
      writer.endElement()
    }

    if (value.errMsg != null) {
      writer.beginElement("errMsg")
      if (value.errMsg != null) {
        writer.textContent(value.errMsg)
      }
      writer.endElement()
    }

    if (value.refNo != null) {
      // Written as lowercase refno to match the binder key used when parsing.
      writer.beginElement("refno")
      if (value.refNo != null) {
        writer.textContent(value.refNo)
      }
      writer.endElement()
    }

    // Pairs with the writer.beginElement call that opened the root element.
    writer.endElement()
  }

  // Collects parsed child values until the data object is built
  private class ValueHolder {

    /**
     * Null until the matching child is parsed; a later duplicate replaces it.
     */
    internal var errCode: String? = null
    internal var errMsg: String? = null
    internal var refNo: String? = null
  }
}
