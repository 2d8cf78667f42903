/*
 * Reads and writes the company-validation result element, which holds three text fields and a
 * product list. While parsing, fromXml collects the children into a mutable ValueHolder and then
 * copies them into ValidateCompanyCodeResponseData in one constructor call. fromXml dispatches
 * each child tag through the childElementBinders map built in init. The productList entry is a
 * nested binder with its own map for product children. Each product is handed to the adapter that
 * the TikXmlConfig supplies for CompanyProduct, both when reading and when writing. Unknown
 * attributes, elements and stray text either raise IOException or are skipped, depending on
 * exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateCompanyCodeResponseData$$TypeAdapter` : TypeAdapter<ValidateCompanyCodeResponseData> {
    /**
     * Filled once in init and only read by fromXml afterwards. Lookups use the exact tag-name
     * string, so a tag spelled any other way falls to the unknown-element branch.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * Holds the state of a single fromXml call. Every field starts null and stays null when its
     * element is absent, and the result carries that null.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var name: String? = null
        // Created lazily by the product binder, so an absent or childless productList element
        // leaves this null rather than an empty list.
        var productList: MutableList<CompanyProduct>? = null
    }

    init {
        childElementBinders["errCode"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder,
                ) {
                    // Attributes on the errCode tag are never stored. Names starting with xmlns
                    // are always skipped, and any other name throws only when exceptionOnUnreadXml
                    // is on. They are drained before the text content is read.
                    while (reader.hasAttribute()) {
                        val attributeKey = reader.nextAttributeName()
                        if (typeConverter.exceptionOnUnreadXml()) {
                            if (!attributeKey.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeKey' at path ${reader.path}")
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    // A repeated errCode element overwrites the earlier value, so the last one in
                    // the document wins. errMsg and name below follow the same attribute rule and
                    // the same last-wins assignment.
                    value.errCode = reader.nextTextContent()
                }
            }
        childElementBinders["errMsg"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder,
                ) {
                    while (reader.hasAttribute()) {
                        val attributeKey = reader.nextAttributeName()
                        if (typeConverter.exceptionOnUnreadXml()) {
                            if (!attributeKey.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeKey' at path ${reader.path}")
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    value.errMsg = reader.nextTextContent()
                }
            }
        childElementBinders["name"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder,
                ) {
                    while (reader.hasAttribute()) {
                        val attributeKey = reader.nextAttributeName()
                        if (typeConverter.exceptionOnUnreadXml()) {
                            if (!attributeKey.startsWith("xmlns")) {
                                throw IOException("Unread attribute '$attributeKey' at path ${reader.path}")
                            }
                        }
                        reader.skipAttributeValue()
                    }
                    value.name = reader.nextTextContent()
                }
            }
        childElementBinders["productList"] =
            object : NestedChildElementBinder<ValueHolder>(
                false,
            ) {
                init {
                    childElementBinders = HashMap()
                    childElementBinders["product"] =
                        object : ChildElementBinder<ValueHolder> {
                            override fun fromXml(
                                reader: XmlReader,
                                typeConverter: TikXmlConfig,
                                value: ValueHolder,
                            ) {
                                // The first product child creates the list and later ones append
                                // in document order. For example, three product children give a
                                // three-element list.
                                if (value.productList == null) {
                                    value.productList = ArrayList()
                                }
                                // The CompanyProduct adapter is fetched from the config for each
                                // item and reads that product's content into a new object.
                                value.productList!!.add(
                                    typeConverter.getTypeAdapter(CompanyProduct::class.java).fromXml(reader, typeConverter),
                                )
                            }
                        }
                }
            }
    }

    /**
     * A null value writes nothing at all. Otherwise the element is named tagName, or return when
     * the caller passes null, which is the key the wrapper adapter reads it back under.
     */
    override fun toXml(
        writer: XmlWriter,
        xmlConverter: TikXmlConfig,
        value: ValidateCompanyCodeResponseData?,
        tagName: String?,
    ) {
        if (value != null) {
            if (tagName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(tagName)
            }
            // Text fields are written only when non-null, so a null errCode produces no element at
            // all rather than an empty one.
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
            if (value.name != null) {
                writer.beginElement("name")
                if (value.name != null) {
                    writer.textContent(value.name)
                }
                writer.endElement()
            }
            // Unlike the text fields, productList is always written. A null or empty list yields
            // an empty productList element, which reads back as a null list.
            writer.beginElement("productList")
            if (value.productList != null) {
                val productList = value.productList
                val sizeproductList = productList!!.size
                for (i in 0 until sizeproductList) {
                    val value = productList[i]
                    // Each item is written under the product tag, which is the name the nested
                    // binder looks up when reading.
                    xmlConverter.getTypeAdapter(CompanyProduct::class.java).toXml(writer, xmlConverter, value, "product")
                }
            }
            writer.endElement()
            writer.endElement()
        }
    }

    /**
     * Expects the reader to be positioned inside this element after the caller has read its name.
     * It returns once no child element or text remains and leaves the closing tag for the caller's
     * endElement.
     */
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig,
    ): ValidateCompanyCodeResponseData {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeKey = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml()) {
                if (!attributeKey.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attributeKey + "'" +
                            " at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                }
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementKey = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementKey]
                if (childElementBinder != null) {
                    // The binder consumes the child's content, and endElement then closes that
                    // child before the loop examines the next sibling.
                    childElementBinder.fromXml(reader, typeConverter, value)
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementKey + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                        )
                    }
                    // With the strict flag off, an unknown child and everything nested in it are
                    // discarded, so extra elements do not disturb the known fields.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                }
                reader.skipTextContent()
            } else {
                // Reached when the reader reports neither a child element nor text, which is the
                // end of this element's content. Any missing field arrives as null.
                return ValidateCompanyCodeResponseData(
                    value.errCode,
                    value.errMsg,
                    value.name,
                    value.productList,
                )
            }
        }
    }
}
