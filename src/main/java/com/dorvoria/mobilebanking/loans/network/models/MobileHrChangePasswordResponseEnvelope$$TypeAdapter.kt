/*
 * Reads and writes the outer SOAP envelope of the password-change response, where reading the
 * response starts. fromXml skips the envelope's attributes, then hands an "S:Body" child to the
 * binder from init. That binder calls the MobileHrChangePasswordResponseBody adapter, which in
 * turn reads the wrapper element inside the Body. toXml follows the same chain outward-in: it
 * opens "S:Envelope", declares the "S" prefix and writes the body under "S:Body". Each fromXml
 * call keeps its state in its own ValueHolder.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `MobileHrChangePasswordResponseEnvelope$$TypeAdapter` : TypeAdapter<MobileHrChangePasswordResponseEnvelope> {

    /**
     * Keyed by the exact tag "S:Body". A response that uses another prefix for its Body, such as
     * "soap:Body", finds no binder, so that Body is skipped or throws.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    init {
        childElementBinders["S:Body"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                    // The body adapter returns without reading the Body's end tag, and the
                    // reader.endElement() call in fromXml closes it. A repeated S:Body overwrites
                    // body.
                    valueHolder.body = tikXml.getTypeAdapter<MobileHrChangePasswordResponseBody>(MobileHrChangePasswordResponseBody::class.java).fromXml(reader, tikXml)

                }
            }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrChangePasswordResponseEnvelope {
        // body stays null if no S:Body child is found, and the envelope is then built with a null
        // body.
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations beginning with "xmlns" never throw. Other attributes throw
            // only when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                                      + attributeName
                                      + "' at path " + reader.path
                                      + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Skipping the value moves the reader on to the next attribute or to the children.
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                // Opens the child to read its name. The binder path and the skip path each close
                // it.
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
                // Reading ends when neither reader.hasElement() nor reader.hasTextContent() returns true.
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
        // Example: an envelope with xmlns attributes and one S:Body yields
        // MobileHrChangePasswordResponseEnvelope(parsed body).
        return MobileHrChangePasswordResponseEnvelope(valueHolder.body)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrChangePasswordResponseEnvelope?, elementName: String?) {
        // A null value writes nothing.
        if (value == null) {
            return
        }
        if (elementName == null) {
            // Without a given name, the root tag "S:Envelope" is used.
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // This "S" declaration lets the "S:Body" tag written by the body adapter resolve, since
        // that adapter declares no namespace itself.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
        // A null body leaves an envelope with only the namespace declaration.
        if (value.body != null) {
            tikXml.getTypeAdapter(MobileHrChangePasswordResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
        }
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call, turned into the immutable envelope at the end.
     */
    class ValueHolder {

        var body: MobileHrChangePasswordResponseBody? = null
    }
}
