/*
 * Converts SubmitChangePasswordRequestData to and from the XML inside a ns1:submitChangePassword
 * element for TikXml. Four fields are flat children, while the three password fields sit inside a
 * changePasswordDet wrapper, so both directions handle that extra level: toXml opens and closes
 * the wrapper itself, and fromXml reaches the inner tags through a nested binder holding its own
 * map. Parsed text collects in a per-call ValueHolder and becomes the data class once the element
 * ends. The property systemID travels under the tag sessionId in both directions.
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

class `SubmitChangePasswordRequestData$$TypeAdapter` : TypeAdapter<SubmitChangePasswordRequestData> {
    /**
     * Holds top-level tags only: wsUsername, wsPassword, sessionId, deviceId and
     * changePasswordDet. The three password tags live in the nested binder's map, not here.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * Created anew for each fromXml call; a field stays null unless its tag is read, and a
     * repeated tag overwrites the earlier value.
     */
    class ValueHolder {
        var confirmNewPassword: String? = null
        var deviceId: String? = null
        var newPassword: String? = null
        var oldPassword: String? = null
        var systemID: String? = null
        var wsPassword: String? = null
        var wsUsername: String? = null
    }

    /**
     * Follows the same attribute and child loop as the body adapter. A password tag placed
     * directly under this element instead of inside changePasswordDet finds no binder in this map,
     * so it throws or is skipped depending on exceptionOnUnreadXml().
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitChangePasswordRequestData {
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val descendantTagName: String = reader.nextElementName()
                val binder = childElementBinders[descendantTagName]
                // For changePasswordDet the binder is the nested one, which walks its own
                // children; endElement then closes the tag opened above, whichever binder ran.
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <" + descendantTagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Any tag that never appeared leaves its property null; no field is required for parsing
        // to succeed.
        return SubmitChangePasswordRequestData(
            wsUsername = holder.wsUsername,
            wsPassword = holder.wsPassword,
            systemID = holder.systemID,
            deviceId = holder.deviceId,
            confirmNewPassword = holder.confirmNewPassword,
            newPassword = holder.newPassword,
            oldPassword = holder.oldPassword
        )
    }

    /**
     * Writes nothing for a null value; otherwise the element defaults to ns1:submitChangePassword.
     * Null fields are left out instead of being written as empty elements.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitChangePasswordRequestData?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("ns1:submitChangePassword")
            } else {
                writer.beginElement(elementName)
            }

            // Output order is wsUsername, wsPassword, sessionId, deviceId, then changePasswordDet
            // holding confirmNewPassword, newPassword and oldPassword. Reading accepts any order
            // because it dispatches by tag name.
            if (value.wsUsername != null) {
                writer.beginElement("wsUsername")

                if (value.wsUsername != null) {
                    writer.textContent(value.wsUsername)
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

            // systemID is written under the tag sessionId, and the sessionId binder in init reads
            // it back into systemID, so the tag name has to change in both places together.
            if (value.systemID != null) {
                writer.beginElement("sessionId")

                if (value.systemID != null) {
                    writer.textContent(value.systemID)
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

            // The password fields are wrapped in a changePasswordDet element.
            writer.beginElement("changePasswordDet")

            // Example: with only newPassword set, the wrapper contains just a newPassword element
            // and the other two tags are skipped.
            if (value.confirmNewPassword != null) {
                writer.beginElement("confirmNewPassword")

                if (value.confirmNewPassword != null) {
                    writer.textContent(value.confirmNewPassword)
                }

                writer.endElement()
            }

            if (value.newPassword != null) {
                writer.beginElement("newPassword")

                if (value.newPassword != null) {
                    writer.textContent(value.newPassword)
                }

                writer.endElement()
            }

            if (value.oldPassword != null) {
                writer.beginElement("oldPassword")

                if (value.oldPassword != null) {
                    writer.textContent(value.oldPassword)
                }

                writer.endElement()
            }

            // Pairs with writer.beginElement("changePasswordDet"). Since the wrapper is always opened, even
            // all-null passwords produce an empty changePasswordDet element.
            writer.endElement()

            // Closes the outer element named above; it must follow the wrapper's endElement so the
            // nesting stays correct.
            writer.endElement()
        }
    }

    /**
     * Fills the binder maps once per adapter instance, before fromXml can use them.
     */
    init {
        // Each leaf binder skips attributes, throwing for names not starting with xmlns when
        // exceptionOnUnreadXml() is on, then stores the element's text; closing the element is
        // left to the calling loop.
        childElementBinders["wsUsername"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                // The text is stored as read, with no trimming or validation in this adapter.
                value.wsUsername = reader.nextTextContent()
            }
        }

        childElementBinders["wsPassword"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                value.wsPassword = reader.nextTextContent()
            }
        }

        // Tag sessionId fills the systemID field, mirroring how toXml writes it.
        childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                value.systemID = reader.nextTextContent()
            }
        }

        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                value.deviceId = reader.nextTextContent()
            }
        }

        childElementBinders["changePasswordDet"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Inside this object, childElementBinders is the nested binder's inherited map,
                // not the adapter's outer one, so the three password tags are recognised only
                // inside changePasswordDet.
                childElementBinders = HashMap()
                childElementBinders["confirmNewPassword"] =
                    object : ChildElementBinder<ValueHolder> {
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                            while (reader.hasAttribute()) {
                                val attributeName = reader.nextAttributeName()
                                if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                                }
                                reader.skipAttributeValue()
                            }

                            // Each password value is stored as read; this adapter does not compare
                            // confirmNewPassword with newPassword.
                            value.confirmNewPassword = reader.nextTextContent()
                        }
                    }

                childElementBinders["newPassword"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        value.newPassword = reader.nextTextContent()
                    }
                }

                childElementBinders["oldPassword"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                            }
                            reader.skipAttributeValue()
                        }

                        value.oldPassword = reader.nextTextContent()
                    }
                }
            }
        }
    }
}
