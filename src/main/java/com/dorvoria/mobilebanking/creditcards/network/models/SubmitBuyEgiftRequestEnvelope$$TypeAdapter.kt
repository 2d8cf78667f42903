/*
 * Converts SubmitBuyEgiftRequestEnvelope to and from the SOAP envelope XML that wraps a
 * submitBuyEgift request. toXml opens the envelope, declares the env and ns1 prefixes on it, and
 * hands the env:Body child to the adapter the TikXmlConfig returns for SubmitBuyEgiftRequestBody,
 * which writes its own ns1:submitBuyEgift child in turn. fromXml walks the envelope's children,
 * fills a per-call ValueHolder through childElementBinders, and builds the envelope from it.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

public class `SubmitBuyEgiftRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitBuyEgiftRequestEnvelope> {
  /**
   * Only the body element is accepted here. Any other child, such as a SOAP header, is unknown and
   * either throws or is skipped, depending on exceptionOnUnreadXml.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf(
        "env:Body" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                `value`: ValueHolder,
            ) {
                // The tag must be literally env:Body. A document that binds the same namespace to
                // a different prefix does not match.
                `value`.body = typeAdapter.getTypeAdapter(SubmitBuyEgiftRequestBody::class.java).fromXml(reader, typeAdapter)
            }
        })


  public override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: SubmitBuyEgiftRequestEnvelope?,
    eName: String?,
  ) {
    // A null envelope writes nothing.
    if (`value` == null) return
    if (eName == null) {
      writer.beginElement("env:Envelope")
    } else {
      writer.beginElement(eName)
    }
    // The prefix declarations go on the open envelope element before any child is begun, so the
    // env: and ns1: names written below resolve against them.
    writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
    writer.namespace("ns1", "http://bank.example/")
    // A null body leaves the envelope holding only its namespace declarations.
    value.body?.let { 
        tikXml.getTypeAdapter(SubmitBuyEgiftRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
    }
    writer.endElement()
  }

  public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitBuyEgiftRequestEnvelope {
    val valueHolder = ValueHolder()
    // The xmlns attributes that toXml itself writes pass the check below. An envelope this adapter
    // wrote therefore parses even when unread XML throws.
    while (reader.hasAttribute()) {
      val attr = reader.nextAttributeName()
      if (!tikXml.exceptionOnUnreadXml() || attr.startsWith("xmlns"))
      {
         reader.skipAttributeValue()
      } else {
        throw IOException("Could not map the xml attribute with the name '"+attr+"' at path "+reader.path+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
    }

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
          // Closes env:Body after the body adapter has read its contents.
          reader.endElement()
        }

        continue
      }
      // Stray text directly inside the envelope either throws or is skipped, depending on
      // exceptionOnUnreadXml.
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

    // An envelope without env:Body gives body = null.
    return SubmitBuyEgiftRequestEnvelope(
      body = valueHolder.body
    )
  }

  /**
   * Per-call holder, so concurrent or nested parses do not share state.
   */
  private class ValueHolder {
    public var body: SubmitBuyEgiftRequestBody? = null
  }
}
