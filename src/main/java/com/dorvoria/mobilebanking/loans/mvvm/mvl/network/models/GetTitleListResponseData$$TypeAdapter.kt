/*
 * Converts the return element of the title list response to and from GetTitleListResponseData with
 * TikXml. Parsing collects three kinds of child into a mutable ValueHolder: errCode and errMsg as
 * plain text, and each empTitle as a CustomFormView produced by that type's registered adapter,
 * appended in document order. Unknown children, stray text and extra attributes are skipped, or
 * rejected in strict mode. Writing mirrors this: it emits a return element, or a tag the caller
 * gives, containing the two text children and one empTitle element for each list entry, and leaves
 * out any null field.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import loan.CustomFormView

class `GetTitleListResponseData$$TypeAdapter` : TypeAdapter<GetTitleListResponseData> {

    /**
     * Keys are the exact tag names errCode, errMsg and empTitle; any other child goes through the
     * skip or strict-mode error path in fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders[("errCode")] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, valueHolder: ValueHolder) {

                // Read in xml attributes of this element
                while (reader.hasAttribute()) {
                    // Read in attribute even if it is expected or not to prevent exceptions
                    val attribute = reader.nextAttributeName()
                    // Uses the same xmlns exception as the outer element, but with a shorter error
                    // message.
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '" + attribute + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // The text is stored unparsed as a String. A numeric code stays text, and a second
                // errCode element replaces the first.
                valueHolder.errCode = reader.nextTextContent()
            }

        }

        childElementBinders[("errMsg")] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, valueHolder: ValueHolder) {

                // Read in xml attributes of this element
                while (reader.hasAttribute()) {
                    // Read in attribute even if it is expected or not to prevent exceptions
                    val attribute = reader.nextAttributeName()
                    if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '" + attribute + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }

                // As with errCode, a repeated errMsg keeps only the last value.
                valueHolder.errMsg = reader.nextTextContent()
            }
        }

        childElementBinders[("empTitle")] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, valueHolder: ValueHolder) {
                // The list is created lazily on the first empTitle, so a reply with no empTitle
                // leaves the field null rather than an empty list.
                if (valueHolder.empTitle == null) {
                    valueHolder.empTitle = mutableListOf()
                }

                // The non-null assertion relies on the lazy creation just above. For example,
                // three empTitle children give a three-item list in the order they appeared.
                valueHolder.empTitle!!.add(context.getTypeAdapter(CustomFormView::class.java).fromXml(reader, context))
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: GetTitleListResponseData?,
        overridingXmlElementTagName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            if (overridingXmlElementTagName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(overridingXmlElementTagName)
            }

            // A null errCode writes no element at all, so on reading it back the field is null
            // again.
            if (value.errCode != null) {
                writer.beginElement("errCode")
                if (value.errCode != null) {
                    writer.textContent(value.errCode)
                }
                writer.endElement()
            }
            if (value.errMsg != null) {
                writer.beginElement("errMsg")
                if (value.errMsg != null) {
                    writer.textContent(value.errMsg)
                }
                writer.endElement()
            }
            // Both a null list and an empty list write no empTitle elements, and both read back as
            // null.
            if (value.empTitle != null) {
                for (empTitle in value.empTitle) {
                    // The adapter is looked up again for each item; passing empTitle as the tag
                    // replaces whatever default tag that adapter would use.
                    val empTitleTypeAdapter = config.getTypeAdapter(CustomFormView::class.java)
                    empTitleTypeAdapter.toXml(writer, config, empTitle, "empTitle")
                }
            }

            // Closes the element opened above, after all the children have been written.
            writer.endElement()

        }
    }

    /**
     * Expects the reader to be inside the element with its name already read, as the parent's
     * child loop leaves it; closing the element is the caller's job.
     */
    override fun fromXml(reader: XmlReader, context: TikXmlConfig): GetTitleListResponseData {

        val valueHolder = ValueHolder()

        // Read in xml attributes of this element
        while (reader.hasAttribute()) {
            // Read in attribute even if it is expected or not to prevent exceptions
            val attribute = reader.nextAttributeName()
            // Strict mode accepts only xmlns attributes on this element; in lenient mode every
            // attribute value is skipped.
            if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw java.io.IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Each pass handles one child element or one run of text, and the loop stops when neither
        // is next.
        while (true) {
            if (reader.hasElement()) {
                // Read in xml child elements of this element
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val elementBinder = childElementBinders[childElementName]
                if (elementBinder != null) {
                    // If we have an adapter use it
                    elementBinder.fromXml(reader, context, valueHolder)
                    // endElement is needed only after a binder; the skip branch consumes the whole
                    // unknown element itself.
                    reader.endElement()
                } else if (context.exceptionOnUnreadXml()) {
                    // If we do not have an adapter and strict mode is enabled, raise an exception
                    throw java.io.IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // If we do not have an adapter and strict mode is disabled, skip the element
                    reader.skipRemainingElement() /* consume and ignore the next element */
                }
            } else if (reader.hasTextContent()) {
                // Read in text content of this element
                if (context.exceptionOnUnreadXml()) {
                    // Text directly inside the element has no field to go into, so strict mode
                    // rejects it and lenient mode discards it.
                    throw java.io.IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Any field that was never seen stays null. For example, a reply with only errCode and
        // errMsg gives an empTitle of null.
        return GetTitleListResponseData(
            valueHolder.errCode,
            valueHolder.errMsg,
            valueHolder.empTitle
        )
    }

    /**
     * Mutable scratch state for one fromXml call; a new holder is created on each call.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        /**
         * Kept mutable so that items can be appended while parsing; the result exposes it as a
         * read-only List.
         */
        var empTitle: MutableList<CustomFormView>?= null


    }
}
