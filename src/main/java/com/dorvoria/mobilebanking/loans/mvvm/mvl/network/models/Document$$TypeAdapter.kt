/*
 * Converts Document objects to and from XML through TikXml's XmlWriter and XmlReader. toXml opens
 * a wrapper element and writes one child element for each non-null property. The wrapper is named
 * document unless the caller passes a name. stageNeeded is turned into text by the TypeConverter
 * registered for DocumentStageNeeded. fromXml fills a fresh ValueHolder by looking up each child
 * element name in the binder map built once in init, then builds an immutable Document from it.
 * Anything with no mapping either throws IOException or is skipped, as the config's
 * exceptionOnUnreadXml setting decides: extra attributes, unknown elements and loose text alike.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * The only instance state is the binder map, which is filled once at construction and afterwards
 * only read. Each fromXml call keeps its parsed values in its own ValueHolder, so separate calls
 * never share partial results.
 */
open class `Document$$TypeAdapter` : TypeAdapter<Document> {
    /**
     * Maps a child element's exact tag name to the binder that stores that element's text in one
     * ValueHolder field. Kotlin runs property initializers and init blocks in source order, so
     * this declaration has to stay above the init block that fills it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * Writes value as one element whose children follow the fixed property order below.
     * elementName only changes the wrapper's tag, never the child tags.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Document?, elementName: String?) {
        // A null Document produces no output at all, not even an empty wrapper element.
        if (value == null) return
        // The caller's elementName wins when given, so the same adapter can write a Document under
        // another tag inside a parent element; otherwise the tag is document.
        if (elementName == null) {
            writer.beginElement("document")
        } else {
            writer.beginElement(elementName)
        }
        // A property is written only when it is non-null, so a Document with only docID set
        // becomes a document element holding a single docID child. fromXml leaves the field of a
        // missing element null, so to a reader an omitted property and a null one look the same.
        if (value.applicationNo != null) {
            writer.beginElement("applicationNo")
            if (value.applicationNo != null) writer.textContent(
                value.applicationNo
            )
            writer.endElement()
        }
        // Elements are written in this fixed order, but fromXml looks binders up by name, so it
        // accepts the children in any order.
        if (value.case360ID != null) {
            writer.beginElement("case360ID")
            if (value.case360ID != null) writer.textContent(
                value.case360ID
            )
            writer.endElement()
        }
        if (value.datePromised != null) {
            writer.beginElement("datePromised")
            if (value.datePromised != null) writer.textContent(
                value.datePromised
            )
            writer.endElement()
        }
        if (value.dateSubmitted != null) {
            writer.beginElement("dateSubmitted")
            if (value.dateSubmitted != null) writer.textContent(
                value.dateSubmitted
            )
            writer.endElement()
        }
        if (value.display != null) {
            writer.beginElement("display")
            if (value.display != null) writer.textContent(
                value.display
            )
            writer.endElement()
        }
        if (value.docID != null) {
            writer.beginElement("docID")
            if (value.docID != null) writer.textContent(
                value.docID
            )
            writer.endElement()
        }
        if (value.docName != null) {
            writer.beginElement("docName")
            if (value.docName != null) writer.textContent(
                value.docName
            )
            writer.endElement()
        }
        if (value.docType != null) {
            writer.beginElement("docType")
            if (value.docType != null) writer.textContent(
                value.docType
            )
            writer.endElement()
        }
        if (value.expirationDate != null) {
            writer.beginElement("expirationDate")
            if (value.expirationDate != null) writer.textContent(
                value.expirationDate
            )
            writer.endElement()
        }
        if (value.fileName != null) {
            writer.beginElement("fileName")
            if (value.fileName != null) writer.textContent(
                value.fileName
            )
            writer.endElement()
        }
        if (value.id != null) {
            writer.beginElement("id")
            if (value.id != null) writer.textContent(value.id)
            writer.endElement()
        }
        if (value.justification != null) {
            writer.beginElement("justification")
            if (value.justification != null) writer.textContent(
                value.justification
            )
            writer.endElement()
        }
        // stageNeeded is the only property that is not a String, so it cannot be written as text
        // directly. Its converter is looked up from the TikXmlConfig on every write.
        if (value.stageNeeded != null) {
            writer.beginElement("stageNeeded")
            if (value.stageNeeded != null) {
                try {
                    writer.textContent(
                        tikXml
                            .getTypeConverter(
                                DocumentStageNeeded::class.java
                            )
                            .write(value.stageNeeded)
                    )
                } catch (e: TypeConverterNotFoundException) {
                    // A missing converter registration is rethrown unchanged, so the caller sees
                    // that cause directly. Any other failure inside the converter's write is
                    // wrapped in an IOException, which matches what this method declares it
                    // throws.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            writer.endElement()
        }
        // stageNeededID is plain text written directly, unlike stageNeeded above, which goes
        // through the converter.
        if (value.stageNeededID != null) {
            writer.beginElement("stageNeededID")
            if (value.stageNeededID != null) writer.textContent(
                value.stageNeededID
            )
            writer.endElement()
        }
        if (value.waived != null) {
            writer.beginElement("waived")
            if (value.waived != null) writer.textContent(
                value.waived
            )
            writer.endElement()
        }
        // Closes the wrapper opened above. Each child branch pairs its own beginElement with an
        // endElement, so the output stays balanced whichever properties are null.
        writer.endElement()
    }

    /**
     * Reads the content of a document element and returns a new Document on every call that does
     * not throw. If no child element matched, every property of that Document is null.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Document? {
        // Document's properties are vals set only through its constructor. Parsed values are
        // therefore collected here first, and the Document is built once the element's content has
        // been consumed.
        val valueHolder =
            ValueHolder()
        // Attributes on the document element itself map to no field. Names starting with xmlns are
        // namespace declarations and are always skipped. Any other attribute, for example
        // type="x", throws when exceptionOnUnreadXml is on and is skipped otherwise.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                    "xmlns"
                )
            ) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // Skipping the value moves the reader past this attribute, so the loop can reach the
            // next one.
            reader.skipAttributeValue()
        }
        // Walks the element's content one item at a time. The loop stops at the first point where
        // the reader reports neither a child element nor text content.
        while (true) {
            if (reader.hasElement()) {
                // beginElement enters the child, and nextElementName then yields its tag, which
                // selects the binder.
                reader.beginElement()
                val elementName = reader.nextElementName()
                // The lookup uses the exact, case-sensitive tag name, so a DocID element does not
                // match the docID binder.
                val childElementBinder =
                    childElementBinders[elementName]
                // A known tag is read by its binder and then closed here with endElement. If the
                // same tag appears twice, the second binder call overwrites the field, so the last
                // occurrence wins.
                if (childElementBinder != null) {
                    childElementBinder.fromXml(
                        reader,
                        tikXml,
                        valueHolder
                    )
                    reader.endElement()
                } else {
                    // An unmapped child, such as a comments element, throws when
                    // exceptionOnUnreadXml is on. Otherwise skipRemainingElement discards it,
                    // instead of the binder-then-endElement path above.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Consuming the unmapped child lets the loop continue with whatever
                        // follows it.
                        reader.skipRemainingElement()
                    }
                }
            } else {
                // Text sitting directly inside the document element, beside its children, has no
                // field to go into. It is treated like an unmapped element: it either throws or is
                // skipped.
                if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // skipTextContent consumes the stray text so the loop can reach what
                        // follows it.
                        reader.skipTextContent()
                    }
                } else {
                    // Nothing is left to read in this element, so parsing ends and the collected
                    // values are used.
                    break
                }
            }
        }
        // Arguments are passed by position, so their order must match Document's constructor.
        // Nearly all of them are String?, so swapping two such as docID and docName would still
        // compile and silently exchange their values.
        return Document(
            valueHolder.applicationNo,
            valueHolder.case360ID,
            valueHolder.datePromised,
            valueHolder.dateSubmitted,
            valueHolder.display,
            valueHolder.docID,
            valueHolder.docName,
            valueHolder.docType,
            valueHolder.expirationDate,
            valueHolder.fileName,
            valueHolder.id,
            valueHolder.justification,
            valueHolder.stageNeeded,
            valueHolder.stageNeededID,
            valueHolder.waived
        )
    }

    /**
     * Mutable scratch copy of Document's properties. Every field starts null and is set only by
     * the binder for its tag. The class is private, so only this adapter and its binders touch it.
     */
    private open class ValueHolder {
        var applicationNo: String? = null
        var case360ID: String? = null
        var datePromised: String? = null
        var dateSubmitted: String? = null
        var display: String? = null
        var docID: String? = null
        var docName: String? = null
        var docType: String? = null
        var expirationDate: String? = null
        var fileName: String? = null
        var id: String? = null
        var justification: String? = null
        /**
         * Holds the value already converted by the DocumentStageNeeded TypeConverter, not the raw
         * element text.
         */
        var stageNeeded: DocumentStageNeeded? = null
        var stageNeededID: String? = null
        var waived: String? = null
    }

