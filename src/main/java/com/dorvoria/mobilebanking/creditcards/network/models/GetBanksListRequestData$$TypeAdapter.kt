package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Request fields map to the child elements sessionId and deviceId. Reading looks them up by name,
 * so their order does not matter.
 */
class `GetBanksListRequestData$$TypeAdapter` : TypeAdapter<GetBanksListRequestData> {


    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders.put("sessionId",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader,
                                         config: TikXmlConfig, holder: ValueHolder) {
                        // Attributes on sessionId are passed over only when config.a() is false or
                        // the name starts with xmlns; otherwise this shorter error is thrown.
                        while (reader.g()) {
                            val attributeName = reader.o()
                            if (config.a() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" +
                                        attributeName + "' at path " +
                                        reader.N0())
                            } else {
                                reader.U()
                            }
                        }
                        // A repeated sessionId element overwrites the earlier value, so the last
                        // one wins.
                        holder.sessionId = reader.s()
                    }
                })

        childElementBinders.put("deviceId",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader,
                                         config: TikXmlConfig, holder: ValueHolder) {
                        while (reader.g()) {
                            val attributeName = reader.o()
                            if (config.a() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" +
                                        attributeName + "' at path " +
                                        reader.N0())
                            } else {
                                reader.U()
                            }
                        }
                        // As with sessionId, the last deviceId element read wins.
                        holder.deviceId = reader.s()
                    }
                })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader,
                         config: TikXmlConfig): GetBanksListRequestData {
        val holder = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            if (config.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" +
                        attributeName + "' at path " + reader.N0() + " to java class." +
                        " Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.U()
            }
        }
        while (true) {
            if (reader.h()) {
                reader.a()

                val elementName = reader.p()
                val binder = childElementBinders[elementName]

                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.d()
                } else {
                    // An unknown child such as a misspelled sessionId tag throws here rather than
                    // leaving the field null, unless config.a() is false.
                    if (config.a()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName +
                                "> at path '" + reader.N0() + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                if (config.a()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() +
                            " to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        }

        // A field whose element never appeared stays null.
        val getBanksListRequestData = GetBanksListRequestData(holder.sessionId, holder.deviceId)
        return getBanksListRequestData
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig,
                       value: GetBanksListRequestData?,
                       elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                // The default tag equals the key the body adapter binds, so standalone output
                // reads back through it.
                writer.b("ns1:getBanksList")
            } else {
                writer.b(elementName)
            }


            // A null sessionId writes no element, and reading leaves it null again; an empty
            // string still writes an element.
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

            // Closes the outer element, after both optional children.
            writer.d()
        }

    }

    private class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
    }
}
