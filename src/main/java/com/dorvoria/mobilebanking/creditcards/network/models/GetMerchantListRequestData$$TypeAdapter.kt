/*
 * Converts GetMerchantListRequestData to and from an element holding two text children, sessionId
 * and deviceId. Reading drains the element's attributes, then sends each child by its exact tag
 * name to a binder that stores the child's text in a fresh ValueHolder, and finally builds the
 * data class from it. Children with no binder and stray text either throw or are skipped,
 * depending on exceptionOnUnreadXml. Writing emits each non-null field as its own child inside the
 * enclosing tag, and leaves out null fields entirely.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetMerchantListRequestData$$TypeAdapter` : TypeAdapter<GetMerchantListRequestData> {

    /**
     * Keys carry no prefix, so an element named "sessionId" matches but "ns1:sessionId" does not.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                val pv = value

                // Skip all attributes of element because none are annotated
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    // Allow xml namespace attributes always and validate the rest
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attrName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // The child's text becomes the field value, and fromXml below closes the element
                // after this returns. A repeated sessionId overwrites the earlier one: children
                // "a" then "b" leave "b".
                pv.sessionId = reader.nextTextContent()
            }
        }

        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                val pv = value

                // Skip all attributes of element because none are annotated
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    // Allow xml namespace attributes always and validate the rest
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attrName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // Works like the sessionId binder. If no deviceId element appears, the field keeps
                // its null start value.
                pv.deviceId = reader.nextTextContent()
            }
        }
    }

    /**
     * Called with the reader just inside the payload's opening tag. Children are handled in
     * document order, but their order has no effect because each one sets its own field.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetMerchantListRequestData {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            // Allow xml namespace attributes always and validate the rest
            if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // The loop stops when the element holds no more children or text. Skipping an unknown
        // child consumes that child's whole subtree, so the next test sees the following sibling.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val nextTagName = reader.nextElementName()
                val childElementBinder = childElementBinders[nextTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$nextTagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }


        // A field whose element never appeared stays null, the same as the data class default.
        val result = GetMerchantListRequestData(
            sessionId = valueHolder.sessionId,
            deviceId = valueHolder.deviceId
        )

        return result
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetMerchantListRequestData?, elementName: String?) {
        if (value == null) return

        // The fallback tag is the same string the body adapter's binder looks up when reading.
        if (elementName == null) {
            writer.beginElement("ns1:getMerchantList")
        } else {
            writer.beginElement(elementName)
        }

        // A null field produces no element at all, rather than an empty one, so reading the output
        // back leaves that field null again.
        if (value.sessionId != null) {
            writer.beginElement("sessionId")
            if (value.sessionId != null) {
                writer.textContent(value.sessionId)
            }
            writer.endElement()
        }
        if (value.deviceId != null) {
            writer.beginElement("deviceId")
            if (value.deviceId != null) {
                writer.textContent(value.deviceId)
            }
            writer.endElement()
        }
        // Closes the element opened above. Each begin in this method is matched by exactly one end
        // on every path, which keeps the writer's nesting balanced for the parent.
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call. Both fields start null until their child elements are
     * read.
     */
    class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
    }
}
