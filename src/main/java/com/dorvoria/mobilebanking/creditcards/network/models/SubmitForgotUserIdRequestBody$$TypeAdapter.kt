/*
 * Maps SubmitForgotUserIdRequestBody to and from XML with TikXml. Writing opens the caller's
 * element name or "env:Body", delegates the request data to its own adapter under
 * "ns1:submitForgotUserId", and closes the element. No namespace is declared here. Reading ignores
 * attributes and fills a ValueHolder through the binder table, then constructs the immutable body.
 * Unmapped input either raises IOException or is skipped, depending on exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitForgotUserIdRequestBody$$TypeAdapter` : TypeAdapter<SubmitForgotUserIdRequestBody> {
    /**
     * Lookup is by exact tag string, so a child named "submitForgotUserId" without the "ns1:"
     * prefix would not match unless the reader strips it.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // A repeated child replaces the data read from the earlier one.
        childElementBinders["ns1:submitForgotUserId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.data = tikXml.getTypeAdapter(SubmitForgotUserIdRequestData::class.java).fromXml(reader, tikXml)
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitForgotUserIdRequestBody?, elementName: String?) {
        // A null body produces no output.
        if (value == null) return
        if (elementName == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(elementName)
        }

        // Null data leaves the body element empty.
        if (value.data != null) {
            tikXml.getTypeAdapter(SubmitForgotUserIdRequestData::class.java).toXml(writer, tikXml, value.data, "ns1:submitForgotUserId")
        }
        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitForgotUserIdRequestBody {
        val value = ValueHolder()

        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            // "xmlns…" attributes pass even in strict mode. Any other attribute fails only when
            // exceptionOnUnreadXml is true.
            if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns"))
                throw IOException("Could not map the xml attribute with the name '$name' at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            // Skipping the value advances the reader past this attribute.
            reader.skipAttributeValue()
        }

        // Runs until the body's content is exhausted, and the enclosing caller ends the element.
        loop@while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val tag = reader.nextElementName()
                    val adapter = childElementBinders[tag]
                    if (adapter != null) {
                        adapter.fromXml(reader, tikXml, value)
                        // The child's end tag is consumed here because the nested adapter stops at
                        // the child's content.
                        reader.endElement()
                    } else {
                        if (tikXml.exceptionOnUnreadXml())
                            throw IOException("Could not map the xml element with the tag name <$tag> at path '${reader.path}' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        // The unknown child is consumed through its end, so endElement is not
                        // called for it.
                        reader.skipRemainingElement()
                    }
                }
                reader.hasTextContent() -> {
                    if (tikXml.exceptionOnUnreadXml())
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    // In lenient mode, stray text inside the body is discarded.
                    reader.skipTextContent()
                }
                else -> break@loop
            }
        }

        // With no matching child, the body is built with null data.
        return SubmitForgotUserIdRequestBody(
                value.data
        )
    }

    class ValueHolder {
        var data: SubmitForgotUserIdRequestData? = null
    }
}
