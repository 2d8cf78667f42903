/*
 * Converts the XML reply element of a forgot-user-ID call into a
 * SubmitForgotUserIdResponseWrapper, and writes one back out, using TikXml. Reading fills a new
 * ValueHolder from the element's children. The one known child, <return>, goes to the adapter
 * registered for SubmitForgotUserIdResponseData, and the immutable wrapper is then built from the
 * holder. Writing opens the element, declares the ns0 prefix on it and passes the nested data to
 * that same adapter under the tag "return". The strict setting in TikXmlConfig decides whether
 * unknown attributes, elements or text make the read fail or are skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitForgotUserIdResponseWrapper$$TypeAdapter` :
    TypeAdapter<SubmitForgotUserIdResponseWrapper> {

  /**
   * Keyed by the exact name returned by nextElementName. It is filled once in init and fromXml
   * only reads from it.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  init {
    //Binds the child element <return> to the corresponding field of the Java class
    childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(
        reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder
      ) {
        // Runs with the reader inside <return>; the nested adapter consumes its content and the
        // caller closes the element afterwards. The value is assigned, not appended, so if the
        // element repeats only the last <return> is kept.
        value.data = tikXml.getTypeAdapter(SubmitForgotUserIdResponseData::class.java).fromXml(reader, tikXml)
      }
    })
  }

  @Throws(IOException::class)
  override fun fromXml(
    reader: XmlReader, tikXml: TikXmlConfig
  ): SubmitForgotUserIdResponseWrapper {

    val value = ValueHolder()

    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Namespace declarations pass even in strict mode: xmlns:ns0="…" is skipped, while an
      // attribute such as id="5" throws.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
            "Could not map the xml attribute with the name '" + attributeName + "' at path " +
                reader.getPath() +
                " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                                   )
      }
      reader.skipAttributeValue()
    }

    // Ends once the reader offers neither a child element nor text. A reply without <return> is
    // not an error; data is simply left null.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val tagName = reader.nextElementName()
        if (childElementBinders.contains(tagName)) {
          childElementBinders.get(tagName)!!.fromXml(reader, tikXml, value)
          reader.endElement()
        } else {
          if(tikXml.exceptionOnUnreadXml()){
            throw IOException(
                "Could not map the xml element with the tag name <" + tagName + "> at path '" +
                    reader.getPath() +
                    "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                                       )
          }
          // beginElement has already run, so this consumes the rest of the unknown element,
          // including any nested children.
          reader.skipRemainingElement()
        }
      } else if(reader.hasTextContent()) {
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException(
              "Could not map the xml element's text content at path '" +
                  reader.getPath() +
                  " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                           )
        }
        reader.skipTextContent()
      } else {
        break
      }
    }

    return SubmitForgotUserIdResponseWrapper(value.data)
  }

  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitForgotUserIdResponseWrapper?, tagName: String?
  ) {

    // A null value writes nothing at all. A null tagName falls back to the ns0 reply element name.
    value?.let { data -> 
      tagName?.let { 
        writer.beginElement(it)
      }?: run {
        writer.beginElement("ns0:submitForgotUserIdResponse")
      }
    

      // The prefix is declared on this element for everything nested inside it. When data is null
      // the element is written empty.
      writer.namespace("ns0", "http://bank.example/")
        data.data?.let {
        tikXml.getTypeAdapter(SubmitForgotUserIdResponseData::class.java).toXml(writer, tikXml, it, "return")
      }
    
    writer.endElement()
  }
  }

  class ValueHolder {
    var data: SubmitForgotUserIdResponseData? = null
  }

}
