/*
 * Converts the SOAP envelope of the submit-reward request between XML and
 * SubmitAirAsiaRewardRequestEnvelope, with the body handed to the adapter for
 * SubmitAirAsiaRewardRequestBody. fromXml reads attributes and then children, binds only the body
 * element into a ValueHolder for that call, and returns once no element or text remains. toXml
 * writes the outer element, declares the namespace prefixes the nested elements use, and writes
 * the body under "env:Body". The body adapter in turn writes the "ns1:submitAirAsiaReward" child,
 * so both prefixes are in scope for it.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitAirAsiaRewardRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitAirAsiaRewardRequestEnvelope> {
  /**
   * Has one key, "env:Body", set in init; any other child element either throws or is skipped,
   * depending on the config flag.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): SubmitAirAsiaRewardRequestEnvelope {
    // A missing body leaves body null, and the envelope is still returned rather than rejected.
    val valueHolder = ValueHolder()
    // Attributes are not mappable

    while (reader.hasAttribute()) {
      val attribute = reader.nextAttributeName()

      // Unmappable Attribute found
      if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
        // Only attributes not starting with "xmlns" can throw, and only when typeConverter.exceptionOnUnreadXml() is
        // true. Otherwise every attribute is dropped unread.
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
          // The !! cannot fail after containsKey. An unbound child either throws or is skipped,
          // without reader.endElement().
          childElementBinders[elementName]!!.fromXml(reader, typeConverter, valueHolder)
          reader.endElement()
        } else if (typeConverter.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipRemainingElement()
        }
      } else {
        // With no child element and no text left, the loop treats the envelope as finished and
        // returns.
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
          return SubmitAirAsiaRewardRequestEnvelope(valueHolder.body)
        }

      }
    }
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, `value`:
      SubmitAirAsiaRewardRequestEnvelope?, elementName: String?) {
    // A null envelope writes nothing at all.
    if (`value` == null) {
      return
    }

    if (elementName == null) {
      writer.beginElement("env:Envelope")
    } else {
      writer.beginElement(elementName)
    }

    // Both prefixes are declared on the outer element, after beginElement and before any child, so
    // the "env:Body" and "ns1:" tags written below resolve against them.
    writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
    writer.namespace("ns1", "http://bank.example/")
    // Write body
    if (`value`.body != null) {
      // Passes "env:Body" explicitly, so the body adapter's own null-name fallback is not used on
      // this path.
      typeConverter.getTypeAdapter(SubmitAirAsiaRewardRequestBody::class.java).toXml(writer, typeConverter, `value`.body, "env:Body")
    }

    writer.endElement()
  }

  class ValueHolder {
    /**
     * Reassigned on each "env:Body" seen, so a repeated body keeps the last one parsed.
     */
    internal var body: SubmitAirAsiaRewardRequestBody? = null
  }

  init {
    // Bind binder for "env:Body"
    childElementBinders["env:Body"] = object : ChildElementBinder<Any> {
      @Throws(IOException::class)
      fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
        holder.body = typeConverter.getTypeAdapter(SubmitAirAsiaRewardRequestBody::class.java).fromXml(reader, typeConverter)
      }


      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: Any) {
        // The binder is stored under Any, so this override casts back; this adapter's fromXml only
        // passes its own ValueHolder.
        fromXml(reader, typeConverter, holder as ValueHolder)
      }
    }
  }
}
