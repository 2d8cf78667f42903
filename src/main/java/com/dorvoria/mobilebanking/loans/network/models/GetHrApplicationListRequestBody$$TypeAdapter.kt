/*
 * Converts GetHrApplicationListRequestBody to and from the env:Body element of the request,
 * handing its single child to the GetHrApplicationListRequestData adapter fetched from the TikXml
 * config. Writing opens the body element, delegates the data under the name
 * ns1:getHRApplicationList and then closes it. Reading skips or rejects attributes, routes each
 * child element through the binder map filled in init, and builds the body from the ValueHolder
 * once no children remain.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

public class `GetHrApplicationListRequestBody$$TypeAdapter` : TypeAdapter<GetHrApplicationListRequestBody> {
  /**
   * Keyed by the element name exactly as the reader reports it, prefix included, so only a child
   * literally named ns1:getHRApplicationList is bound.
   */
  private val childElementBinders: HashMap<String?, ChildElementBinder<ValueHolder>> =
      hashMapOf()

  public override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: GetHrApplicationListRequestBody?,
    elementName: String?,
  ) {
    if (`value` != null) {
      // The caller's name takes precedence; the envelope adapter passes env:Body, which is the
      // same as this default.
      writer.beginElement(elementName ?: "env:Body")
      // When data is null an empty env:Body element is still written, while a null value writes
      // nothing at all.
      `value`.data?.let {
          tikXml.getTypeAdapter(GetHrApplicationListRequestData::class.java).toXml(writer, tikXml, it, "ns1:getHRApplicationList")
      }
      writer.endElement()
    }
  }

  /**
   * Expects the reader to be positioned inside an already opened env:Body, as the envelope
   * adapter's binder leaves it; that caller closes the element afterwards.
   */
  public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetHrApplicationListRequestBody {
    val valueHolder = ValueHolder()
    while(reader.hasAttribute()) { // HAS ATTRIBUTE
        val attributeName = reader.nextAttributeName()
        // Attribute names starting with xmlns never raise an error, so namespace declarations pass
        // even when tikXml.exceptionOnUnreadXml() is true.
        if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipAttributeValue()
     }
    // check for children
    while(true) {
        // A mapped child is opened here and closed by endElement only after its binder has
        // consumed the child's content; an unmapped child is skipped whole when exceptions are
        // off.
        if(reader.hasElement()) {
            reader.beginElement()
            val elementName = reader.nextElementName()
            val binder = this.childElementBinders[elementName]
            if(binder != null) {
                binder.fromXml(reader, tikXml, valueHolder)
                reader.endElement()
            } else {
                if(tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement() // skip unread element
                }
            }
        } else {
            // Text between children is tolerated only when exceptionOnUnreadXml is false; the loop
            // ends once neither a child nor text remains.
            if(reader.hasTextContent()) {
                if(tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
    }
    // A body without the mapped child yields data null; if the child repeats, only the last one
    // read is kept.
    return GetHrApplicationListRequestBody(
        data = valueHolder.data,
    )
  }

  /**
   * Collects the child value while reading, so the immutable data class can be built once at the
   * end.
   */
  private class ValueHolder {
    public var data: GetHrApplicationListRequestData? = null
  }

  init {
    // Child element binders
    this.childElementBinders["ns1:getHRApplicationList"] = object : ChildElementBinder<ValueHolder> {
        public override fun fromXml(
      reader: XmlReader,
      tikXml: TikXmlConfig,
      `value`: ValueHolder,
    ) {
          val it = tikXml.getTypeAdapter(GetHrApplicationListRequestData::class.java).fromXml(reader, tikXml)
          `value`.data = (it as GetHrApplicationListRequestData)
        }
    }
  }
}
