/*
 * Reads and writes the return payload of a customer-info-update response, which has three optional
 * text children: errCode, errMsg and refNo. fromXml checks the element's own attributes, then
 * dispatches each child by its unprefixed tag to a binder. The binder skips the child's attributes
 * and stores its text in a per-call ValueHolder, and the three values go straight to the
 * SubmitCustomerInfoUpdateResponseData constructor. toXml writes the element (return by default)
 * and one child for each non-null field, always in the order errCode, errMsg, refNo. Absent
 * children therefore come back as null, not as the data class's empty-string defaults.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitCustomerInfoUpdateResponseData$$TypeAdapter` : TypeAdapter<SubmitCustomerInfoUpdateResponseData> {
    /**
     * All three fields start null. A child that appears twice keeps the text of its last
     * occurrence.
     */
    private class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var refNo: String? = null
    }

    /**
     * The tags are unprefixed, so a namespaced child such as ns0:errCode does not match and is
     * handled as unknown XML.
     */
    private val childElementBinders: Map<String, ChildElementBinder<ValueHolder>> = mapOf(
        "errCode" to object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // Attributes on the text child are skipped before its text is read. The xmlns rule
                // matches the outer loop, but the error message is shorter.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                // Only the text is read here; the closing tag is consumed by the outer loop's
                // endElement call.
                valueHolder.errCode = reader.nextTextContent()
            }
        },
        "errMsg" to object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.errMsg = reader.nextTextContent()
            }
        },
        "refNo" to object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.refNo = reader.nextTextContent()
            }
        }
    )

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCustomerInfoUpdateResponseData {

        val valueHolder = ValueHolder()

        // This handles attributes on the return element itself, before any of its children are
        // visited.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // Children are accepted in any order. An unknown child such as status either throws or has
        // its whole subtree skipped, depending on exceptionOnUnreadXml.
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement() // Consume START_TAG

                    val childElementTag = reader.nextElementName()
                    val childElementBinder = childElementBinders[childElementTag]

                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, tikXml, valueHolder)
                        reader.endElement() // Consume END_TAG
                    } else if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$childElementTag> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement() // Skip the whole sub tree
                    }
                }
                reader.hasTextContent() -> {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> {
                    break
                }
            }
        }

        // All three values are passed explicitly, so a missing errCode or errMsg becomes null
        // rather than the constructor's empty-string default. For example, a return element
        // containing only refNo R1 yields errCode null, errMsg null and refNo R1.
        return SubmitCustomerInfoUpdateResponseData(
            valueHolder.errCode,
            valueHolder.errMsg,
            valueHolder.refNo
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, data: SubmitCustomerInfoUpdateResponseData?, elementName: String?) {

        // A null data argument writes nothing at all.
        if (data != null) {
            if (elementName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(elementName)
            }

            // A null field is omitted rather than written as an empty element, so reading the
            // output back keeps it null. An empty string still produces an empty errCode element.
            if (data.errCode != null) {
                writer.beginElement("errCode")
                if (data.errCode != null) {
                    writer.textContent(data.errCode)
                }
                writer.endElement()
            }

            if (data.errMsg != null) {
                writer.beginElement("errMsg")
                if (data.errMsg != null) {
                    writer.textContent(data.errMsg)
                }
                writer.endElement()
            }

            if (data.refNo != null) {
                writer.beginElement("refNo")
                if (data.refNo != null) {
                    writer.textContent(data.refNo)
                }
                writer.endElement()
            }

            // Closes the return element, or the caller-named element, opened above.
            writer.endElement()
        }
    }
}
