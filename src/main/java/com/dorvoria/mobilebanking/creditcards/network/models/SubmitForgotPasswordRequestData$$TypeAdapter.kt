/*
 * Converts SubmitForgotPasswordRequestData to and from the XML element <ns1:submitForgotPassword>
 * for TikXml. Reading collects values into a ValueHolder. The outer loop dispatches each child tag
 * through childElementBinders: five tags map straight to fields, and <regDetails> goes to a nested
 * binder whose own map handles cardNoLastSixDigits, emailAddress and mobileNo. When the element's
 * content runs out, the holder's values are copied into the data class. Writing emits the five
 * flat fields and then a <regDetails> wrapper around the other three, so the data is nested on the
 * wire but flat in the data class.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitForgotPasswordRequestData$$TypeAdapter` : TypeAdapter<SubmitForgotPasswordRequestData> {

    /**
     * Mutable scratch state for a single fromXml call. Binders fill its fields in whatever order
     * the elements arrive, and the immutable data class is built from it only after the loop ends.
     * Each call creates a new holder, so one parse cannot leak values into another.
     */
    internal class ValueHolder {
        var wsUserName: String? = null
        var wsPassword: String? = null
        var systemId: String? = null
        var deviceId: String? = null
        var userName: String? = null
        var cardNoLastSixDigits: String? = null
        var emailAddress: String? = null
        var mobileNo: String? = null

    }

    override fun fromXml(
        reader: XmlReader,
        xmlMapper: TikXmlConfig
    ): SubmitForgotPasswordRequestData? {
        val value = ValueHolder()
        // Read once here for the outer attributes and elements. Every leaf binder reads the flag
        // again for its own attribute check.
        var strict = xmlMapper.exceptionOnUnreadXml()
        while (reader.hasAttribute() == true) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations such as xmlns or xmlns:ns1 pass even in strict mode. Any
            // other attribute on this element fails it.
            if (strict && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Children are processed one at a time until neither an element nor text remains. Text
        // between children is handled by the second branch, so mixed content does not stop the
        // loop early.
        loop@ while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val key = reader.nextElementName()
                    // Lookup uses the exact tag name. The order of children in the incoming XML
                    // does not matter, but case does: systemID matches, while systemId is treated
                    // as unknown.
                    val childElementBinder = childElementBinders[key]
                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, xmlMapper, value)
                        reader.endElement()
                    } else {

                        if (strict) {
                            throw IOException("Could not map the xml element with the tag name <$key> at path '${reader.path}' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            // In lenient mode the whole unknown subtree is skipped, including any
                            // children it has, and the loop moves on to the next sibling.
                            reader.skipRemainingElement()
                        }
                    }
                }

                // Stray text directly inside <ns1:submitForgotPassword> maps to no field. It fails
                // in strict mode and is otherwise discarded.
                reader.hasTextContent() -> {
                    if (strict) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} " + "to java class. Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipTextContent()

                }
                else -> {
                    break@loop
                }
            }
        }
        // A field whose element never appeared stays null. A repeated element overwrites the
        // earlier value, so the last occurrence wins.
        return SubmitForgotPasswordRequestData(value.wsUserName, value.wsPassword, value.systemId, value.deviceId, value.userName, value.cardNoLastSixDigits, value.emailAddress, value.mobileNo)
    }

    /**
     * The init block below fills this map. Kotlin runs property initialisers and init blocks in
     * textual order, so this declaration must stay above init or the map would still be null when
     * init tries to fill it.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {

        // Every leaf binder follows one pattern. It first works through the element's own
        // attributes; none are mapped, so the when has only an else branch, and strict mode
        // rejects anything that is not xmlns. It then takes the element's text as the field value.
        childElementBinders["wsUserName"] =
                object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, xmlMapper: TikXmlConfig, value: ValueHolder) {
                        var strict = xmlMapper.exceptionOnUnreadXml()
                        attrs@ while (reader.hasAttribute() == true) {
                            val attributeName = reader.nextAttributeName()
                            when (attributeName) {

                                else -> if (strict && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                                } else {
                                    reader.skipAttributeValue()
                                }
                            }
                        }
                        // Attributes must be consumed before the text is read, because the pull
                        // reader reaches an element's content only after its attributes.
                        value.wsUserName = reader.nextTextContent()
                    }
                }

        childElementBinders["wsPassword"] =
                object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, xmlMapper: TikXmlConfig, value: ValueHolder) {
                        var strict = xmlMapper.exceptionOnUnreadXml()
                        attrs@ while (reader.hasAttribute() == true) {
                            val attributeName = reader.nextAttributeName()
                            when (attributeName) {

                                else -> if (strict && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                                } else {
                                    reader.skipAttributeValue()
                                }
                            }
                        }
                        // The text is stored exactly as read, with no trimming or conversion in
                        // this binder.
                        value.wsPassword = reader.nextTextContent()
                    }
                }

        // The XML tag is systemID with capital ID, while the Kotlin field is systemId. The writer
        // uses the same tag spelling, which keeps reading and writing in step; renaming one side
        // alone would break round trips.
        childElementBinders["systemID"] =
                object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, xmlMapper: TikXmlConfig, value: ValueHolder) {
                        var strict = xmlMapper.exceptionOnUnreadXml()
                        attrs@ while (reader.hasAttribute() == true) {
                            val attributeName = reader.nextAttributeName()
                            when (attributeName) {

                                else -> if (strict && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                                } else {
                                    reader.skipAttributeValue()
                                }
                            }
                        }
                        value.systemId = reader.nextTextContent()
                    }
                }

        childElementBinders["deviceId"] =
                object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, xmlMapper: TikXmlConfig, value: ValueHolder) {
                        var strict = xmlMapper.exceptionOnUnreadXml()
                        attrs@ while (reader.hasAttribute() == true) {
                            val attributeName = reader.nextAttributeName()
                            when (attributeName) {

                                else -> if (strict && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                                } else {
                                    reader.skipAttributeValue()
                                }
                            }
                        }
                        // The value stored here comes from XML text. On the outgoing path,
                        // SubmitForgotPasswordRequest fills this field from the device lookup
                        // rather than from the caller's own arguments.
                        value.deviceId = reader.nextTextContent()
                    }
                }

        childElementBinders["userName"] =
                object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, xmlMapper: TikXmlConfig, value: ValueHolder) {
                        var strict = xmlMapper.exceptionOnUnreadXml()
                        attrs@ while (reader.hasAttribute() == true) {
                            val attributeName = reader.nextAttributeName()
                            when (attributeName) {

                                else -> if (strict && !attributeName.startsWith("xmlns")) {
                                    throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                                } else {
                                    reader.skipAttributeValue()
                                }
                            }
                        }
                        // userName is the last flat field. Everything after this binder lives
                        // under <regDetails>.
                        value.userName = reader.nextTextContent()
                    }
                }
        // Fields wrapped in the <regDetails> element
        childElementBinders["regDetails"] = object : NestedChildElementBinder<ValueHolder>(false) {


            // The nested binder keeps its own map for children of <regDetails>. Its three binders
            // write into the same ValueHolder as the top-level binders, so these values end up as
            // flat fields of the data class.
            init {
                // These keys are looked up only among children of <regDetails>. For example, a
                // <mobileNo> placed directly under <ns1:submitForgotPassword> is not in the outer
                // map, so it is rejected in strict mode and skipped otherwise.
                childElementBinders = HashMap()
                childElementBinders["cardNoLastSixDigits"] =
                        object : ChildElementBinder<ValueHolder> {
                            override fun fromXml(
                                reader: XmlReader,
                                xmlMapper: TikXmlConfig,
                                value: ValueHolder
                            ) {
                                var strict = xmlMapper.exceptionOnUnreadXml()
                                attrs@ while (reader.hasAttribute() == true) {
                                    val attributeName = reader.nextAttributeName()
                                    when (attributeName) {

                                        else -> if (strict && !attributeName.startsWith("xmlns")) {
                                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                                        } else {
                                            reader.skipAttributeValue()
                                        }
                                    }
                                }
                                // Kept as a string, so leading zeros in the digits survive. No
                                // length or digit check is made here.
                                value.cardNoLastSixDigits = reader.nextTextContent()
                            }
                        }
                childElementBinders["emailAddress"] =
                        object : ChildElementBinder<ValueHolder> {
                            override fun fromXml(
                                reader: XmlReader,
                                xmlMapper: TikXmlConfig,
                                value: ValueHolder
                            ) {
                                var strict = xmlMapper.exceptionOnUnreadXml()
                                attrs@ while (reader.hasAttribute() == true) {
                                    val attributeName = reader.nextAttributeName()
                                    when (attributeName) {

                                        else -> if (strict && !attributeName.startsWith("xmlns")) {
                                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                                        } else {
                                            reader.skipAttributeValue()
                                        }
                                    }
                                }
                                // As with every other field, an element that is present but
                                // repeated keeps only its last text.
                                value.emailAddress = reader.nextTextContent()
                            }
                        }
                childElementBinders["mobileNo"] =
                        object : ChildElementBinder<ValueHolder> {
                            override fun fromXml(
                                reader: XmlReader,
                                xmlMapper: TikXmlConfig,
                                value: ValueHolder
                            ) {
                                var strict = xmlMapper.exceptionOnUnreadXml()
                                attrs@ while (reader.hasAttribute() == true) {
                                    val attributeName = reader.nextAttributeName()
                                    when (attributeName) {

                                        else -> if (strict && !attributeName.startsWith("xmlns")) {
                                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                                        } else {
                                            reader.skipAttributeValue()
                                        }
                                    }
                                }
                                // mobileNo is the last field of <regDetails>. Adding a field to
                                // that wrapper requires a binder here and a matching write inside
                                // the regDetails block of toXml.
                                value.mobileNo = reader.nextTextContent()
                            }
                        }
            }
        }
    }

    /**
     * Writes children in a fixed order: wsUserName, wsPassword, systemID, deviceId, userName, then
     * regDetails. For example, data with only userName "u" and mobileNo "m" gives
     * <ns1:submitForgotPassword><userName>u</userName><regDetails><mobileNo>m</mobileNo></regDetails></ns1:submitForgotPassword>.
     */
    @Suppress("USELESS_CAST")
    override fun toXml(
        writer: XmlWriter, xmlFactory: TikXmlConfig, data: SubmitForgotPasswordRequestData?,
        elementName: String?
    ) {
        // Null data writes nothing at all, leaving the caller's open element with no child for the
        // data.
        if (data != null) {
            if (elementName == null) {
                // This default tag equals the key the body adapter looks up. The body adapter also
                // passes this same name explicitly, so both paths write the same tag.
                writer.beginElement("ns1:submitForgotPassword")
            } else {
                writer.beginElement(elementName)
            }
            // A field is written only when non-null. A null field produces no element at all
            // rather than an empty one, and reads back as null.
            if (data.wsUserName != null) {
                writer.beginElement("wsUserName")

                val value = data.wsUserName
                if (value != null) {
                    writer.textContent(value)
                }


                writer.endElement()
            }
            if (data.wsPassword != null) {
                writer.beginElement("wsPassword")

                val value = data.wsPassword
                if (value != null) {
                    writer.textContent(value)
                }


                writer.endElement()
            }
            if (data.systemId != null) {
                writer.beginElement("systemID")

                val value = data.systemId
                if (value != null) {
                    writer.textContent(value)
                }


                writer.endElement()
            }
            if (data.deviceId != null) {
                writer.beginElement("deviceId")

                val value = data.deviceId
                if (value != null) {
                    writer.textContent(value)
                }


                writer.endElement()
            }
            if (data.userName != null) {
                writer.beginElement("userName")

                val value = data.userName
                if (value != null) {
                    writer.textContent(value)
                }


                writer.endElement()
            }

            // <regDetails> is opened unconditionally. With cardNoLastSixDigits, emailAddress and
            // mobileNo all null, the output still contains an empty regDetails element.
            writer.beginElement("regDetails")
            if (data.cardNoLastSixDigits != null) {
                writer.beginElement("cardNoLastSixDigits")

                val value = data.cardNoLastSixDigits
                if (value != null) {
                    writer.textContent(value)
                }


                writer.endElement()
            }
            if (data.emailAddress != null) {
                writer.beginElement("emailAddress")

                val value = data.emailAddress
                if (value != null) {
                    writer.textContent(value)
                }


                writer.endElement()
            }
            if (data.mobileNo != null) {
                writer.beginElement("mobileNo")

                val value = data.mobileNo
                if (value != null) {
                    writer.textContent(value)
                }


                writer.endElement()
            }
            // The first endElement closes regDetails and the second closes the outer element. Both
            // are needed to keep the writer's element nesting balanced.
            writer.endElement()
            writer.endElement()

        }
    }

}
