/*
 * Maps the ns0:RCS_GetLoanNoResponse element to and from RcsGetLoanNoResponseWrapper with TikXml.
 * Its single mapped child, "return", is handed to the adapter for RcsGetLoanNoResponseData in both
 * directions. Reading drains attributes, sends known children through childElementBinders into a
 * ValueHolder, and skips or rejects anything else depending on exceptionOnUnreadXml. Writing opens
 * the element, declares the ns0 prefix and writes data under the name "return", the same name the
 * read side looks up.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `RcsGetLoanNoResponseWrapper$$TypeAdapter` : TypeAdapter<RcsGetLoanNoResponseWrapper> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsGetLoanNoResponseWrapper {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Only the exact tag "return" is mapped. Every other child is skipped, or throws
                // when strict parsing is on.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) { // Crash if strict parsing is On
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.path + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else {
                if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path \'" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }
        }
        // data is null when no "return" child was read.
        return RcsGetLoanNoResponseWrapper(value.data)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsGetLoanNoResponseWrapper?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("ns0:RCS_GetLoanNoResponse")
            } else {
                writer.beginElement(elementName)
            }
            // Declares the ns0 prefix used by the default element name on this same element.
            writer.namespace("ns0", "http://service.dorvoria.com.ph/")
            if (value.data != null) {
                // The name is passed explicitly, and it also equals the data adapter's own
                // default, so both paths write "return".
                tikXml.getTypeAdapter(RcsGetLoanNoResponseData::class.java).toXml(writer, tikXml, value.data, "return")
            }
            writer.endElement()
        }
    }

    internal class ValueHolder {
        var data: RcsGetLoanNoResponseData? = null
    }

    init {
        childElementBinders["return"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as `RcsGetLoanNoResponseWrapper$$TypeAdapter`.ValueHolder)
            }

            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `RcsGetLoanNoResponseWrapper$$TypeAdapter`.ValueHolder) {
                // The data adapter reads the child's attributes and fields while the reader is
                // inside "return"; the loop above then closes it.
                value.data = tikXml.getTypeAdapter(RcsGetLoanNoResponseData::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
