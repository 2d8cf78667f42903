/*
 * Reads and writes the SOAP envelope around a secured card upgrade request. The only child it
 * knows, the Body element, is handed to the type adapter that the TikXml config supplies for the
 * body class. On reading, fromXml collects the parsed body in a ValueHolder through the binder
 * registered in init, then builds the immutable envelope when the element's content ends. On
 * writing, toXml opens the envelope, declares two namespace prefixes and writes the body before
 * closing the element. Any unread attribute, element or text either raises an IOException or is
 * skipped, as exceptionOnUnreadXml decides.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

open class `SubmitSecuredCardUpgradeRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitSecuredCardUpgradeRequestEnvelope> {

    companion object {
        const val BODY = "env:Body"
    }

    /**
     * Keys are exact qualified tag names, prefix included. A Body written under another prefix,
     * such as soap:Body, finds no binder and counts as unread XML.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders[BODY] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, entity: ValueHolder) {
                entity.body = tikXml
                    .getTypeAdapter(SubmitSecuredCardUpgradeRequestBody::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    /**
     * Holds the values of one parse while reading, because the envelope itself is immutable; each
     * fromXml call makes a fresh one.
     */
    internal class ValueHolder {
        var body: SubmitSecuredCardUpgradeRequestBody? = null
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): SubmitSecuredCardUpgradeRequestEnvelope {
        val holder = ValueHolder()
        // Namespace declarations are skipped; any other attribute counts as unread XML.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' " +
                        "at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Walks child elements and text until neither remains, which means this element's content
        // has ended; the method never calls endElement for the envelope itself.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val qualifiedName = reader.nextElementName()
                val childElementBinder = childElementBinders[qualifiedName]
                if (childElementBinder == null) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$qualifiedName> " +
                                "at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // skipRemainingElement consumes the whole child including its end tag, so
                        // no endElement call follows on this path.
                        reader.skipRemainingElement()
                    }
                } else {
                    // The body adapter reads the child's content, then endElement closes the child
                    // that beginElement opened. A second Body element overwrites the first, so the
                    // last one wins.
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path " +
                            "'${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // body stays null when no Body element was found.
        return SubmitSecuredCardUpgradeRequestEnvelope(holder.body)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SubmitSecuredCardUpgradeRequestEnvelope?,
        name: String?
    ) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) return
        if (name != null) {
            writer.beginElement(name)
        } else {
            writer.beginElement("env:Envelope")
        }
        // The declarations come after beginElement so they land on the envelope element and cover
        // the env-prefixed Body written below.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("aub", "http://bank.example/")

        // With a null body the output is an empty envelope element.
        if (value.body != null) {
            tikXml.getTypeAdapter(SubmitSecuredCardUpgradeRequestBody::class.java)
                .toXml(writer, tikXml, value.body, BODY)
        }
        writer.endElement()
    }
}
