package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * The default element name "aub:uploadCCDocument" must match the name the body adapter writes and
 * looks up.
 */
open class `ApplyCCUploadDocumentEnvelopRequestData$$TypeAdapter` :
    TypeAdapter<ApplyCCUploadDocumentEnvelopRequestData> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun toXml(
      writer: XmlWriter?,
      tikXml: TikXmlConfig?,
      value: ApplyCCUploadDocumentEnvelopRequestData?,
      elementName: String?
  ) {
    if (value == null) {
      return
    }
    if (elementName == null) {
      writer!!.b("aub:uploadCCDocument")
    } else {
      writer!!.b(elementName)
    }


    // Children are always written in the order appRefNo, idType, files, whatever order the fields
    // were set in.
    if (value.appRefNo != null) {
      writer.b("appRefNo")
      if (value.appRefNo != null) {
        writer.o(value.appRefNo as String)
      }
      writer.d()
    }
    if (value.idType != null) {
      writer.b("idType")
      if (value.idType != null) {
        writer.o(value.idType as String)
      }
      writer.d()
    }
    // The image data goes out under the tag "files", not under the property name. The "files"
    // binder in init reads it back into imageBitmapAsString.
    if (value.imageBitmapAsString != null) {
      writer.b("files")
      if (value.imageBitmapAsString != null) {
        writer.o(value.imageBitmapAsString as String)
      }
      writer.d()
    }
    writer.d()
  }

  @Throws(IOException::class)
  override fun fromXml(
      reader: XmlReader?,
      tikXml: TikXmlConfig?
  ): ApplyCCUploadDocumentEnvelopRequestData {
    val valueHolder = ValueHolder()

    //Consume all attributes.
    while (reader!!.g()) {
      val attributeName = reader.o()
      // As in the body adapter, "xmlns" attributes always pass. Other attributes throw when
      // tikXml.a() is true and are skipped otherwise.
      if (tikXml!!.a() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' " +
            "at path " + reader.N0() + " to java class. Have you annotated such a " +
            "field in your java class to map this xml attribute? " +
            "Otherwise you can turn this error message off with " +
            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.U()
    }


    while (true) {
      if (reader.h()) {
        reader.a()
        val childElementName = reader.p()
        // Keys are the XML tag names ("appRefNo", "idType", "files"), not the property names.
        val childElementBinder = childElementBinders[childElementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, valueHolder)
          reader.d()
        } else {
          if (tikXml!!.a()) {
            throw IOException(
                "Could not map the xml element with the tag name <" + childElementName + "> " +
                    "at path '" + reader.N0() + "' to java class. " +
                    "Have you annotated such a field in your java class to map this xml attribute? " +
                    "Otherwise you can turn this error message off with " +
                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.g0()
          }
        }
      } else if (reader.j()) {
        if (tikXml!!.a()) {
          throw IOException(
              "Could not map the xml element's text content at path '" + reader.N0() + " " +
                  "to java class. Have you annotated such a field in your java class to map the " +
                  "xml element's text content? " +
                  "Otherwise you can turn this error message off with " +
                  "TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.s0()
        }
      } else {
        // Any child that never appeared stays null in the result.
        break
      }
    }
    return ApplyCCUploadDocumentEnvelopRequestData(
        appRefNo = valueHolder.appRefNo,
        idType = valueHolder.idType,
        imageBitmapAsString = valueHolder.imageBitmapAsString
    )
  }

  class ValueHolder {
    var appRefNo: String? = null
    var idType: String? = null
    var imageBitmapAsString: String? = null
  }

  init {
    childElementBinders["appRefNo"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder) {
        // Attributes on these leaf elements follow the same rule as on the parent. A repeated
        // element overwrites the earlier value.
        while (reader!!.g()) {
          val attributeName = reader.o()
          if (tikXml!!.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        value.appRefNo = reader.s()
      }
    }
    childElementBinders["idType"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder) {
        while (reader!!.g()) {
          val attributeName = reader.o()
          if (tikXml!!.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        value.idType = reader.s()
      }
    }
    childElementBinders["files"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder) {
        while (reader!!.g()) {
          val attributeName = reader.o()
          if (tikXml!!.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
          }
          reader.U()
        }
        value.imageBitmapAsString = reader.s()
      }
    }
  }
}
