/*
 * Converts between XML and SubmitSecuredCardUpgradeResponseWrapper for tikxml. fromXml skips the
 * element's attributes and sends each child tag through childElementBinders. The map's one entry
 * hands a "return" child to the adapter registered for SubmitSecuredCardUpgradeResponseData, and
 * the result is gathered in a per-call ValueHolder before the wrapper is built. toXml writes the
 * data back under the same "return" tag, so reading and writing use one child name.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TypeAdapter for SubmitSecuredCardUpgradeResponseWrapper
 */
class `SubmitSecuredCardUpgradeResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitSecuredCardUpgradeResponseWrapper> {
    /**
     * Keyed by the exact tag name the reader reports; it is filled once in init and only looked up
     * afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = mutableMapOf()

    init {
        childElementBinders["return"] = object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: Any?) {
                // The cast holds because fromXml passes its own ValueHolder as value; any other
                // object throws ClassCastException.
                val holder = value as ValueHolder
                // The nested adapter reads the child's attributes and content. A second "return"
                // child overwrites the first.
                holder.data =
                    typeAdapter.getTypeAdapter(SubmitSecuredCardUpgradeResponseData::class.java).fromXml(reader, typeAdapter)
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): SubmitSecuredCardUpgradeResponseWrapper {
        val holder = ValueHolder()
        // Attributes are drained before any child is read. Namespace declarations such as
        // xmlns:ns0 are skipped even when exceptionOnUnreadXml is on, so the one toXml writes
        // never fails a read.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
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
                    reader.endElement()
                } else if (typeAdapter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementTagName + "> at path '" +
                                reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // With exceptionOnUnreadXml off, an unknown child is discarded with everything
                    // it contains. For example, a <status> next to <return> leaves data unchanged.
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
                reader.skipTextContent()
            } else {
                // No child or text remains in this element, so reading stops here.
                break
            }
        }
        // Without a "return" child, data stays null instead of the read failing.
        return SubmitSecuredCardUpgradeResponseWrapper(data = holder.data)
    }

    override fun toXml(
        writer: XmlWriter,
        typeAdapter: TikXmlConfig,
        value: SubmitSecuredCardUpgradeResponseWrapper?,
        elementName: String?
    ) {
        // A null value writes nothing at all, not even an empty element.
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("ns0:submitSecuredCardUpgradeResponse")
            } else {
                writer.beginElement(elementName)
            }
            // Declared right after the element is opened and before any child is written, so the
            // default ns0 tag name has its prefix bound.
            writer.namespace("ns0", "http://bank.example/")
            // A null data gives an element that holds only the namespace declaration.
            if (value.data != null) {
                typeAdapter.getTypeAdapter(SubmitSecuredCardUpgradeResponseData::class.java)
                    .toXml(writer, typeAdapter, value.data, "return")
            }
            writer.endElement()
        }
    }

    class ValueHolder {
        var data: SubmitSecuredCardUpgradeResponseData? = null
    }
}
