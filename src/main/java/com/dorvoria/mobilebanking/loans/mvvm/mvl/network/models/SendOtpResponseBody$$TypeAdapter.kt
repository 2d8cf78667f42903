/*
 * Turns the S:Body element of the OTP response into a SendOtpResponseBody and back. fromXml drains
 * the opened element's attributes, then walks its children. ns0:sendOTPResponse is handed through
 * the binder map to SendOtpResponseWrapper's registered adapter, and the result is held in a
 * ValueHolder until the immutable body is built. toXml writes S:Body, or the tag a parent passes,
 * and delegates a non-null wrapper to the same adapter under ns0:sendOTPResponse.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes SendOtpResponseBody as the "S:Body" element. Child tags are matched exactly,
 * prefixes included; a field whose element is absent stays null, and a null field writes no
 * element.
 */
class `SendOtpResponseBody$$TypeAdapter` : TypeAdapter<SendOtpResponseBody> {
    /**
     * The one entry means any other child of S:Body is rejected or skipped according to
     * exceptionOnUnreadXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["ns0:sendOTPResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // The wrapper adapter reads the inside of the child only. The loop below has
                // opened it and calls endElement after this returns.
                value.wrapper = config.getTypeAdapter(SendOtpResponseWrapper::class.java).fromXml(reader, config)
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): SendOtpResponseBody {
        val value = ValueHolder()
        // Must finish before the content loop. xmlns declarations pass silently even when
        // exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // The lookup is an exact match: a child named sendOTPResponse without the ns0
                // prefix finds no binder.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    // A repeated child overwrites value.wrapper, so the last one wins.
                    binder.fromXml(reader, config, value)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path}' to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // wrapper is still null here when the child never appeared.
        return SendOtpResponseBody(
            wrapper = value.wrapper
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: SendOtpResponseBody?, overridingXmlElementTagName: String?) {
        if (value == null) return
        writer.beginElement(overridingXmlElementTagName ?: "S:Body")
        if (value.wrapper != null) {
            config.getTypeAdapter(SendOtpResponseWrapper::class.java).toXml(writer, config, value.wrapper, "ns0:sendOTPResponse")
        }
        writer.endElement()
    }

    class ValueHolder {
        var wrapper: SendOtpResponseWrapper? = null
    }
}
