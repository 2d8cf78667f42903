/*
 * Reads and writes the SOAP body of an installment-submission response. Parsing reads the body
 * element's attributes, then walks its children. It hands ns0:submitInstallmentResponse to the
 * adapter TikXmlConfig returns for SubmitInstallmentResponseWrapper, and skips or rejects anything
 * else according to exceptionOnUnreadXml. The result lands in a private ValueHolder before the
 * immutable SubmitInstallmentResponseBody is built. Writing opens S:Body or the given tag and
 * hands the wrapper over under ns0:submitInstallmentResponse.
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
 * TypeAdapter for: SubmitInstallmentResponseBody
 */
open class `SubmitInstallmentResponseBody$$TypeAdapter` : TypeAdapter<SubmitInstallmentResponseBody> {
    /**
     * Lookups use the qualified name with its prefix, so the response must use the ns0 prefix for
     * the wrapper to be bound.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Creates a new type adapter for SubmitInstallmentResponseBody
     */
    init {
        // The parent loop has already opened the element and read its name, and it closes the
        // element after this returns; the wrapper adapter reads from the element's attributes
        // onward. A repeated wrapper element replaces the earlier one.
        childElementBinders["ns0:submitInstallmentResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.wrapper = tikXml
                    .getTypeAdapter(SubmitInstallmentResponseWrapper::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitInstallmentResponseBody {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // Namespace declarations starting with xmlns are always accepted; any other attribute
            // throws only when tikXml.exceptionOnUnreadXml() is true.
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
        // Visits each direct child in document order; an S:Body without
        // ns0:submitInstallmentResponse yields a body whose wrapper is null rather than an error.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    // For example, an unexpected extra child throws in strict mode but is skipped
                    // in lenient mode, and parsing continues with the next sibling.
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
                // Stray text inside the body has no field to receive it, so it is either rejected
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
        return SubmitInstallmentResponseBody(
            wrapper = holder.wrapper
        )
    }

    /**
     * A null object writes nothing. This element declares no namespaces itself; within the
     * response envelope the S prefix is declared by the enclosing envelope adapter.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, tikXml: TikXmlConfig,
        `object`: SubmitInstallmentResponseBody?, tagName: String?
    ) {
        if (`object` != null) {
            if (tagName == null) {
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(tagName)
            }

            // Write element wrapper as Element
            if (`object`.wrapper != null) {
                // Skipped when the wrapper is null, leaving an empty S:Body element.
                tikXml.getTypeAdapter(SubmitInstallmentResponseWrapper::class.java)
                    .toXml(
                        writer, tikXml,
                        `object`.wrapper,
                        "ns0:submitInstallmentResponse"
                    )
            }
            writer.endElement()
        }
    }

    /**
     * Created fresh for each parse, so values never leak between calls.
     */
    private class ValueHolder {
        var wrapper: SubmitInstallmentResponseWrapper? = null
    }
}
