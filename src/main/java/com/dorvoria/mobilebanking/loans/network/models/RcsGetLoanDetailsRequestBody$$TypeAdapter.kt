/*
 * Converts between a request body element and RcsGetLoanDetailsRequestBody. fromXml applies the
 * strict-or-skip rule to attributes, then sends a child tagged ns1:RCS_GetLoanDetails through
 * childElementBinders to the adapter for RcsGetLoanDetailsRequestData, holding the result in
 * ValueHolder until the element ends. toXml opens env:Body or the caller's tag, writes the data
 * under ns1:RCS_GetLoanDetails through that same adapter, and closes the element. It writes no
 * namespace declaration itself.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RcsGetLoanDetailsRequestBody$$TypeAdapter` : TypeAdapter<RcsGetLoanDetailsRequestBody> {

    /**
     * Filled once in init; keys must equal the reader's reported tag name, prefix included.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    // Class for storing values during deserialization
    class ValueHolder {
        // Mutable until parsing finishes; then its data is copied into the immutable body.
        var data: RcsGetLoanDetailsRequestData? = null
    }

    init {
        // Define binder for the data field
        childElementBinders["ns1:RCS_GetLoanDetails"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                val adapter = typeConverter.getTypeAdapter(RcsGetLoanDetailsRequestData::class.java)
                // Runs after fromXml has begun the child and read its name, and fromXml ends the
                // child afterwards. A repeated child overwrites the earlier data.
                holder.data = adapter.fromXml(reader, typeConverter)
            }
        }
    }

    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: RcsGetLoanDetailsRequestBody?, elementName: String?) {
        // A null body writes nothing.
        value?.let { body ->
            // Start element
            if (elementName == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }

            // A null data writes an element with no children.
            body.data?.let {
                typeConverter.getTypeAdapter(RcsGetLoanDetailsRequestData::class.java)
                    .toXml(writer, typeConverter, it, "ns1:RCS_GetLoanDetails")
            }

            // End element
            writer.endElement()
        }
    }

    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): RcsGetLoanDetailsRequestBody {
        // holder.data stays null unless an ns1:RCS_GetLoanDetails child is read, giving
        // RcsGetLoanDetailsRequestBody(null).
        val holder = ValueHolder()

        // Read attributes
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Names starting with xmlns never throw, so namespace declarations on the element pass
            // even when typeConverter.exceptionOnUnreadXml() is true.
            if (typeConverter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                        + attribute
                        + "' at path "
                        + reader.path
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Steps past this attribute's value so the loop can see the next attribute.
            reader.skipAttributeValue() // Skip this attribute
        }

        // Read child elements and text content in any order until the element ends
        while (true) {
            // Handles children and text in any order, one per pass, and stops at the element's
            // end.
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverter, holder)
                    // Ends the mapped child. For an unmapped child, skipRemainingElement consumes
                    // it instead.
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <"
                                + elementName + "> at path '"
                                + reader.path
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Discards the unknown child along with all of its content.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '"
                            + reader.path
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Text directly under the body is never mapped; it throws in strict mode and
                    // is dropped otherwise. When neither text nor a child follows, the body is
                    // built and its closing tag is left for the caller.
                    reader.skipTextContent()
                }
            } else {
                // Return the complete object
                return RcsGetLoanDetailsRequestBody(
                    data = holder.data
                )
            }
        }
    }
}
