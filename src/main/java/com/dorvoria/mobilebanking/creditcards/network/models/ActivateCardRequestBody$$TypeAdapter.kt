/*
 * Converts between XML and ActivateCardRequestBody for tikxml. fromXml skips attributes and hands
 * an "ns1:activateCard" child, through childElementBinders, to the adapter registered for
 * ActivateCardRequestData. It collects the result in a per-call ValueHolder before building the
 * body. toXml writes the data back under the same "ns1:activateCard" tag, inside "env:Body" unless
 * another element name is given.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * A custom TypeAdapter implementation for ActivateCardRequestBody
 */
class `ActivateCardRequestBody$$TypeAdapter` : TypeAdapter<ActivateCardRequestBody> {
    /**
     * Matched against the tag name including its prefix, so a child written as <activateCard>, or
     * with another prefix, is not bound.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = mutableMapOf()

    init {
        childElementBinders["ns1:activateCard"] = object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: Any?) {
                // The cast relies on fromXml passing its own ValueHolder as value.
                val holder = value as ValueHolder
                // Reads the child's attributes and content. A repeated "ns1:activateCard" child
                // replaces the earlier result.
                holder.data =
                    typeAdapter.getTypeAdapter(ActivateCardRequestData::class.java).fromXml(reader, typeAdapter)
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ActivateCardRequestBody {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations on the body, such as xmlns:ns1, are always skipped. Any other
            // attribute fails the parse when exceptionOnUnreadXml is on.
            if (typeAdapter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Child elements and text content may be interleaved
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementTagName = reader.nextElementName()
                val binder = childElementBinders[elementTagName]
                if (binder != null) {
                    binder.fromXml(reader, typeAdapter, holder)
                    // Closes the child the binder left open, before the loop looks at the next
                    // sibling.
                    reader.endElement()
                } else if (typeAdapter.exceptionOnUnreadXml()) {
                    // An unbound tag either fails the whole parse or is skipped, depending on
                    // typeAdapter.exceptionOnUnreadXml().
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementTagName + "> at path '" +
                                reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // Reached only with exceptionOnUnreadXml off, since otherwise the parse threw
                // above; the text is dropped.
                reader.skipTextContent()
            } else {
                break
            }
        }
        // A body with no matching child yields data = null rather than an error.
        return ActivateCardRequestBody(data = holder.data)
    }

    override fun toXml(
        writer: XmlWriter,
        typeAdapter: TikXmlConfig,
        value: ActivateCardRequestBody?,
        elementName: String?
    ) {
        // A null body writes no element.
        if (value != null) {
            if (elementName == null) {
                // Used only when no element name is passed; a caller-supplied name replaces it.
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }
            // Without data, an empty body element is written.
            if (value.data != null) {
                typeAdapter.getTypeAdapter(ActivateCardRequestData::class.java)
                    .toXml(writer, typeAdapter, value.data, "ns1:activateCard")
            }
            writer.endElement()
        }
    }

    class ValueHolder {
        var data: ActivateCardRequestData? = null
    }
}
