/*
 * Converts between XML and the envelope model around an automatic debit arrangement response body.
 * fromXml drains the root element's attributes, then walks its children. It hands each S:Body to
 * the body adapter from the config and keeps the result in a per-call ValueHolder until neither a
 * child element nor text remains. toXml mirrors this: it opens the element, declares the S prefix
 * and delegates a non-null body to the same adapter under S:Body.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `GetAutomaticDebitArrangementResponseEnvelope$$TypeAdapter` : TypeAdapter<GetAutomaticDebitArrangementResponseEnvelope> {

    // Collects the parsed child elements until the model can be built
    class ValueHolder {
        /**
         * Stays null when no S:Body child is read, and the envelope is then built with a null
         * body.
         */
        var body: GetAutomaticDebitArrangementResponseBody? = null
    }

    /**
     * Keys are whole tag names with their prefix, so only an exact match finds a binder; Body
     * alone or another prefix is treated as unmapped.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                value: ValueHolder
            ) {
                value.body = tikXml.getTypeAdapter(GetAutomaticDebitArrangementResponseBody::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetAutomaticDebitArrangementResponseEnvelope {
        val value = ValueHolder()

        // Attributes are drained before any child is inspected, because they belong to the element
        // whose name the caller has just read.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes starting with xmlns are always skipped. Any other attribute aborts
            // parsing with an IOException when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. " +
                    "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Runs until the reader offers neither a child element nor text, which leaves this
        // element's end tag for the caller to consume.
        loop@ while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    // An unmapped element throws or is skipped, depending on tikXml.exceptionOnUnreadXml(). A second
                    // S:Body overwrites the body read earlier.
                    val currentBinder = childElementBinders[elementName]
                    if (currentBinder != null) {
                        currentBinder.fromXml(reader, tikXml, value)
                        reader.endElement()
                    } else {
                        // In lenient mode the rest of the already begun element, children
                        // included, is passed over, so no endElement call follows.
                        if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        else reader.skipRemainingElement()
                    }
                }

                reader.hasTextContent() -> {
                    if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map the xml element's text content?" +
                        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    else reader.skipTextContent()
                }

                else -> break@loop
            }
        }

        // For <S:Envelope><S:Body>…</S:Body></S:Envelope> the body is set; for an empty envelope
        // element it is null.
        return GetAutomaticDebitArrangementResponseEnvelope(value.body)
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetAutomaticDebitArrangementResponseEnvelope?,
        typeQualifier: String?
    ) {
        if (value != null) {
            // A null value writes nothing; otherwise the tag defaults to S:Envelope when the
            // caller passes no qualifier.
            val actualTypeQualifier = if (typeQualifier == null) {
                "S:Envelope"
            } else {
                typeQualifier
            }
            writer.beginElement(actualTypeQualifier)
            // Declared on this element before any child is written, so the S prefix in its own tag
            // and in S:Body is bound.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
            // A null body leaves an empty envelope element, which fromXml reads back as a null
            // body.
            if (value.body != null) {
                tikXml.getTypeAdapter(GetAutomaticDebitArrangementResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
            }
            writer.endElement()
        }
    }
}
