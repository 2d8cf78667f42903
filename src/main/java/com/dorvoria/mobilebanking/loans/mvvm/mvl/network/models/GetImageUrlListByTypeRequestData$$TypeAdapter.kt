/*
 * Converts the "ns1:getImageUrlListByType" element, which carries the type and product request
 * parameters, to and from GetImageUrlListByTypeRequestData. fromXml checks the element's own
 * attributes, then looks up each child tag in childElementBinders. The "type" and "product"
 * binders each check their child's attributes and store its text in the ValueHolder created for
 * that call. toXml writes the wrapper element and one text-only child for each non-null field,
 * type first, then product. The body adapter passes "ns1:getImageUrlListByType" explicitly in both
 * directions, so the default element name matters only when this adapter is used on its own.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by the name "<class name>$$TypeAdapter".
class `GetImageUrlListByTypeRequestData$$TypeAdapter` : TypeAdapter<GetImageUrlListByTypeRequestData> {

    /**
     * Both fields stay null until their child element is read, so a missing child gives a null
     * property, not an empty string.
     */
    private class ValueHolder {
        var type: String? = null
        var product: String? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Reads a text-only child. For example, <type>A</type> sets holder.type to "A". A second
        // <type> child replaces the first value.
        childElementBinders["type"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // The reader presents attributes before content, so they are consumed here before
                // nextTextContent. The same xmlns exemption as the outer loop applies, with a
                // shorter error message.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName +
                                    "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // The binder reads only text. Any nested structure inside <type> is not mapped
                // into a field.
                valueHolder.type = reader.nextTextContent()
            }
        }
        // Mirrors the "type" binder and fills holder.product from the <product> child's text.
        childElementBinders["product"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName +
                                    "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.product = reader.nextTextContent()
            }
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetImageUrlListByTypeRequestData {
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Attributes on the wrapper element itself follow the same strict and lenient rule.
            // Only xmlns declarations are tolerated in strict mode.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path " + reader.path +
                            " to java class. Have you annotated such a field in your java class to map this " +
                            "xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Collects children in any order until the wrapper's content ends. Unknown children either
        // throw or are skipped whole with skipRemainingElement, so a later known child is still
        // read correctly.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Closes the child after its binder has read the text, so the next loop pass
                    // starts at the following sibling.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementName +
                                    "> at path '" + reader.path +
                                    "' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly in the wrapper, outside type and product, has no field to
                // map to.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // A document with neither child yields GetImageUrlListByTypeRequestData(null, null).
        val result = GetImageUrlListByTypeRequestData(
            type = holder.type,
            product = holder.product
        )

        return result
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetImageUrlListByTypeRequestData?, element: String?) {
        // A null value produces no output, which matches the body adapter skipping a null data
        // field.
        if (value == null) {
            return
        }

        if (element == null) {
            writer.beginElement("ns1:getImageUrlListByType")
        } else {
            writer.beginElement(element)
        }

        // Only a null field is left out. An empty string still produces a <type> element.
        if (value.type != null) {
            writer.beginElement("type")
            if (value.type != null) {
                writer.textContent(value.type)
            }
            writer.endElement()
        }

        // Product is always written after type, so the output order is fixed whatever order the
        // input had.
        if (value.product != null) {
            writer.beginElement("product")
            if (value.product != null) {
                writer.textContent(value.product)
            }
            writer.endElement()
        }

        // Closes the wrapper opened above, whichever name was used.
        writer.endElement()
    }
}
