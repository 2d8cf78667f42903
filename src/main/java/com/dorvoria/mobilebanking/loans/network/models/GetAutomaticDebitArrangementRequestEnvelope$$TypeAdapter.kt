/*
 * Maps the request envelope model to and from SOAP XML through TikXml. toXml opens the envelope
 * element, declares the env and ns1 namespace prefixes, and hands the body to the adapter
 * registered for GetAutomaticDebitArrangementRequestBody under the tag "env:Body". fromXml walks
 * the element's attributes and then its children. It routes each child by its exact tag name
 * through the binder map built in init, and collects results in a fresh ValueHolder before
 * building the immutable model.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model's class name.
class `GetAutomaticDebitArrangementRequestEnvelope$$TypeAdapter` : TypeAdapter<GetAutomaticDebitArrangementRequestEnvelope> {
    /**
     * Filled once in init and only read afterwards. Keys are full prefixed tag names, so
     * "env:Body" matches but "soap:Body" does not.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * A null value writes nothing, and a null tagName falls back to "env:Envelope".
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetAutomaticDebitArrangementRequestEnvelope?, tagName: String?) {
        value?.let {
            if (tagName == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(tagName)
            }
            // Namespaces are declared while the envelope is still open and before any child is
            // written, so the prefixes used by "env:Body" and below resolve.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://service.example/")
            // A null body leaves an empty envelope element.
            it.body?.let {
                tikXml.getTypeAdapter(GetAutomaticDebitArrangementRequestBody::class.java).toXml(writer, tikXml, it, "env:Body")
            }
            writer.endElement()
        }
    }

    /**
     * Per-parse state lives in the local holder, so one adapter instance keeps no values between
     * calls.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetAutomaticDebitArrangementRequestEnvelope {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes starting with "xmlns" are skipped even in strict mode. Any other
            // attribute throws in strict mode and is skipped otherwise.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Each pass consumes one child element or one text run. The loop returns once neither
        // remains; with no Body child, body is null, and a repeated Body overwrites the earlier
        // one.
        while (true) {
            when(reader.hasElement()) {
                true -> {
                    reader.beginElement()
                    val elementTag = reader.nextElementName()
                    when(val childElementBinder = childElementBinders[elementTag]) {
                        null -> if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <$elementTag> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().") else reader.skipRemainingElement()
                        else -> {
                            childElementBinder.fromXml(reader, tikXml, holder)
                            reader.endElement()
                        }
                    }
                }
                else -> when(reader.hasTextContent()) {
                    true -> if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().") else reader.skipTextContent()
                    else -> return GetAutomaticDebitArrangementRequestEnvelope(body = holder.body)
                }
            }
        }
    }

    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                val value = tikXml.getTypeAdapter(GetAutomaticDebitArrangementRequestBody::class.java).fromXml(reader, tikXml)
                valueHolder.body = value
            }
        }
    }

    class ValueHolder() {
        var body: GetAutomaticDebitArrangementRequestBody? = null
    }

    }
