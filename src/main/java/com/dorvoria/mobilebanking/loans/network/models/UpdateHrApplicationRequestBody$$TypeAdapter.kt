/*
 * Converts UpdateHrApplicationRequestBody to and from the env:Body element of the HR application
 * update request. On write, it wraps the nested request data in a child tag
 * ns1:updateHRApplication. That child is serialized by the adapter registered for
 * UpdateHrApplicationRequestData. On read, it skips or rejects attributes and stray text, hands
 * the matching child to the binder map filled in init, and collects the result in a ValueHolder.
 * The immutable body is built from that holder at the end.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `UpdateHrApplicationRequestBody$$TypeAdapter` : TypeAdapter<UpdateHrApplicationRequestBody> {

    /**
     * Single entry keyed by the prefixed tag, so an incoming child is matched only if the reader
     * reports exactly ns1:updateHRApplication.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    override fun toXml(xmlWriter: XmlWriter, tikXml: TikXmlConfig, value: UpdateHrApplicationRequestBody?, elementName: String?) {
        if (value == null) return
        if (elementName == null) {
            // Default tag for a write without a name; unlike the response wrapper, this adapter
            // writes no namespace declaration, only prefixed tag names.
            xmlWriter.beginElement("env:Body")
        } else {
            xmlWriter.beginElement(elementName)
        }
        // A null data writes an empty body element, and reading that back gives a body with null
        // data.
        if (value.data != null) {
            tikXml.getTypeAdapter(UpdateHrApplicationRequestData::class.java).toXml(xmlWriter, tikXml, value.data, "ns1:updateHRApplication")
        }
        xmlWriter.endElement()
    }

    override fun fromXml(xmlReader: XmlReader, tikXml: TikXmlConfig): UpdateHrApplicationRequestBody {
        val valueHolder = ValueHolder()
        while (xmlReader.hasAttribute()) {
            val attributeName = xmlReader.nextAttributeName()
            // xmlns declarations are always skipped; other attributes on the body throw in strict
            // mode and are skipped otherwise.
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
                // The binder leaves the child's end tag for endElement, while skipRemainingElement
                // in the unknown case consumes it itself.
                if (elementBinder != null) {
                    elementBinder.fromXml(xmlReader, tikXml, valueHolder)
                    xmlReader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${xmlReader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    xmlReader.skipRemainingElement()
                }
            } else if (xmlReader.hasTextContent()) {
                // Loose text inside the body maps to no field, so strict mode rejects it and
                // lenient mode skips it.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${xmlReader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    xmlReader.skipTextContent()
                }
            } else {
                break
            }
        }
        // If the update element is missing, data stays null; if it is repeated, the last one read
        // wins.
        return UpdateHrApplicationRequestBody(valueHolder.data)
    }

    /**
     * Mutable holder for the single nested value until the immutable body can be constructed.
     */
    private class ValueHolder {

        internal var data: UpdateHrApplicationRequestData? = null
    }

    init {
        childElementBinders = HashMap()
        // This key is the same literal that toXml writes, so writing and reading stay symmetric
        // only while both strings match.
        childElementBinders["ns1:updateHRApplication"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.data = tikXml.getTypeAdapter(UpdateHrApplicationRequestData::class.java).fromXml(xmlReader, tikXml)
            }
        }
    }
}
