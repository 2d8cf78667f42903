/*
 * Maps an XML element with errCode, errMsg and documentId children onto
 * UploadLoansDocumentResponseData, and writes it back out. Parsing collects each child's text into
 * a mutable ValueHolder. It does so through a table of binders keyed by child name, built once in
 * init. The immutable data class is built only at the end. The caller must already have opened the
 * element and must close it after fromXml returns. Writing emits only non-null fields, under
 * "return" unless the caller passes another name. For both attributes and elements, whether
 * unknown input is skipped or rejected depends on exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `UploadLoansDocumentResponseData$$TypeAdapter` : TypeAdapter<UploadLoansDocumentResponseData> {

    /**
     * Scratch state for a single parse; fromXml creates a fresh one each call, so the adapter
     * instance keeps no per-document state. A field stays null when its element is absent, and if
     * an element appears twice the later text overwrites the earlier.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var documentId: String? = null
    }

    /**
     * Maps exact child element names to binders. It is filled in init and only read afterwards.
     * Lookup is by the exact string, so <ErrCode> would not match "errCode" and would take the
     * unknown-element branch.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // A binder is entered right after the child's start tag name has been read, so it must
        // consume that child's attributes before it can read the child's text.
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unknown attributes other than namespace declarations fail only in strict mode
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                // Stored as a plain String with no conversion; for example <errCode>0</errCode>
                // stores "0". The end tag is left for endElement in the parse loop.
                valueHolder.errCode = reader.nextTextContent()
            }
        })
        // Same attribute handling as the errCode binder; only the target field differs.
        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unknown attributes other than namespace declarations fail only in strict mode
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.errMsg = reader.nextTextContent()
            }
        })
        childElementBinders.put("documentId", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Unknown attributes other than namespace declarations fail only in strict mode
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                valueHolder.documentId = reader.nextTextContent()
            }
        })
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): UploadLoansDocumentResponseData {
        val valueHolder = ValueHolder()

        // Attributes on this element itself are drained before any children are read. None of them
        // are mapped, so each is either skipped or, in strict mode, rejected.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Unknown attributes other than namespace declarations fail only in strict mode
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Reads children until neither an element nor text remains, which is where the caller's
        // endElement can close this element. Trace:
        // <return><errCode>0</errCode><documentId>42</documentId></return> runs two binders and
        // then breaks, giving errCode "0", errMsg null and documentId "42".
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val childElementBinder = childElementBinders.get(elementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Closes the child opened by beginElement above; the binder only reads the
                    // child's content.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // In lenient mode the whole unknown subtree is discarded, including anything
                    // nested inside it.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Loose text directly inside this element, outside any child, has no field to go
                // to; strict mode rejects it and lenient mode drops it.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // Fields never seen remain null, so an empty element yields an object with all three
        // fields null.
        return UploadLoansDocumentResponseData(valueHolder.errCode, valueHolder.errMsg, valueHolder.documentId)
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UploadLoansDocumentResponseData?, typeName: String?) {
        // A null value produces no output at all, not even an empty element.
        value?.let { value ->
            if (typeName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(typeName)
            }

            // Each field is written only when non-null, so a null errMsg leaves no <errMsg> tag.
            // Reparsing then gives null again, which keeps the round trip consistent.
            if (value.errCode != null) {
                writer.beginElement("errCode")
                value.errCode?.let { writer.textContent(it) }
                writer.endElement()
            }
            if (value.errMsg != null) {
                writer.beginElement("errMsg")
                value.errMsg?.let { writer.textContent(it) }
                writer.endElement()
            }
            if (value.documentId != null) {
                writer.beginElement("documentId")
                value.documentId?.let { writer.textContent(it) }
                writer.endElement()
            }

            writer.endElement()
        }
    }
}
