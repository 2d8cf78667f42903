/*
 * Converts the outermost request element to and from SubmitCashRebateRewardRequestEnvelope,
 * delegating the only known child, env:Body, to the adapter typeConverter returns for
 * SubmitCashRebateRewardRequestBody. The structure matches the body adapter: one binder keyed by
 * the prefixed body tag, attribute checks first, then a child loop that fills a ValueHolder. On
 * output, this adapter opens the root element, declares the env and ns1 namespace prefixes on it
 * and hands the body to the nested adapter under the env:Body name. Parsing and writing therefore
 * go envelope, body, payload, each level opening and closing only its own tag.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitCashRebateRewardRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitCashRebateRewardRequestEnvelope?> {
    /**
     * Tag name to binder. Only env:Body is registered, so any other direct child of the envelope
     * is unknown.
     */
    private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder?>?> = HashMap()
    private class ValueHolder {
        var body: SubmitCashRebateRewardRequestBody? = null
    }

    init {
        // The key has to equal the tag name toXml passes below, so that written envelopes read
        // back through this binder.
        childElementBinders["env:Body"] =
            object : ChildElementBinder<ValueHolder?> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder?
                ) {
                    // The nested adapter stops at the end of the body's content without consuming
                    // the closing tag; the endElement call in fromXml then consumes it.
                    value!!.body =
                        typeConverter
                            .getTypeAdapter(
                                SubmitCashRebateRewardRequestBody::class.java
                            )
                            .fromXml(
                                reader,
                                typeConverter
                            ) as SubmitCashRebateRewardRequestBody?
                }
            }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: SubmitCashRebateRewardRequestEnvelope?,
        tagName: String?
    ) {
        // A null envelope produces no output.
        if (value == null) {
            return
        }

        // tag name
        if (tagName == null) {
            // Used when no caller-supplied name is given, which is the case for a top-level
            // document.
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(tagName)
        }

        //scope
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        // Both declarations are written while the root is open and before any child, so the env
        // and ns1 prefixes used by nested tags fall within their scope.
        writer.namespace("ns1", "http://bank.example/")

        // When body is null, the output is an envelope carrying only its namespace declarations.
        if (value.body!= null) {
            typeConverter
                .getTypeAdapter(
                    SubmitCashRebateRewardRequestBody::class.java
                )
                .toXml(writer, typeConverter, value.body, "env:Body")
        }
        // Closes the root element opened above, after the whole body subtree has been written.
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): SubmitCashRebateRewardRequestEnvelope? {

        val valueHolder =
            ValueHolder()

        //reading attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes whose name starts with "xmlns" never throw, whatever typeConverter.exceptionOnUnreadXml()
            // returns.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // Moves the reader past the value before the next attribute check.
            reader.skipAttributeValue()
        }

        //reading child elements and text content
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // The prefix is part of the lookup, so a body written as "soap:Body" fails to
                // match even if it means the same namespace.
                val childElementName = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, valueHolder)
                    // Consumes the closing tag of the body element, which the binder left open.
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Drops the unknown child along with all its descendants.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // Stray text, such as characters between child elements, is discarded when the
                // check is off.
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Always returns an instance; body is null if no env:Body child was found, and holds the
        // last one if several were found.
        return SubmitCashRebateRewardRequestEnvelope(
            valueHolder.body
        )
    }
}
