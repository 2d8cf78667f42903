/*
 * Converts the authorization response Body to and from XML through TikXml. The binder map routes
 * ns0:submitOnlineAuthorizationResponse to the adapter for SubmitOnlineAuthResponseWrapper, and
 * fromXml handles any other content according to exceptionOnUnreadXml. toXml writes S:Body by
 * default, with the wrapper as its one optional child. No namespace is declared here for the S or
 * ns0 prefixes.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitOnlineAuthResponseBody$$TypeAdapter` : TypeAdapter<SubmitOnlineAuthResponseBody> {

    /**
     * This is the only binding, so the response content must sit under exactly this prefixed tag
     * name to be kept.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["ns0:submitOnlineAuthorizationResponse"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // If the response tag repeats, the last occurrence is the one kept.
                value.wrapper = tikXml.getTypeAdapter(SubmitOnlineAuthResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitOnlineAuthResponseBody?, elementName: String?) {
        // A null body writes nothing.
        if (value == null) {
            return
        }

        val xmlElementName: String
        // A caller-supplied name replaces S:Body; the child tag below stays fixed.
        if (elementName == null) {
            xmlElementName = "S:Body"
        } else {
            xmlElementName = elementName
        }

        writer.beginElement(xmlElementName)

        // Writes the wrapper under the same name the binder reads, so output parses back; a null
        // wrapper leaves S:Body empty.
        if (value.wrapper != null) {
            tikXml.getTypeAdapter(SubmitOnlineAuthResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:submitOnlineAuthorizationResponse")
        }

        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitOnlineAuthResponseBody {
        // A holder is needed because the body's wrapper property is fixed at construction.
        val value = ValueHolder()
        var elementName: String

        // Read attributes
        while (reader.hasAttribute()) {
            elementName = reader.nextAttributeName()
            // Namespace declarations never trigger the attribute error, even when tikXml.exceptionOnUnreadXml() is
            // true.
            if (tikXml.exceptionOnUnreadXml() && !elementName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + elementName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Reads children and text until the element's end, in any order.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()

                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    // The wrapper's adapter does not close its element, so it is ended here.
                    reader.endElement()
                } else {
                    // Unread unknown element / tag
                    if (tikXml.exceptionOnUnreadXml()) {
                        // With tikXml.exceptionOnUnreadXml() false, the unknown child is skipped and parsing
                        // continues with the next token.
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Text directly inside the body is discarded when exceptionOnUnreadXml is off.
                    reader.skipTextContent()
                }
            } else {
                // Leaves the end tag for the caller, which began this element.
                break
            }
        }

        // Wrapper is null when the response tag was absent or skipped.
        return SubmitOnlineAuthResponseBody(value.wrapper)
    }

    /**
     * Per-call state, so a single adapter instance needs no reset between parses.
     */
    class ValueHolder {
        var wrapper: SubmitOnlineAuthResponseWrapper? = null
    }
}
