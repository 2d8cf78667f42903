/*
 * Reads and writes the SOAP envelope that carries the reward response, handing the S:Body child to
 * whichever adapter TikXml has registered for SubmitGetGoRewardResponseBody. fromXml collects that
 * body in a ValueHolder through its single binder, skips or rejects any other content, and then
 * builds the envelope. toXml opens the envelope element, declares the S prefix on it, and
 * delegates the body under the name S:Body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitGetGoRewardResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitGetGoRewardResponseEnvelope> {

  /**
   * Holds one entry, keyed by the exact string S:Body. The lookup is an exact match on the name
   * the reader returns, so a body under any other prefix takes the unmapped branch.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  init {
    childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {

      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // Parsing goes to what tikXml.getTypeAdapter returns for the body type. A second S:Body replaces the
        // first.
        value.body = tikXml.getTypeAdapter(SubmitGetGoRewardResponseBody::class.java)
            .fromXml(reader, tikXml)
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader,tikXml: TikXmlConfig): SubmitGetGoRewardResponseEnvelope {
    val value = ValueHolder()

    // Same attribute rule: xmlns passes, and others throw only when tikXml.exceptionOnUnreadXml() is true.
    while(reader.hasAttribute()) {
      val nextAttribute = reader.nextAttributeName()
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

        // After the body adapter returns, endElement here closes the S:Body tag that was opened
        // just above.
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

    // If no S:Body was found, the envelope carries a null body.
    return SubmitGetGoRewardResponseEnvelope(value.body)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig,
    envelope: SubmitGetGoRewardResponseEnvelope?,
    name: String?) {
    // A null envelope produces no output.
    if (envelope == null) return

    if (name == null) {
      // The default root name carries the S prefix that the namespace call below binds.
      writer.beginElement("S:Envelope")
    } else {
      writer.beginElement(name)
    }

    // Called right after beginElement so the declaration lands on the envelope element itself,
    // before any child is opened.
    writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

    // A null body leaves an envelope holding only the namespace declaration.
    if (envelope.body != null) {
      tikXml.getTypeAdapter(SubmitGetGoRewardResponseBody::class.java)
          .toXml(writer, tikXml, envelope.body, "S:Body")
    }

    writer.endElement()
  }

  // Collects parsed child values until the envelope is built
  private class ValueHolder {

    /**
     * Null until an S:Body element is parsed.
     */
    internal var body: SubmitGetGoRewardResponseBody? = null
  }
}
