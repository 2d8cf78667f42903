/*
 * Writes and parses the SOAP envelope for a validate-OTP request with TikXml. Writing opens
 * env:Envelope, declares the env and ns1 namespace prefixes on it, and passes the body to the
 * adapter registered for ValidateOtpBody under the name env:Body. Reading skips or rejects the
 * envelope's own attributes, hands an env:Body child to that same adapter, and treats every other
 * child or text according to the exceptionOnUnreadXml flag.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateOtpRequestEnvelope$$TypeAdapter` : TypeAdapter<ValidateOtpRequestEnvelope> {

    private class ValueHolder {
        var body: ValidateOtpBody? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // The key includes the prefix, so a Body read under any prefix other than env is treated
        // as unknown.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The body adapter is fetched from the config on each read and consumes the Body's
                // attributes and children; the end tag is left for the loop below.
                value.body = tikXml.getTypeAdapter(ValidateOtpBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateOtpRequestEnvelope?, elementName: String?) {
        if(value == null) return

        if (elementName == null) {
            // A name supplied by the caller replaces the default, but the namespace declarations
            // below are written either way.
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(elementName)
        }

        // These must be written right after beginElement and before any child, because they become
        // attributes of the open element; ns1 is the prefix used by the data adapter's default
        // element name.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://service.bank.example/")

        // A null body gives an envelope holding only the namespace declarations; the body
        // element's name is fixed here instead of left to the body adapter's default.
        if(value.body != null) {
            tikXml.getTypeAdapter(ValidateOtpBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
        }

        writer.endElement()
    }

    /**
     * Called with the reader just after the envelope's name; the returned envelope has a null body
     * if no env:Body child was found.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateOtpRequestEnvelope {
        val value = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val strict = tikXml.exceptionOnUnreadXml()
            if (!strict || attributeName.startsWith("xmlns")) {
                reader.skipAttributeValue()
            } else {
                throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName +
                                "' at path " + reader.path + " to java class. Have you " +
                                "annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, value)
                    // Ends the Body element after its adapter returns; if there are two Body
                    // elements, the second replaces the first.
                    reader.endElement()
                } else {
                    val strict = tikXml.exceptionOnUnreadXml()
                    if (!strict) {
                        reader.skipRemainingElement()
                    } else {
                        throw IOException(
                                "Could not map the xml element with the tag name <" + elementName +
                                        "> at path '" +
                                        reader.path + "' to java class. Have you " +
                                        "annotated such a field in your java class to map this xml attribute? " +
                                        "Otherwise you can turn this error message off with " +
                                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                }
            } else if (reader.hasTextContent()) {
                val strict = tikXml.exceptionOnUnreadXml()
                if (!strict){
                    reader.skipTextContent()
                } else {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path +
                                    " to java class. Have you " +
                                    "annotated such a field in your java class to map the xml element's text content? " +
                                    "Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                break
            }
        }

        return ValidateOtpRequestEnvelope(
                value.body)
    }
}
