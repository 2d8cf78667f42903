/*
 * Reads and writes SubmitSignUpResponseEnvelope, the outermost element of the sign-up SOAP
 * response, whose only mapped child is S:Body. fromXml applies the same attribute check and child
 * loop as the other adapters and hands S:Body to the SubmitSignUpResponseBody adapter. The result
 * is built from a ValueHolder created for each call. toXml opens S:Envelope, declares the S prefix
 * for the SOAP envelope namespace and delegates the body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitSignUpResponseEnvelope$$TypeAdapter` : TypeAdapter<SubmitSignUpResponseEnvelope> {
    /**
     * Holds one binder keyed by S:Body; it is filled in init and then only read.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, envelope: SubmitSignUpResponseEnvelope?, rootElementName: String?) {
        if (envelope != null) {
            // A null envelope writes nothing; S:Envelope is the default root name.
            if (rootElementName == null) {
                writer.beginElement("S:Envelope")
            } else {
                writer.beginElement(rootElementName)
            }
            // Must follow beginElement so the declaration lands on the envelope element, where it
            // also covers the S:Body child written next.
            writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
            if (envelope.body != null) {
                // Passing the name explicitly fixes the child tag here; a null body leaves an
                // empty envelope.
                tikXml.getTypeAdapter(SubmitSignUpResponseBody::class.java).toXml(writer, tikXml, envelope.body, "S:Body")
            }

            // Close the element.
            writer.endElement()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitSignUpResponseEnvelope {
        val valueHolder = ValueHolder()
        // Attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Only xmlns attributes pass in strict mode, so the envelope's namespace declarations
            // never cause an error.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "'" +
                        " at path " + reader.path + " to java class." +
                        " Have you annotated such a field in your java class to map this xml attribute?" +
                        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Span body
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // The lookup is an exact match on S:Body, so a body element with a different
                // prefix finds no binder and is skipped or rejected.
                val tagName = reader.nextElementName()
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Closes S:Body after the body adapter has read its contents.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + ">" +
                                " at path '" + reader.path + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Span text
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content?" +
                            " Otherwise you can turn this error message off with" +
                            " TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // The envelope's closing tag is left for the caller.
                break
            }
        }

        // Create the object instance.
        return SubmitSignUpResponseEnvelope(
            body = valueHolder.body
        )
    }

    /**
     * Inner type used to hold temporary values, like instance variables.
     */
    class ValueHolder {
        /**
         * Stays null when no S:Body child was read, and the envelope is then built with a null
         * body.
         */
        var body: SubmitSignUpResponseBody? = null
    }

    /**
     * Follows the map's declaration so the map exists when this block runs.
     */
    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.body = tikXml.getTypeAdapter(SubmitSignUpResponseBody::class.java).fromXml(reader, tikXml) as SubmitSignUpResponseBody
            }
        }
    }
}
