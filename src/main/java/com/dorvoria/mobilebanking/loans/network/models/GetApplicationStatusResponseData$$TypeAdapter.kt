/*
 * Converts between XML and GetApplicationStatusResponseData, whose ten fields are all nullable
 * strings. On read, fromXml fills a private ValueHolder one field at a time as named child
 * elements arrive, dispatching each element name through childElementBinders, and builds the data
 * object from the holder once the element's content is exhausted. On write, toXml emits one child
 * element per non-null field, in a fixed order, inside a root element. Strict or lenient handling
 * of unread input is decided on every call by tikXml.exceptionOnUnreadXml(), so one adapter
 * instance serves both modes.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Binds one XML element to GetApplicationStatusResponseData. Child elements may arrive in any
 * order. When tikXml.exceptionOnUnreadXml() returns true, any unmapped attribute, element or text content aborts
 * parsing with IOException. Otherwise those items are passed over.
 */
class `GetApplicationStatusResponseData$$TypeAdapter` : TypeAdapter<GetApplicationStatusResponseData> {
    /**
     * Keyed by exact, case-sensitive child element name. It is filled once in init with ten
     * binders, one per holder field, and fromXml only reads it afterwards. A name with no entry,
     * such as "ErrCode", gets null from the lookup and takes the unmapped-element path.
     */
    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Every binder follows the same two steps: it drains the element's attributes, which are never
     * mapped, and then reads the element's text into one holder field. The binder calls neither
     * beginElement nor endElement, because fromXml does both around it.
     */
    init {
        this.childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {

            // Keys starting with "xmlns" are never rejected, even when tikXml.exceptionOnUnreadXml() is true. Every
            // other key throws in that mode and is otherwise handed to reader.skipAttributeValue().
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val key = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // This is a plain assignment, so if <errCode> appears twice the later text
                // replaces the earlier one; nothing is appended or rejected.
                holder.errCode = reader.nextTextContent()
            }
        }
        // Attribute handling here and in every binder below repeats the errCode binder exactly;
        // only the element name and the holder field it fills differ.
        this.childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val key = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.errMsg = reader.nextTextContent()
            }
        }
        this.childElementBinders["ada"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val key = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.ada = reader.nextTextContent()
            }
        }
        this.childElementBinders["contactEmail"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val key = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.contactEmail = reader.nextTextContent()
            }
        }
        this.childElementBinders["loanApplicationNo"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val key = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // The application number is kept as text, so leading zeros or non-digit characters
                // pass through unchanged.
                holder.loanApplicationNo = reader.nextTextContent()
            }
        }
        this.childElementBinders["loanType"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val key = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.loanType = reader.nextTextContent()
            }
        }
        this.childElementBinders["name"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val key = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.name = reader.nextTextContent()
            }
        }
        this.childElementBinders["status"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val key = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.status = reader.nextTextContent()
            }
        }
        this.childElementBinders["dateTime"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val key = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // dateTime and dateSubmitted stay raw strings; no date parsing or format check
                // happens here, so any text is accepted.
                holder.dateTime = reader.nextTextContent()
            }
        }
        this.childElementBinders["dateSubmitted"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val key = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$key' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.dateSubmitted = reader.nextTextContent()
            }
        }
    }

    /**
     * Reads the current element's own attributes first. It then consumes children and stray text
     * in whatever order they appear, and builds the result only after the loop ends. Attributes on
     * this element never map to fields.
     */
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetApplicationStatusResponseData {
        // A fresh holder per call keeps per-parse state out of the adapter, so the binder map can
        // be shared across calls. Fields start null and are set as matching elements are read.
        val holder = ValueHolder()

        // Attributes
        while (reader.hasAttribute()) {
            val key = reader.nextAttributeName()
            // Same xmlns exemption as in the binders, but with the longer message that points to
            // the TikXml.Builder switch.
            if (tikXml.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$key' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you " + "can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Each pass handles one child element or one run of text. The loop exits only when the
        // reader reports neither, which ends this element's content.
        while (true) {
            // Inner elements
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Lookup is by the exact name string. An unknown name yields null rather than
                // throwing, and the branch below decides what to do.
                val binder = this.childElementBinders[elementName]

                // Either the user made a mistake and did not annotate a converter
                // Or the xml does simply contain xml elements that we must ignore
                if (binder == null) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class." + " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // In lenient mode an unknown element goes to reader.skipRemainingElement() instead of a
                        // binder, and no reader.endElement() follows it.
                        reader.skipRemainingElement()
                        continue
                    }
                }
                // Example: for <status>APPROVED</status>, the binder registered under "status"
                // sets holder.status to "APPROVED".
                binder.fromXml(reader, tikXml, holder)
                // Each bound element is followed by reader.endElement(), paired with the reader.beginElement() call
                // made before its name was read.
                reader.endElement()
                continue
            }

            // Text content
            if (!reader.hasTextContent()) {
                // With no element and no text left, this element's content is finished and the
                // object is built from whatever the holder collected.
                break
            }
            if (tikXml.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you " +
                        "annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this " +
                        "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // Lenient mode discards stray text found directly inside this element and keeps
                // looping for further children.
                reader.skipTextContent()
            }
        }

        // The argument order must match the data class parameter order: all ten are String?, so a
        // swap would still compile. Any element never seen stays null; for input holding only
        // <errCode>05</errCode>, the result has errCode "05" and nine nulls.
        return GetApplicationStatusResponseData(
            holder.errCode,
            holder.errMsg,
            holder.ada,
            holder.contactEmail,
            holder.loanApplicationNo,
            holder.loanType,
            holder.name,
            holder.status,
            holder.dateTime,
            holder.dateSubmitted
        )
    }

    /**
     * Writes one element with a child per non-null field. A null value writes nothing at all, not
     * even an empty element.
     */
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetApplicationStatusResponseData?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }

        // Element Name
        if (elementName == null) {
            // With no caller-supplied name, the root defaults to <return>.
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }

        // Sub elements
        if (value.errCode != null) {
            // Null fields are left out rather than written as empty elements, and children always
            // come out in this fixed order regardless of the order they were read in. Example:
            // errCode "0" and status "OK" with all else null gives
            // <return><errCode>0</errCode><status>OK</status></return>.
            writer.beginElement("errCode")
            if (value.errCode != null) {
                writer.textContent(value.errCode)
            }
            writer.endElement()
        }
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) {
                writer.textContent(value.errMsg)
            }
            writer.endElement()
        }
        if (value.ada != null) {
            writer.beginElement("ada")
            if (value.ada != null) {
                writer.textContent(value.ada)
            }
            writer.endElement()
        }
        if (value.contactEmail != null) {
            writer.beginElement("contactEmail")
            if (value.contactEmail != null) {
                writer.textContent(value.contactEmail)
            }
            writer.endElement()
        }
        if (value.loanApplicationNo != null) {
            writer.beginElement("loanApplicationNo")
            if (value.loanApplicationNo != null) {
                writer.textContent(value.loanApplicationNo)
            }
            writer.endElement()
        }
        if (value.loanType != null) {
            writer.beginElement("loanType")
            if (value.loanType != null) {
                writer.textContent(value.loanType)
            }
            writer.endElement()
        }
        if (value.name != null) {
            writer.beginElement("name")
            if (value.name != null) {
                writer.textContent(value.name)
            }
            writer.endElement()
        }
        if (value.status != null) {
            writer.beginElement("status")
            if (value.status != null) {
                writer.textContent(value.status)
            }
            writer.endElement()
        }
        if (value.dateTime != null) {
            writer.beginElement("dateTime")
            if (value.dateTime != null) {
                writer.textContent(value.dateTime)
            }
            writer.endElement()
        }
        if (value.dateSubmitted != null) {
            writer.beginElement("dateSubmitted")
            if (value.dateSubmitted != null) {
                writer.textContent(value.dateSubmitted)
            }
            writer.endElement()
        }
        // Closes the root element opened above. Every beginElement in this method is matched by
        // one endElement, so the writer's nesting stays balanced.
        writer.endElement()
    }

    // This is the holder class
    private class ValueHolder {

        /**
         * The fields are mutable, nullable and default to null, so elements can fill them in any
         * order and absent ones stay null. The holder is private and never escapes fromXml.
         */
        var errCode: String? = null
        var errMsg: String? = null
        var ada: String? = null
        var contactEmail: String? = null
        var loanApplicationNo: String? = null
        var loanType: String? = null
        var name: String? = null
        var status: String? = null
        var dateTime: String? = null
        var dateSubmitted: String? = null
    }
}
