/*
 * Maps the SOAP response body to and from XML through TikXml's TypeAdapter interface. Its only
 * mapped child is ns0:getChangeCLDropdownsResponse, which is handed to the wrapper type's adapter
 * in both directions. fromXml stores that child in a mutable ValueHolder through the binder
 * registered in init, skips or rejects every other attribute, element and text run, and builds the
 * immutable body once the element is exhausted.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetCardsAmendmentListResponseBody$$TypeAdapter` : TypeAdapter<GetCardsAmendmentListResponseBody> {
    /**
     * Keyed by the full prefixed tag, so the wrapper is bound only when its tag carries the ns0
     * prefix exactly. Declared before init, which fills it during construction.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, tikXml: TikXmlConfig, body: GetCardsAmendmentListResponseBody?, name: String?
    ) {
        // A null body writes no element; without a caller name the tag defaults to S:Body, a
        // different prefix from the env:Body used on the request side.
        body?.let {
            if (name == null) {
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(name)
            }
            // No namespace is declared by this adapter, so the S and ns0 prefixes it writes are
            // not bound here. A null wrapper leaves the body element empty.
            if (it.wrapper != null) {
                tikXml.getTypeAdapter(GetCardsAmendmentListResponseWrapper::class.java).toXml(
                    writer, tikXml, it.wrapper, "ns0:getChangeCLDropdownsResponse"
                )
            }
            writer.endElement()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetCardsAmendmentListResponseBody {
        val holder = ValueHolder()
        // Namespace declarations (xmlns...) are always skipped; other attributes throw only when
        // exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    ("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()." )
                )
            }
            reader.skipAttributeValue()
        }
        // Each iteration consumes one child or one text run, ending only when the element has
        // neither left; strict mode turns any unknown child or text into an IOException.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // The binder leaves the child open after reading its content; closing it here
                    // returns the reader to the body's level.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            ("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()." )
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else {
                if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            ("Could not map the xml element's text content at path '" + reader.path + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()." )
                        )
                    }
                    reader.skipTextContent()
                } else {
                    break
                }
            }
        }
        // wrapper is null when the expected child never appeared; if it appeared twice, the later
        // one replaces the earlier.
        return GetCardsAmendmentListResponseBody(holder.wrapper)
    }

    /**
     * Mutable staging area, needed because the body's wrapper is a constructor val.
     */
    internal class ValueHolder  {
        var wrapper: GetCardsAmendmentListResponseWrapper? = null
    }

    init {
        childElementBinders["ns0:getChangeCLDropdownsResponse"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                    holder.wrapper = tikXml.getTypeAdapter(GetCardsAmendmentListResponseWrapper::class.java).fromXml(
                        reader, tikXml
                    )
                }
            }
    }
}
