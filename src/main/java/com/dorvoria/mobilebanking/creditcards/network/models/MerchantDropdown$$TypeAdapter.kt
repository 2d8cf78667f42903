/*
 * Converts between a merchant XML element and a MerchantDropdown with three optional text fields:
 * code, description and label. fromXml skips or rejects the element's attributes, then loops over
 * its children. It sends each known tag to a binder that fills a fresh ValueHolder, and builds the
 * immutable result once no element or text remains. toXml writes the same three children in a
 * fixed order and leaves out null ones. Unread input throws or is skipped according to the
 * config's exceptionOnUnreadXml flag, and the LabelDropdown adapter asks the config for a
 * MerchantDropdown adapter for each entry.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `MerchantDropdown$$TypeAdapter` : TypeAdapter<MerchantDropdown> {

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {

        // Each binder first drains the child's attributes, with the same xmlns exemption as the
        // outer loop but a shorter error message, and then takes the text content as the value. A
        // repeated code child overwrites the earlier value, so the last one wins.
        childElementBinders["code"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {

                    val attributeName = reader.nextAttributeName()
                    if (typeConverters.exceptionOnUnreadXml() && !(false
                            || attributeName.startsWith("xmlns")
                        )
                    ) {
                        throw IOException(
                            "Unread attribute \'${attributeName}\' at path ${reader.getPath()}"
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                valueHolder.code = reader.nextTextContent()
            }
        }

        // Reads description the same way as code, so a repeated description also keeps only the
        // last text.
        childElementBinders["description"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {

                    val attributeName = reader.nextAttributeName()
                    if (typeConverters.exceptionOnUnreadXml() && !(false
                            || attributeName.startsWith("xmlns")
                        )
                    ) {
                        throw IOException(
                            "Unread attribute \'${attributeName}\' at path ${reader.getPath()}"
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                valueHolder.description = reader.nextTextContent()
            }
        }

        childElementBinders["label"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, valueHolder: ValueHolder) {

                while (reader.hasAttribute()) {

                    val attributeName = reader.nextAttributeName()
                    if (typeConverters.exceptionOnUnreadXml() && !(false
                            || attributeName.startsWith("xmlns")
                        )
                    ) {
                        throw IOException(
                            "Unread attribute \'${attributeName}\' at path ${reader.getPath()}"
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                valueHolder.label = reader.nextTextContent()
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig): MerchantDropdown {

        val holder = ValueHolder()

        // Attributes on the merchant element itself are never mapped. With exceptionOnUnreadXml
        // on, any name not starting with xmlns throws; with it off, each value is discarded.
        while (reader.hasAttribute()) {

            val attributeName = reader.nextAttributeName()
            if (typeConverters.exceptionOnUnreadXml() && !(false
                    || attributeName.startsWith("xmlns")
                )
            ) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path ${reader.getPath()} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Child elements and text content may alternate; read until neither is left
        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()

                val childElementName = reader.nextElementName()

                // Only code, description and label have binders. Any other tag, such as amount,
                // throws in strict mode or is skipped whole otherwise.
                val childElementBinder = childElementBinders[childElementName]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverters, holder)
                    reader.endElement()
                } else {
                    if (typeConverters.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$childElementName> at path '${reader.getPath()}' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the merchant element, between its children, is not a
                // field and follows the same strict-or-skip rule.
                if (typeConverters.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '${reader.getPath()} to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // A child that never appeared leaves its field null. For input with only
        // <label>Travel</label>, the result has code null, description null and label Travel.
        return MerchantDropdown(
            code = holder.code,
            description = holder.description,
            label = holder.label
        )
    }

    override fun toXml(writer: XmlWriter, typeConverters: TikXmlConfig, value: MerchantDropdown?, elementName: String?) {
        if (value != null) {
            // The element name comes from the caller when one is given, such as merchantDropDown
            // from the LabelDropdown adapter; otherwise merchantDropdown is used.
            elementName?.let { writer.beginElement(it) } ?: writer.beginElement("merchantDropdown")
            // Null fields are left out entirely rather than written as empty elements, so they
            // read back as null. Output order is always code, description, label, whatever order
            // the input had.
            value.code?.let {
                writer.beginElement("code")
                value.code?.let { writer.textContent(it) }
                writer.endElement()
            }
            value.description?.let {
                writer.beginElement("description")
                value.description?.let { writer.textContent(it) }
                writer.endElement()
            }
            value.label?.let {
                writer.beginElement("label")
                value.label?.let { writer.textContent(it) }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Collects the child values during one fromXml call before the immutable MerchantDropdown is
     * built. A fresh holder is made for each call, so reads stay independent.
     */
    class ValueHolder {
        var code: String? = null
        var description: String? = null
        var label: String? = null
    }
}
