/*
 * Converts SubmitForgotUserIdRequestEnvelope to and from a SOAP envelope and hands the body to
 * whatever TypeAdapter tikXml returns for SubmitForgotUserIdRequestBody. toXml opens the root,
 * declares the env and ns1 prefixes, writes the body under the name "env:Body", then closes the
 * root. fromXml sends the root's children through a single binder keyed "env:Body" and wraps the
 * body it gets back.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitForgotUserIdRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitForgotUserIdRequestEnvelope> {

    /**
     * Matching uses the literal prefixed name, so a document that binds the same namespace to
     * another prefix, such as <soap:Body>, finds no binder and is rejected or skipped according to
     * exceptionOnUnreadXml().
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * Stays null if no env:Body child is seen; a second env:Body replaces the first.
     */
    internal class ValueHolder {
        var body: SubmitForgotUserIdRequestBody? = null
    }

    init {
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            // The body adapter reads from inside the env:Body element that is already open, and
            // the outer loop then closes it with reader.endElement().
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.body =
                    tikXml.getTypeAdapter(SubmitForgotUserIdRequestBody::class.java)
                        .fromXml(reader, tikXml)
            }
        }
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SubmitForgotUserIdRequestEnvelope?,
        nameOverride: String?,
    ) {
        // A null envelope writes nothing, not even an empty root element.
        if (value == null) {
            return
        }

        if (nameOverride == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(nameOverride)
        }
        // The prefixes are declared on the root, so the env: names and any ns1: names written
        // beneath it resolve against these declarations.
        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
        writer.namespace("ns1", "http://mobilebanking.example/")
        // A null body leaves an envelope with no Body child.
        if (value.body != null) {
            tikXml.getTypeAdapter(SubmitForgotUserIdRequestBody::class.java)
                .toXml(writer, tikXml, value.body, "env:Body")
        }
        // Pairs with the writer.beginElement(...) that opened the root element.
        writer.endElement()
    }


    /**
     * Root attributes other than xmlns ones are rejected or skipped, each child element goes to
     * its binder by tag name, and stray text is rejected or skipped. The loop stops when the root
     * has no more content.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitForgotUserIdRequestEnvelope {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                val sb = StringBuilder("Could not map the xml attribute with the name '")
                sb.append(attributeName)
                sb.append("' at path ").append(reader.path)
                sb.append(" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                throw IOException(sb.toString())
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagname = reader.nextElementName()
                val childElementBinder = this.childElementBinders[tagname]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        val sb = StringBuilder("Could not map the xml element with the tag name <")
                        sb.append(tagname).append("> at path '").append(reader.path)
                        sb.append("' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        throw IOException(sb.toString())
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    val sb = StringBuilder("Could not map the xml element's text content at path '")
                    sb.append(reader.path)
                    sb.append(" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    throw IOException(sb.toString())
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // body is null when the input had no env:Body child.
        return SubmitForgotUserIdRequestEnvelope(value.body)
    }
}
