/*
 * Maps SubmitForgotPasswordResponseWrapper to and from XML with TikXml. Writing opens the caller's
 * element name or the default prefixed tag, declares the ns0 namespace, hands the nested data to
 * the SubmitForgotPasswordResponseData adapter under "return", then closes the element. Reading
 * skips attributes, then walks the children: a "return" child is routed through the binder table
 * into a mutable ValueHolder, and the wrapper is built from it at the end. Unknown attributes,
 * elements or text throw IOException when exceptionOnUnreadXml is on, and are skipped otherwise.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitForgotPasswordResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitForgotPasswordResponseWrapper> {
    /**
     * Keyed by the tag string exactly as nextElementName returns it. A child whose name is not a
     * key goes to the unknown-element branch.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // Reads the nested element with the adapter looked up from the config. If a second
        // "return" child appears, it overwrites the earlier data.
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.data = tikXml.getTypeAdapter(SubmitForgotPasswordResponseData::class.java).fromXml(reader, tikXml)
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitForgotPasswordResponseWrapper?, elementName: String?) {
        // A null wrapper writes nothing at all, not even an empty element.
        if (value == null) return
        if (elementName == null) {
            writer.beginElement("ns0:submitForgotPasswordResponse")
        } else {
            writer.beginElement(elementName)
        }

        // The declaration is written right after beginElement, so it belongs to this element and
        // comes before any child is written.
        writer.namespace("ns0", "http://bank.example/")
        // When data is null, the "return" child is omitted, and reading that output back gives
        // null data again.
        if (value.data != null) {
            tikXml.getTypeAdapter(SubmitForgotPasswordResponseData::class.java).toXml(writer, tikXml, value.data, "return")
        }
        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitForgotPasswordResponseWrapper {
        // Fields are gathered here while reading because the wrapper itself is immutable.
        val value = ValueHolder()

        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            // Namespace declarations such as "xmlns:ns0" are always tolerated. Any other attribute
            // throws only in strict mode.
            if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns"))
                throw IOException("Could not map the xml attribute with the name '$name' at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            // The value must be consumed so the reader moves on to the next attribute.
            reader.skipAttributeValue()
        }

        // The loop stops once neither a child element nor text remains, which is the end of this
        // element's content. Closing it is left to the caller.
        loop@while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val tag = reader.nextElementName()
                    val adapter = childElementBinders[tag]
                    if (adapter != null) {
                        adapter.fromXml(reader, tikXml, value)
                        // The binder's adapter reads only the child's content, so the child's end
                        // tag is consumed here.
                        reader.endElement()
                    } else {
                        if (tikXml.exceptionOnUnreadXml())
                            throw IOException("Could not map the xml element with the tag name <$tag> at path '${reader.path}' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        // This consumes the rest of the unknown child, including its end, so no
                        // endElement call follows.
                        reader.skipRemainingElement()
                    }
                }
                reader.hasTextContent() -> {
                    if (tikXml.exceptionOnUnreadXml())
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    reader.skipTextContent()
                }
                else -> break@loop
            }
        }

        // If no "return" child was seen, data stays null.
        return SubmitForgotPasswordResponseWrapper(
                value.data
        )
    }

    class ValueHolder {
        var data: SubmitForgotPasswordResponseData? = null
    }
}
