/*
 * Reads and writes the SOAP body of the client inquiry response. Its single expected child,
 * ns0:clientInquiryResponse, is parsed and written by the adapter obtained for
 * ClientInquiryResponseWrapper. fromXml handles attributes and stray text according to the
 * exceptionOnUnreadXml setting, fills a ValueHolder through the childElementBinders map, and
 * builds ClientInquiryResponseBody once the element ends. toXml does the reverse: it opens the
 * body tag, lets the wrapper adapter write its element under the ns0 name, and closes the tag. The
 * response side uses the S and ns0 prefixes instead of the request side's env and ns1.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ClientInquiryResponseBody$$TypeAdapter` : TypeAdapter<ClientInquiryResponseBody> {
    /**
     * Keyed by the full qualified name, so only a child spelled ns0:clientInquiryResponse reaches
     * the wrapper adapter; the same element under another prefix is treated as unread.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    class ValueHolder {
        var wrapper: ClientInquiryResponseWrapper? = null
    }

    init {
        childElementBinders["ns0:clientInquiryResponse"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                value: ValueHolder
            ) {
                val typeAdapter =
                    tikXml.getTypeAdapter(ClientInquiryResponseWrapper::class.java)
                // If more than one ns0:clientInquiryResponse child appears, the last one wins.
                value.wrapper =
                    typeAdapter.fromXml(reader, tikXml) as ClientInquiryResponseWrapper
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ClientInquiryResponseBody {
        val value = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // xmlns attributes are skipped even in strict mode, so the body can carry namespace
            // declarations.
            if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attribute + "'" +
                            " at path " + reader.path + " to java class. Have you annotated such a " +
                            "field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val qualifiedElement = reader.nextElementName()
                val childElementBinder = childElementBinders[qualifiedElement]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    // Closes the wrapper element after the wrapper adapter has read its contents
                    // and stopped at its end tag.
                    reader.endElement()
                    continue
                }

                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + qualifiedElement + "> " +
                            "at path '" + reader.path + "' to java class. Have you annotated such a " +
                            "field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                    continue
                }
            }

            if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map " +
                            "the xml element's text content? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                    continue
                }
            } else {
                // Reached when neither a child nor text remains, that is, at the body's closing
                // tag.
                break
            }
        }

        // wrapper is null if no matching child was seen, including when unknown children were
        // skipped in lenient mode.
        return ClientInquiryResponseBody(value.wrapper)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, body: ClientInquiryResponseBody?, tagName: String?) {
        if (body == null) return

        // S:Body is only the default; a tagName supplied by the caller replaces it.
        if (tagName == null) writer.beginElement("S:Body") else writer.beginElement(tagName)

        // No namespace is declared here, so the S and ns0 prefixes depend on declarations written
        // by an enclosing element.
        body.wrapper?.let {
            tikXml.getTypeAdapter<ClientInquiryResponseWrapper>(ClientInquiryResponseWrapper::class.java)
                .toXml(writer, tikXml, it, "ns0:clientInquiryResponse")
        }

        writer.endElement()
    }
}
