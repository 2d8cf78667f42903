package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes four flat leaf children. On reading, each one is optional and may appear in any
 * order.
 */
class `DownloadSoaRequestData$$TypeAdapter` : TypeAdapter<DownloadSoaRequestData> {

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // sessionId
        run {
            val childBinder = object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                    // Attributes on each leaf element are checked by the same rule as the
                    // parent's, and xmlns-prefixed ones always pass.
                    while(reader.g()) {
                        val attr = reader.o()
                        if (typeAdapter.a() && !attr.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attr' at path ${reader.N0()}")
                        }
                        reader.U()
                    }
                    // An absent sessionId stays null, and a duplicate overwrites the earlier one,
                    // so the last occurrence wins.
                    value.sessionId = reader.s()
                }
            }
            childElementBinders["sessionId"] = childBinder
        }

        // deviceId
        run {
            val childBinder = object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                    while(reader.g()) {
                        val attr = reader.o()
                        if (typeAdapter.a() && !attr.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attr' at path ${reader.N0()}")
                        }
                        reader.U()
                    }
                    // Same rule as sessionId: absent gives null, last duplicate wins.
                    value.deviceId = reader.s()
                }
            }
            childElementBinders["deviceId"] = childBinder
        }

        // cardNo
        run {
            val childBinder = object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                    while(reader.g()) {
                        val attr = reader.o()
                        if (typeAdapter.a() && !attr.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attr' at path ${reader.N0()}")
                        }
                        reader.U()
                    }
                    // Same rule as sessionId: absent gives null, last duplicate wins.
                    value.cardNo = reader.s()
                }
            }
            childElementBinders["cardNo"] = childBinder
        }

        // soaDate
        run {
            val childBinder = object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, value: ValueHolder) {
                    while(reader.g()) {
                        val attr = reader.o()
                        if (typeAdapter.a() && !attr.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attr' at path ${reader.N0()}")
                        }
                        reader.U()
                    }
                    // Same rule as sessionId: absent gives null, last duplicate wins.
                    value.soaDate = reader.s()
                }
            }
            childElementBinders["soaDate"] = childBinder
        }
    }

    private class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var cardNo: String? = null
        var soaDate: String? = null
    }

    /**
     * Each binder sets only its own field, so the order of children in the input does not matter.
     */
    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): DownloadSoaRequestData {
        val value = ValueHolder()

        // Attributes
        while (reader.g()) {
            val attr = reader.o()
            if (typeAdapter.a() && !attr.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attr' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }

        // Children
        while (true) {
            if (reader.h()) {
                reader.a()
                val childTagName = reader.p()
                val adapter = childElementBinders[childTagName]
                if (adapter != null) {
                    adapter.fromXml(reader, typeAdapter, value)
                    reader.d()
                } else {
                    // Tags other than the four registered names either throw or go to reader.g0(),
                    // depending on typeAdapter.a().
                    if (typeAdapter.a()) {
                        throw IOException("Could not map the xml element with the tag name <$childTagName> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                // Loose text directly inside ns1:downloadSOA is never stored, whichever branch
                // runs.
                if (typeAdapter.a()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        }

        // Any of the four can be null here when its element was absent.
        return DownloadSoaRequestData(sessionId = value.sessionId, deviceId = value.deviceId, cardNo = value.cardNo, soaDate = value.soaDate)
    }

    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: DownloadSoaRequestData?, tag: String?) {
        // A null value writes nothing, not even the element.
        if (value != null) {
            if (tag == null) {
                // The default name matches the tag the body adapter passes, so both paths produce
                // ns1:downloadSOA.
                writer.b("ns1:downloadSOA")
            } else {
                writer.b(tag)
            }

            // sessionId
            if (value.sessionId != null) {
                writer.b("sessionId")

                if (value.sessionId != null) writer.o(value.sessionId)
                writer.d()
            }
            // deviceId
            if (value.deviceId != null) {
                writer.b("deviceId")

                if (value.deviceId != null) writer.o(value.deviceId)
                writer.d()
            }
            // cardNo
            if (value.cardNo != null) {
                writer.b("cardNo")

                if (value.cardNo != null) writer.o(value.cardNo)
                writer.d()
            }
            // soaDate
            if (value.soaDate != null) {
                writer.b("soaDate")

                if (value.soaDate != null) writer.o(value.soaDate)
                writer.d()
            }

            writer.d()
        }
    }
}
