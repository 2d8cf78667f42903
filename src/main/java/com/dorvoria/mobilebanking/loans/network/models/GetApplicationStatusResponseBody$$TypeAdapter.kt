/*
 * Converts the response SOAP body, which holds one optional GetApplicationStatusResponseWrapper,
 * to and from XML. Reading binds only the ns0:getApplicationStatusResponse child, passes its
 * content to the adapter the config returns for the wrapper class, and keeps the result in a
 * per-call holder. Writing opens the body, by default as S:Body, and hands the wrapper to that
 * adapter under the same child name. Reading never checks the body's own tag name, since the
 * caller opened it, so the S:Body default matters only when writing.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetApplicationStatusResponseBody$$TypeAdapter` : TypeAdapter<GetApplicationStatusResponseBody> {
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  class ValueHolder {
    var wrapper: GetApplicationStatusResponseWrapper? = null
  }

  init {
    // Matched on the exact prefixed name, so a response using another name for this element is not
    // bound; it is skipped or, in strict mode, rejected.
    childElementBinders.put("ns0:getApplicationStatusResponse", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        val typeAdapterEnvelope=tikXml.getTypeAdapter(GetApplicationStatusResponseWrapper::class.java)
        // The delegate reads from inside the already-opened element, and the outer loop closes
        // that element afterwards.
        val getApplicationStatusResponseWrapper = typeAdapterEnvelope.fromXml(reader, tikXml)
        holder.wrapper = getApplicationStatusResponseWrapper
      }
    })

  }

  override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig): GetApplicationStatusResponseBody {
    val holder = ValueHolder()

    // Attributes
    while (reader.hasAttribute()) {
        val attributeName = reader.nextAttributeName()
        // xmlns attributes pass even in strict mode, so a body that declares prefixes on itself
        // still parses.
        if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
            reader.skipAttributeValue()
        }
    }

    while (true) {
      if (reader.hasElement()) {
        // Childs
        reader.beginElement()
        val childElementName = reader.nextElementName()
        val binder = childElementBinders.get(childElementName)
        if (binder != null) {
            binder.fromXml(reader, typeAdapters, holder)
            reader.endElement()
        } else {
            if (typeAdapters.exceptionOnUnreadXml()) {
                throw  IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // Skips the whole unmatched element with its nested content, leaving the holder
                // unchanged.
                reader.skipRemainingElement()
            }
        }
      } else {
        if (reader.hasTextContent()) {
            if (typeAdapters.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else{
                reader.skipTextContent()
            }
        } else{
          break
        }
      }
    }

    // wrapper is null if the expected child never appeared, including when only unmatched children
    // did.
    return GetApplicationStatusResponseBody(
         wrapper = holder.wrapper
    )
  }

  /**
   * Null data writes nothing. Unlike the request envelope adapter, this method declares no
   * namespaces for the S and ns0 prefixes it writes.
   */
  override fun toXml(writer: XmlWriter, typeAdapters: TikXmlConfig, data: GetApplicationStatusResponseBody?,
      elementName: String?) {
    if (data == null) {
      return
    }

    if (elementName == null) {
      writer.beginElement("S:Body")
    } else {
      writer.beginElement(elementName)
    }
    

    // A null wrapper leaves the body element empty.
    if (data.wrapper != null) {
      typeAdapters.getTypeAdapter(GetApplicationStatusResponseWrapper::class.java).toXml(writer, typeAdapters, data.wrapper,
          "ns0:getApplicationStatusResponse"  )
    }
    writer.endElement()
  }
}
