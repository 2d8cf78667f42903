/*
 * Maps the return element of the upload-document response, whose appRefNo, errorCode and
 * errorMessage children carry only text, onto ApplyCCUploadDocumentResponseData. Each child tag
 * has its own binder in childElementBinders that skips or rejects the child's attributes and then
 * stores its text in the matching ValueHolder field. fromXml drives those binders over the
 * children in any order and builds the data object once the element is exhausted; toXml writes the
 * fields back as child elements in the fixed order appRefNo, errorCode, errorMessage. A field
 * absent from the XML stays null.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `ApplyCCUploadDocumentResponseData$$TypeAdapter` :
    TypeAdapter<ApplyCCUploadDocumentResponseData?> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {
        // The tag appRefNo is stored in the field refNo, so renaming either side means changing
        // this key, the tag written in toXml and the field together.
        childElementBinders["appRefNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // The child's attributes are walked before its text; in strict mode any
                    // non-xmlns attribute, for example type on appRefNo, throws with this shorter
                    // message instead of the parent's longer one.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                        "Unread attribute '" + attributeName + "' at path " + reader.path
                    )
                    reader.skipAttributeValue()
                }
                // If appRefNo occurs twice, this assignment keeps only the last value.
                value.refNo = reader.nextTextContent()
            }
        }
        childElementBinders["errorCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                        "Unread attribute '" + attributeName + "' at path " + reader.path
                    )
                    reader.skipAttributeValue()
                }
                // Kept as a plain string with no parsing, so a code such as 007 keeps its leading
                // zeros.
                value.errorCode = reader.nextTextContent()
            }
        }
        childElementBinders["errorMessage"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) throw IOException(
                        "Unread attribute '" + attributeName + "' at path " + reader.path
                    )
                    reader.skipAttributeValue()
                }
                // The error text is taken exactly as it appears in the element.
                value.errorMessage = reader.nextTextContent()
            }
        }
    }


    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: ApplyCCUploadDocumentResponseData?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            // return is the tag only when the caller gives no element name, for example when this
            // type is serialized on its own.
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }
        // A null field produces no element at all, so on reading back it cannot be told apart from
        // a field that was never sent.
        if (value.refNo != null) {
            writer.beginElement("appRefNo")
            if (value.refNo != null) {
                writer.textContent(value.refNo)
            }
            // Each child is closed before the next begins, keeping the three elements siblings
            // directly under the outer element.
            writer.endElement()
        }
        if (value.errorCode != null) {
            writer.beginElement("errorCode")
            if (value.errorCode != null) {
                writer.textContent(value.errorCode)
            }
            writer.endElement()
        }
        if (value.errorMessage != null) {
            writer.beginElement("errorMessage")
            if (value.errorMessage != null) {
                writer.textContent(value.errorMessage)
            }
            writer.endElement()
        }
        // Closes the element opened with either return or the caller's name.
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ApplyCCUploadDocumentResponseData {
        val value = ValueHolder()

        //handle data attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Example in strict mode: a namespace declaration on return reads fine, while an
            // attribute such as status throws before any child is read.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " +
                            reader.path + " to java class. Have you annotated such a field in your java class to map this xml " +
                            "attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // The binders accept the three children in any order; order only matters when writing.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, value)
                    reader.endElement()
                } else {
                    // With strict mode off, an unexpected child such as errorDetail is skipped
                    // whole and the known fields still fill in.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName + "> at path '" +
                                    reader.path + "' to java class. Have you annotated such a field in your java class to map this xml " +
                                    "attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Stray text directly inside the outer element, outside the three children, throws
                // in strict mode and is skipped otherwise.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" +
                                reader.path + " to java class. Have you annotated such a field in your java class to map the " +
                                "xml element's text content? Otherwise you can turn this error message off with TikXml.Builder" +
                                "().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else break
        }

        //final object creation
        return ApplyCCUploadDocumentResponseData(
            value.refNo,
            value.errorCode,
            value.errorMessage,
        );
    }

    /**
     * Collects the three text values while the children arrive in any order.
     */
    private class ValueHolder {
        var refNo: String? = null
        var errorCode: String? = null
        var errorMessage: String? = null
    }
}
