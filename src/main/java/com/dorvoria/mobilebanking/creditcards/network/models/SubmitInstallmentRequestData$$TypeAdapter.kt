package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes SubmitInstallmentRequestData as XML for TikXml. Each child element maps to the
 * field of the same name.
 */
class `SubmitInstallmentRequestData$$TypeAdapter` :
  TypeAdapter<SubmitInstallmentRequestData> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any?>> =
      HashMap()

  /**
   * Mutable scratch copy of the data class fields, filled tag by tag while parsing. A tag that
   * never appears leaves its field null, and a repeated tag overwrites the earlier value.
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

  /**
   * Binders are registered once per adapter instance and keyed by exact, case-sensitive tag name.
   * A tag spelled any other way finds no binder when reading.
   */
  init {
    childElementBinders["sessionId"] = object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: Any?
      ) {
        // The cast holds because these binders are only called from fromXml below, which always
        // passes a ValueHolder.
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig,
        value: ValueHolder
      ) {
        // The attribute loop runs before the text is taken. Names starting with "xmlns" never
        // raise the error, so namespace declarations on a child element pass even when any other
        // attribute would throw.
        while (reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.N0()
            )
          } else {
            reader.U()
          }
        }
        value.sessionId = reader.s()
      }
    }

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
        while (reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.N0()
            )
          } else {
            reader.U()
          }
        }
        value.deviceId = reader.s()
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
        while (reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.N0()
            )
          } else {
            reader.U()
          }
        }
        value.cardHoldersName = reader.s()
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
        while (reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.N0()
            )
          } else {
            reader.U()
          }
        }
        value.creditCardNo = reader.s()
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
        while (reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.N0()
            )
          } else {
            reader.U()
          }
        }
        value.cardExpiry = reader.s()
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
        while (reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.N0()
            )
          } else {
            reader.U()
          }
        }
        value.cardType = reader.s()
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
        while (reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.N0()
            )
          } else {
            reader.U()
          }
        }
        value.emailAddress = reader.s()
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
        while (reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.N0()
            )
          } else {
            reader.U()
          }
        }
        value.mobileNumber = reader.s()
      }
    }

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
        while (reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a()
              && !attributeName.startsWith("xmlns")
          ) {
            throw IOException(
                "Unread attribute '" + attributeName + "' at path "
                    + reader.N0()
            )
          } else {
            reader.U()
          }
        }
        value.installmentType = reader.s()
      }
    }

    childElementBinders["balTransDetails"] =  object : ChildElementBinder<Any?> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
        fromXml(reader, tikXml, value as ValueHolder)
      }

      @Throws(IOException::class)
      fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // Nested details are read by the adapter tikXml.b returns for that class, so which child
        // tags they accept is decided there, not here. A repeated element replaces the earlier
        // object.
        value.balTransDetails = tikXml.b(BalanceTransferDetails::class.java)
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
        value.cashOutDetails = tikXml.b(CashOutDetails::class.java)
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
        value.postPayDetails = tikXml.b(PostPayDetails::class.java)
            .fromXml(reader, tikXml)
      }
    }
  }

  /**
   * A null value writes nothing, not even an empty element. Without a caller-supplied name the
   * element is "ns1:submitInstallment", and this method writes no xmlns declaration for the ns1
   * prefix.
   */
  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitInstallmentRequestData?,
    elementName: String?
  ) {
    if (value != null) {
      if (elementName == null) {
        writer
          .b("ns1:submitInstallment")
      } else {
        writer
          .b(elementName)
      }
      // String children are written only when non-null, so a null field and an absent one look the
      // same to the receiver and both read back as null.
      if (value.sessionId != null) {
        writer
          .b("sessionId")
        if (value.sessionId != null) {
          writer
            .o(value.sessionId)
        }
        writer
            .d()
      }
      if (value.deviceId != null) {
        writer
          .b("deviceId")
        if (value.deviceId != null) {
          writer
            .o(value.deviceId)
        }
        writer
            .d()
      }
      if (value.cardHoldersName != null) {
        writer
          .b("cardHoldersName")
        if (value.cardHoldersName != null) {
          writer
            .o(value.cardHoldersName)
        }
        writer
            .d()
      }
      if (value.creditCardNo != null) {
        writer
          .b("creditCardNo")
        if (value.creditCardNo != null) {
          writer
            .o(value.creditCardNo)
        }
        writer
            .d()
      }
      if (value.cardExpiry != null) {
        writer
            .b("cardExpiry")
        if (value.cardExpiry != null) {
          writer
              .o(value.cardExpiry)
        }
        writer
            .d()
      }
      if (value.cardType != null) {
        writer
            .b("cardType")
        if (value.cardType != null) {
          writer
              .o(value.cardType)
        }
        writer
            .d()
      }
      if (value.emailAddress != null) {
        writer
            .b("emailAddress")
        if (value.emailAddress != null) {
          writer
              .o(value.emailAddress)
        }
        writer
            .d()
      }
      if (value.mobileNumber != null) {
        writer
            .b("mobileNumber")
        if (value.mobileNumber != null) {
          writer
              .o(value.mobileNumber)
        }
        writer
            .d()
      }
      if (value.installmentType != null) {
        writer
            .b("installmentType")
        if (value.installmentType != null) {
          writer
              .o(value.installmentType)
        }
        writer
            .d()
      }
      // Output order is fixed: the nine string fields first, then balance transfer, cash out and
      // post pay details. Each is written under its own element name passed to the nested adapter.
      if (value.balTransDetails != null) {
        tikXml.b(BalanceTransferDetails::class.java)
            .toXml(writer, tikXml, value.balTransDetails, "balTransDetails")
      }
      if (value.cashOutDetails != null) {
        tikXml.b(CashOutDetails::class.java)
            .toXml(writer, tikXml, value.cashOutDetails, "cashOutDetails")
      }
      if (value.postPayDetails != null) {
        tikXml.b(PostPayDetails::class.java)
            .toXml(writer, tikXml, value.postPayDetails, "postPayDetails")
      }
      writer
          .d()
    }
  }

  @Throws(IOException::class)
  override fun fromXml(
    reader: XmlReader,
    tikXml: TikXmlConfig
  ): SubmitInstallmentRequestData {
      // A new holder per call keeps the binders stateless, so one adapter instance can read any
      // number of elements without values leaking from one into the next.
      val value = ValueHolder()
      while (reader.g()) {
          val attributeName = reader.o()
          if (tikXml.a()
              && !attributeName.startsWith("xmlns")
          ) {
              throw IOException(
                  "Could not map the xml attribute with the name '" + attributeName + "' at path "
                      + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
              )
          } else {
              reader.U()
          }
      }
      // This loop exits only through the return below or a thrown IOException.
      while (true) {
          if (reader.h()) {
              reader.a()
              val nextTagName = reader.p()
              // Lookup is by exact tag name. An unknown tag throws when tikXml.a() is true and is
              // otherwise passed to reader.g0().
              val child = childElementBinders[nextTagName]
              if (child != null) {
                  child.fromXml(reader, tikXml, value)
                  // Runs after every bound child, string or nested; none of the binders call it
                  // themselves.
                  reader.d()
              } else {
                  if (tikXml.a()) {
                      throw IOException(
                          "Could not map the xml element with the tag name <" + nextTagName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                      )
                  } else {
                      reader.g0()
                  }
              }
          } else if (reader.j()) {
              // Per the message below, this branch covers text directly inside the request
              // element, which has no field. It throws when tikXml.a() is true; otherwise the text
              // is passed over.
              if (tikXml.a()) {
                  throw IOException(
                      "Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                  )
              }
              reader.s0()
          } else {
              // Arguments are positional and nine of them are String?, so reordering the data
              // class parameters without reordering these would silently swap values instead of
              // failing to compile.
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
