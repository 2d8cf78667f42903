/*
 * Converts SubmitGetGoRewardRequestBody to and from the SOAP body element of the reward request.
 * On read, attributes are checked and skipped. A child named ns1:submitGetGoReward goes to the
 * adapter for SubmitGetGoRewardRequestData; any other child is rejected or skipped depending on
 * strict mode. On write, it opens env:Body unless the caller supplies a tag, then hands off the
 * payload. It declares no namespaces itself, so the env and ns1 prefixes it writes rely on
 * declarations made by the enclosing envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitGetGoRewardRequestBody$$TypeAdapter` : TypeAdapter<SubmitGetGoRewardRequestBody> {

  /**
   * Has a single entry, matched exactly against the name returned by nextElementName, prefix
   * included.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  init {
    //Binds the child element <ns1:submitGetGoReward> to the corresponding field of the Java class
    childElementBinders.put("ns1:submitGetGoReward", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(
        reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder
      ) {
        // The value is assigned rather than appended, so if payload elements repeat only the last
        // one survives.
        value.data = tikXml.getTypeAdapter(SubmitGetGoRewardRequestData::class.java).fromXml(reader, tikXml)
      }
    })
  }

  @Throws(IOException::class)
  override fun fromXml(
    reader: XmlReader, tikXml: TikXmlConfig
  ): SubmitGetGoRewardRequestBody {

    val value = ValueHolder()

    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // Attributes starting with xmlns are tolerated even in strict mode; any other attribute
      // throws there and is skipped otherwise.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
            "Could not map the xml attribute with the name '" + attributeName + "' at path " +
                reader.getPath() +
                " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                                   )
      }
      reader.skipAttributeValue()
    }

    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val tagName = reader.nextElementName()
        // For a known tag, the binder reads the content and endElement then closes it. An unknown
        // tag throws in strict mode and is otherwise skipped whole.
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
        // Stray text between children is dropped unless strict mode is on.
        reader.skipTextContent()
      } else {
        break
      }
    }

    // If the payload element is missing, the body's data is null; no exception is raised.
    return SubmitGetGoRewardRequestBody(value.data)
  }

  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitGetGoRewardRequestBody?, tagName: String?
  ) {

    value?.let { data -> 
      tagName?.let { 
        writer.beginElement(it)
      }?: run {
        // Used only when no tag is passed; the envelope adapter always passes "env:Body"
        // explicitly.
        writer.beginElement("env:Body")
      }
    

        // Null data produces an env:Body element with no children.
        data.data?.let {
        tikXml.getTypeAdapter(SubmitGetGoRewardRequestData::class.java).toXml(writer, tikXml, it, "ns1:submitGetGoReward")
      }
    
    writer.endElement()
  }
  }

  class ValueHolder {
    var data: SubmitGetGoRewardRequestData? = null
  }

}