    /**
     * Registers one binder per Document property, fifteen in all, under the same tag names that
     * toXml writes, so toXml's output maps back onto the matching fields. Each binder first
     * handles the child's attributes and then reads the child's text into its field.
     */
    init {
        // Like every binder here, this one runs after fromXml has entered the child element and
        // read its name. Closing the element is left to fromXml.
        childElementBinders["applicationNo"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    // Attributes on a child, e.g. lang="en" on applicationNo, are never mapped.
                    // The same xmlns rule and exceptionOnUnreadXml switch apply as on the document
                    // element, with a shorter error message.
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // Stores the element's text as it comes; no trimming or validation happens
                    // here.
                    valueHolder.applicationNo = reader.nextTextContent()
                }
            }
        childElementBinders["case360ID"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.case360ID = reader.nextTextContent()
                }
            }
        childElementBinders["datePromised"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // datePromised, dateSubmitted and expirationDate are kept as plain text. No
                    // date parsing happens in this adapter, so any format in the XML is accepted
                    // unchanged.
                    valueHolder.datePromised = reader.nextTextContent()
                }
            }
        childElementBinders["dateSubmitted"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.dateSubmitted = reader.nextTextContent()
                }
            }
        childElementBinders["display"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.display = reader.nextTextContent()
                }
            }
        childElementBinders["docID"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.docID = reader.nextTextContent()
                }
            }
        childElementBinders["docName"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.docName = reader.nextTextContent()
                }
            }
        childElementBinders["docType"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.docType = reader.nextTextContent()
                }
            }
        childElementBinders["expirationDate"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.expirationDate = reader.nextTextContent()
                }
            }
        childElementBinders["fileName"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.fileName = reader.nextTextContent()
                }
            }
        // The id key is separate from docID and stageNeededID; each tag fills only its own field.
        childElementBinders["id"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.id = reader.nextTextContent()
                }
            }
        childElementBinders["justification"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.justification = reader.nextTextContent()
                }
            }
        // The only binder that does more than copy text: it passes the child's text to the
        // TypeConverter registered for DocumentStageNeeded.
        childElementBinders["stageNeeded"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    // This runs only after the attribute loop, so a disallowed attribute fails
                    // before the converter is ever called.
                    try {
                        valueHolder.stageNeeded = tikXml
                            .getTypeConverter(
                                DocumentStageNeeded::class.java
                            )
                            .read(reader.nextTextContent())
                    } catch (e: TypeConverterNotFoundException) {
                        // As in toXml, a missing converter propagates unchanged. Any other error
                        // from read, such as text the converter rejects, becomes an IOException
                        // that aborts parsing of the whole Document.
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
            }
        // stageNeededID is read as plain text and is independent of stageNeeded; neither binder
        // checks that the two agree.
        childElementBinders["stageNeededID"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.stageNeededID = reader.nextTextContent()
                }
            }
        // This is the last binder. Adding a property to Document needs four changes: a ValueHolder
        // field, a binder here, a write branch in toXml and an argument in fromXml's constructor
        // call.
        childElementBinders["waived"] =
            object :
                ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    valueHolder: ValueHolder
                ) {
                    while (reader.hasAttribute()) {
                        val name = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !name.startsWith(
                                "xmlns"
                            )
                        ) {
                            throw IOException(
                                "Unread attribute '" + name + "' at path " + reader.getPath()
                            )
                        }
                        reader.skipAttributeValue()
                    }
                    valueHolder.waived = reader.nextTextContent()
                }
            }
    }
}
