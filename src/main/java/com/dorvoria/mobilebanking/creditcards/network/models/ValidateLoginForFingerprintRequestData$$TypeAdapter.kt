package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Converts ValidateLoginForFingerprintRequestData to and from XML with TikXml. Child tags are
 * matched by exact name, no attribute maps to a field, and the four device fields sit inside a
 * nested <deviceInfo> element, not at the top level.
 */
class `ValidateLoginForFingerprintRequestData$$TypeAdapter` : TypeAdapter<ValidateLoginForFingerprintRequestData> {
    /**
     * Keyed by tag name, case-sensitive, so "systemID" here must match the tag toXml writes. Only
     * top-level tags are registered here; the four device tags are registered under the
     * "deviceInfo" binder instead.
     */
    private var childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateLoginForFingerprintRequestData {
        // The data class is immutable and child tags may arrive in any order, so values are
        // gathered here and the object is built only after the whole element is read. A tag that
        // never appears leaves its field null.
        val valueHolder = ValueHolder()
        // Read Attributes
        while (reader.hasAttribute()) {
            // No attribute maps to a field, so each one is either rejected in strict mode or
            // skipped. Names starting with "xmlns" are skipped even in strict mode, so namespace
            // declarations never fail a parse.
            val attributeName = reader.nextAttributeName()
            // Check if strict policy is to be used: check if attribute is part of defined field attributes, if not throw an
            // exception
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName
                        + "' at path " + reader.path + " to java class. "
                        + "Have you annotated such a field in your java class to map this xml attribute? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // Consume this unread attribute
                reader.skipAttributeValue()
            }
        }
        // Read Child Elements and text content until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // A tag that appears twice is bound twice, and the later value overwrites the
                // earlier one.
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    // The binder consumes only attributes and text, so the closing tag must be
                    // consumed here. The skip branch below needs no such call because
                    // skipRemainingElement consumes the whole element.
                    reader.endElement()
                } else {
                    // Check if strict policy is to be used: check if child element is part of defined TextElement or ChildElement TypeAdapters
                    if (tikXml.exceptionOnUnreadXml()) {
                        // Strict mode fails on the first unknown tag, and values already bound are
                        // dropped with the holder.
                        throw IOException("Could not map the xml element with the tag name <" + tagName
                                + "> at path '" + reader.path + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Just skip the entire tag, since we couldn't find any matching binder
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Check if strict policy is to be used: check if a textelement for this complexelement is part of the defined
                // TextElement or ChildElement TypeAdapters
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path
                            + " to java class. "
                            + "Have you annotated such a field in your java class to map the xml element's text content? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Just skip and consume it
                    reader.skipTextContent()
                }
            } else {
                // With no child element or text left, the reader is at this element's closing tag,
                // which the caller closes.
                break
            }
        }
        // Arguments are positional and every field is String?, so this order must match the data
        // class constructor. Reordering either side would swap values silently instead of failing
        // to compile.
        return ValidateLoginForFingerprintRequestData(valueHolder.wsUserName,
                valueHolder.wsPassword,
                valueHolder.systemId,
                valueHolder.os,
                valueHolder.userName,
                valueHolder.password,
                valueHolder.deviceId,
                valueHolder.appVersion,
                valueHolder.deviceModel,
                valueHolder.deviceOs,
                valueHolder.deviceOsVersion)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateLoginForFingerprintRequestData?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) {
            return
        } else if (elementName == null) {
            // Root tag used when the caller gives no name. The "ns1" prefix is written as given,
            // and no namespace declaration is emitted here.
            writer.beginElement("ns1:validateLoginForFingerprint")
        } else {
            writer.beginElement(elementName)
        }
        // Null fields are left out instead of written empty, so reading the output back gives null
        // for them again.
        if (value!!.wsUserName != null) {
            writer.beginElement("wsUserName")
            if (value!!.wsUserName != null) {
                writer.textContent(value!!.wsUserName)
            }
            writer.endElement()
        }
        if (value!!.wsPassword != null) {
            writer.beginElement("wsPassword")
            if (value!!.wsPassword != null) {
                writer.textContent(value!!.wsPassword)
            }
            writer.endElement()
        }
        if (value!!.systemId != null) {
            // The tag is spelled "systemID" while the property is systemId. The reader's binder is
            // registered under the same "systemID" spelling.
            writer.beginElement("systemID")
            if (value!!.systemId != null) {
                writer.textContent(value!!.systemId)
            }
            writer.endElement()
        }
        if (value!!.os != null) {
            writer.beginElement("os")
            if (value!!.os != null) {
                writer.textContent(value!!.os)
            }
            writer.endElement()
        }
        if (value!!.userName != null) {
            writer.beginElement("userName")
            if (value!!.userName != null) {
                writer.textContent(value!!.userName)
            }
            writer.endElement()
        }
        if (value!!.password != null) {
            writer.beginElement("password")
            if (value!!.password != null) {
                writer.textContent(value!!.password)
            }
            writer.endElement()
        }
        if (value!!.deviceId != null) {
            writer.beginElement("deviceId")
            if (value!!.deviceId != null) {
                writer.textContent(value!!.deviceId)
            }
            writer.endElement()
        }
        // <deviceInfo> is always written, even when all four device fields are null; it is then an
        // empty element.
        writer.beginElement("deviceInfo")
        if (value!!.appVersion != null) {
            writer.beginElement("appVersion")
            if (value!!.appVersion != null) {
                writer.textContent(value!!.appVersion)
            }
            writer.endElement()
        }
        if (value!!.deviceModel != null) {
            writer.beginElement("deviceModel")
            if (value!!.deviceModel != null) {
                writer.textContent(value!!.deviceModel)
            }
            writer.endElement()
        }
        if (value!!.deviceOs != null) {
            writer.beginElement("deviceOs")
            if (value!!.deviceOs != null) {
                writer.textContent(value!!.deviceOs)
            }
            writer.endElement()
        }
        if (value!!.deviceOsVersion != null) {
            writer.beginElement("deviceOsVersion")
            if (value!!.deviceOsVersion != null) {
                writer.textContent(value!!.deviceOsVersion)
            }
            writer.endElement()
        }
        // Closes <deviceInfo>.
        writer.endElement()
        // Closes the root element. These two calls must stay paired with the two unconditional
        // beginElement calls above.
        writer.endElement()
    }

    init {
        // Each leaf binder rejects or skips attributes the same way as the top level, then stores
        // the element's text as the field value.
        childElementBinders["wsUserName"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Read Attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Check if strict policy is to be used: check if attribute is part of defined field attributes, if not throw an
                    // exception
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        // Consume this unread attribute
                        reader.skipAttributeValue()
                    }
                }
                value.wsUserName = reader.nextTextContent()
            }
        }
        childElementBinders["wsPassword"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Read Attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Check if strict policy is to be used: check if attribute is part of defined field attributes, if not throw an
                    // exception
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        // Consume this unread attribute
                        reader.skipAttributeValue()
                    }
                }
                value.wsPassword = reader.nextTextContent()
            }
        }
        // Registered as "systemID" to match the tag written by toXml; any other casing counts as
        // an unknown tag.
        childElementBinders["systemID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Read Attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Check if strict policy is to be used: check if attribute is part of defined field attributes, if not throw an
                    // exception
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        // Consume this unread attribute
                        reader.skipAttributeValue()
                    }
                }
                value.systemId = reader.nextTextContent()
            }
        }
        childElementBinders["os"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Read Attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Check if strict policy is to be used: check if attribute is part of defined field attributes, if not throw an
                    // exception
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        // Consume this unread attribute
                        reader.skipAttributeValue()
                    }
                }
                value.os = reader.nextTextContent()
            }
        }
        childElementBinders["userName"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Read Attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Check if strict policy is to be used: check if attribute is part of defined field attributes, if not throw an
                    // exception
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        // Consume this unread attribute
                        reader.skipAttributeValue()
                    }
                }
                value.userName = reader.nextTextContent()
            }
        }
        childElementBinders["password"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Read Attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Check if strict policy is to be used: check if attribute is part of defined field attributes, if not throw an
                    // exception
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        // Consume this unread attribute
                        reader.skipAttributeValue()
                    }
                }
                value.password = reader.nextTextContent()
            }
        }
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Read Attributes
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Check if strict policy is to be used: check if attribute is part of defined field attributes, if not throw an
                    // exception
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        // Consume this unread attribute
                        reader.skipAttributeValue()
                    }
                }
                value.deviceId = reader.nextTextContent()
            }
        }
        // appVersion, deviceModel, deviceOs and deviceOsVersion are recognised only inside
        // <deviceInfo>. At the top level they are unknown tags, so strict mode rejects them and
        // lenient mode skips them.
        childElementBinders["deviceInfo"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Gives this nested binder its own empty map, so the four device tags are
                // registered only for children of <deviceInfo>.
                childElementBinders = mutableMapOf()
                childElementBinders["appVersion"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        // Read Attributes
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            // Check if strict policy is to be used: check if attribute is part of defined field attributes, if not throw
                            // an exception
                            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            } else {
                                // Consume this unread attribute
                                reader.skipAttributeValue()
                            }
                        }
                        value.appVersion = reader.nextTextContent()
                    }
                }
                childElementBinders["deviceModel"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        // Read Attributes
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            // Check if strict policy is to be used: check if attribute is part of defined field attributes, if not throw
                            // an exception
                            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            } else {
                                // Consume this unread attribute
                                reader.skipAttributeValue()
                            }
                        }
                        value.deviceModel = reader.nextTextContent()
                    }
                }
                childElementBinders["deviceOs"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        // Read Attributes
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            // Check if strict policy is to be used: check if attribute is part of defined field attributes, if not throw
                            // an exception
                            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            } else {
                                // Consume this unread attribute
                                reader.skipAttributeValue()
                            }
                        }
                        value.deviceOs = reader.nextTextContent()
                    }
                }
                childElementBinders["deviceOsVersion"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        // Read Attributes
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            // Check if strict policy is to be used: check if attribute is part of defined field attributes, if not throw
                            // an exception
                            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            } else {
                                // Consume this unread attribute
                                reader.skipAttributeValue()
                            }
                        }
                        value.deviceOsVersion = reader.nextTextContent()
                    }
                }
            }
        }
    }

    /**
     * One mutable slot per constructor parameter, all starting null. Each fromXml call makes a
     * fresh holder, so no values carry over between parses.
     */
    internal class ValueHolder {
        var wsUserName: String? = null
        var wsPassword: String? = null
        var systemId: String? = null
        var os: String? = null
        var userName: String? = null
        var password: String? = null
        var deviceId: String? = null
        var appVersion: String? = null
        var deviceModel: String? = null
        var deviceOs: String? = null
        var deviceOsVersion: String? = null
    }
}
