package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Binders are keyed by the literal prefixed name "env:Body", so a body tag read under any other
 * prefix finds no binder.
 */
class `MobileHrChangePasswordRequestEnvelope$$TypeAdapter` : TypeAdapter<MobileHrChangePasswordRequestEnvelope> {

    /**
     * Filled once in init and only read afterwards, so one adapter instance can serve every parse.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    init {
        childElementBinders["env:Body"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                    valueHolder.body = tikXml.b<MobileHrChangePasswordRequestBody>(MobileHrChangePasswordRequestBody::class.java).fromXml(reader, tikXml)

                }
            }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrChangePasswordRequestEnvelope {
        val valueHolder = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            // Names starting with "xmlns" never throw, so namespace declarations pass even when
            // tikXml.a() is true. Any other attribute throws only in that case.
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
                // A tag with no binder throws when tikXml.a() is true. Otherwise reader.g0()
                // passes over it and parsing goes on.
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
                // The loop ends only once both reader.h() and reader.j() return false.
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
        // A missing env:Body leaves body null rather than failing the parse.
        return MobileHrChangePasswordRequestEnvelope(valueHolder.body)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrChangePasswordRequestEnvelope?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        // With no elementName the root is written as "env:Envelope".
        if (elementName == null) {
            writer.b("env:Envelope")
        } else {
            writer.b(elementName)
        }
        // Both prefixes are declared on the root, so they are in scope for every element written
        // inside it.
        writer.e("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.e("ns1", "http://service.bank.example/")
        // A null body yields an envelope element with no children.
        if (value.body != null) {
            tikXml.b(MobileHrChangePasswordRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
        }
        writer.d()
    }

    /**
     * Children may arrive in any order, so values collect here and the data class is built once at
     * the end.
     */
    class ValueHolder {

        var body: MobileHrChangePasswordRequestBody? = null
    }
}
