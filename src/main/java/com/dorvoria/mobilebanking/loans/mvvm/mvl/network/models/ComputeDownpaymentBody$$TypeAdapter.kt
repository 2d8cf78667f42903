/*
 * Converts a SOAP body element to a ComputeDownpaymentBody and back. Its one recognized child,
 * ns1:computeDownpayment, holds the ComputeDownpaymentData. Reading stores that child in a
 * ValueHolder through the binder map, and parsing of the child itself goes to the adapter the
 * TikXmlConfig returns for ComputeDownpaymentData. Writing opens the body, writes the data under
 * the same child name, and closes. Unlike the envelope and wrapper adapters, it declares no
 * namespace itself.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import java.io.IOException

// Reads and writes ComputeDownpaymentBody as an <env:Body> element
class `ComputeDownpaymentBody$$TypeAdapter` : TypeAdapter<ComputeDownpaymentBody> {

    /**
     * Fresh per fromXml call. It holds the parsed child until the immutable body can be built.
     */
    class ValueHolder {
        var data: ComputeDownpaymentData? = null
    }

    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap()


    init {
        // The prefix is part of the key, so the child is only recognized when its tag reads
        // exactly ns1:computeDownpayment.
        childElementBinders.put("ns1:computeDownpayment", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                value.data = typeConverter.getTypeAdapter(ComputeDownpaymentData::class.java).fromXml(reader, typeConverter)
            }
        })
    }

    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): ComputeDownpaymentBody {
        val bodyBuilder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (!typeConverter.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                reader.skipAttributeValue()
            } else {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }
        // Child elements and text content may be interleaved, so keep reading until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                if (childElementBinders.containsKey(tagName)) {
                    childElementBinders[tagName]?.fromXml(reader, typeConverter, bodyBuilder)
                    reader.endElement()
                } else if (typeConverter.exceptionOnUnreadXml()) {
                    // Raised only in strict mode. Any child tag other than the one bound in init,
                    // for example ns1:other, ends the parse here.
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() +
                            "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the body, outside any child element, is rejected in strict
                // mode and discarded otherwise.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content?"
                            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Built even when the child was missing, in which case data is null.
        return ComputeDownpaymentBody(bodyBuilder.data)
    }

    /**
     * Returns without writing when value is null. Otherwise it writes exactly one element, named
     * rootElement if one is given and env:Body if not.
     */
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: ComputeDownpaymentBody?, rootElement: String?) {
        if (value == null) {
            return
        } else if (rootElement == null) {
            // No env namespace is declared here, so an enclosing element must declare the env
            // prefix for the output to be namespace-valid.
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(rootElement)
        }
        // The child is written only when data is present; a null data gives an empty env:Body.
        if (value.data != null) {
            typeConverter.getTypeAdapter(ComputeDownpaymentData::class.java).toXml(writer, typeConverter, value.data, "ns1:computeDownpayment")
        }
        writer.endElement()
    }


}
