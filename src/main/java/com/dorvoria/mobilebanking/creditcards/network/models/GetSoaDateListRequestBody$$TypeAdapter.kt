/*
 * Converts between XML and GetSoaDateListRequestBody for TikXml, the middle layer of the request,
 * which wraps a single request-data element. fromXml rejects or skips attributes and sends the
 * child element to the GetSoaDateListRequestData adapter through a ValueHolder. It then builds the
 * body from what was collected. toXml opens "env:Body" (or the given name) and writes the data
 * under the "ns1:getSOADateList" tag. No namespace is declared here, so the env and ns1 prefixes
 * depend on an enclosing element having declared them, as the envelope adapter's root does.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model's class name.
class `GetSoaDateListRequestBody$$TypeAdapter` : TypeAdapter<GetSoaDateListRequestBody> {
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // The key includes the ns1 prefix. Only a child whose name the reader reports as exactly
        // "ns1:getSOADateList" is bound, and any other spelling counts as unread XML.
        childElementBinders["ns1:getSOADateList"] =
            (object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    value.data = tikXml.getTypeAdapter(GetSoaDateListRequestData::class.java).fromXml(reader, tikXml) as GetSoaDateListRequestData
                }

            })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetSoaDateListRequestBody {
        val value = ValueHolder()
        // Namespace declarations always pass. Other attributes throw only when
        // exceptionOnUnreadXml is on and are otherwise skipped unread.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            when {
                tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")-> throw IOException(
                    "Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Ends at the first point where the reader sees neither an element nor text, that is, at
        // this element's end.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    when (val elementName = reader.nextElementName()) {
                        in childElementBinders.keys -> {
                            val childTypeAdapter = childElementBinders[elementName]
                            childTypeAdapter?.fromXml(reader, tikXml, value)
                            // Must run after the binder so the reader is positioned past this
                            // child for the next iteration.
                            reader.endElement()
                        }
                        else -> when {
                            tikXml.exceptionOnUnreadXml() -> throw IOException(
                                "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. " +
                                        "Have you annotated such a field in your java class to map this xml attribute? " +
                                        "Otherwise you can turn this error message off with " +
                                        "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                            )
                            else -> reader.skipRemainingElement()
                        }
                    }
                }
                reader.hasTextContent() -> {
                    when {
                        tikXml.exceptionOnUnreadXml() -> throw IOException(
                            "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
                                    "Have you annotated such a field in your java class to map the xml element's text content? " +
                                    "Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                        else -> reader.skipTextContent()
                    }
                }
                else -> break
            }
        }
        // With no matching child, data is null.
        return GetSoaDateListRequestBody(
            data = value.data
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetSoaDateListRequestBody?,
        name: String?
    ) {
        when (value) {
            // A null body produces no output.
            null -> return
        }

        when {
            name == null -> writer.beginElement("env:Body")
            else -> writer.beginElement(name)
        }
        // Skipped when data is null, which leaves an empty Body element.
        value.data?.let {
            tikXml.getTypeAdapter(GetSoaDateListRequestData::class.java).toXml(writer, tikXml, it, "ns1:getSOADateList")
        }
        writer.endElement()
    }

    class ValueHolder {
        var data: GetSoaDateListRequestData? = null
    }
}
