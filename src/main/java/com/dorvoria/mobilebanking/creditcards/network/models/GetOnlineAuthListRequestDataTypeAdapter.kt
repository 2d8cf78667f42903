package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Writes one child element per non-null field, always in the order sessionId, deviceId, dateFrom,
 * dateTo. Reading accepts them in any order.
 */
class `GetOnlineAuthListRequestData$$TypeAdapter` :
    TypeAdapter<GetOnlineAuthListRequestData?> {
    /**
     * The keys are unprefixed and match the element names toXml writes.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var dateFrom: String? = null
        var dateTo: String? = null
    }

    init {
        // Every binder treats attributes on its own element the way the outer loop does, then
        // stores reader.s() as the field value.
        childElementBinders["sessionId"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    // Attributes
                    while (reader.g()) {
                        val attributeName = reader.o()
                        // An "xmlns"-prefixed attribute never throws. Any other attribute throws
                        // only when tikXml.a() is true.
                        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" +
                                        attributeName + "' at path " + reader.N0()
                            )
                        } else {
                            reader.U()
                        }
                    }
                    
                    // If sessionId appears twice, the later value overwrites the earlier one.
                    holder.sessionId = reader.s()
                }
            }
            
        childElementBinders["deviceId"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    // Attributes
                    while (reader.g()) {
                        val attributeName = reader.o()
                        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" +
                                        attributeName + "' at path " + reader.N0()
                            )
                        } else {
                            reader.U()
                        }
                    }
                    
                    // If deviceId repeats, the last occurrence wins.
                    holder.deviceId = reader.s()
                }
            }
            
        childElementBinders["dateFrom"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    // Attributes
                    while (reader.g()) {
                        val attributeName = reader.o()
                        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" +
                                        attributeName + "' at path " + reader.N0()
                            )
                        } else {
                            reader.U()
                        }
                    }
                    
                    // A repeated dateFrom keeps only the last value read.
                    holder.dateFrom = reader.s()
                }
            }
            
        childElementBinders["dateTo"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    // Attributes
                    while (reader.g()) {
                        val attributeName = reader.o()
                        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" +
                                        attributeName + "' at path " + reader.N0()
                            )
                        } else {
                            reader.U()
                        }
                    }
                    
                    // A repeated dateTo keeps only the last value read.
                    holder.dateTo = reader.s()
                }
            }
    }

    @Throws(IOException::class)
    public override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetOnlineAuthListRequestData?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }

        if (elementName == null) {
            // The default tag equals the key the body adapter registers, so both write paths give
            // the same element name.
            writer.b("ns1:getOnlineAuthList")
        } else {
            writer.b(elementName)
        }

        // Only null skips the element. An empty string still produces a sessionId element with
        // empty text.
        if (value.sessionId != null) {
            writer.b("sessionId")
            if (value.sessionId != null) {
                writer.o(value.sessionId)
            }
            writer.d()
        }
        // As with sessionId, an empty deviceId is still written.
        if (value.deviceId != null) {
            writer.b("deviceId")
            if (value.deviceId != null) {
                writer.o(value.deviceId)
            }
            writer.d()
        }
        // The date strings are written exactly as held, with no format applied.
        if (value.dateFrom != null) {
            writer.b("dateFrom")
            if (value.dateFrom != null) {
                writer.o(value.dateFrom)
            }
            writer.d()
        }
        if (value.dateTo != null) {
            writer.b("dateTo")
            if (value.dateTo != null) {
                writer.o(value.dateTo)
            }
            writer.d()
        }
        writer.d()
    }

    @Throws(IOException::class)
    public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetOnlineAuthListRequestData {
        val holder =
            ValueHolder()

        // Attributes
        while (reader.g()) {
            val attributeName = reader.o()
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" +
                            attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.U()
            }
        }

        // Child elements
        do {
            if (reader.h()) {
                reader.a()
                val childElementName = reader.p()
                // Each child is dispatched by its name, so field order in the input does not
                // matter.
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else {
                    // A child tag other than the four keys throws when tikXml.a() is true, and
                    // otherwise goes to reader.g0().
                    if (tikXml.a()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" +
                                    childElementName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                // Text directly inside the payload element is never mapped to any field.
                if (tikXml.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" +
                                reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        } while (true)
        // Any child element that is missing leaves its field null.
        return GetOnlineAuthListRequestData(
            holder.sessionId,
            holder.deviceId,
            holder.dateFrom,
            holder.dateTo,
        )
    }
}
