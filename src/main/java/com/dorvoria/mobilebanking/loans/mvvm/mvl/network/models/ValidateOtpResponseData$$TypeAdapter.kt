/*
 * Turns a return element into a ValidateOtpResponseData and writes one back, for TikXml. Reading
 * fills a mutable ValueHolder: fromXml checks the element's own attributes, then walks its
 * children and hands each tag found in childElementBinders to its binder, which stores the tag's
 * text in the holder. Once no child and no text is left, the holder's two values become the
 * immutable data object. Writing goes the other way and emits one child tag per non-null field.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `ValidateOtpResponseData$$TypeAdapter` : TypeAdapter<ValidateOtpResponseData> {

    /**
     * Keyed by the exact tag name, case and prefix included. Each binder runs after the parent
     * loop has opened the child and read its name, and that loop closes the child once the binder
     * returns.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: ValueHolder) {
                // Check if this element has any xml attributes.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Names starting with "xmlns" are always skipped. Any other attribute throws
                    // only when xml.exceptionOnUnreadXml() is true, and is skipped otherwise.
                    if (xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // Reads the tag's text in one call. A second errCode in the same parent runs this
                // binder again and overwrites the first, so
                // <errCode>1</errCode><errCode>2</errCode> leaves "2".
                value.errCode = reader.nextTextContent()
            }
        }

        // Same steps as the errCode binder, storing into errMsg instead.
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: ValueHolder) {
                // Check if this element has any xml attributes.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (xml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.errMsg = reader.nextTextContent()
            }
        }
    }

    /**
     * Expects the reader to be inside the opening tag already, with its name consumed, which is
     * how the Wrapper adapter's return binder leaves it; it returns before the closing tag, and
     * the caller ends that tag.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xml: TikXmlConfig): ValidateOtpResponseData {
        // Both fields start as null, so a child that never appears stays null in the result.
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
            // Each pass handles one child tag or one run of text; the loop stops only when neither
            // is left.
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                // Any tag without a key here, for example a differently cased errcode, takes the
                // unmapped branch. It throws or is skipped depending on xml.exceptionOnUnreadXml().
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, xml, value)
                    // Closes the child the binder was reading, so the next pass starts at its
                    // sibling; the binders never call endElement themselves.
                    reader.endElement()
                } else {
                    if (xml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" +
                                        reader.path + "' to java class. Have you annotated such a field in your java " +
                                        "class to map this xml attribute? Otherwise you can turn this error message off " +
                                        "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else { 
                        // With the check off, an unknown child is dropped and leaves no trace in
                        // the result.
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

        // Copies the holder into the immutable data class once all children are read;
        // <return><errCode>00</errCode><errMsg>OK</errMsg></return> gives
        // ValidateOtpResponseData(errCode = "00", errMsg = "OK").
        val dataFromXml = ValidateOtpResponseData(
            errCode = value.errCode,
            errMsg = value.errMsg
        )

        return dataFromXml
    }

    /**
     * A null object writes nothing, not even an empty tag. A null elementName falls back to
     * "return", the same tag the Wrapper adapter binds.
     */
    @Throws(IOException::class)
    override fun toXml(xmlWriter: XmlWriter, tikXml: TikXmlConfig, data: ValidateOtpResponseData?, elementName: String?) {
        if (data == null) { return }

        if (elementName == null) {
            xmlWriter.beginElement("return")
        } else {
            xmlWriter.beginElement(elementName)
        }

        // A null field is left out entirely, so reading the output back gives null again. An empty
        // string is still written, as an errCode tag with empty text.
        if (data.errCode != null) {
            xmlWriter.beginElement("errCode")
            if (data.errCode != null) {
                xmlWriter.textContent(data.errCode)
            }
            xmlWriter.endElement()
        }

        if (data.errMsg != null) {
            xmlWriter.beginElement("errMsg")
            if (data.errMsg != null) {
                xmlWriter.textContent(data.errMsg)
            }
            xmlWriter.endElement()
        }


        // Closes the outer tag opened above, whichever name was chosen for it.
        xmlWriter.endElement()
    }

    /**
     * Collects field values as children arrive in any order, because the data class has only vals
     * and is built once at the end.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
    }
}
