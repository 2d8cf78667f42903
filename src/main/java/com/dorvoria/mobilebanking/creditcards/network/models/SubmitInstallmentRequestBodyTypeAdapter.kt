/*
 * Converts SubmitInstallmentRequestBody to and from XML through the TikXml TypeAdapter interface.
 * Writing emits one wrapper element and hands the nested data to the adapter registered for
 * SubmitInstallmentRequestData, tagged "ns1:submitInstallment". Reading consumes attributes first,
 * then loops over child elements and text. Known child tags go through a binder map that fills a
 * mutable ValueHolder, which becomes the immutable body at the end. Unmapped content either throws
 * IOException or is skipped, depending on the config's exceptionOnUnreadXml flag.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `SubmitInstallmentRequestBody$$TypeAdapter` : TypeAdapter<SubmitInstallmentRequestBody> {

    /**
     * Keys are exact tag names including the "ns1:" prefix, so a different prefix misses and is
     * treated as an unmapped element.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()


    init {
        // The data adapter reads the element's contents; fromXml below calls endElement for this
        // tag after the binder returns.
        childElementBinders["ns1:submitInstallment"] = object :
            ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader, typeAdapterLookup: TikXmlConfig, holder: ValueHolder
            ) {
                holder.data = typeAdapterLookup.getTypeAdapter(SubmitInstallmentRequestData::class.java)
                    .fromXml(reader, typeAdapterLookup)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, typeAdapterLookup: TikXmlConfig, value: SubmitInstallmentRequestBody?, attributeName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            // A non-null attributeName is used as the element name; otherwise the tag defaults to
            // "env:Body".
            if (attributeName == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(attributeName)
            }
            // With null data the wrapper is still written, but it is empty.
            if (value.data != null) {
                typeAdapterLookup.getTypeAdapter(SubmitInstallmentRequestData::class.java).toXml(
                    writer, typeAdapterLookup, value.data, "ns1:submitInstallment"
                )
            }
            // Closes whichever element was opened above, keeping begin and end balanced.
            writer.endElement()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterLookup: TikXmlConfig): SubmitInstallmentRequestBody {
        val valueHolder = ValueHolder()
        // Attributes must be consumed before child elements or text can be read.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            // Names starting with "xmlns", such as xmlns:ns1, are skipped even in strict mode, so
            // namespace declarations never throw.
            if (typeAdapterLookup.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" +
                            name + "' at path " + reader.getPath() +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
            // read the tag content

        loop@ while (true) {
            // The loop stops when neither a child element nor text remains, leaving this element's
            // closing tag for the caller.
            when {
                reader.hasElement() -> {
                    // read the name of the tag
                    reader.beginElement()
                    val tagName = reader.nextElementName()
                    val childElementBinder =
                        childElementBinders[tagName]
                    if (childElementBinder == null) {
                        if (typeAdapterLookup.exceptionOnUnreadXml()
                        ) {
                            throw IOException(
                                "Could not map the xml element with the tag name <" +
                                        tagName + "> at path '" + reader.getPath() +
                                        "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            )
                        } else {
                                // forwards reading to the next tag
                            reader.skipRemainingElement()
                        }
                    } else {
                        // If the tag appears twice, the later read overwrites data.
                        childElementBinder.fromXml(reader, typeAdapterLookup, valueHolder)
                        reader.endElement() // read end tag
                    }
                }
                // Text directly inside the body has no field to map to.
                reader.hasTextContent() -> {
                    if (typeAdapterLookup.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.getPath() +
                                    " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> break@loop
            }
        }

        // If no ns1:submitInstallment child was read, data stays null.
        return SubmitInstallmentRequestBody(valueHolder.data)
    }

    /**
     * A mutable accumulator lets binders set fields one at a time before the data class is built.
     */
    class ValueHolder {
        var data: SubmitInstallmentRequestData? = null
    }
}
