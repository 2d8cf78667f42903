/*
 * Converts SubmitInstallmentRequestData to and from XML using tikxml. Reading stages values in a
 * mutable ValueHolder. The top-level fromXml first rejects or skips the root's attributes. It then
 * loops over the child elements, handing each tag to the ChildElementBinder registered under that
 * exact name in init. When no element or text is left, it builds the immutable data class from the
 * holder. Plain string fields are read as element text, while the three details objects go to
 * whatever adapter the TikXmlConfig returns for their class. Writing runs the other way, emitting
 * one element per non-null property in a fixed order.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `SubmitInstallmentRequestData$$TypeAdapter` :
  TypeAdapter<SubmitInstallmentRequestData> {
  /**
   * Filled once in init and only looked up afterwards. The keys must equal the child tag names
   * exactly, and each binder casts its value argument to ValueHolder, so handing it any other
   * object throws ClassCastException.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any?>> =
      HashMap()

  /**
   * Staging area for parsing, needed because the data class only has vals. Every field starts
   * null, so a tag that never appears leaves that constructor argument null. A tag that appears
   * twice overwrites the first value, so the last one wins.
   */
  protected class ValueHolder {
    var sessionId: String? = null

    var deviceId: String? = null

    var cardHoldersName: String? = null

    var creditCardNo: String? = null

    var cardExpiry: String? = null

    var cardType: String? = null

    var emailAddress: String? = null

    var mobileNumber: String? = null

    var installmentType: String? = null

    var balTransDetails: BalanceTransferDetails? = null

    var cashOutDetails: CashOutDetails? = null

    var postPayDetails: PostPayDetails? = null

  }

  init {
    // Each string binder does two things in order: drain the element's attributes, then read its
    // text into one holder field. For example, <sessionId>abc</sessionId> sets sessionId to "abc".
    childElementBinders["sessionId"] = object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: Any?
      ) {
        // This untyped override is what the lookup loop calls; it only forwards to the typed
        // overload below.
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        // Attributes have to be consumed before the text can be read. In strict mode, any name not
        // starting with "xmlns" throws, so <sessionId xmlns:a="x"> passes but <sessionId id="1">
        // fails. In lenient mode every attribute value is skipped.
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.path
            )
          } else {
            reader.skipAttributeValue()
          }
        }
        value.sessionId = reader.nextTextContent()
      }
    }

    // Same steps as the sessionId binder; only the target field differs.
    childElementBinders["deviceId"] = object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: Any?
      ) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.path
            )
          } else {
            reader.skipAttributeValue()
          }
        }
        // Stored as read, with no trimming or validation here.
        value.deviceId = reader.nextTextContent()
      }
    }

    childElementBinders["cardHoldersName"] = object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: Any?
      ) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.path
            )
          } else {
            reader.skipAttributeValue()
          }
        }
        value.cardHoldersName = reader.nextTextContent()
      }
    }

    childElementBinders["creditCardNo"] = object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: Any?
      ) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.path
            )
          } else {
            reader.skipAttributeValue()
          }
        }
        // The card number is kept as a string exactly as it appears in the text, so leading zeros
        // or separators are not altered by this step.
        value.creditCardNo = reader.nextTextContent()
      }
    }

    childElementBinders["cardExpiry"] = object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: Any?
      ) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.path
            )
          } else {
            reader.skipAttributeValue()
          }
        }
        // The expiry is kept as raw text; this adapter applies no date parsing or format check.
        value.cardExpiry = reader.nextTextContent()
      }
    }

    childElementBinders["cardType"] = object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: Any?
      ) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.path
            )
          } else {
            reader.skipAttributeValue()
          }
        }
        value.cardType = reader.nextTextContent()
      }
    }

    childElementBinders["emailAddress"] = object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: Any?
      ) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.path
            )
          } else {
            reader.skipAttributeValue()
          }
        }
        value.emailAddress = reader.nextTextContent()
      }
    }

    childElementBinders["mobileNumber"] = object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: Any?
      ) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.path
            )
          } else {
            reader.skipAttributeValue()
          }
        }
        value.mobileNumber = reader.nextTextContent()
      }
    }

    // Same attribute-then-text steps; the installment type is stored as plain text, so any value
    // is accepted here.
    childElementBinders["installmentType"] = object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: Any?
      ) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.path
            )
          } else {
            reader.skipAttributeValue()
          }
        }
        value.installmentType = reader.nextTextContent()
      }
    }

    // Unlike the string binders, this one leaves attributes untouched, so the nested adapter's
    // fromXml receives the reader with the tag's attributes still unread.
    childElementBinders["balTransDetails"] =  object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // Nested details are read by the adapter tikXml.getTypeAdapter returns for that class, so which child
        // tags they accept is decided there, not here. A repeated element replaces the earlier
        // object.
        value.balTransDetails = tikXml.getTypeAdapter(BalanceTransferDetails::class.java)
            .fromXml(reader, tikXml)
      }
    }

    childElementBinders["cashOutDetails"] =  object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // Same delegation as balTransDetails, with the CashOutDetails adapter deciding what the
        // element may contain.
        value.cashOutDetails = tikXml.getTypeAdapter(CashOutDetails::class.java)
            .fromXml(reader, tikXml)
      }
    }

    childElementBinders["postPayDetails"] =  object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // Same delegation again, through the PostPayDetails adapter.
        value.postPayDetails = tikXml.getTypeAdapter(PostPayDetails::class.java)
            .fromXml(reader, tikXml)
      }
    }
  }

  /**
   * A null value writes nothing, not even an empty element. With no elementName, the root is named
   * "ns1:submitInstallment". The prefix is written as part of the name, and no namespace
   * declaration is emitted in this method.
   */
  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitInstallmentRequestData?,
    elementName: String?
  ) {
    if (value != null) {
      if (elementName == null) {
        writer
          .beginElement("ns1:submitInstallment")
      } else {
        writer
          .beginElement(elementName)
      }
      // Null fields are left out rather than written as empty elements, so after a round trip they
      // read back as null.
      if (value.sessionId != null) {
        writer
          .beginElement("sessionId")
        if (value.sessionId != null) {
          writer
            .textContent(value.sessionId)
        }
        writer
            .endElement()
      }
      if (value.deviceId != null) {
        writer
          .beginElement("deviceId")
        if (value.deviceId != null) {
          writer
            .textContent(value.deviceId)
        }
        writer
            .endElement()
      }
      if (value.cardHoldersName != null) {
        writer
          .beginElement("cardHoldersName")
        if (value.cardHoldersName != null) {
          writer
            .textContent(value.cardHoldersName)
        }
        writer
            .endElement()
      }
      if (value.creditCardNo != null) {
        writer
          .beginElement("creditCardNo")
        if (value.creditCardNo != null) {
          writer
            .textContent(value.creditCardNo)
        }
        writer
            .endElement()
      }
      // The expiry is written as the same raw text it was read as, with no formatting applied.
      if (value.cardExpiry != null) {
        writer
            .beginElement("cardExpiry")
        if (value.cardExpiry != null) {
          writer
              .textContent(value.cardExpiry)
        }
        writer
            .endElement()
      }
      if (value.cardType != null) {
        writer
            .beginElement("cardType")
        if (value.cardType != null) {
          writer
              .textContent(value.cardType)
        }
        writer
            .endElement()
      }
      if (value.emailAddress != null) {
        writer
            .beginElement("emailAddress")
        if (value.emailAddress != null) {
          writer
              .textContent(value.emailAddress)
        }
        writer
            .endElement()
      }
      if (value.mobileNumber != null) {
        writer
            .beginElement("mobileNumber")
        if (value.mobileNumber != null) {
          writer
              .textContent(value.mobileNumber)
        }
        writer
            .endElement()
      }
      // The element order is fixed by the order of these blocks. fromXml accepts children in any
      // order, so the reader does not depend on this sequence.
      if (value.installmentType != null) {
        writer
            .beginElement("installmentType")
        if (value.installmentType != null) {
          writer
              .textContent(value.installmentType)
        }
        writer
            .endElement()
      }
      // Nested objects are written by their own adapters, with the child tag passed as
      // elementName. Each name here must match its key in childElementBinders, or the written
      // element could not be read back.
      if (value.balTransDetails != null) {
        tikXml.getTypeAdapter(BalanceTransferDetails::class.java)
            .toXml(writer, tikXml, value.balTransDetails, "balTransDetails")
      }
      if (value.cashOutDetails != null) {
        tikXml.getTypeAdapter(CashOutDetails::class.java)
            .toXml(writer, tikXml, value.cashOutDetails, "cashOutDetails")
      }
      if (value.postPayDetails != null) {
        tikXml.getTypeAdapter(PostPayDetails::class.java)
            .toXml(writer, tikXml, value.postPayDetails, "postPayDetails")
      }
      // Closes the root element; each beginElement above has a matching endElement, so nesting
      // stays balanced.
      writer
          .endElement()
    }
  }

  /**
   * Expects the reader just inside the root tag with its attributes still unread. It returns once
   * the reader reports neither element nor text, and leaves the root's closing tag to the caller,
   * the same way the loop below calls endElement after each child binder.
   */
  @Throws(IOException::class)
  override fun fromXml(
    reader: XmlReader,
    tikXml: TikXmlConfig
  ): SubmitInstallmentRequestData {
      val value = ValueHolder()
      // The root attributes follow the same rule as the child binders: in strict mode, names
      // starting with "xmlns" are skipped and any other name throws.
      while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml()
              && !attributeName.startsWith("xmlns")
          ) {
              throw IOException(
                  "Could not map the xml attribute with the name '" + attributeName + "' at path "
                      + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
              )
          } else {
              reader.skipAttributeValue()
          }
      }
      // Runs until the children are exhausted. The only exits are the return below and the
      // exceptions thrown in strict mode.
      while (true) {
          if (reader.hasElement()) {
              reader.beginElement()
              val nextTagName = reader.nextElementName()
              // Lookup is by exact tag name. An unknown tag throws when tikXml.exceptionOnUnreadXml() is true and is
              // otherwise passed to reader.skipRemainingElement().
              val child = childElementBinders[nextTagName]
              if (child != null) {
                  // The binder consumes the attributes and content. endElement then consumes the
                  // closing tag so that the next iteration starts at the following sibling.
                  child.fromXml(reader, tikXml, value)
                  reader.endElement()
              } else {
                  if (tikXml.exceptionOnUnreadXml()) {
                      throw IOException(
                          "Could not map the xml element with the tag name <" + nextTagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                      )
                  } else {
                      // No endElement follows in this branch, so this call is relied on to consume
                      // the unknown element through its closing tag before the loop continues.
                      reader.skipRemainingElement()
                  }
              }
          } else if (reader.hasTextContent()) {
              // Per the message below, this branch covers text directly inside the request
              // element, which has no field. It throws when tikXml.exceptionOnUnreadXml() is true; otherwise the text
              // is passed over.
              if (tikXml.exceptionOnUnreadXml()) {
                  throw IOException(
                      "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                  )
              }
              // Reached only in lenient mode, because strict mode has already thrown just above.
              reader.skipTextContent()
          } else {
              // The arguments are positional and must follow the data class's parameter order.
              // Because nine are nullable Strings, swapping two would still compile but put values
              // in the wrong fields. For example, input containing only <cardType>VISA</cardType>
              // gives cardType "VISA" and the other eleven null.
              return SubmitInstallmentRequestData(
                  value.sessionId, value.deviceId, value.cardHoldersName,
                  value.creditCardNo, value.cardExpiry, value.cardType,
                  value.emailAddress, value.mobileNumber,
                  value.installmentType, value.balTransDetails, value.cashOutDetails,
                  value.postPayDetails
              )
          }
      }
  }
}
