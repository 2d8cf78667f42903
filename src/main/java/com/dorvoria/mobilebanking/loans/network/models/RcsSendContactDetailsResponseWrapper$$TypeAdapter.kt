/*
 * Converts RcsSendContactDetailsResponseWrapper to and from XML for the TikXml library. On write,
 * it opens the wrapper element and declares the ns0 namespace on it. It then hands the nested data
 * to the adapter registered for RcsSendContactDetailsResponseData under the child tag return. On
 * read, it skips or rejects attributes and stray text, and routes each child element through the
 * name-keyed binder map built in init into a mutable ValueHolder. Only after that does it build
 * the immutable wrapper from what was collected.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RcsSendContactDetailsResponseWrapper$$TypeAdapter` : TypeAdapter<RcsSendContactDetailsResponseWrapper> {

    /**
     * Keyed by the exact child tag name as the reader reports it; filled once in init and only
     * read afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    override fun toXml(xmlWriter: XmlWriter, tikXml: TikXmlConfig, value: RcsSendContactDetailsResponseWrapper?, elementName: String?) {
        // A null value produces no element at all, not an empty one.
        if (value == null) return
        // A caller nesting this object passes its own tag; only a write without a name falls back
        // to the default prefixed tag.
        if (elementName == null) {
            xmlWriter.beginElement("ns0:RCS_SendContactDetailsResponse")
        } else {
            xmlWriter.beginElement(elementName)
        }
        xmlWriter.namespace("ns0", "http://service.bank.example/")
        // When data is null no return child is written, and reading that output back yields a
        // wrapper with null data.
        if (value.data != null) {
            tikXml.getTypeAdapter(RcsSendContactDetailsResponseData::class.java).toXml(xmlWriter, tikXml, value.data, "return")
        }
        xmlWriter.endElement()
    }

    override fun fromXml(xmlReader: XmlReader, tikXml: TikXmlConfig): RcsSendContactDetailsResponseWrapper {
        val valueHolder = ValueHolder()
        while (xmlReader.hasAttribute()) {
            val attributeName = xmlReader.nextAttributeName()
            // Namespace declarations such as xmlns:ns0 are always skipped, even in strict mode;
            // any other attribute throws when exceptionOnUnreadXml is set and is skipped
            // otherwise.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${xmlReader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                xmlReader.skipAttributeValue()
            }
        }
        // Child elements and text content may alternate; read until neither is left.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val elementName = xmlReader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                // A matched binder reads the child's content and leaves its end tag for
                // endElement; an unmatched child is consumed whole by skipRemainingElement, which
                // is why no endElement follows in that branch.
                if (elementBinder != null) {
                    elementBinder.fromXml(xmlReader, tikXml, valueHolder)
                    xmlReader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${xmlReader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    xmlReader.skipRemainingElement()
                }
            } else if (xmlReader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${xmlReader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    xmlReader.skipTextContent()
                }
            } else {
                break
            }
        }
        // If return appeared twice the second overwrote the first in the holder, and if it never
        // appeared data stays null.
        return RcsSendContactDetailsResponseWrapper(valueHolder.data)
    }

    /**
     * Mutable holder that collects fields in whatever order the children arrive, before the
     * immutable data class is built.
     */
    private class ValueHolder {

        internal var data: RcsSendContactDetailsResponseData? = null
    }

    init {
        childElementBinders = HashMap()
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.data = tikXml.getTypeAdapter(RcsSendContactDetailsResponseData::class.java).fromXml(xmlReader, tikXml)
            }
        }
    }
}
