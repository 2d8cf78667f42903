/*
 * Converts SubmitPandaVoucherRequestData to and from XML with the TikXml reader and writer, and
 * each field is carried as a child element whose text is the field's string value. On reading,
 * fromXml skips or rejects the root's attributes, then looks up each child tag in
 * childElementBinders. The matching binder stores the element's text in a ValueHolder created for
 * that call, and when the children run out the holder's values go to the data class constructor.
 * On writing, toXml emits one child element for each non-null field, in a fixed order, inside the
 * root element. The binder map is filled in init, so both directions rely on construction having
 * finished.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * An adapter instance keeps only its binder objects and binder map between calls. Parsed values
 * live in the ValueHolder that each fromXml call creates, so nothing read in one call carries over
 * to the next.
 */
@Suppress("RedundantVisibilityModifier")
public class `SubmitPandaVoucherRequestData$$TypeAdapter` : TypeAdapter<SubmitPandaVoucherRequestData> {
  /**
   * Starts by reading attributes, and it never opens or closes the root element itself. The reader
   * must therefore already sit just past the root's opening tag. Children may come in any order,
   * because each one is found by its tag name rather than by its position.
   */
  override public fun fromXml(reader: XmlReader, config: TikXmlConfig): SubmitPandaVoucherRequestData {
    // Every holder field starts null and is set only when its child element is read. A repeated
    // tag keeps the last value: <sessionId>a</sessionId><sessionId>b</sessionId> leaves sessionId
    // = "b".
    val holder: ValueHolder = ValueHolder()

    // The root's attributes are consumed before the child loop, and none of them maps to a field.
    while(reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Attributes whose names start with xmlns never fail the parse. Any other attribute fails
      // only when config.exceptionOnUnreadXml() is true; otherwise it is not mapped to any field.
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      // The value is skipped on every path that does not throw, so the loop moves on to the next
      // attribute.
      reader.skipAttributeValue()
    }

    // Repeats until the reader reports neither a child element nor text content, which marks the
    // end of the root's contents. Each item found before that goes to one of the three branches.
    while(true) {
      if(reader.hasElement()) {
        // The child is opened before its name is read. On the binder path it is closed by the
        // endElement call that follows the binder.
        reader.beginElement()
        val tagName = reader.nextElementName()
        // The lookup matches the exact string that nextElementName returns against the keys
        // registered in init. A tag with no key takes the unknown-element branch.
        val binder = childElementBinders.get(tagName)
        if(binder != null) {
          // The binder consumes the child's attributes and its text and writes the result into
          // holder. It leaves the end tag to the endElement call on the next line.
          binder.fromXml(reader, config, holder)
          reader.endElement()
        } else {
          // An unknown child element fails only when config.exceptionOnUnreadXml() is true; otherwise it is not
          // mapped and the loop continues.
          if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipRemainingElement()
          }
        }

      } else if(reader.hasTextContent()) {
        // Text placed directly inside the root element maps to no field, so the same config.exceptionOnUnreadXml()
        // rule applies to it.
        if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else { break }
    }




    // The six values read with !! are non-null in the data class: availAUBRewardPoints,
    // convertAUBPointsFlag, aubRewardPointsToConvert, qtyFiveHundred, qtyOneThousand and
    // totVouchersWorth. If any of them had no child element, this call throws NullPointerException
    // instead of returning. The other nine fields pass through as null when their elements were
    // absent.
    return SubmitPandaVoucherRequestData(
        sessionId = holder.sessionId,
        deviceId = holder.deviceId,
        cardHoldersName = holder.cardHoldersName,
        creditCardNo = holder.creditCardNo,
        cardType = holder.cardType,
        emailAddress = holder.emailAddress,
        mobileNumber = holder.mobileNumber,
        bestTimeToCall = holder.bestTimeToCall,
        availAUBRewardPoints = holder.availAUBRewardPoints!!,
        convertAUBPointsFlag = holder.convertAUBPointsFlag!!,
        aubRewardPointsToConvert = holder.aubRewardPointsToConvert!!,
        qtyFiveHundred = holder.qtyFiveHundred!!,
        qtyOneThousand = holder.qtyOneThousand!!,
        totVouchersWorth = holder.totVouchersWorth!!,
        comments = holder.comments
    )
  }

