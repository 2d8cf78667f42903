/*
 * Maps the response body element to RcsGetLoanDetailsResponseBody, whose only content is a
 * RcsGetLoanDetailsResponseWrapper. Reading walks the body's children and passes the
 * ns0:RCS_GetLoanDetailsResponse child to the config's adapter for the wrapper type. Its result is
 * kept in a ValueHolder until the loop ends. Writing mirrors this: it opens S:Body or the caller's
 * name and delegates the wrapper under the same ns0 tag, so a later read matches what was written.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

// TikXml finds this adapter through its class name.
class `RcsGetLoanDetailsResponseBody$$TypeAdapter` :
        TypeAdapter<RcsGetLoanDetailsResponseBody> {

  /**
   * Holds a single binder keyed by the prefixed tag ns0:RCS_GetLoanDetailsResponse; lookup is an
   * exact string match on the name the reader returns.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(
      reader: XmlReader,
      typeAdapters: TikXmlConfig
  ): RcsGetLoanDetailsResponseBody {
    // Fresh per parse, so a body without the wrapper child comes back with a null wrapper.
    val valueHolder: ValueHolder = ValueHolder()
    run {
      while (reader.hasAttribute()) {
        val attributeName: kotlin.String = reader.nextAttributeName()
        if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipAttributeValue()
        }
      }
    }
    // Loops over the body's content until neither a child element nor text remains.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val childElementName: kotlin.String = reader.nextElementName()
        val childElementBinder: ChildElementBinder<ValueHolder>? =
            childElementBinders[childElementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, typeAdapters, valueHolder)
          // The wrapper adapter has read up to the end of the child's content; this call closes
          // the child element itself.
          reader.endElement()
        } else if (typeAdapters.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <${childElementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (typeAdapters.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }
    // If the response had no matching wrapper element, or a lenient parse skipped it, the caller
    // receives a body whose wrapper is null.
    return RcsGetLoanDetailsResponseBody(wrapper = valueHolder.wrapper)
  }

  @Throws(IOException::class)
  override fun toXml(
      writer: XmlWriter,
      typeAdapters: TikXmlConfig,
      `value`: RcsGetLoanDetailsResponseBody?,
      elementName: String?
  ) {
    // A null value produces no output.
    if (`value` != null) {
      if (elementName == null) {
        // S:Body is used only when the parent passes no name; the S prefix must be declared by an
        // enclosing element.
        writer.beginElement("S:Body")
      } else {
        writer.beginElement(elementName)
      }
      val wrapper: RcsGetLoanDetailsResponseWrapper? = value.wrapper
      // A null wrapper leaves the body element empty.
      if (wrapper != null) {
        typeAdapters.getTypeAdapter(RcsGetLoanDetailsResponseWrapper::class.java).toXml(writer, typeAdapters,
            wrapper, "ns0:RCS_GetLoanDetailsResponse")
      }
      writer.endElement()
    }
  }

  /**
   * Single-slot holder; a repeated wrapper child replaces the earlier one.
   */
  internal class ValueHolder {
    var wrapper: RcsGetLoanDetailsResponseWrapper? = null
  }

  init {
    // Same tag string that toXml passes for the wrapper, so both directions agree on the element
    // name.
    childElementBinders["ns0:RCS_GetLoanDetailsResponse"] =
        object : ChildElementBinder<ValueHolder> {
          @Throws(IOException::class)
          override fun fromXml(
              reader: XmlReader,
              typeAdapters: TikXmlConfig,
              valueHolder: ValueHolder?
          ) {
            // Delegates through the config's registered adapter for the wrapper type; the nullable
            // cast lets a null result pass through unchanged.
            valueHolder!!.wrapper =
                typeAdapters.getTypeAdapter(RcsGetLoanDetailsResponseWrapper::class.java).fromXml(reader,
                typeAdapters) as RcsGetLoanDetailsResponseWrapper?
          }
        }
  }
}
