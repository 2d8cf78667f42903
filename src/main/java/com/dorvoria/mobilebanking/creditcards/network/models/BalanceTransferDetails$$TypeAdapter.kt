/*
 * Converts BalanceTransferDetails to and from XML with the TikXml reader and writer. toXml writes
 * one wrapper element, then a text child for each non-null property in a fixed order. fromXml
 * reads the matching children through a table of per-tag binders, built once in init. Each binder
 * copies one element's text into a mutable ValueHolder. Only after the whole element is read does
 * fromXml build the immutable model from the holder, so child elements may arrive in any order.
 * How strictly unknown XML is treated follows the exceptionOnUnreadXml setting.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Holds no per-call state: the binder map is filled once in init and afterwards only read, and
 * each fromXml call works on its own ValueHolder.
 */
class `BalanceTransferDetails$$TypeAdapter` : TypeAdapter<BalanceTransferDetails> {

  /**
   * Maps an exact, case-sensitive child tag name to the binder that stores that child's text; a
   * tag missing from this map counts as unread XML in fromXml.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Writes value as one element whose children are its non-null properties; a null value writes
   * nothing at all, not even an empty wrapper. Property elements carry no attributes and always
   * appear in the order below, whatever order they were read in.
   */
  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: BalanceTransferDetails?, elementName: String?) {
    if (value == null) return

    // The caller's element name wins; without one the wrapper is named balTransDetails, so a null
    // elementName and "balTransDetails" give the same output.
    if (elementName == null) {
      writer.beginElement("balTransDetails")
    } else {
      writer.beginElement(elementName)
    }

    // A null property produces no element at all rather than an empty one, so reading the output
    // back leaves that field null; an empty string, by contrast, still produces an element.
    if (value.addOnInterest != null) {
      writer.beginElement( "addOnInterest")
      value.let { if (it.addOnInterest != null) writer.textContent(it.addOnInterest) }
      writer.endElement()
    }
    if (value.addOnRate != null) {
      writer.beginElement( "addOnRate")
      value.let { if (it.addOnRate != null) writer.textContent(it.addOnRate) }
      writer.endElement()
    }
    if (value.factorRate != null) {
      writer.beginElement( "factorRate")
      value.let { if (it.factorRate != null) writer.textContent(it.factorRate) }
      writer.endElement()
    }
    if (value.grossAmount != null) {
      writer.beginElement( "grossAmount")
      value.let { if (it.grossAmount != null) writer.textContent(it.grossAmount) }
      writer.endElement()
    }
    if (value.monthlyAmortization != null) {
      writer.beginElement( "monthlyAmortization")
      value.let { if (it.monthlyAmortization != null) writer.textContent(it.monthlyAmortization) }
      writer.endElement()
    }
    if (value.cardExpiryDate != null) {
      writer.beginElement( "cardExpiryDate")
      value.let { if (it.cardExpiryDate != null) writer.textContent(it.cardExpiryDate) }
      writer.endElement()
    }
    if (value.cardHolderName != null) {
      writer.beginElement( "cardHolderName")
      value.let { if (it.cardHolderName != null) writer.textContent(it.cardHolderName) }
      writer.endElement()
    }
    if (value.creditCardNo != null) {
      writer.beginElement( "creditCardNo")
      value.let { if (it.creditCardNo != null) writer.textContent(it.creditCardNo) }
      writer.endElement()
    }
    if (value.creditLimit != null) {
      writer.beginElement( "creditLimit")
      value.let { if (it.creditLimit != null) writer.textContent(it.creditLimit) }
      writer.endElement()
    }
    if (value.dueDate != null) {
      writer.beginElement( "dueDate")
      value.let { if (it.dueDate != null) writer.textContent(it.dueDate) }
      writer.endElement()
    }
    if (value.otherCardIssuer != null) {
      writer.beginElement( "otherCardIssuer")
      value.let { if (it.otherCardIssuer != null) writer.textContent(it.otherCardIssuer) }
      writer.endElement()
    }
    if (value.paymentScheme != null) {
      writer.beginElement( "paymentScheme")
      value.let { if (it.paymentScheme != null) writer.textContent(it.paymentScheme) }
      writer.endElement()
    }
    // Because the model's term is a non-null String, this branch is always taken and every written
    // element has a term child, which fromXml needs in order to build the model.
    if (value.term != null) {
      writer.beginElement( "term")
      value.let { if (it.term != null) writer.textContent(it.term) }
      writer.endElement()
    }
    if (value.transferAmount != null) {
      writer.beginElement( "transferAmount")
      value.let { if (it.transferAmount != null) writer.textContent(it.transferAmount) }
      writer.endElement()
    }

    // Closes the wrapper opened above; every beginElement in this method is paired with exactly
    // one endElement.
    writer.endElement()
  }

  /**
   * Expects the reader to sit just inside the element's start tag, ahead of its attributes. This
   * is the same state in which this method hands each child to its binder.
   */
  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): BalanceTransferDetails {
    // A fresh holder per call means nothing carries over between calls; every field starts null.
    val valueHolder = ValueHolder()

    // Attributes on the wrapper are never mapped. Names beginning with xmlns are always skipped,
    // while any other attribute throws when exceptionOnUnreadXml is on and is skipped otherwise.
    // For example, an xmlns declaration passes in both modes, but an id attribute fails in strict
    // mode.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        reader.skipAttributeValue()
      }
    }

    // Consumes children until the reader reports neither a child element nor text, which is where
    // the wrapper's content ends; the wrapper's own closing tag is not consumed here.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val childElementTagName = reader.nextElementName()

        // Lookup is by exact name, so <Term> or <TERM> is treated as unknown. If the same tag
        // occurs twice, the later binder call overwrites the earlier value.
        val binder = childElementBinders[childElementTagName]
        if (binder != null) {
          binder.fromXml(reader, tikXml, valueHolder)
          // The binder reads only the child's attributes and text, so closing the child is left to
          // this loop.
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + childElementTagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // skipRemainingElement disposes of the unknown child, including any nested content, in
            // place of the endElement call used in the mapped branch.
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        // Bare text directly inside the wrapper, outside any child element, has no property to go
        // into.
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }

    // Builds the model by position, so this argument order must follow the BalanceTransferDetails
    // constructor; swapping two String arguments would still compile. If no term element was read,
    // term!! throws NullPointerException rather than IOException, even when exceptionOnUnreadXml
    // is off, while every other missing element just stays null.
    return BalanceTransferDetails(
      valueHolder.addOnInterest,
      valueHolder.addOnRate,
      valueHolder.factorRate,
      valueHolder.grossAmount,
      valueHolder.monthlyAmortization,
      valueHolder.cardExpiryDate,
      valueHolder.cardHolderName,
      valueHolder.creditCardNo,
      valueHolder.creditLimit,
      valueHolder.dueDate,
      valueHolder.otherCardIssuer,
      valueHolder.paymentScheme,
      valueHolder.term!!,
      valueHolder.transferAmount
    )
  }

  /**
   * Registers one binder per property, fourteen in all, each keyed by the same tag name toXml
   * writes, so every element toXml can produce has a binder here.
   */
  init {
    // Every binder follows this pattern. First, the child's own attributes get the same xmlns and
    // strictness handling as the wrapper's. Then its text becomes the property's value as a raw
    // string with no parsing. The binders differ only in the field they set.
    childElementBinders["addOnInterest"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        // The text is stored unparsed, so rates, amounts and dates remain strings and any format
        // checking falls to whoever uses the model.
        value.addOnInterest = reader.nextTextContent()
      }
    }
    childElementBinders["addOnRate"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.addOnRate = reader.nextTextContent()
      }
    }
    childElementBinders["factorRate"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.factorRate = reader.nextTextContent()
      }
    }
    childElementBinders["grossAmount"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.grossAmount = reader.nextTextContent()
      }
    }
    childElementBinders["monthlyAmortization"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.monthlyAmortization = reader.nextTextContent()
      }
    }
    childElementBinders["cardExpiryDate"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.cardExpiryDate = reader.nextTextContent()
      }
    }
    childElementBinders["cardHolderName"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.cardHolderName = reader.nextTextContent()
      }
    }
    childElementBinders["creditCardNo"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.creditCardNo = reader.nextTextContent()
      }
    }
    childElementBinders["creditLimit"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.creditLimit = reader.nextTextContent()
      }
    }
    childElementBinders["dueDate"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.dueDate = reader.nextTextContent()
      }
    }
    childElementBinders["otherCardIssuer"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.otherCardIssuer = reader.nextTextContent()
      }
    }
    childElementBinders["paymentScheme"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.paymentScheme = reader.nextTextContent()
      }
    }
    // Without this binder, or without a term element in the input, fromXml fails at term!!, since
    // term is the only field the constructor call requires.
    childElementBinders["term"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.term = reader.nextTextContent()
      }
    }
    // Last binder. A new property needs an entry here, a ValueHolder field, a toXml block and a
    // constructor argument in fromXml. Otherwise it is either never written or treated as unread
    // XML when reading.
    childElementBinders["transferAmount"] = object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          } else {
            reader.skipAttributeValue()
          }
        }
        value.transferAmount = reader.nextTextContent()
      }
    }

  }

  /**
   * Mutable staging area for one fromXml call. Every field is nullable because any child may be
   * absent or arrive in any order, and only term is checked for null when the model is built.
   */
  class ValueHolder {
    var addOnInterest: String? = null
    var addOnRate: String? = null
    var factorRate: String? = null
    var grossAmount: String? = null
    var monthlyAmortization: String? = null
    var cardExpiryDate: String? = null
    var cardHolderName: String? = null
    var creditCardNo: String? = null
    var creditLimit: String? = null
    var dueDate: String? = null
    var otherCardIssuer: String? = null
    var paymentScheme: String? = null
    var term: String? = null
    var transferAmount: String? = null
  }
}
