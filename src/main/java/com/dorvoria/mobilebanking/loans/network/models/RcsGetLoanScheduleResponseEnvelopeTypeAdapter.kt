/*
 * Converts between the SOAP envelope that wraps a loan-schedule response and
 * RcsGetLoanScheduleResponseEnvelope for TikXml. Reading follows the same pattern as the data
 * adapter. Attributes on the envelope are rejected or skipped according to exceptionOnUnreadXml,
 * then child elements are dispatched by tag name through childElementBinders. The only recognised
 * child, S:Body, is parsed by the adapter registered for RcsGetLoanScheduleResponseBody. Writing
 * produces an envelope element that declares the SOAP envelope namespace under the prefix S and
 * nests the body inside it as S:Body.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `RcsGetLoanScheduleResponseEnvelope$$TypeAdapter` :
    TypeAdapter<RcsGetLoanScheduleResponseEnvelope> {
    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): RcsGetLoanScheduleResponseEnvelope {
        val v = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipAttributeValue()
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Tag names are compared as literal strings, including the prefix, so a body
                // written with any other prefix does not match. Strict mode then throws, and
                // lenient mode skips it and leaves body null.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, v)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to " +
                                    "java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder()" +
                                    ".exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    break
                } else {
                    reader.skipTextContent()
                }
            } else {
                // body stays null when no S:Body child was present.
                return RcsGetLoanScheduleResponseEnvelope(
                    v.body
                )
            }
        }
        throw IOException(
            "Could not map the xml element's text content at path '" + reader.path + " to" +
                    " java class. Have you annotated such a field in your java class to map the xml element's text" +
                    " content? Otherwise you can turn this error message off with TikXml.Builder()" +
                    ".exceptionOnUnreadXml(false).build()."
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: RcsGetLoanScheduleResponseEnvelope?,
        tagName: String?
    ) {
        if (value == null) {
            return
        }
        if (tagName == null) {
            // Used as the default tag when the caller passes none.
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(tagName)
        }
        // The namespace is declared on the envelope itself so that the S prefix used by the
        // envelope and by S:Body is bound in the output.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
        if (value.body != null) {
            tikXml.getTypeAdapter(RcsGetLoanScheduleResponseBody::class.java)
                .toXml(writer, tikXml, value.body, "S:Body")
        }
        writer.endElement()
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                v: ValueHolder
            ) {
                // The result is assigned rather than collected, so a second S:Body element would
                // replace the first.
                v.body = tikXml.getTypeAdapter(RcsGetLoanScheduleResponseBody::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    class ValueHolder {
        var body: RcsGetLoanScheduleResponseBody? = null
    }
}
