package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * The response uses the "S:" prefix, whereas the request uses "env:". Each adapter matches only
 * its own literal names.
 */
class `MobileHrChangePasswordResponseEnvelope$$TypeAdapter` : TypeAdapter<MobileHrChangePasswordResponseEnvelope> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    init {
        // Keyed by the exact string "S:Body". A body under any other prefix is unknown to this
        // adapter.
        childElementBinders["S:Body"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                    valueHolder.body = tikXml.b<MobileHrChangePasswordResponseBody>(MobileHrChangePasswordResponseBody::class.java).fromXml(reader, tikXml)

                }
            }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrChangePasswordResponseEnvelope {
        val valueHolder = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            // Namespace declarations beginning with "xmlns" never throw. Other attributes throw
            // only when tikXml.a() is true.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                                      + attributeName
                                      + "' at path " + reader.N0()
                                      + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        while (true) {
            if (reader.h()) {
                reader.a()
                val tagName = reader.p()
                // An unmatched child throws when tikXml.a() is true and is otherwise passed over
                // through reader.g0().
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    reader.d()
                } else {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <"
                                              + tagName
                                              + "> at path '"
                                              + reader.N0()
                                              + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.g0()
                }
            } else {
                // Reading ends when neither reader.h() nor reader.j() returns true.
                if (!reader.j()) {
                    break
                }
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '"
                                          + reader.N0()
                                          + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.s0()
            }
        }
        // A missing S:Body yields an envelope whose body is null.
        return MobileHrChangePasswordResponseEnvelope(valueHolder.body)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrChangePasswordResponseEnvelope?, elementName: String?) {
        // A null value writes nothing.
        if (value == null) {
            return
        }
        if (elementName == null) {
            // Without elementName the root is written as "S:Envelope".
            writer.b("S:Envelope")
        } else {
            writer.b(elementName)
        }
        // Only the "S" prefix is declared on this root.
        writer.e("S", "http://schemas.xmlsoap.org/soap/envelope/")
        // A null body yields an envelope element with no children.
        if (value.body != null) {
            tikXml.b(MobileHrChangePasswordResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
        }
        writer.d()
    }

    class ValueHolder {

        var body: MobileHrChangePasswordResponseBody? = null
    }
}
