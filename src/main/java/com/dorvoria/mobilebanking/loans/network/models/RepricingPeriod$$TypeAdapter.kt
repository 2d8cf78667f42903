/*
 * Maps RepricingPeriod to and from a flat XML element whose two string fields are stored as text
 * children named repricingPeriodDescription and codevalue. Writing emits only the non-null fields,
 * description first. For example, a value with description Monthly and null codevalue becomes
 * <repricingPeriod><repricingPeriodDescription>Monthly</repricingPeriodDescription></repricingPeriod>.
 * Reading walks the element's attributes and children, and the binders built in init copy each
 * child's text into a ValueHolder. Once no element or text remains, the data class is built from
 * that holder.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RepricingPeriod$$TypeAdapter` : TypeAdapter<RepricingPeriod> {

    /**
     * Two entries, one per field; a child tag that is not an exact key falls to the
     * unknown-element branch of fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    override fun toXml(xmlWriter: XmlWriter, tikXml: TikXmlConfig, value: RepricingPeriod?, elementName: String?) {
        if (value == null) return
        if (elementName == null) {
            // Default tag used only when the caller passes no element name; a parent adapter
            // nesting this type supplies its own.
            xmlWriter.beginElement("repricingPeriod")
        } else {
            xmlWriter.beginElement(elementName)
        }
        // Null fields are omitted rather than written as empty elements, so reading the output
        // back leaves those fields null because their binders never run.
        if (value.repricingPeriodDescription != null) {
            xmlWriter.beginElement("repricingPeriodDescription")
            if (value.repricingPeriodDescription != null) {
                xmlWriter.textContent(value.repricingPeriodDescription)
            }
            xmlWriter.endElement()
        }
        if (value.codevalue != null) {
            xmlWriter.beginElement("codevalue")
            if (value.codevalue != null) {
                xmlWriter.textContent(value.codevalue)
            }
            xmlWriter.endElement()
        }
        // Closes the element; with both fields null the output is an empty element that reads back
        // as RepricingPeriod(null, null).
        xmlWriter.endElement()
    }

    override fun fromXml(xmlReader: XmlReader, tikXml: TikXmlConfig): RepricingPeriod {
        val valueHolder = ValueHolder()
        while (xmlReader.hasAttribute()) {
            val attributeName = xmlReader.nextAttributeName()
            // xmlns declarations pass even in strict mode; other attributes on repricingPeriod
            // throw when exceptionOnUnreadXml is set and are skipped otherwise.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${xmlReader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                xmlReader.skipAttributeValue()
            }
        }
        // Child elements and text content may alternate; read until neither is left.
        while (true) {
            // Each pass consumes one child element or one piece of text, so the loop stops once
            // neither is left before the closing tag.
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val elementName = xmlReader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                // The binder stops after the child's text and leaves its end tag for endElement;
                // in the unknown case skipRemainingElement consumes the end tag itself.
                if (elementBinder != null) {
                    elementBinder.fromXml(xmlReader, tikXml, valueHolder)
                    xmlReader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${xmlReader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    xmlReader.skipRemainingElement()
                }
            } else if (xmlReader.hasTextContent()) {
                // Text directly inside repricingPeriod has no field to go to, so it is handled
                // like an unknown element: an error in strict mode, skipped otherwise.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${xmlReader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    xmlReader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Duplicate children overwrite earlier ones, so the last repricingPeriodDescription or
        // codevalue seen wins.
        return RepricingPeriod(valueHolder.repricingPeriodDescription, valueHolder.codevalue)
    }

    /**
     * Collects the two strings as children arrive in any order, because the data class is
     * immutable and takes both at construction.
     */
    private class ValueHolder {

        internal var repricingPeriodDescription: String? = null

        internal var codevalue: String? = null
    }

    init {
        childElementBinders = HashMap()
        childElementBinders["repricingPeriodDescription"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // Attributes on the child element itself get the same xmlns exemption and
                // strict-mode check, with a shorter error message.
                while (xmlReader.hasAttribute()) {
                    val attributeName = xmlReader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${xmlReader.path}")
                    } else {
                        xmlReader.skipAttributeValue()
                    }
                }
                // Text is read only after every attribute of the child has been consumed.
                valueHolder.repricingPeriodDescription = xmlReader.nextTextContent()
            }
        }
        childElementBinders["codevalue"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (xmlReader.hasAttribute()) {
                    val attributeName = xmlReader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${xmlReader.path}")
                    } else {
                        xmlReader.skipAttributeValue()
                    }
                }
                // Same sequence as the description binder: attributes first, then the child's text
                // becomes codevalue.
                valueHolder.codevalue = xmlReader.nextTextContent()
            }
        }
    }
}
