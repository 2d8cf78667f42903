package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes ConditionalCharge as the "conditionalCharge" element, whose text is the charge.
 * Text split by child elements is joined; the child elements themselves are not mapped.
 */
class `ConditionalCharge$$TypeAdapter` : TypeAdapter<ConditionalCharge> {

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): ConditionalCharge {
        // Created on the first text run. An element with no text at all therefore gives a null
        // charge instead of a string.
        var text: StringBuilder? = null
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Ends at the closing tag of conditionalCharge, which is left for the caller to close.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Child elements are never mapped. They throw when exceptionOnUnreadXml is on and
                // are otherwise skipped with their subtree.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                if (text == null) {
                    text = StringBuilder()
                }
                // Runs separated by a child are concatenated with nothing in between: a<x/>b reads
                // as "ab".
                text.append(reader.nextTextContent())
            } else {
                break
            }
        }
        return ConditionalCharge(conditionalCharge = text?.toString())
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: ConditionalCharge?, overridingXmlElementTagName: String?) {
        if (value == null) return
        writer.beginElement(overridingXmlElementTagName ?: "conditionalCharge")
        // A null charge writes an empty element, which reads back as null.
        if (value.conditionalCharge != null) {
            writer.textContent(value.conditionalCharge)
        }
        writer.endElement()
    }
}
