/*
 * Reads and writes the response body element using TikXml. toXml writes the body element and, when
 * a wrapper is present, delegates it to TikXml's adapter for NewApplicationResponseObject under
 * the literal tag ns0:newApplicationResponse. fromXml collects that wrapper into a ValueHolder
 * through the single entry in childElementBinders. It skips or rejects everything else according
 * to exceptionOnUnreadXml, and returns a new NewApplicationResponseBody once the element has no
 * content left.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/** TypeAdapter for class NewApplicationResponseBody.  */
class `NewApplicationResponseBody$$TypeAdapter`:TypeAdapter<NewApplicationResponseBody> {
    @Throws(IOException::class)
    override fun toXml(writer:XmlWriter, tikXml:TikXmlConfig, value:NewApplicationResponseBody?, elementName:String?) {
        // A null value writes no element at all.
        if (value == null)
            return
        // Without a caller-supplied name the element is named newApplicationResponseBody.
        if (elementName == null)
            writer.beginElement("newApplicationResponseBody")
        else
            writer.beginElement(elementName)
        if (value.wrapper != null) {
            val typedAdapterwrapper = tikXml.getTypeAdapter(NewApplicationResponseObject::class.java)
            // The ns0 prefix is part of the literal tag and no namespace is declared in this
            // method. fromXml matches the same literal string.
            typedAdapterwrapper.toXml(writer, tikXml, value.wrapper, "ns0:newApplicationResponse")
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(parser:XmlReader, tikXml:TikXmlConfig):NewApplicationResponseBody {
        val value = ValueHolder()
        // Attribute names starting with "xmlns" always pass. Any other attribute throws only when
        // tikXml.exceptionOnUnreadXml() is true.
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
        // The loop ends at the first point where neither an element nor text is left, leaving this
        // element's closing tag for the caller.
        while (true) {
            if (parser.hasElement()) {
                parser.beginElement()
                val qname = parser.nextElementName()
                // A name such as ns1:newApplicationResponse does not equal the key, so it falls to
                // the unmapped branch.
                val childBinder = childElementBinders.get(qname)
                if (childBinder != null) {
                    childBinder.fromXml(parser, tikXml, value)
                    parser.endElement()
                } else {
                    /* Could not detected child elements which will be ignored */
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" +
                            qname + "> at path '" + parser.path + "' to java class. Have you annotated " +
                            "such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                            "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // With the check off, the unknown child is skipped together with
                        // everything inside it, and the loop continues.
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
                // If no wrapper element was seen, the result holds a null wrapper.
                return NewApplicationResponseBody(value.wrapper)
            }
        }
    }

    /**
     * Declared before the init block that fills it, since Kotlin initializes properties and runs
     * init blocks in source order.
     */
    private val childElementBinders:MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    class ValueHolder {
        var wrapper:NewApplicationResponseObject? = null
    }

    init {
        childElementBinders.put("ns0:newApplicationResponse", object:ChildElementBinder<ValueHolder> {
            override fun fromXml(parser:XmlReader, tikxml:TikXmlConfig, value:ValueHolder?) {
                // The nested adapter reads the wrapper's content. A repeated wrapper element
                // replaces the previous value, so the last one wins.
                value!!.wrapper = tikxml.getTypeAdapter(NewApplicationResponseObject::class.java).fromXml(parser, tikxml)
            }
        })
    }
}
