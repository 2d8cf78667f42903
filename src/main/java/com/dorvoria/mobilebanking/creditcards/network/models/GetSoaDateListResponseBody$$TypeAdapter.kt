/*
 * Maps the S:Body element to and from GetSoaDateListResponseBody, whose only content is one
 * ns0:getSOADateListResponse child. When reading, the caller has already moved the reader past
 * this element's name. fromXml then checks the attributes and loops over the children. It hands
 * the one known child name, through childElementBinders, to the wrapper's adapter and collects the
 * result in a ValueHolder. It returns once neither an element nor text remains, and the caller
 * closes the element. Writing mirrors this: the child is written under the same name the binder
 * looks up, so the output reads back.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetSoaDateListResponseBody$$TypeAdapter` : TypeAdapter<Any> {
    /**
     * Scratch state for a single fromXml call; a new holder is made per call, so repeated reads
     * never share field values.
     */
    class ValueHolder {
        var wrapper: GetSoaDateListResponseWrapper? = null
    }

    /**
     * Filled once in init and only read afterwards. Keys are matched as exact strings, prefix
     * included, so a child written as, say, x:getSOADateListResponse counts as unknown.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> =
        HashMap<String, ChildElementBinder<Any>>()

    init {
        childElementBinders["ns0:getSOADateListResponse"] = object : ChildElementBinder<Any> {
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                formParentObject: Any?
            ) {
                // The cast holds because binders run only from fromXml below, which always passes
                // its own ValueHolder.
                fromXml(reader, tikXml, formParentObject as ValueHolder)
            }

            fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                formParentObject: ValueHolder
            ) {

                // Hands the whole child, attributes and nested elements, to the wrapper's adapter;
                // if the element occurs twice, the second result replaces the first.
                formParentObject.wrapper =
                    tikXml.getTypeAdapter(GetSoaDateListResponseWrapper::class.java)
                        .fromXml(reader, tikXml) as GetSoaDateListResponseWrapper
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: Any?,
        elementName: String?
    ) {
        // A null value passes the cast and makes the typed overload write nothing; a value of any
        // other type fails with ClassCastException.
        toXml(
            writer,
            tikXml,
            value as GetSoaDateListResponseBody?,
            elementName
        )
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetSoaDateListResponseBody {

        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Names starting with xmlns are never rejected, so namespace declarations pass even
            // when tikXml.exceptionOnUnreadXml() holds.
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

                    // Closes the child here because the wrapper adapter's fromXml returns with the
                    // reader still inside that element.
                    reader.endElement()
                } else {
                    // When tikXml.exceptionOnUnreadXml() is false, an unknown element goes to reader.skipRemainingElement() instead of
                    // failing the whole read.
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
                // Text lying directly inside S:Body, outside any child, has no field to go into;
                // when neither an element nor text is left, the body's content is finished.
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

        // A body with no recognised child yields wrapper = null instead of failing.
        return GetSoaDateListResponseBody(
            wrapper = valueHolder.wrapper
        )
    }

    fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetSoaDateListResponseBody?,
        elementName: String?
    ) {
        // A null body writes nothing at all, not even an empty S:Body.
        if (value == null) {
            return
        }

        // Without a caller-given name the element defaults to S:Body, the same name the envelope
        // adapter passes explicitly.
        if (elementName == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }

        // With wrapper null, an empty S:Body is still opened and closed, and it reads back as a
        // body whose wrapper is null.
        if (value.wrapper != null) {
            tikXml.getTypeAdapter(GetSoaDateListResponseWrapper::class.java)
                .toXml(
                    writer,
                    tikXml,
                    value.wrapper,
                    "ns0:getSOADateListResponse"
                )
        }

        writer.endElement()
    }
}
