/*
 * Reads and writes the S:Body element of the login-validation response. fromXml consumes the
 * element's attributes, then routes each child element by tag name through childElementBinders
 * into a per-call ValueHolder, and builds the immutable ValidateLoginResponseBody once nothing
 * remains. The only mapped child, ns0:validateLoginResponse, is parsed and written by whatever
 * adapter TikXmlConfig returns for ValidateLoginResponseWrapper.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ValidateLoginResponseBody$$TypeAdapter` : TypeAdapter<ValidateLoginResponseBody> {
    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        xml: TikXmlConfig
    ): ValidateLoginResponseBody {
        // Collects parsed values while children are read, because the data class needs every field
        // at construction; a child that never appears leaves its field null.
        val rootHolder: ValueHolder = ValueHolder()
        var attribute: String
        // Attributes must be consumed before children can be reached; in strict mode any attribute
        // other than an xmlns declaration throws, otherwise each is skipped.
        while (reader.hasAttribute()) {
            attribute = reader.nextAttributeName()
            // In strict mode every attribute except namespace declarations must be mapped.
            if (xml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        var name: String
        var childElementBinder: ChildElementBinder<ValueHolder>?
        while (true) {
            if (reader.hasElement()) {
                // While there is a child element.
                // Get the next xml element tag
                reader.beginElement()
                name = reader.nextElementName()
                // The lookup uses the exact tag name including its prefix, so
                // validateLoginResponse under a prefix other than ns0 finds no binder.
                childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, xml, rootHolder)
                    reader.endElement()
                } else {
                    // With strict mode off, an unknown child and all its descendants are
                    // discarded, and the loop moves on to the next sibling.
                    if (xml.exceptionOnUnreadXml()) {
                        // In strict mode we throw an exception here
                        throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }

                    // skip entire child
                    reader.skipRemainingElement()
                }
            } else {
                // No further child elements.
                // Check if reader has more content. e.g. <xy>This is the reader content</xy>
                if (reader.hasTextContent()) {
                    if (xml.exceptionOnUnreadXml()) {
                        // In strict mode we throw an exception here
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipTextContent()
                } else {
                    break
                }
            }
        }
        // With no ns0:validateLoginResponse child, wrapper is null; if that child appears twice,
        // the second parse overwrites the first.
        return ValidateLoginResponseBody(
            wrapper = rootHolder.wrapper
        )
    }

    @Suppress("RedundantThrows")
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        xml: TikXmlConfig,
        value: ValidateLoginResponseBody?,
        elementName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        value ?: return  // Nullsafe ;)

        // If no elementName was given default to "S:Body", else use the given elementName
        if (elementName == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }
        // A null wrapper yields an empty body element; otherwise the child is written under
        // ns0:validateLoginResponse, the same key the reader binds on.
        if (value.wrapper != null) {
            xml.getTypeAdapter(ValidateLoginResponseWrapper::class.java)
                .toXml(writer, xml, value.wrapper, "ns0:validateLoginResponse")
        }


        // Writing closing tag
        writer.endElement()
    }

    private class ValueHolder {
        internal var wrapper: ValidateLoginResponseWrapper? = null
    }

    /**
     * Maps each accepted child tag to the code that stores its value in a ValueHolder; it is
     * filled once in init and only read after that.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {
        childElementBinders["ns0:validateLoginResponse"] =
            ChildElementBinder { reader, xml, parent -> parent.wrapper = xml.getTypeAdapter(ValidateLoginResponseWrapper::class.java).fromXml(reader, xml) }
    }
}
