/*
 * Converts SubmitForceChangePasswordRequestData to and from XML with the TikXml reader and writer.
 * Reading goes through a table of binders keyed by element name. Each binder fills one field of a
 * mutable ValueHolder, and the three password fields are reached through a nested binder for the
 * changePasswordDet element. Once the current element has no more child elements or text, the
 * holder is copied into an immutable data object. Writing walks the same fields in a fixed order,
 * leaving out null fields but always writing the changePasswordDet wrapper. The binder table is
 * built once per adapter instance in init and is only read after that.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes [SubmitForceChangePasswordRequestData] as XML.
 * The password fields are nested inside a changePasswordDet element.
 */
open class `SubmitForceChangePasswordRequestData$$TypeAdapter` : TypeAdapter<SubmitForceChangePasswordRequestData> {

    /**
     * Maps each child element name of the request element to the binder that stores its text in
     * the holder; fromXml treats any name not in this map as an unknown element.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Every leaf binder follows this pattern. It skips the element's attributes, and any
        // attribute not starting with xmlns throws when exceptionOnUnreadXml is on. The element's
        // text then becomes the field value, so a repeated element overwrites the value read
        // before it.
        childElementBinders["wsUsername"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // The binder reads only the text; the calling fromXml closes the element with
                // endElement after the binder returns, so the binder must not close it itself.
                holder.wsUsername = reader.nextTextContent()
            }
        }
        childElementBinders["wsPassword"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.wsPassword = reader.nextTextContent()
            }
        }
        childElementBinders["systemID"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.systemID = reader.nextTextContent()
            }
        }
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.deviceId = reader.nextTextContent()
            }
        }
        childElementBinders["userName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.userName = reader.nextTextContent()
            }
        }
        // This is held as nullable text here even though the data class requires it; the non-null
        // check happens only when fromXml builds the result.
        childElementBinders["changePasswordFlag"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.changePasswordFlag = reader.nextTextContent()
            }
        }
        // changePasswordDet is not a field of its own: its nested binder reads the wrapper's child
        // elements into the same holder as the top-level fields, so the data class stays flat.
        childElementBinders["changePasswordDet"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // The nested binder's own table is filled in its init block and holds the only
                // names recognised inside changePasswordDet, separate from the outer table.
                childElementBinders = HashMap()
                childElementBinders["confirmNewPassword"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        holder.confirmNewPassword = reader.nextTextContent()
                    }
                }
                childElementBinders["newPassword"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        holder.newPassword = reader.nextTextContent()
                    }
                }
                childElementBinders["oldPassword"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }
                        holder.oldPassword = reader.nextTextContent()
                    }
                }
            }
        }
    }

    /**
     * Expects the reader to be positioned just after the request element's name: its attributes
     * come first, then its children in any order until the element has no more content.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): SubmitForceChangePasswordRequestData {
        // Each call uses a fresh holder, so the adapter keeps no parse state between calls.
        val valueHolder = ValueHolder()
        // For the request element's own attributes, xmlns declarations are always tolerated; any
        // other attribute throws if exceptionOnUnreadXml is on and is skipped otherwise.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // The loop runs until the reader sees neither a child element nor text, which is the end
        // of this element; that final branch is the only normal exit.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Depending on typeConverter.exceptionOnUnreadXml(), an unknown tag name either throws or goes to
                // reader.skipRemainingElement(), after which the loop carries on.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, valueHolder)
                    // The binder has consumed the child's attributes and text, and endElement now
                    // closes that child before the next iteration.
                    reader.endElement()
                    continue
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.path + "' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text between child elements maps to no field, so it either throws or is
                // skipped.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Copies the holder into the result. changePasswordFlag uses !!, so input with no
                // changePasswordFlag element throws NullPointerException here. For example, a
                // request with only userName and changePasswordDet children reaches this line with
                // changePasswordFlag still null and fails, even though every other element was
                // read.
                return SubmitForceChangePasswordRequestData(
                        wsUsername = valueHolder.wsUsername,
                        wsPassword = valueHolder.wsPassword,
                        systemID = valueHolder.systemID,
                        deviceId = valueHolder.deviceId,
                        userName = valueHolder.userName,
                        changePasswordFlag = valueHolder.changePasswordFlag!!,
                        confirmNewPassword = valueHolder.confirmNewPassword,
                        newPassword = valueHolder.newPassword,
                        oldPassword = valueHolder.oldPassword
                )
            }
        }
    }

    /**
     * Writes the request as one element with its children in a fixed order: wsUsername,
     * wsPassword, systemID, deviceId, userName and changePasswordFlag, then changePasswordDet
     * holding confirmNewPassword, newPassword and oldPassword.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: SubmitForceChangePasswordRequestData?, tag: String?) {
        // A null value writes nothing at all, not even an empty tag.
        if (value == null) {
            return
        }
        // Without a caller-supplied tag the element is named ns1:submitForceChangePassword. The
        // ns1 prefix is declared by the envelope adapter's namespace call, so this default name
        // resolves only when it is written inside that envelope.
        if (tag == null) {
            writer.beginElement("ns1:submitForceChangePassword")
        } else {
            writer.beginElement(tag)
        }
        // Each optional field is written only when it is non-null, so a null field produces no
        // element rather than an empty one; an empty string still produces an element with empty
        // text.
        if (value.wsUsername != null) {
            writer.beginElement("wsUsername")
            if (value.wsUsername != null) writer.textContent(value.wsUsername)
            writer.endElement()
        }
        if (value.wsPassword != null) {
            writer.beginElement("wsPassword")
            if (value.wsPassword != null) writer.textContent(value.wsPassword)
            writer.endElement()
        }
        if (value.systemID != null) {
            writer.beginElement("systemID")
            if (value.systemID != null) writer.textContent(value.systemID)
            writer.endElement()
        }
        if (value.deviceId != null) {
            writer.beginElement("deviceId")
            if (value.deviceId != null) writer.textContent(value.deviceId)
            writer.endElement()
        }
        if (value.userName != null) {
            writer.beginElement("userName")
            if (value.userName != null) writer.textContent(value.userName)
            writer.endElement()
        }
        if (value.changePasswordFlag != null) {
            writer.beginElement("changePasswordFlag")
            if (value.changePasswordFlag != null) writer.textContent(value.changePasswordFlag)
            writer.endElement()
        }
        // The changePasswordDet wrapper is written in every case: with all three password fields
        // null, the output still contains an empty changePasswordDet element.
        writer.beginElement("changePasswordDet")
        if (value.confirmNewPassword != null) {
            writer.beginElement("confirmNewPassword")
            if (value.confirmNewPassword != null) writer.textContent(value.confirmNewPassword)
            writer.endElement()
        }
        if (value.newPassword != null) {
            writer.beginElement("newPassword")
            if (value.newPassword != null) writer.textContent(value.newPassword)
            writer.endElement()
        }
        if (value.oldPassword != null) {
            writer.beginElement("oldPassword")
            if (value.oldPassword != null) writer.textContent(value.oldPassword)
            writer.endElement()
        }
        // This closes changePasswordDet and the next endElement closes the request element, so the
        // two calls must stay in this order and number.
        writer.endElement()

        writer.endElement()
    }

    /**
     * A mutable accumulator with every field nullable, which lets binders fill fields one at a
     * time in whatever order the elements arrive; fromXml turns it into the immutable data class
     * at the end.
     */
    class ValueHolder {
        var wsUsername: String? = null
        var wsPassword: String? = null
        var systemID: String? = null
        var deviceId: String? = null
        var userName: String? = null
        var changePasswordFlag: String? = null
        var confirmNewPassword: String? = null
        var newPassword: String? = null
        var oldPassword: String? = null
    }
}
