/*
 * Reads and writes the body element of the device information request. fromXml consumes the
 * element's attributes, then visits each child. It sends ns1:getDeviceInfo to the request data
 * adapter from the config and holds the result in a per-call ValueHolder, stopping when no child
 * or text is left. toXml writes env:Body by default and nests the data under ns1:getDeviceInfo,
 * the same tag the reader looks up.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `GetDeviceInfoRequestBody$$TypeAdapter` : TypeAdapter<GetDeviceInfoRequestBody> {

    // Collects the parsed child elements until the model can be built
    class ValueHolder {
        /**
         * Null until an ns1:getDeviceInfo child is read; without one the body is built with null
         * data.
         */
        var data: GetDeviceInfoRequestData? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Matching is on the literal prefixed tag, so a child written with a different prefix for
        // the same namespace is not recognized.
        childElementBinders["ns1:getDeviceInfo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                value: ValueHolder
            ) {
                value.data = tikXml.getTypeAdapter(GetDeviceInfoRequestData::class.java).fromXml(reader, tikXml)
            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetDeviceInfoRequestBody {
        val value = ValueHolder()

        // Strict mode rejects every attribute except those starting with xmlns; lenient mode skips
        // them all.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations always pass. Other attributes throw an IOException when
            // tikXml.exceptionOnUnreadXml() is true, and are skipped otherwise.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. " +
                    "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        loop@ while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    val currentBinder = childElementBinders[elementName]
                    // endElement runs only after the data adapter has read the child's content,
                    // leaving the child's end tag next.
                    if (currentBinder != null) {
                        currentBinder.fromXml(reader, tikXml, value)
                        reader.endElement()
                    } else {
                        if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        else reader.skipRemainingElement()
                    }
                }

                // Loose text inside the body is either rejected or skipped; it never reaches the
                // model.
                reader.hasTextContent() -> {
                    if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map the xml element's text content?" +
                        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    else reader.skipTextContent()
                }

                else -> break@loop
            }
        }

        return GetDeviceInfoRequestBody(value.data)
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetDeviceInfoRequestBody?,
        typeQualifier: String?
    ) {
        if (value != null) {
            // With no qualifier the element is written as env:Body; a null body writes nothing.
            val actualTypeQualifier = if (typeQualifier == null) {
                "env:Body"
            } else {
                typeQualifier
            }
            // Unlike the two response adapters, this adapter declares no namespace, so the env and
            // ns1 prefixes rely on a declaration written by an enclosing element.
            writer.beginElement(actualTypeQualifier)
            // Null data leaves an empty body element.
            if (value.data != null) {
                tikXml.getTypeAdapter(GetDeviceInfoRequestData::class.java).toXml(writer, tikXml, value.data, "ns1:getDeviceInfo")
            }
            writer.endElement()
        }
    }
}
