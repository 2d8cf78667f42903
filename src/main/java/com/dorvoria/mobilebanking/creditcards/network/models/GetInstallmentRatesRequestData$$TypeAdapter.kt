/*
 * Maps the installment-rates request payload, a session id and a device id, to and from XML.
 * Writing emits each non-null field as a plain text child element inside the payload element,
 * sessionId before deviceId, and leaves null fields out entirely. Reading collects both text
 * children into a ValueHolder through binders registered in the constructor and builds the data
 * class at the end, so the order of children in the input does not matter. The body adapter
 * reaches this adapter by class lookup through TikXmlConfig and supplies the
 * "ns1:getInstallmentRates" tag when writing.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// Reads and writes GetInstallmentRatesRequestData as the "ns1:getInstallmentRates" element.
class `GetInstallmentRatesRequestData$$TypeAdapter` : TypeAdapter<GetInstallmentRatesRequestData> {
    /**
     * Keyed by unprefixed tag names, unlike the prefixed keys used by the body and envelope
     * adapters.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    init {


        // Reads the sessionId child: its attributes are skipped or rejected under the same xmlns
        // rule as the parent element, then its text becomes the value.
        childElementBinders["sessionId"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // If sessionId appears twice, the later text overwrites the earlier one.
                value.sessionId = reader.nextTextContent()
            }
        }


        // Same handling as sessionId, applied to the deviceId child.
        childElementBinders["deviceId"] = object: ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                value.deviceId = reader.nextTextContent()
            }
        }


    }

    /**
     * Writes nothing for a null payload, which leaves the enclosing body element empty.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetInstallmentRatesRequestData?, elementName: String?) {
        if (value == null) return

        if (elementName == null) {
            writer.beginElement("ns1:getInstallmentRates")
        } else {
            writer.beginElement(elementName)
        }


        // A null sessionId writes no element, while an empty string still writes a sessionId
        // element.
        if(value.sessionId != null){
            writer.beginElement("sessionId")

            if (value.sessionId != null) {
                writer.textContent(value.sessionId)
            }

            writer.endElement()
        }



        // The order of these blocks fixes the output order, e.g.
        // <ns1:getInstallmentRates><sessionId>s</sessionId><deviceId>d</deviceId></ns1:getInstallmentRates>.
        if(value.deviceId != null){
            writer.beginElement("deviceId")

            if (value.deviceId != null) {
                writer.textContent(value.deviceId)
            }

            writer.endElement()
        }




        writer.endElement()
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetInstallmentRatesRequestData {
        val value = ValueHolder()



        // Covers attributes on the payload element itself: namespace declarations pass, and
        // anything else fails when exceptionOnUnreadXml is true.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
                  "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Each iteration consumes one child element or one run of text; the loop ends when neither
        // remains, leaving the closing tag for the caller.
        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()


                var name = reader.nextElementName()
                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    // Unknown children fail only while tikXml.exceptionOnUnreadXml() is true. Otherwise they are
                    // skipped.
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

        // Missing children leave their fields null; for example, input with only deviceId yields
        // sessionId = null.
        return GetInstallmentRatesRequestData(value.sessionId, value.deviceId)
    }

    /**
     * Scratch holder that the binders fill during a single read.
     */
    internal class ValueHolder  {
            var sessionId : String? = null
            var deviceId : String? = null
}
}
