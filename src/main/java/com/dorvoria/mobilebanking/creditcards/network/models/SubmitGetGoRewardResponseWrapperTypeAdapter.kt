/*
 * Reads and writes the submitGetGoRewardResponse element, whose return child holds the reward
 * result. fromXml scans the element's content, sends a return child to the adapter TikXml has for
 * SubmitGetGoRewardResponseData, and wraps the parsed data. toXml opens the response element,
 * declares the ns0 prefix, and writes the data under the name return. The parse never checks the
 * name of the element it is positioned in, so the caller decides which element is read.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitGetGoRewardResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitGetGoRewardResponseWrapper> {

  /**
   * Single entry keyed by return; the data adapter's toXml also uses return as its default root
   * name.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  init {
    childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {

      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // The data adapter consumes the return element's attributes and children and stops at its
        // end, leaving the closing tag to endElement in the loop. A second return child replaces
        // the first.
        value.data = tikXml.getTypeAdapter(SubmitGetGoRewardResponseData::class.java)
            .fromXml(reader, tikXml)
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader,tikXml: TikXmlConfig): SubmitGetGoRewardResponseWrapper {
    val value = ValueHolder()

    while(reader.hasAttribute()) {
      val nextAttribute = reader.nextAttributeName()
      // Same attribute rule: xmlns passes, and others throw only when tikXml.exceptionOnUnreadXml() is true.
      if(tikXml.exceptionOnUnreadXml() && !nextAttribute.startsWith("xmlns")) {
        throw IOException(
          "Could not map the xml attribute with the name '" + nextAttribute + "' at path " + reader
              .path
              + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }

    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val childElementBinder = childElementBinders[elementName]

        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, value)
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException(
                "Could not map the xml element with the tag name <" + elementName +
                    "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? "
                    +
                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException(
              "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you "
                  +
                  "annotated such a field in your java class to map the xml element's text content? Otherwise you can turn " +
                  "this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipTextContent()
      } else {
        break
      }
    }

    // With no return child, the wrapper's data is null.
    return SubmitGetGoRewardResponseWrapper(value.data)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig,
    wrapper: SubmitGetGoRewardResponseWrapper?, name: String?) {
    if (wrapper == null) return

    if (name == null) {
      // The default name uses the ns0 prefix, which the namespace call below declares on this same
      // element.
      writer.beginElement("ns0:submitGetGoRewardResponse")
    } else {
      writer.beginElement(name)
    }

    writer.namespace("ns0", "http://dorvoria.com.ph/")

    // Data is written under the fixed name return, the key this adapter's fromXml looks up, so the
    // output can be read back.
    if (wrapper.data != null) {
      tikXml.getTypeAdapter(SubmitGetGoRewardResponseData::class.java)
          .toXml(writer, tikXml, wrapper.data, "return")
    }

    writer.endElement()
  }

  // Collects parsed child values until the wrapper is built
  private class ValueHolder {

    /**
     * Null until a return child is parsed.
     */
    internal var data: SubmitGetGoRewardResponseData? = null
  }
}
