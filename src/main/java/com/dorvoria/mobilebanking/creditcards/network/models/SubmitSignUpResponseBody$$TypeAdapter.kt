/*
 * Reads and writes SubmitSignUpResponseBody as an XML element whose only mapped child is
 * ns0:submitSignUpResponse, handing that child to the SubmitSignUpResponseWrapper adapter taken
 * from the TikXmlConfig. Reading handles the element's attributes first. It then loops over child
 * elements and text, dispatching each child through the childElementBinders map filled in init and
 * collecting results in a fresh ValueHolder for each call. Writing opens the root element,
 * delegates the wrapper and closes the root. The envelope adapter calls this adapter for its
 * S:Body child in both directions.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitSignUpResponseBody$$TypeAdapter` : TypeAdapter<SubmitSignUpResponseBody> {
    /**
     * Maps exact child tag names to binders; it is filled once per adapter instance and only read
     * afterwards, while each fromXml call keeps its own ValueHolder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, body: SubmitSignUpResponseBody?, rootElementName: String?) {
        // A null body writes nothing, not even an empty element; the root name defaults to S:Body
        // when the caller passes none.
        if (body != null) {
            if (rootElementName == null) {
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(rootElementName)
            }
            // A missing wrapper yields an empty root element.
            if (body.wrapper != null) {
                tikXml.getTypeAdapter(SubmitSignUpResponseWrapper::class.java).toXml(writer, tikXml, body.wrapper, "ns0:submitSignUpResponse")
            }

            // Close the element.
            writer.endElement()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitSignUpResponseBody {
        val valueHolder = ValueHolder()
        // Attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations start with xmlns and are skipped even in strict mode; any
            // other attribute throws when unread XML is an error.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "'" +
                        " at path " + reader.path + " to java class." +
                        " Have you annotated such a field in your java class to map this xml attribute?" +
                        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Span body
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // Example: for ns0:submitSignUpResponse the binder delegates to the wrapper
                // adapter, which consumes the child's attributes and content, and endElement then
                // closes that child before the loop looks for the next one.
                val tagName = reader.nextElementName()
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + ">" +
                                " at path '" + reader.path + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Span text
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content?" +
                            " Otherwise you can turn this error message off with" +
                            " TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Only the end of this element remains, and it is left for the caller to consume.
                break
            }
        }

        // Create the object instance.
        return SubmitSignUpResponseBody(
            wrapper = valueHolder.wrapper
        )
    }

    /**
     * Inner type used to hold temporary values, like instance variables.
     */
    class ValueHolder {
        var wrapper: SubmitSignUpResponseWrapper? = null
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block must
     * stay below childElementBinders; moved above it, it would touch the map before the map
     * exists.
     */
    init {
        childElementBinders["ns0:submitSignUpResponse"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.wrapper = tikXml.getTypeAdapter(SubmitSignUpResponseWrapper::class.java).fromXml(reader, tikXml) as SubmitSignUpResponseWrapper
            }
        }
    }
}
