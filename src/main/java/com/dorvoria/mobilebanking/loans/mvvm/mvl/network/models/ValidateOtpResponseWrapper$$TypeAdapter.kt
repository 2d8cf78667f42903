/*
 * Maps the validateOTPResponse element to ValidateOtpResponseWrapper and back. Reading binds the
 * one child tag named return and passes it to the config's ValidateOtpResponseData adapter, which
 * fills errCode and errMsg. Every other child, attribute or text run is skipped or rejected
 * according to exceptionOnUnreadXml(). Writing opens ns0:validateOTPResponse unless a name is
 * given, declares the ns0 prefix and writes the data under return.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateOtpResponseWrapper$$TypeAdapter` : TypeAdapter<ValidateOtpResponseWrapper> {

    /**
     * Keyed on the unprefixed name return, which is also the tag toXml writes, so this adapter's
     * output reads back through the same binder.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: ValueHolder) {
                // Hands over the reader just after the return tag's name. The data adapter reads
                // up to that tag's closing point, and the loop in fromXml then ends the element.
                value.data = xml.getTypeAdapter<ValidateOtpResponseData>(
                    ValidateOtpResponseData::class.java).fromXml(reader, xml
                )
            }
        }
    }

    /**
     * Expects its own element to be open already; the name that element had, prefixed or not, is
     * never checked here.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xml: TikXmlConfig): ValidateOtpResponseWrapper {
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
                // A second return child replaces the first result, because the binder assigns
                // rather than appends.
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
                        // With the check off, unknown children are dropped and data may stay null.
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

        // For example,
        // <ns0:validateOTPResponse><return><errCode>00</errCode></return></ns0:validateOTPResponse>
        // yields a wrapper whose data has errCode "00" and errMsg null.
        val dataFromXml = ValidateOtpResponseWrapper(
            data = value.data
        )

        return dataFromXml
    }

    /**
     * Null data writes no tag at all.
     */
    @Throws(IOException::class)
    override fun toXml(xmlWriter: XmlWriter, tikXml: TikXmlConfig, data: ValidateOtpResponseWrapper?, elementName: String?) {
        if (data == null) { return }

        if (elementName == null) {
            xmlWriter.beginElement("ns0:validateOTPResponse")
        } else {
            xmlWriter.beginElement(elementName)
        }

        // Written on the opening tag just begun and before the return child, so the ns0 prefix in
        // the default name is declared on that same element.
        xmlWriter.namespace("ns0", "http://service.bank.example/")

        // A null inner object leaves the wrapper tag empty. The data adapter also returns early on
        // null, so this check only saves the lookup.
        if (data.data != null) {
            tikXml.getTypeAdapter<ValidateOtpResponseData>(
                ValidateOtpResponseData::class.java).toXml(xmlWriter, tikXml, data.data, "return")
        }

        xmlWriter.endElement()
    }

    /**
     * Holds the child result until the immutable wrapper is built.
     */
    class ValueHolder {
        var data: ValidateOtpResponseData? = null
    }
}
