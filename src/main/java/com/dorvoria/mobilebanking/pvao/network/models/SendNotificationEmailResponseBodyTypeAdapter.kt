/*
 * Converts SendNotificationEmailResponseBody to and from a SOAP response body element with TikXml.
 * fromXml is entered with the reader inside the body element and skips or rejects its attributes.
 * It routes a ns0:sendNotificationEmailResponse child to the SendNotificationEmailResponseObject
 * adapter, whose result lands in a per-call ValueHolder. toXml mirrors this, writing S:Body by
 * default with the wrapper under ns0:sendNotificationEmailResponse. tikXml.exceptionOnUnreadXml()
 * decides whether unknown attributes, elements and text are skipped or cause an IOException.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SendNotificationEmailResponseBody$$TypeAdapter`: TypeAdapter<SendNotificationEmailResponseBody> {

    /**
     * Has one entry keyed by the prefixed response tag; fromXml looks up each child's name here.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Only this exact prefixed name reaches the wrapper. A response using another prefix
        // leaves wrapper null when tikXml.exceptionOnUnreadXml() is false, and throws when it is true.
        childElementBinders["ns0:sendNotificationEmailResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Parsing of the response contents is left entirely to the
                // SendNotificationEmailResponseObject adapter; a repeated child overwrites the
                // earlier wrapper.
                value.wrapper = tikXml.getTypeAdapter(
                    SendNotificationEmailResponseObject::class.java
                ).fromXml(reader, tikXml)
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SendNotificationEmailResponseBody?,
        elementName: String?
    ) {
        // A null value writes nothing.
        if (value != null) {
            // The default tag is S:Body; a parent may pass its own name instead.
            if (elementName == null) {
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(elementName)
            }

            // A null wrapper leaves the body element empty.
            value.wrapper?.let {
                tikXml.getTypeAdapter(
                    SendNotificationEmailResponseObject::class.java
                ).toXml(writer, tikXml, it, "ns0:sendNotificationEmailResponse")
            }

            // Closes the body element opened above, whichever name was used.
            writer.endElement()
        }
    }

    /**
     * Entered after the caller has read the body's tag name; returns before its end tag so the
     * caller can call endElement.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SendNotificationEmailResponseBody {
        val value = ValueHolder()

        // Attributes are skipped; unmapped ones (except xmlns) fail in strict mode
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path +
                            " to java class. Have you annotated such a " +
                            "field in your java class to map this xml attribute? Otherwise you can turn this error " +
                            "message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Child elements go to their binders; other elements and text are skipped or rejected
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // Without a matching binder, the child is either rejected in strict mode or
                // skipped below.
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, value)
                    // Closes the response child after the nested adapter has read it, so the loop
                    // resumes at body level.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a " +
                                "field in your java class to map this xml attribute? Otherwise you can turn this error " +
                                "message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. Have you annotated such a " +
                                "field in your java class to map the xml element's text content? Otherwise you can turn this error " +
                                "message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // The loop ends when the body has no further element or text.
                break
            }
        }

        // For example, a body holding only an unrelated child returns wrapper = null in lenient
        // mode.
        return SendNotificationEmailResponseBody(value.wrapper)
    }

    /**
     * One holder per fromXml call; the binder writes into it before the result is built.
     */
    internal class ValueHolder {
        var wrapper: SendNotificationEmailResponseObject? = null
    }
}
