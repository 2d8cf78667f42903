/*
 * Converts SubmitForgotUserIdRequestData to and from XML with the TikXml reader and writer. toXml
 * writes each non-null field as a child of the root element and groups the last three fields under
 * a RegistrationDetails element. fromXml walks the root's children, sends each tag to its binder
 * through childElementBinders, and collects the text in a ValueHolder before it builds the
 * immutable result. The binders are built once in init and are shared by every fromXml call on
 * this adapter; they keep no state of their own and write only into the holder they are given.
 * Unknown attributes, unknown elements and stray text are either rejected or skipped, depending on
 * tikXml.exceptionOnUnreadXml().
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitForgotUserIdRequestData$$TypeAdapter` : TypeAdapter<SubmitForgotUserIdRequestData> {

    /**
     * Keyed by exact tag name. A tag with no entry is either rejected or passed to reader.skipRemainingElement() in
     * fromXml, depending on tikXml.exceptionOnUnreadXml().
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Mutable accumulator for one fromXml call. Child elements may arrive in any order, so each
     * binder stores its text here and the data object is built only after the last child. A field
     * whose element never appears stays null; if an element appears twice, the later text
     * overwrites the earlier.
     */
    class ValueHolder {
        var wsUserName: String? = null
        var wsPassword: String? = null
        var systemId: String? = null
        var deviceId: String? = null
        var cardNoLastSixDigits: String? = null
        var emailAddress: String? = null
        var mobileNo: String? = null
    }

    init {
        // Attributes on a field element have no target. Names starting with "xmlns" pass without
        // error; any other name throws when tikXml.exceptionOnUnreadXml() is true.
        childElementBinders["wsUserName"] = object : ChildElementBinder<ValueHolder> {
            // Any attributes on the element are read and discarded first, and then the element's
            // text is taken with nextTextContent(). The caller closes the element afterwards with
            // reader.endElement().
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.wsUserName = reader.nextTextContent()
            }
        }
        childElementBinders["wsPassword"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.wsPassword = reader.nextTextContent()
            }
        }
        // The tag is matched case-sensitively as "systemID", the same spelling toXml writes, and
        // its text goes into the systemId field; an element named "systemId" would find no binder.
        childElementBinders["systemID"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.systemId = reader.nextTextContent()
            }
        }
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.deviceId = reader.nextTextContent()
            }
        }
        // The registration fields are read from the nested RegistrationDetails element
        childElementBinders["RegistrationDetails"] = object : NestedChildElementBinder<ValueHolder>(false) {
            // The nested binder has its own tag map for the children of RegistrationDetails. These
            // binders write into the same ValueHolder as the top-level ones, so the flat data
            // object receives the nested values directly.
            init {
                this.childElementBinders = HashMap()
                // Only these three tag names have entries inside RegistrationDetails; for example,
                // a wsUserName element placed there has no entry in this inner map.
                this.childElementBinders["cardNoLastSixDigits"] = object :
                    ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }
                        value.cardNoLastSixDigits = reader.nextTextContent()
                    }
                }
                this.childElementBinders["emailAddress"] = object :
                    ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }
                        value.emailAddress = reader.nextTextContent()
                    }
                }
                this.childElementBinders["mobileNo"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                            }
                            reader.skipAttributeValue()
                        }
                        value.mobileNo = reader.nextTextContent()
                    }
                }
            }
        }
    }

    /**
     * Writes nothing at all for a null value. Otherwise the root element takes the nameOverride
     * when one is given, else "ns1:submitForgotUserId"; an override replaces that whole name,
     * prefix included.
     */
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SubmitForgotUserIdRequestData?,
        nameOverride: String?,
    ) {
        if (value == null) {
            return
        }

        if (nameOverride == null) {
            writer.beginElement("ns1:submitForgotUserId")
        } else {
            writer.beginElement(nameOverride)
        }

        // A null field produces no element rather than an empty one, so reading the output back
        // gives null for that field again. The element order is fixed: wsUserName, wsPassword,
        // systemID, deviceId, then RegistrationDetails.
        if (value.wsUserName != null) {
            writer.beginElement("wsUserName")
            if (value.wsUserName != null) {
                writer.textContent(value.wsUserName)
            }
            writer.endElement()
        }
        if (value.wsPassword != null) {
            writer.beginElement("wsPassword")
            if (value.wsPassword != null) {
                writer.textContent(value.wsPassword)
            }
            writer.endElement()
        }
        if (value.systemId != null) {
            writer.beginElement("systemID")
            if (value.systemId != null) {
                writer.textContent(value.systemId)
            }
            writer.endElement()
        }
        if (value.deviceId != null) {
            writer.beginElement("deviceId")
            if (value.deviceId != null) {
                writer.textContent(value.deviceId)
            }
            writer.endElement()
        }

        // Nested RegistrationDetails element, always written
        writer.beginElement("RegistrationDetails")
        // Unlike the top-level fields, the wrapper appears even when all three of these values are
        // null, which gives an empty RegistrationDetails element; reading it back yields null for
        // all three.
        if (value.cardNoLastSixDigits != null) {
            writer.beginElement("cardNoLastSixDigits")
            if (value.cardNoLastSixDigits != null) {
                writer.textContent(value.cardNoLastSixDigits)
            }
            writer.endElement()
        }
        if (value.emailAddress != null) {
            writer.beginElement("emailAddress")
            if (value.emailAddress != null) {
                writer.textContent(value.emailAddress)
            }
            writer.endElement()
        }
        if (value.mobileNo != null) {
            writer.beginElement("mobileNo")
            if (value.mobileNo != null) {
                writer.textContent(value.mobileNo)
            }
            writer.endElement()
        }
        // Each writer.beginElement(...) above is paired with one writer.endElement(). These last two match
        // RegistrationDetails and then the root element, in that order.
        writer.endElement()
        writer.endElement()
    }

    /**
     * Expects the caller to have already opened the root element, with its attributes still
     * unread. It reads until the root has no more child elements or text and leaves closing the
     * root to the caller.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitForgotUserIdRequestData {
        val value = `SubmitForgotUserIdRequestData$$TypeAdapter`.ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attribute names beginning with "xmlns" never raise an error. Any other attribute on
            // the root throws when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                val sb = StringBuilder("Could not map the xml attribute with the name '")
                sb.append(attributeName)
                sb.append("' at path ").append(reader.path)
                sb.append(" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                throw IOException(sb.toString())
            }
            reader.skipAttributeValue()
        }
        // Each pass handles one child node. For example, with exceptionOnUnreadXml() false and the
        // children <wsUserName>a</wsUserName><extra/>, the first is bound to wsUserName and the
        // second has no binder and is skipped whole. The loop ends when neither an element nor
        // text remains.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagname = reader.nextElementName()
                // The lookup uses the raw tag name, including any prefix, so the match is exact
                // and case-sensitive.
                val childElementBinder = this.childElementBinders[tagname]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    // Closes the child that reader.beginElement() opened above; the binder reads
                    // only what lies inside that child.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        val sb = StringBuilder("Could not map the xml element with the tag name <")
                        sb.append(tagname).append("> at path '").append(reader.path)
                        sb.append("' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        throw IOException(sb.toString())
                    } else {
                        reader.skipRemainingElement()
                    }
                }

            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    val sb = StringBuilder("Could not map the xml element's text content at path '")
                    sb.append(reader.path)
                    sb.append(" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    throw IOException(sb.toString())
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Fields whose elements never appeared are passed as null, the same as the data class
        // defaults.
        return SubmitForgotUserIdRequestData(
            value.wsUserName,
            value.wsPassword,
            value.systemId,
            value.deviceId,
            value.cardNoLastSixDigits,
            value.emailAddress,
            value.mobileNo
        )
    }

}
