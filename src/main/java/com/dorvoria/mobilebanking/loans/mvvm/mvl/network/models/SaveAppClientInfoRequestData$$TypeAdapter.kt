/*
 * Converts SaveAppClientInfoRequestData to and from XML for the TikXml library. Writing emits a
 * root element, ns1:saveAppClientInfo unless the caller passes another name, with one text child
 * per non-null field in a fixed order. Reading uses the per-field binders set up in init. fromXml
 * walks the child elements and looks each tag up in childElementBinders, and the binder stores the
 * text in a mutable ValueHolder. The immutable data object is built from the holder only at the
 * end. Unknown attributes, elements or stray text either throw IOException or are skipped,
 * depending on exceptionOnUnreadXml.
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
 * TikXml type adapter that reads and writes [SaveAppClientInfoRequestData] as XML.
 */
class `SaveAppClientInfoRequestData$$TypeAdapter` : TypeAdapter<SaveAppClientInfoRequestData> {
  /**
   * Maps an exact child tag name, case and prefix included, to the binder that fills the matching
   * ValueHolder field. It is filled once in init and only read afterwards, so a lookup for any
   * other name returns null.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Mutable scratch copy of the fields, needed because SaveAppClientInfoRequestData takes its
   * values only through the constructor. A field stays null if its element never appears, and a
   * repeated element overwrites the earlier value.
   */
  internal class ValueHolder {
        var lastName: String? = null
        var firstName: String? = null
        var email: String? = null
        var mobile: String? = null
        var type: String? = null
        var name: String? = null
        var urlLink: String? = null
  }

  init {
        // Every binder below follows the same steps: drain the child element's attributes, then
        // read its text as the field value. The reader is already inside the element, and fromXml
        // closes it with endElement after the binder returns.
        this.childElementBinders.put("lastName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                var attributeName: String
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName()
                    // xmlns declarations are always skipped. Any other attribute on a child throws
                    // only in strict mode; otherwise its value is skipped so the reader can reach
                    // the text.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.lastName = reader.nextTextContent()
            }
         })
        this.childElementBinders.put("firstName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                var attributeName: String
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.firstName = reader.nextTextContent()
            }
         })
        this.childElementBinders.put("email", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                var attributeName: String
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.email = reader.nextTextContent()
            }
         })
        this.childElementBinders.put("mobile", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                var attributeName: String
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.mobile = reader.nextTextContent()
            }
         })
        this.childElementBinders.put("type", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                var attributeName: String
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.type = reader.nextTextContent()
            }
         })
        this.childElementBinders.put("name", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                var attributeName: String
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.name = reader.nextTextContent()
            }
         })
        this.childElementBinders.put("urlLink", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                var attributeName: String
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path "
                                + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.urlLink = reader.nextTextContent()
            }
         })
      }

  override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SaveAppClientInfoRequestData?, elementName: String?) {
    // A null value writes nothing at all, not even an empty element, so absent data leaves no
    // trace in the output.
    if (value == null) {
      return
    }

    // The default root tag uses the ns1 prefix, but no namespace is declared in this method. An
    // enclosing element must declare ns1, as the envelope adapter does.
    if (elementName == null) {
            writer.beginElement("ns1:saveAppClientInfo")
    } else {
            writer.beginElement(elementName)
    }

    // Null fields are omitted rather than written as empty elements, and fields always appear in
    // this fixed order. Example: with only firstName = "A" set, the output is
    // <ns1:saveAppClientInfo><firstName>A</firstName></ns1:saveAppClientInfo>.
    if (value.lastName != null) {
            writer.beginElement("lastName")
      if (value.lastName != null) {
                writer.textContent(value.lastName)
      }
            writer.endElement()
    }

    if (value.firstName != null) {
            writer.beginElement("firstName")
      if (value.firstName != null) {
                writer.textContent(value.firstName)
      }
            writer.endElement()
    }

    if (value.email != null) {
            writer.beginElement("email")
      if (value.email != null) {
                writer.textContent(value.email)
      }
            writer.endElement()
    }

    if (value.mobile != null) {
            writer.beginElement("mobile")
      if (value.mobile != null) {
                writer.textContent(value.mobile)
      }
            writer.endElement()
    }

    if (value.type != null) {
            writer.beginElement("type")
      if (value.type != null) {
                writer.textContent(value.type)
      }
            writer.endElement()
    }

    if (value.name != null) {
            writer.beginElement("name")
      if (value.name != null) {
                writer.textContent(value.name)
      }
            writer.endElement()
    }

    if (value.urlLink != null) {
            writer.beginElement("urlLink")
      if (value.urlLink != null) {
                writer.textContent(value.urlLink)
      }
            writer.endElement()
    }
    // Closes the root element opened above; each beginElement in this method is paired with one
    // endElement.
    writer.endElement()

  }

  /**
   * Expects the reader to be positioned just inside this object's element, with its attributes
   * still unread. It consumes the attributes and children but leaves the closing tag to the
   * caller.
   */
  override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SaveAppClientInfoRequestData {
        val value = ValueHolder()

        var attributeName: String

        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            // Strict mode rejects any root attribute except xmlns declarations; lenient mode skips
            // them all.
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
                // A known tag is handed to its binder and then closed here. An unknown tag throws
                // in strict mode or is skipped whole, nested content included.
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

        // Fields whose element never appeared stay null, which matches the data class defaults.
        return SaveAppClientInfoRequestData( lastName=value.lastName, firstName=value.firstName, email=value.email, mobile=value.mobile, type=value.type, name=value.name, urlLink=value.urlLink)
      }
}
