/*
 * Converts ResendOtpRequestEnvelope to and from XML for TikXml, handling only the outer envelope
 * element. Its single body child is handed to the ResendOtpRequestBody adapter obtained from the
 * TikXmlConfig. toXml opens env:Envelope unless another name is given, declares the namespace
 * prefixes, and delegates the body under the name env:Body. fromXml walks the children with the
 * same protocol as ResendOtpRequestData$$TypeAdapter: env:Body goes to the body adapter, and
 * anything else is rejected or skipped.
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
class `ResendOtpRequestEnvelope$$TypeAdapter` : TypeAdapter<ResendOtpRequestEnvelope> {

    /**
     * Stays null if no env:Body child appears; a second env:Body replaces the first.
     */
    internal class ValueHolder {
        var body: ResendOtpRequestBody? = null

    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()


    init {
        // Keyed by the prefixed name exactly as the reader returns it, so a body written with
        // another prefix finds no binder and falls into the unknown-element branch.
        childElementBinders.put("env:Body", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {

                    // The nested adapter reads the body's attributes and children and stops at its
                    // end; the loop in fromXml then calls endElement() to close env:Body.
                    holder.body = typeAdapter.getTypeAdapter(ResendOtpRequestBody::class.java).fromXml(reader, typeAdapter)

            }
        })

    }


    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: ResendOtpRequestEnvelope?, elementName: String?) {
        value?.let {
            if(elementName == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(elementName)
            }
            // Declarations go right after the root opens and before any child, so env (the
            // standard SOAP envelope namespace) and ns1 are in scope for env:Body and for the
            // ns1:resendOTP default name of ResendOtpRequestData$$TypeAdapter.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://bank.example/")

            // A null body yields an empty envelope that still carries both namespace declarations;
            // a present body is always written as env:Body, whatever that adapter's own default
            // name is.
            if(value.body != null) {
                typeAdapter.getTypeAdapter(ResendOtpRequestBody::class.java).toXml(writer, typeAdapter, value.body, "env:Body")
            }

    writer.endElement()
    }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ResendOtpRequestEnvelope{
        val holder = ValueHolder()


        // As in the other adapters, namespace declarations such as xmlns:env pass silently, while
        // any other root attribute throws in strict mode.
        while(reader.hasAttribute()){
            val attributeName = reader.nextAttributeName()


            if(typeAdapter.exceptionOnUnreadXml()) {
                if(!attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }

            reader.skipAttributeValue()
        }
        // One pass per child; the loop stops at the envelope's end, whose closing tag the caller
        // consumes.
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
                // Any child other than env:Body, such as a SOAP Header, throws in strict mode and
                // is skipped with its contents otherwise.
                if(typeAdapter.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                reader.skipRemainingElement()
                }
                }
                }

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

    // Returns an envelope with a null body when env:Body was absent or skipped.
    return ResendOtpRequestEnvelope(
        body = holder.body
    )
    }

}
