package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

// TikXml finds this adapter by its class name.
class `RcsGetRestructureDetailsRequestData$$TypeAdapter`: TypeAdapter<RcsGetRestructureDetailsRequestData> {
    /**
     * Builds the request data from XML. Unmapped attributes, children or text throw IOException
     * only when typeAdapterFactory.a() is true; otherwise they are passed over.
     */
    override fun fromXml(reader: XmlReader, typeAdapterFactory: TikXmlConfig): RcsGetRestructureDetailsRequestData {
        val intermediateResult = ValueHolder()
        while(reader.g()) {
            val attribute = reader.o()
            // Attribute names starting with xmlns never throw, so namespace declarations are
            // accepted in either mode.
            if (typeAdapterFactory.a() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.U();
            }
        }

        while(true) {
            while(reader.h()) {
                reader.a()
                val childName = reader.p()
                // Children may arrive in any order. Each matched tag fills one holder field.
                val binder = this.childElementBinders[childName]
                if (binder != null) {
                    binder.fromXml(reader, typeAdapterFactory, intermediateResult)
                    reader.d()
                } else if (typeAdapterFactory.a()) {
                    throw IOException("Could not map the xml element with the tag name <" + childName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.g0()
                }
            }

            if (reader.j()) {
                if (typeAdapterFactory.a()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                reader.s0()
                // The continue goes back to the child loop, so field elements after this text are
                // still read.
                continue
            }

            // Any of the three fields whose element did not appear stays null here.
            val result = RcsGetRestructureDetailsRequestData(
                deviceId = intermediateResult.deviceId,
                applicationNo = intermediateResult.applicationNo,
                lastName = intermediateResult.lastName
            )

            return result
        }
    }

    /**
     * Output order is fixed: deviceId, applicationNo, lastName. A null field is skipped, but an
     * empty string is not null and still produces its element.
     */
    override fun toXml(writer: XmlWriter, typeAdapterFactory: TikXmlConfig, value: RcsGetRestructureDetailsRequestData?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.b("ns1:RCS_GetRestructureDetails")
            } else {

                writer.b(elementName)
            }

            if (value.deviceId != null) {
                writer.b("deviceId")
                if (value.deviceId != null) {
                    writer.o(value.deviceId)
                }

                writer.d()
            }

            if (value.applicationNo != null) {
                writer.b("applicationNo")
                if (value.applicationNo != null) {
                    writer.o(value.applicationNo)
                }

                writer.d()
            }

            if (value.lastName != null) {
                writer.b("lastName")
                if (value.lastName != null) {
                    writer.o(value.lastName)
                }

                writer.d()
            }

            writer.d()
        }
    }

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    /**
     * A repeated child overwrites the value read earlier, so the last one wins.
     */
    class ValueHolder {
        var deviceId: String? = null
        var applicationNo: String? = null
        var lastName: String? = null
    }

    /**
     * Binder keys are unprefixed, so a child written as ns1:deviceId, for example, finds no binder
     * and goes to the unmapped-element branch.
     */
    init {
        childElementBinders.put("deviceId", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterFactory: TikXmlConfig, value: ValueHolder) {
                while(reader.g()) {
                    val attribute = reader.o()
                    // Attributes on a field element follow the same rule as on the parent: only
                    // non-xmlns names throw, and only when typeAdapterFactory.a() is true.
                    if (typeAdapterFactory.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.N0());
                    } else {
                        reader.U();
                    }
                }

                value.deviceId = reader.s()
            }
        })
        childElementBinders.put("applicationNo", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterFactory: TikXmlConfig, value: ValueHolder) {
                while(reader.g()) {
                    val attribute = reader.o()
                    if (typeAdapterFactory.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.N0());
                    } else {
                        reader.U();
                    }
                }

                value.applicationNo = reader.s()
            }
        })
        childElementBinders.put("lastName", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterFactory: TikXmlConfig, value: ValueHolder) {
                while(reader.g()) {
                    val attribute = reader.o()
                    if (typeAdapterFactory.a() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.N0());
                    } else {
                        reader.U();
                    }
                }

                value.lastName = reader.s()
            }
        })
    }
}
