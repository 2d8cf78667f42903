/*
 * Converts UpdateHrApplicationRequestData to and from XML through the TikXml TypeAdapter contract.
 * fromXml first skips or rejects the element's own attributes. It then sends each child tag, by
 * exact name, to a binder in childElementBinders, which copies that child's text into the matching
 * ValueHolder field. Once no elements or text remain, the holder's fields are copied into a new
 * data class instance. toXml walks the same seven string properties in a fixed order and writes
 * one child element for each non-null one inside a wrapper element.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * The only field is the binder map filled in init. Each fromXml call allocates its own
 * ValueHolder, so no parse state is carried from one call to the next.
 */
class `UpdateHrApplicationRequestData$$TypeAdapter` : TypeAdapter<UpdateHrApplicationRequestData> {

  /**
   * Keys are exact tag names compared with reader.nextElementName() in fromXml. A tag missing from this map
   * falls into the unknown-element branch.
   */
  private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * A tag can be read only if it is registered here, while toXml writes its tag names as separate
   * literals. Renaming a tag therefore means changing both places, or writing and reading will
   * disagree.
   */
  init {
    // Attribute names starting with "xmlns" are always passed over. Any other attribute throws
    // when tikXml.exceptionOnUnreadXml() is true and is passed over by reader.skipAttributeValue() otherwise. The six binders below
    // repeat this shape.
    childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (typeAdapterContext.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        // A second sessionId element overwrites the first, so with duplicate tags the last
        // occurrence wins. The same holds for every binder below.
        `value`.sessionId = reader.nextTextContent()
      }
    }
    childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (typeAdapterContext.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `value`.deviceId = reader.nextTextContent()
      }
    }
    childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (typeAdapterContext.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `value`.applicationNo = reader.nextTextContent()
      }
    }
    childElementBinders["action"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (typeAdapterContext.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `value`.action = reader.nextTextContent()
      }
    }
    childElementBinders["remarks"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (typeAdapterContext.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `value`.remarks = reader.nextTextContent()
      }
    }
    childElementBinders["count"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (typeAdapterContext.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        // count is kept as raw text, so <count>3</count> yields the string "3"; no numeric check
        // or conversion happens on either path.
        `value`.count = reader.nextTextContent()
      }
    }
    childElementBinders["role"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        while (reader.hasAttribute()) {
          val attributeName = reader.nextAttributeName()
          if (typeAdapterContext.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
          }
          reader.skipAttributeValue()
        }
        `value`.role = reader.nextTextContent()
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UpdateHrApplicationRequestData {
    // Any field whose tag never appears stays null and becomes a null property of the result.
    val valueHolder: ValueHolder = ValueHolder()

    // These are the attributes of the request element itself, read before any child is examined.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      // With tikXml.exceptionOnUnreadXml() false, unknown attributes are ignored instead of failing the whole parse.
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }

    // The loop ends only when neither reader.hasElement() nor reader.hasTextContent() is true. An unmatched tag or stray
    // text throws or is skipped, depending on tikXml.exceptionOnUnreadXml().
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        // Keys in childElementBinders carry no prefix, so a child whose name comes back as
        // "ns1:deviceId" finds no binder and takes the unknown-element branch.
        val prop = reader.nextElementName()
        val childElementHandler = childElementBinders[prop]
        if (childElementHandler != null) {
          childElementHandler.fromXml(reader, tikXml, valueHolder)
          // Binders never call reader.endElement() themselves, so this call must follow every binder call.
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + prop + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          // skipRemainingElement consumes the rest of the unknown child, including its end, which
          // is why no endElement call follows it.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (tikXml.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipTextContent()
      } else {
        break
      }
    }

    // No field is required, so an empty element produces an object with all seven properties null.
    return UpdateHrApplicationRequestData(
      sessionId = valueHolder.sessionId,
      deviceId = valueHolder.deviceId,
      applicationNo = valueHolder.applicationNo,
      action = valueHolder.action,
      remarks = valueHolder.remarks,
      count = valueHolder.count,
      role = valueHolder.role
    )
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UpdateHrApplicationRequestData?, elementName: String?) {
    // A null value produces no output at all, not even an empty wrapper element.
    if (value == null) {
      return
    }
    // A null elementName means the caller supplies no tag, so the default request tag is used.
    if (elementName == null) {
      // The ns1 prefix here is the one the envelope adapter binds with writer.namespace("ns1", ...).
      writer.beginElement("ns1:updateHRApplication")
    } else {
      writer.beginElement(elementName)
    }
    // Null properties are left out rather than written as empty elements; an empty string is still
    // written. Children go out in the order sessionId, deviceId, applicationNo, action, remarks,
    // count, role, while fromXml accepts them in any order because it dispatches by name.
    if (value.sessionId != null) {
      writer.beginElement("sessionId")
      if (value.sessionId != null) {
        writer.textContent(value.sessionId)
      }
      writer.endElement()
    }
    if (value.deviceId != null) {
      writer.beginElement("deviceId")
      if (value.deviceId != null) {
        writer.textContent(value.deviceId)
      }
      writer.endElement()
    }
    if (value.applicationNo != null) {
      writer.beginElement("applicationNo")
      if (value.applicationNo != null) {
        writer.textContent(value.applicationNo)
      }
      writer.endElement()
    }
    if (value.action != null) {
      writer.beginElement("action")
      if (value.action != null) {
        writer.textContent(value.action)
      }
      writer.endElement()
    }
    if (value.remarks != null) {
      writer.beginElement("remarks")
      if (value.remarks != null) {
        writer.textContent(value.remarks)
      }
      writer.endElement()
    }
    if (value.count != null) {
      writer.beginElement("count")
      if (value.count != null) {
        writer.textContent(value.count)
      }
      writer.endElement()
    }
    if (value.role != null) {
      writer.beginElement("role")
      if (value.role != null) {
        writer.textContent(value.role)
      }
      writer.endElement()
    }
    // Closes the wrapper opened above; it must come after the last child so that every property
    // lands inside it.
    writer.endElement()
  }

  /**
   * A mutable scratch copy of the data class fields, needed because the data class's vals cannot
   * be set one tag at a time as children arrive.
   */
  internal class ValueHolder {
    var sessionId: String? = null
    var deviceId: String? = null
    var applicationNo: String? = null
    var action: String? = null
    var remarks: String? = null
    var count: String? = null
    var role: String? = null
  }
}
