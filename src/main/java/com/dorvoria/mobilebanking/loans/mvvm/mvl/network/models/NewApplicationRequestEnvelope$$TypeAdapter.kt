/*
 * Converts the loan application request envelope to and from XML using the TikXml reader and
 * writer. toXml opens the envelope element and declares the ser and soapenv namespace prefixes. It
 * then passes the body to the adapter TikXml returns for NewApplicationRequestBody, under the tag
 * soapenv:Body. fromXml walks the envelope's attributes, child elements and text, filling a
 * mutable ValueHolder as it goes. It dispatches each child through childElementBinders by its
 * exact qualified name and builds the immutable envelope only when no content is left.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/** TypeAdapter for class NewApplicationRequestEnvelope.  */
class `NewApplicationRequestEnvelope$$TypeAdapter`:TypeAdapter<NewApplicationRequestEnvelope> {
    @Throws(IOException::class)
    override fun toXml(writer:XmlWriter, tikXml:TikXmlConfig, value:NewApplicationRequestEnvelope?, elementName:String?) {
        // A null value writes nothing, not even an empty element, so the output contains no
        // envelope at all.
        if (value == null)
            return
        // With no name from the caller the element is written as soapenv:Envelope; a given name
        // replaces this default entirely.
        if (elementName == null){
            writer.beginElement("soapenv:Envelope")
        } else {
            writer.beginElement(elementName)
        }
        // Namespace declarations belong to the start tag just opened, so they must be written
        // before any child element.
        writer.namespace("ser", "http://service.bank.example/")
        writer.namespace("soapenv", "http://schemas.xmlsoap.org/soap/envelope/")
        // When body is null the envelope is closed with only its namespace declarations.
        if (value.body != null) {
            val typedAdapterbody = tikXml.getTypeAdapter(NewApplicationRequestBody::class.java)
            typedAdapterbody.toXml(writer, tikXml, value.body, "soapenv:Body")
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(parser:XmlReader, tikXml:TikXmlConfig):NewApplicationRequestEnvelope {
        val value = ValueHolder()
        // Attributes whose names start with "xmlns" never raise, so namespace declarations on the
        // envelope are always accepted. Any other attribute throws only when tikXml.exceptionOnUnreadXml() is true.
        while (parser.hasAttribute()) {
            val attrName = parser.nextAttributeName()
            /* Could not detected attributes which will be ignored */
            if (tikXml.exceptionOnUnreadXml() &&
                !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" +
                    attrName + "' at path " + parser.path + " to java class. Have you annotated " +
                    "such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                    "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                parser.skipAttributeValue()
            }
        }
        // Each pass consumes one child element or one run of text. The loop returns when neither
        // remains, so an envelope with no Body yields an envelope whose body is null.
        while (true) {
            if (parser.hasElement()) {
                parser.beginElement()
                val qname = parser.nextElementName()
                // Matching is on the exact name string, so a Body element with any prefix other
                // than soapenv finds no binder and takes the unmapped branch.
                val childBinder = childElementBinders.get(qname)
                if (childBinder != null) {
                    childBinder.fromXml(parser, tikXml, value)
                    // The binder reads only the child's content, so its closing tag is consumed
                    // here before the next pass.
                    parser.endElement()
                } else {
                    /* Could not detected child elements which will be ignored */
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" +
                            qname + "> at path '" + parser.path + "' to java class. Have you annotated " +
                            "such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                            "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        parser.skipRemainingElement()
                    }
                }
            } else if (parser.hasTextContent()) {
                /* Could not detected text content which will be ignored */
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                        parser.path + " to java class. Have you annotated such a field in your java class " +
                        "to map the xml element's text content? Otherwise you can turn this " +
                        "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    parser.skipTextContent()
                }
            } else {
                return NewApplicationRequestEnvelope(value.body)
            }
        }
    }

    /**
     * Filled once in the init block below. It must be declared above that block because Kotlin
     * runs property initializers and init blocks in source order.
     */
    private val childElementBinders:MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * Holds parsed values while reading, since the envelope itself is immutable and is built once
     * at the end.
     */
    class ValueHolder {
        var body:NewApplicationRequestBody? = null
    }

    init {
        childElementBinders.put("soapenv:Body", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                // A second soapenv:Body in the same envelope overwrites the first, so only the
                // last one survives.
                value!!.body = tikxml.getTypeAdapter(NewApplicationRequestBody::class.java).fromXml(parser, tikxml)
            }
        })
    }
}
