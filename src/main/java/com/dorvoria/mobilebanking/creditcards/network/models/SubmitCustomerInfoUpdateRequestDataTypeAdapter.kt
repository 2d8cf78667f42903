package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the update request payload. The systemId field travels under the XML tag sessionId in both
 * directions.
 */
open class `SubmitCustomerInfoUpdateRequestData$$TypeAdapter` : TypeAdapter<SubmitCustomerInfoUpdateRequestData> {

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCustomerInfoUpdateRequestData {
        val valueHolder = ValueHolder()
        while (reader.g()) {
            val attributePath = reader.o()
            // Attribute names starting with xmlns never raise.
            if (tikXml.a() && !attributePath.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributePath + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        while (true) {
            if (reader.h()) {
                reader.a()
                val xmlPath = reader.p()
                // Children may arrive in any order; each one is matched by its exact tag name.
                val childElementBinder = childElementBinders[xmlPath]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.d()
                } else {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <" + xmlPath + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                // Any of the three children may be absent; its field is then null.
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
        // A null payload writes nothing.
        if (data != null) {
            if (elementName == null) {
                writer.b("ns1:submitCustomerInfoUpdate")
            } else {
                writer.b(elementName)
            }
            // Null fields are left out entirely instead of being written as empty elements.
            if (data.systemId != null) {
                // The tag is sessionId, not systemId. It has to match the binder key in init, or
                // round-tripping drops the value.
                writer.b("sessionId")
                data.systemId?.let { writer.o(it) }
                writer.d()
            }
            if (data.deviceId != null) {
                writer.b("deviceId")
                data.deviceId?.let { writer.o(it) }
                writer.d()
            }
            // Written through the CustomerInfo adapter under the customerInfo tag, matching its
            // binder key.
            data.customerInfo?.let { tikXml.b(CustomerInfo::class.java).toXml(writer, tikXml, it, "customerInfo") }
            writer.d()
        }
    }

    /**
     * Must stay declared above init, since initializers run in source order.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * One holder per parse; a repeated child element overwrites the earlier value.
     */
    class ValueHolder {
        var systemId: String? = null
        var deviceId: String? = null
        var customerInfo: CustomerInfo? = null
    }

    init {
        childElementBinders["sessionId"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributePath = reader.o()
                    // Attributes on the sessionId element itself get the same check, and xmlns
                    // names are exempt.
                    if (tikXml.a() && !attributePath.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                // The sessionId element fills systemId.
                value.systemId = reader.s()
            }
        }
        childElementBinders["deviceId"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributePath = reader.o()
                    if (tikXml.a() && !attributePath.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                value.deviceId = reader.s()
            }
        }
        childElementBinders["customerInfo"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.customerInfo = tikXml.b(CustomerInfo::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
