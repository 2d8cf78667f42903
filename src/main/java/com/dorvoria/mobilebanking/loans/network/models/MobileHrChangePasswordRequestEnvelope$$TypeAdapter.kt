/*
 * Reads and writes the SOAP request envelope for the password-change call through TikXml's
 * TypeAdapter interface. fromXml skips the envelope's attributes, then loops over its children. An
 * "env:Body" child goes to the binder registered in init, which hands it to the
 * MobileHrChangePasswordRequestBody adapter and stores the result in a ValueHolder that fromXml
 * creates for that call. toXml does the reverse: it opens the envelope, declares the "env" and
 * "ns1" prefixes and writes the body under "env:Body" through the same body adapter. The binder
 * map is filled once, in init, and after that it is only read.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `MobileHrChangePasswordRequestEnvelope$$TypeAdapter` : TypeAdapter<MobileHrChangePasswordRequestEnvelope> {

    /**
     * Maps a child's full tag name, prefix included, to the code that reads it. The lookup is an
     * exact string match on the name from reader.nextElementName(), so a body tagged
     * "soapenv:Body" or plain "Body" finds no binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    init {
        childElementBinders["env:Body"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                    // The nested adapter reads the Body's content but does not close it. The
                    // reader.endElement() call that follows the binder in fromXml closes the
                    // element. A second env:Body overwrites body, so the last one wins.
                    valueHolder.body = tikXml.getTypeAdapter<MobileHrChangePasswordRequestBody>(MobileHrChangePasswordRequestBody::class.java).fromXml(reader, tikXml)

                }
            }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrChangePasswordRequestEnvelope {
        // Each call gets a new holder, so the adapter keeps no parse state between calls. If no
        // env:Body child appears, body stays null and the envelope is built with a null body.
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Names starting with "xmlns" never throw, so namespace declarations pass even when
            // tikXml.exceptionOnUnreadXml() is true. Any other attribute throws only in that case.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                                      + attributeName
                                      + "' at path " + reader.path
                                      + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // The value must be skipped even for accepted xmlns attributes, so that the reader
            // moves on to the next attribute or to the content.
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                // Opens the child before its name is read. Both branches below then finish that
                // child, either with endElement after the binder or with skipRemainingElement.
                reader.beginElement()
                val tagName = reader.nextElementName()
                // A tag with no binder throws when tikXml.exceptionOnUnreadXml() is true. Otherwise reader.skipRemainingElement()
                // passes over it and parsing goes on.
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
                // The loop ends only once both reader.hasElement() and reader.hasTextContent() return false.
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
        // Example: an envelope with only xmlns attributes and one env:Body yields an envelope
        // holding the parsed body. If exceptionOnUnreadXml is false and an extra <env:Header> is
        // present, the header is skipped and the result is the same.
        return MobileHrChangePasswordRequestEnvelope(valueHolder.body)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrChangePasswordRequestEnvelope?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        // A parent may pick the tag through elementName. Without one, the root tag "env:Envelope"
        // is used.
        if (elementName == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // The prefixes are declared on the element just opened, after beginElement and before any
        // child is written. "env" covers the "env:Body" tag written below, and "ns1" is declared
        // here for the content beneath it.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://service.bank.example/")
        // A null body gives an envelope that holds only the namespace declarations and has no Body
        // child.
        if (value.body != null) {
            tikXml.getTypeAdapter(MobileHrChangePasswordRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
        }
        // Closes the element opened by beginElement above, whichever tag name it got.
        writer.endElement()
    }

    /**
     * Mutable scratch state for one fromXml call. The binders fill it, and its contents become the
     * immutable envelope at the end.
     */
    class ValueHolder {

        var body: MobileHrChangePasswordRequestBody? = null
    }
}
