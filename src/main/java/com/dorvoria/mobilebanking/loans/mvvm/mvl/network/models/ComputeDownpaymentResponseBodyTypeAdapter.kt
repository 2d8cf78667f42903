/*
 * Converts ComputeDownpaymentResponseBody to and from XML, with the body element named S:Body by
 * default. Its one recognised child is ns0:computeDownpaymentResponse. In both directions that
 * child is handed to the ComputeDownpaymentResponseWrapper adapter from the TikXml config. This
 * class only opens and closes the body element on write. On read, it skips or rejects everything
 * around the wrapper depending on exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ComputeDownpaymentResponseBody$$TypeAdapter` : TypeAdapter<ComputeDownpaymentResponseBody> {

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, computeDownpaymentResponseBody: ComputeDownpaymentResponseBody?, elementName: String?) {
        if (computeDownpaymentResponseBody != null) {
            if (elementName == null) {
                // No namespace is declared here, so the S and ns0 prefixes rely on declarations on
                // enclosing elements.
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(elementName)
            }
            // With a null wrapper the output is an empty body element.
            if (computeDownpaymentResponseBody.wrapper != null) {
             
                tikXml.getTypeAdapter(ComputeDownpaymentResponseWrapper::class.java).toXml(writer, tikXml, computeDownpaymentResponseBody.wrapper, "ns0:computeDownpaymentResponse")
                
            }
            writer.endElement() 
        }
    }

    /**
     * Root attributes not starting with xmlns, unknown children and text throw IOException when
     * tikXml.exceptionOnUnreadXml() is true and do not throw otherwise.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig):ComputeDownpaymentResponseBody {
        // wrapper stays null when the ns0:computeDownpaymentResponse child is missing. An example
        // is a body holding only some other element while exceptionOnUnreadXml is false.
        val result = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")){
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Child elements and text content may alternate until neither is left
        childLoop@while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // The name must match including its prefix. The same element under a different
                // prefix is treated as unknown.
                when (val elementName = reader.nextElementName()) {
                    "ns0:computeDownpaymentResponse" -> {
                        childElementBinders["ns0:computeDownpaymentResponse"]!!.fromXml(reader, tikXml, result)
                        // The wrapper adapter consumes the child's content, and endElement then
                        // closes the child so the loop can continue with the next sibling.
                        reader.endElement()
                    }
                    else -> {
                        if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.skipRemainingElement()
                        }
                    }
                }
            } else if (!reader.hasTextContent()) {
                break@childLoop
            } else if (tikXml.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipTextContent()
            }
        }

        return ComputeDownpaymentResponseBody(
            wrapper=result.wrapper
        )
    }

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    init {
        childElementBinders["ns0:computeDownpaymentResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, result: ValueHolder) {
                // A second ns0:computeDownpaymentResponse child would overwrite the wrapper read
                // from the first.
                result.wrapper = tikXml.getTypeAdapter(ComputeDownpaymentResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        }
    }

    /**
     * One holder per fromXml call, converted into the result once the loop ends.
     */
    private class ValueHolder() {
        var wrapper : ComputeDownpaymentResponseWrapper? = null
    }
}
