/*
 * Converts SubmitPridaTecRequestData between XML and objects as a TikXml TypeAdapter. Reading
 * fills a mutable ValueHolder one child element at a time. Each child's tag name is looked up in
 * childElementBinders, which the init block fills during construction and which is only read
 * afterwards. Once the reader reports neither a child element nor text, the holder's fields are
 * copied into a new immutable data object. Writing walks the object's fields in a fixed order and
 * emits an element only for non-null values. Each Destinations list item is handed to the adapter
 * tikXml returns for that class.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Maps SubmitPridaTecRequestData to and from XML. When no element name is given, the root
 * element written is aub:submitPridaTec.
 */
class `SubmitPridaTecRequestData$$TypeAdapter` : TypeAdapter<SubmitPridaTecRequestData> {

    /**
     * Keys are exact tag-name strings as returned by reader.nextElementName(), so a tag spelled
     * any other way finds no binder and goes down the unread-element path in fromXml.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * Scratch state for a single fromXml call. Every field stays null until its element is read. A
     * repeated text element overwrites the earlier value, so the last one wins. Repeated
     * destinations or connectingFlights elements append to their list instead.
     */
    class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var cardHoldersName: String? = null
        var creditCardNo: String? = null
        var cardType: String? = null
        var emailAddress: String? = null
        var mobileNumber: String? = null
        // Created lazily by the destinations binder on the first matching element, so it stays
        // null rather than empty when the XML has none.
        var destinations: MutableList<Destinations>? = null
        var connectingFlights: MutableList<Destinations>? = null
        var overseasMobile: String? = null
        var overseasLandline: String? = null
        var remarks: String? = null
    }


    /**
     * Expects the reader to sit just inside an element whose start tag the caller already
     * consumed. It reads that element's attributes, then its children, and returns without calling
     * endElement, so the caller closes the element. The destinations binder relies on the same
     * contract when it calls the Destinations adapter.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPridaTecRequestData {
        // A new holder per call means nothing carries over between parses; the adapter instance
        // itself keeps only the binder map.
        val value = ValueHolder()

        // Root attributes are never stored. Each one is consumed, and any name not starting with
        // "xmlns" raises IOException when tikXml.exceptionOnUnreadXml() is true, so namespace declarations are always
        // tolerated.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Each branch either consumes input (a child element, skipped content or text), throws, or
        // returns, so the loop always advances until the element's content is exhausted.
        while (true) {
            when {
                reader.hasElement() -> {
                    // The element is opened here rather than in the binder, so each binder sees
                    // only the element's attributes and interior.
                    reader.beginElement()
                    val tagName = reader.nextElementName()
                    // A tag without a binder either throws or is skipped as a whole, depending on
                    // tikXml.exceptionOnUnreadXml().
                    val binder = childElementBinders.get(tagName)
                    if (binder != null) {
                        binder.fromXml(reader, tikXml, value)
                        // Binders never call endElement themselves; without this call the reader
                        // would stay inside the child and the next tag would be misread.
                        reader.endElement()
                    } else {
                        if (tikXml.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            // Unlike the binder branch above, no endElement call follows here.
                            reader.skipRemainingElement()
                        }
                    }
                }
                // Text sitting directly in this element, outside any child, has no field to go to.
                reader.hasTextContent() -> {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> {
                    // Finished parsing
                    return SubmitPridaTecRequestData(sessionId = value.sessionId, deviceId = value.deviceId, cardHoldersName = value.cardHoldersName, creditCardNo = value.creditCardNo, cardType = value.cardType, emailAddress = value.emailAddress, mobileNumber = value.mobileNumber, destinations = value.destinations, connectingFlights = value.connectingFlights, overseasMobile = value.overseasMobile, overseasLandline = value.overseasLandline, remarks = value.remarks)
                }
            }
        }
    }

    /**
     * A null value writes nothing at all, not even an empty element. Otherwise the fields are
     * written in this order: sessionId, deviceId, cardHoldersName, creditCardNo, cardType,
     * emailAddress, mobileNumber, the destinations items, the connectingFlights items,
     * overseasMobile, overseasLandline, remarks.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitPridaTecRequestData?, elementName: String?) {
        if(value != null) {
            // A non-null elementName changes only the outer tag; the child element names are the
            // same either way.
            if (elementName == null) {
                writer.beginElement("aub:submitPridaTec")
            } else {
               writer.beginElement(elementName)
            }
            // Null fields are omitted entirely instead of being written as empty elements, so
            // fromXml leaves them null on the way back.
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
            if (value.cardHoldersName != null) {
                writer.beginElement("cardHoldersName")
                if (value.cardHoldersName != null) {
                    writer.textContent(value.cardHoldersName)
                }
                writer.endElement()
            }
            if (value.creditCardNo != null) {
                writer.beginElement("creditCardNo")
                if (value.creditCardNo != null) {
                    writer.textContent(value.creditCardNo)
                }
                writer.endElement()
            }
            if (value.cardType != null) {
                writer.beginElement("cardType")
                if (value.cardType != null) {
                    writer.textContent(value.cardType)
                }
                writer.endElement()
            }
            if (value.emailAddress != null) {
                writer.beginElement("emailAddress")
                if (value.emailAddress != null) {
                    writer.textContent(value.emailAddress)
                }
                writer.endElement()
            }
            if (value.mobileNumber != null) {
                writer.beginElement("mobileNumber")
                if (value.mobileNumber != null) {
                    writer.textContent(value.mobileNumber)
                }
                writer.endElement()
            }
            // Each item becomes its own sibling element named destinations, with no wrapper around
            // the list, and an empty list writes nothing, just like null. For example, two items
            // give two <destinations> elements, which the destinations binder reads back into a
            // two-item list in the same order.
            if(value.destinations != null) {
                value.destinations!!.forEach { item ->
                    tikXml.getTypeAdapter(Destinations::class.java).toXml(writer, tikXml, item, "destinations")
                }
            }

            // The same Destinations adapter is used as for destinations; only the tag name
            // differs, so on reading the two lists are told apart solely by that name.
            if(value.connectingFlights != null) {
                value.connectingFlights!!.forEach { item ->
                    tikXml.getTypeAdapter(Destinations::class.java).toXml(writer, tikXml, item, "connectingFlights")
                }
            }

            if (value.overseasMobile != null) {
                writer.beginElement("overseasMobile")
                if (value.overseasMobile != null) {
                    writer.textContent(value.overseasMobile)
                }
                writer.endElement()
            }
            if (value.overseasLandline != null) {
                writer.beginElement("overseasLandline")
                if (value.overseasLandline != null) {
                    writer.textContent(value.overseasLandline)
                }
                writer.endElement()
            }
            if (value.remarks != null) {
                writer.beginElement("remarks")
                if (value.remarks != null) {
                    writer.textContent(value.remarks)
                }
                writer.endElement()
            }
            // Closes the outer element opened at the top of this block; it is reached only when
            // value is non-null, so begin and end always pair.
            writer.endElement()
        }
    }




    /**
     * Registers twelve binders: ten read plain text and two read Destinations items. The tag
     * strings here must match the ones toXml writes, or a round trip drops the field or rejects it
     * when exceptionOnUnreadXml() is true.
     */
    init {
        childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
            // Attributes on the child element are discarded under the same xmlns rule as the outer
            // element, with a shorter message. nextTextContent() then reads the text. Because the
            // interface passes a nullable holder, a null value means the text is read and dropped.
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // Plain assignment, so <sessionId>a</sessionId><sessionId>b</sessionId> ends with
                // sessionId = "b".
                value?.sessionId = reader.nextTextContent()
            }
        }

        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value?.deviceId = reader.nextTextContent()
            }
        }

        childElementBinders["cardHoldersName"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value?.cardHoldersName = reader.nextTextContent()
            }
        }

        childElementBinders["creditCardNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value?.creditCardNo = reader.nextTextContent()
            }
        }

        childElementBinders["cardType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value?.cardType = reader.nextTextContent()
            }
        }

        childElementBinders["emailAddress"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value?.emailAddress = reader.nextTextContent()
            }
        }

        childElementBinders["mobileNumber"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value?.mobileNumber = reader.nextTextContent()
            }
        }

        // Unlike the text binders, this one does not consume attributes. The element's attributes
        // are left for the Destinations adapter's own fromXml to handle.
        childElementBinders["destinations"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                if(value?.destinations == null) {
                    value?.destinations = mutableListOf()
                }
                // The adapter is fetched from tikXml on every element. The endElement call in this
                // class's parsing loop closes the element after this returns.
                val childValue = tikXml.getTypeAdapter(Destinations::class.java).fromXml(reader, tikXml)
                // With a null holder the item is still parsed, which advances the reader, but it
                // is then discarded.
                value?.destinations?.add(childValue)
            }
        }

        childElementBinders["connectingFlights"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                if(value?.connectingFlights == null) {
                    value?.connectingFlights = mutableListOf()
                }
                // Parsed exactly like a destinations item, but stored only in connectingFlights.
                val childValue = tikXml.getTypeAdapter(Destinations::class.java).fromXml(reader, tikXml)
                value?.connectingFlights?.add(childValue)
            }
        }

        childElementBinders["overseasMobile"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // Overwrites any earlier overseasMobile, as with the other text fields.
                value?.overseasMobile = reader.nextTextContent()
            }
        }

        childElementBinders["overseasLandline"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value?.overseasLandline = reader.nextTextContent()
            }
        }

        // Binders are found by name, so their registration order here has no effect; the order of
        // elements in the XML decides which binder runs when.
        childElementBinders["remarks"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // remarks receives the element's text in the same way; fromXml hands it to the
                // data object unchanged.
                value?.remarks = reader.nextTextContent()
            }
        }

    }
}
