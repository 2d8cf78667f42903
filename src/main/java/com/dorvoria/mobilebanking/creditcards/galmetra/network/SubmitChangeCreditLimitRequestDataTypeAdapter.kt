/*
 * Converts SubmitChangeCreditLimitRequestData to and from the XML inside the
 * 'aub:submitChangeCreditLimit' element. The four string fields wsUsername, wsPassword, sessionId
 * and deviceId are plain text child elements. The changeClRequest field is a nested element
 * handled by the TikXml adapter for ChangeCLRequest. Reading sends each child tag through the
 * binder map into a ValueHolder, then builds the read-only data object from it; writing emits each
 * non-null field as a child element in a fixed order. Reading and writing use the same tag
 * strings, so an object written here can be read back field for field.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitChangeCreditLimitRequestData$$TypeAdapter` : TypeAdapter<SubmitChangeCreditLimitRequestData> {
    /**
     * Five entries, one per field. String lookup is case-sensitive, so the tag 'changeCLRequest'
     * matches but 'changeClRequest' would not.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Mutable holder filled during reading. Each field stays null unless its tag is seen, and a
     * repeated tag keeps the last value read.
     */
    class ValueHolder {
        var wsUsername: String? = null
        var wsPassword: String? = null
        var sessionId: String? = null
        var deviceId: String? = null
        var changeClRequest: ChangeCLRequest? = null
    }

    init {
        childElementBinders.put("wsUsername", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                // Attributes on a text field are consumed first. In strict mode a non-namespace
                // attribute throws, with a shorter message than the top-level loop uses; otherwise
                // it is skipped.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // The element's text becomes the field value; the enclosing fromXml loop calls
                // endElement after this returns.
                value.wsUsername = reader.nextTextContent()
            }
        })
        // Same attribute handling and text read as the wsUsername binder, stored into wsPassword.
        childElementBinders.put("wsPassword", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.wsPassword = reader.nextTextContent()
            }
        })
        // Same pattern, stored into sessionId.
        childElementBinders.put("sessionId", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.sessionId = reader.nextTextContent()
            }
        })
        // Same pattern, stored into deviceId.
        childElementBinders.put("deviceId", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.deviceId = reader.nextTextContent()
            }
        })
        // The ChangeCLRequest adapter parses the whole nested element, attributes and children
        // included; this binder does no attribute checks of its own.
        childElementBinders.put("changeCLRequest", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.changeClRequest = tikXml.getTypeAdapter(ChangeCLRequest::class.java).fromXml(reader, tikXml)
            }
        })
    }

    /**
     * Reads in two phases: first this element's attributes, then child elements until neither an
     * element nor text remains. Unknown tags and stray text throw in strict mode and are skipped
     * otherwise.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitChangeCreditLimitRequestData {
        val immutableVals = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val elementBinder = childElementBinders.get(tagName)
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, immutableVals)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else break
        }

        // Arguments follow the constructor's parameter order. A field whose tag never appeared is
        // passed as null, the same as the constructor default.
        return SubmitChangeCreditLimitRequestData(immutableVals.wsUsername, immutableVals.wsPassword, immutableVals.sessionId, immutableVals.deviceId, immutableVals.changeClRequest)
    }

    /**
     * A null value writes nothing. With no element name the default tag
     * 'aub:submitChangeCreditLimit' is used, which is also the name the body adapter passes
     * explicitly.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitChangeCreditLimitRequestData?, elementName: String?) {
        if (value != null) {
            if (elementName == null) writer.beginElement("aub:submitChangeCreditLimit")
            else writer.beginElement(elementName)

            // A null field is left out entirely rather than written as an empty element, so
            // reading the output back leaves it null again. Fields are written in the order
            // username, password, session, device, then the nested request.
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

            if (value.sessionId != null) {
                writer.beginElement("sessionId")
                if (value.sessionId != null) writer.textContent(value.sessionId)
                writer.endElement()
            }

            if (value.deviceId != null) {
                writer.beginElement("deviceId")
                if (value.deviceId != null) writer.textContent(value.deviceId)
                writer.endElement()
            }

            // The nested request is written under 'changeCLRequest', the same tag the reading
            // binder is keyed on.
            if (value.changeClRequest != null) {
                tikXml.getTypeAdapter(ChangeCLRequest::class.java).toXml(writer, tikXml, value.changeClRequest, "changeCLRequest")
            }

            // Closes the element opened at the top of this method.
            writer.endElement()
        }
    }
}
