/*
 * Reads and writes the outer SOAP envelope of an installment-submission response. Parsing reads
 * the root's attributes, then routes the S:Body child to the adapter TikXmlConfig returns for
 * SubmitInstallmentResponseBody, so a full parse descends through envelope, body and wrapper in
 * turn. Other children are skipped or rejected according to exceptionOnUnreadXml. Results pass
 * through a private ValueHolder into the immutable envelope. Writing opens S:Envelope or the given
 * tag, declares the S prefix and hands the body over under S:Body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * TypeAdapter for: SubmitInstallmentResponseEnvelope
 */
open class `SubmitInstallmentResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitInstallmentResponseEnvelope> {
    /**
     * Matched by exact qualified name, so only a body whose prefix is literally S is bound; a
     * header element, for example, falls to the unknown-tag path.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Creates a new type adapter for SubmitInstallmentResponseEnvelope
     */
    init {
        // The parent loop opens S:Body and reads its name before this runs and closes it
        // afterwards, so the body adapter parses from that element's attributes. A second S:Body
        // replaces the first.
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.body = tikXml
                    .getTypeAdapter(SubmitInstallmentResponseBody::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitInstallmentResponseEnvelope {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // xmlns declarations, such as the one for S, never throw; any other attribute throws
            // only when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName
                            + "' at path " + reader.path + " to java class. "
                            + "Have you annotated such a field in your java class to map this xml "
                            + "attribute? Otherwise you can turn this error message off with "
                            + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Stops once the reader offers neither a child element nor text; an envelope without
        // S:Body ends with body null.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    // For example, an S:Header child throws in strict mode; in lenient mode it is
                    // skipped and S:Body is still bound.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName
                                    + "> at path '" + reader.path + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml "
                                    + "attribute? Otherwise you can turn this error message off with "
                                    + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the envelope has no field to receive it, so it is rejected
                // or skipped.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '"
                                + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml "
                                + "element's text content? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        return SubmitInstallmentResponseEnvelope(body = holder.body)
    }

    /**
     * A null object writes nothing; a null tagName falls back to S:Envelope.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, tikXml: TikXmlConfig,
        `object`: SubmitInstallmentResponseEnvelope?, tagName: String?
    ) {
        if (`object` != null) {
            if (tagName == null) {
                writer.beginElement("S:Envelope")
            } else {
                writer.beginElement(tagName)
            }
            // Declared before the body is written, since it becomes an attribute of this element
            // and the body adapter emits S-prefixed tags without declaring them.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

            // Write element body as Element
            if (`object`.body != null) {
                // Skipped when body is null, leaving an envelope with only the namespace
                // declaration.
                tikXml.getTypeAdapter(SubmitInstallmentResponseBody::class.java)
                    .toXml(
                        writer, tikXml,
                        `object`.body, "S:Body"
                    )
            }
            writer.endElement()
        }
    }

    /**
     * Created new for each parse, so partially read values never carry across calls.
     */
    private class ValueHolder {
        var body: SubmitInstallmentResponseBody? = null
    }
}
