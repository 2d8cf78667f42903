/*
 * Converts GetCardsAmendmentListRequestBody to and from XML. toXml opens env:Body, unless the
 * caller names another tag, and hands the single data field to the adapter that TikXml holds for
 * GetCardsAmendmentListRequestData, under the tag aub:getChangeCLDropdowns. fromXml skips or
 * rejects attributes, then sends a child with that exact prefixed tag to the same data adapter
 * through the only binder in childElementBinders. Both directions look up the data adapter through
 * tikXml.getTypeAdapter on every call, so the body adapter holds no reference to it.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * childElementBinders holds one entry, keyed by the full string aub:getChangeCLDropdowns. Matching
 * is by exact string, so a tag with a different prefix finds no binder.
 */
open class `GetCardsAmendmentListRequestBody$$TypeAdapter` : TypeAdapter<GetCardsAmendmentListRequestBody> {
  /* This is the Map where all ChildElementBinder are stored */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetCardsAmendmentListRequestBody?,
      elementName: String?) {
    // A null body writes nothing, not even an empty env:Body.
    if (value == null) {
      return
    }

    // Open the Tag
    if (elementName == null) {
      // A caller-supplied name replaces env:Body. fromXml ignores the tag name, so either form
      // reads back the same way.
      writer.beginElement("env:Body")
    } else {
      writer.beginElement(elementName)
    }

    // Write data as xmlElement
    if (value.data != null) {
      // A null data leaves env:Body empty instead of omitting it. The explicit tag passed here
      // overrides the data adapter's own default, so the name written matches the key that fromXml
      // looks up.
      tikXml.getTypeAdapter(GetCardsAmendmentListRequestData::class.java).toXml(writer, tikXml, value.data,
          "aub:getChangeCLDropdowns")
    }

    // Close the Tag
    writer.endElement()
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetCardsAmendmentListRequestBody {
    val valueHolder = ValueHolder()

    // Read attributes
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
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
      if (reader.hasElement()) {
        reader.beginElement()
        val tagName = reader.nextElementName()
        val binder = childElementBinders.get(tagName)
        if (binder != null) {
          binder.fromXml(reader, tikXml, valueHolder)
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
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        // Text directly inside the body, outside any child, has no field to receive it, so it is
        // either rejected or skipped.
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
    // Unlike CodeTable, data is optional here. A body with no matching child yields data = null
    // instead of throwing.
    return GetCardsAmendmentListRequestBody(
        data = valueHolder.data
    )
  }

  class ValueHolder {
    var data: GetCardsAmendmentListRequestData? = null
  }

  init {
    // creating Map entry for the request data element
    childElementBinders.put("aub:getChangeCLDropdowns", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // The data adapter reads the child's attributes and nested elements but not its closing
        // tag; the outer loop's endElement consumes that tag afterwards.
        value.data = tikXml.getTypeAdapter(GetCardsAmendmentListRequestData::class.java).fromXml(reader, tikXml) as GetCardsAmendmentListRequestData?
      }
    })
  }
}
