/*
 * Maps the three string fields of ns1:getDocumentByID to GetDocumentByIdRequestData and back.
 * Reading dispatches each child tag through a binder map, where every binder skips the child's
 * attributes and stores its text in a ValueHolder. Once the children run out, the holder's three
 * values become the constructor arguments. Writing emits one child per non-null field in a fixed
 * order. Reading accepts the children in any order, so the two sides agree on names but not on
 * order.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes GetDocumentByIdRequestData as the "ns1:getDocumentByID" element. Child tags are
 * matched exactly, prefixes included; a field whose element is absent stays null, and a null field
 * writes no element.
 */
class `GetDocumentByIdRequestData$$TypeAdapter` : TypeAdapter<GetDocumentByIdRequestData> {
    /**
     * Holds one entry per field, keyed by unprefixed names. A child written as ns1:sessionId
     * matches none of them and is treated as unread.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Attributes on a field element are read and dropped before its text; only xmlns
                // ones are tolerated in strict mode.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                // A repeated sessionId child replaces the earlier value, so with two sessionId
                // elements the second one's text is kept.
                value.sessionId = reader.nextTextContent()
            }
        }
        // deviceId uses the same attribute-then-text sequence as sessionId; only the holder slot
        // differs.
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.deviceId = reader.nextTextContent()
            }
        }
        // case360Id follows the same sequence, and its tag must match this spelling and case
        // exactly.
        childElementBinders["case360Id"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.case360Id = reader.nextTextContent()
            }
        }
    }

    /**
     * The caller has already opened ns1:getDocumentByID and read its name, and closes it after
     * this returns.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): GetDocumentByIdRequestData {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, value)
                    // Each binder reads up to the field's end tag, so closing it here keeps the
                    // loop at the next field.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path}' to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Loose text between the field elements is dropped when strict mode is off, and
                // fails the parse when it is on.
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Any field whose element never appeared stays null. For example, input with only deviceId
        // gives sessionId = null, deviceId set and case360Id = null.
        return GetDocumentByIdRequestData(
            sessionId = value.sessionId,
            deviceId = value.deviceId,
            case360Id = value.case360Id
        )
    }

    /**
     * A null value writes nothing, so no empty ns1:getDocumentByID appears.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: GetDocumentByIdRequestData?, overridingXmlElementTagName: String?) {
        if (value == null) return
        writer.beginElement(overridingXmlElementTagName ?: "ns1:getDocumentByID")
        // Only null leaves a field out. Any non-null string, including an empty one, still
        // produces its element.
        if (value.sessionId != null) {
            writer.beginElement("sessionId")
            writer.textContent(value.sessionId)
            writer.endElement()
        }
        if (value.deviceId != null) {
            writer.beginElement("deviceId")
            writer.textContent(value.deviceId)
            writer.endElement()
        }
        // The output order is always sessionId, deviceId, case360Id. A caller or server that
        // depends on order gets this sequence whatever order the input had.
        if (value.case360Id != null) {
            writer.beginElement("case360Id")
            writer.textContent(value.case360Id)
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Mutable staging for the parse, one instance per fromXml call, so parses do not share field
     * values.
     */
    class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var case360Id: String? = null
    }
}
