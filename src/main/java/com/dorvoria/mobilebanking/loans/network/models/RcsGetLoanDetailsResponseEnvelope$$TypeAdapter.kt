/*
 * Maps an S:Envelope reply for loan details to RcsGetLoanDetailsResponseEnvelope and back. Reading
 * scans the root's children and sends S:Body to the RcsGetLoanDetailsResponseBody adapter through
 * the one registered binder, collecting the result in a ValueHolder. Writing opens the root,
 * declares the S prefix and then delegates the body to the same adapter under S:Body. The config
 * parameter is named typeAdapters here, and it supplies both the strict-mode flag and the nested
 * adapters.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

// TikXml finds this adapter through its class name.
class `RcsGetLoanDetailsResponseEnvelope$$TypeAdapter` :
        TypeAdapter<RcsGetLoanDetailsResponseEnvelope> {

  /**
   * Holds only S:Body, the prefix of the bank's replies. A body tag under any other prefix does
   * not match and is treated as unread.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * The caller has already opened the envelope and read its name, and closes it after this
   * returns.
   */
  @Throws(IOException::class)
  override fun fromXml(
      reader: XmlReader,
      typeAdapters: TikXmlConfig
  ): RcsGetLoanDetailsResponseEnvelope {
    val valueHolder: ValueHolder = ValueHolder()
    run {
      while (reader.hasAttribute()) {
        val attributeName: kotlin.String = reader.nextAttributeName()
        // xmlns attributes such as the S declaration on the root always pass; any other root
        // attribute throws in strict mode and is skipped otherwise.
        if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipAttributeValue()
        }
      }
    }
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val childElementName: kotlin.String = reader.nextElementName()
        val childElementBinder: ChildElementBinder<ValueHolder>? =
            childElementBinders[childElementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapters, valueHolder)
          // The body adapter leaves S:Body's end tag unread, so it is closed here before the next
          // sibling.
          reader.endElement()
        } else if (typeAdapters.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <${childElementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // This skips the whole unknown subtree, for example a SOAP header, so no endElement
          // follows it.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (typeAdapters.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // Text directly under the envelope is dropped in lenient mode and fails the parse in
          // strict mode.
          reader.skipTextContent()
        }
      } else {
        break
      }
    }
    // If no S:Body was found, body is null rather than an error.
    return RcsGetLoanDetailsResponseEnvelope(body = valueHolder.body)
  }

  @Throws(IOException::class)
  override fun toXml(
      writer: XmlWriter,
      typeAdapters: TikXmlConfig,
      `value`: RcsGetLoanDetailsResponseEnvelope?,
      elementName: String?
  ) {
    // A null envelope writes nothing at all.
    if (`value` != null) {
      if (elementName == null) {
        // A name given by the caller replaces this default, but the S prefix is still declared
        // below.
        writer.beginElement("S:Envelope")
      } else {
        writer.beginElement(elementName)
      }
      // Declared right after the root opens and before any child, so S is bound for the Body.
      writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
      // Read once into a local so the null check and the call below see the same value.
      val body: RcsGetLoanDetailsResponseBody? = value.body
      if (body != null) {
        typeAdapters.getTypeAdapter(RcsGetLoanDetailsResponseBody::class.java).toXml(writer, typeAdapters, body,
            "S:Body")
      }
      writer.endElement()
    }
  }

  /**
   * One instance per fromXml call; the binder writes into it and the return statement reads from
   * it.
   */
  internal class ValueHolder {
    var body: RcsGetLoanDetailsResponseBody? = null
  }

  /**
   * This block must stay after the childElementBinders declaration: Kotlin runs property
   * initializers and init blocks in textual order, and the map has to exist before the entry is
   * added.
   */
  init {
    childElementBinders["S:Body"] =
        object : ChildElementBinder<ValueHolder> {
          @Throws(IOException::class)
          override fun fromXml(
              reader: XmlReader,
              typeAdapters: TikXmlConfig,
              valueHolder: ValueHolder?
          ) {
            // fromXml always passes its own holder, so the non-null assertion holds on that path.
            // A repeated S:Body replaces the earlier body.
            valueHolder!!.body =
                typeAdapters.getTypeAdapter(RcsGetLoanDetailsResponseBody::class.java).fromXml(reader,
                typeAdapters) as RcsGetLoanDetailsResponseBody?
          }
        }
  }
}
