/*
 * Converts CodeTable objects to and from XML with the TikXml streaming reader and writer. toXml
 * opens one element, named codeTable unless the caller supplies a name, and writes codename,
 * codevalue and desc1 as child text elements, leaving out any that are null. fromXml first skips
 * or rejects the element's attributes, then walks its children and looks each tag up in
 * childElementBinders. The matching binder copies that child's text into a ValueHolder, and the
 * holder's three fields are finally passed to the CodeTable constructor. The binder map is filled
 * once in init and is only read after that.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * childElementBinders is keyed by the exact tag name, so a child whose tag has no entry is treated
 * as unread XML in fromXml.
 */
open class `CodeTable$$TypeAdapter` : TypeAdapter<CodeTable> {
  /* This is the Map where all ChildElementBinder are stored */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: CodeTable?, elementName: String?) {
    // A null value writes nothing at all, not even an empty element, so the enclosing output
    // simply has no child for it.
    if (value == null) {
      return
    }

    // Open the Tag
    if (elementName == null) {
      // A parent adapter can pass its own tag name, and null falls back to codeTable; fromXml
      // never checks the tag name, so either name reads back the same way.
      writer.beginElement("codeTable")
    } else {
      writer.beginElement(elementName)
    }

    // Write codename as xmlElement
    if (value.codename != null) {
      writer.beginElement("codename")
      if (value.codename != null) {
        writer.textContent(value.codename)
      }
      writer.endElement()
    }

    // Write codevalue as xmlElement
    if (value.codevalue != null) {
      writer.beginElement("codevalue")
      if (value.codevalue != null) {
        writer.textContent(value.codevalue)
      }
      writer.endElement()
    }

    // Write desc1 as xmlElement
    if (value.desc1 != null) {
      writer.beginElement("desc1")
      if (value.desc1 != null) {
        writer.textContent(value.desc1)
      }
      writer.endElement()
    }

    // Close the Tag
    writer.endElement()
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): CodeTable {
    val valueHolder = ValueHolder()

    // Read attributes
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Attributes whose names start with xmlns are always let through. Any other attribute throws
      // only when tikXml.exceptionOnUnreadXml() is true; otherwise it is skipped.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
            ("Could not map the xml attribute with the name '"
                + attributeName
                + "' at path "
                + reader.path
                + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
      }

      // skip value
      reader.skipAttributeValue()
    }

    // Read nested xml elements and text
    while (true) {
      // Each pass handles one child element or one run of text. The loop ends when the reader
      // reports neither, which is the end of the current element, and closing that element is left
      // to the caller.
      if (reader.hasElement()) {
        // The order beginElement, nextElementName, binder, endElement follows the reader's
        // position. The binder sees the child's attributes and text, and endElement then consumes
        // the child's closing tag.
        reader.beginElement()
        val tagName = reader.nextElementName()
        val binder = childElementBinders.get(tagName)
        if (binder != null) {
          binder.fromXml(reader, tikXml, valueHolder)
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException(
                ("Could not map the xml element with the tag name <"
                    + tagName
                    + "> at path '"
                    + reader.path
                    + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
          } else {
            // skipRemainingElement consumes the unknown child through its closing tag, so no
            // endElement call follows on this branch.
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        // Text directly inside this element, outside any child, has no field to receive it. It is
        // an error only when exceptionOnUnreadXml() is true; otherwise it is skipped.
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException(
              ("Could not map the xml element's text content at path '"
                  + reader.path
                  + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }
    // All three fields are required. If codename, codevalue or desc1 never appeared, the !! throws
    // NullPointerException rather than building a partial CodeTable. If a tag appears twice, the
    // later text wins, because each binder overwrites its field.
    return CodeTable(
        codename = valueHolder.codename!!,
        codevalue = valueHolder.codevalue!!,
        desc1 = valueHolder.desc1!!
    )
  }

  /**
   * Scratch object created fresh for each fromXml call. It collects the children in whatever order
   * they arrive before the immutable CodeTable is built.
   */
  class ValueHolder {
    var codename: String? = null

    var codevalue: String? = null

    var desc1: String? = null
  }

  /**
   * Each binder skips or rejects the child's attributes, then reads the text with nextTextContent;
   * the outer loop's endElement then closes the child.
   */
  init {
    // creating Map entry for codename
    childElementBinders.put("codename", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException(("Unread attribute '"
                + attributeName
                + "' at path "
                + reader.path))
          }

          // skip value
          reader.skipAttributeValue()
        }
        value.codename = reader.nextTextContent()
      }
    })

    // creating Map entry for codevalue
    childElementBinders.put("codevalue", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException(("Unread attribute '"
                + attributeName
                + "' at path "
                + reader.path))
          }

          // skip value
          reader.skipAttributeValue()
        }
        value.codevalue = reader.nextTextContent()
      }
    })

    // creating Map entry for desc1
    childElementBinders.put("desc1", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException(("Unread attribute '"
                + attributeName
                + "' at path "
                + reader.path))
          }

          // skip value
          reader.skipAttributeValue()
        }
        value.desc1 = reader.nextTextContent()
      }
    })
  }
}
