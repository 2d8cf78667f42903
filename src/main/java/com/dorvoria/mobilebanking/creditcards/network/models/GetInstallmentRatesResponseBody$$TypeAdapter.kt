/*
 * Maps the SOAP body of the installment-rates response to and from XML. Reading looks for a child
 * tagged "ns0:getInstallmentRatesResponse", hands it to the adapter registered for
 * GetInstallmentRatesResponseWrapper, and stores the result in a ValueHolder that becomes the
 * body. Writing reverses this: it opens "S:Body" unless the caller supplies a name and writes a
 * non-null wrapper under the same child tag. The prefixes "S" and "ns0" here differ from the
 * request side's "env" and "ns1".
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// Reads and writes GetInstallmentRatesResponseBody as the "S:Body" element.
class `GetInstallmentRatesResponseBody$$TypeAdapter` : TypeAdapter<GetInstallmentRatesResponseBody> {
    /**
     * Holds one binder, keyed by the prefixed tag name exactly as it appears in the input.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    init {


        childElementBinders["ns0:getInstallmentRatesResponse"] = object: ChildElementBinder<ValueHolder> {

            // Runs with the reader inside the response element; the wrapper adapter consumes its
            // content, and the loop in fromXml closes it.
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                value.wrapper = tikXml.getTypeAdapter(GetInstallmentRatesResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        }


    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetInstallmentRatesResponseBody?, elementName: String?) {
        // A null body writes nothing.
        if (value == null) return

        if (elementName == null) {
            // Default name, used when a parent adapter passes null for elementName.
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }


        // A null wrapper writes an empty S:Body element.
        if(value.wrapper != null){

            tikXml.getTypeAdapter(GetInstallmentRatesResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:getInstallmentRatesResponse")
        }




        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetInstallmentRatesResponseBody {
        val value = ValueHolder()



        // Attributes on S:Body: xmlns declarations are skipped, and others fail only when
        // exceptionOnUnreadXml is true.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                  "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Consumes child elements and text one at a time until none remain; the caller is
        // responsible for closing S:Body.
        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()


                var name = reader.nextElementName()
                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    // With tikXml.exceptionOnUnreadXml() false, a differently prefixed response child is skipped
                    // silently and the wrapper stays null.
                    if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "' to java class. " +
                      "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                  "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // A missing response child gives a null wrapper, and a repeated one keeps the wrapper read
        // last.
        return GetInstallmentRatesResponseBody(value.wrapper)
    }

    /**
     * Per-call scratch holder for the parsed wrapper.
     */
    internal class ValueHolder  {
            var wrapper : GetInstallmentRatesResponseWrapper? = null
}
}
