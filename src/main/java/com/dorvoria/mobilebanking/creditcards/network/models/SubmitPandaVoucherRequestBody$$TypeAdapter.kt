/*
 * Converts SubmitPandaVoucherRequestBody to and from XML with TikXml. Writing opens a body element
 * (env:Body unless the caller names another), passes non-null data to the
 * SubmitPandaVoucherRequestData adapter as ns1:submitPandaVoucher, then closes the element.
 * Reading skips or rejects attributes and routes each child element through a binder table filled
 * once in init. The parsed value is stored in a fresh ValueHolder per call, and the model is built
 * once the element has no more content. No parse state lives on the adapter itself.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

public class `SubmitPandaVoucherRequestBody$$TypeAdapter` : TypeAdapter<SubmitPandaVoucherRequestBody> {
  /**
   * Keyed by the element name exactly as written, prefix included, so a lookup is a plain string
   * match.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> =
      HashMap<String, ChildElementBinder<Any>>()

  init {
    childElementBinders.put("ns1:submitPandaVoucher", object : ChildElementBinder<Any> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
        // The cast holds because the binder is only invoked from this adapter's fromXml, which
        // passes its own ValueHolder.
        fromXml(reader, tikXml, value as ValueHolder)
      }

      fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
        // Hands the whole child subtree to the data adapter. If the element repeats, each pass
        // overwrites data, so the last occurrence wins.
        value.data = tikXml.getTypeAdapter(SubmitPandaVoucherRequestData::class.java).fromXml(reader,
            tikXml) as SubmitPandaVoucherRequestData?
      }
    })
  }

  override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    flyingObject: SubmitPandaVoucherRequestBody?,
    elementName: String?,
  ) {
    // A null model writes nothing, not even an empty element.
    if (flyingObject != null ) {
      if(elementName == null) {
        writer.beginElement("env:Body")
      } else {
        writer.beginElement(elementName)
      }
      // A body whose data is null is still written, as an empty element.
      if (flyingObject!!.data != null ) {
        tikXml.getTypeAdapter(SubmitPandaVoucherRequestData::class.java).toXml(writer, tikXml,
            flyingObject.data, "ns1:submitPandaVoucher")
      }
      writer.endElement()
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPandaVoucherRequestBody {
    val valueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Namespace declarations starting with xmlns are always skipped, so strict mode fails only
      // on other attributes.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        reader.skipAttributeValue()
      }
    }
    // Runs until the reader reports neither a child element nor text, which marks the end of this
    // element's content. The element itself is not closed here.
    while (true) { 
      if (reader.hasElement()) {
        reader.beginElement()
        val elementName = reader.nextElementName()
        val childElementBinder = childElementBinders[elementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, tikXml, valueHolder)
          // The nested adapter reads only the child's content, so the child opened above is closed
          // here before the loop looks for the next sibling.
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // Drops the unknown element together with its whole subtree.
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        // data stays null if no ns1:submitPandaVoucher child was read.
        return SubmitPandaVoucherRequestBody(valueHolder.data)
      }
    }
  }

  // Collects the parsed child values before the model is built.
  public class ValueHolder {
    public var data: SubmitPandaVoucherRequestData? = null
  }
}
