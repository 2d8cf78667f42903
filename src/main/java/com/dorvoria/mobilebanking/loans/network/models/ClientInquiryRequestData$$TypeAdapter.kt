/*
 * Converts the client inquiry payload between XML and ClientInquiryRequestData, covering two
 * text-only children, applicationNo and inquiryDetails. fromXml discards or rejects the element's
 * own attributes and then walks its children. Each known name goes to a binder that skips that
 * child's attributes and stores its text in a ValueHolder, and the data class is built from the
 * collected strings at the end. toXml opens the element, writes each non-null field as its own
 * child with text content, and closes it. For example, reading only
 * <applicationNo>A1</applicationNo> yields ClientInquiryRequestData("A1", null).
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ClientInquiryRequestData$$TypeAdapter`: TypeAdapter<ClientInquiryRequestData> {
    /**
     * Keys here are unprefixed names, unlike the prefixed keys in the body and envelope adapters,
     * so a prefixed child such as ns1:applicationNo does not match.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    /**
     * Holds the partial results. Each field stays null when its child is absent, and a repeated
     * child replaces the earlier text.
     */
    class ValueHolder {
        var applicationNo: String? = null
        var inquiryDetails: String? = null
    }

    init {
        childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The child's attributes are consumed first so that the reader is positioned at
                // its text. xmlns attributes pass even in strict mode.
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Takes the child's text as it is; the endElement call in fromXml then closes this
                // child.
                value.applicationNo = reader.nextTextContent()
            }
        }

        childElementBinders["inquiryDetails"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                value.inquiryDetails = reader.nextTextContent()
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ClientInquiryRequestData {
        val value = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attribute + "'" +
                            " at path " + reader.path + " to java class. Have you annotated such a " +
                            "field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // The loop runs until the reader finds neither a child element nor text, which is the end
        // of this element.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val qualifiedElement = reader.nextElementName()
                val childElementBinder = childElementBinders[qualifiedElement]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    reader.endElement()
                    continue
                }

                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + qualifiedElement + "> " +
                            "at path '" + reader.path + "' to java class. Have you annotated such a " +
                            "field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                    continue
                }
            }

            // Loose text directly inside this element has no field, so it either fails in strict
            // mode or is skipped.
            if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map " +
                            "the xml element's text content? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                    continue
                }
            } else {
                break
            }
        }

        return ClientInquiryRequestData(value.applicationNo, value.inquiryDetails)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, data: ClientInquiryRequestData?, tagName: String?) {
        // A null payload emits no element.
        if (data == null) return

        // A tag name passed in by the body adapter is used as given; the default applies only when
        // the caller passes null.
        if (tagName == null) writer.beginElement("ns1:clientInquiry") else writer.beginElement(
            tagName
        )

        // Null fields are left out rather than written as empty elements.
        // ClientInquiryRequestData(null, "x") produces only an inquiryDetails child, and reading
        // that back gives an equal object.
        data.applicationNo?.let {
            writer.beginElement("applicationNo")
            writer.textContent(data.applicationNo)
            writer.endElement()
        }

        data.inquiryDetails?.let {
            writer.beginElement("inquiryDetails")
            writer.textContent(data.inquiryDetails)
            writer.endElement()
        }

        // Closes the element opened above; each beginElement in this method is paired with one
        // endElement.
        writer.endElement()
    }
}
