/*
 * Converts the reward response wrapper to and from XML through TikXml. toXml writes one element
 * with an optional child named return, and fromXml reads that child back. The child's own content
 * is handled by whatever adapter TikXml returns for SubmitMabuhayMilesRewardResponseData, so this
 * class deals only with the outer element. fromXml expects the reader to be inside the element,
 * with its name already consumed, and leaves closing it to the caller.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitMabuhayMilesRewardResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitMabuhayMilesRewardResponseWrapper> {

    /**
     * Only the key return is registered, so every other child name counts as unknown in fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // If return appears twice, the second parse overwrites the first, so the last one
                // wins.
                value.data = tikXml.getTypeAdapter(SubmitMabuhayMilesRewardResponseData::class.java).fromXml(reader, tikXml)
            }
        }
    }

    /**
     * A null value writes nothing, not even an empty element.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitMabuhayMilesRewardResponseWrapper?, elementName: String?) {
        if (value == null) {
            return
        }

        // A caller-supplied elementName wins; the ns0-prefixed default is used only when none is
        // passed.
        val xmlElementName: String
        if (elementName == null) {
            xmlElementName = "ns0:submitMabuhayMilesReward2Response"
        } else {
            xmlElementName = elementName
        }

        writer.beginElement(xmlElementName)

        // Declared right after beginElement so it becomes an attribute of this element; it is
        // declared even when the caller chose a different element name.
        writer.namespace("ns0", "http://bank.example/")

        // With data null an empty element is written; return matches the binder key, so the output
        // parses back into the same shape.
        if (value.data != null) {
            tikXml.getTypeAdapter(SubmitMabuhayMilesRewardResponseData::class.java).toXml(writer, tikXml, value.data, "return")
        }

        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitMabuhayMilesRewardResponseWrapper {
        // Fields are collected in a mutable holder because the wrapper's property is a read-only
        // constructor parameter.
        val value = ValueHolder()
        var elementName: String

        // Read attributes
        while (reader.hasAttribute()) {
            elementName = reader.nextAttributeName()
            // Names starting with xmlns are skipped even when tikXml.exceptionOnUnreadXml() is true, so namespace
            // declarations never fail the parse.
            if (tikXml.exceptionOnUnreadXml() && !elementName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + elementName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()

                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    // The nested adapter does not end the element it was handed, so it is closed
                    // here before the next sibling is read.
                    reader.endElement()
                } else {
                    // Unread unknown element / tag
                    if (tikXml.exceptionOnUnreadXml()) {
                        // Unknown children either fail the whole parse or are skipped. Which one
                        // happens depends only on tikXml.exceptionOnUnreadXml().
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Nothing left but the element's end tag, which the caller consumes.
                break
            }
        }

        // If no return child was seen, data stays null.
        return SubmitMabuhayMilesRewardResponseWrapper(value.data)
    }

    class ValueHolder {
        var data: SubmitMabuhayMilesRewardResponseData? = null
    }
}
