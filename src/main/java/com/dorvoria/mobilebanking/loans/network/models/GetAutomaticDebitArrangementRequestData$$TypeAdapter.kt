/*
 * Maps the getAutomaticDebitArrangement request payload to and from XML with TikXml. The payload
 * has two text fields, deviceId and applicationNo, each stored as its own child element. Reading
 * checks the attributes, then dispatches each child by tag name to a leaf binder. The binder
 * checks that child's attributes and stores its text in a per-call ValueHolder, and the data
 * object is built once content ends. Writing emits the element, defaulting to
 * ns1:getAutomaticDebitArrangement, then writes deviceId followed by applicationNo, and leaves out
 * any null field. On reading, child order does not matter because children are matched by name.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

class `GetAutomaticDebitArrangementRequestData$$TypeAdapter` :
    TypeAdapter<GetAutomaticDebitArrangementRequestData> {
    /**
     * Maps child tag names to leaf binders. It holds exactly the two entries deviceId and
     * applicationNo, set in init and never changed. Matching is exact and case-sensitive.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetAutomaticDebitArrangementRequestData {
        val valueHolder = ValueHolder()
        // The payload element's own attributes are handled here. Names starting with xmlns always
        // pass, and any other attribute throws only in strict mode.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off " +
                            "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Child elements and text content may alternate until the element ends
        while (true) {
            if (reader.hasElement()) {
                // Opening the child exposes its name. For a known field, the binder reads the text
                // and endElement then consumes the field's end tag.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val adapter = childElementBinders[elementName]
                if (adapter != null) {
                    adapter.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off " +
                                    "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // In lenient mode an unknown field such as a third child element is
                        // consumed whole and ignored.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside the payload, outside either field, is rejected in
                // strict mode and skipped otherwise.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off " +
                                "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // With no element or text left, the payload's content is finished. Its end tag
                // belongs to the caller.
                break
            }
        }
        // A field whose element never appeared stays null. A repeated field keeps its last value,
        // e.g. two applicationNo children holding 1 and 2 give 2.
        return GetAutomaticDebitArrangementRequestData(
            valueHolder.deviceId,
            valueHolder.applicationNo
        )
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetAutomaticDebitArrangementRequestData?,
        typeHint: String?
    ) {
        // A null payload writes nothing. typeHint overrides the default tag, and the body adapter
        // passes the same tag.
        value?.let { item ->
            writer.beginElement(typeHint ?: "ns1:getAutomaticDebitArrangement")
            // A null deviceId produces no deviceId element, so reading the output back yields null
            // again.
            if (item.deviceId != null) {
                writer.beginElement("deviceId")
                if (item.deviceId != null) {
                    writer.textContent(item.deviceId)
                }
                writer.endElement()
            }
            // The same omit-when-null rule applies to applicationNo, which is always written after
            // deviceId.
            if (item.applicationNo != null) {
                writer.beginElement("applicationNo")
                if (item.applicationNo != null) {
                    writer.textContent(item.applicationNo)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Holds one parse's field values, created fresh for each fromXml call.
     */
    class ValueHolder {
        var deviceId: String? = null
        var applicationNo: String? = null
    }

    init {
        childElementBinders["deviceId"] = object :
            ChildElementBinder<ValueHolder> {
            // Leaf binder for deviceId. It first consumes the field element's attributes, with the
            // same xmlns exemption and strict-mode failure, and then reads the element's text as
            // the value.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.deviceId = reader.nextTextContent()
            }
        }
        childElementBinders["applicationNo"] = object :
            ChildElementBinder<ValueHolder> {
            // Leaf binder for applicationNo. It checks attributes the same way and then takes the
            // element's text content as the value.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.getPath()
                        )
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.applicationNo = reader.nextTextContent()
            }
        }
    }
}
