package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * TypeAdapter class for [ValidateOtpRequestData]
 */
public class `ValidateOtpRequestData$$TypeAdapter` : TypeAdapter<ValidateOtpRequestData?> {
  /**
   * Binders are keyed by the exact tag string, case included. systemID and refno differ from their
   * property names, so tags spelled systemId or refNo find no binder.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateOtpRequestData? {
    // Values are collected in a mutable holder first because the data class is immutable and
    // otpCode is non-null. The object is built only after all children are read.
    val holder: ValueHolder = `ValidateOtpRequestData$$TypeAdapter`.ValueHolder()
    while (reader.g()) {
      val attributeName: String = reader.o()!!
      // No attribute of this element maps to a field. Names starting with xmlns always pass; any
      // other name throws only when tikXml.a() holds.
      if (tikXml.a() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName
            + "' at path " + reader.N0()
            + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.U()
    }
    while (true) {
      if (reader.h()) {
        reader.a()
        val tagName: String = reader.p()!!
        val binder: ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder>? = childElementBinders[tagName]
        if (binder != null) {
          // If a tag repeats, its binder runs again and the later value overwrites the earlier one
          // in the holder.
          binder.fromXml(reader, tikXml, holder)
          reader.d()
        } else {
          // An unknown tag is an error only when tikXml.a() holds; otherwise reading goes on after
          // reader.g0().
          if (tikXml.a()) {
            throw IOException("Could not map the xml element with the tag name <" + tagName
                + "> at path '" + reader.N0()
                + "' to java class. Have you annotated such a field in your java class to map this xml attribute?"
                + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.g0()
        }
      } else if (reader.j()) {
        // No property maps this element's own text, so text found here throws when tikXml.a()
        // holds.
        if (tikXml.a()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.N0()
              + " to java class. Have you annotated such a field in your java class to map the xml element's "
              + "text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.s0()
        }
      } else {
        // This is reached only when neither branch above applies, and it is the only way out of
        // the loop.
        break
      }
    }
    return ValidateOtpRequestData(wsUserName = holder.wsUserName,
        wsPassword = holder.wsPassword,
        systemId = holder.systemId,
        deviceId = holder.deviceId,
        otpCode = holder.otpCode!!,
        refNo = holder.refNo,
        mobileNo = holder.mobileNo,
        contractNo = holder.contractNo,
        requestType = holder.requestType)
  }

  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `data`: ValidateOtpRequestData?,
    elementName: String?
  ) {
    // A null object writes nothing at all, not even the wrapper tag.
    if(`data` == null) return
    // elementName lets a parent choose the tag. Without one, the @Xml name ns1:validateOTP is
    // used, which needs ns1 declared by an enclosing element.
    if(elementName == null) {
      writer.b("ns1:validateOTP")
    } else {
      writer.b(elementName)
    }
    // Each field is written only when non-null, so a request with only otpCode set yields a single
    // otpCode child. Children follow the order of these blocks.
    if(`data`.wsUserName != null) {
       writer.b("wsUserName")
      if(`data`.wsUserName != null) {
        writer.o(`data`.wsUserName)
      }
       writer.d()
    }
    if(`data`.wsPassword != null) {
       writer.b("wsPassword")
      if(`data`.wsPassword != null) {
        writer.o(`data`.wsPassword)
      }
       writer.d()
    }
    if(`data`.systemId != null) {
       writer.b("systemID")
      if(`data`.systemId != null) {
        writer.o(`data`.systemId)
      }
       writer.d()
    }
    if(`data`.deviceId != null) {
       writer.b("deviceId")
      if(`data`.deviceId != null) {
        writer.o(`data`.deviceId)
      }
       writer.d()
    }
    if(`data`.otpCode != null) {
       writer.b("otpCode")
      if(`data`.otpCode != null) {
        writer.o(`data`.otpCode)
      }
       writer.d()
    }
    if(`data`.refNo != null) {
       writer.b("refno")
      if(`data`.refNo != null) {
        writer.o(`data`.refNo)
      }
       writer.d()
    }
    if(`data`.mobileNo != null) {
       writer.b("mobileNo")
      if(`data`.mobileNo != null) {
        writer.o(`data`.mobileNo)
      }
       writer.d()
    }
    if(`data`.contractNo != null) {
       writer.b("contractNo")
      if(`data`.contractNo != null) {
        writer.o(`data`.contractNo)
      }
       writer.d()
    }
    if(`data`.requestType != null) {
       writer.b("requestType")
      if(`data`.requestType != null) {
        writer.o(`data`.requestType)
      }
       writer.d()
    }
     writer.d()
  }

  /**
   * Every slot is nullable, otpCode included, so partial input can be held until construction at
   * the end of fromXml.
   */
  private class ValueHolder() {
    var wsUserName: String? = null

    var wsPassword: String? = null

    var systemId: String? = null

    var deviceId: String? = null

    var otpCode: String? = null

    var refNo: String? = null

    var mobileNo: String? = null

    var contractNo: String? = null

    var requestType: String? = null
  }

  init {
    // Each binder applies the same attribute rule as the parent. Names prefixed xmlns pass; others
    // throw when tikXml.a() holds.
    childElementBinders["wsUserName"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.g()) {
        val attributeName: String = reader.o()!!
        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
        }
        reader.U()
      }
      value.wsUserName = reader.s()
    }
    childElementBinders["wsPassword"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.g()) {
        val attributeName: String = reader.o()!!
        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
        }
        reader.U()
      }
      value.wsPassword = reader.s()
    }
    childElementBinders["systemID"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.g()) {
        val attributeName: String = reader.o()!!
        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
        }
        reader.U()
      }
      value.systemId = reader.s()
    }
    childElementBinders["deviceId"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.g()) {
        val attributeName: String = reader.o()!!
        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
        }
        reader.U()
      }
      value.deviceId = reader.s()
    }
    childElementBinders["otpCode"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.g()) {
        val attributeName: String = reader.o()!!
        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
        }
        reader.U()
      }
      value.otpCode = reader.s()
    }
    childElementBinders["refno"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.g()) {
        val attributeName: String = reader.o()!!
        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
        }
        reader.U()
      }
      value.refNo = reader.s()
    }
    childElementBinders["mobileNo"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.g()) {
        val attributeName: String = reader.o()!!
        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
        }
        reader.U()
      }
      value.mobileNo = reader.s()
    }
    childElementBinders["contractNo"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.g()) {
        val attributeName: String = reader.o()!!
        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
        }
        reader.U()
      }
      value.contractNo = reader.s()
    }
    childElementBinders["requestType"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.g()) {
        val attributeName: String = reader.o()!!
        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
        }
        reader.U()
      }
      value.requestType = reader.s()
    }
  }
}
