/*
 * Maps a wrapper XML element holding any number of application children to an HrApplicationWrapper
 * and back. fromXml follows the same attribute, child and text loop as the HrApplication adapter.
 * Its single binder, however, hands each application child to the HrApplication adapter fetched
 * from the config and appends the result to a list in ValueHolder. toXml reverses this, writing
 * each list entry through that same adapter under the tag application.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `HrApplicationWrapper$$TypeAdapter` : TypeAdapter<HrApplicationWrapper> {

    /**
     * Each <application> child adds one entry in document order; other tags and bare text are
     * skipped or throw, depending on exceptionOnUnreadXml.
     */
    override fun fromXml(reader: XmlReader, xmlReader: TikXmlConfig): HrApplicationWrapper {
        val values = ValueHolder()

        // skip attributes; unread ones fail when exceptionOnUnreadXml is set

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (xmlReader.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '"
                            + attributeName
                            + "' at path "
                            + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipAttributeValue()
        }

        // read child elements and text content
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val tagName = reader.nextElementName()

                val childElementBinder = childElementBinders.get(tagName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, xmlReader, values)
                    reader.endElement()
                } else if (xmlReader.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with "
                                + "the tag name <"
                                + tagName
                                + "> at path '"
                                + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (xmlReader.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map "
                                + "the xml element's text content at path '"
                                + reader.getPath()
                                + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // With no application children the list stays null rather than empty.
        return HrApplicationWrapper(
            application = values.application
        )
    }

    override fun toXml(
        writer: XmlWriter,
        typeTikXml: TikXmlConfig,
        value: HrApplicationWrapper?,
        typeName: String?
    ) {
        if (value != null) {
            if (typeName == null) {
                writer.beginElement("hrApplicationWrapper");
            } else {
                writer.beginElement(typeName);
            }

            if (value.application != null){
                // Passing application as typeName names each item element after the key the binder
                // reads, so the output parses back into a list with the same entries in the same
                // order.
                value.application.forEach { cValue -> typeTikXml.getTypeAdapter(HrApplication::class.java).toXml(writer, typeTikXml, cValue, "application") }
            }
            writer.endElement();
        }

    }

    internal class ValueHolder {
        var application: MutableList<HrApplication>? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("application", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeTikXml: TikXmlConfig, values: ValueHolder) {

                // Created on the first application child; later children reuse it, so three
                // children give one list of three.
                if (values.application == null) {
                    values.application = ArrayList<HrApplication>()
                }

                // fromXml's loop has already begun the child element. The HrApplication adapter
                // reads its attributes and children and stops at its end tag, which that loop then
                // closes.
                values.application!!.add(typeTikXml.getTypeAdapter(HrApplication::class.java).fromXml(reader, typeTikXml))
            }
        })
    }
}