  /**
   * Writes value as one root element that holds a child for each non-null field, from sessionId
   * through comments. This output order is fixed, while fromXml accepts the children in any order.
   * The string field values are written as text with no conversion.
   */
  override public fun toXml(writer: XmlWriter, config: TikXmlConfig, value: SubmitPandaVoucherRequestData?,
      rootElement: String?) {
    // A null value writes nothing at all, not even an empty root element.
    if(value == null) {
      return
    }

    // When the caller gives no root name, the root is written as ns1:submitPandaVoucher. A
    // caller-given name replaces it unchanged.
    if(rootElement == null) {
      writer.beginElement("ns1:submitPandaVoucher")
    } else {
      writer.beginElement(rootElement!!)
    }

    // A null field produces no element, so a reader sees it as absent rather than empty. For
    // example, with sessionId = "S1" and deviceId = null the output holds
    // <sessionId>S1</sessionId> and no deviceId element.
    if(value.sessionId != null) {
      writer.beginElement("sessionId")
      if(value.sessionId != null) {
        writer.textContent(value.sessionId!!)
      }
      writer.endElement() // sessionId
    }
    if(value.deviceId != null) {
      writer.beginElement("deviceId")
      if(value.deviceId != null) {
        writer.textContent(value.deviceId!!)
      }
      writer.endElement() // deviceId
    }
    if(value.cardHoldersName != null) {
      writer.beginElement("cardHoldersName")
      if(value.cardHoldersName != null) {
        writer.textContent(value.cardHoldersName!!)
      }
      writer.endElement() // cardHoldersName
    }
    if(value.creditCardNo != null) {
      writer.beginElement("creditCardNo")
      if(value.creditCardNo != null) {
        writer.textContent(value.creditCardNo!!)
      }
      writer.endElement() // creditCardNo
    }
    if(value.cardType != null) {
      writer.beginElement("cardType")
      if(value.cardType != null) {
        writer.textContent(value.cardType!!)
      }
      writer.endElement() // cardType
    }
    if(value.emailAddress != null) {
      writer.beginElement("emailAddress")
      if(value.emailAddress != null) {
        writer.textContent(value.emailAddress!!)
      }
      writer.endElement() // emailAddress
    }
    if(value.mobileNumber != null) {
      writer.beginElement("mobileNumber")
      if(value.mobileNumber != null) {
        writer.textContent(value.mobileNumber!!)
      }
      writer.endElement() // mobileNumber
    }
    if(value.bestTimeToCall != null) {
      writer.beginElement("bestTimeToCall")
      if(value.bestTimeToCall != null) {
        writer.textContent(value.bestTimeToCall!!)
      }
      writer.endElement() // bestTimeToCall
    }
    // From here through totVouchersWorth, the six fields are non-null in the data class. Their
    // elements therefore appear in every output.
    if(value.availAUBRewardPoints != null) {
      writer.beginElement("availAUBRewardPoints")
      if(value.availAUBRewardPoints != null) {
        writer.textContent(value.availAUBRewardPoints!!)
      }
      writer.endElement() // availAUBRewardPoints
    }
    if(value.convertAUBPointsFlag != null) {
      writer.beginElement("convertAUBPointsFlag")
      if(value.convertAUBPointsFlag != null) {
        writer.textContent(value.convertAUBPointsFlag!!)
      }
      writer.endElement() // convertAUBPointsFlag
    }
    if(value.aubRewardPointsToConvert != null) {
      writer.beginElement("aubRewardPointsToConvert")
      if(value.aubRewardPointsToConvert != null) {
        writer.textContent(value.aubRewardPointsToConvert!!)
      }
      writer.endElement() // aubRewardPointsToConvert
    }
    if(value.qtyFiveHundred != null) {
      writer.beginElement("qtyFiveHundred")
      if(value.qtyFiveHundred != null) {
        writer.textContent(value.qtyFiveHundred!!)
      }
      writer.endElement() // qtyFiveHundred
    }
    if(value.qtyOneThousand != null) {
      writer.beginElement("qtyOneThousand")
      if(value.qtyOneThousand != null) {
        writer.textContent(value.qtyOneThousand!!)
      }
      writer.endElement() // qtyOneThousand
    }
    if(value.totVouchersWorth != null) {
      writer.beginElement("totVouchersWorth")
      if(value.totVouchersWorth != null) {
        writer.textContent(value.totVouchersWorth!!)
      }
      writer.endElement() // totVouchersWorth
    }
    // comments is nullable, like the first eight fields, so its element is written only when it is
    // set.
    if(value.comments != null) {
      writer.beginElement("comments")
      if(value.comments != null) {
        writer.textContent(value.comments!!)
      }
      writer.endElement() // comments
    }
    // Each writer.beginElement call in this method is matched by one writer.endElement call, and this last one matches
    // the root call. The counts must stay equal when fields are added or removed.
    writer.endElement() // SubmitPandaVoucherRequestData
  }

