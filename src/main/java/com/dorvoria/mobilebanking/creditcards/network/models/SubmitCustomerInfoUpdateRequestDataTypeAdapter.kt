/*
 * Converts the customer-info update payload to and from XML with three children: session ID text,
 * device ID text and a nested CustomerInfo. The XML tag "sessionId" maps to the systemId property
 * in both directions, so the property name and the tag differ. Parsing fills a mutable ValueHolder
 * through per-tag binders and constructs the data class only at the end, since its properties are
 * read-only. Writing emits only the non-null parts, in the fixed order sessionId, deviceId,
 * customerInfo. The nested object is handled by the adapter registered for CustomerInfo.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

open class `SubmitCustomerInfoUpdateRequestData$$TypeAdapter` : TypeAdapter<SubmitCustomerInfoUpdateRequestData> {

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCustomerInfoUpdateRequestData {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributePath = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributePath.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributePath + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val xmlPath = reader.nextElementName()
                // Children may arrive in any order on input. Each tag picks its own binder, and a
                // tag seen twice overwrites the earlier value.
                val childElementBinder = childElementBinders[xmlPath]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + xmlPath + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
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
                // Any child that never appeared stays null, so a payload with only deviceId yields
                // null systemId and customerInfo.
                return SubmitCustomerInfoUpdateRequestData(valueHolder.systemId, valueHolder.deviceId, valueHolder.customerInfo
                )
            }
        }

    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        data: SubmitCustomerInfoUpdateRequestData?,
        elementName: String?
    ) {
        if (data != null) {
            if (elementName == null) {
                writer.beginElement("ns1:submitCustomerInfoUpdate")
            } else {
                writer.beginElement(elementName)
            }
            // A null field gets no element rather than an empty one. For example, systemId "s1"
            // with null deviceId and customerInfo writes only <sessionId>s1</sessionId> inside the
            // wrapper element.
            if (data.systemId != null) {
                writer.beginElement("sessionId")
                data.systemId?.let { writer.textContent(it) }
                writer.endElement()
            }
            if (data.deviceId != null) {
                writer.beginElement("deviceId")
                data.deviceId?.let { writer.textContent(it) }
                writer.endElement()
            }
            // The nested adapter opens and closes its own "customerInfo" element.
            data.customerInfo?.let { tikXml.getTypeAdapter(CustomerInfo::class.java).toXml(writer, tikXml, it, "customerInfo") }
            writer.endElement()
        }
    }

    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    class ValueHolder {
        // Filled from the "sessionId" tag, matching what toXml writes for systemId.
        var systemId: String? = null
        var deviceId: String? = null
        var customerInfo: CustomerInfo? = null
    }

    init {
        childElementBinders["sessionId"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Text children can carry attributes too. They are checked with the same xmlns
                // exemption as the outer element before the text is read.
                while (reader.hasAttribute()) {
                    val attributePath = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributePath.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Reads the element's text; the outer loop calls endElement after this binder
                // returns.
                value.systemId = reader.nextTextContent()
            }
        }
        childElementBinders["deviceId"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributePath = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributePath.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.deviceId = reader.nextTextContent()
            }
        }
        childElementBinders["customerInfo"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The CustomerInfo adapter parses the nested element's content; endElement is
                // again left to the outer loop.
                value.customerInfo = tikXml.getTypeAdapter(CustomerInfo::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
