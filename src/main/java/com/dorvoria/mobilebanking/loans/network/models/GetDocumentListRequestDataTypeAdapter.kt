/*
 * Converts GetDocumentListRequestData to and from XML for the TikXml library. Reading starts in
 * fromXml. It rejects or skips the element's own attributes, then walks the child elements and
 * hands each known tag to the binder registered for it in childElementBinders. Each binder fills
 * one field of a mutable ValueHolder, and the holder's three values build the immutable result at
 * the end. Writing in toXml goes the other way, emitting one child element per non-null field
 * inside a wrapper element. The exceptionOnUnreadXml setting of the TikXmlConfig decides
 * throughout whether unexpected XML throws or is skipped.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Maps [GetDocumentListRequestData] to and from XML.
 */
class `GetDocumentListRequestData$$TypeAdapter` : TypeAdapter<GetDocumentListRequestData> {
    /**
     * Keyed by the exact child tag name as the reader reports it. It is filled once in init and
     * only read afterwards, so one adapter instance serves every parse.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {

        // All three binders follow the same steps and differ only in the holder field they set. A
        // tag that appears twice overwrites the earlier value, so the last occurrence wins.
        childElementBinders.put("sessionId", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Attributes whose names start with xmlns are skipped even in strict mode, so
                    // namespace declarations on a field element never cause a failure. Any other
                    // attribute throws only when exceptionOnUnreadXml is on.
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                                "Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }

                }

                // Runs only after every attribute has been consumed, so the reader is at the
                // element's text. The calling loop in fromXml then closes the element with
                // endElement.
                value.sessionId = reader.nextTextContent()
            }
        })

        childElementBinders.put("deviceId", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                                "Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }

                }

                value.deviceId = reader.nextTextContent()
            }
        })

        childElementBinders.put("applicationNo", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                                "Unread attribute '" + attributeName + "' at path " + reader.getPath())
                    } else {
                        reader.skipAttributeValue()
                    }

                }

                value.applicationNo = reader.nextTextContent()
            }
        })

    }


    /**
     * Expects the reader to be positioned inside the already opened element for this object.
     * Fields whose tags never appear stay null, so an empty element yields an object with all
     * three values null.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): GetDocumentListRequestData {

        // Holds values while tags arrive in any order, because the data class is built only after
        // all children are read.
        val value = ValueHolder()

        // Read attributes
        while (reader.hasAttribute()) {

            val attributeName = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }

        }

        // Read child elements

        readChildElements@ while (true) {

            // Each pass handles one child element or one run of text. The loop ends at the first
            // point where there is neither, which is the end of this element's content.
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()

                // Lookup is an exact string match on tagName. Any tag that differs from the three
                // keys, in case or in prefix, falls through to the unknown-element branches below.
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, value)
                    reader.endElement()
                } else if (!typeConverter.exceptionOnUnreadXml()) {
                    // With strict mode off, the unknown element and everything nested in it are
                    // skipped, so the loop can go on with the next sibling.
                    reader.skipRemainingElement()
                } else {
                    throw IOException(
                            "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else if (reader.hasTextContent()) {
                // Loose text between child elements has no field to go to. It throws in strict
                // mode and is discarded otherwise.
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break@readChildElements
            }

        }

        // Create instance of the object that we want to map our xml data to

        return GetDocumentListRequestData(value.sessionId, value.deviceId, value.applicationNo)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, requestData: GetDocumentListRequestData?, elementName: String?) {
        // A null object writes nothing at all, not even an empty element.
        if (requestData == null) return
        // Without a caller-supplied name, the wrapper element is ns1:getDocumentList. The ns1
        // prefix is not declared here, so an enclosing element must declare it; the envelope
        // adapter in this package declares ns1 on its root.
        if (elementName == null) {
            writer.beginElement("ns1:getDocumentList")
        } else {
            writer.beginElement(elementName)
        }

        // Null fields are left out rather than written empty. For example, sessionId "abc",
        // deviceId null and applicationNo "42" give
        // <ns1:getDocumentList><sessionId>abc</sessionId><applicationNo>42</applicationNo></ns1:getDocumentList>.
        if (requestData.sessionId != null) {
            writer.beginElement("sessionId")

            if (requestData.sessionId != null) {
                writer.textContent(requestData.sessionId)
            }
            writer.endElement()
        }
        if (requestData.deviceId != null) {
            writer.beginElement("deviceId")

            if (requestData.deviceId != null) {
                writer.textContent(requestData.deviceId)
            }
            writer.endElement()
        }
        if (requestData.applicationNo != null) {
            writer.beginElement("applicationNo")

            if (requestData.applicationNo != null) {
                writer.textContent(requestData.applicationNo)
            }
            writer.endElement()
        }
        // Closes the wrapper opened above. It must run after all children are written so that they
        // nest inside it.
        writer.endElement()
    }


    /**
     * Mutable counterpart of GetDocumentListRequestData that the binders write into during one
     * fromXml call. A new one is made per call, so separate parses share no state.
     */
    class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var applicationNo: String? = null
    }
}
