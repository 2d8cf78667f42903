/*
 * Converts ValidateOtpRequestData to and from XML under the TikXml TypeAdapter contract. Reading
 * starts with a fresh private ValueHolder that has one nullable string per property. It then sends
 * each child tag through a name-to-binder map that the init block fills, and builds the data
 * object once the element has no more children or text. Writing opens the root element, named
 * ns1:validateOTP unless the caller passes another name, emits one child per non-null property in
 * a fixed order, and closes the root. The tag names used for reading and for writing are the same.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TypeAdapter class for [ValidateOtpRequestData]
 */
public class `ValidateOtpRequestData$$TypeAdapter` : TypeAdapter<ValidateOtpRequestData?> {
  /**
   * Keys are compared as exact strings, case included, such as systemID and refno, and a lookup
   * that misses falls into the unknown-tag branch of fromXml. The init block fills this map once,
   * so it must stay below this declaration: Kotlin runs property initializers and init blocks in
   * source order, and the map would not exist yet otherwise.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Expects the reader positioned inside this object's start tag with its attributes still unread.
   * It consumes the attributes, then all children and text, and stops when neither remains,
   * leaving the closing tag to the caller's endElement().
   */
  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateOtpRequestData? {
    // A new holder per call keeps the adapter free of per-read state, so one instance can serve
    // many reads. Each field starts null and stays null if its tag never appears.
    val holder: ValueHolder = `ValidateOtpRequestData$$TypeAdapter`.ValueHolder()
    while (reader.hasAttribute()) {
      val attributeName: String = reader.nextAttributeName()!!
      // No attribute of this element maps to a field. Names starting with xmlns always pass; any
      // other name throws only when tikXml.exceptionOnUnreadXml() holds.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName
            + "' at path " + reader.path
            + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      // The value is consumed even though it is ignored, so the next hasAttribute() check looks at
      // the following attribute.
      reader.skipAttributeValue()
    }
    // Each pass handles one child element or one run of text, and the loop ends at the first point
    // where the reader reports neither. A repeated tag is accepted, and its later binder call
    // overwrites the value the earlier one stored.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val tagName: String = reader.nextElementName()!!
        val binder: ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder>? = childElementBinders[tagName]
        if (binder != null) {
          binder.fromXml(reader, tikXml, holder)
          // Binders read only attributes and text, so the child's closing tag is consumed here,
          // before the next pass looks for a sibling.
          reader.endElement()
        } else {
          // An unknown tag is an error only when tikXml.exceptionOnUnreadXml() holds; otherwise reading goes on after
          // reader.skipRemainingElement().
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + tagName
                + "> at path '" + reader.path
                + "' to java class. Have you annotated such a field in your java class to map this xml attribute?"
                + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        // No property maps this element's own text, so text found here throws when tikXml.exceptionOnUnreadXml()
        // holds.
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path
              + " to java class. Have you annotated such a field in your java class to map the xml element's "
              + "text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        // No element and no text left means this element's content is finished.
        break
      }
    }
    // otpCode is the only non-null constructor parameter, so a document without an otpCode element
    // fails at the !! with a NullPointerException rather than an IOException. Every other missing
    // tag just yields null. Every argument is passed by name, including nulls, so the data class
    // defaults are never used here.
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

