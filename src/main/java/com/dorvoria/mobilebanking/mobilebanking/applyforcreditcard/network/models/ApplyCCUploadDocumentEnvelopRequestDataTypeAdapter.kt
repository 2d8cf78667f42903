/*
 * Converts ApplyCCUploadDocumentEnvelopRequestData to and from TikXml elements. toXml writes an
 * element, by default "aub:uploadCCDocument", with one child per non-null field: appRefNo, idType
 * and, for imageBitmapAsString, "files". fromXml drops or rejects attributes, then loops over the
 * children and hands each tag to the binder that init registered for it in childElementBinders.
 * Each binder stores its text in a ValueHolder, and the data object is built from that holder at
 * the end. Unread attributes, tags and text throw only when exceptionOnUnreadXml is true.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

open class `ApplyCCUploadDocumentEnvelopRequestData$$TypeAdapter` :
    TypeAdapter<ApplyCCUploadDocumentEnvelopRequestData> {
  /**
   * The keys are the three child tag names registered in init; any other tag takes the unread path
   * in fromXml.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun toXml(
      writer: XmlWriter?,
      tikXml: TikXmlConfig?,
      value: ApplyCCUploadDocumentEnvelopRequestData?,
      elementName: String?
  ) {
    // A null value produces no element at all.
    if (value == null) {
      return
    }
    // This is the same tag the body adapter passes and binds, so both call paths yield the element
    // it reads back.
    if (elementName == null) {
      writer!!.beginElement("aub:uploadCCDocument")
    } else {
      writer!!.beginElement(elementName)
    }


    // Null fields are left out rather than written empty; for example, appRefNo "R1", idType "P"
    // and a null image give
    // <aub:uploadCCDocument><appRefNo>R1</appRefNo><idType>P</idType></aub:uploadCCDocument>.
    if (value.appRefNo != null) {
      writer.beginElement("appRefNo")
      if (value.appRefNo != null) {
        writer.textContent(value.appRefNo as String)
      }
      writer.endElement()
    }
    if (value.idType != null) {
      writer.beginElement("idType")
      if (value.idType != null) {
        writer.textContent(value.idType as String)
      }
      writer.endElement()
    }
    if (value.imageBitmapAsString != null) {
      // The image text is written under the tag "files", not under its property name; the "files"
      // binder maps it back.
      writer.beginElement("files")
      if (value.imageBitmapAsString != null) {
        writer.textContent(value.imageBitmapAsString as String)
      }
      writer.endElement()
    }
    // Closes the element opened by beginElement at the top of this method.
    writer.endElement()
  }

  @Throws(IOException::class)
  override fun fromXml(
      reader: XmlReader?,
      tikXml: TikXmlConfig?
  ): ApplyCCUploadDocumentEnvelopRequestData {
    // Collects child text as it arrives; fields whose tags never appear stay null in the result.
    val valueHolder = ValueHolder()

    //Consume all attributes.
    while (reader!!.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // As in the body adapter, "xmlns" attributes always pass. Other attributes throw when
      // tikXml.exceptionOnUnreadXml() is true and are skipped otherwise.
      if (tikXml!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' " +
            "at path " + reader.path + " to java class. Have you annotated such a " +
            "field in your java class to map this xml attribute? " +
            "Otherwise you can turn this error message off with " +
            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }


    // Each pass handles one child element or one run of text and the loop ends when the reader
    // shows neither.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val childElementName = reader.nextElementName()
        val childElementBinder = childElementBinders[childElementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, valueHolder)
          // Closes the child after its binder has read the text.
          reader.endElement()
        } else {
          if (tikXml!!.exceptionOnUnreadXml()) {
            throw IOException(
                "Could not map the xml element with the tag name <" + childElementName + "> " +
                    "at path '" + reader.path + "' to java class. " +
                    "Have you annotated such a field in your java class to map this xml attribute? " +
                    "Otherwise you can turn this error message off with " +
                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // Skips the unknown child entirely so the next pass starts at the following sibling.
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        if (tikXml!!.exceptionOnUnreadXml()) {
          throw IOException(
              "Could not map the xml element's text content at path '" + reader.path + " " +
                  "to java class. Have you annotated such a field in your java class to map the " +
                  "xml element's text content? " +
                  "Otherwise you can turn this error message off with " +
                  "TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }
    // If a tag is repeated in the input, the last value read is kept, since each binder overwrites
    // its holder field.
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
    // Each binder first drains the child's attributes under the same xmlns rule as fromXml, then
    // reads the element's text as the value.
    childElementBinders["appRefNo"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder) {
        while (reader!!.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        value.appRefNo = reader.nextTextContent()
      }
    }
    childElementBinders["idType"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder) {
        while (reader!!.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        value.idType = reader.nextTextContent()
      }
    }
    childElementBinders["files"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder) {
        while (reader!!.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        // Reads the "files" text into imageBitmapAsString, the reverse of the name change in
        // toXml.
        value.imageBitmapAsString = reader.nextTextContent()
      }
    }
  }
}
