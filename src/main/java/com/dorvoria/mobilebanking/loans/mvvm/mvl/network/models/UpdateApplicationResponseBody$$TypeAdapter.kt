/*
 * Reads and writes the SOAP response body as XML for TikXml. Its one mapped child is the update
 * response wrapper, under the tag ns0:updateApplicationResponse. Reading skips the body's
 * attributes and routes each child element through the binder map built in init into a
 * ValueHolder. It builds the immutable body when the element has nothing left to read. Writing
 * opens the body element, hands a non-null wrapper to the wrapper type's adapter and closes the
 * element, with no namespace declarations of its own.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TypeAdapter implementation for the following XmlClass:
 * UpdateApplicationResponseBody
 * [ns0:updateApplicationResponse wrapper : UpdateApplicationResponseWrapper]
 */
class `UpdateApplicationResponseBody$$TypeAdapter` :
    TypeAdapter<com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseBody> {
    /**
     * One entry, keyed by the prefixed tag; a wrapper under any other tag or prefix is skipped, or
     * rejected when exceptionOnUnreadXml is on.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseBody {
        val holder: ValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Only non-xmlns attributes can throw, and only with exceptionOnUnreadXml on; the rest
            // are read past and dropped.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // The else branch means the body's end was reached; its closing tag is left for the
        // envelope adapter, which calls endElement after this returns.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    // The wrapper adapter returns at the wrapper's end tag, and endElement then
                    // closes it; a second wrapper element replaces the first.
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "'" +
                                " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Unknown children are consumed whole, so reading resumes at the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // With no recognised child, the result is a body whose wrapper is null.
                return com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseBody(
                    holder.wrapper
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseBody?,
        elementName: String?
    ) {
        // A null body produces no output at all.
        if (value == null)
            return
        // The response envelope adapter passes S:Body by name, so this fallback applies only to
        // callers that pass null.
        if (elementName == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }

        // A null wrapper still yields an empty body element, because begin and end are written
        // either way.
        if (value.wrapper != null) {
            tikXml
                .getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseWrapper::class.java)
                .toXml(writer, tikXml, value.wrapper, "ns0:updateApplicationResponse")
        }

        writer.endElement()
    }

    init {
        childElementBinders["ns0:updateApplicationResponse"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(xmlReader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    value.wrapper =
                        tikXml
                            .getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseWrapper::class.java)
                            .fromXml(xmlReader, tikXml) as com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseWrapper
                }
            } // end binder
    }

    /**
     * Holds the wrapper while children are read; it starts null, so a body without the wrapper
     * stays empty.
     */
    internal class ValueHolder {
        var wrapper: com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.UpdateApplicationResponseWrapper? =
            null
    }
}
