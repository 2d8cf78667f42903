/*
 * Converts SubmitChangeCreditLimitRequestEnvelope, the outermost SOAP element of the
 * change-credit-limit request, to and from XML with TikXml. Reading accepts one known child,
 * 'env:Body', and hands its content to the body adapter, which in turn calls the data adapter.
 * Writing opens the envelope, declares the 'env' and 'aub' namespace prefixes, and passes the body
 * on to its adapter. Because these prefixes are declared on the root element, the prefixed names
 * that the body and data adapters write below it are bound to them.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitChangeCreditLimitRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitChangeCreditLimitRequestEnvelope> {
    /**
     * Holds a single entry, keyed on the literal prefixed name 'env:Body'.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Holds the body while reading; it stays null if no 'env:Body' child appears.
     */
    class ValueHolder {
        var body: SubmitChangeCreditLimitRequestBody? = null
    }

    init {
        childElementBinders.put("env:Body", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.body = tikXml.getTypeAdapter(SubmitChangeCreditLimitRequestBody::class.java).fromXml(reader, tikXml)
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitChangeCreditLimitRequestEnvelope {
        val immutableVals = ValueHolder()

        // Attributes whose names start with xmlns are skipped even in strict mode; any other
        // attribute throws when exceptionOnUnreadXml is set.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Walks the envelope's children. Any tag other than 'env:Body', for example a header
        // element, throws in strict mode and is skipped otherwise.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val elementBinder = childElementBinders.get(tagName)
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, immutableVals)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else break
        }

        // Returns an envelope whose body is null if the body element was missing or was skipped.
        return SubmitChangeCreditLimitRequestEnvelope(immutableVals.body)
    }



    /**
     * A null value writes nothing; with no element name the tag defaults to 'env:Envelope'.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitChangeCreditLimitRequestEnvelope?, elementName: String?) {
        if (value != null) {
            if (elementName == null)  {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(elementName)
            }

            // Declared right after the envelope opens and before any child is written, so
            // 'env:Body' and 'aub:submitChangeCreditLimit' below resolve to these prefixes; 'env'
            // is bound to the SOAP 1.1 envelope namespace.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("aub", "http://bank.example/")

            // A null body yields an empty envelope element that still carries both namespace
            // declarations.
            if (value.body != null) {
                tikXml.getTypeAdapter(SubmitChangeCreditLimitRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body")
            }

            writer.endElement()
        }

    }

}
