/*
 * Converts the SOAP body element of the get-image-URL-list-by-type request to and from
 * GetImageUrlListByTypeRequestBody. On reading, fromXml first handles the element's own
 * attributes, then walks its children and routes "ns1:getImageUrlListByType" through
 * childElementBinders to the RequestData adapter that TikXmlConfig supplies, collecting the result
 * in a ValueHolder before building the data class. On writing, toXml opens the body element and
 * hands the data to the same RequestData adapter under that tag name. Strict mode
 * (exceptionOnUnreadXml) decides whether unmapped attributes, elements or text throw IOException
 * or are skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by the name "<class name>$$TypeAdapter".
class `GetImageUrlListByTypeRequestBody$$TypeAdapter` : TypeAdapter<GetImageUrlListByTypeRequestBody> {

    /**
     * Mutable scratch state for one parse, needed because the data class is immutable. A new
     * holder is made on each fromXml call, so the adapter keeps no state between calls. The field
     * stays null if the child never appears.
     */
    private class ValueHolder {
        var data: GetImageUrlListByTypeRequestData? = null
    }

    /**
     * Lookup compares the full tag string, prefix included, so the same element written with
     * another prefix lands in the unknown-element branch.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["ns1:getImageUrlListByType"] = object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // The nested adapter reads the child's attributes and content and leaves the
                // reader inside the child, which is why the caller calls endElement right after
                // this binder returns.
                valueHolder.data = tikXml.getTypeAdapter(GetImageUrlListByTypeRequestData::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetImageUrlListByTypeRequestBody {
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Attributes whose names start with "xmlns" are namespace declarations, not fields, so
            // they are skipped even in strict mode. For example, xmlns:env passes, but any other
            // attribute throws when strict.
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

        // Runs until the current element has neither child elements nor text left. Children may
        // come in any order, and a repeated child overwrites the earlier value, so the last one
        // wins.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Only bound children are closed here. The unknown branch uses
                    // skipRemainingElement, which consumes the rest of that element, so it needs
                    // no endElement.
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
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // In lenient mode, stray text directly inside the body is dropped and the loop
                // goes on.
                reader.skipTextContent()
            } else {
                break
            }
        }

        // With no matching child, data is null rather than an error.
        val result = GetImageUrlListByTypeRequestBody(
            data = holder.data
        )

        return result
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetImageUrlListByTypeRequestBody?, element: String?) {
        // A null value writes nothing at all, not even an empty tag.
        if (value == null) {
            return
        }

        // The default name applies only when no caller supplies one. The envelope adapter always
        // passes "env:Body".
        if (element == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(element)
        }

        // A null data field leaves the body element empty instead of writing an empty child.
        if (value.data != null) {
            tikXml.getTypeAdapter(GetImageUrlListByTypeRequestData::class.java)
                .toXml(writer, tikXml, value.data, "ns1:getImageUrlListByType")
        }

        writer.endElement()
    }
}
