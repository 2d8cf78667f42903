/*
 * Reads and writes SaveAppClientInfoRequestEnvelope as a SOAP envelope for TikXml. Writing opens
 * env:Envelope, declares the env and ns1 prefixes, and delegates the body to the adapter
 * registered for SaveAppClientInfoRequestBody under the name env:Body. Reading uses the same
 * binder-map loop as the request data adapter. Its single binder hands the env:Body element to
 * that body adapter and keeps the result in a ValueHolder until the envelope is built.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * TikXml type adapter that reads and writes [SaveAppClientInfoRequestEnvelope] as a SOAP envelope.
 */
class `SaveAppClientInfoRequestEnvelope$$TypeAdapter` : TypeAdapter<SaveAppClientInfoRequestEnvelope> {
  /**
   * Holds one entry, and its key is matched as an exact string. A body element with another
   * prefix, or with none, is therefore treated as unknown.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  internal class ValueHolder {
        var body: SaveAppClientInfoRequestBody? = null
  }

  init {
        this.childElementBinders.put("env:Body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The body adapter is looked up from the config at call time, so that type must be
                // registered with TikXml. The outer loop closes the element after this returns.
                value.body = tikXml.getTypeAdapter(SaveAppClientInfoRequestBody::class.java).fromXml(reader, tikXml)
            }
         })
      }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SaveAppClientInfoRequestEnvelope?, elementName: String?) {
    if (value == null) {
      return
    }

    if (elementName == null) {
            writer.beginElement("env:Envelope")
    } else {
            writer.beginElement(elementName)
    }
            // Declared on the envelope so that nested elements written below can use these
            // prefixes without declaring them again.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://service.bank.example/")

    // A null body produces an envelope that holds only the namespace declarations and no Body
    // element.
    if (value.body != null) {
            tikXml.getTypeAdapter(SaveAppClientInfoRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
    }
    writer.endElement()

  }

  /**
   * Follows the same reading contract as the data adapter: it consumes the envelope's attributes
   * and children and leaves the closing tag to the caller.
   */
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SaveAppClientInfoRequestEnvelope {
        val value = ValueHolder()

        var attributeName: String

        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            // xmlns attributes, such as the envelope's own prefix declarations, are skipped even
            // in strict mode.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path "
                + reader.getPath()
                + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }

        }
        var elementName: String
        var childElementBinder: ChildElementBinder<ValueHolder>?
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                childElementBinder = childElementBinders.get(elementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '"
                            + reader.getPath()
                            + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
             } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
             } else {
                break
            }
        }

        // body stays null when no env:Body element was found.
        return SaveAppClientInfoRequestEnvelope( body=value.body)
      }
}
