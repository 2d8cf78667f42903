/*
 * Converts the SOAP body of the submit-reward request between XML and
 * SubmitAirAsiaRewardRequestBody. The single child is handed to whatever adapter typeConverter
 * supplies for SubmitAirAsiaRewardRequestData. When reading, the code walks attributes, then child
 * elements and text, and collects the child into a ValueHolder created for that call before
 * building the result. When writing, it opens the element, lets the child adapter write its nested
 * element and then closes it. The caller enters the element before fromXml and ends it afterwards.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitAirAsiaRewardRequestBody$$TypeAdapter` : TypeAdapter<SubmitAirAsiaRewardRequestBody> {
  /**
   * Holds the one entry added in init, so only a child whose name is exactly
   * "ns1:submitAirAsiaReward" is bound; the lookup is a plain case-sensitive string match.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): SubmitAirAsiaRewardRequestBody {
    // A fresh holder per call keeps parses independent; if the child never appears, data stays
    // null in the returned object.
    val valueHolder = ValueHolder()
    // Attributes are not mappable

    while (reader.hasAttribute()) {
      val attribute = reader.nextAttributeName()

      // Unmappable Attribute found
      if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        // Attributes starting with "xmlns" never cause a throw, so namespace declarations pass
        // even when typeConverter.exceptionOnUnreadXml() is true. No attribute is stored, so any other attribute is
        // dropped when the flag is false.
        throw IOException("Could not map the xml attribute with the name '${attribute}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }

      reader.skipAttributeValue()
    }

    // Read child elements
    while(true) {
      val isTag = reader.hasElement()
      if (isTag) {
        reader.beginElement()

        val elementName = reader.nextElementName()
        if (childElementBinders.containsKey(elementName)) {
          // The containsKey check above keeps the !! from failing. reader.endElement() runs only after a
          // bound child, never after a skipped one.
          childElementBinders[elementName]!!.fromXml(reader, typeConverter, valueHolder)
          reader.endElement()
        } else if (typeConverter.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipRemainingElement()
        }
      } else {
        // Reached when no child element comes next; if no text follows either, the element's
        // content is used up and the method returns without endElement, which is left to the
        // caller.
        val readsTextContent = reader.hasTextContent()

        if (readsTextContent) {
          // Unreadable text content found
          if (typeConverter.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipTextContent()
          }
        } else {
          // Done reading element
          return SubmitAirAsiaRewardRequestBody(valueHolder.`data`)
        }

      }
    }
  }

  /**
   * A null value writes nothing, not even an empty element, and a null data writes an element with
   * no children.
   */
  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, `value`:
      SubmitAirAsiaRewardRequestBody?, elementName: String?) {
    if (`value` == null) {
      return
    }

    if (elementName == null) {
      writer.beginElement("env:Body")
    } else {
      writer.beginElement(elementName)
    }

    // Write data
    if (`value`.`data` != null) {
      // The child tag written here matches the binder key in init, so output written by this
      // adapter reads back through the same binder.
      typeConverter.getTypeAdapter(SubmitAirAsiaRewardRequestData::class.java).toXml(writer, typeConverter, `value`.`data`, "ns1:submitAirAsiaReward")
    }

    writer.endElement()
  }

  /**
   * If the child appears twice, the second parse overwrites the first, so the last occurrence
   * wins.
   */
  class ValueHolder {
    internal var `data`: SubmitAirAsiaRewardRequestData? = null
  }

  init {
    // Bind binder for "ns1:submitAirAsiaReward"
    childElementBinders["ns1:submitAirAsiaReward"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
        // The child adapter is looked up from typeConverter on each call and reads the child's own
        // content; the caller then closes that child element.
        holder.`data` = typeConverter.getTypeAdapter(SubmitAirAsiaRewardRequestData::class.java).fromXml(reader, typeConverter)
      }


      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: Any) {
        // The map stores binders typed for Any, so this override casts back; this adapter's
        // fromXml only passes in its own ValueHolder.
        fromXml(reader, typeConverter, holder as ValueHolder)
      }
    }
  }
}
