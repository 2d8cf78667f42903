/*
 * Converts SubmitCashRebateRewardRequestData to and from XML for the TikXml library. Reading looks
 * up each child element in a table of per-tag binders. Each binder copies the element's text into
 * a mutable ValueHolder. Once the parent element has no content left, the immutable data object is
 * built from the holder. Writing emits the same thirteen tags in a fixed order and skips null
 * properties, while during reading the exceptionOnUnreadXml setting decides whether unknown
 * attributes, elements or stray text abort the read or are skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * The binder map is filled once in init and shared by every fromXml call, while each read gets its
 * own ValueHolder, so no per-read state lives on the adapter.
 */
class `SubmitCashRebateRewardRequestData$$TypeAdapter` : TypeAdapter<SubmitCashRebateRewardRequestData> {

  /**
   * Maps a child tag name to the binder that stores that child's text in the matching ValueHolder
   * field; any tag not in this map is treated as unknown by fromXml.
   */
  private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

  init {
    // Every binder below follows this pattern: drain the child's attributes, none of which map to
    // a field, then read its text. In strict mode <sessionId lang="x">abc</sessionId> throws,
    // while <sessionId>abc</sessionId> stores "abc".
    childElementBinders.put("sessionId", object : ChildElementBinder<ValueHolder> {
      // Called by the outer fromXml after it has opened the child and read its tag name, and
      // before it closes the child.
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          // Names starting with xmlns are namespace declarations, so they are skipped even in
          // strict mode.
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            // Consuming the value moves the reader past this attribute before the next
            // hasAttribute check.
            reader.skipAttributeValue()
          }
        }
        // The attributes have to be consumed before the text can be read. If the same tag occurs
        // twice, the later text overwrites the earlier one.
        objectHolder.sessionId = reader.nextTextContent()
      }
    })
    childElementBinders.put("deviceId", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        objectHolder.deviceId = reader.nextTextContent()
      }
    })
    childElementBinders.put("cardHoldersName", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        objectHolder.cardHoldersName = reader.nextTextContent()
      }
    })
    childElementBinders.put("creditCardNo", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        objectHolder.creditCardNo = reader.nextTextContent()
      }
    })
    childElementBinders.put("cardType", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        objectHolder.cardType = reader.nextTextContent()
      }
    })
    childElementBinders.put("emailAddress", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        objectHolder.emailAddress = reader.nextTextContent()
      }
    })
    childElementBinders.put("mobileNumber", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        objectHolder.mobileNumber = reader.nextTextContent()
      }
    })
    childElementBinders.put("bestTimeToCall", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        objectHolder.bestTimeToCall = reader.nextTextContent()
      }
    })
    childElementBinders.put("availAUBRewardPoints", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        // This field and the next three are passed with !! when the object is built, so their
        // elements must be present in the input.
        objectHolder.availAUBRewardPoints = reader.nextTextContent()
      }
    })
    childElementBinders.put("convertAUBPointsFlag", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        objectHolder.convertAUBPointsFlag = reader.nextTextContent()
      }
    })
    childElementBinders.put("aubRewardPointsToConvert", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        objectHolder.aubRewardPointsToConvert = reader.nextTextContent()
      }
    })
    childElementBinders.put("convertALLAUBPointsFlag", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        objectHolder.convertALLAUBPointsFlag = reader.nextTextContent()
      }
    })
    childElementBinders.put("comments", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, objectHolder: ValueHolder) {
        // Consume all xml attributes
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        objectHolder.comments = reader.nextTextContent()
      }
    })
  }

  /**
   * Reads one object from the element the reader is already inside, without beginning or ending
   * that element itself. Root attributes are handled first. A loop then consumes child elements
   * and stray text until neither remains. Children may come in any order, because each one is
   * dispatched by tag name through childElementBinders.
   */
  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCashRebateRewardRequestData {
    // A new holder for each call keeps values from one parse out of the next; its fields stay null
    // until a matching child is read.
    val objectHolder = ValueHolder()
    // Consume all xml attributes
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // The root maps no attributes, so in strict mode any attribute other than a namespace
      // declaration fails, e.g. id="1" on the root throws.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' " +
                "at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml " +
                "attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        reader.skipAttributeValue()
      }
    }
    var childElementBinder: ChildElementBinder<ValueHolder>?
    var tagName: String
    // The loop exits only when the element has neither another child element nor text content
    // left.
    while (true) {
      if (!reader.hasElement()) {
        if (!reader.hasTextContent()) {
          break
        }
        // Text directly inside the parent, outside any child, has no field to go to; strict mode
        // rejects it and lenient mode discards it.
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path +
                  " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                  "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
        continue
      }
      // The child is opened here and closed after its binder returns, so binders only deal with
      // the child's attributes and text.
      reader.beginElement()
      tagName = reader.nextElementName()
      // The lookup uses the exact tag text, so <SessionId> does not match the sessionId binder and
      // is handled as unknown.
      childElementBinder = childElementBinders[tagName]
      if (childElementBinder != null) {
        childElementBinder.fromXml(reader, tikXml, objectHolder)
        // Without this call the next loop pass would still be positioned inside the child.
        reader.endElement()
      } else {
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" +
                  reader.path + "' to java class. Have you annotated such a field in your java class to map this xml " +
                  "attribute? Otherwise you can turn this error message off with TikXml.Builder()" +
                  ".exceptionOnUnreadXml(false).build().")
        } else {
          // Lenient mode drops the unknown child together with its remaining content.
          reader.skipRemainingElement()
        }
      }
    }
    // Arguments are positional and must follow the constructor's parameter order. The first eight
    // and the last may be null. If availAUBRewardPoints, convertAUBPointsFlag,
    // aubRewardPointsToConvert or convertALLAUBPointsFlag was never read, its !! throws a
    // NullPointerException rather than an IOException.
    return SubmitCashRebateRewardRequestData(
            objectHolder.sessionId, objectHolder.deviceId, objectHolder.cardHoldersName,
            objectHolder.creditCardNo, objectHolder.cardType, objectHolder.emailAddress,
            objectHolder.mobileNumber, objectHolder.bestTimeToCall, objectHolder.availAUBRewardPoints!!,
            objectHolder.convertAUBPointsFlag!!, objectHolder.aubRewardPointsToConvert!!,
            objectHolder.convertALLAUBPointsFlag!!, objectHolder.comments)
  }

  /**
   * Writes nothing when value is null. Otherwise it wraps the fields in elementName, or in
   * ns1:submitCashRebateReward when no name is given, and writes each non-null field as a child
   * with text content, following the data class's declaration order. A value with only the four
   * required fields set yields a root with exactly those four children.
   */
  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitCashRebateRewardRequestData?, elementName: String?) {
    value?.let {
      // Writing the opening tag of the base element.
      if (elementName == null) {
        // The ns1 prefix is written as part of the tag name; this adapter writes no xmlns
        // attribute for it.
        writer.beginElement("ns1:submitCashRebateReward")
      } else {
        writer.beginElement(elementName)
      }
      // A null property produces no element rather than an empty one, so reading the output back
      // leaves that field null.
      if (value.sessionId != null) {
        writer.beginElement("sessionId")
        value.sessionId?.let {
          writer.textContent(value.sessionId)
        }
        writer.endElement()
      }
      if (value.deviceId != null) {
        writer.beginElement("deviceId")
        value.deviceId?.let {
          writer.textContent(value.deviceId)
        }
        writer.endElement()
      }
      if (value.cardHoldersName != null) {
        writer.beginElement("cardHoldersName")
        value.cardHoldersName?.let {
          writer.textContent(value.cardHoldersName)
        }
        writer.endElement()
      }
      if (value.creditCardNo != null) {
        writer.beginElement("creditCardNo")
        value.creditCardNo?.let {
          writer.textContent(value.creditCardNo)
        }
        writer.endElement()
      }
      if (value.cardType != null) {
        writer.beginElement("cardType")
        value.cardType?.let {
          writer.textContent(value.cardType)
        }
        writer.endElement()
      }
      if (value.emailAddress != null) {
        writer.beginElement("emailAddress")
        value.emailAddress?.let {
          writer.textContent(value.emailAddress)
        }
        writer.endElement()
      }
      if (value.mobileNumber != null) {
        writer.beginElement("mobileNumber")
        value.mobileNumber?.let {
          writer.textContent(value.mobileNumber)
        }
        writer.endElement()
      }
      if (value.bestTimeToCall != null) {
        writer.beginElement("bestTimeToCall")
        value.bestTimeToCall?.let {
          writer.textContent(value.bestTimeToCall)
        }
        writer.endElement()
      }
      // The data class declares this property and the next three non-null, so their elements
      // always appear in the output, which is what fromXml needs to rebuild the object.
      if (value.availAUBRewardPoints != null) {
        writer.beginElement("availAUBRewardPoints")
        value.availAUBRewardPoints?.let {
          writer.textContent(value.availAUBRewardPoints)
        }
        writer.endElement()
      }
      if (value.convertAUBPointsFlag != null) {
        writer.beginElement("convertAUBPointsFlag")
        value.convertAUBPointsFlag?.let {
          writer.textContent(value.convertAUBPointsFlag)
        }
        writer.endElement()
      }
      if (value.aubRewardPointsToConvert != null) {
        writer.beginElement("aubRewardPointsToConvert")
        value.aubRewardPointsToConvert?.let {
          writer.textContent(value.aubRewardPointsToConvert)
        }
        writer.endElement()
      }
      if (value.convertALLAUBPointsFlag != null) {
        writer.beginElement("convertALLAUBPointsFlag")
        value.convertALLAUBPointsFlag?.let {
          writer.textContent(value.convertALLAUBPointsFlag)
        }
        writer.endElement()
      }
      if (value.comments != null) {
        writer.beginElement("comments")
        value.comments?.let {
          writer.textContent(value.comments)
        }
        writer.endElement()
      }
      // Closes the root opened above; each child was already closed inside its own block.
      writer.endElement()
    }

  }

  /**
   * Mutable, all-nullable copy of the data-class properties, so children can arrive in any order,
   * or not at all, before the object is built.
   */
  internal class ValueHolder {
    var sessionId: String? = null
    var deviceId: String? = null
    var cardHoldersName: String? = null
    var creditCardNo: String? = null
    var cardType: String? = null
    var emailAddress: String? = null
    var mobileNumber: String? = null
    var bestTimeToCall: String? = null
    var availAUBRewardPoints: String? = null
    var convertAUBPointsFlag: String? = null
    var aubRewardPointsToConvert: String? = null
    var convertALLAUBPointsFlag: String? = null
    var comments: String? = null
  }

}
