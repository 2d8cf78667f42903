package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

// Reads and writes GetInstallmentRatesRequestData as the "ns1:getInstallmentRates" element.
class `GetInstallmentRatesRequestData$$TypeAdapter` : TypeAdapter<GetInstallmentRatesRequestData> {
    /**
     * Keys are unprefixed, unlike the env: and ns1: names used by the enclosing adapters.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    init {


        childElementBinders["sessionId"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                // Attributes on the sessionId element get the same check as the parent: only xmlns
                // ones are always tolerated.
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                // A repeated sessionId element overwrites the earlier value, so the last one read
                // wins.
                value.sessionId = reader.s()
            }
        }


        childElementBinders["deviceId"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                // A repeated deviceId element also overwrites the earlier value.
                value.deviceId = reader.s()
            }
        }


    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetInstallmentRatesRequestData?, elementName: String?) {
        // A null value writes nothing. The body adapter relies on this and never calls it with
        // null data.
        if (value == null) return

        // With no name given, this falls back to ns1:getInstallmentRates, the same name the body
        // adapter passes.
        if (elementName == null) {
            writer.b("ns1:getInstallmentRates")
        } else {
            writer.b(elementName)
        }


        // A null sessionId produces no element at all rather than an empty one.
        if(value.sessionId != null){
            writer.b("sessionId")

            if (value.sessionId != null) {
                writer.o(value.sessionId)
            }

            writer.d()
        }



        // deviceId is always written after sessionId. The reader accepts the two children in
        // either order.
        if(value.deviceId != null){
            writer.b("deviceId")

            if (value.deviceId != null) {
                writer.o(value.deviceId)
            }

            writer.d()
        }




        // This must stay last so that both child elements fall inside the wrapper.
        writer.d()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetInstallmentRatesRequestData {
        val value = ValueHolder()



        while (reader.g()) {
            val attributeName = reader.o()
            // xmlns attributes are tolerated even when unmapped input is set to fail.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. " +
                  "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.U()
            }
        }

        while (true) {
            if (reader.h()) {

                reader.a()


                var name = reader.p()
                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    reader.d()
                } else {
                    // Unknown children fail only while tikXml.a() is true. Otherwise they are
                    // skipped.
                    if (tikXml.a()) {
                    throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.N0() + "' to java class. " +
                      "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                if (tikXml.a()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. " +
                  "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        }

        // Either field stays null when its element is absent, and an empty wrapper yields both
        // null.
        return GetInstallmentRatesRequestData(value.sessionId, value.deviceId)
    }

    internal class ValueHolder  {
            var sessionId : String? = null
            var deviceId : String? = null
}
}
