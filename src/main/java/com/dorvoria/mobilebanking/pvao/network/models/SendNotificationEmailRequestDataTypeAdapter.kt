/*
 * Converts SendNotificationEmailRequestData to and from the ns1:sendNotificationEmail element,
 * with applno and emailAdd written as plain text child elements. toXml writes the wrapper element
 * and one child for each non-null field. fromXml walks the children of an element the caller has
 * already entered and stores each recognized child's text in a ValueHolder. The two binders
 * registered in init handle attributes the same way and differ only in which holder field they
 * set. The holder is turned into the data class at the end, so missing children stay null.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SendNotificationEmailRequestData$$TypeAdapter`: TypeAdapter<SendNotificationEmailRequestData> {

    /**
     * Keyed by unprefixed tag names, unlike the parent adapters, so applno and emailAdd must
     * appear without a namespace prefix to be read.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["applno"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Attributes on the child element are rejected when tikXml.exceptionOnUnreadXml() is true, except
                // names starting with "xmlns". Otherwise each one is passed to reader.skipAttributeValue() and
                // ignored.
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                // Reads the element's text only after every attribute is consumed; a repeated
                // applno child overwrites the earlier value.
                value.applno = reader.nextTextContent()
            }
        }
        // Uses the same attribute handling as the applno binder; only the target field differs.
        childElementBinders["emailAdd"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attribute + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                // The element's text becomes emailAdd; a later emailAdd child replaces an earlier
                // one.
                value.emailAdd = reader.nextTextContent()
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        data: SendNotificationEmailRequestData?,
        elementName: String?
    ) {
        // Null data writes nothing; the body adapter also skips the call when data is null.
        if (data != null) {
            // The body adapter always passes ns1:sendNotificationEmail, so this default matters
            // only for direct callers.
            if (elementName == null) {
                writer.beginElement("ns1:sendNotificationEmail")
            } else {
                writer.beginElement(elementName)
            }


            // Null fields are left out rather than written as empty elements; for example, applno
            // = "A1" with emailAdd = null writes only <applno>A1</applno> inside the wrapper.
            data.applno?.let {
                writer.beginElement("applno")
                if (it != null) {
                    writer.textContent(it)
                }
                writer.endElement()
            }

            // Written after applno, so the output always lists applno before emailAdd when both
            // are present.
            data.emailAdd?.let {
                writer.beginElement("emailAdd")
                if (it != null) {
                    writer.textContent(it)
                }
                writer.endElement()
            }

            // Closes the wrapper element opened at the top of this method.
            writer.endElement()
        }
    }


    /**
     * Expects the reader to be inside the wrapper element with its name already read; returns with
     * the end tag still pending for the caller.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SendNotificationEmailRequestData {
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
                // Children are matched by exact tag name, so their order in the input does not
                // matter, but a prefixed form such as ns1:applno finds no binder.
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a " +
                                "field in your java class to map this xml attribute? Otherwise you can turn this error " +
                                "message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // In lenient mode, unknown children are discarded along with everything inside
                    // them.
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
                // Marks the end of the wrapper's content; whatever fields were found so far are
                // used.
                break
            }
        }

        // For example, input holding only <emailAdd>x</emailAdd> returns applno = null and
        // emailAdd = "x".
        return SendNotificationEmailRequestData(value.applno, value.emailAdd)
    }

    /**
     * Per-call mutable holder that the binders fill before the immutable result is built.
     */
    internal class ValueHolder {
        var applno: String? = null
        var emailAdd: String? = null
    }
}
