package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps ns1:RCS_PostRestructureDetails with two text children. Reading accepts them in any order,
 * since lookup is by name.
 */
class `RcsPostRestructureDetailsRequestData$$TypeAdapter` : TypeAdapter<RcsPostRestructureDetailsRequestData> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    init {
        // Child keys carry no prefix, unlike the parent tags, so prefixed deviceId or
        // applicationNo tags count as unmapped.
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                
                while (reader.g()) {
                    val attributeName: String = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        // Same rule as the element-level check with a shorter message: xmlns names
                        // pass, others throw only when tikXml.a() is true.
                        throw java.io.IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                // text
                holder.deviceId = reader.s()
            }
        }
        childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                
                while (reader.g()) {
                    val attributeName: String = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                // text
                holder.applicationNo = reader.s()
            }
        }
    }

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostRestructureDetailsRequestData {
        // The holder starts all-null, so any child absent from the input stays null in the result.
        val holder = ValueHolder()
        
        // attributes (skip these)
        while (reader.g()) {
            val attributeName: String = reader.o()
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw java.io.IOException(
                        "Could not map the xml attribute with the name '" + attributeName
                                + "' at path " + reader.N0() + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }
        
        // elements
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else if (tikXml.a()) {
                    throw java.io.IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '"
                                    + reader.N0() + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml attribute? "
                                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.g0()
                }
            } else if (!reader.j()) {
                break
            } else if (tikXml.a()) {
                throw java.io.IOException(
                        "Could not map the xml element's text content at path '" + reader.N0()
                                + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml element's text content? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.s0()
            }
        }
        // Reading back writer output keeps null as null: a skipped field has no element, and a
        // missing element leaves the holder field unset.
        return RcsPostRestructureDetailsRequestData(
                deviceId = holder.deviceId,
                applicationNo = holder.applicationNo
        )
    }

    @Throws(java.io.IOException::class)
    override fun toXml(
            writer: XmlWriter,
            tikXml: TikXmlConfig,
            value: com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsRequestData?,
            name: String?
    ) {
        if (value != null) {
            if (name == null) {
                // Matches the name the body adapter passes explicitly, so both paths produce the
                // same tag.
                writer.b("ns1:RCS_PostRestructureDetails")
            } else {
                writer.b(name)
            }
            // Children are written deviceId first, then applicationNo; this is their order on the
            // wire.
            if (value.deviceId != null) {
                writer.b("deviceId")
                if (value.deviceId != null) {
                    writer.o(value.deviceId ?: "")
                }
                writer.d()
            }
            if (value.applicationNo != null) {
                writer.b("applicationNo")
                if (value.applicationNo != null) {
                    writer.o(value.applicationNo ?: "")
                }
                writer.d()
            }
            // Closes the outer element only after both optional children.
            writer.d()
        }
    }

    internal class ValueHolder {
        var deviceId: String? = null
        var applicationNo: String? = null
    }
}
