/*
 * Converts ApplyCCUploadDocumentEnvelopRequestBody to and from XML with TikXml. toXml opens an
 * element, "soapenv:Body" unless the caller gives a name, and hands the data child to the adapter
 * TikXml holds for ApplyCCUploadDocumentEnvelopRequestData under the tag "aub:uploadCCDocument".
 * fromXml first consumes attributes, then walks the children, finds each tag's binder in
 * childElementBinders (filled in init) and lets it write into a ValueHolder, from which the body
 * is built at the end. Unmatched attributes other than xmlns ones, unknown tags and stray text
 * throw when exceptionOnUnreadXml is true and are skipped otherwise.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

open class `ApplyCCUploadDocumentEnvelopRequestBody$$TypeAdapter` :
    TypeAdapter<ApplyCCUploadDocumentEnvelopRequestBody> {
  /**
   * Maps a child tag name to the binder that reads it; init registers only "aub:uploadCCDocument",
   * and lookups match the full prefixed name exactly.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun toXml(
      writer: XmlWriter?,
      tikXml: TikXmlConfig?,
      value: ApplyCCUploadDocumentEnvelopRequestBody?,
      elementName: String?
  ) {
    // A null body writes nothing, not even an empty element.
    if (value == null) {
      return
    }
    if (elementName == null) {
      writer!!.beginElement("soapenv:Body")
    } else {
      writer!!.beginElement(elementName)
    }


    // With data null, the body element is closed with no children.
    if (value.data != null) {
      tikXml!!.getTypeAdapter(ApplyCCUploadDocumentEnvelopRequestData::class.java)
        .toXml(writer, tikXml, value.data, "aub:uploadCCDocument")
    }
    writer.endElement()
  }

  @Throws(IOException::class)
  override fun fromXml(
      reader: XmlReader?,
      tikXml: TikXmlConfig?
  ): ApplyCCUploadDocumentEnvelopRequestBody {
    val valueHolder = ValueHolder()

    //Consume all attributes.
    while (reader!!.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Attributes starting with "xmlns" are always let through. Any other attribute throws when
      // tikXml.exceptionOnUnreadXml() is true and is skipped otherwise.
      if (tikXml!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' " +
            "at path " + reader.path + " to java class. Have you annotated such a " +
            "field in your java class to map this xml attribute? " +
            "Otherwise you can turn this error message off with " +
            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }


    // Each pass handles one child element or one run of text; the loop stops when the reader
    // reports neither.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val childElementName = reader.nextElementName()
        val childElementBinder = childElementBinders[childElementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, valueHolder)
          // Closes the child opened by beginElement before the lookup, after the binder has read
          // its contents.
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
            // Skipping the whole unknown child keeps the loop aligned on the next sibling.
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
    // Data stays null when no "aub:uploadCCDocument" child was read; if that child appears twice,
    // the later one wins.
    return ApplyCCUploadDocumentEnvelopRequestBody(data = valueHolder.data)
  }
  
  /**
   * Mutable scratch space for the binders, since the result object is built only once all children
   * are read.
   */
  class ValueHolder {
    var data: ApplyCCUploadDocumentEnvelopRequestData? = null
  }

  init {
     childElementBinders["aub:uploadCCDocument"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder) {
        value.data =
          tikXml!!.getTypeAdapter(ApplyCCUploadDocumentEnvelopRequestData::class.java).fromXml(reader, tikXml)
      }
    }
  }
}
