/*
 * Reads and writes the outermost SOAP envelope of the reward request. Reading checks attributes,
 * then looks for an env:Body child and hands it to the adapter for SubmitGetGoRewardRequestBody.
 * Other children and text are rejected or skipped according to strict mode. Writing opens
 * env:Envelope, declares the env prefix for the SOAP 1.1 envelope namespace and a second prefix,
 * ns1, then delegates the body. The nested body and payload adapters declare nothing themselves,
 * so the namespace declarations made here are what give their prefixed tags meaning.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitGetGoRewardRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitGetGoRewardRequestEnvelope> {

  /**
   * Its only key is env:Body. It is built once in init and never changed by the read path.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  init {
    //Binds the child element <env:Body> to the corresponding field of the Java class
    childElementBinders.put("env:Body", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(
        reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder
      ) {
        // Delegates the whole body subtree; the envelope adapter resumes once that element has
        // been read.
        value.body = tikXml.getTypeAdapter(SubmitGetGoRewardRequestBody::class.java).fromXml(reader, tikXml)
      }
    })
  }

  @Throws(IOException::class)
  override fun fromXml(
    reader: XmlReader, tikXml: TikXmlConfig
  ): SubmitGetGoRewardRequestEnvelope {

    val value = ValueHolder()

    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // The xmlns:env and xmlns:ns1 declarations that this adapter itself writes pass this check
      // on a round trip.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
            "Could not map the xml attribute with the name '" + attributeName + "' at path " +
                reader.getPath() +
                " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                                   )
      }
      reader.skipAttributeValue()
    }

    // Loops until neither a child element nor text remains. An envelope with no env:Body yields a
    // null body.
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
          // Skips the unknown element together with its descendants so the loop can continue at
          // the next sibling.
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

    // A new ValueHolder per call means repeated reads on one adapter never share partial state.
    return SubmitGetGoRewardRequestEnvelope(value.body)
  }

  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitGetGoRewardRequestEnvelope?, tagName: String?
  ) {

    value?.let { data -> 
      tagName?.let { 
        writer.beginElement(it)
      }?: run {
        // This is the default root tag, used when the caller gives none.
        writer.beginElement("env:Envelope")
      }
    

      // Both prefixes must be declared before any child is written, because the nested adapters
      // emit env:Body and ns1:submitGetGoReward without declaring them.
      writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
      writer.namespace("ns1", "http://bank.example/")
        // A null body leaves an envelope element holding only the namespace declarations.
        data.body?.let {
        tikXml.getTypeAdapter(SubmitGetGoRewardRequestBody::class.java).toXml(writer, tikXml, it, "env:Body")
      }
    
    writer.endElement()
  }
  }

  class ValueHolder {
    var body: SubmitGetGoRewardRequestBody? = null
  }

}
