/*
 * Reads and writes the outer S:Envelope of a block-card response, the top of the adapter chain.
 * fromXml skips the envelope's attributes, so xmlns declarations do not stop parsing. It then
 * hands the S:Body child to the body adapter through childElementBinders and returns once no child
 * element or text is left. toXml opens the envelope, declares the S prefix for the SOAP envelope
 * namespace and passes the body to the body adapter under the name S:Body. Each level below
 * follows the same pattern, so a whole response passes through this adapter's fromXml or toXml.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Top-level adapter for the S:Envelope root. The S:Body child is delegated to the adapter that
 * tikXml.getTypeAdapter returns for the body class.
 */
class `BlockCardResponseEnvelope$$TypeAdapter` : TypeAdapter<BlockCardResponseEnvelope> {
    /**
     * Holds the parsed body until the envelope's content ends; it stays null if no S:Body child
     * was seen.
     */
    class ValueHolder {
        var body: BlockCardResponseBody? = null
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): BlockCardResponseEnvelope? {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml()
                && !attributeName.startsWith("xmlns")
            ) {
                throw IOException(
                    ("Could not map the xml attribute with the name '" + attributeName
                            + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Child elements and text content may alternate; keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val tag = reader.nextElementName()
                // Only S:Body has a binder. Any other child tag, for example S:Header, takes the
                // unknown-element branch below.
                val elementBinder = childElementBinders[tag]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, valueHolder)
                    // Closes S:Body after the body adapter has read its content.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        ("Could not map the xml element with the tag name <" + tag
                                + "> at path '" + reader.path + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                } else {
                    // With the check off, unknown children are dropped along with all their
                    // content.
                    reader.skipRemainingElement()
                }
            }

            // Text directly inside the envelope throws when tikXml.exceptionOnUnreadXml() is true; otherwise
            // reader.skipTextContent() is called and the loop continues.
            if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        ("Could not map the xml element's text content at path '" + reader.path
                                + " to java class. Have you annotated such a field in your java class to map the xml element's text content? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // An envelope without S:Body gives BlockCardResponseEnvelope(null), so callers
                // must handle a null body.
                return BlockCardResponseEnvelope(valueHolder.body)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: BlockCardResponseEnvelope?,
        elementName: String?
    ) {
        // A null envelope produces no output.
        if (value == null) {
            return
        }
        if (elementName == null) {
            // None of the other adapters in this package passes a name to this one, so the root is
            // written as S:Envelope unless the caller supplies another name.
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // This is written after beginElement, so the declaration is placed on the envelope element
        // and binds the S prefix used by both S:Envelope and S:Body.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
        if (value.body != null) {
            val writtenBy = tikXml.getTypeAdapter(BlockCardResponseBody::class.java)
            // The name S:Body matches the binder key, so written envelopes read back through that
            // binder.
            writtenBy.toXml(writer, tikXml, value.body, "S:Body")
        }
        writer.endElement()
    }

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `BlockCardResponseEnvelope$$TypeAdapter`.ValueHolder) {
                // The body adapter reads from inside S:Body, and the loop above then calls
                // endElement.
                val typeAdpater = tikXml.getTypeAdapter(BlockCardResponseBody::class.java)
                value.body = typeAdpater.fromXml(reader, tikXml) as BlockCardResponseBody?
            }
        })
    }
}
