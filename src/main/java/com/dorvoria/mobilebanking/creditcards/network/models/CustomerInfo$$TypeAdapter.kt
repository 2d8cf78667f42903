/*
 * Converts CustomerInfo to and from XML through the TikXml TypeAdapter interface. Reading walks
 * the children of the customer element and looks each tag name up in a binder map filled once in
 * init. The matching binder stores its value into a fresh mutable ValueHolder, and once no child
 * element or text remains, the holder's values become the constructor arguments of an immutable
 * CustomerInfo. Writing goes the other way: it emits one child element per non-null property in a
 * fixed order, and hands address and document values to the adapters that xml.getTypeAdapter
 * returns. Throughout, xml.exceptionOnUnreadXml() decides whether unmapped attributes, elements
 * and text throw an IOException or are skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * One instance can serve many reads and writes. Its only field is the binder map, which is filled
 * in init and only read afterwards, while the state of each parse lives in the ValueHolder that
 * each fromXml call creates.
 */
class `CustomerInfo$$TypeAdapter` : TypeAdapter<CustomerInfo> {
  /**
   * Maps a child tag name to the code that reads that element into a ValueHolder. Lookups are
   * exact, case-sensitive HashMap lookups, so <Email> does not match "email". Keys must equal the
   * element names that toXml writes, including "document" rather than "documentList", or a written
   * object cannot be read back.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

  /**
   * The caller must already have begun the customer element, because this method starts straight
   * away with that element's attributes and never calls beginElement for the element itself. In
   * strict mode it throws IOException at the first unmapped attribute, element or text, and no
   * partial CustomerInfo is returned.
   */
  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, xml: TikXmlConfig): CustomerInfo {
    // A new holder per call keeps the values of one parse out of the next. Every holder field
    // starts null, so an element that never appears leaves its property null, the same value that
    // CustomerInfo's defaults give.
    val holder = ValueHolder()
    // Attributes on the customer element itself are never mapped to a field. A name starting with
    // "xmlns" passes even when xml.exceptionOnUnreadXml() is true. Any other name throws under that condition and is
    // passed over otherwise.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    // Loops over the content of the customer element, testing first for a child element and then
    // for text. The else branch is the only exit, so every child is read before the result is
    // built. No endElement is called here for the customer element itself.
    while(true) {
      when {
        reader.hasElement() -> {
          reader.beginElement()
          // nextElementName follows beginElement, and the name it returns is the lookup key.
          // Worked example: for <email>x</email>, the key "email" finds the binder that sets
          // holder.email. For an unknown <fax>, the lookup returns null and one of the two
          // branches below applies.
          var childTagName = reader.nextElementName()
          val binder = childElementBinders[childTagName]
          if(binder != null) {
            binder.fromXml(reader, xml, holder)
            // endElement is called here, after the binder returns, rather than inside any binder.
            // Each binder must therefore leave the reader at the end of its own child.
            reader.endElement()
          } else if (xml.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + childTagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // Lenient mode drops the whole unmapped child, nested content included. Here
            // skipRemainingElement takes the place of the endElement call made in the mapped
            // branch.
            reader.skipRemainingElement()
          }
        }
        // Text placed directly inside the customer element, around or between its children, maps
        // to no field. Strict mode throws at the first such text, and lenient mode skips it and
        // keeps looping.
        reader.hasTextContent() -> {
          if(xml.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element's text content at path '"+reader.path+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipTextContent()
          }
        }
        else -> {
          return CustomerInfo(
              bday=holder.bday,
              cardExpiryDate=holder.cardExpiryDate,
              cardHoldersName=holder.cardHoldersName,
              cardType=holder.cardType,
              civilStat=holder.civilStat,
              creditCardNo=holder.creditCardNo,
              dateHired=holder.dateHired,
              department=holder.department,
              documentList=holder.documentList,
              email=holder.email,
              employerName=holder.employerName,
              gender=holder.gender,
              gsisNo=holder.gsisNo,
              homeNo=holder.homeNo,
              lastName=holder.lastName,
              mobileNo=holder.mobileNo,
              nationality=holder.nationality,
              natureOfBus=holder.natureOfBus,
              officeAdd=holder.officeAdd,
              officeNo=holder.officeNo,
              officeNoExt=holder.officeNoExt,
              permanentAdd=holder.permanentAdd,
              placeOfBirth=holder.placeOfBirth,
              presentAdd=holder.presentAdd,
              remarks=holder.remarks,
              sourceOfFunds=holder.sourceOfFunds,
              sourceOfFundsCountry=holder.sourceOfFundsCountry,
              sourceOfFundsOthers=holder.sourceOfFundsOthers,
              tin=holder.tin
          )
        }
      }
    }
  }

  /**
   * Writes nothing at all for a null value, not even an empty element. The outer tag is
   * elementName when one is given, in the same way this method passes "officeAdd" to the
   * CcAddressReview adapter. Worked example: a null name opens <customerInfo>, while "applicant"
   * opens <applicant>.
   */
  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, xml: TikXmlConfig, value: CustomerInfo?, elementName: String?) {
    // Begin writing complex object
    if (value != null) {
      if(elementName == null) {
        writer.beginElement("customerInfo")
      } else {
        writer.beginElement(elementName)
      }
      // Writing element bday
      if (value.bday != null) {
        // A text property is written only when it is non-null, so a null property produces no
        // element at all. Reading that output back leaves the property null again, which keeps a
        // round trip stable.
        writer.beginElement("bday")
        if (value.bday != null) {writer.textContent(value.bday)}
        // Closes this child before the next property starts, so every property becomes a sibling
        // directly under the outer element.
        writer.endElement()
      }

      // Writing element cardExpiryDate
      if (value.cardExpiryDate != null) {
        // Properties are written in the alphabetical order of their property names. The reader
        // accepts children in any order, so this order matters only to whatever consumes the XML.
        writer.beginElement("cardExpiryDate")
        if (value.cardExpiryDate != null) {writer.textContent(value.cardExpiryDate)}
        writer.endElement()
      }

      // Writing element cardHoldersName
      if (value.cardHoldersName != null) {
        writer.beginElement("cardHoldersName")
        if (value.cardHoldersName != null) {writer.textContent(value.cardHoldersName)}
        writer.endElement()
      }

      // Writing element cardType
      if (value.cardType != null) {
        writer.beginElement("cardType")
        if (value.cardType != null) {writer.textContent(value.cardType)}
        writer.endElement()
      }

      // Writing element civilStat
      if (value.civilStat != null) {
        writer.beginElement("civilStat")
        if (value.civilStat != null) {writer.textContent(value.civilStat)}
        writer.endElement()
      }

      // Writing element creditCardNo
      if (value.creditCardNo != null) {
        // The value is written exactly as it is held; this adapter applies no masking or
        // formatting.
        writer.beginElement("creditCardNo")
        if (value.creditCardNo != null) {writer.textContent(value.creditCardNo)}
        writer.endElement()
      }

      // Writing element dateHired
      if (value.dateHired != null) {
        // Date-like properties are plain strings in both directions. No parsing or formatting
        // happens in this adapter, so the text that was read in is the text written out.
        writer.beginElement("dateHired")
        if (value.dateHired != null) {writer.textContent(value.dateHired)}
        writer.endElement()
      }

      // Writing element department
      if (value.department != null) {
        writer.beginElement("department")
        if (value.department != null) {writer.textContent(value.department)}
        writer.endElement()
      }

      // Writing element documentList
      if (value.documentList != null) {
        val list = value.documentList
        val length = list!!.size
        for (item in 0 until length) {
          val item1 = list[item]
          // Each item is written by the CcDocumentReview adapter that xml supplies, under the name
          // "document", the same key under which the reading binder is registered.
          xml.getTypeAdapter(CcDocumentReview::class.java).toXml(writer, xml, item1, "document")
        }
      }

      // Writing element email
      if (value.email != null) {
        writer.beginElement("email")
        if (value.email != null) {writer.textContent(value.email)}
        writer.endElement()
      }

      // Writing element employerName
      if (value.employerName != null) {
        writer.beginElement("employerName")
        if (value.employerName != null) {writer.textContent(value.employerName)}
        writer.endElement()
      }

      // Writing element gender
      if (value.gender != null) {
        writer.beginElement("gender")
        if (value.gender != null) {writer.textContent(value.gender)}
        writer.endElement()
      }

      // Writing element gsisNo
      if (value.gsisNo != null) {
        writer.beginElement("gsisNo")
        if (value.gsisNo != null) {writer.textContent(value.gsisNo)}
        writer.endElement()
      }

      // Writing element homeNo
      if (value.homeNo != null) {
        writer.beginElement("homeNo")
        if (value.homeNo != null) {writer.textContent(value.homeNo)}
        writer.endElement()
      }

      // Writing element lastName
      if (value.lastName != null) {
        writer.beginElement("lastName")
        if (value.lastName != null) {writer.textContent(value.lastName)}
        writer.endElement()
      }

      // Writing element mobileNo
      if (value.mobileNo != null) {
        writer.beginElement("mobileNo")
        if (value.mobileNo != null) {writer.textContent(value.mobileNo)}
        writer.endElement()
      }

      // Writing element nationality
      if (value.nationality != null) {
        writer.beginElement("nationality")
        if (value.nationality != null) {writer.textContent(value.nationality)}
        writer.endElement()
      }

      // Writing element natureOfBus
      if (value.natureOfBus != null) {
        writer.beginElement("natureOfBus")
        if (value.natureOfBus != null) {writer.textContent(value.natureOfBus)}
        writer.endElement()
      }

      // Writing element officeAdd
      if (value.officeAdd != null) {
        // Address properties are not text. The CcAddressReview adapter writes the whole element
        // under the name "officeAdd", so the shape of its content is decided by that adapter.
        xml.getTypeAdapter(CcAddressReview::class.java).toXml(writer, xml, value.officeAdd, "officeAdd")
      }

      // Writing element officeNo
      if (value.officeNo != null) {
        writer.beginElement("officeNo")
        if (value.officeNo != null) {writer.textContent(value.officeNo)}
        writer.endElement()
      }

      // Writing element officeNoExt
      if (value.officeNoExt != null) {
        writer.beginElement("officeNoExt")
        if (value.officeNoExt != null) {writer.textContent(value.officeNoExt)}
        writer.endElement()
      }

      // Writing element permanentAdd
      if (value.permanentAdd != null) {
        // Uses the same delegation as officeAdd, under the name on which the "permanentAdd" binder
        // is registered.
        xml.getTypeAdapter(CcAddressReview::class.java).toXml(writer, xml, value.permanentAdd, "permanentAdd")
      }

      // Writing element placeOfBirth
      if (value.placeOfBirth != null) {
        writer.beginElement("placeOfBirth")
        if (value.placeOfBirth != null) {writer.textContent(value.placeOfBirth)}
        writer.endElement()
      }

      // Writing element presentAdd
      if (value.presentAdd != null) {
        // Uses the same delegation again, under the "presentAdd" name.
        xml.getTypeAdapter(CcAddressReview::class.java).toXml(writer, xml, value.presentAdd, "presentAdd")
      }

      // Writing element remarks
      if (value.remarks != null) {
        writer.beginElement("remarks")
        if (value.remarks != null) {writer.textContent(value.remarks)}
        writer.endElement()
      }

      // Writing element sourceOfFunds
      if (value.sourceOfFunds != null) {
        writer.beginElement("sourceOfFunds")
        if (value.sourceOfFunds != null) {writer.textContent(value.sourceOfFunds)}
        writer.endElement()
      }

      // Writing element sourceOfFundsCountry
      if (value.sourceOfFundsCountry != null) {
        writer.beginElement("sourceOfFundsCountry")
        if (value.sourceOfFundsCountry != null) {writer.textContent(value.sourceOfFundsCountry)}
        writer.endElement()
      }

      // Writing element sourceOfFundsOthers
      if (value.sourceOfFundsOthers != null) {
        writer.beginElement("sourceOfFundsOthers")
        if (value.sourceOfFundsOthers != null) {writer.textContent(value.sourceOfFundsOthers)}
        writer.endElement()
      }

      // Writing element tin
      if (value.tin != null) {
        writer.beginElement("tin")
        if (value.tin != null) {writer.textContent(value.tin)}
        writer.endElement()
      }

      // Pairs with the writer.beginElement call that took the outer element name. Every field block has to
      // stay between the two.
      writer.endElement()
    }
  }

  private class ValueHolder {
    internal var bday: String? = null

    internal var cardExpiryDate: String? = null

    internal var cardHoldersName: String? = null

    internal var cardType: String? = null

    internal var civilStat: String? = null

    internal var creditCardNo: String? = null

    internal var dateHired: String? = null

    internal var department: String? = null

    internal var documentList: MutableList<CcDocumentReview>? = null

    internal var email: String? = null

    internal var employerName: String? = null

    internal var gender: String? = null

    internal var gsisNo: String? = null

    internal var homeNo: String? = null

    internal var lastName: String? = null

    internal var mobileNo: String? = null

    internal var nationality: String? = null

    internal var natureOfBus: String? = null

    /**
     * Filled by the CcAddressReview adapter rather than from text, as are permanentAdd and
     * presentAdd.
     */
    internal var officeAdd: CcAddressReview? = null

    internal var officeNo: String? = null

    internal var officeNoExt: String? = null

    internal var permanentAdd: CcAddressReview? = null

    internal var placeOfBirth: String? = null

    internal var presentAdd: CcAddressReview? = null

    internal var remarks: String? = null

    internal var sourceOfFunds: String? = null

    internal var sourceOfFundsCountry: String? = null

    internal var sourceOfFundsOthers: String? = null

    internal var tin: String? = null

  }

  /**
   * Registers one binder per ValueHolder field, 29 in all, each keyed by element name.
   * Registration runs once per instance, before fromXml can use the map. Twenty-five binders read
   * plain text, three delegate address elements and one appends documents. Assigning a key a
   * second time would replace the earlier binder.
   */
  init {
    childElementBinders["bday"] = object : ChildElementBinder<Any> {
      // This is the entry point that the reading loop calls, with the holder typed as Any. It
      // casts the holder and hands off to the typed private overload. The cast would throw
      // ClassCastException for anything other than a ValueHolder, and fromXml passes only its
      // holder.
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        // Plain-text fields accept no attributes when xml.exceptionOnUnreadXml() is true, except names starting with
        // "xmlns". Otherwise attributes are passed over and only the text is kept.
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        // Runs only after every attribute has been consumed. The text is stored as the raw string,
        // with no date parsing in this adapter.
        `object`.bday = reader.nextTextContent()
      }
    }

    // Uses the same attribute rule and text read as the bday binder, and differs only in the
    // holder field it writes. The other plain-text binders below follow this pattern.
    childElementBinders["cardExpiryDate"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.cardExpiryDate = reader.nextTextContent()
      }
    }

    childElementBinders["cardHoldersName"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.cardHoldersName = reader.nextTextContent()
      }
    }

    childElementBinders["cardType"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.cardType = reader.nextTextContent()
      }
    }

    childElementBinders["civilStat"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.civilStat = reader.nextTextContent()
      }
    }

    childElementBinders["creditCardNo"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.creditCardNo = reader.nextTextContent()
      }
    }

    childElementBinders["dateHired"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.dateHired = reader.nextTextContent()
      }
    }

    childElementBinders["department"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.department = reader.nextTextContent()
      }
    }

    // Registered under the singular tag "document", which matches the name toXml gives each list
    // item. A <documentList> child would find no binder here.
    childElementBinders["document"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        // Creating the list lazily keeps documentList null when there is no document child,
        // matching the case in which toXml writes nothing.
        if (`object`.documentList == null) {
          `object`.documentList = ArrayList()
        }
        // Appending keeps documents in their XML order. This binder has no attribute loop, so the
        // element's attributes and content reach the CcDocumentReview adapter. The non-null cast
        // means a null result from that adapter would throw here.
        `object`.documentList!!.add(xml.getTypeAdapter(CcDocumentReview::class.java).fromXml(reader, xml) as CcDocumentReview)
      }
    }

    childElementBinders["email"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.email = reader.nextTextContent()
      }
    }

    childElementBinders["employerName"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.employerName = reader.nextTextContent()
      }
    }

    childElementBinders["gender"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.gender = reader.nextTextContent()
      }
    }

    childElementBinders["gsisNo"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.gsisNo = reader.nextTextContent()
      }
    }

    childElementBinders["homeNo"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.homeNo = reader.nextTextContent()
      }
    }

    childElementBinders["lastName"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.lastName = reader.nextTextContent()
      }
    }

    childElementBinders["mobileNo"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.mobileNo = reader.nextTextContent()
      }
    }

    childElementBinders["nationality"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.nationality = reader.nextTextContent()
      }
    }

    childElementBinders["natureOfBus"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.natureOfBus = reader.nextTextContent()
      }
    }

    childElementBinders["officeAdd"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        // No attribute loop here: the address element's attributes and children go to the
        // CcAddressReview adapter. The nullable cast stores that adapter's result as it is, and a
        // second <officeAdd> replaces the first.
        `object`.officeAdd = xml.getTypeAdapter(CcAddressReview::class.java).fromXml(reader, xml) as CcAddressReview?
      }
    }

    childElementBinders["officeNo"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.officeNo = reader.nextTextContent()
      }
    }

    childElementBinders["officeNoExt"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.officeNoExt = reader.nextTextContent()
      }
    }

    childElementBinders["permanentAdd"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        // Uses the same delegation as officeAdd, writing into permanentAdd.
        `object`.permanentAdd = xml.getTypeAdapter(CcAddressReview::class.java).fromXml(reader, xml) as CcAddressReview?
      }
    }

    childElementBinders["placeOfBirth"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.placeOfBirth = reader.nextTextContent()
      }
    }

    childElementBinders["presentAdd"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        // Uses the same delegation as officeAdd, writing into presentAdd.
        `object`.presentAdd = xml.getTypeAdapter(CcAddressReview::class.java).fromXml(reader, xml) as CcAddressReview?
      }
    }

    childElementBinders["remarks"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.remarks = reader.nextTextContent()
      }
    }

    childElementBinders["sourceOfFunds"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.sourceOfFunds = reader.nextTextContent()
      }
    }

    childElementBinders["sourceOfFundsCountry"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.sourceOfFundsCountry = reader.nextTextContent()
      }
    }

    childElementBinders["sourceOfFundsOthers"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `object`.sourceOfFundsOthers = reader.nextTextContent()
      }
    }

    childElementBinders["tin"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if(xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        // The value is kept as a string like every other text field, so leading zeros in the
        // element's text survive.
        `object`.tin = reader.nextTextContent()
      }
    }

  }

}
