/*
 * Reads and writes the change-password response wrapper as XML, with one optional data child under
 * the element "return". fromXml skips or rejects attributes and hands each recognized child
 * element to a binder that fills a ValueHolder. Once the element's content runs out, it builds the
 * immutable wrapper. toXml does the reverse: it opens a namespaced element and delegates the data
 * part to the adapter registered for SubmitChangePasswordResponseData. The binder map must be
 * filled by the init block before any parse.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

open class `SubmitChangePasswordResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitChangePasswordResponseWrapper> {

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitChangePasswordResponseWrapper {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributePath = reader.nextAttributeName()
            // Attributes starting with xmlns are always skipped, even in strict mode, so namespace
            // declarations on the element never cause an error.
            if (tikXml.exceptionOnUnreadXml() && !attributePath.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributePath + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val xmlPath = reader.nextElementName()
                // Lookup is by the exact name the reader reports, so a prefixed "ns0:return" would
                // not match the "return" key.
                val childElementBinder = childElementBinders[xmlPath]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // The binder only consumes the child's content; closing the child here leaves
                    // the reader ready for the next sibling.
                    reader.endElement()
                } else {
                    // When this check does not throw, the unmatched element goes to reader.skipRemainingElement()
                    // and the loop carries on with the next step.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + xmlPath + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Neither an element nor text means the content is exhausted. A missing "return"
                // child leaves data null, and a repeated one keeps the last value. Closing the
                // outer element is left to the caller.
                return SubmitChangePasswordResponseWrapper(valueHolder.data)
            }
        }

    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        wrapper: SubmitChangePasswordResponseWrapper?,
        elementName: String?
    ) {
        // A null wrapper writes nothing at all, not even an empty element.
        if (wrapper != null) {
            if (elementName == null) {
                writer.beginElement("ns0:submitChangePasswordResponse")
            } else {
                writer.beginElement(elementName)
            }
            // Declared right after beginElement so that the ns0 prefix is bound on the element
            // that uses it.
            writer.namespace("ns0", "http://bank.example/")
            // With null data, the output is an empty element holding only the namespace
            // declaration.
            wrapper.data?.let { tikXml.getTypeAdapter(SubmitChangePasswordResponseData::class.java).toXml(writer, tikXml, it, "return") }
            writer.endElement()
        }
    }

    /**
     * Property initializers and init blocks run top to bottom, so this map has to stay above the
     * init block that fills it.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    class ValueHolder {
        var data: SubmitChangePasswordResponseData? = null
    }

    init {
        childElementBinders["return"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.data = tikXml.getTypeAdapter(SubmitChangePasswordResponseData::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
