/*
 * Maps the request data element to and from RcsPostRestructureDetailsRequestData; its two
 * children, deviceId and applicationNo, carry plain text. fromXml walks the element's attributes
 * and children with the same skip-or-throw rules as the body adapter. Each binder in
 * childElementBinders copies one child's text into a shared ValueHolder, which becomes the result
 * once the loop ends. toXml writes the element and then each non-null field as a child of the same
 * name the binders look up, so its output reads back into equal values.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class `RcsPostRestructureDetailsRequestData$$TypeAdapter` : TypeAdapter<RcsPostRestructureDetailsRequestData> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    init {
        // Each binder consumes the child's own attributes before reading its text, so the reader
        // sits at the content when nextTextContent is called.
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // Same rule as the element-level check with a shorter message: xmlns names
                        // pass, others throw only when tikXml.exceptionOnUnreadXml() is true.
                        throw java.io.IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    // The value is skipped in both modes, and only the name check can throw.
                    reader.skipAttributeValue()
                }
                // text
                holder.deviceId = reader.nextTextContent()
            }
        }
        // Same steps as deviceId. A repeated applicationNo child replaces the earlier text, so the
        // last one wins.
        childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // text
                holder.applicationNo = reader.nextTextContent()
            }
        }
    }

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostRestructureDetailsRequestData {
        // Both fields start null, so a missing child gives a null field in the result rather than
        // an error.
        val holder = ValueHolder()
        
        // attributes (skip these)
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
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
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (childElementBinder != null) {
                    // The binder leaves the reader inside the child, after its text, and
                    // endElement closes the child so the next pass sees the following sibling.
                    childElementBinder.fromXml(reader, tikXml, holder)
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
                // Reached once no child or text remains inside the data element. This adapter
                // never calls endElement on that element itself.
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
        // Example: a data element holding only applicationNo with text 42 yields deviceId null and
        // applicationNo "42".
        return RcsPostRestructureDetailsRequestData(
                deviceId = holder.deviceId,
                applicationNo = holder.applicationNo
        )
    }

    @Throws(java.io.IOException::class)
    override fun toXml(
            writer: XmlWriter,
            tikXml: TikXmlConfig,
            value: com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsRequestData?,
            name: String?
    ) {
        // A null value produces no element at all.
        if (value != null) {
            // A null name falls back to ns1:RCS_PostRestructureDetails, the same tag the body
            // adapter passes explicitly and binds on read.
            if (name == null) {
                writer.beginElement("ns1:RCS_PostRestructureDetails")
            } else {
                writer.beginElement(name)
            }
            // A null field is left out entirely instead of being written as an empty element, so
            // reading the output back gives null again.
            if (value.deviceId != null) {
                writer.beginElement("deviceId")
                if (value.deviceId != null) {
                    writer.textContent(value.deviceId ?: "")
                }
                writer.endElement()
            }
            if (value.applicationNo != null) {
                writer.beginElement("applicationNo")
                if (value.applicationNo != null) {
                    writer.textContent(value.applicationNo ?: "")
                }
                writer.endElement()
            }
            // Closes the outer element opened above, after both optional children.
            writer.endElement()
        }
    }

    /**
     * Holds the texts read so far, with each binder setting one field.
     */
    internal class ValueHolder {
        var deviceId: String? = null
        var applicationNo: String? = null
    }
}
