/*
 * Reads and writes the SOAP Body of the password-change response. fromXml skips the Body's
 * attributes, then scans its children. A "ns0:mobileHRChangePasswordResponse" child goes to the
 * binder set up in init, which calls the MobileHrChangePasswordResponseWrapper adapter and stores
 * the result in a ValueHolder for that call. The envelope adapter calls this from its "S:Body"
 * binder and closes the Body element itself, so fromXml here returns without reading the end tag.
 * toXml writes the same shape back, with "S:Body" as the default tag.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `MobileHrChangePasswordResponseBody$$TypeAdapter` : TypeAdapter<MobileHrChangePasswordResponseBody> {

    /**
     * Keyed by the exact prefixed tag string. The "ns0" prefix must appear literally in the
     * response, because the lookup compares strings as returned by reader.nextElementName().
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    init {
        childElementBinders["ns0:mobileHRChangePasswordResponse"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                    // If the child appears more than once, each pass overwrites wrapper, so only
                    // the last one is kept.
                    valueHolder.wrapper = tikXml.getTypeAdapter<MobileHrChangePasswordResponseWrapper>(MobileHrChangePasswordResponseWrapper::class.java).fromXml(reader, tikXml)

                }
            }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrChangePasswordResponseBody {
        // wrapper stays null when the Body has no matching child. For example, a Body carrying
        // only some other element, with exceptionOnUnreadXml false, yields a body with a null
        // wrapper.
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // "xmlns" attributes are always let through. Others throw only when tikXml.exceptionOnUnreadXml() is
            // true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                                      + attributeName
                                      + "' at path " + reader.path
                                      + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Skipping the value moves the reader past the attribute, so the loop can reach the
            // next one or the content.
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                // Opens the child so its name can be read. The child is then closed either by
                // endElement after the binder or by skipRemainingElement.
                reader.beginElement()
                val tagName = reader.nextElementName()
                // An unmatched child throws when tikXml.exceptionOnUnreadXml() is true and is otherwise passed over
                // through reader.skipRemainingElement().
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <"
                                              + tagName
                                              + "> at path '"
                                              + reader.path
                                              + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else {
                // Parsing stops only when reader.hasElement() and reader.hasTextContent() are both false.
                if (!reader.hasTextContent()) {
                    break
                }
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '"
                                          + reader.path
                                          + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            }
        }
        // Example: a Body whose one child is the ns0 wrapper yields
        // MobileHrChangePasswordResponseBody(parsed wrapper). An empty Body yields
        // MobileHrChangePasswordResponseBody(null).
        return MobileHrChangePasswordResponseBody(valueHolder.wrapper)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrChangePasswordResponseBody?, elementName: String?) {
        // A null value writes nothing.
        if (value == null) {
            return
        }
        if (elementName == null) {
            // No namespace is declared here. The "S" prefix relies on the envelope adapter, which
            // declares it on the parent element.
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }
        // A null wrapper leaves an empty Body element.
        if (value.wrapper != null) {
            tikXml.getTypeAdapter(MobileHrChangePasswordResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:mobileHRChangePasswordResponse")
        }
        // Closes the Body element opened above.
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call. It turns into the immutable body once the children are
     * read.
     */
    class ValueHolder {

        var wrapper: MobileHrChangePasswordResponseWrapper? = null
    }
}
