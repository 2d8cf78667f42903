/*
 * Maps the SOAP body of the HR application list response between XML and
 * GetHrApplicationListResponseBody. When reading, it walks the body's attributes first and then
 * its child elements. Each child whose tag name is a key in childElementBinders goes to that
 * binder, which stores its result in a ValueHolder created fresh for each call. Once the loop
 * ends, the holder's wrapper becomes the constructor argument. The single known child is handed to
 * the config's adapter for GetHrApplicationListResponseWrapper, so this adapter frames the body
 * element and leaves its content to that adapter.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * Each instance fills its own childElementBinders map in init. The binder objects in the companion
 * are shared by all instances and keep no state of their own.
 */
class `GetHrApplicationListResponseBody$$TypeAdapter`
    : TypeAdapter<GetHrApplicationListResponseBody> {

    private companion object {
        /**
         * The caller has already entered the child element and read its name before calling this.
         * The caller also closes the element afterwards, so the wrapper adapter only reads the
         * element's content.
         */
        val ns0_getHRApplicationListResponseBinder =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    val inner = tikXml.getTypeAdapter(
                        GetHrApplicationListResponseWrapper::class.java)
                    // A second ns0:getHRApplicationListResponse child overwrites the wrapper read
                    // from the first, so only the last one is kept.
                    holder.wrapper = inner.fromXml(reader, tikXml) as GetHrApplicationListResponseWrapper
                }
            }
    }

    // Holds scratch state for one fromXml call. wrapper stays null when no matching child appears,
    // and that null goes straight into the result.
    private class ValueHolder {
        var wrapper: GetHrApplicationListResponseWrapper? = null
    }

    // Tag names are matched exactly, prefix included. The same element written with a different
    // prefix does not match and takes the unmapped-element branch.
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {
        childElementBinders[
                "ns0:getHRApplicationListResponse"] =
            ns0_getHRApplicationListResponseBinder
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetHrApplicationListResponseBody?,
        tagName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }

        // Without a caller tag, the element is written as S:Body, the name the envelope adapter
        // looks up when reading.
        if (tagName == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(tagName)
        }

        // A null wrapper leaves the body as an empty element.
        value.wrapper?.let { wrapper ->
            val wrapperAdapter =
                tikXml.getTypeAdapter(GetHrApplicationListResponseWrapper::class.java)
            wrapperAdapter.toXml(writer,
                tikXml, wrapper, "ns0:getHRApplicationListResponse")
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader,
                         tikXml: TikXmlConfig): GetHrApplicationListResponseBody {
        val holder = ValueHolder()

        // ATTRIBUTES
        while(reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Names starting with xmlns are exempt, so namespace declarations never fail the
            // parse. Other attributes raise an error only when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml()
                && !attributeName.startsWith("xmlns")
            ) {
                throw IOException("Could not map the xml " +
                        "attribute with the name '$attributeName' at path " +
                        "${reader.path} to java class. Have you " +
                        "annotated such a field in your java class to map" +
                        " this xml attribute?" +
                        " Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build()." )
            }
            reader.skipAttributeValue()
        }

        // ELEMENTS
        while(true) {
            if(reader.hasElement()) {
                // beginElement has to come before nextElementName. The endElement after the binder
                // returns the reader to body level for the next loop pass.
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the " +
                        "tag name <${tagName}> at path '${reader.path}' to " +
                        "java class. Have you annotated such a field in your" +
                        " java class to map this xml attribute? Otherwise you" +
                        " can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                else {
                    // An unknown child is skipped here rather than closed with endElement as in
                    // the mapped branch.
                    reader.skipRemainingElement()
                }
            } else if(reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml " +
                            "element's text content at path '" +
                            "${reader.path} to java class. Have you " +
                            "annotated such a field in your java class to map " +
                            "the xml element's text content?" +
                            " Otherwise you can turn this error message off " +
                            "with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false)" +
                            ".build().")
                }
                // Stray text between children is dropped when exceptionOnUnreadXml is false, and
                // the loop goes on looking for elements.
                reader.skipTextContent()
                continue
            }
            else {
                // No child element or text is left, so the body's content is used up. The caller
                // closes the body element itself.
                break
            }
        }

        return GetHrApplicationListResponseBody(holder.wrapper)
    }

}
