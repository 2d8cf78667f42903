/*
 * Converts ResendOtpResponseBody to and from XML for TikXml. It handles the body element, named
 * S:Body by default when writing. The body's one mapped child, ns0:resendOTPResponse, is handed to
 * the ResendOtpResponseWrapper adapter from the TikXmlConfig. Reading fills a one-field
 * ValueHolder and builds the data class at the body's end, while writing emits the wrapper only
 * when it is non-null. The prefixes are S and ns0 rather than the env and ns1 of the request side,
 * and no namespace is declared here.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by the "$$TypeAdapter" suffix of its class name.
class `ResendOtpResponseBody$$TypeAdapter` : TypeAdapter<ResendOtpResponseBody> {

    /**
     * Stays null when the body has no ns0:resendOTPResponse child; a repeated child overwrites the
     * earlier one.
     */
    internal class ValueHolder {
        var wrapper: ResendOtpResponseWrapper? = null

    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()


    init {
        // Matched by exact prefixed name, so a response using a different prefix for this element
        // is treated as unknown.
        childElementBinders.put("ns0:resendOTPResponse", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {

                    // The wrapper adapter consumes the child's attributes and contents up to its
                    // end; endElement() in the loop below then closes the child.
                    holder.wrapper = typeAdapter.getTypeAdapter(ResendOtpResponseWrapper::class.java).fromXml(reader, typeAdapter)

            }
        })

    }


    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: ResendOtpResponseBody?, elementName: String?) {
        value?.let {
            // Without a caller-supplied name the element is S:Body; since this adapter declares no
            // namespaces, the S and ns0 prefixes have to be declared by an enclosing element when
            // writing.
            if(elementName == null) {
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(elementName)
            }

            // A null wrapper leaves an empty body element; otherwise the wrapper is always written
            // under ns0:resendOTPResponse.
            if(value.wrapper != null) {
                typeAdapter.getTypeAdapter(ResendOtpResponseWrapper::class.java).toXml(writer, typeAdapter, value.wrapper, "ns0:resendOTPResponse")
            }

    // Inside the let block, so a null value writes nothing at all.
    writer.endElement()
    }
    }

    /**
     * Reads from just inside the body element and returns at its end, leaving the closing tag to
     * the caller.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ResendOtpResponseBody{
        val holder = ValueHolder()


        // Attributes on the body are never mapped: xmlns ones are skipped, and others throw or are
        // skipped per exceptionOnUnreadXml().
        while(reader.hasAttribute()){
            val attributeName = reader.nextAttributeName()


            if(typeAdapter.exceptionOnUnreadXml()) {
                if(!attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }

            reader.skipAttributeValue()
        }
        // Each pass consumes one child or one text run; the loop ends when neither remains.
        loop@ while(true){
            when {
                reader.hasElement() -> {

                reader.beginElement()
                val elementName = reader.nextElementName()

                val elementBinder = childElementBinders.get(elementName)
                if(elementBinder != null) {
                elementBinder.fromXml(reader, typeAdapter, holder)

                reader.endElement()
                } else {
                // An unmapped child, such as a fault element, throws in strict mode and is
                // otherwise dropped with everything inside it.
                if(typeAdapter.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                reader.skipRemainingElement()
                }
                }
                }

                // Text directly inside the body is rejected in strict mode and skipped otherwise.
                reader.hasTextContent() -> {
                if(typeAdapter.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
            reader.skipTextContent()
            }
                }
                else -> break@loop
                }
            }

    // The wrapper stays null if the expected child was absent or skipped.
    return ResendOtpResponseBody(
        wrapper = holder.wrapper
    )
    }

}
