/*
 * Serialises GetHrApplicationListRequestData as the ns1:getHRApplicationList element with four
 * text children, and reads it back. toXml writes one child per non-null field. fromXml walks the
 * attributes and children, letting the text binders registered in init store each value in a
 * ValueHolder before the data object is built. When reading, stageID and index must be present
 * because the constructor requires them; sessionId and deviceId may be missing.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

public class
`GetHrApplicationListRequestData$$TypeAdapter` : TypeAdapter<GetHrApplicationListRequestData> {
  // The tag is stageID, with a capital D, both here and in toXml, unlike the property name
  // stageId.
  private val childElementBinders: HashMap<String?, ChildElementBinder<ValueHolder>> =
      hashMapOf()

  public override fun toXml(
    writer: XmlWriter,
    tikXml: TikXmlConfig,
    `value`: GetHrApplicationListRequestData?,
    elementName: String?,
  ) {
    `value`?.let {
    // The body adapter passes ns1:getHRApplicationList explicitly, so this default only applies to
    // other callers.
    writer.beginElement(elementName ?: "ns1:getHRApplicationList")
    // A field is written only when it is non-null. For sessionId null, deviceId "d", stageId "s"
    // and index "0", the output is
    // <ns1:getHRApplicationList><deviceId>d</deviceId><stageID>s</stageID><index>0</index></ns1:getHRApplicationList>.
    it.sessionId?.let {
      writer.beginElement("sessionId")
      writer.textContent(it)
      writer.endElement()
    }
    it.deviceId?.let {
      writer.beginElement("deviceId")
      writer.textContent(it)
      writer.endElement()
    }
    it.stageId?.let {
      writer.beginElement("stageID")
      writer.textContent(it)
      writer.endElement()
    }
    // index is a string and is written verbatim as text, with no numeric handling.
    it.index?.let {
      writer.beginElement("index")
      writer.textContent(it)
      writer.endElement()
    }
    writer.endElement()
    }
  }

  // Runs with the reader inside the already opened ns1:getHRApplicationList element, as the body
  // adapter's binder leaves it; the body adapter closes the element after this returns.
  public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetHrApplicationListRequestData {
    val valueHolder = ValueHolder()
    while(reader.hasAttribute()) { // HAS ATTRIBUTE
        val attributeName = reader.nextAttributeName()
        if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipAttributeValue()
     }
    // check for children
    while(true) {
        if(reader.hasElement()) {
            reader.beginElement()
            val elementName = reader.nextElementName()
            // The lookup is exact and case-sensitive, so a child named stageId instead of stageID
            // finds no binder and is rejected or skipped.
            val binder = this.childElementBinders[elementName]
            if(binder != null) {
                binder.fromXml(reader, tikXml, valueHolder)
                reader.endElement()
            } else {
                if(tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement() // skip unread element
                }
            }
        } else {
            if(reader.hasTextContent()) {
                if(tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
    }
    // If stageID or index never appeared, the !! throws NullPointerException rather than
    // IOException; a repeated child keeps the last text read.
    return GetHrApplicationListRequestData(
        sessionId = valueHolder.sessionId,
        deviceId = valueHolder.deviceId,
        stageId = valueHolder.stageId!!,
        index = valueHolder.index!!,
    )
  }

  // Mutable accumulator that the binders fill in whatever order the children arrive; every field
  // stays null until its tag is read.
  private class ValueHolder {
    public var sessionId: String? = null

    public var deviceId: String? = null

    public var stageId: String? = null

    public var index: String? = null
  }

  // Each text field binder below rejects any non-xmlns attribute when tikXml.exceptionOnUnreadXml() is true, with a
  // shorter message than the parent adapter's.
  init {
    // Child element binders
    this.childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
        // Runs with the reader inside the child element: it consumes the attributes, then the
        // text, and the parent loop then calls endElement.
        public override fun fromXml(
      reader: XmlReader,
      tikXml: TikXmlConfig,
      `value`: ValueHolder,
    ) {
          while(reader.hasAttribute()) { // HAS ATTRIBUTE
              val attributeName = reader.nextAttributeName()
              if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
              }
              reader.skipAttributeValue()
           }
          val it = reader.nextTextContent()
          // Assigning rather than appending means a later repeated sessionId element overwrites
          // this value.
          `value`.sessionId = (it as String?)
        }
    }
    this.childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
        public override fun fromXml(
      reader: XmlReader,
      tikXml: TikXmlConfig,
      `value`: ValueHolder,
    ) {
          while(reader.hasAttribute()) { // HAS ATTRIBUTE
              val attributeName = reader.nextAttributeName()
              if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
              }
              reader.skipAttributeValue()
           }
          val it = reader.nextTextContent()
          `value`.deviceId = (it as String?)
        }
    }
    // Binder for the mandatory stageID tag; without it, building the result at the end of fromXml
    // fails.
    this.childElementBinders["stageID"] = object : ChildElementBinder<ValueHolder> {
        public override fun fromXml(
      reader: XmlReader,
      tikXml: TikXmlConfig,
      `value`: ValueHolder,
    ) {
          while(reader.hasAttribute()) { // HAS ATTRIBUTE
              val attributeName = reader.nextAttributeName()
              if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
              }
              reader.skipAttributeValue()
           }
          val it = reader.nextTextContent()
          // Stored into the nullable holder field; the non-null requirement is enforced only by
          // the !! in fromXml.
          `value`.stageId = it
        }
    }
    // Binder for index, which is also mandatory when the result is built.
    this.childElementBinders["index"] = object : ChildElementBinder<ValueHolder> {
        public override fun fromXml(
      reader: XmlReader,
      tikXml: TikXmlConfig,
      `value`: ValueHolder,
    ) {
          while(reader.hasAttribute()) { // HAS ATTRIBUTE
              val attributeName = reader.nextAttributeName()
              if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                  throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
              }
              reader.skipAttributeValue()
           }
          val it = reader.nextTextContent()
          `value`.index = it
        }
    }
  }
}
