/*
 * Maps the SOAP Body of a customer-info-update response to SubmitCustomerInfoUpdateResponseBody
 * and back with TikXml. fromXml skips or rejects the element's attributes and then scans its
 * children. Only ns0:submitCustomerInfoUpdateResponse is parsed, by delegating to the adapter
 * registered for SubmitCustomerInfoUpdateResponseWrapper, and the result is parked in a per-call
 * ValueHolder. toXml reverses this: it writes the wrapper through the same adapter under the ns0
 * tag and uses S:Body as the default element name. Unlike the request envelope adapter, it
 * declares no namespaces itself.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitCustomerInfoUpdateResponseBody$$TypeAdapter` : TypeAdapter<SubmitCustomerInfoUpdateResponseBody> {

    private class ValueHolder {
        var wrapper: SubmitCustomerInfoUpdateResponseWrapper? = null
    }

    /**
     * Only this exact prefixed tag is recognised. A response that uses another prefix for the same
     * element is unknown here; with exceptionOnUnreadXml off it is silently skipped, which leaves
     * wrapper null.
     */
    private val childElementBinders: Map<String, ChildElementBinder<ValueHolder>> = mapOf(
        "ns0:submitCustomerInfoUpdateResponse" to object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.wrapper = tikXml.getTypeAdapter<SubmitCustomerInfoUpdateResponseWrapper>(SubmitCustomerInfoUpdateResponseWrapper::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    )

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCustomerInfoUpdateResponseBody {

        val valueHolder = ValueHolder()

        // Namespace declarations on the Body are always skipped. Other attributes throw only when
        // exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // Children may arrive in any order. A repeated response element overwrites the earlier
        // wrapper.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement() // Consume START_TAG

                    val childElementTag = reader.nextElementName()
                    val childElementBinder = childElementBinders[childElementTag]

                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, tikXml, valueHolder)
                        // The wrapper adapter leaves the closing tag unread, so it is consumed
                        // here to keep the reader aligned for the next sibling.
                        reader.endElement() // Consume END_TAG
                    } else if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$childElementTag> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement() // Skip the whole sub tree
                    }
                }
                // Text placed directly inside the Body has no field to go to, so it either throws
                // or is skipped, depending on exceptionOnUnreadXml.
                reader.hasTextContent() -> {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> {
                    break
                }
            }
        }

        // wrapper is null when the expected child was absent or was skipped as unknown.
        return SubmitCustomerInfoUpdateResponseBody(valueHolder.wrapper)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitCustomerInfoUpdateResponseBody?, elementName: String?) {

        // A null value produces no output, not even an empty Body element.
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(elementName)
            }

            // A null wrapper writes an empty Body element.
            if (value.wrapper != null) {
                tikXml.getTypeAdapter<SubmitCustomerInfoUpdateResponseWrapper>(SubmitCustomerInfoUpdateResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:submitCustomerInfoUpdateResponse")
            }

            writer.endElement()
        }
    }
}
