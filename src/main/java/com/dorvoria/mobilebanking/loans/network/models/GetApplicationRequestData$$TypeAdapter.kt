/*
 * Converts GetApplicationRequestData to and from the getApplication request element, whose three
 * children sessionId, deviceId and applicationNo each carry one text value. toXml writes the
 * non-null fields in that fixed order inside the element. fromXml collects children into a
 * ValueHolder through the binders registered in init and then builds the data class. Each binder
 * first skips or rejects the child's attributes and then reads its text, while the outer loop in
 * fromXml opens every child before the binder runs and closes it afterwards.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// Reads and writes GetApplicationRequestData as the getApplication request element.

class `GetApplicationRequestData$$TypeAdapter` : TypeAdapter<GetApplicationRequestData> {

    /**
     * All three fields start as null; a field whose child is absent stays null in the result, and
     * a repeated child leaves the last value read.
     */
    private class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var applicationNo: String? = null
    }

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: GetApplicationRequestData?, elementName: String?) {
        if (value!=null) {
            // Example: sessionId "abc", deviceId null and applicationNo "42" give
            // ns1:getApplication containing sessionId abc, then applicationNo 42, with no deviceId
            // element at all.
            writer.beginElement(elementName ?: "ns1:getApplication")

            if (value.sessionId!=null) {
                writer.beginElement("sessionId")
                writer.textContent(value.sessionId)
                writer.endElement()
            }
            if (value.deviceId!=null) {
                writer.beginElement("deviceId")
                writer.textContent(value.deviceId)
                writer.endElement()
            }
            if (value.applicationNo!=null) {
                writer.beginElement("applicationNo")
                writer.textContent(value.applicationNo)
                writer.endElement()
            }

            writer.endElement()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): GetApplicationRequestData {
        val holder = ValueHolder()

        // Attribute names starting with xmlns are skipped even in strict mode, so namespace
        // declarations never cause this to throw.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns"))
                throw IOException(
                    "Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            else
                reader.skipAttributeValue()

        }

        // Loops until the reader shows neither another child element nor text, which is the end of
        // this element's content; in non-strict mode, unknown children and stray text are skipped
        // without storing anything.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml())
                    throw IOException(
                        "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                else
                    reader.skipRemainingElement()

            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml())
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class." +
                                " Have you annotated such a field in your java class to map the xml element's text content?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                else
                    reader.skipTextContent()

            } else break
        }

        val value = GetApplicationRequestData(sessionId = holder.sessionId, deviceId = holder.deviceId, applicationNo = holder.applicationNo)
        return value
    }

    init {

        // Attributes on the child are consumed first; in strict mode any attribute not starting
        // with xmlns throws, with a shorter message than the outer loop uses, and otherwise it is
        // skipped.
        childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns"))
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    else
                        reader.skipAttributeValue()

                }
                // The binder does not close the element; fromXml calls endElement right after it
                // returns.
                value.sessionId = reader.nextTextContent()
            }
        }

        // Same steps as the sessionId binder, storing the text in deviceId.
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns"))
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    else
                        reader.skipAttributeValue()

                }
                value.deviceId = reader.nextTextContent()
            }
        }

        // Same steps again for applicationNo; a new field needs its own entry here and also in
        // toXml, ValueHolder and the constructor call.
        childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {

            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns"))
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    else
                        reader.skipAttributeValue()

                }
                value.applicationNo = reader.nextTextContent()
            }
        }
    }
}
