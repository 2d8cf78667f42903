/*
 * Maps SubmitCustomerInfoUpdateResponseWrapper to and from an ns0:submitCustomerInfoUpdateResponse
 * element whose single mapped child is named return. On output it opens the element, declares the
 * ns0 prefix and hands data to the data type's adapter under the tag return. On input it reads the
 * return child into a ValueHolder through childElementBinders and then builds the wrapper from it.
 * Unmapped attributes, elements and text either throw or are skipped, depending on
 * exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `SubmitCustomerInfoUpdateResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitCustomerInfoUpdateResponseWrapper> {

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitCustomerInfoUpdateResponseWrapper?, name: String?) {
        // A null wrapper produces no output at all.
        if (value == null) {
            return
        }

        // When no name is given the default prefixed tag is used; a given name is written exactly
        // as passed.
        if (name == null) {
            writer.beginElement("ns0:submitCustomerInfoUpdateResponse")
        } else {
            writer.beginElement(name)
        }

        writer.namespace("ns0", "http://bank.example/")

        // A null data leaves the element empty apart from its namespace declaration.
        if (value.data != null) {
            tikXml.getTypeAdapter(SubmitCustomerInfoUpdateResponseData::class.java).toXml(writer, tikXml, value.data, "return")
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCustomerInfoUpdateResponseWrapper {
        val valueHolder = ValueHolder()

        // Only attributes whose names start with xmlns are exempt from the strict check; all other
        // attributes throw in strict mode and are silently skipped otherwise.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Each pass consumes one child element or one text run, and the loop stops when neither is
        // next.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // The child tag is return with no prefix; a prefixed form such as ns0:return would
                // not find this binder.
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Closes the return element after the data adapter has read its content, so
                    // the reader stands at the next sibling.
                    reader.endElement()
                    continue
                }
                // An unknown child, say a fault element, throws when strict and is skipped whole
                // otherwise.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // The data stays null if no return child was read; if several appear, the last one
        // overwrites the earlier ones.
        return SubmitCustomerInfoUpdateResponseWrapper(valueHolder.data)
    }

    /**
     * Collects the parsed child during fromXml so the immutable wrapper is built once at the end.
     */
    class ValueHolder {

        var data: SubmitCustomerInfoUpdateResponseData? = null
    }

    /**
     * Has to come before init, because Kotlin runs property initializers and init blocks in the
     * order they are written.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.data = tikXml.getTypeAdapter(SubmitCustomerInfoUpdateResponseData::class.java).fromXml(reader, tikXml)
            }
        }
    }

}
