/*
 * Reads and writes the SOAP body of the eGift reward response as a SubmitEgiftRewardResponseBody.
 * fromXml skips or rejects attributes, then walks the child elements. It passes
 * ns0:submitEgiftRewardResponse to the SubmitEgiftRewardResponseWrapper adapter and treats every
 * other element or text according to tikXml.exceptionOnUnreadXml(). toXml writes the body element,
 * named S:Body unless the caller overrides it, with the wrapper inside under the same ns0-prefixed
 * name that fromXml looks up. Reading starts after the caller has read the element name, and the
 * caller closes the end tag.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitEgiftRewardResponseBody$$TypeAdapter` : TypeAdapter<SubmitEgiftRewardResponseBody> {
    /**
     * Collects the wrapper during the child loop; it stays null when no matching child appears.
     */
    class ValueHolder {
        var wrapper: SubmitEgiftRewardResponseWrapper? = null
    }

    /**
     * Only one key is registered, so any other child counts as unread XML.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["ns0:submitEgiftRewardResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // A repeated child replaces the earlier wrapper, so the last one is returned.
                value.wrapper = tikXml.getTypeAdapter(SubmitEgiftRewardResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitEgiftRewardResponseBody {
        val vh = ValueHolder()
        // Attributes are not mapped; in strict mode any non-namespace attribute is an error
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attribute names starting with "xmlns" pass even when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName +
                        "' at path " + reader.path + " to java class. Have you annotated such a field in your java " +
                        "class to map this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String = reader.nextElementName()
                val tagElementBinder = childElementBinders[tagName]
                if (tagElementBinder != null) {
                    tagElementBinder.fromXml(reader, tikXml, vh)
                    // Closes the child the binder read into, so the next loop pass starts at the
                    // following sibling.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + "> at " +
                                "path '" + reader.path + "' to java class. Have you annotated such a field in your " +
                                "java class to map this xml attribute? Otherwise you can turn this error message off " +
                                "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // In lenient mode the unknown element, including its own children, is
                        // discarded.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml " +
                            "element's text content? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Neither an element nor text remains, so this body's content is used up.
                break
            }
        }
        return SubmitEgiftRewardResponseBody(wrapper = vh.wrapper)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitEgiftRewardResponseBody?, nameOverride: String?) {
        // A null body writes nothing.
        if (value == null) {
            return
        }
        if (nameOverride == null) {
            // No namespace is declared in this adapter, so the S and ns0 prefixes are bound only
            // if an enclosing element declares them.
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(nameOverride)
        }
        // A null wrapper yields an empty body element.
        if (value.wrapper != null) {
            tikXml.getTypeAdapter(SubmitEgiftRewardResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:submitEgiftRewardResponse")
        }
        writer.endElement()
    }
}
