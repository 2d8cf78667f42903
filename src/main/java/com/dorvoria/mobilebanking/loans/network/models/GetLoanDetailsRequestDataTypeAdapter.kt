/*
 * Serializes and parses the getLoanDetails payload, whose two fields map to leaf elements carrying
 * text. fromXml loops over the children. The binders registered in init for "deviceId" and
 * "applicationNo" store each child's text into a ValueHolder, and fromXml builds
 * GetLoanDetailsRequestData from it when the content ends. toXml writes the opening tag, then
 * deviceId and applicationNo in that order, each only when non-null, and closes the tag. Each leaf
 * binder applies the same attribute rule as the outer loop before reading its text.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter".
class `GetLoanDetailsRequestData$$TypeAdapter` : TypeAdapter<GetLoanDetailsRequestData> {
    /**
     * Holds two entries after init, one per field, keyed by the same element names toXml writes.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetLoanDetailsRequestData {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributePath: String = reader.nextAttributeName()
            // Namespace declarations are always skipped. Other attributes are skipped in lenient
            // mode and fail the parse in strict mode.
            if (!tikXml.exceptionOnUnreadXml() || attributePath.startsWith("xmlns")) {
                reader.skipAttributeValue()
            } else {
                throw IOException("Could not map the xml attribute with the name '" + attributePath + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementPath: String = reader.nextElementName()
                val binderOfField = childElementBinders[elementPath]
                if (binderOfField != null) {
                    binderOfField.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    // In strict mode an element other than deviceId or applicationNo aborts the
                    // parse.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementPath + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the payload element, outside the two leaves, is skipped
                // only in lenient mode.
                if (!tikXml.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                // Reached at the end of the payload element, whose closing tag the caller
                // consumes.
                return GetLoanDetailsRequestData(value.deviceId, value.applicationNo)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetLoanDetailsRequestData?, customTagName: String?) {
        // A null value writes nothing. customTagName lets a parent choose the tag; the body
        // adapter passes the same name as this default.
        if (value != null) {
            if (customTagName == null) {
                writer.beginElement("ns1:getLoanDetails")
            } else {
                writer.beginElement(customTagName)
            }
            // A null field produces no element at all. A later read then leaves that field null,
            // which is the same value that was written.
            if (value.deviceId != null) {
                writer.beginElement("deviceId")
                if (value.deviceId != null) {
                    writer.textContent(value.deviceId)
                }
                writer.endElement()
            }
            if (value.applicationNo != null) {
                writer.beginElement("applicationNo")
                if (value.applicationNo != null) {
                    writer.textContent(value.applicationNo)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * One holder per fromXml call collects the fields before the immutable data class is built.
     */
    class ValueHolder {
        var deviceId: String? = null
        var applicationNo: String? = null
    }

    init {
        // Leaf binder: after the attribute check, nextTextContent reads the element's text and
        // stores it; the outer loop then calls endElement.
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentObject: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributePath: String = reader.nextAttributeName()
                    // Same rule as the outer loop with the operands swapped: xmlns attributes are
                    // always skipped, and other attributes only in lenient mode.
                    if (attributePath.startsWith("xmlns") || !tikXml.exceptionOnUnreadXml()) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException("Unread attribute '" + attributePath + "' at path " + reader.path)
                }
                parentObject.deviceId = reader.nextTextContent()
            }
        }
        // Works like the deviceId binder, filling applicationNo instead.
        childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, parentObject: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributePath: String = reader.nextAttributeName()
                    if (attributePath.startsWith("xmlns") || !tikXml.exceptionOnUnreadXml()) {
                        reader.skipAttributeValue()
                        continue
                    }
                    throw IOException("Unread attribute '" + attributePath + "' at path " + reader.path)
                }
                parentObject.applicationNo = reader.nextTextContent()
            }
        }
    }
}
