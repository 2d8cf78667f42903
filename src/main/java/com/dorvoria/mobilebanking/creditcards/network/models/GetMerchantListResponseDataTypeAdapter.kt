/*
 * Converts GetMerchantListResponseData to and from XML for the TikXml reader and writer. fromXml
 * starts with the reader already inside the element. It skips or rejects its attributes, then
 * sends each child element by name to a binder in childElementBinders, which fills a mutable
 * ValueHolder. Once no child or text is left, it builds the immutable data object from the holder.
 * toXml writes the same shape in reverse, and Merchant entries go through the Merchant type
 * adapter in both directions.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

public open class `GetMerchantListResponseData$$TypeAdapter` : TypeAdapter<Any> {
  /**
   * Keyed by the exact child element name and filled once in init, so every fromXml call sees the
   * three binders "errCode", "errMsg" and "merchant".
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: Any?,
    elementName: String?
  ) {
    // Untyped entry point; the cast throws ClassCastException for anything other than
    // GetMerchantListResponseData or null.
    toXml(writer, tikXml, value as GetMerchantListResponseData?, elementName)
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetMerchantListResponseData {
    val holder = ValueHolder()
    while (reader.hasAttribute()) {
      val attName = reader.nextAttributeName()
      // Names starting with "xmlns" are always skipped. Any other name throws only when tikXml.exceptionOnUnreadXml()
      // is true.
      if (!tikXml.exceptionOnUnreadXml() || attName.startsWith("xmlns")) {
        reader.skipAttributeValue()
      } else {
        throw IOException("Could not map the xml attribute with the name \'${attName}\' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
    }
    // Runs until neither a child element nor text content is next, which means the element's end
    // has been reached. Unknown children and stray text are skipped or thrown on by the same
    // exceptionOnUnreadXml rule as attributes.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val childElementBinder = childElementBinders[elementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, holder)
          // The binder reads only the child's content, so the element opened at the top of this
          // branch must be closed here, or the next loop pass would still be inside it.
          reader.endElement()
        } else if (!tikXml.exceptionOnUnreadXml()) {
          reader.skipRemainingElement()
        } else {
          throw IOException("Could not map the xml element with the tag name <${elementName}> at path \'${reader.path}\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
      } else if (!reader.hasTextContent()) {
        // Fields that were never seen stay null, so a response without errCode gives null here,
        // not the constructor's empty-string default. A repeated errCode or errMsg keeps the last
        // value read.
        return GetMerchantListResponseData(
            errCode=holder.errCode, 
            errMsg=holder.errMsg, 
            merchantList=holder.merchantList
        )
      } else if (!tikXml.exceptionOnUnreadXml()) {
        reader.skipTextContent()
      } else {
        throw IOException("Could not map the xml element\'s text content at path \'${reader.path} to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
    }
  }

  public fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `data`: GetMerchantListResponseData?,
    elementName: String?
  ) {
    if (data == null) {
      return
    }
    if (elementName == null) {
      // With no name given, the element is written as "return", the same name the wrapper adapter
      // binds this type under when reading.
      writer.beginElement("return")
    } else {
      writer.beginElement(elementName)
    }
    if (data.errCode != null) {
      writer.beginElement("errCode")
      if (data.errCode != null) {
        writer.textContent(data.errCode)
      }
      writer.endElement()
    }
    if (data.errMsg != null) {
      writer.beginElement("errMsg")
      if (data.errMsg != null) {
        writer.textContent(data.errMsg)
      }
      writer.endElement()
    }
    // Each merchant is written as its own "merchant" element directly under this element, with no
    // list wrapper, matching how the "merchant" binder collects them on reading. An empty list
    // writes nothing, so reading it back gives null rather than an empty list.
    if (data.merchantList != null) {
      data.merchantList.forEach{
          tikXml.getTypeAdapter(Merchant::class.java).toXml(writer,tikXml,
          it, "merchant")
      }
    }
    writer.endElement()
  }

  init {
    childElementBinders.put("errCode", object : ChildElementBinder<Any> {
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        `value`: Any
      ) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        valueHolder: ValueHolder
      ) {
        // Attributes on errCode follow the same rule as the parent's attributes; after them the
        // value is the element's text content.
        while (reader.hasAttribute()) {
          val attName = reader.nextAttributeName()
          if (!tikXml.exceptionOnUnreadXml() || attName.startsWith("xmlns")) {
            reader.skipAttributeValue()
          } else {
            throw IOException("Unread attribute \'${attName}\' at path ${reader.path}")
          }
        }
        valueHolder.errCode = reader.nextTextContent()
      }
    })
    childElementBinders.put("errMsg", object : ChildElementBinder<Any> {
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        `value`: Any
      ) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        valueHolder: ValueHolder
      ) {
        while (reader.hasAttribute()) {
          val attName = reader.nextAttributeName()
          if (!tikXml.exceptionOnUnreadXml() || attName.startsWith("xmlns")) {
            reader.skipAttributeValue()
          } else {
            throw IOException("Unread attribute \'${attName}\' at path ${reader.path}")
          }
        }
        valueHolder.errMsg = reader.nextTextContent()
      }
    })
    childElementBinders.put("merchant", object : ChildElementBinder<Any> {
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        `value`: Any
      ) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        valueHolder: ValueHolder
      ) {
        // The list is created on the first "merchant" child, so a response with none keeps
        // merchantList null. For example, three merchant children give a list of three in document
        // order.
        if (valueHolder.merchantList == null) {
          valueHolder.merchantList = ArrayList<Merchant>()
        }
        // The Merchant adapter reads the child's own attributes and content; the enclosing loop
        // closes the element afterwards.
        valueHolder.merchantList!!.add(tikXml.getTypeAdapter(Merchant::class.java).fromXml(reader,tikXml))
      }
    })
  }

  /**
   * Mutable state for one fromXml call; each call makes its own holder, so separate parses never
   * share it.
   */
  internal open class ValueHolder() {
    public var errCode: String? = null

    public var errMsg: String? = null

    public var merchantList: MutableList<Merchant>? = null
  }
}
