package com.dorvoria.mobilebanking.creditcards.pridatec.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps SubmitPridaTecRequestData to and from XML. When no element name is given, the root
 * element written is aub:submitPridaTec.
 */
class `SubmitPridaTecRequestData$$TypeAdapter` : TypeAdapter<SubmitPridaTecRequestData> {

    /**
     * Keyed by exact child tag name and filled once in init. A tag with no entry here counts as
     * unmapped content in fromXml.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * Mutable staging for parsing. The lists are mutable so binders can append repeated elements,
     * and the immutable data class is built only once the root is finished.
     */
    class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var cardHoldersName: String? = null
        var creditCardNo: String? = null
        var cardType: String? = null
        var emailAddress: String? = null
        var mobileNumber: String? = null
        var destinations: MutableList<Destinations>? = null
        var connectingFlights: MutableList<Destinations>? = null
        var overseasMobile: String? = null
        var overseasLandline: String? = null
        var remarks: String? = null
    }


    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPridaTecRequestData {
        val value = ValueHolder()

        // Root attributes are never stored. Each one is consumed, and any name not starting with
        // "xmlns" raises IOException when tikXml.a() is true, so namespace declarations are always
        // tolerated.
        while (reader.g()) {
            val attributeName = reader.o()
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        // The else branch is the only normal exit. Every other branch consumes input before
        // looping again.
        while (true) {
            when {
                reader.h() -> {
                    reader.a()
                    val tagName = reader.p()
                    // A tag without a binder either throws or is skipped as a whole, depending on
                    // tikXml.a().
                    val binder = childElementBinders.get(tagName)
                    if (binder != null) {
                        binder.fromXml(reader, tikXml, value)
                        // The binder reads the element's content before this call on reader, so
                        // the order must stay.
                        reader.d()
                    } else {
                        if (tikXml.a()) {
                            throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.g0()
                        }
                    }
                }
                // Text placed directly inside the root is never kept. It either throws or is
                // skipped.
                reader.j() -> {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.s0()
                    }
                }
                else -> {
                    // Finished parsing
                    return SubmitPridaTecRequestData(sessionId = value.sessionId, deviceId = value.deviceId, cardHoldersName = value.cardHoldersName, creditCardNo = value.creditCardNo, cardType = value.cardType, emailAddress = value.emailAddress, mobileNumber = value.mobileNumber, destinations = value.destinations, connectingFlights = value.connectingFlights, overseasMobile = value.overseasMobile, overseasLandline = value.overseasLandline, remarks = value.remarks)
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitPridaTecRequestData?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if(value != null) {
            // A caller-supplied name replaces the default root name.
            if (elementName == null) {
                writer.b("aub:submitPridaTec")
            } else {
               writer.b(elementName)
            }
            // Null scalar fields are left out rather than written as empty elements, so reading
            // them back leaves them null.
            if (value.sessionId != null) {
                writer.b("sessionId")
                if (value.sessionId != null) {
                    writer.o(value.sessionId)
                }
                writer.d()
            }
            if (value.deviceId != null) {
                writer.b("deviceId")
                if (value.deviceId != null) {
                    writer.o(value.deviceId)
                }
                writer.d()
            }
            if (value.cardHoldersName != null) {
                writer.b("cardHoldersName")
                if (value.cardHoldersName != null) {
                    writer.o(value.cardHoldersName)
                }
                writer.d()
            }
            if (value.creditCardNo != null) {
                writer.b("creditCardNo")
                if (value.creditCardNo != null) {
                    writer.o(value.creditCardNo)
                }
                writer.d()
            }
            if (value.cardType != null) {
                writer.b("cardType")
                if (value.cardType != null) {
                    writer.o(value.cardType)
                }
                writer.d()
            }
            if (value.emailAddress != null) {
                writer.b("emailAddress")
                if (value.emailAddress != null) {
                    writer.o(value.emailAddress)
                }
                writer.d()
            }
            if (value.mobileNumber != null) {
                writer.b("mobileNumber")
                if (value.mobileNumber != null) {
                    writer.o(value.mobileNumber)
                }
                writer.d()
            }
            // Each item becomes its own sibling element named "destinations", with no wrapping
            // element. An empty list writes nothing, and reading back then yields null rather than
            // an empty list.
            if(value.destinations != null) {
                value.destinations!!.forEach { item ->
                    tikXml.b(Destinations::class.java).toXml(writer, tikXml, item, "destinations")
                }
            }

            // Written the same way as destinations, under the tag "connectingFlights". Items go
            // through the adapter tikXml returns for Destinations.
            if(value.connectingFlights != null) {
                value.connectingFlights!!.forEach { item ->
                    tikXml.b(Destinations::class.java).toXml(writer, tikXml, item, "connectingFlights")
                }
            }

            if (value.overseasMobile != null) {
                writer.b("overseasMobile")
                if (value.overseasMobile != null) {
                    writer.o(value.overseasMobile)
                }
                writer.d()
            }
            if (value.overseasLandline != null) {
                writer.b("overseasLandline")
                if (value.overseasLandline != null) {
                    writer.o(value.overseasLandline)
                }
                writer.d()
            }
            if (value.remarks != null) {
                writer.b("remarks")
                if (value.remarks != null) {
                    writer.o(value.remarks)
                }
                writer.d()
            }
            // Closes the root element. It must follow every child write.
            writer.d()
        }
    }




    /**
     * One binder per field. The tag names match the names toXml writes, so toXml output maps back
     * to the same fields.
     */
    init {
        childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                // Attributes on a child element are discarded too, throwing under the same rule as
                // root attributes.
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                // The holder is nullable. With a null holder the text is still consumed but
                // dropped.
                value?.sessionId = reader.s()
            }
        }

        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                value?.deviceId = reader.s()
            }
        }

        childElementBinders["cardHoldersName"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                value?.cardHoldersName = reader.s()
            }
        }

        childElementBinders["creditCardNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                value?.creditCardNo = reader.s()
            }
        }

        childElementBinders["cardType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                value?.cardType = reader.s()
            }
        }

        childElementBinders["emailAddress"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                value?.emailAddress = reader.s()
            }
        }

        childElementBinders["mobileNumber"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                value?.mobileNumber = reader.s()
            }
        }

        // Repeated destinations elements accumulate in document order. The list is created only on
        // the first one, so a request without any stays null.
        childElementBinders["destinations"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                if(value?.destinations == null) {
                    value?.destinations = mutableListOf()
                }
                // The nested element, including its attributes, is parsed by the Destinations
                // adapter; this binder does no attribute check of its own.
                val childValue = tikXml.b(Destinations::class.java).fromXml(reader, tikXml)
                value?.destinations?.add(childValue)
            }
        }

        // Uses the same lazy-create-and-append rule as destinations, with Destinations parsing
        // each element.
        childElementBinders["connectingFlights"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                if(value?.connectingFlights == null) {
                    value?.connectingFlights = mutableListOf()
                }
                val childValue = tikXml.b(Destinations::class.java).fromXml(reader, tikXml)
                value?.connectingFlights?.add(childValue)
            }
        }

        childElementBinders["overseasMobile"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                value?.overseasMobile = reader.s()
            }
        }

        childElementBinders["overseasLandline"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                value?.overseasLandline = reader.s()
            }
        }

        childElementBinders["remarks"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }
                value?.remarks = reader.s()
            }
        }

    }
}
