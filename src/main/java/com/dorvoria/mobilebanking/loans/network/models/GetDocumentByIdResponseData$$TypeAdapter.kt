/*
 * Reads and writes the payload element of a get-document-by-id reply, which carries an optional
 * error code, an optional error message and an optional nested document. fromXml first rejects or
 * skips the element's attributes. It then sends each child element, by its exact name, to a binder
 * registered in the init block, and that binder stores the value in a ValueHolder. When no child
 * or text remains, the holder's fields become an immutable GetDocumentByIdResponseData. toXml
 * writes the same shape back and leaves out null fields. The nested document goes through whatever
 * adapter the config supplies for Document, in both directions.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetDocumentByIdResponseData$$TypeAdapter` : TypeAdapter<GetDocumentByIdResponseData> {
    /**
     * Keyed by the exact element name string; it is filled once in the init block. The init block
     * must stay below this declaration, because Kotlin runs initializers in textual order. Any
     * name missing from the map is treated as an unread child.
     */
    private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder>> = HashMap()
    @Throws(
        IOException::class
    )
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): GetDocumentByIdResponseData {
        // Collects values as they arrive, because the result class only takes them at
        // construction. A child that never appears leaves its field null. A child that appears
        // twice keeps the last value read.
        val holder: ValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // When typeConverter.exceptionOnUnreadXml() is true, any attribute other than an xmlns declaration aborts
            // the read; otherwise every attribute is passed over.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path "
                            + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Child elements and text content may alternate, so keep reading until neither is left
        while (true) {
            while (reader.hasElement()) {
                // beginElement opens the child before nextElementName reads its tag, so these two
                // calls keep this order.
                reader.beginElement()
                val childElementName: String? = reader.nextElementName()
                // The lookup is an exact string match. A child written as <x:errCode> is a
                // different key from <errCode>, so it takes the unread-element branch below.
                val childElementBinder: ChildElementBinder<ValueHolder>? =
                    childElementBinders.get(childElementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, holder)
                    // None of the binders call reader.endElement(); this loop makes that call once per
                    // bound child.
                    reader.endElement()
                } else {


                    // Check if an unread element should throw
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementName + "> at path '"
                                    + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with" + " TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }

                    // Skip element any children of this element
                    reader.skipRemainingElement()
                }
            }

            // Reached once the current run of child elements has ended; with no text after it, the
            // element is finished and the holder becomes the result. Example:
            // <return><errCode>E1</errCode><errMsg>failed</errMsg></return> returns
            // GetDocumentByIdResponseData("E1", "failed", null).
            if (!reader.hasTextContent()) {
                return GetDocumentByIdResponseData(
                    holder.errCode,
                    holder.errMsg,
                    holder.document
                )
            }

            // Stray text between or after the children is tolerated only when
            // exceptionOnUnreadXml() is false. Once it is skipped, the outer loop checks for more
            // children.
            if (typeConverter.exceptionOnUnreadXml()) {
                throw IOException(
                    "Could not map the xml element's text content at path '"
                            + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off" + " with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            // Skip
            reader.skipTextContent()
        }
    } // fromXml

    @Throws(
        IOException::class
    )
    /**
     * Writes value as one element named elementName, or "return" when no name is given; a null
     * value writes nothing at all. Null fields are left out rather than written empty, so reading
     * this output back gives null for them again.
     */
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: GetDocumentByIdResponseData?,
        elementName: String?
    ) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(elementName)
            }
            if (value.errCode != null) {
                writer.beginElement("errCode")
                if (value.errCode != null) {
                    writer.textContent(value.errCode)
                }
                writer.endElement()
            }
            if (value.errMsg != null) {
                writer.beginElement("errMsg")
                if (value.errMsg != null) {
                    writer.textContent(value.errMsg)
                }
                writer.endElement()
            }
            if (value.document != null) {
                // The Document adapter writes the nested document under the tag "document", the
                // same name the init block binds on read, so output from toXml parses back through
                // fromXml.
                typeConverter.getTypeAdapter(Document::class.java).toXml(
                    writer,
                    typeConverter,
                    value.document,
                    "document"
                )
            }
            writer.endElement()
        }
    } // toXml

    /**
     * Scratch state for a single fromXml call. A new holder is made on each call, so the adapter
     * keeps no per-read values between calls.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var document: Document? = null
    }

    init {
        // Each text binder handles attributes on its child under the same exceptionOnUnreadXml()
        // rule as the parent. It then takes the element's text as the field value, and the fromXml
        // loop closes the element afterwards.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, h: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    // Check if an unread attribute should throw
                    if (typeConverter.exceptionOnUnreadXml()
                        && !attributeName.startsWith("xmlns")
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                // errCode is kept as the raw text read; no parsing or conversion to another type
                // happens here.
                h.errCode = reader.nextTextContent()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, h: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    // Check if an unread attribute should throw
                    if (typeConverter.exceptionOnUnreadXml()
                        && !attributeName.startsWith("xmlns")
                    ) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                h.errMsg = reader.nextTextContent()
            }
        }
        childElementBinders["document"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, h: ValueHolder) {
                h.document =
                    typeConverter.getTypeAdapter(Document::class.java).fromXml(
                        reader,
                        typeConverter
                    )
            }
        }
    } // childElementBinders
}
