/*
 * Maps the ns0:getSOADateListResponse element to and from GetSoaDateListResponseWrapper, which
 * carries one return child holding GetSoaDateListResponseData. When reading, the body adapter
 * leaves the reader just after this element's name. fromXml then checks attributes, routes the
 * children by exact name through childElementBinders into a ValueHolder, and stops when no element
 * or text remains. The closing tag is left to the body adapter. toXml opens the element, declares
 * the ns0 prefix on it, and writes the data under the name return, the same key the reader
 * expects.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetSoaDateListResponseWrapper$$TypeAdapter` : TypeAdapter<Any> {
    class ValueHolder {
        var data: GetSoaDateListResponseData? = null
    }

    /**
     * Keyed by the bare name return, with no prefix, so the child must appear unprefixed to be
     * read.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> =
        HashMap<String, ChildElementBinder<Any>>()

    init {
        childElementBinders["return"] = object : ChildElementBinder<Any> {
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                formParentObject: Any?
            ) {
                fromXml(reader, tikXml, formParentObject as ValueHolder)
            }

            fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                formParentObject: ValueHolder
            ) {

                // The data adapter consumes the child's attributes and content; a repeated return
                // element replaces the earlier result.
                formParentObject.data =
                    tikXml.getTypeAdapter(GetSoaDateListResponseData::class.java)
                        .fromXml(reader, tikXml) as GetSoaDateListResponseData
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: Any?,
        elementName: String?
    ) {
        toXml(
            writer,
            tikXml,
            value as GetSoaDateListResponseWrapper?,
            elementName
        )
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetSoaDateListResponseWrapper {

        val valueHolder = ValueHolder()
        // The xmlns:ns0 declaration written by toXml passes this check even in strict mode,
        // because names starting with xmlns are exempt.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val uglyXmlElementName = reader.nextElementName()

                val elementReader: ChildElementBinder<Any>? =
                    childElementBinders[uglyXmlElementName]
                if (elementReader != null) {

                    elementReader.fromXml(reader, tikXml, valueHolder)

                    // This call is needed because the data adapter returns without closing the
                    // return element.
                    reader.endElement()
                } else {
                    // When tikXml.exceptionOnUnreadXml() is false, unknown children go to reader.skipRemainingElement() instead of
                    // throwing.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + uglyXmlElementName + "> at path '" + reader.path + "' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else {
                // Text directly under this element has no field to go into, so strict mode rejects
                // it and otherwise it is skipped; when neither an element nor text follows, the
                // loop ends.
                if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                                    "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }
        }

        // No return child means data = null.
        return GetSoaDateListResponseWrapper(
            data = valueHolder.data
        )
    }

    fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetSoaDateListResponseWrapper?,
        elementName: String?
    ) {
        // A null wrapper writes nothing.
        if (value == null) {
            return
        }

        if (elementName == null) {
            // The default name equals the key the body adapter passes when writing and looks up
            // when reading.
            writer.beginElement("ns0:getSOADateListResponse")
        } else {
            writer.beginElement(elementName)
        }

        // Declares the ns0 prefix on the element just opened, so its prefixed name is bound in the
        // output; the namespace URI is fixed here.
        writer.namespace("ns0", "http://bank.example/")

        // With data null, the wrapper is written empty and reads back with data = null.
        if (value.data != null) {
            tikXml.getTypeAdapter(GetSoaDateListResponseData::class.java)
                .toXml(
                    writer,
                    tikXml,
                    value.data,
                    "return"
                )
        }

        writer.endElement()
    }
}
