/*
 * Converts the request Body to and from XML through TikXml. toXml writes an env:Body element by
 * default, with one optional ns1:submitOnlineAuthorization child. fromXml reads only that child,
 * handing its content to the TikXml adapter for SubmitOnlineAuthRequestData. This adapter declares
 * no namespaces itself. When the envelope adapter writes it, the env and ns1 prefixes come from
 * the enclosing env:Envelope element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitOnlineAuthRequestBody$$TypeAdapter` : TypeAdapter<SubmitOnlineAuthRequestBody> {

    /**
     * Holds one entry, keyed by the prefixed tag, so matching compares the literal name including
     * ns1: and a different prefix counts as unknown.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["ns1:submitOnlineAuthorization"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // A repeated child replaces the earlier result; the last one wins.
                value.data = tikXml.getTypeAdapter(SubmitOnlineAuthRequestData::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitOnlineAuthRequestBody?, elementName: String?) {
        // A null body writes nothing.
        if (value == null) {
            return
        }

        val xmlElementName: String
        // The envelope adapter passes env:Body explicitly, so this default matters only when the
        // body is written on its own.
        if (elementName == null) {
            xmlElementName = "env:Body"
        } else {
            xmlElementName = elementName
        }

        writer.beginElement(xmlElementName)

        // The tag written here is the same key fromXml looks up, so a written body reads back with
        // its data.
        if (value.data != null) {
            tikXml.getTypeAdapter(SubmitOnlineAuthRequestData::class.java).toXml(writer, tikXml, value.data, "ns1:submitOnlineAuthorization")
        }

        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitOnlineAuthRequestBody {
        // A mutable holder is filled during the parse, and the immutable body is built once at the
        // end.
        val value = ValueHolder()
        var elementName: String

        // Read attributes
        while (reader.hasAttribute()) {
            elementName = reader.nextAttributeName()
            // xmlns attributes are always accepted. Any other attribute fails only when tikXml.exceptionOnUnreadXml()
            // is true.
            if (tikXml.exceptionOnUnreadXml() && !elementName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + elementName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            // Each pass handles one child element or text run; the loop ends only when neither
            // remains.
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()

                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    // Ends the child element, because the nested adapter reads only its contents.
                    reader.endElement()
                } else {
                    // Unread unknown element / tag
                    if (tikXml.exceptionOnUnreadXml()) {
                        // Unknown children either fail the whole parse or are skipped, depending
                        // only on tikXml.exceptionOnUnreadXml().
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached at the element's end; the caller closes it.
                break
            }
        }

        // Data is null when the child was absent or skipped.
        return SubmitOnlineAuthRequestBody(value.data)
    }

    /**
     * Per-call parse state; the adapter's only shared field is the binder map filled in init.
     */
    class ValueHolder {
        var data: SubmitOnlineAuthRequestData? = null
    }
}