  /**
   * A null object writes nothing at all, not even an empty element. Otherwise children follow
   * constructor order, using the tag names from the PropertyElement annotations, and a null
   * property emits no tag. For example, with only otpCode = 123456 and refNo = R1 set, the output
   * is <ns1:validateOTP><otpCode>123456</otpCode><refno>R1</refno></ns1:validateOTP>.
   */
  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `data`: ValidateOtpRequestData?,
    elementName: String?
  ) {
    if(`data` == null) return
    if(elementName == null) {
      // Used when no name is given, as when this object is the document root. A caller that embeds
      // the object can pass its own tag instead.
      writer.beginElement("ns1:validateOTP")
    } else {
      writer.beginElement(elementName)
    }
    if(`data`.wsUserName != null) {
       writer.beginElement("wsUserName")
      if(`data`.wsUserName != null) {
        writer.textContent(`data`.wsUserName)
      }
       writer.endElement()
    }
    if(`data`.wsPassword != null) {
       writer.beginElement("wsPassword")
      if(`data`.wsPassword != null) {
        writer.textContent(`data`.wsPassword)
      }
       writer.endElement()
    }
    if(`data`.systemId != null) {
       // The tag is systemID, not the property name systemId, and the systemID binder key in init
       // must match it for the value to read back.
       writer.beginElement("systemID")
      if(`data`.systemId != null) {
        writer.textContent(`data`.systemId)
      }
       writer.endElement()
    }
    if(`data`.deviceId != null) {
       writer.beginElement("deviceId")
      if(`data`.deviceId != null) {
        writer.textContent(`data`.deviceId)
      }
       writer.endElement()
    }
    if(`data`.otpCode != null) {
       writer.beginElement("otpCode")
      if(`data`.otpCode != null) {
        writer.textContent(`data`.otpCode)
      }
       writer.endElement()
    }
    if(`data`.refNo != null) {
       // Written in lower case as refno, which matches the refno binder key.
       writer.beginElement("refno")
      if(`data`.refNo != null) {
        writer.textContent(`data`.refNo)
      }
       writer.endElement()
    }
    if(`data`.mobileNo != null) {
       writer.beginElement("mobileNo")
      if(`data`.mobileNo != null) {
        writer.textContent(`data`.mobileNo)
      }
       writer.endElement()
    }
    if(`data`.contractNo != null) {
       writer.beginElement("contractNo")
      if(`data`.contractNo != null) {
        writer.textContent(`data`.contractNo)
      }
       writer.endElement()
    }
    if(`data`.requestType != null) {
       writer.beginElement("requestType")
      if(`data`.requestType != null) {
        writer.textContent(`data`.requestType)
      }
       writer.endElement()
    }
     // Closes whichever root element was opened above, the default or the caller's name.
     writer.endElement()
  }

  /**
   * Mutable scratch state for one fromXml call. The binders assign its fields, and fromXml copies
   * them into the immutable data object at the end.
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
    // throw when tikXml.exceptionOnUnreadXml() holds.
    childElementBinders["wsUserName"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.hasAttribute()) {
        val attributeName: String = reader.nextAttributeName()!!
        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      // nextTextContent reads the child's text. The binder does not close the element itself,
      // because the enclosing fromXml calls endElement() right after it returns.
      value.wsUserName = reader.nextTextContent()
    }
    childElementBinders["wsPassword"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.hasAttribute()) {
        val attributeName: String = reader.nextAttributeName()!!
        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      value.wsPassword = reader.nextTextContent()
    }
    childElementBinders["systemID"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.hasAttribute()) {
        val attributeName: String = reader.nextAttributeName()!!
        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      value.systemId = reader.nextTextContent()
    }
    childElementBinders["deviceId"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.hasAttribute()) {
        val attributeName: String = reader.nextAttributeName()!!
        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      value.deviceId = reader.nextTextContent()
    }
    childElementBinders["otpCode"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.hasAttribute()) {
        val attributeName: String = reader.nextAttributeName()!!
        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      value.otpCode = reader.nextTextContent()
    }
    childElementBinders["refno"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.hasAttribute()) {
        val attributeName: String = reader.nextAttributeName()!!
        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      value.refNo = reader.nextTextContent()
    }
    childElementBinders["mobileNo"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.hasAttribute()) {
        val attributeName: String = reader.nextAttributeName()!!
        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      value.mobileNo = reader.nextTextContent()
    }
    childElementBinders["contractNo"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.hasAttribute()) {
        val attributeName: String = reader.nextAttributeName()!!
        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      value.contractNo = reader.nextTextContent()
    }
    childElementBinders["requestType"] = ChildElementBinder<`ValidateOtpRequestData$$TypeAdapter`.ValueHolder> {
        reader,
        tikXml,
        value ->
      while (reader.hasAttribute()) {
        val attributeName: String = reader.nextAttributeName()!!
        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
        }
        reader.skipAttributeValue()
      }
      value.requestType = reader.nextTextContent()
    }
  }
}
