/*
 * Converts CardDetails to and from XML with TikXml's streaming reader and writer. When reading,
 * fromXml first deals with the outer element's attributes. It then loops over the child elements,
 * looking up each tag name in the binder map filled in init; the binder found stores the element's
 * text in a fresh ValueHolder. When no child element or text remains, the holder's eighteen fields
 * are passed to the CardDetails constructor. When writing, toXml opens the outer element, emits
 * one child per non-null property in a fixed order, and closes the outer element. The
 * exceptionOnUnreadXml setting of the passed config decides whether unknown attributes, elements
 * or text throw or are skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// The "$$TypeAdapter" suffix is how TikXml finds this adapter for CardDetails.
class `CardDetails$$TypeAdapter` : TypeAdapter<CardDetails> {
  /**
   * Maps an exact, case-sensitive child tag name to the binder that reads that element into a
   * ValueHolder. It is filled once in init and afterwards only read by fromXml, so any tag missing
   * from it is treated as unknown there.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  /**
   * Scratch state for a single fromXml call. CardDetails has only vals, so values are gathered
   * here as elements arrive and handed to the constructor at the end. Each fromXml call makes a
   * new holder, so nothing carries over between parses. A field whose element never appears stays
   * null, and a repeated tag overwrites the earlier value, so the last occurrence wins.
   */
  internal class ValueHolder {
    var cardHolderName: String? = null
    var availCreditLimit: String? = null
    var cardNo: String? = null
    var cardStatus: String? = null
    var cardState: String? = null
    var cardType: String? = null
    var cardExpiryDate: String? = null
    var creditLimit: String? = null
    var currency: String? = null
    var currentBalance: String? = null
    var lastPaymentAmt: String? = null
    var lastPaymentDate: String? = null
    var minAmtDue: String? = null
    var panmbr: String? = null
    var paymentDueDate: String? = null
    var prodType: String? = null
    var statementDate: String? = null
    var totalAmtDueAsOf: String? = null
  }

  /**
   * Registers one binder per CardDetails property, and all eighteen follow the same pattern. They
   * differ only in the tag name used as the key and the holder field they assign. Adding a
   * property means adding an entry here, a ValueHolder field, a block in toXml and a constructor
   * argument in fromXml, all with the same name.
   */
  init {
    childElementBinders["cardHolderName"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // At this point the reader sits just inside the child's start tag, so the child's
        // attributes are consumed before its text is read. No attribute of a child is ever mapped
        // to a property.
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          // Names starting with "xmlns" are namespace declarations and pass even in strict mode.
          // Any other attribute throws when exceptionOnUnreadXml is true. For example, <cardNo
          // type="x"> throws, while <cardNo xmlns:a="u"> does not.
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          // Each attribute's value is skipped so that the reader advances to the next attribute or
          // to the content.
          reader.skipAttributeValue()
        }
        // The binder does not close the element; fromXml calls endElement once the binder returns.
        value.cardHolderName = reader.nextTextContent()
      }
    }
    childElementBinders["availCreditLimit"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.availCreditLimit = reader.nextTextContent()
      }
    }
    childElementBinders["cardNo"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.cardNo = reader.nextTextContent()
      }
    }
    childElementBinders["cardStatus"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.cardStatus = reader.nextTextContent()
      }
    }
    childElementBinders["cardState"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.cardState = reader.nextTextContent()
      }
    }
    childElementBinders["cardType"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.cardType = reader.nextTextContent()
      }
    }
    childElementBinders["cardExpiryDate"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.cardExpiryDate = reader.nextTextContent()
      }
    }
    childElementBinders["creditLimit"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.creditLimit = reader.nextTextContent()
      }
    }
    childElementBinders["currency"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.currency = reader.nextTextContent()
      }
    }
    childElementBinders["currentBalance"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.currentBalance = reader.nextTextContent()
      }
    }
    childElementBinders["lastPaymentAmt"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.lastPaymentAmt = reader.nextTextContent()
      }
    }
    childElementBinders["lastPaymentDate"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.lastPaymentDate = reader.nextTextContent()
      }
    }
    childElementBinders["minAmtDue"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.minAmtDue = reader.nextTextContent()
      }
    }
    childElementBinders["panmbr"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.panmbr = reader.nextTextContent()
      }
    }
    childElementBinders["paymentDueDate"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.paymentDueDate = reader.nextTextContent()
      }
    }
    childElementBinders["prodType"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.prodType = reader.nextTextContent()
      }
    }
    childElementBinders["statementDate"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.statementDate = reader.nextTextContent()
      }
    }
    childElementBinders["totalAmtDueAsOf"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '$attributeName' at path "+reader.getPath())
          }
          reader.skipAttributeValue()
        }
        value.totalAmtDueAsOf = reader.nextTextContent()
      }
    }
  }

  /**
   * Writes nothing at all for a null value, not even an empty element.
   */
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: CardDetails?,
      elementName: String?) {
    if (value != null) {
      // A parent adapter can pass its own tag name; when it passes null, the outer element is
      // named "cardDetails".
      if(elementName == null) {
        writer.beginElement("cardDetails")
      } else {
        writer.beginElement(elementName)
      }
      // Null properties are left out rather than written as empty elements, so reading the output
      // back with fromXml gives null for them again. For example, a CardDetails with only cardNo =
      // "1" writes <cardDetails><cardNo>1</cardNo></cardDetails>. Children are written in
      // constructor order, but fromXml accepts them in any order because it looks each one up by
      // name.
      if (value.cardHolderName != null) {
        writer.beginElement("cardHolderName")
        if (value.cardHolderName != null) {
          writer.textContent(value.cardHolderName)
        }
        writer.endElement()
      }
      if (value.availCreditLimit != null) {
        writer.beginElement("availCreditLimit")
        if (value.availCreditLimit != null) {
          writer.textContent(value.availCreditLimit)
        }
        writer.endElement()
      }
      if (value.cardNo != null) {
        writer.beginElement("cardNo")
        if (value.cardNo != null) {
          writer.textContent(value.cardNo)
        }
        writer.endElement()
      }
      if (value.cardStatus != null) {
        writer.beginElement("cardStatus")
        if (value.cardStatus != null) {
          writer.textContent(value.cardStatus)
        }
        writer.endElement()
      }
      if (value.cardState != null) {
        writer.beginElement("cardState")
        if (value.cardState != null) {
          writer.textContent(value.cardState)
        }
        writer.endElement()
      }
      if (value.cardType != null) {
        writer.beginElement("cardType")
        if (value.cardType != null) {
          writer.textContent(value.cardType)
        }
        writer.endElement()
      }
      if (value.cardExpiryDate != null) {
        writer.beginElement("cardExpiryDate")
        if (value.cardExpiryDate != null) {
          writer.textContent(value.cardExpiryDate)
        }
        writer.endElement()
      }
      if (value.creditLimit != null) {
        writer.beginElement("creditLimit")
        if (value.creditLimit != null) {
          writer.textContent(value.creditLimit)
        }
        writer.endElement()
      }
      if (value.currency != null) {
        writer.beginElement("currency")
        if (value.currency != null) {
          writer.textContent(value.currency)
        }
        writer.endElement()
      }
      if (value.currentBalance != null) {
        writer.beginElement("currentBalance")
        if (value.currentBalance != null) {
          writer.textContent(value.currentBalance)
        }
        writer.endElement()
      }
      if (value.lastPaymentAmt != null) {
        writer.beginElement("lastPaymentAmt")
        if (value.lastPaymentAmt != null) {
          writer.textContent(value.lastPaymentAmt)
        }
        writer.endElement()
      }
      if (value.lastPaymentDate != null) {
        writer.beginElement("lastPaymentDate")
        if (value.lastPaymentDate != null) {
          writer.textContent(value.lastPaymentDate)
        }
        writer.endElement()
      }
      if (value.minAmtDue != null) {
        writer.beginElement("minAmtDue")
        if (value.minAmtDue != null) {
          writer.textContent(value.minAmtDue)
        }
        writer.endElement()
      }
      if (value.panmbr != null) {
        writer.beginElement("panmbr")
        if (value.panmbr != null) {
          writer.textContent(value.panmbr)
        }
        writer.endElement()
      }
      if (value.paymentDueDate != null) {
        writer.beginElement("paymentDueDate")
        if (value.paymentDueDate != null) {
          writer.textContent(value.paymentDueDate)
        }
        writer.endElement()
      }
      if (value.prodType != null) {
        writer.beginElement("prodType")
        if (value.prodType != null) {
          writer.textContent(value.prodType)
        }
        writer.endElement()
      }
      if (value.statementDate != null) {
        writer.beginElement("statementDate")
        if (value.statementDate != null) {
          writer.textContent(value.statementDate)
        }
        writer.endElement()
      }
      if (value.totalAmtDueAsOf != null) {
        writer.beginElement("totalAmtDueAsOf")
        if (value.totalAmtDueAsOf != null) {
          writer.textContent(value.totalAmtDueAsOf)
        }
        writer.endElement()
      }
      // Closes the outer element opened at the top. Every beginElement here is matched by exactly
      // one endElement, which keeps the writer's nesting balanced.
      writer.endElement()
    }
  }

  /**
   * Neither begins nor ends the outer element itself, so the caller must already have opened it
   * and must close it after this returns. In the shown code the result is never null: an element
   * with no known children yields a CardDetails whose fields are all null.
   */
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig) : CardDetails? {
    val value = ValueHolder()
    // Attributes of the outer element are never mapped to a property. The same xmlns exemption and
    // strict-mode check apply as in the child binders.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$attributeName' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Repeats until the reader reports neither a child element nor text content. At that point the
    // outer element's content has been used up.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val tagName = reader.nextElementName()
        // Looks up the tag name after entering the child element. The match is exact, so a tag
        // spelled with different case counts as unknown.
        val childElementBinder = childElementBinders[tagName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, value)
          // Closes the child after its binder has read the text. This leaves the reader ready for
          // the next sibling.
          reader.endElement()
        } else if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <$tagName> at path '"+reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // In lenient mode, an unknown child is discarded together with anything nested inside
          // it, and the loop goes on with the next sibling.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        // Text placed directly inside the outer element, rather than inside a child, has no
        // property to go to. In strict mode it throws; otherwise it is skipped.
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipTextContent()
      } else break
    }
    // Arguments are positional, in the constructor's declared order. Every parameter is String?,
    // so reordering CardDetails' parameters without changing this call would compile and silently
    // swap values.
    return CardDetails(value.cardHolderName, value.availCreditLimit, value.cardNo, value.cardStatus,
        value.cardState, value.cardType, value.cardExpiryDate, value.creditLimit, value.currency,
        value.currentBalance, value.lastPaymentAmt, value.lastPaymentDate, value.minAmtDue,
        value.panmbr, value.paymentDueDate, value.prodType, value.statementDate,
        value.totalAmtDueAsOf)
  }
}
