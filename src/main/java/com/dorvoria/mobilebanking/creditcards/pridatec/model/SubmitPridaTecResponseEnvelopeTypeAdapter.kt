/*
 * Reads and writes a SOAP envelope through the tikxml reader and writer. fromXml first consumes
 * the envelope's attributes. It then loops over the child elements and hands each one to a binder
 * looked up by its exact tag name; the binder fills a ValueHolder that becomes the immutable
 * envelope at the end. The body is parsed by whatever adapter tikXml returns for
 * SubmitPridaTecResponseBody. toXml does the reverse: it opens S:Envelope with the SOAP namespace
 * and passes the body to that same adapter.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Maps a SOAP envelope to SubmitPridaTecResponseEnvelope. Only its S:Body child is bound.
 */
class `SubmitPridaTecResponseEnvelope$$TypeAdapter`: TypeAdapter<SubmitPridaTecResponseEnvelope> {

    /**
     * Keys are literal tag names with their prefix, so a body tagged soap:Body does not match and
     * is handled as an unknown element.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<`SubmitPridaTecResponseEnvelope$$TypeAdapter`.ValueHolder?>> =
        HashMap<String, ChildElementBinder<`SubmitPridaTecResponseEnvelope$$TypeAdapter`.ValueHolder?>>()

    /**
     * Scratch state for a single fromXml call; a fresh holder is created on every call, so parses
     * share only the binder map.
     */
    internal class ValueHolder {
        var body: SubmitPridaTecResponseBody? = null
    }

    init {
        // The binder gets the reader just after the child's name has been read; the body adapter
        // consumes its content, and fromXml closes the element afterwards.
        childElementBinders["S:Body"] = object : ChildElementBinder<`SubmitPridaTecResponseEnvelope$$TypeAdapter`.ValueHolder?> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `SubmitPridaTecResponseEnvelope$$TypeAdapter`.ValueHolder?) {
                // A repeated S:Body overwrites the earlier value, so the last one wins; value is
                // never null here because fromXml always passes its own holder.
                value!!.body = tikXml.getTypeAdapter(SubmitPridaTecResponseBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPridaTecResponseEnvelope {
        val holder =
            `SubmitPridaTecResponseEnvelope$$TypeAdapter`.ValueHolder()
        // Attributes are consumed before any child is read, so this loop must come first.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations (xmlns...) never count as unmapped attributes, even when
            // tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml()
                && !attributeName.startsWith("xmlns")
            ) {
                throw IOException(
                    "Could not map the xml attribute with the name '"
                            + attributeName
                            + "' at path "
                            + reader.path
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // The value is skipped even in lenient mode so that the reader moves on to the next
            // attribute.
            reader.skipAttributeValue()
        }
        // The loop stops when neither a child nor text remains, which is at the envelope's own end
        // tag.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childBinder = childElementBinders[childElementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, tikXml, holder)
                    // Closes the child element opened by beginElement above, after the binder has
                    // read its content.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <"
                                + childElementName
                                + "> at path '"
                                + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In lenient mode, unknown children such as S:Header are skipped together with
                    // everything inside them.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '"
                                + reader.path
                                + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // If no S:Body child was seen, body stays null.
        return SubmitPridaTecResponseEnvelope(
            holder.body
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SubmitPridaTecResponseEnvelope?,
        elementName: String?
    ) {
        // A null value writes nothing, not even an empty envelope.
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("S:Envelope")
            } else {
                writer.beginElement(elementName)
            }
            // The namespace is declared after beginElement so that xmlns:S is placed on the
            // envelope element itself.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
            // A null body yields an envelope with no children.
            if (value.body != null) {
                tikXml.getTypeAdapter(
                    SubmitPridaTecResponseBody::class.java
                ).toXml(writer, tikXml, value.body, "S:Body")
            }
            writer.endElement()
        }
    }
}
