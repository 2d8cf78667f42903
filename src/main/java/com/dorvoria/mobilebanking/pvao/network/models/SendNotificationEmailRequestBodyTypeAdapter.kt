/*
 * Maps SendNotificationEmailRequestBody to and from the env:Body element with TikXml. On write, it
 * opens the body element, hands any data to the SendNotificationEmailRequestData adapter under
 * ns1:sendNotificationEmail, and closes the element. On read, the caller has already entered the
 * body element. The adapter then walks the element's attributes and children, and the matching
 * child binder fills a per-call ValueHolder. That holder becomes the immutable
 * SendNotificationEmailRequestBody returned to the caller.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * The only field is the binder table built in init and only read afterwards, so per-call state
 * lives in a fresh ValueHolder.
 */
class `SendNotificationEmailRequestBody$$TypeAdapter`: TypeAdapter<SendNotificationEmailRequestBody> {

    /**
     * Maps a child tag name, prefix included, to the code that reads that child into the
     * ValueHolder; fromXml looks up every child element here.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // The lookup is an exact string match on the prefixed tag name. If the tag is absent, data
        // stays null, or an IOException is thrown when tikXml.exceptionOnUnreadXml() is true.
        childElementBinders["ns1:sendNotificationEmail"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The nested adapter reads the ns1:sendNotificationEmail element's content; if
                // that tag occurs twice, the later result replaces the earlier one.
                value.data = tikXml.getTypeAdapter(
                    SendNotificationEmailRequestData::class.java
                ).fromXml(reader, tikXml)
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SendNotificationEmailRequestBody?,
        elementName: String?
    ) {
        // A null value writes nothing at all, not even an empty element.
        if (value != null) {
            // elementName lets the parent choose the tag; the envelope adapter passes env:Body, so
            // the default applies only when called without a name.
            if (elementName == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }

            // When data is null, the body element is still opened and closed, with no child
            // inside.
            value.data?.let {
                tikXml.getTypeAdapter(
                    SendNotificationEmailRequestData::class.java
                ).toXml(writer, tikXml, it, "ns1:sendNotificationEmail")
            }

            // Closes the element opened above; it must stay paired with the beginElement call in
            // both branches.
            writer.endElement()
        }
    }

    /**
     * Called with the reader already inside the body element and its name consumed by the caller;
     * returns before the end tag so the caller's endElement can close it.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SendNotificationEmailRequestBody {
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
            // Each attribute's value is skipped after its name is read, so the loop moves on to
            // the next attribute.
            reader.skipAttributeValue()
        }

        // Child elements go to their binders; other elements and text are skipped or rejected
        while (true) {
            if (reader.hasElement()) {
                // beginElement enters the child and nextElementName reads its tag, which the
                // binder lookup needs.
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, value)
                    // Closes the child after its binder has read the content, leaving the reader
                    // at body level for the next pass.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a " +
                                "field in your java class to map this xml attribute? Otherwise you can turn this error " +
                                "message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In lenient mode, an unknown child is discarded whole, nested elements
                    // included.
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
                // With no child or text left, the body's end tag is next, so the loop stops here.
                break
            }
        }

        // A body with no matching child yields SendNotificationEmailRequestBody(null).
        return SendNotificationEmailRequestBody(value.data)
    }

    /**
     * Mutable scratch state for one fromXml call; each call creates a new one.
     */
    class ValueHolder {
        var data: SendNotificationEmailRequestData? = null
    }
}
