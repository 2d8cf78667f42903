/*
 * Maps the SOAP body of a validate-OTP response to and from XML with TikXml. Parsing looks only
 * for a ns0:validateOTPResponse child and hands it to the adapter the config registers for
 * ValidateOtpResponseWrapper, keeping the result in a per-call ValueHolder before building the
 * immutable body. Writing mirrors this, opening S:Body by default and nesting the wrapper under
 * the same prefixed name. Unread attributes, elements and text follow the exceptionOnUnreadXml
 * flag.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateOtpResponseBody$$TypeAdapter` : TypeAdapter<ValidateOtpResponseBody> {

    private class ValueHolder {
        var wrapper: ValidateOtpResponseWrapper? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Matching is on the exact prefixed name, so a response that binds its namespace to
        // another prefix takes the unknown-element branch instead.
        childElementBinders["ns0:validateOTPResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.wrapper = tikXml.getTypeAdapter(ValidateOtpResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateOtpResponseBody?, elementName: String?) {
        if(value == null) return

        if (elementName == null) {
            // The default name uses the S prefix, and no namespace declaration is written here, so
            // an enclosing element has to supply it.
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }

        // A null wrapper still produces an empty body element rather than nothing.
        if(value.wrapper != null) {
            tikXml.getTypeAdapter(ValidateOtpResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:validateOTPResponse")
        }

        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateOtpResponseBody {
        val value = ValueHolder()

        // Attributes whose names start with xmlns are always skipped, so namespace declarations on
        // the body never trigger strict mode.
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

        // Loops over the body's children until its content ends; if the wrapper appears twice, the
        // last one is kept.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    val strict = tikXml.exceptionOnUnreadXml()
                    if (!strict) {
                        // Any child other than ns0:validateOTPResponse is dropped whole here,
                        // which leaves wrapper null if no match was seen.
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

        // Returns a body with a null wrapper when the response element was absent, so callers have
        // to check it.
        return ValidateOtpResponseBody(
                value.wrapper)
    }
}
