/*
 * Converts GetOnlineAuthListRequestEnvelope to and from XML with TikXml as the root env:Envelope
 * element, the top of a three-level chain through the body and data adapters. toXml opens the
 * root, declares the env and ns1 namespace prefixes used by the tags below it, and passes the body
 * on under the name env:Body. fromXml accepts those xmlns declarations when reading back. It then
 * hands the env:Body child to the body adapter through childElementBinders and builds the envelope
 * from the ValueHolder.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetOnlineAuthListRequestEnvelope$$TypeAdapter` :
    TypeAdapter<GetOnlineAuthListRequestEnvelope?> {
    /**
     * Binds only env:Body, matched as exact tag text including the prefix.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    class ValueHolder {
        var body: GetOnlineAuthListRequestBody? = null
    }

    init {
        childElementBinders["env:Body"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    // Parsing goes depth-first: the body adapter in turn reads
                    // ns1:getOnlineAuthList through the data adapter before this returns.
                    holder.body = tikXml.getTypeAdapter(GetOnlineAuthListRequestBody::class.java).fromXml(
                        reader,
                        tikXml
                    )
                }
            }
    }

    @Throws(IOException::class)
    public override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetOnlineAuthListRequestEnvelope?,
        elementName: String?
    ) {
        // A null envelope writes nothing.
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        
        // Declared right after the root opens and before any child is written, so both
        // declarations sit on env:Envelope and cover the env:Body and ns1:getOnlineAuthList tags
        // nested below.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://bank.example/")

        // A null body leaves an env:Envelope that holds only its namespace declarations.
        if (value.body != null) {
            tikXml.getTypeAdapter(GetOnlineAuthListRequestBody::class.java).toXml(
                writer,
                tikXml,
                value.body,
                "env:Body"
            )
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetOnlineAuthListRequestEnvelope {
        val holder =
            ValueHolder()

        // Attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Because names starting with xmlns are exempt, a document shaped like toXml's output,
            // with namespace declarations on the root, can be read back even when
            // exceptionOnUnreadXml() is on.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" +
                            attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Child elements
        do {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Closes env:Body after the body adapter has read its content.
                    reader.endElement()
                } else {
                    // An unknown root child throws when tikXml.exceptionOnUnreadXml() is true, and otherwise goes to
                    // reader.skipRemainingElement().
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" +
                                    childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" +
                                reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Ends once the root's content is used up; this loop does not consume the root's
                // own end tag.
                break
            }
        } while (true)
        // A missing env:Body gives an envelope whose body is null.
        return GetOnlineAuthListRequestEnvelope(
            holder.body
        )
    }
}
