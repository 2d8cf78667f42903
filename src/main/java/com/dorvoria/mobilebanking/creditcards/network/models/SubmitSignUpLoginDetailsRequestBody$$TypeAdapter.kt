/*
 * Maps SubmitSignUpLoginDetailsRequestBody to and from XML for TikXml. When reading, it skips
 * attributes and sends each child element, by tag name, to a binder that fills a mutable
 * ValueHolder. It then copies the holder into the immutable body. When writing, it opens a wrapper
 * element and hands the nested data to the adapter for SubmitSignUpLoginDetailsRequestData under
 * the same child tag that reading expects. The binder map is built once in init, and the shown
 * code only reads it after that.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by the model class name followed by "$$TypeAdapter".
class `SubmitSignUpLoginDetailsRequestBody$$TypeAdapter` : TypeAdapter<SubmitSignUpLoginDetailsRequestBody> {
    /**
     * Keys are exact tag names that include the namespace prefix. A child written as
     * "ns2:submitSignUpLoginDetails" therefore finds no binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<`SubmitSignUpLoginDetailsRequestBody$$TypeAdapter`.ValueHolder>>

    init {
        childElementBinders = HashMap()
        // Reading and writing use this same tag, so the body keeps its child through a round trip.
        childElementBinders.put("ns1:submitSignUpLoginDetails", object : ChildElementBinder<`SubmitSignUpLoginDetailsRequestBody$$TypeAdapter`.ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: `SubmitSignUpLoginDetailsRequestBody$$TypeAdapter`.ValueHolder) {
                // The nested adapter reads the child's content, and the caller's loop then closes
                // the element.
                value.data = tikXml.getTypeAdapter(SubmitSignUpLoginDetailsRequestData::class.java).fromXml(reader, tikXml)
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitSignUpLoginDetailsRequestBody {
        val valueHolder = `SubmitSignUpLoginDetailsRequestBody$$TypeAdapter`.ValueHolder()
        // Every attribute has to be consumed before the loop below can look at child elements.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Namespace declarations pass even in strict mode: "xmlns:ns1" is skipped, while an
            // attribute such as "id" throws.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName
                        + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // The loop stops when neither a child element nor text is left, which means the current
        // element's content is used up.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementTagName = reader.nextElementName()
                val childElementBinder: ChildElementBinder<`SubmitSignUpLoginDetailsRequestBody$$TypeAdapter`.ValueHolder>? = childElementBinders.get(elementTagName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // This closes the child only after a binder has read it. The else branch does
                    // not call this, because skipRemainingElement consumes the end tag itself.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementTagName + "> at path '" + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // An unknown child is dropped with all its descendants.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // If no matching child was found, data stays null.
        return SubmitSignUpLoginDetailsRequestBody(data = valueHolder.data)

    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitSignUpLoginDetailsRequestBody?, typeAttribute: String?) {
        // A null body writes nothing, not even an empty element.
        if (value == null) {
            return
        }

        if (typeAttribute == null) {
            // Without an explicit tag, the SOAP-style "env:Body" wrapper is used.
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(typeAttribute)
        }
        // If data is null, the result is an empty Body element.
        if (value.data != null) {
            tikXml.getTypeAdapter(SubmitSignUpLoginDetailsRequestData::class.java).toXml(writer, tikXml, value.data, "ns1:submitSignUpLoginDetails")
        }

        writer.endElement()
    }

    /**
     * This holds the parsed value while parsing runs, because the body's property is read-only.
     */
    class ValueHolder {
        var data: SubmitSignUpLoginDetailsRequestData? = null
    }
}
