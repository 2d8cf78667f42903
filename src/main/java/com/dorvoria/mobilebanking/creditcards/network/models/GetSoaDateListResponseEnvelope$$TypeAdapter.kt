/*
 * Maps the S:Envelope element to and from GetSoaDateListResponseEnvelope. Its S:Body binder starts
 * a chain of reads: the body adapter calls the wrapper adapter, which calls the data adapter.
 * fromXml checks attributes, walks the children by exact name into a ValueHolder, and stops when
 * no element or text is left. toXml opens the envelope, declares the S prefix and writes the body
 * beneath it. At each level, the child names must match between reader and writer for a written
 * envelope to read back.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetSoaDateListResponseEnvelope$$TypeAdapter` : TypeAdapter<Any> {
    class ValueHolder {
        var body: GetSoaDateListResponseBody? = null
    }

    /**
     * Only S:Body is registered, so a SOAP Header element, or a body under another prefix, is
     * treated as an unknown element.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> =
        HashMap<String, ChildElementBinder<Any>>()

    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<Any> {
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

                // The body adapter leaves the reader inside S:Body, and the endElement in fromXml
                // closes it; a second S:Body replaces the first.
                formParentObject.body =
                    tikXml.getTypeAdapter(GetSoaDateListResponseBody::class.java)
                        .fromXml(reader, tikXml) as GetSoaDateListResponseBody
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
            value as GetSoaDateListResponseEnvelope?,
            elementName
        )
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetSoaDateListResponseEnvelope {

        val valueHolder = ValueHolder()
        // xmlns declarations on the envelope, such as the one toXml's namespace call writes, are
        // skipped even in strict mode, so the writer's own output reads back.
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


                    reader.endElement()
                } else {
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

        // An envelope without S:Body yields body = null instead of failing.
        return GetSoaDateListResponseEnvelope(
            body = valueHolder.body
        )
    }

    fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetSoaDateListResponseEnvelope?,
        elementName: String?
    ) {
        // A null envelope writes nothing.
        if (value == null) {
            return
        }

        if (elementName == null) {
            // Default outer name; a caller may pass another.
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(elementName)
        }

        // Declares the S prefix as the SOAP 1.1 envelope namespace on the element just opened, so
        // the S:Envelope and S:Body names written here are bound.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

        // A null body leaves an envelope holding only the namespace declaration.
        if (value.body != null) {
            tikXml.getTypeAdapter(GetSoaDateListResponseBody::class.java)
                .toXml(
                    writer,
                    tikXml,
                    value.body,
                    "S:Body"
                )
        }

        writer.endElement()
    }
}
