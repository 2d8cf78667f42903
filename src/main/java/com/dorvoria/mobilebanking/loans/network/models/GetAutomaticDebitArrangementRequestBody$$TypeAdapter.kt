/*
 * Maps the request body to and from XML with TikXml. The body holds one
 * getAutomaticDebitArrangement payload. fromXml checks the attributes, then scans the children and
 * sends the payload element to the data type's adapter through a per-call ValueHolder, rejecting
 * or skipping everything else depending on exceptionOnUnreadXml. toXml writes env:Body and nests
 * the payload under ns1:getAutomaticDebitArrangement, the same tag fromXml binds, so a written
 * body reads back. Unlike the response adapters, this one writes no namespace declaration of its
 * own.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

class `GetAutomaticDebitArrangementRequestBody$$TypeAdapter` :
    TypeAdapter<GetAutomaticDebitArrangementRequestBody> {
    /**
     * Maps a tag name to its binder. It is filled once in init and only read afterwards. The key
     * holds the ns1 prefix literally, so the same element under another prefix is not bound.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetAutomaticDebitArrangementRequestBody {
        val valueHolder = ValueHolder()
        // Every attribute's value is consumed. Only names not starting with xmlns can fail, and
        // only when exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off " +
                            "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Child elements and text content may alternate until the element ends
        while (true) {
            if (reader.hasElement()) {
                // Opening the child is what exposes its name for the binder lookup. After a bound
                // child is read, endElement consumes that child's end tag, so the next iteration
                // starts at a sibling.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val adapter = childElementBinders[elementName]
                if (adapter != null) {
                    adapter.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off " +
                                    "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Lenient mode drops the unknown child with all its nested content.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off " +
                                "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // The loop stops when neither an element nor text is next, meaning the body's
                // content is exhausted.
                break
            }
        }
        // The payload is null if it was absent, and it holds the last copy if it was repeated.
        return GetAutomaticDebitArrangementRequestBody(valueHolder.data)
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetAutomaticDebitArrangementRequestBody?,
        typeHint: String?
    ) {
        // A null body writes nothing. typeHint can rename the env:Body tag.
        value?.let { item ->
            writer.beginElement(typeHint ?: "env:Body")
            // A null payload leaves an empty env:Body element.
            if (item.data != null) {
                tikXml.getTypeAdapter(GetAutomaticDebitArrangementRequestData::class.java)
                    .toXml(writer, tikXml, item.data, "ns1:getAutomaticDebitArrangement")
            }
            writer.endElement()
        }
    }

    /**
     * Holds the scratch state for a single fromXml call, created fresh on each call.
     */
    class ValueHolder {
        var data: GetAutomaticDebitArrangementRequestData? = null
    }

    init {
        // The binder hands the reader, positioned inside the payload element, to whatever adapter
        // the config holds for the data class.
        childElementBinders["ns1:getAutomaticDebitArrangement"] = object :
            ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.data =
                    tikXml.getTypeAdapter(GetAutomaticDebitArrangementRequestData::class.java)
                        .fromXml(reader, tikXml)
            }
        }
    }
}
