package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes the fingerprint login response as XML; <return> is the only child element
 * mapped, and it fills data.
 */
class `ValidateLoginForFingerprintResponseWrapper$$TypeAdapter` :
    TypeAdapter<ValidateLoginForFingerprintResponseWrapper> {

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateLoginForFingerprintResponseWrapper {
        val holder = `ValidateLoginForFingerprintResponseWrapper$$TypeAdapter`.ValueHolder()

        // Xml Attributes
        while (reader.g()) {
            val attributeName = reader.o()

            // Names starting with xmlns are never rejected, so namespace declarations pass even
            // when tikXml.a() is true.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.U()
        }

        // Xml Elements
        while (true) {
            when {
                reader.h() -> {
                    reader.a() // at elementName
                    val elementName = reader.p()

                    val childElementBinder =
                        childElementBinders[elementName]
                    // Tags without a binder throw when tikXml.a() is true; otherwise reader.g0()
                    // runs in place of a binder.
                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, tikXml, holder)
                        reader.d()
                    } else {
                        if (tikXml.a()) {
                            throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.g0()
                        }
                    }
                }
                reader.j() -> { // Xml element has a text value aka text content
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.s0()
                    }
                }
                else -> {
                    // Any state other than reader.h() or reader.j() ends the loop, so a response
                    // without <return> yields data = null.
                    return ValidateLoginForFingerprintResponseWrapper(
                        data = holder.data
                    )
                }
            }

        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateLoginForFingerprintResponseWrapper?, customElement: String?) {
        // A null value writes nothing at all, not even an empty element.
        if(value == null) {
            return
        }

        if(customElement == null) {
            writer.b("ns0:validateLoginForFingerprintResponse")
        } else {
            writer.b(customElement)
        }

        // Declares the ns0 prefix used by the default tag name on that same element.
        writer.e("ns0", "http://bank.example/")

        // Null data leaves out the <return> element entirely.
        if(value.data != null) {
            tikXml.b(ValidateLoginForFingerprintResponseData::class.java)
                .toXml(writer, tikXml, value.data, "return")
        }

        writer.d()
    }

    class ValueHolder {
        var data: ValidateLoginForFingerprintResponseData? = null
    }

    // Child Element Binders
    private val childElementBinders: MutableMap<String, ChildElementBinder<`ValidateLoginForFingerprintResponseWrapper$$TypeAdapter`.ValueHolder>> = mutableMapOf()

    /**
     * The key must equal the tag toXml writes, "return", or a written response reads back with
     * data = null.
     */
    init {
        childElementBinders["return"] =
            object : ChildElementBinder<`ValidateLoginForFingerprintResponseWrapper$$TypeAdapter`.ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: `ValidateLoginForFingerprintResponseWrapper$$TypeAdapter`.ValueHolder) {
                    holder.data = tikXml.b(ValidateLoginForFingerprintResponseData::class.java).fromXml(reader, tikXml)
                }
            }
    }
}
