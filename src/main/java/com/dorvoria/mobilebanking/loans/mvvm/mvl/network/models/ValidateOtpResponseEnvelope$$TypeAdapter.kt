/*
 * Maps a SOAP envelope to ValidateOtpResponseEnvelope and back, with TikXml. fromXml skips or
 * rejects the envelope's attributes, then reads its children. Only an S:Body tag is bound, and its
 * content goes to whatever adapter the config holds for ValidateOtpResponseBody. The result wraps
 * that body, or null if no S:Body came. toXml writes the envelope tag, declares the S prefix and
 * hands the body to the same adapter.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateOtpResponseEnvelope$$TypeAdapter` : TypeAdapter<ValidateOtpResponseEnvelope> {

    /**
     * Matches the literal prefixed name, so a body tag written with another prefix, such as
     * soapenv:Body, misses the map and falls into the unmapped branch.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: ValueHolder) {
                // The body adapter is fetched from the config on every call rather than kept. It
                // reads from the reader's position inside S:Body and has to stop before the
                // closing tag, which the loop in fromXml then ends.
                value.body = xml.getTypeAdapter<ValidateOtpResponseBody>(
                    ValidateOtpResponseBody::class.java).fromXml(reader, xml
                )
            }
        }
    }

    /**
     * Called with the reader inside the envelope's start tag; an attribute such as xmlns:S on it
     * passes the check because of its prefix.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xml: TikXmlConfig): ValidateOtpResponseEnvelope {
        val value = ValueHolder()

        // Check if this element has any xml attributes.
        while (reader.hasAttribute()) { 
            val attributeName = reader.nextAttributeName()
            if (xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " +
                                reader.path + " to java class. Have you annotated such a field in your java class to" +
                                " map this xml attribute? Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else { 
                reader.skipAttributeValue()
            }
        }

        // Now see if we find inner elements that map to fields.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                // If two S:Body tags arrive, the second result replaces the first in the holder.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, xml, value)
                    reader.endElement()
                } else {
                    if (xml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" +
                                        reader.path + "' to java class. Have you annotated such a field in your java " +
                                        "class to map this xml attribute? Otherwise you can turn this error message off " +
                                        "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else { 
                        // With the check off, an unknown sibling such as an S:Header tag is
                        // skipped and reading of the body goes on.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text content of the current tag is not mapped: reject or skip it
                if (xml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                                    " to java class. Have you annotated such a field in your java class to map the " +
                                    "xml element's text content? Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // body stays null when the envelope had no S:Body child.
        val dataFromXml = ValidateOtpResponseEnvelope(
            body = value.body
        )

        return dataFromXml
    }

    /**
     * Null data writes nothing. Otherwise the tag is S:Envelope unless the caller passes a name.
     */
    @Throws(IOException::class)
    override fun toXml(xmlWriter: XmlWriter, tikXml: TikXmlConfig, data: ValidateOtpResponseEnvelope?, elementName: String?) {
        if (data == null) { return }

        if (elementName == null) {
            xmlWriter.beginElement("S:Envelope")
        } else {
            xmlWriter.beginElement(elementName)
        }

        // Comes right after the start tag so the prefix binding is written on the envelope itself,
        // before the body uses S:.
        xmlWriter.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

        // The body is written under the fixed name S:Body, which matches the read side's binder
        // key, and is left out when null.
        if (data.body != null) {
            tikXml.getTypeAdapter<ValidateOtpResponseBody>(
                ValidateOtpResponseBody::class.java).toXml(xmlWriter, tikXml, data.body, "S:Body")
        }

        xmlWriter.endElement()
    }

    /**
     * Holds the body between the binder call and the building of the immutable result.
     */
    class ValueHolder {
        var body: ValidateOtpResponseBody? = null
    }
}
