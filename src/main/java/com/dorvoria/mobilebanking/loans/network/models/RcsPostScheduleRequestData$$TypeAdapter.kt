/*
 * Maps the loan-schedule request payload between XML and RcsPostScheduleRequestData. Reading fills
 * a fresh ValueHolder one child element at a time, through the binders that the init block
 * registers by tag name, and builds the read-only data object only when the payload element has no
 * more children or text. Writing emits the fields in a fixed order (deviceId, loanNo, seqNo,
 * reason, email), whatever order they were read in. The binder map is filled once at construction
 * and only read afterwards, so it is the only state the adapter keeps between calls.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes RcsPostScheduleRequestData as the "ns1:RCS_PostSchedule" element. Child tags
 * are matched exactly, prefixes included; a field whose element is absent stays null, and a null
 * field writes no element.
 */
class `RcsPostScheduleRequestData$$TypeAdapter` : TypeAdapter<RcsPostScheduleRequestData> {
    /**
     * Maps tag name to binder. A failed lookup is what marks a child as unknown in fromXml, so a
     * tag with no entry here is either rejected or dropped.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Each binder first walks the child's attributes. Names starting with xmlns pass silently;
        // any other attribute throws when exceptionOnUnreadXml is on and is skipped otherwise. The
        // element's text then becomes the field. A repeated tag runs the binder again, so the last
        // one wins: seqNo 3 followed by seqNo 4 leaves seqNo as "4".
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                // Only the text is read here; the child's closing tag is consumed by the
                // endElement call in fromXml.
                value.deviceId = reader.nextTextContent()
            }
        }
        childElementBinders["loanNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.loanNo = reader.nextTextContent()
            }
        }
        childElementBinders["seqNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.seqNo = reader.nextTextContent()
            }
        }
        childElementBinders["reason"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.reason = reader.nextTextContent()
            }
        }
        // The map holds five entries, one for each field of the data class. Their insertion order
        // has no effect because lookups go by name only.
        childElementBinders["email"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.email = reader.nextTextContent()
            }
        }
    }

    /**
     * The payload element's attributes are handled before any child, in the order the reader
     * presents them.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): RcsPostScheduleRequestData {
        val value = ValueHolder()
        // The payload's own attributes carry no data. Namespace declarations pass; any other
        // attribute fails under exceptionOnUnreadXml or is skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // The loop runs until the reader shows neither a child element nor text, meaning the
        // payload's closing tag is next. That tag is left for the caller to consume.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // The lookup uses the literal tag, prefix and case included, so <ns2:loanNo> or
                // <LoanNo> finds no binder.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, value)
                    // This pairs with the beginElement above, returning the reader to the payload
                    // level before the next iteration.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // With exceptions off, an unknown child is dropped along with everything
                    // inside it, and its value is lost.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the payload, outside any child, has no field to go to. It
                // fails or is discarded, just like an unknown element.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path}' to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // A child that never appeared leaves its holder field null, so an empty payload yields an
        // object with all five fields null.
        return RcsPostScheduleRequestData(
            deviceId = value.deviceId,
            loanNo = value.loanNo,
            seqNo = value.seqNo,
            reason = value.reason,
            email = value.email
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: RcsPostScheduleRequestData?, overridingXmlElementTagName: String?) {
        // A null value writes nothing at all, not even an empty payload element.
        if (value == null) return
        // The parent may supply another tag name. The ns1 prefix of the default name is declared
        // by the envelope adapter's namespace calls, not here.
        writer.beginElement(overridingXmlElementTagName ?: "ns1:RCS_PostSchedule")
        // For example, loanNo "L1" with every other field null writes
        // <ns1:RCS_PostSchedule><loanNo>L1</loanNo></ns1:RCS_PostSchedule>. An empty string is not
        // null, so it still writes its element.
        if (value.deviceId != null) {
            writer.beginElement("deviceId")
            writer.textContent(value.deviceId)
            writer.endElement()
        }
        if (value.loanNo != null) {
            writer.beginElement("loanNo")
            writer.textContent(value.loanNo)
            writer.endElement()
        }
        if (value.seqNo != null) {
            writer.beginElement("seqNo")
            writer.textContent(value.seqNo)
            writer.endElement()
        }
        if (value.reason != null) {
            writer.beginElement("reason")
            writer.textContent(value.reason)
            writer.endElement()
        }
        if (value.email != null) {
            writer.beginElement("email")
            writer.textContent(value.email)
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * This is a mutable scratch copy of the five fields, created fresh for each fromXml call so
     * that parses never share values. It is needed because the data class exposes only read-only
     * vals.
     */
    class ValueHolder {
        var deviceId: String? = null
        var loanNo: String? = null
        var seqNo: String? = null
        var reason: String? = null
        var email: String? = null
    }
}
