package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * TikXml TypeAdapter for CustomerInfo. Child elements are matched by tag name through
 * childElementBinders, and non-null fields are written back as child elements. documentList items
 * travel as repeated bare "document" elements with no wrapper element.
 */
class `CustomerInfo$$TypeAdapter` : TypeAdapter<CustomerInfo> {
  /**
   * Keys are exact XML tag names, filled once in init. A child whose tag is not a key goes to the
   * unmapped branch in fromXml, so adding a field without a key here means it is never read.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, xml: TikXmlConfig): CustomerInfo {
    // Children may arrive in any order, so values collect in this mutable holder. CustomerInfo,
    // whose fields are all val, is built only once the loop ends. A fresh holder per call keeps
    // parse state out of the shared binders.
    val holder = ValueHolder()
    // Attributes on the customer element itself are never mapped to a field. A name starting with
    // "xmlns" passes even when xml.a() is true. Any other name throws under that condition and is
    // passed over otherwise.
    while (reader.g()) {
      val attributeName = reader.o()
      if(xml.a() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.U()
    }
    // This loop leaves only through the return in the else branch. Each pass handles one child
    // element or one run of text content.
    while(true) {
      when {
        reader.h() -> {
          reader.a()
          var childTagName = reader.p()
          // A scalar tag that repeats overwrites the earlier value, so the last one wins. A
          // repeated "document" adds one list entry each time. A "documentList" tag has no key and
          // counts as unmapped.
          val binder = childElementBinders[childTagName]
          if(binder != null) {
            binder.fromXml(reader, xml, holder)
            reader.d()
          } else if (xml.a()) {
            throw IOException("Could not map the xml element with the tag name <" + childTagName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.g0()
          }
        }
        // Text placed directly inside the customer element, outside any child, is never stored in
        // any field.
        reader.j() -> {
          if(xml.a()) {
            throw IOException("Could not map the xml element's text content at path '"+reader.N0()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.s0()
          }
        }
        else -> {
          // Fields with no matching element stay null. documentList is null, not an empty list,
          // when no "document" element was seen.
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
   * A null value writes nothing at all, not even an empty element. Fields are written in the same
   * order as the CustomerInfo constructor. fromXml does not depend on that order.
   */
  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, xml: TikXmlConfig, value: CustomerInfo?, elementName: String?) {
    // Begin writing complex object
    if (value != null) {
      // A parent adapter can pass its own tag name here. Only a null name falls back to
      // "customerInfo".
      if(elementName == null) {
        writer.b("customerInfo")
      } else {
        writer.b(elementName)
      }
      // Writing element bday
      if (value.bday != null) {
        writer.b("bday")
        if (value.bday != null) {writer.o(value.bday)}
        writer.d()
      }

      // Writing element cardExpiryDate
      if (value.cardExpiryDate != null) {
        writer.b("cardExpiryDate")
        if (value.cardExpiryDate != null) {writer.o(value.cardExpiryDate)}
        writer.d()
      }

      // Writing element cardHoldersName
      if (value.cardHoldersName != null) {
        writer.b("cardHoldersName")
        if (value.cardHoldersName != null) {writer.o(value.cardHoldersName)}
        writer.d()
      }

      // Writing element cardType
      if (value.cardType != null) {
        writer.b("cardType")
        if (value.cardType != null) {writer.o(value.cardType)}
        writer.d()
      }

      // Writing element civilStat
      if (value.civilStat != null) {
        writer.b("civilStat")
        if (value.civilStat != null) {writer.o(value.civilStat)}
        writer.d()
      }

      // Writing element creditCardNo
      if (value.creditCardNo != null) {
        writer.b("creditCardNo")
        if (value.creditCardNo != null) {writer.o(value.creditCardNo)}
        writer.d()
      }

      // Writing element dateHired
      if (value.dateHired != null) {
        writer.b("dateHired")
        if (value.dateHired != null) {writer.o(value.dateHired)}
        writer.d()
      }

      // Writing element department
      if (value.department != null) {
        writer.b("department")
        if (value.department != null) {writer.o(value.department)}
        writer.d()
      }

      // Writing element documentList
      if (value.documentList != null) {
        // Each item is written as a sibling "document" element directly under the customer
        // element, matching the "document" binder on read. Two items become two "document"
        // elements and read back as a two-item list in the same order. An empty list writes
        // nothing and so reads back as null.
        val list = value.documentList
        val length = list!!.size
        for (item in 0 until length) {
          val item1 = list[item]
          xml.b(CcDocumentReview::class.java).toXml(writer, xml, item1, "document")
        }
      }

      // Writing element email
      if (value.email != null) {
        writer.b("email")
        if (value.email != null) {writer.o(value.email)}
        writer.d()
      }

      // Writing element employerName
      if (value.employerName != null) {
        writer.b("employerName")
        if (value.employerName != null) {writer.o(value.employerName)}
        writer.d()
      }

      // Writing element gender
      if (value.gender != null) {
        writer.b("gender")
        if (value.gender != null) {writer.o(value.gender)}
        writer.d()
      }

      // Writing element gsisNo
      if (value.gsisNo != null) {
        writer.b("gsisNo")
        if (value.gsisNo != null) {writer.o(value.gsisNo)}
        writer.d()
      }

      // Writing element homeNo
      if (value.homeNo != null) {
        writer.b("homeNo")
        if (value.homeNo != null) {writer.o(value.homeNo)}
        writer.d()
      }

      // Writing element lastName
      if (value.lastName != null) {
        writer.b("lastName")
        if (value.lastName != null) {writer.o(value.lastName)}
        writer.d()
      }

      // Writing element mobileNo
      if (value.mobileNo != null) {
        writer.b("mobileNo")
        if (value.mobileNo != null) {writer.o(value.mobileNo)}
        writer.d()
      }

      // Writing element nationality
      if (value.nationality != null) {
        writer.b("nationality")
        if (value.nationality != null) {writer.o(value.nationality)}
        writer.d()
      }

      // Writing element natureOfBus
      if (value.natureOfBus != null) {
        writer.b("natureOfBus")
        if (value.natureOfBus != null) {writer.o(value.natureOfBus)}
        writer.d()
      }

      // Writing element officeAdd
      if (value.officeAdd != null) {
        // The three address fields share one type and are told apart only by the element name
        // passed here. These names must stay equal to the binder keys "officeAdd", "permanentAdd"
        // and "presentAdd".
        xml.b(CcAddressReview::class.java).toXml(writer, xml, value.officeAdd, "officeAdd")
      }

      // Writing element officeNo
      if (value.officeNo != null) {
        writer.b("officeNo")
        if (value.officeNo != null) {writer.o(value.officeNo)}
        writer.d()
      }

      // Writing element officeNoExt
      if (value.officeNoExt != null) {
        writer.b("officeNoExt")
        if (value.officeNoExt != null) {writer.o(value.officeNoExt)}
        writer.d()
      }

      // Writing element permanentAdd
      if (value.permanentAdd != null) {
        xml.b(CcAddressReview::class.java).toXml(writer, xml, value.permanentAdd, "permanentAdd")
      }

      // Writing element placeOfBirth
      if (value.placeOfBirth != null) {
        writer.b("placeOfBirth")
        if (value.placeOfBirth != null) {writer.o(value.placeOfBirth)}
        writer.d()
      }

      // Writing element presentAdd
      if (value.presentAdd != null) {
        xml.b(CcAddressReview::class.java).toXml(writer, xml, value.presentAdd, "presentAdd")
      }

      // Writing element remarks
      if (value.remarks != null) {
        writer.b("remarks")
        if (value.remarks != null) {writer.o(value.remarks)}
        writer.d()
      }

      // Writing element sourceOfFunds
      if (value.sourceOfFunds != null) {
        writer.b("sourceOfFunds")
        if (value.sourceOfFunds != null) {writer.o(value.sourceOfFunds)}
        writer.d()
      }

      // Writing element sourceOfFundsCountry
      if (value.sourceOfFundsCountry != null) {
        writer.b("sourceOfFundsCountry")
        if (value.sourceOfFundsCountry != null) {writer.o(value.sourceOfFundsCountry)}
        writer.d()
      }

      // Writing element sourceOfFundsOthers
      if (value.sourceOfFundsOthers != null) {
        writer.b("sourceOfFundsOthers")
        if (value.sourceOfFundsOthers != null) {writer.o(value.sourceOfFundsOthers)}
        writer.d()
      }

      // Writing element tin
      if (value.tin != null) {
        writer.b("tin")
        if (value.tin != null) {writer.o(value.tin)}
        writer.d()
      }

      // Pairs with the writer.b call that took the outer element name. Every field block has to
      // stay between the two.
      writer.d()
    }
  }

  /**
   * Mutable mirror of CustomerInfo, used only while one fromXml call runs. Every field starts
   * null, which is why absent elements end up null.
   */
  private class ValueHolder {
    internal var bday: String? = null

    internal var cardExpiryDate: String? = null

    internal var cardHoldersName: String? = null

    internal var cardType: String? = null

    internal var civilStat: String? = null

    internal var creditCardNo: String? = null

    internal var dateHired: String? = null

    internal var department: String? = null

    /**
     * A MutableList, so the "document" binder can append to it. It stays null until the first
     * "document" element arrives.
     */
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
   * One binder per tag. Every key matches its field name except "document", which feeds
   * documentList. A new field needs a key here, a ValueHolder var, a constructor argument in
   * fromXml and a write block in toXml, or it is lost on read or write.
   */
  init {
    childElementBinders["bday"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        // The only caller is fromXml above, which always passes its ValueHolder, because
        // childElementBinders is private. Any other argument would fail this cast with a
        // ClassCastException.
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        // Plain-text fields accept no attributes when xml.a() is true, except names starting with
        // "xmlns". Otherwise attributes are passed over and only the text is kept.
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        // A repeated "bday" element replaces the value read earlier. The same holds for every
        // plain-text field below.
        `object`.bday = reader.s()
      }
    }

    childElementBinders["cardExpiryDate"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.cardExpiryDate = reader.s()
      }
    }

    childElementBinders["cardHoldersName"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.cardHoldersName = reader.s()
      }
    }

    childElementBinders["cardType"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.cardType = reader.s()
      }
    }

    childElementBinders["civilStat"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.civilStat = reader.s()
      }
    }

    childElementBinders["creditCardNo"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.creditCardNo = reader.s()
      }
    }

    childElementBinders["dateHired"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.dateHired = reader.s()
      }
    }

    childElementBinders["department"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.department = reader.s()
      }
    }

    childElementBinders["document"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        // The list is created lazily, so a response without "document" elements keeps documentList
        // null rather than empty.
        if (`object`.documentList == null) {
          `object`.documentList = ArrayList()
        }
        // Items are appended in the order they appear. There is no attribute loop here, because
        // the CcDocumentReview adapter handles the element's attributes and children. The non-null
        // cast throws instead of adding a null entry.
        `object`.documentList!!.add(xml.b(CcDocumentReview::class.java).fromXml(reader, xml) as CcDocumentReview)
      }
    }

    childElementBinders["email"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.email = reader.s()
      }
    }

    childElementBinders["employerName"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.employerName = reader.s()
      }
    }

    childElementBinders["gender"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.gender = reader.s()
      }
    }

    childElementBinders["gsisNo"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.gsisNo = reader.s()
      }
    }

    childElementBinders["homeNo"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.homeNo = reader.s()
      }
    }

    childElementBinders["lastName"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.lastName = reader.s()
      }
    }

    childElementBinders["mobileNo"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.mobileNo = reader.s()
      }
    }

    childElementBinders["nationality"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.nationality = reader.s()
      }
    }

    childElementBinders["natureOfBus"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.natureOfBus = reader.s()
      }
    }

    childElementBinders["officeAdd"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        // The address element's attributes and children are left to the CcAddressReview adapter,
        // so no attribute loop appears here. The cast is to a nullable type, so a null result just
        // leaves officeAdd null. A repeated "officeAdd" replaces the earlier one.
        `object`.officeAdd = xml.b(CcAddressReview::class.java).fromXml(reader, xml) as CcAddressReview?
      }
    }

    childElementBinders["officeNo"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.officeNo = reader.s()
      }
    }

    childElementBinders["officeNoExt"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.officeNoExt = reader.s()
      }
    }

    childElementBinders["permanentAdd"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        // Same handling as officeAdd: the nested adapter reads the whole element, and a null
        // result leaves permanentAdd null.
        `object`.permanentAdd = xml.b(CcAddressReview::class.java).fromXml(reader, xml) as CcAddressReview?
      }
    }

    childElementBinders["placeOfBirth"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.placeOfBirth = reader.s()
      }
    }

    childElementBinders["presentAdd"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        // Same handling as officeAdd: the nested adapter reads the whole element, and a null
        // result leaves presentAdd null.
        `object`.presentAdd = xml.b(CcAddressReview::class.java).fromXml(reader, xml) as CcAddressReview?
      }
    }

    childElementBinders["remarks"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.remarks = reader.s()
      }
    }

    childElementBinders["sourceOfFunds"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.sourceOfFunds = reader.s()
      }
    }

    childElementBinders["sourceOfFundsCountry"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.sourceOfFundsCountry = reader.s()
      }
    }

    childElementBinders["sourceOfFundsOthers"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.sourceOfFundsOthers = reader.s()
      }
    }

    childElementBinders["tin"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: Any) {
        fromXml(reader, xml, value as ValueHolder)
      }

      @Throws(IOException::class)
      private fun fromXml(reader: XmlReader, xml: TikXmlConfig, `object`: ValueHolder) {
        while (reader.g()) {
          val attributeName = reader.o()
          if(xml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        `object`.tin = reader.s()
      }
    }

  }

}
