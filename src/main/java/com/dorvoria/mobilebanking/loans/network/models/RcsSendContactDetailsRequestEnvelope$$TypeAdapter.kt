/*
 * Reads and writes the outer SOAP envelope for the contact-details request. The envelope, body and
 * data adapters form a chain in which each opens its own element and resolves the next through
 * tikXml.getTypeAdapter. A full request is therefore the envelope, then env:Body, then
 * ns1:RCS_SendContactDetails, then the field elements. On reading, a ValueHolder keeps the body
 * until the envelope closes. On writing, the namespace declarations made here give meaning to the
 * env and ns1 prefixes that the inner adapters hard-code.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `RcsSendContactDetailsRequestEnvelope$$TypeAdapter` : TypeAdapter<RcsSendContactDetailsRequestEnvelope> {
    class ValueHolder {
        var body: RcsSendContactDetailsRequestBody? = null
    }
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    init {
        // Only env:Body is bound. Any other child, such as a header, throws when tikXml.exceptionOnUnreadXml() holds
        // and is otherwise passed to reader.skipRemainingElement().
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> { 
                @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The body adapter reads the Body's attributes and children; the loop in fromXml
                // below then closes env:Body with endElement.
                holder.body = tikXml.getTypeAdapter(RcsSendContactDetailsRequestBody::class.java).fromXml(reader, tikXml)
            }
        }
    }
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsSendContactDetailsRequestEnvelope {
        val holder = ValueHolder()
        // The xmlns declarations written by toXml come back here as attributes and are skipped, so
        // an envelope written by this adapter can be read back without error.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if(tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'${name}\' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Child elements and text content may alternate until the element ends
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                val binder = childElementBinders[name]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <${name}> at path \'${reader.path}\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element\'s text content at path \'${reader.path} to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // If no env:Body child was found, body is null and no error is raised, even when
        // exceptionOnUnreadXml is on.
        return RcsSendContactDetailsRequestEnvelope(body = holder.body)
    }
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsSendContactDetailsRequestEnvelope?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(elementName)
            }
            // Namespaces are declared right after beginElement and before any child is written, so
            // they sit on the envelope element and cover every prefixed tag nested below it.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://service.bank.example/")
            if (value.body != null) {
                // A null body leaves an envelope that holds only its namespace declarations.
                tikXml.getTypeAdapter(RcsSendContactDetailsRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
            }
            writer.endElement()
        }
    }
}
