/*
 * Maps MobileHrLoginRequestData, which holds six optional strings, to and from XML with TikXml.
 * fromXml skips the opening tag's attributes, then loops over the child elements. Each known name
 * has its own binder in childElementBinders, which skips that child's attributes and stores its
 * text content in the matching ValueHolder field; once no child is left, the holder's fields
 * become the constructor arguments. toXml writes a wrapper element, then one child element per
 * non-null field in a fixed order, and closes the wrapper. The child names written match the
 * binder keys, so a written value reads back with the same fields set.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

@Suppress("NAME_SHADOWING", "ReplaceJavaStaticMethodWithKotlinAnalog")
class `MobileHrLoginRequestData$$TypeAdapter` : TypeAdapter<MobileHrLoginRequestData> {

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrLoginRequestData {
        val valueHolder = ValueHolder()
        // Attributes on this element carry no data. Only xmlns-prefixed ones are accepted when
        // exceptionOnUnreadXml is on, and every attribute is skipped otherwise.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" +
                        attributeName +
                        "' at path " +
                        reader.getPath() +
                        " to java class. Have you annotated such a field in your java class to " +
                        "map this xml attribute? Otherwise you can turn this error message off" +
                        " with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Children may come in any order, since each binder sets only its own field. A missing
        // child leaves its field null, and a repeated one overwrites the earlier value.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Lookup uses the literal element name as a map key, so Username would not match
                // username.
                val nextChildElementBinder = childElementBinders[elementName]
                if (nextChildElementBinder != null) {
                    nextChildElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Each binder reads the text content only, leaving the end tag for this call
                    // to close.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" +
                                elementName +
                                "> at path '" +
                                reader.getPath() +
                                "' to java class. Have you annotated such a field in your java class " +
                                "to map this xml attribute? Otherwise you can turn this error " +
                                "message off with TikXml.Builder().exceptionOnUnreadXml(false)" +
                                ".build().")
                    } else {
                        // This consumes the whole unknown element, end tag included, so endElement
                        // is not called for it.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside this element, outside any child, has no field to go to.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                            "${reader.getPath()} to java class. Have you annotated such a field in " +
                            "your java class to map the xml element's text content? Otherwise you " +
                            "can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // The next node is this element's closing tag, and the caller consumes it.
                break
            }
        }
        // The arguments are positional and all of type String?, so they must stay in the data
        // class's declared order. Swapping two would still compile and would silently exchange the
        // values.
        return MobileHrLoginRequestData(
            valueHolder.deviceId,
            valueHolder.deviceModelVersion,
            valueHolder.appVersion,
            valueHolder.companyCode,
            valueHolder.username,
            valueHolder.password
        )
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: MobileHrLoginRequestData?,
        elementName: String?)
    {
        // A null value produces no output at all.
        value?.let {
            if (elementName == null) {
                // ns1:mobileHRLogin is used only when the caller passes no name; the body adapter
                // passes that same name explicitly.
                writer.beginElement("ns1:mobileHRLogin")
            } else {
                writer.beginElement(elementName)
            }
            // A null field writes no element at all, while an empty string is non-null and still
            // writes the element with empty text. The output order is fixed as deviceId,
            // deviceModelVersion, appVersion, companyCode, username, password.
            if (value.deviceId != null) {
                writer.beginElement("deviceId")
                value.deviceId?.let {
                    writer.textContent(value.deviceId)
                }
                writer.endElement()
            }
            if (value.deviceModelVersion != null) {
                writer.beginElement("deviceModelVersion")
                value.deviceModelVersion?.let {
                    writer.textContent(value.deviceModelVersion)
                }
                writer.endElement()
            }
            if (value.appVersion != null) {
                writer.beginElement("appVersion")
                value.appVersion?.let {
                    writer.textContent(value.appVersion)
                }
                writer.endElement()
            }
            if (value.companyCode != null) {
                writer.beginElement("companyCode")
                value.companyCode?.let {
                    writer.textContent(value.companyCode)
                }
                writer.endElement()
            }
            if (value.username != null) {
                writer.beginElement("username")
                value.username?.let {
                    writer.textContent(value.username)
                }
                writer.endElement()
            }
            if (value.password != null) {
                writer.beginElement("password")
                value.password?.let {
                    writer.textContent(value.password)
                }
                writer.endElement()
            }
            // This closes the wrapper opened above. It is written even when every field is null,
            // which gives an empty element.
            writer.endElement()
        }
    }

    /**
     * Mutable scratch state for one fromXml call. A fresh instance per call means nested or
     * concurrent reads never share fields.
     */
    class ValueHolder {
        var deviceId: String? = null
        var deviceModelVersion: String? = null
        var appVersion: String? = null
        var companyCode: String? = null
        var username: String? = null
        var password: String? = null
    }

    companion object {

        /**
         * This map is filled once in init with one binder per field name and is only read
         * afterwards. Adding a field means adding a binder here, a ValueHolder property, a
         * constructor argument and a write block in toXml.
         */
        private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
            mutableMapOf()

        init {
            childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    // A child's own attributes must be consumed before its text can be read. The
                    // strict check throws a shorter message than the outer adapter's, naming only
                    // the attribute and the path.
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attributeName +
                                "' at path " + reader.getPath())
                        }
                        reader.skipAttributeValue()
                    }
                    // Reads the child's text; the outer loop then calls endElement to close the
                    // child.
                    value.deviceId = reader.nextTextContent()
                }
            }
            // The five binders from here on repeat the deviceId binder, differing only in the key
            // and in the ValueHolder field they set.
            childElementBinders["deviceModelVersion"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attributeName +
                                "' at path " + reader.getPath())
                        }
                        reader.skipAttributeValue()
                    }
                    value.deviceModelVersion = reader.nextTextContent()
                }
            }
            childElementBinders["appVersion"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attributeName +
                                "' at path " + reader.getPath())
                        }
                        reader.skipAttributeValue()
                    }
                    value.appVersion = reader.nextTextContent()
                }
            }
            childElementBinders["companyCode"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attributeName +
                                "' at path " + reader.getPath())
                        }
                        reader.skipAttributeValue()
                    }
                    value.companyCode = reader.nextTextContent()
                }
            }
            childElementBinders["username"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attributeName +
                                "' at path " + reader.getPath())
                        }
                        reader.skipAttributeValue()
                    }
                    value.username = reader.nextTextContent()
                }
            }
            childElementBinders["password"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attributeName +
                                "' at path " + reader.getPath())
                        }
                        reader.skipAttributeValue()
                    }
                    // password is read the same way as every other field, and this binder applies
                    // no transformation to the text.
                    value.password = reader.nextTextContent()
                }
            }
        }
    }
}
