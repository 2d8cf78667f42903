/*
 * Converts SubmitBuyEgiftResponseBody to and from the SOAP body of a submitBuyEgift reply. The
 * single ns0:submitBuyEgiftResponse child is handed to the adapter the TikXmlConfig returns for
 * SubmitBuyEgiftResponseWrapper, so this class deals only with the surrounding element. fromXml
 * collects that child into a per-call ValueHolder via childElementBinders, then builds the body
 * once no more children or text follow. toXml mirrors this but declares no namespaces, so the S
 * and ns0 prefixes rely on declarations written by an enclosing element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

public class `SubmitBuyEgiftResponseBody$$TypeAdapter` : TypeAdapter<SubmitBuyEgiftResponseBody> {
  /**
   * The lookup compares the full prefixed name. A reply that uses a prefix other than ns0 for the
   * response element is treated as unknown.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf(
        "ns0:submitBuyEgiftResponse" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                `value`: ValueHolder,
            ) {
                // Reads the response element's contents. The loop below closes it, and a repeated
                // element replaces the earlier value.
                `value`.wrapper = typeAdapter.getTypeAdapter(SubmitBuyEgiftResponseWrapper::class.java).fromXml(reader, typeAdapter)
            }
        })


  public override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: SubmitBuyEgiftResponseBody?,
    eName: String?,
  ) {
    // Writes nothing for a null body.
    if (`value` == null) return
    // The default tag is S:Body when no enclosing adapter supplies a name.
    if (eName == null) {
      writer.beginElement("S:Body")
    } else {
      writer.beginElement(eName)
    }
    // With no wrapper, the body element is written empty.
    value.wrapper?.let { 
        tikXml.getTypeAdapter(SubmitBuyEgiftResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:submitBuyEgiftResponse")
    }
    writer.endElement()
  }

  public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitBuyEgiftResponseBody {
    val valueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attr = reader.nextAttributeName()
      // Attributes starting with xmlns are always skipped. Others are skipped only when tikXml.exceptionOnUnreadXml()
      // is false.
      if (!tikXml.exceptionOnUnreadXml() || attr.startsWith("xmlns"))
      {
         reader.skipAttributeValue()
      } else {
        throw IOException("Could not map the xml attribute with the name '"+attr+"' at path "+reader.path+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
    }

    // Ends when the reader reports neither a child element nor text, which is where this element's
    // content stops. The caller then closes it.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val eName = reader.nextElementName()
        val childElementBinder = childElementBinders[eName]
        // An unknown tag throws when tikXml.exceptionOnUnreadXml() is true and is skipped when it is false.
        if (childElementBinder == null) {
          if(tikXml.exceptionOnUnreadXml()) {
        throw IOException("Could not map the xml element with the tag name <"+eName+"> at path '"+reader.path+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
           } else {
              reader.skipRemainingElement()
           }
        } else {
          childElementBinder.fromXml(reader, tikXml, valueHolder)
          // Balances the beginElement above, so the next pass starts at the following sibling.
          reader.endElement()
        }

        continue
      }
      // Text directly inside the body cannot be mapped. It throws or is skipped, depending on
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

    // A body missing the response element yields wrapper = null.
    return SubmitBuyEgiftResponseBody(
      wrapper = valueHolder.wrapper
    )
  }

  /**
   * Fresh for each fromXml call; the wrapper stays null unless the binder sets it.
   */
  private class ValueHolder {
    public var wrapper: SubmitBuyEgiftResponseWrapper? = null
  }
}
