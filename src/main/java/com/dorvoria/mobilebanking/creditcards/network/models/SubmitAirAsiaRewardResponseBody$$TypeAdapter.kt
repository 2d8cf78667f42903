/*
 * Converts the SOAP body of the submit-reward response between XML and
 * SubmitAirAsiaRewardResponseBody. Its one child is handed to the adapter for
 * SubmitAirAsiaRewardResponseWrapper. Reading binds only "ns0:submitAirAsiaResponse"-style child
 * "ns0:submitAirAsiaRewardResponse" into a ValueHolder for that call, and drops or rejects
 * everything else according to the config flag. Writing uses "S:Body" unless a name is given and
 * nests the wrapper under a fixed tag. The caller enters the body element before fromXml and ends
 * it afterwards.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitAirAsiaRewardResponseBody$$TypeAdapter` : TypeAdapter<SubmitAirAsiaRewardResponseBody> {
  /**
   * Has one key, set in init; the lookup is an exact string match on the name the reader returns.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): SubmitAirAsiaRewardResponseBody {
    // If the response child is missing, wrapper stays null and the body is returned with a null
    // wrapper, not an error.
    val valueHolder = ValueHolder()
    // Attributes are not mappable

    while (reader.hasAttribute()) {
      val attribute = reader.nextAttributeName()

      // Unmappable Attribute found
      if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        // Attributes starting with "xmlns" never throw. Others throw only when typeConverter.exceptionOnUnreadXml()
        // is true and are dropped otherwise.
        throw IOException("Could not map the xml attribute with the name '${attribute}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }

      reader.skipAttributeValue()
    }

    // Read child elements
    while(true) {
      val isTag = reader.hasElement()
      if (isTag) {
        reader.beginElement()

        val elementName = reader.nextElementName()
        if (childElementBinders.containsKey(elementName)) {
          // The containsKey check keeps the !! from failing. reader.endElement() follows only a bound
          // child.
          childElementBinders[elementName]!!.fromXml(reader, typeConverter, valueHolder)
          reader.endElement()
        } else if (typeConverter.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // Only reached when the config flag is off; the unknown child is passed over and the
          // loop continues with the next sibling.
          reader.skipRemainingElement()
        }
      } else {
        // No element comes next, so only text or the end of the body can remain; the end returns
        // without endElement, which the caller supplies.
        val readsTextContent = reader.hasTextContent()

        if (readsTextContent) {
          // Unreadable text content found
          if (typeConverter.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipTextContent()
          }
        } else {
          // Done reading element
          return SubmitAirAsiaRewardResponseBody(valueHolder.wrapper)
        }

      }
    }
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, `value`:
      SubmitAirAsiaRewardResponseBody?, elementName: String?) {
    // A null body writes nothing, and a null wrapper gives an element with no children.
    if (`value` == null) {
      return
    }

    if (elementName == null) {
      writer.beginElement("S:Body")
    } else {
      writer.beginElement(elementName)
    }

    // Write wrapper
    if (`value`.wrapper != null) {
      // The wrapper tag is fixed and matches the binder key in init, so written output reads back
      // the same way.
      typeConverter.getTypeAdapter(SubmitAirAsiaRewardResponseWrapper::class.java).toXml(writer, typeConverter, `value`.wrapper, "ns0:submitAirAsiaRewardResponse")
    }

    writer.endElement()
  }

  class ValueHolder {
    /**
     * Reassigned on each matching child, so a repeated response element keeps the last one parsed.
     */
    internal var wrapper: SubmitAirAsiaRewardResponseWrapper? = null
  }

  init {
    // Bind binder for "ns0:submitAirAsiaRewardResponse"
    childElementBinders["ns0:submitAirAsiaRewardResponse"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
        // The wrapper adapter is looked up per call and reads the wrapper's content; the caller
        // then closes the wrapper element.
        holder.wrapper = typeConverter.getTypeAdapter(SubmitAirAsiaRewardResponseWrapper::class.java).fromXml(reader, typeConverter)
      }


      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: Any) {
        // Binders are stored under Any, so the holder is cast back; only this adapter's fromXml
        // passes in a holder, always a ValueHolder.
        fromXml(reader, typeConverter, holder as ValueHolder)
      }
    }
  }
}
