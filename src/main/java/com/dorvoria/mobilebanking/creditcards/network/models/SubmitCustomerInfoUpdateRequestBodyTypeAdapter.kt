/*
 * Maps the body of a customer-info update to and from XML. Parsing loops over attributes and child
 * elements and routes the single known child "ns1:submitCustomerInfoUpdate" through a binder into
 * a ValueHolder, then builds the body from it. Writing opens "env:Body" unless another name is
 * given. It hands the data part to the SubmitCustomerInfoUpdateRequestData adapter under the same
 * qualified name the parser expects.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

open class `SubmitCustomerInfoUpdateRequestBody$$TypeAdapter` : TypeAdapter<SubmitCustomerInfoUpdateRequestBody> {

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCustomerInfoUpdateRequestBody {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributePath = reader.nextAttributeName()
            // Namespace declarations pass even in strict mode. Any other attribute is an error
            // there and is skipped silently otherwise.
            if (tikXml.exceptionOnUnreadXml() && !attributePath.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributePath + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val xmlPath = reader.nextElementName()
                // The key includes the "ns1:" prefix, so a match depends on the reader reporting
                // the qualified name with exactly that prefix.
                val childElementBinder = childElementBinders[xmlPath]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    // In lenient mode an unknown child is skipped whole, including its nested
                    // content, and the loop goes on.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + xmlPath + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loose text between children counts as unread content and gets the same strict or
                // lenient handling as unknown elements.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Returns once the content runs out; an absent child gives a body with null data.
                return SubmitCustomerInfoUpdateRequestBody(valueHolder.data)
            }
        }

    }
    
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        body: SubmitCustomerInfoUpdateRequestBody?,
        elementName: String?
    ) {
        // A null body produces no output.
        if (body != null) {
            if (elementName == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }
            // The name passed here overrides the data adapter's own default. Both are the same
            // string, so the written element round-trips through this adapter's binder.
            body.data?.let { tikXml.getTypeAdapter(SubmitCustomerInfoUpdateRequestData::class.java).toXml(writer, tikXml, it, "ns1:submitCustomerInfoUpdate") }
            writer.endElement()
        }
    }

    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    class ValueHolder {
        var data: SubmitCustomerInfoUpdateRequestData? = null
    }

    /**
     * Runs after childElementBinders is assigned above, because initializers and init blocks run
     * in declaration order.
     */
    init {
        childElementBinders["ns1:submitCustomerInfoUpdate"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.data = tikXml.getTypeAdapter(SubmitCustomerInfoUpdateRequestData::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
