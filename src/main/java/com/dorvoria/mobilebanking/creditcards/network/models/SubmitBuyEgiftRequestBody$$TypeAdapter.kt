/*
 * Converts SubmitBuyEgiftRequestBody to and from XML for TikXml. toXml writes a body element
 * holding an optional ns1:submitBuyEgift child, and fromXml reads one back. In both directions the
 * inner SubmitBuyEgiftRequestData goes to whatever adapter the TikXmlConfig returns for that
 * class, so this adapter handles only the wrapping element. While reading, each call fills its own
 * ValueHolder through childElementBinders and builds the immutable body once the element's
 * children run out.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

public class `SubmitBuyEgiftRequestBody$$TypeAdapter` : TypeAdapter<SubmitBuyEgiftRequestBody> {
  /**
   * Keys are matched against the whole tag name as read, prefix included. A submitBuyEgift child
   * under any other prefix is therefore treated as unknown.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf(
        "ns1:submitBuyEgift" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                `value`: ValueHolder,
            ) {
                // The nested adapter reads only the child's contents, and the caller's loop closes
                // the element afterwards. If the same tag appears twice, the second one overwrites
                // the first.
                `value`.`data` = typeAdapter.getTypeAdapter(SubmitBuyEgiftRequestData::class.java).fromXml(reader, typeAdapter)
            }
        })


  public override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: SubmitBuyEgiftRequestBody?,
    eName: String?,
  ) {
    // A null body writes nothing at all, not even an empty element.
    if (`value` == null) return
    // A null eName means no enclosing adapter chose a tag, so env:Body is used; the envelope
    // adapter passes its own name.
    if (eName == null) {
      writer.beginElement("env:Body")
    } else {
      writer.beginElement(eName)
    }
    // When data is null the element is still opened and closed, just with no child inside.
    value.`data`?.let { 
        tikXml.getTypeAdapter(SubmitBuyEgiftRequestData::class.java).toXml(writer, tikXml, value.`data`, "ns1:submitBuyEgift")
    }
    writer.endElement()
  }

  public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitBuyEgiftRequestBody {
    val valueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attr = reader.nextAttributeName()
      // Attributes starting with xmlns are always skipped. Others are skipped only when tikXml.exceptionOnUnreadXml()
      // is false, and otherwise fail the parse.
      if (!tikXml.exceptionOnUnreadXml() || attr.startsWith("xmlns"))
      {
         reader.skipAttributeValue()
      } else {
        throw IOException("Could not map the xml attribute with the name '"+attr+"' at path "+reader.path+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
    }

    // Walks the children until neither an element nor text comes next, which is the end of this
    // element. The closing tag is left for the caller to consume.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val eName = reader.nextElementName()
        // An unknown tag throws when tikXml.exceptionOnUnreadXml() is true and is skipped when it is false.
        val childElementBinder = childElementBinders[eName]
        if (childElementBinder == null) {
          if(tikXml.exceptionOnUnreadXml()) {
        throw IOException("Could not map the xml element with the tag name <"+eName+"> at path '"+reader.path+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
           } else {
              reader.skipRemainingElement()
           }
        } else {
          childElementBinder.fromXml(reader, tikXml, valueHolder)
          // Closes the child that beginElement opened, so the next pass starts at its sibling.
          reader.endElement()
        }

        continue
      }
      if(reader.hasTextContent()){
        if(tikXml.exceptionOnUnreadXml()){
           throw IOException("Could not map the xml element's text content at path '"+reader.path+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
           reader.skipTextContent()
           continue
        }
      }
      break
    }

    // A body with no ns1:submitBuyEgift child yields data = null rather than an error.
    return SubmitBuyEgiftRequestBody(
      data = valueHolder.`data`
    )
  }

  /**
   * Mutable scratch state for one fromXml call. It lets binders set fields in any order before the
   * immutable body is built.
   */
  private class ValueHolder {
    public var `data`: SubmitBuyEgiftRequestData? = null
  }
}
