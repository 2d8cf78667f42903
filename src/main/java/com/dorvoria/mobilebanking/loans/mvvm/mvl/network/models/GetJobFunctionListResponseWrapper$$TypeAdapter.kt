/*
 * Reads and writes the ns0:getJobFunctionListResponse element, whose class has no fields. fromXml
 * consumes the attributes, children and text inside the element that the caller has already
 * opened, and stops at its closing tag. It then returns a new empty instance. With
 * exceptionOnUnreadXml on, any child, any text or any attribute not starting with xmlns throws an
 * IOException; with it off, all of them are skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes GetJobFunctionListResponseWrapper as the "ns0:getJobFunctionListResponse"
 * element. Child tags are matched exactly, prefixes included; a field whose element is absent
 * stays null, and a null field writes no element.
 */
class `GetJobFunctionListResponseWrapper$$TypeAdapter` : TypeAdapter<GetJobFunctionListResponseWrapper> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): GetJobFunctionListResponseWrapper {
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // There are no binders, so each child counts as unread. It is either rejected or skipped
        // whole, together with its descendants.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path}' to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // A new instance on each call; nothing read above reaches it.
        return GetJobFunctionListResponseWrapper()
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: GetJobFunctionListResponseWrapper?, overridingXmlElementTagName: String?) {
        if (value == null) return
        // Only the empty element is written, so whatever content was read is not reproduced on
        // output.
        writer.beginElement(overridingXmlElementTagName ?: "ns0:getJobFunctionListResponse")
        writer.endElement()
    }
}
