/*
 * Converts a response body element to and from GetTitleListResponseBody using TikXml's reader and
 * writer. Reading first consumes the element's own attributes. It then loops over the child
 * elements, dispatching each by its exact tag name through a binder map into a mutable
 * ValueHolder. When no child or text remains, the holder's field becomes the immutable result.
 * Writing emits an S:Body element, or a tag the caller gives, and hands the nested wrapper to the
 * adapter registered for GetTitleListResponseWrapper under the tag ns0:getTitleListResponse.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class `GetTitleListResponseBody$$TypeAdapter` : TypeAdapter<GetTitleListResponseBody> {

    /**
     * Keys are exact tag names with the prefix included, so a response that uses another prefix
     * for the same element finds no binder and is treated as an unknown child.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders[("ns0:getTitleListResponse")] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, valueHolder: ValueHolder) {
                // The reader is already inside the child element when this runs; the parent loop
                // closes it with endElement once this returns.
                valueHolder.wrapper = context.getTypeAdapter(GetTitleListResponseWrapper::class.java).fromXml(reader, context)
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: GetTitleListResponseBody?,
        overridingXmlElementTagName: String?
    ) {
        // A null value writes nothing at all, not even an empty element.
        if (value != null) {
            // A null override gives the default tag S:Body; unlike the request envelope adapter,
            // this writer declares no namespace prefixes.
            if (overridingXmlElementTagName == null) {
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(overridingXmlElementTagName)
            }

            // A null wrapper still produces the body element, but with no children.
            if (value.wrapper != null) {
                val wrapperTypeAdapter = config.getTypeAdapter(GetTitleListResponseWrapper::class.java)
                wrapperTypeAdapter.toXml(writer, config, value.wrapper, "ns0:getTitleListResponse")
            }

            writer.endElement()
        }
    }

    /**
     * Expects the caller to have already entered the element and read its name. It returns once
     * only the end of the element is left, so closing the element is the caller's job.
     */
    override fun fromXml(
        reader: XmlReader,
        context: TikXmlConfig
    ): GetTitleListResponseBody {

        val valueHolder = ValueHolder()

        // Read in xml attributes of this element
        while (reader.hasAttribute()) {
            // Read in attribute even if it is expected or not to prevent exceptions
            val attribute = reader.nextAttributeName()
            // In strict mode, any attribute other than a namespace declaration (a name starting
            // with xmlns) stops parsing; otherwise the value is just skipped.
            if (context.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw java.io.IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Each pass handles exactly one child element or one run of text, and the loop ends when
        // neither is next.
        while (true) {
            if (reader.hasElement()) {
                // Read in xml child elements of this element
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val elementBinder = childElementBinders[childElementName]
                if (elementBinder != null) {
                    // If we have an adapter use it
                    elementBinder.fromXml(reader, context, valueHolder)
                    // Only the binder branch calls endElement; skipRemainingElement consumes the
                    // unknown element through its end tag by itself.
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
                    throw java.io.IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // If no ns0:getTitleListResponse child is present, the wrapper stays null, and this does
        // not fail even in strict mode. If the child appears twice, the second one overwrites the
        // first.
        return GetTitleListResponseBody(
            valueHolder.wrapper
        )
    }

    /**
     * Scratch state for a single fromXml call; each call creates a new holder, so separate parses
     * share nothing.
     */
    class ValueHolder {
        var wrapper: GetTitleListResponseWrapper? = null
    }
}
