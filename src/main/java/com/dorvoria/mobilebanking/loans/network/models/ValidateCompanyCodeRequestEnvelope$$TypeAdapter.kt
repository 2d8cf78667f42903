/*
 * Converts between a SOAP envelope and ValidateCompanyCodeRequestEnvelope. Reading scans the
 * envelope's children, passes an env:Body element to the adapter that TikXml holds for
 * ValidateCompanyCodeRequestBody, and keeps what it returns. Writing opens the envelope, declares
 * the env and ns1 prefixes on it, and delegates the body in the same way. The body adapter is
 * looked up from the TikXmlConfig on every call rather than stored.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ValidateCompanyCodeRequestEnvelope$$TypeAdapter` : TypeAdapter<ValidateCompanyCodeRequestEnvelope> {
    class ValueHolder {
        /**
         * Stays null if the envelope has no env:Body child; a second env:Body replaces the first.
         */
        var body: ValidateCompanyCodeRequestBody? = null
    }

    /**
     * Only "env:Body" is registered, so any other child, such as an env:Header, either throws or
     * is skipped, depending on exceptionOnUnreadXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateCompanyCodeRequestEnvelope {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path
                        + " to " + "java class. Have you annotated such a field in your java class to map this xml attribute? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // Each env:Body child is routed to its binder, and any other element or loose text is
        // rejected or skipped until the envelope has no more content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val qualifiedKey = reader.nextElementName()
                val binder = childElementBinders[qualifiedKey]
                if(binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    // Closes env:Body after the body adapter has read its content.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + qualifiedKey + "> " + "at path '" + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to " + "java class. Have you annotated such a field in your java class to map the " + "xml element's text content? Otherwise you can turn this error message off " + "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // An envelope without a body gives ValidateCompanyCodeRequestEnvelope(null).
        return ValidateCompanyCodeRequestEnvelope(
                valueHolder.body
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateCompanyCodeRequestEnvelope?, elementName: String?) {
        value?.let{
            if (elementName == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(elementName)
            }
            // The declarations are written before any child, so they become attributes of this
            // element and the prefixed tags written inside it can use them.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://service.bank.example/")
            if (value.body != null) {
                // Passing "env:Body" as the name overrides whatever default tag the body adapter
                // would otherwise use.
                tikXml.getTypeAdapter(ValidateCompanyCodeRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
            }
            writer.endElement()
        }
    }

    init {
        // The body adapter starts at env:Body's attributes and returns at its end; the enclosing
        // loop then calls endElement.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.body = tikXml.getTypeAdapter(ValidateCompanyCodeRequestBody::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
