/*
 * Converts the outermost SOAP envelope of the loan-details response between XML and
 * GetLoanDetailsResponseEnvelope. Reading consumes the envelope's attributes, then dispatches each
 * child element by its exact tag name. Only S:Body has a binder; it hands the body to the
 * GetLoanDetailsResponseBody adapter, which in turn reads the wrapper and the return data. The
 * result is assembled from a ValueHolder once the envelope's content is exhausted. Writing opens
 * the envelope, declares the S prefix and delegates the body to the same body adapter.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetLoanDetailsResponseEnvelope$$TypeAdapter` : TypeAdapter<GetLoanDetailsResponseEnvelope> {

    /**
     * Maps each child tag, prefix included, to its reader. It holds only S:Body, registered in
     * init after this initializer has run.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    override fun toXml(writer: XmlWriter, xmlAdapters: TikXmlConfig, value: GetLoanDetailsResponseEnvelope?, elementName: String?) {
         if (value == null) {
            return
        }

        if (elementName == null) {
            // S:Envelope is the default tag when the caller passes no name.
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // Declares the S prefix on the envelope so that the S:Envelope and nested S:Body tags are
        // bound to the SOAP envelope namespace. It comes after beginElement because it attaches to
        // the element just opened.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

        // Children
        if (value.body != null) {
            // A null body is omitted, which leaves an empty envelope.
            xmlAdapters.getTypeAdapter(GetLoanDetailsResponseBody::class.java).toXml(writer, xmlAdapters, value.body, "S:Body")
        }

        writer.endElement()

    }

    override fun fromXml(reader: XmlReader, xmlAdapters: TikXmlConfig): GetLoanDetailsResponseEnvelope {
        val valueHolder = ValueHolder()

        // Namespace declarations, such as the one for S, arrive here as xmlns attributes and are
        // skipped even in strict mode; any other attribute throws when exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            when (attributeName) {
                else -> if (xmlAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue() // else skip it
                }
            }
        }

        // Children
        while (true) {
            // Any sibling of S:Body, a header element for instance, has no binder and so throws in
            // strict mode or is skipped in lenient mode.
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, xmlAdapters, valueHolder)
                    reader.endElement()
                } else {
                    if (xmlAdapters.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Skips the unmatched child with its whole subtree and carries on with the
                        // next sibling.
                        reader.skipRemainingElement() // else skip it
                    }
                }
            } else if (reader.hasTextContent()) {
                if (xmlAdapters.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map the xml element's text content? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // With no S:Body element, body stays null; if S:Body repeats, the last one wins.
        return GetLoanDetailsResponseEnvelope(body = valueHolder.body)
    }

    /**
     * Holds the body until the envelope's content has been fully read.
     */
    class ValueHolder {
        var body: GetLoanDetailsResponseBody? = null
    }

    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlAdapters: TikXmlConfig, value: ValueHolder) {
                value.body = xmlAdapters.getTypeAdapter(GetLoanDetailsResponseBody::class.java).fromXml(reader, xmlAdapters)
            }
        }
    }
}
