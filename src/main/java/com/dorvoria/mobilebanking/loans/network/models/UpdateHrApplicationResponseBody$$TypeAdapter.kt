/*
 * Converts UpdateHrApplicationResponseBody to and from the body element of the response. fromXml
 * skips or rejects the body's attributes. It then hands the one recognised child,
 * ns0:updateHRApplicationResponse, to the wrapper adapter taken from the TikXmlConfig, and closes
 * that child afterwards. toXml mirrors this: it writes S:Body by default and nests the wrapper
 * under the same ns0 tag that the reader matches.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `UpdateHrApplicationResponseBody$$TypeAdapter` : TypeAdapter<UpdateHrApplicationResponseBody> {

  /**
   * Keyed by the full prefixed name, because the reader compares names with the prefix included.
   */
  private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    // This is a literal match on "ns0:updateHRApplicationResponse". The same element under another
    // prefix goes to the unknown-element branch, which throws or skips depending on tikXml.exceptionOnUnreadXml().
    childElementBinders["ns0:updateHRApplicationResponse"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterContext: TikXmlConfig, `value`: ValueHolder) {
        // If the response element appears twice, the second parse replaces the first wrapper.
        `value`.wrapper = typeAdapterContext.getTypeAdapter(UpdateHrApplicationResponseWrapper::class.java).fromXml(reader, typeAdapterContext)
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UpdateHrApplicationResponseBody {
    val valueHolder: ValueHolder = ValueHolder()

    // These are attributes on the body element itself; attributes of the response element are left
    // to the wrapper adapter.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
      reader.skipAttributeValue()
    }

    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val prop = reader.nextElementName()
        val childElementHandler = childElementBinders[prop]
        if (childElementHandler != null) {
          childElementHandler.fromXml(reader, tikXml, valueHolder)
          reader.endElement()
        } else {
          if (tikXml.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + prop + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          // With tikXml.exceptionOnUnreadXml() false, an unmatched child is skipped and wrapper stays null.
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

    // The result holds a null wrapper when no matching response element was read.
    return UpdateHrApplicationResponseBody(
      wrapper = valueHolder.wrapper
    )
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UpdateHrApplicationResponseBody?, elementName: String?) {
    if (value == null) {
      return
    }
    if (elementName == null) {
      // S:Body is only a default, and the prefix is written as it stands. No namespace is declared
      // for S here, so its binding has to come from an enclosing element.
      writer.beginElement("S:Body")
    } else {
      writer.beginElement(elementName)
    }
    if (value.wrapper != null) {
      // The tag written here equals the binder key, so a body written by toXml carries the name
      // that fromXml looks for.
      tikXml.getTypeAdapter(UpdateHrApplicationResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:updateHRApplicationResponse")
    }
    writer.endElement()
  }

  internal class ValueHolder {
    /**
     * Set only by the ns0:updateHRApplicationResponse binder; it stays null otherwise.
     */
    var wrapper: UpdateHrApplicationResponseWrapper? = null
  }
}
