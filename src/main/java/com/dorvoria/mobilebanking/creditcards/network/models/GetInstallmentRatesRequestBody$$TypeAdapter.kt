/*
 * Maps the SOAP body of the installment-rates request to and from XML with TikXml. Writing opens
 * the body element, hands the nested data object to the adapter registered for
 * GetInstallmentRatesRequestData under the tag "ns1:getInstallmentRates", then closes the element.
 * Reading fills a mutable ValueHolder through the binder table built in the constructor, then
 * builds the immutable body from it. The envelope adapter calls into this one for its "env:Body"
 * child, and this one calls the data adapter, so the three nest in that order.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// Reads and writes GetInstallmentRatesRequestBody as the "env:Body" element.
class `GetInstallmentRatesRequestBody$$TypeAdapter` : TypeAdapter<GetInstallmentRatesRequestBody> {
    /**
     * Maps a child tag name, prefix included, to the code that reads that child into the holder;
     * lookups are exact string matches, so the same local name under another prefix finds no
     * binder.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    init {


        // The reader is already inside the child element when this runs; the data adapter consumes
        // its attributes and children, and the loop in fromXml then calls endElement.
        childElementBinders["ns1:getInstallmentRates"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                value.data = tikXml.getTypeAdapter(GetInstallmentRatesRequestData::class.java).fromXml(reader, tikXml)
            }
        }


    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetInstallmentRatesRequestBody?, elementName: String?) {
        // A null body writes nothing at all, not even an empty element.
        if (value == null) return

        // The envelope adapter passes "env:Body" explicitly, so the default name is used only when
        // the caller gives none.
        if (elementName == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(elementName)
        }


        // A null data leaves an empty body element, e.g. <env:Body/> with no children.
        if(value.data != null){

            tikXml.getTypeAdapter(GetInstallmentRatesRequestData::class.java).toXml(writer, tikXml, value.data, "ns1:getInstallmentRates")
        }




        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetInstallmentRatesRequestBody {
        val value = ValueHolder()



        // Attributes whose names start with "xmlns" are always skipped, so namespace declarations
        // never cause a failure here.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                  "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Each pass consumes one child element or one run of text, and the loop stops when neither
        // remains; the caller closes this element.
        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()


                var name = reader.nextElementName()
                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    // When tikXml.exceptionOnUnreadXml() is false, unknown children and text are skipped instead of
                    // failing.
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

        // If the "ns1:getInstallmentRates" child never appeared, data stays null and the body is
        // built with null.
        return GetInstallmentRatesRequestBody(value.data)
    }

    /**
     * Scratch state for a single fromXml call; a fresh holder per call keeps separate parses from
     * sharing values.
     */
    internal class ValueHolder  {
            var data : GetInstallmentRatesRequestData? = null
}
}
