/*
 * TikXml adapter between the aub:blockCard element and BlockCardRequestData. Its eight fields are
 * each the text of an unprefixed child with the same name: sessionId, deviceId, panmbr, blockFlag,
 * password, cardStatus, cardState and purpose. Reading collects them into a ValueHolder through
 * one binder per tag and builds the data class at the end. Writing emits the non-null fields in
 * that same fixed order, under aub:blockCard or a name the caller gives. Only the container tag
 * carries the aub prefix. Unmapped content throws or is skipped depending on
 * config.exceptionOnUnreadXml().
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes BlockCardRequestData as the "aub:blockCard" element. Child tags are matched
 * exactly, prefixes included; a field whose element is absent stays null, and a null field writes
 * no element.
 */
class `BlockCardRequestData$$TypeAdapter` : TypeAdapter<BlockCardRequestData> {
    /**
     * Keyed by the exact child tag. It is built once in init and read by fromXml for every child
     * element it meets.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Binders are registered in the order toXml writes, but lookup is by name, so a request
        // that lists purpose before sessionId still fills every field.
        childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Attributes on a child, such as xsi:nil, throw in strict mode and are skipped
                // otherwise; their values never reach the holder.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                // Takes the child's text as it stands and leaves the reader at the child's end,
                // where the main loop's endElement closes it.
                value.sessionId = reader.nextTextContent()
            }
        }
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
        // The tag must be spelled exactly panmbr; a child named panMbr matches no binder.
        childElementBinders["panmbr"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.panmbr = reader.nextTextContent()
            }
        }
        // blockFlag is kept as text. Nothing here checks or converts it, so any string the element
        // holds passes through.
        childElementBinders["blockFlag"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.blockFlag = reader.nextTextContent()
            }
        }
        childElementBinders["password"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.password = reader.nextTextContent()
            }
        }
        // cardStatus and cardState are separate tags with separate holder fields. Each binder sets
        // only its own field, so if one tag is present without the other, the missing one stays
        // null.
        childElementBinders["cardStatus"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.cardStatus = reader.nextTextContent()
            }
        }
        childElementBinders["cardState"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.cardState = reader.nextTextContent()
            }
        }
        childElementBinders["purpose"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.purpose = reader.nextTextContent()
            }
        }
    }

    /**
     * Like the binders, this method starts with the reader already inside the element. It never
     * calls beginElement or endElement for aub:blockCard itself; whoever opened the element closes
     * it.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): BlockCardRequestData {
        val value = ValueHolder()
        // Attribute pass on the container: in strict mode xmlns:aub passes, but any other
        // attribute throws IOException before any child is read.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Each turn handles one child element or one run of text at this level, and the loop stops
        // when neither is left, which is the container's end.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // A repeated child runs its binder again, so with two sessionId elements the
                // second text overwrites the first.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, value)
                    // Closes the child the binder read, so the next turn starts at its next
                    // sibling; the binders never call endElement themselves.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode an unknown child, such as aub:extra, is skipped with all its
                    // content, and the fields read so far are kept.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path}' to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Text directly under aub:blockCard has no field: strict mode throws and lenient
                // mode drops it.
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Fields never seen stay null, so a request with only sessionId and panmbr gives the other
        // six fields as null.
        return BlockCardRequestData(
            sessionId = value.sessionId,
            deviceId = value.deviceId,
            panmbr = value.panmbr,
            blockFlag = value.blockFlag,
            password = value.password,
            cardStatus = value.cardStatus,
            cardState = value.cardState,
            purpose = value.purpose
        )
    }

    /**
     * A null value writes nothing, not even the container element.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: BlockCardRequestData?, overridingXmlElementTagName: String?) {
        if (value == null) return
        // Without an override the element is aub:blockCard, with the prefix written as part of the
        // name. This adapter adds no xmlns declaration for aub.
        writer.beginElement(overridingXmlElementTagName ?: "aub:blockCard")
        // Each field is written only when it is non-null, in binder order, so reading the output
        // back gives the same non-null values. An empty string still produces an element.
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
        if (value.panmbr != null) {
            writer.beginElement("panmbr")
            writer.textContent(value.panmbr)
            writer.endElement()
        }
        if (value.blockFlag != null) {
            writer.beginElement("blockFlag")
            writer.textContent(value.blockFlag)
            writer.endElement()
        }
        if (value.password != null) {
            writer.beginElement("password")
            writer.textContent(value.password)
            writer.endElement()
        }
        if (value.cardStatus != null) {
            writer.beginElement("cardStatus")
            writer.textContent(value.cardStatus)
            writer.endElement()
        }
        if (value.cardState != null) {
            writer.beginElement("cardState")
            writer.textContent(value.cardState)
            writer.endElement()
        }
        if (value.purpose != null) {
            writer.beginElement("purpose")
            writer.textContent(value.purpose)
            writer.endElement()
        }
        // Closes the container opened above, whichever tag name it was given.
        writer.endElement()
    }

    /**
     * Scratch state for a single fromXml call. Each call makes a new holder, so one parse's fields
     * never carry into the next.
     */
    class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var panmbr: String? = null
        var blockFlag: String? = null
        var password: String? = null
        var cardStatus: String? = null
        var cardState: String? = null
        var purpose: String? = null
    }
}
