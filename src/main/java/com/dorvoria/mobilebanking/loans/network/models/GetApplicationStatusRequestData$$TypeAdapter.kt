/*
 * Converts GetApplicationStatusRequestData to and from XML for TikXml. Reading collects the three
 * text children into a per-call ValueHolder through a map of per-tag binders, filled once in init,
 * and builds the immutable data object at the end. Writing walks the data object directly and
 * emits only non-null fields. fromXml expects the reader to be just inside an opened element, at
 * its attributes, and returns once that element has no content left, leaving its end tag to the
 * caller.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetApplicationStatusRequestData$$TypeAdapter` : TypeAdapter<GetApplicationStatusRequestData> {
  /**
   * Maps a child tag name to the code that reads it into the holder; keys are compared as whole
   * strings, and the map is only read after init.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Scratch state for one fromXml call; each field stays null unless its child element appears,
   * and a repeated element overwrites the earlier value.
   */
  class ValueHolder {
    var deviceId: String? = null

    var loanApplicationNo: String? = null

    var name: String? = null
  }

  init {
    childElementBinders.put("deviceId", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        // Child elements have no mapped attributes, so each one is skipped. The exception is a
        // non-xmlns attribute when the config demands that all XML be read, which throws. This
        // loop consumes the attributes before the text is read.
        while (reader.hasAttribute()) {
              val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                 throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
            } else {
              reader.skipAttributeValue()
            }
        }
        // Reads the element's text; the outer loop's endElement call then closes the element.
        holder.deviceId = reader.nextTextContent()
      }
    })

    childElementBinders.put("loanApplicationNo", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
              val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                 throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
            } else {
              reader.skipAttributeValue()
            }
        }
        holder.loanApplicationNo = reader.nextTextContent()
      }
    })

    childElementBinders.put("name", object : ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
        while (reader.hasAttribute()) {
              val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                 throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
            } else {
              reader.skipAttributeValue()
            }
        }
        holder.name = reader.nextTextContent()
      }
    })

  }

  /**
   * Reads in two phases: the current element's attributes first, then a loop over child elements
   * and stray text until neither remains. Example: <x><deviceId>D1</deviceId><extra/></x> with
   * exceptionOnUnreadXml false yields deviceId D1, loanApplicationNo null and name null, with
   * <extra/> skipped; with it true, <extra/> throws.
   */
  override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig): GetApplicationStatusRequestData {
    val holder = ValueHolder()

    // Attributes
    while (reader.hasAttribute()) {
        // xmlns declarations are tolerated even in strict mode, so elements carrying namespace
        // declarations still parse.
        val attributeName = reader.nextAttributeName()
        if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
            reader.skipAttributeValue()
        }
    }

    while (true) {
      if (reader.hasElement()) {
        // Childs
        reader.beginElement()
        // The binder lookup compares the whole returned name, so a map key must match it exactly.
        val childElementName = reader.nextElementName()
        val binder = childElementBinders.get(childElementName)
        if (binder != null) {
            binder.fromXml(reader, typeAdapters, holder)
            // Closes the child the binder read, keeping beginElement and endElement paired.
            reader.endElement()
        } else {
            if (typeAdapters.exceptionOnUnreadXml()) {
                throw  IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // Consumes the unmatched child with its nested content, so the loop resumes at the
                // next sibling.
                reader.skipRemainingElement()
            }
        }
      } else {
        if (reader.hasTextContent()) {
            if (typeAdapters.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else{
                reader.skipTextContent()
            }
        } else{
          // With no child and no text left the element is exhausted; its end tag is left for the
          // caller.
          break
        }
      }
    }

    // Elements that never appeared arrive as null, matching the data class defaults.
    return GetApplicationStatusRequestData(
        deviceId = holder.deviceId,
         loanApplicationNo = holder.loanApplicationNo,
         name = holder.name
    )
  }

  /**
   * Null data writes nothing, not even an empty element; a null elementName selects the default
   * ns1:getApplicationStatus tag.
   */
  override fun toXml(writer: XmlWriter, typeAdapters: TikXmlConfig, data: GetApplicationStatusRequestData?,
      elementName: String?) {
    if (data == null) {
      return
    }

    if (elementName == null) {
      writer.beginElement("ns1:getApplicationStatus")
    } else {
      writer.beginElement(elementName)
    }

    // A null field produces no element, so reading the output back restores it as null. Example:
    // deviceId D1, loanApplicationNo null and name N write <deviceId>D1</deviceId><name>N</name>
    // inside the enclosing tag.
    if (data.deviceId != null) {
       writer.beginElement("deviceId")
       if (data.deviceId != null) {
            writer.textContent(data.deviceId)
       }
       writer.endElement()
    }
    if (data.loanApplicationNo != null) {
       writer.beginElement("loanApplicationNo")
       if (data.loanApplicationNo != null) {
            writer.textContent(data.loanApplicationNo)
       }
       writer.endElement()
    }
    if (data.name != null) {
       writer.beginElement("name")
       if (data.name != null) {
            writer.textContent(data.name)
       }
       writer.endElement()
    }
    // Closes the enclosing element opened in either branch above.
    writer.endElement()
  }
}
