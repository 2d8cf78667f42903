/*
 * Converts SubmitGetGoRewardResponseBody to and from the SOAP body of the reward reply. Reading
 * looks for an ns0:submitGetGoRewardResponse child and passes it to the adapter for
 * SubmitGetGoRewardResponseWrapper; other children and text fail or are skipped depending on
 * strict mode. The result holds whatever wrapper was found, or null. Writing opens S:Body unless
 * another tag is given and delegates the wrapper under its ns0 tag. No namespace is declared here,
 * so the S and ns0 prefixes must be declared by an enclosing element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitGetGoRewardResponseBody$$TypeAdapter` : TypeAdapter<SubmitGetGoRewardResponseBody> {

  /**
   * Its one key is ns0:submitGetGoRewardResponse, compared exactly with the name the reader
   * returns.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  init {
    //Binds the child element <ns0:submitGetGoRewardResponse> to the corresponding field of the Java class
    childElementBinders.put("ns0:submitGetGoRewardResponse", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(
        reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder
      ) {
        // Assigning means a repeated response element replaces the earlier one.
        value.wrapper = tikXml.getTypeAdapter(SubmitGetGoRewardResponseWrapper::class.java).fromXml(reader, tikXml)
      }
    })
  }

  @Throws(IOException::class)
  override fun fromXml(
    reader: XmlReader, tikXml: TikXmlConfig
  ): SubmitGetGoRewardResponseBody {

    val value = ValueHolder()

    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Only attributes beginning with xmlns are exempt from the strict check; for example,
      // xmlns:S passes and any other name throws.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
            "Could not map the xml attribute with the name '" + attributeName + "' at path " +
                reader.getPath() +
                " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                                   )
      }
      reader.skipAttributeValue()
    }

    // The loop ends once the reader reports neither a child element nor text.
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
          // In lenient mode the unknown element is skipped along with its subtree and reading goes
          // on.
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
        // Text directly inside the body is thrown away in lenient mode.
        reader.skipTextContent()
      } else {
        break
      }
    }

    // A reply lacking the response element gives a body whose wrapper is null.
    return SubmitGetGoRewardResponseBody(value.wrapper)
  }

  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitGetGoRewardResponseBody?, tagName: String?
  ) {

    value?.let { data -> 
      tagName?.let { 
        writer.beginElement(it)
      }?: run {
        // This is the fallback tag, used only when tagName is null.
        writer.beginElement("S:Body")
      }
    

        // A null wrapper produces an S:Body element with no children.
        data.wrapper?.let {
        tikXml.getTypeAdapter(SubmitGetGoRewardResponseWrapper::class.java).toXml(writer, tikXml, it, "ns0:submitGetGoRewardResponse")
      }
    
    writer.endElement()
  }
  }

  class ValueHolder {
    var wrapper: SubmitGetGoRewardResponseWrapper? = null
  }

}
