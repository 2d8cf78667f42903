/*
 * Converts the element carrying the validateCompanyCode result to
 * ValidateCompanyCodeResponseWrapper and back; its single child, named return, holds the response
 * data. Reading passes that child to the adapter the TikXmlConfig supplies for
 * ValidateCompanyCodeResponseData, keeps the result in a ValueHolder, and builds the wrapper when
 * the element's content ends. Writing opens the wrapper tag, binds the ns0 prefix and delegates
 * the data under the return tag, so reading and writing use the same child name.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateCompanyCodeResponseWrapper$$TypeAdapter` : TypeAdapter<ValidateCompanyCodeResponseWrapper> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    class ValueHolder {
        var data: ValidateCompanyCodeResponseData? = null
    }

    init {
        // The key return carries no prefix, while the default wrapper tag carries ns0. Only a
        // child whose name the reader reports as exactly return reaches this binder.
        childElementBinders["return"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder,
                ) {
                    // The data adapter parses the children of the opened return element. If return
                    // appears more than once, the last occurrence replaces the earlier data.
                    value.data = typeConverter.getTypeAdapter(ValidateCompanyCodeResponseData::class.java).fromXml(reader, typeConverter)
                }
            }
    }

    override fun toXml(
        writer: XmlWriter,
        xmlConverter: TikXmlConfig,
        value: ValidateCompanyCodeResponseWrapper?,
        tagName: String?,
    ) {
        // A null wrapper writes no element. The ns0-qualified default tag is used only when the
        // caller passes no tagName.
        if (value != null) {
            if (tagName == null) {
                writer.beginElement("ns0:validateCompanyCodeResponse")
            } else {
                writer.beginElement(tagName)
            }
            // Bound on the wrapper element before its child is written, so the ns0 prefix in the
            // default tag name is declared on the element that uses it.
            writer.namespace("ns0", "http://service.bank.example/")
            // Without data the wrapper is written empty and reads back with data null.
            if (value.data != null) {
                xmlConverter.getTypeAdapter(ValidateCompanyCodeResponseData::class.java).toXml(writer, xmlConverter, value.data, "return")
            }
            writer.endElement()
        }
    }

    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig,
    ): ValidateCompanyCodeResponseWrapper {
        val value = ValueHolder()
        // Only xmlns attributes pass silently; any other attribute on the wrapper throws in strict
        // mode and is skipped otherwise.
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
                    childElementBinder.fromXml(reader, typeConverter, value)
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        // In strict mode, any child other than return aborts parsing. With the
                        // flag off, the child and its whole subtree are skipped.
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementKey + "> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                        )
                    }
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
                // Reached at the end of the wrapper's content; data is null when no return child
                // was seen.
                return ValidateCompanyCodeResponseWrapper(value.data)
            }
        }
    }
}
