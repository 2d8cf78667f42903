/*
 * Reads and writes the SOAP body of the change-password response through TikXml. When reading,
 * fromXml scans the body element's children and passes a ns0:submitChangePasswordResponse child to
 * the adapter registered for SubmitChangePasswordResponseWrapper. It then wraps the result in
 * SubmitChangePasswordResponseBody. When writing, toXml opens S:Body or a caller-given tag, writes
 * the wrapper under the ns0 tag with that same adapter, and closes the element. Other content is
 * skipped, or raises IOException when exceptionOnUnreadXml is on.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitChangePasswordResponseBody$$TypeAdapter` : TypeAdapter<SubmitChangePasswordResponseBody> {
  // Collects the child values read so far until the model is built
  class ValueHolder {
    /**
     * Null when no matching child is read; a repeated child replaces the earlier value.
     */
    var wrapper: SubmitChangePasswordResponseWrapper? = null
  }

  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
      // Matching uses the literal prefixed name, so the response must use the ns0 prefix for this
      // child to be bound.
      childElementBinders.put("ns0:submitChangePasswordResponse", object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
          holder.wrapper = tikXml.getTypeAdapter(SubmitChangePasswordResponseWrapper::class.java).fromXml(reader, tikXml)
        }
      })
  }

  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitChangePasswordResponseBody {
    val holder = ValueHolder()

    // Attributes are not mapped; they are skipped unless unread xml must raise an error
    while (reader.hasAttribute()) {
      val attrName = reader.nextAttributeName()
      // xmlns attributes are exempt even in strict mode, since namespace declarations are
      // attributes too.
      if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")){
        throw IOException("Could not map the xml attribute with the name '${attrName}' at path ${reader.path} " +
            "to java class. Have you annotated such a field in your java class to map this xml attribute? " +
            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }
    while (true) {
      when {
        reader.hasElement() -> {
          reader.beginElement()
          val elementName = reader.nextElementName()

          // Example: for a body holding ns0:submitChangePasswordResponse followed by an element x,
          // the first is bound and x is skipped, or rejected with IOException in strict mode.
          val childElementBinder = childElementBinders[elementName]
          if (childElementBinder != null) {
            childElementBinder.fromXml(reader, tikXml, holder)
            // Closes the child opened by beginElement after the wrapper adapter has read its
            // content.
            reader.endElement()
          } else {
            if(tikXml.exceptionOnUnreadXml()){
              throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                  "Have you annotated such a field in your java class to map this xml attribute? " +
                  "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipRemainingElement()
          }
        }
        // Text directly inside the body has no field to go to, so it is either dropped or treated
        // as an error.
        reader.hasTextContent() -> {
          if(tikXml.exceptionOnUnreadXml()){
            throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                "Have you annotated such a field in your java class to map the xml element's text content? " +
                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipTextContent()
          }
        }
        else -> break
      }
    }

    return SubmitChangePasswordResponseBody(
      wrapper = holder.wrapper
    )

  }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitChangePasswordResponseBody?, elementName: String?) {
    // A null value writes nothing.
    if (value == null) return

    if (elementName == null) {
      // S:Body is the default tag name and matches what the response envelope adapter passes in.
      writer.beginElement("S:Body")
    } else {
      writer.beginElement(elementName)
    }

    // A null wrapper leaves the body element empty.
    if(value.wrapper != null){
      tikXml.getTypeAdapter(SubmitChangePasswordResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper,"ns0:submitChangePasswordResponse")
    }

    writer.endElement()
  }
}
