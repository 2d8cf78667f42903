/*
 * Maps the element ns0:submitAirAsiaRewardResponse to a wrapper holding one
 * SubmitAirAsiaRewardResponseData. fromXml handles attributes and stray text by the config's
 * exceptionOnUnreadXml rule. It sends a return child to the adapter registered for the data type
 * and stores the result in a ValueHolder. toXml writes the element, binds the ns0 prefix on it and
 * delegates the data to the same adapter under the tag return, which is also the data adapter's
 * own default name.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `SubmitAirAsiaRewardResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitAirAsiaRewardResponseWrapper> {
    /**
     * One entry, keyed by return and matched by exact string.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<Any?>>()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xmlReader: TikXmlConfig): SubmitAirAsiaRewardResponseWrapper {
        val valueHolder = ValueHolder()

        // First step is to read all the attributes of the element
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Attributes are not mapped; only xmlns declarations are always skipped silently
            if (xmlReader.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Second step is to map our child elements, skipping any text content in between
        while (true) {
            // Each pass consumes one child element or one run of text, and the loop stops when the
            // reader reports neither.
            if (reader.hasElement()) {
                reader.beginElement()

                val tagName = reader.nextElementName()

                // Any child other than return is unmapped; for example, an extra status tag throws
                // in strict mode and is skipped otherwise.
                val binder: ChildElementBinder<Any?>? = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, xmlReader, valueHolder)
                    reader.endElement()
                } else if (xmlReader.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text content is not mapped
                if (xmlReader.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                                    "Have you annotated such a field in your java class to map the xml element's text content? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Build the object from the values read
        val obj = SubmitAirAsiaRewardResponseWrapper(
                data = valueHolder.data
        )

        return obj
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, xmlWriter: TikXmlConfig, wrapper: SubmitAirAsiaRewardResponseWrapper?, elementName: String?) {
        if (wrapper != null) {
            if (elementName == null) {
                writer.beginElement("ns0:submitAirAsiaRewardResponse")
            } else {
                writer.beginElement(elementName)
            }
            // The ns0 prefix is bound on the element just opened, and it is declared even when the
            // caller passed a different elementName.
            writer.namespace("ns0", "http://bank.example/")

            if (wrapper.data != null) {
                // Passing return explicitly keeps the written tag equal to the binder key above,
                // so the output reads back into data.
                xmlWriter.getTypeAdapter<SubmitAirAsiaRewardResponseData>(SubmitAirAsiaRewardResponseData::class.java).toXml(writer, xmlWriter, wrapper.data, "return")
            }

            writer.endElement()
        }
    }

    /**
     * Staging for the single constructor argument.
     */
    private class ValueHolder {
        var data:SubmitAirAsiaRewardResponseData? = null
    }


    init {
        childElementBinders.put("return", object : ChildElementBinder<Any?> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlReader: TikXmlConfig, value: Any?) {
                val valueHolder: ValueHolder = value as ValueHolder

                // Delegate to the adapter registered for the data type
                valueHolder.data = xmlReader.getTypeAdapter<SubmitAirAsiaRewardResponseData>(SubmitAirAsiaRewardResponseData::class.java).fromXml(reader, xmlReader)
            }
        })
    }
}
