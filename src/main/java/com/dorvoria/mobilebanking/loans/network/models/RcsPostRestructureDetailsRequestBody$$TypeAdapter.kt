/*
 * Reads and writes the SOAP body element of the restructure-details request, handing its one child
 * to the data adapter fetched from tikXml. The caller has already opened the element when fromXml
 * runs. fromXml skips or rejects attributes, then walks the child elements. A name found in
 * childElementBinders fills a ValueHolder, and any other child is skipped or rejected per
 * tikXml.exceptionOnUnreadXml(). The holder becomes the immutable result only after the loop ends.
 * toXml opens the element, lets the data adapter write its child under the same tag the read side
 * looks up, and then closes it.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class `RcsPostRestructureDetailsRequestBody$$TypeAdapter` : TypeAdapter<RcsPostRestructureDetailsRequestBody> {

    /**
     * Keyed by the exact qualified tag text, prefix included. Lookups in fromXml are plain string
     * matches, so RCS_PostRestructureDetails under any prefix other than ns1 finds no binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    init {
        // The binder runs after the parent has called beginElement and nextElementName, so the
        // data adapter starts at the child's attributes. If the child appears twice, the second
        // read overwrites holder.data, so the last one wins.
        childElementBinders["ns1:RCS_PostRestructureDetails"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.data = tikXml.getTypeAdapter<RcsPostRestructureDetailsRequestData>(RcsPostRestructureDetailsRequestData::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostRestructureDetailsRequestBody {
        // A fresh holder per call keeps parses independent, since the adapter instance itself
        // holds only the binder map.
        val holder = ValueHolder()
        
        // attributes (skip these)
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // Names starting with xmlns are namespace declarations and always pass. Any other
            // attribute throws only when tikXml.exceptionOnUnreadXml() is true, and is passed over otherwise.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw java.io.IOException(
                        "Could not map the xml attribute with the name '" + attributeName
                                + "' at path " + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        
        // elements
        while (true) {
            // The loop ends only when neither reader.hasElement() nor reader.hasTextContent() holds. Stray text either
            // throws or goes to reader.skipTextContent(), depending on tikXml.exceptionOnUnreadXml().
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    // reader.endElement() follows a bound child only; the unmapped-child branch relies on
                    // reader.skipRemainingElement() alone.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw java.io.IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '"
                                    + reader.path + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml attribute? "
                                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                break
            } else if (tikXml.exceptionOnUnreadXml()) {
                throw java.io.IOException(
                        "Could not map the xml element's text content at path '" + reader.path
                                + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml element's text content? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipTextContent()
            }
        }
        // If no mapped child was seen, data stays null and an empty body is returned rather than
        // an error.
        return RcsPostRestructureDetailsRequestBody(
                data = holder.data
        )
    }

    @Throws(java.io.IOException::class)
    override fun toXml(
            writer: XmlWriter,
            tikXml: TikXmlConfig,
            value: com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsRequestBody?,
            name: String?
    ) {
        // A null value writes nothing at all, not even an empty element.
        if (value != null) {
            // With no name from the caller the element defaults to env:Body, the tag the envelope
            // adapter also passes and binds on read.
            if (name == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(name)
            }
            val data: RcsPostRestructureDetailsRequestData? = value.data
            // A null data leaves the body element written but empty.
            if (data != null) {
                tikXml.getTypeAdapter<RcsPostRestructureDetailsRequestData>(RcsPostRestructureDetailsRequestData::class.java)
                        .toXml(writer, tikXml, data, "ns1:RCS_PostRestructureDetails")
            }
            writer.endElement()
        }
    }

    /**
     * Mutable scratch space for fromXml, because the result class takes its values only through
     * its constructor.
     */
    internal class ValueHolder {
        var data: com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsRequestData? = null
    }
}
