/*
 * Converts between SubmitSignUpLoginDetailsRequestEnvelope and a SOAP envelope element using
 * TikXml's reader and writer. Reading collects child values in a ValueHolder made for each call,
 * dispatches each child tag through the childElementBinders map filled in init, and builds the
 * immutable envelope once no elements or text remain. Writing opens the envelope element, declares
 * the env and ns1 namespaces on it, and hands the body to whichever adapter the config holds for
 * SubmitSignUpLoginDetailsRequestBody. fromXml starts after the element's name has been read and
 * does not close the element, the same contract the loop below keeps for its own children.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// Maps SubmitSignUpLoginDetailsRequestEnvelope to and from the SOAP envelope element.
class `SubmitSignUpLoginDetailsRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitSignUpLoginDetailsRequestEnvelope> {
    /**
     * Keyed by the exact tag name including its prefix, so only a child written as env:Body is
     * bound; the same namespace under another prefix falls to the unread-element branch.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<`SubmitSignUpLoginDetailsRequestEnvelope$$TypeAdapter`.ValueHolder>> = HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterProvider: TikXmlConfig): SubmitSignUpLoginDetailsRequestEnvelope {
        // Made fresh for each call, so parsing keeps no state between documents; body stays null
        // until a matching child is seen.
        val valueHolder = ValueHolder()
        // Only namespace declarations are accepted as attributes when unread XML is an error
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // For example, with exceptionOnUnreadXml on, xmlns:env is skipped but an attribute
            // named id throws; with it off, every attribute is skipped.
            if (typeAdapterProvider.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Loops until the reader reports neither a child element nor text, which is where this
        // element's content ends.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null)
                {
                    binder.fromXml(reader, typeAdapterProvider, valueHolder)
                    // Closes the child that beginElement opened, because the binder reads only the
                    // child's content.
                    reader.endElement()
                }
                else
                {
                    if (typeAdapterProvider.exceptionOnUnreadXml())
                    {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    else
                    {
                        // Consumes the unknown child whole, so the loop resumes at the next
                        // sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapterProvider.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // A missing env:Body yields body null, and if env:Body appears twice the later one
                // wins because the binder overwrites the holder.
                return SubmitSignUpLoginDetailsRequestEnvelope(body = valueHolder.body)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeAdapterProvider: TikXmlConfig, value: SubmitSignUpLoginDetailsRequestEnvelope?, elementTagName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }

        if (elementTagName == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(elementTagName)
        }


        // Declared after beginElement so both namespaces attach to this element and cover the
        // nested body.
        writer.namespace("env","http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://bank.example/")
        // With no body the output is an empty envelope that still carries both namespace
        // declarations.
        if (value.body != null) {
            typeAdapterProvider.getTypeAdapter(SubmitSignUpLoginDetailsRequestBody::class.java).toXml(writer, typeAdapterProvider, value.body, "env:Body")
        }
        writer.endElement()
    }

    private class ValueHolder {
        var body: SubmitSignUpLoginDetailsRequestBody? = null
    }

    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<`SubmitSignUpLoginDetailsRequestEnvelope$$TypeAdapter`.ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeAdapterProvider: TikXmlConfig, valueHolder: `SubmitSignUpLoginDetailsRequestEnvelope$$TypeAdapter`.ValueHolder) {

                // Delegates to the config's adapter for the body type, which reads the body's own
                // attributes and children.
                valueHolder.body = typeAdapterProvider.getTypeAdapter(SubmitSignUpLoginDetailsRequestBody::class.java).fromXml(reader, typeAdapterProvider)            }
        }
    }
}
