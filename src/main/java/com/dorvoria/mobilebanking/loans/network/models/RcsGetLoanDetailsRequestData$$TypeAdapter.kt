/*
 * Converts the three-field loan-details request between XML and RcsGetLoanDetailsRequestData for
 * TikXml. fromXml walks the current element's content. It drops or rejects attributes, then sends
 * each child element, by name, to a binder registered in init, and that binder fills a mutable
 * ValueHolder. When no child or text is left, the holder's fields build the immutable data class.
 * toXml does the reverse: it writes one child element per non-null field in the fixed order
 * deviceId, loanNo, lastName.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

// TikXml finds this adapter through its class name.
class `RcsGetLoanDetailsRequestData$$TypeAdapter` :
        TypeAdapter<RcsGetLoanDetailsRequestData> {

  /**
   * Keyed by the exact child tag name the reader reports; filled once in init and only read
   * afterwards.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(
      reader: XmlReader,
      typeAdapters: TikXmlConfig
  ): RcsGetLoanDetailsRequestData {
    // Each parse gets a fresh holder, so fields never carry over between calls. A child that never
    // appears leaves its field null, and a repeated child overwrites the earlier one: deviceId A
    // followed by deviceId B yields B.
    val valueHolder: ValueHolder = ValueHolder()
    run {
      while (reader.hasAttribute()) {
        val attributeName: kotlin.String = reader.nextAttributeName()
        // Namespace declarations, whose names start with xmlns, are always skipped, even in strict
        // mode; any other attribute throws only when exceptionOnUnreadXml is on.
        if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipAttributeValue()
        }
      }
    }
    // Runs until the reader reports neither a child element nor text, which is the end of this
    // element's content; closing this element itself is left to the caller.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val childElementName: kotlin.String = reader.nextElementName()
        val childElementBinder: ChildElementBinder<ValueHolder>? =
            childElementBinders[childElementName]
        // The binder consumes the child's attributes and text, and endElement then closes that
        // child so the loop can move on to the next sibling.
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapters, valueHolder)
          reader.endElement()
        } else if (typeAdapters.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <${childElementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // In lenient mode an unknown child and its whole subtree are skipped without touching
          // the holder.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        // Loose text directly inside this element has no field to map to, so it is either rejected
        // or skipped.
        if (typeAdapters.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }
    return RcsGetLoanDetailsRequestData(deviceId = valueHolder.deviceId,
        loanNo = valueHolder.loanNo,
        lastName = valueHolder.lastName)
  }

  @Throws(IOException::class)
  override fun toXml(
      writer: XmlWriter,
      typeAdapters: TikXmlConfig,
      `value`: RcsGetLoanDetailsRequestData?,
      elementName: String?
  ) {
    // A null value writes nothing at all, not even an empty element.
    if (`value` != null) {
      // The caller's elementName takes precedence; the ns1 prefix in the default name must be
      // declared by an enclosing element for the output to be namespace-valid.
      if (elementName == null) {
        writer.beginElement("ns1:RCS_GetLoanDetails")
      } else {
        writer.beginElement(elementName)
      }
      val deviceId: kotlin.String? = value.deviceId
      // Null fields are omitted rather than written as empty elements. For deviceId D1, loanNo
      // null and lastName L, the output is
      // <ns1:RCS_GetLoanDetails><deviceId>D1</deviceId><lastName>L</lastName></ns1:RCS_GetLoanDetails>.
      if (deviceId != null) {
        writer.beginElement("deviceId")
        val deviceIdValue = value.deviceId
        if (deviceIdValue != null) {
          writer.textContent(deviceIdValue)
        }
        writer.endElement()
      }
      val loanNo: kotlin.String? = value.loanNo
      if (loanNo != null) {
        writer.beginElement("loanNo")
        val loanNoValue = value.loanNo
        if (loanNoValue != null) {
          writer.textContent(loanNoValue)
        }
        writer.endElement()
      }
      val lastName: kotlin.String? = value.lastName
      if (lastName != null) {
        writer.beginElement("lastName")
        val lastNameValue = value.lastName
        if (lastNameValue != null) {
          writer.textContent(lastNameValue)
        }
        writer.endElement()
      }
      // Closes the element opened above, balancing the single beginElement taken on either branch.
      writer.endElement()
    }
  }

  /**
   * Mutable scratch holder, needed because the data class is immutable and its values arrive one
   * child element at a time, in any order.
   */
  internal class ValueHolder {
    var deviceId: String? = null

    var loanNo: String? = null

    var lastName: String? = null
  }

  /**
   * Registers one binder per known child tag. These keys must match the element names toXml
   * writes, so that a written request can be read back.
   */
  init {
    childElementBinders["deviceId"] =
        object : ChildElementBinder<ValueHolder> {
          @Throws(IOException::class)
          override fun fromXml(
              reader: XmlReader,
              typeAdapters: TikXmlConfig,
              valueHolder: ValueHolder?
          ) {
            // Attributes must be consumed before nextTextContent can read the element's text, so
            // this loop comes first.
            while (reader.hasAttribute()) {
              val attributeName: kotlin.String = reader.nextAttributeName()
              if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
              } else {
                reader.skipAttributeValue()
              }
            }
            // Only fromXml above invokes these private binders, always passing its own fresh
            // holder, so this non-null assertion holds for every call made from within this
            // adapter.
            valueHolder!!.deviceId = reader.nextTextContent()
          }
        }
    childElementBinders["loanNo"] =
        object : ChildElementBinder<ValueHolder> {
          @Throws(IOException::class)
          override fun fromXml(
              reader: XmlReader,
              typeAdapters: TikXmlConfig,
              valueHolder: ValueHolder?
          ) {
            while (reader.hasAttribute()) {
              val attributeName: kotlin.String = reader.nextAttributeName()
              if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
              } else {
                reader.skipAttributeValue()
              }
            }
            valueHolder!!.loanNo = reader.nextTextContent()
          }
        }
    childElementBinders["lastName"] =
        object : ChildElementBinder<ValueHolder> {
          @Throws(IOException::class)
          override fun fromXml(
              reader: XmlReader,
              typeAdapters: TikXmlConfig,
              valueHolder: ValueHolder?
          ) {
            while (reader.hasAttribute()) {
              val attributeName: kotlin.String = reader.nextAttributeName()
              if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
              } else {
                reader.skipAttributeValue()
              }
            }
            valueHolder!!.lastName = reader.nextTextContent()
          }
        }
  }
}
