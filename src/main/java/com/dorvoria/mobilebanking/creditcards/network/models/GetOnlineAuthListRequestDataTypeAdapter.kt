/*
 * Converts GetOnlineAuthListRequestData to and from XML with TikXml as one element holding up to
 * four text-only children: sessionId, deviceId, dateFrom and dateTo. Writing emits each non-null
 * field as its own child in that fixed order and leaves null fields out. Reading passes each child
 * tag through the childElementBinders map to a binder that stores the tag's text in a ValueHolder.
 * The outer loop owns beginElement and endElement for each child, while each binder handles only
 * that child's attributes and text, so the two must stay in step. Date fields travel as raw
 * strings, with no parsing or format check in either direction.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetOnlineAuthListRequestData$$TypeAdapter` :
    TypeAdapter<GetOnlineAuthListRequestData?> {
    /**
     * Maps the four plain tag names to their binders; unlike the parent's ns1:getOnlineAuthList
     * they have no prefix. init fills it once.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Collects field values during one fromXml call; a field whose tag never appears stays null.
     */
    class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var dateFrom: String? = null
        var dateTo: String? = null
    }

    init {
        // Every binder treats attributes on its own element the way the outer loop does, then
        // stores reader.nextTextContent() as the field value.
        childElementBinders["sessionId"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    // Attributes
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        // An "xmlns"-prefixed attribute never throws. Any other attribute throws
                        // only when tikXml.exceptionOnUnreadXml() is true.
                        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" +
                                        attributeName + "' at path " + reader.path
                            )
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                    
                    // The element's text is kept as is, so for example <sessionId>abc</sessionId>
                    // sets sessionId to "abc".
                    holder.sessionId = reader.nextTextContent()
                }
            }
            
        childElementBinders["deviceId"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    // Attributes
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" +
                                        attributeName + "' at path " + reader.path
                            )
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                    
                    // A repeated deviceId tag overwrites the earlier value, so the last one read
                    // wins.
                    holder.deviceId = reader.nextTextContent()
                }
            }
            
        childElementBinders["dateFrom"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    // Attributes
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" +
                                        attributeName + "' at path " + reader.path
                            )
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                    
                    // dateFrom is stored without parsing; its format is whatever text the element
                    // held.
                    holder.dateFrom = reader.nextTextContent()
                }
            }
            
        childElementBinders["dateTo"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    // Attributes
                    while (reader.hasAttribute()) {
                        val attributeName = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" +
                                        attributeName + "' at path " + reader.path
                            )
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                    
                    // dateTo is likewise kept as raw text, and nothing here compares it with
                    // dateFrom.
                    holder.dateTo = reader.nextTextContent()
                }
            }
    }

    @Throws(IOException::class)
    public override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetOnlineAuthListRequestData?,
        elementName: String?
    ) {
        // A null value writes no element, so a body holding null data gets no
        // ns1:getOnlineAuthList child.
        if (value == null) {
            return
        }

        // Without a name from the caller the element defaults to ns1:getOnlineAuthList, the same
        // tag the body adapter passes on write and binds on read.
        if (elementName == null) {
            writer.beginElement("ns1:getOnlineAuthList")
        } else {
            writer.beginElement(elementName)
        }

        // Each field is written only when it is non-null, in this fixed order; for example
        // sessionId "s1" and deviceId "d1" with both dates null yield just
        // <sessionId>s1</sessionId><deviceId>d1</deviceId> inside the element.
        if (value.sessionId != null) {
            writer.beginElement("sessionId")
            if (value.sessionId != null) {
                writer.textContent(value.sessionId)
            }
            writer.endElement()
        }
        if (value.deviceId != null) {
            writer.beginElement("deviceId")
            if (value.deviceId != null) {
                writer.textContent(value.deviceId)
            }
            writer.endElement()
        }
        if (value.dateFrom != null) {
            writer.beginElement("dateFrom")
            if (value.dateFrom != null) {
                writer.textContent(value.dateFrom)
            }
            writer.endElement()
        }
        if (value.dateTo != null) {
            writer.beginElement("dateTo")
            if (value.dateTo != null) {
                writer.textContent(value.dateTo)
            }
            writer.endElement()
        }
        // Closes the request element opened above, after all present children have been written.
        writer.endElement()
    }

    @Throws(IOException::class)
    public override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetOnlineAuthListRequestData {
        // Each call gets a new holder, so separate parses never share results.
        val holder =
            ValueHolder()

        // Attributes
        while (reader.hasAttribute()) {
            // The request element has no mapped attributes, so each attribute is skipped unless
            // exceptionOnUnreadXml() is on and its name does not start with xmlns, in which case
            // it is rejected.
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" +
                            attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Child elements
        do {
            if (reader.hasElement()) {
                // Opening the child here and closing it after the binder keeps the reader at the
                // request element's level for the next loop turn.
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Consumes the child's end tag once the binder has read its text.
                    reader.endElement()
                } else {
                    // A child tag other than the four keys throws when tikXml.exceptionOnUnreadXml() is true, and
                    // otherwise goes to reader.skipRemainingElement().
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" +
                                    childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text sitting directly in the request element, outside any field tag, is never
                // stored as a field value.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" +
                                reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // No more children or text means the request element's content is used up; its end
                // tag is left for the caller's loop to close.
                break
            }
        } while (true)
        // Absent tags leave nulls; for example, a request holding only a dateTo child gives
        // GetOnlineAuthListRequestData with only dateTo set.
        return GetOnlineAuthListRequestData(
            holder.sessionId,
            holder.deviceId,
            holder.dateFrom,
            holder.dateTo,
        )
    }
}