  /**
   * Keyed by child tag name. The map is filled once in init and afterwards only read by fromXml,
   * so a tag that init does not register is treated as unknown.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = mutableMapOf()

  /**
   * Binder for Element sessionId
   */
  private val sessionIdChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    // Called by fromXml with the reader just inside the sessionId start tag. The holder argument
    // is always the ValueHolder that fromXml created, so the cast holds for calls made by this
    // adapter.
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        // Attributes on a child element map to no field. They follow the same xmlns exemption and
        // config.exceptionOnUnreadXml() rule as the root.
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      // The element's text is stored as the raw string. The calling fromXml closes the element
      // after this method returns.
      valueHolder.sessionId = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element deviceId
   */
  private val deviceIdChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    // Follows the same steps as the sessionId binder: attributes first, then the text into
    // deviceId. Only the target field differs.
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      valueHolder.deviceId = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element cardHoldersName
   */
  private val cardHoldersNameChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      valueHolder.cardHoldersName = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element creditCardNo
   */
  private val creditCardNoChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      // The card number is kept exactly as read, with no format or length check before it reaches
      // the data class.
      valueHolder.creditCardNo = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element cardType
   */
  private val cardTypeChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      valueHolder.cardType = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element emailAddress
   */
  private val emailAddressChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      valueHolder.emailAddress = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element mobileNumber
   */
  private val mobileNumberChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      valueHolder.mobileNumber = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element bestTimeToCall
   */
  private val bestTimeToCallChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      valueHolder.bestTimeToCall = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element availAUBRewardPoints
   */
  private val availAUBRewardPointsChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      // The value is stored as text. No numeric parsing happens here, even though the data class
      // requires a value for this field.
      valueHolder.availAUBRewardPoints = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element convertAUBPointsFlag
   */
  private val convertAUBPointsFlagChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      // Any text is accepted. The value is not checked against a fixed set before it reaches the
      // data class.
      valueHolder.convertAUBPointsFlag = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element aubRewardPointsToConvert
   */
  private val aubRewardPointsToConvertChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      valueHolder.aubRewardPointsToConvert = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element qtyFiveHundred
   */
  private val qtyFiveHundredChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      valueHolder.qtyFiveHundred = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element qtyOneThousand
   */
  private val qtyOneThousandChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      valueHolder.qtyOneThousand = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element totVouchersWorth
   */
  private val totVouchersWorthChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      // Kept as the raw string and not recomputed from the two quantity fields. Whatever the
      // element holds is what the data class receives.
      valueHolder.totVouchersWorth = reader.nextTextContent()
    }
  }

  /**
   * Binder for Element comments
   */
  private val commentsChildElementBinder: ChildElementBinder<Any> = object :
      ChildElementBinder<Any> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: Any) {
      val valueHolder = holder as ValueHolder
      while(reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
        }
        reader.skipAttributeValue()
      }

      // This is the only binder here whose field stays optional in the data class, so a missing
      // comments element leaves null without failing the parse.
      valueHolder.comments = reader.nextTextContent()
    }
  }

  /**
   * Helper class to hold all values of the child elements of SubmitPandaVoucherRequestData
   */
  class ValueHolder() {
    /**
     * Every field is a nullable String so that an element that was never seen stays null. The
     * split between required and optional fields is applied only when fromXml builds the data
     * class.
     */
    public var sessionId: String? = null
    public var deviceId: String? = null
    public var cardHoldersName: String? = null
    public var creditCardNo: String? = null
    public var cardType: String? = null
    public var emailAddress: String? = null
    public var mobileNumber: String? = null
    public var bestTimeToCall: String? = null
    public var availAUBRewardPoints: String? = null
    public var convertAUBPointsFlag: String? = null
    public var aubRewardPointsToConvert: String? = null
    public var qtyFiveHundred: String? = null
    public var qtyOneThousand: String? = null
    public var totVouchersWorth: String? = null
    public var comments: String? = null
  }

  /**
   * Runs after every binder property above has been initialized, because Kotlin runs property
   * initializers and init blocks in declaration order. Each put maps a tag name to the binder that
   * writes the matching ValueHolder field.
   */
  init {
    this.childElementBinders.put("sessionId", sessionIdChildElementBinder)
    this.childElementBinders.put("deviceId", deviceIdChildElementBinder)
    this.childElementBinders.put("cardHoldersName", cardHoldersNameChildElementBinder)
    this.childElementBinders.put("creditCardNo", creditCardNoChildElementBinder)
    this.childElementBinders.put("cardType", cardTypeChildElementBinder)
    this.childElementBinders.put("emailAddress", emailAddressChildElementBinder)
    this.childElementBinders.put("mobileNumber", mobileNumberChildElementBinder)
    this.childElementBinders.put("bestTimeToCall", bestTimeToCallChildElementBinder)
    this.childElementBinders.put("availAUBRewardPoints", availAUBRewardPointsChildElementBinder)
    this.childElementBinders.put("convertAUBPointsFlag", convertAUBPointsFlagChildElementBinder)
    this.childElementBinders.put("aubRewardPointsToConvert", aubRewardPointsToConvertChildElementBinder)
    this.childElementBinders.put("qtyFiveHundred", qtyFiveHundredChildElementBinder)
    this.childElementBinders.put("qtyOneThousand", qtyOneThousandChildElementBinder)
    this.childElementBinders.put("totVouchersWorth", totVouchersWorthChildElementBinder)
    // This is the last of fifteen entries, one for each ValueHolder field. A new field needs a
    // binder registered here and a matching branch in toXml so that it is both read and written.
    this.childElementBinders.put("comments", commentsChildElementBinder)
  }
}
