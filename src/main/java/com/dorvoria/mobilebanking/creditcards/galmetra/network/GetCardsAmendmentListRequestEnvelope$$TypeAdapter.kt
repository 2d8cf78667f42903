/*
 * Maps the request envelope to and from XML through TikXml's TypeAdapter interface. toXml opens
 * the envelope element, declares the env and aub prefixes on it, and passes the body to the body
 * adapter under the tag env:Body. fromXml fills a mutable ValueHolder by dispatching each child
 * through childElementBinders, which the init block fills, and builds the immutable envelope once
 * no children or text remain.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetCardsAmendmentListRequestEnvelope$$TypeAdapter` : TypeAdapter<GetCardsAmendmentListRequestEnvelope> {
    /**
     * Lookup uses the exact tag name with its prefix, so only a child literally named env:Body is
     * bound. The map must be declared above the init block, which writes into it when the adapter
     * is constructed.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, tikXml: TikXmlConfig, envelope: GetCardsAmendmentListRequestEnvelope?, name: String?
    ) {
        // A null envelope writes nothing at all; otherwise a caller-supplied name replaces the
        // default env:Envelope tag.
        envelope?.let {
            if (name == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(name)
            }
            // Declared right after beginElement so both prefixes sit on the envelope element and
            // are in scope for the env:Body written inside it.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("aub", "http://dorvoria.com.ph/")
            // A null body yields an envelope element with no children.
            if (it.body != null) {
                tikXml.getTypeAdapter(GetCardsAmendmentListRequestBody::class.java).toXml(
                    writer, tikXml, it.body, "env:Body"
                )
            }
            writer.endElement()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetCardsAmendmentListRequestEnvelope {
        val holder = ValueHolder()
        // Attributes are read before any child. Names starting with xmlns are namespace
        // declarations and are skipped even in strict mode; any other attribute throws when
        // exceptionOnUnreadXml is on and is dropped otherwise.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    ("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()." )
                )
            }
            reader.skipAttributeValue()
        }
        // Each pass consumes one child element or one text run, so the loop ends only when the
        // current element has neither left.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // The binder reads only the child's content; closing the child here lets the
                    // next hasElement check see its sibling.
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
        // body stays null when no env:Body child was read.
        return GetCardsAmendmentListRequestEnvelope(holder.body)
    }

    internal class ValueHolder  {
        var body: GetCardsAmendmentListRequestBody? = null
    }

    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.body = tikXml.getTypeAdapter(GetCardsAmendmentListRequestBody::class.java).fromXml(
                    reader, tikXml
                )
            }
        }
    }
}
