/*
 * Converts SubmitOnlineAuthRequestData to and from XML through the TikXml reader and writer. When
 * reading, fromXml first handles the root element's attributes and then its children. It looks up
 * each child's tag name in childElementBinders, whose entries are filled once in init. Each entry
 * copies the element's text into a ValueHolder that belongs to that one call, and when the loop
 * ends the holder's fifteen fields become the constructor arguments. When writing, toXml opens a
 * root element, writes one child per non-null property in a fixed order, and closes the root. Both
 * directions spell the same fifteen tag names, so renaming a tag means changing it in both places.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TypeAdapter which reads and writes values of type {@code SubmitOnlineAuthRequestData} in xml form.
 */
open class `SubmitOnlineAuthRequestData$$TypeAdapter` : TypeAdapter<SubmitOnlineAuthRequestData> {
    /**
     * Keys are exact, case-sensitive tag names and are filled only in init. A child tag that has
     * no key here counts as unread XML. The map is shared by every parse, but it holds no
     * per-parse state, because each fromXml call passes its own ValueHolder to the binders.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitOnlineAuthRequestData {
        // A fresh holder for each parse, with every field starting at null, so any element missing
        // from the input comes back as null in the result.
        val valueHolder = ValueHolder()
        // No attribute of the root maps to a property, so each one is either skipped or rejected
        // before any child element is read.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Names starting with xmlns never throw, so namespace declarations pass. Any other
            // name throws only when tikXml.exceptionOnUnreadXml() is true; otherwise it is skipped.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path
                    + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
                // ignore attribute
            }
        }
        // Repeats until the root has neither a child element nor text left. A repeated tag calls
        // the same binder again and the later value wins: <amount>5</amount><amount>7</amount>
        // yields amount "7".
        while (true) {
            if (reader.hasElement()) {
                // The element must be entered before its name can be read, and the name has to be
                // known before a binder can be chosen.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Binders read only the text and leave the child open, so it is closed here to
                    // bring the reader to the next sibling.
                    reader.endElement()
                } else {
                    // When tikXml.exceptionOnUnreadXml() is true, a single unknown child aborts the whole parse, and
                    // none of the fields read before it are returned.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Unlike the binder branch, no endElement call follows this one.
                        reader.skipRemainingElement()
                        // skip all sub tags and their children
                    }
                }
            } else {
                // Text placed directly inside the root is never stored. Depending on tikXml.exceptionOnUnreadXml(),
                // it either throws or is discarded.
                if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                        // ignore text content
                    }
                } else {
                    // Reached only when the root has neither a further child nor any text.
                    break
                }
            }
        }

        // Passes every holder field by name. For input holding only <sessionId>abc</sessionId>,
        // sessionId is "abc" and the other fourteen values are null.
        return SubmitOnlineAuthRequestData(
            sessionId = valueHolder.sessionId,
            deviceId = valueHolder.deviceId,
            cardHoldersName = valueHolder.cardHoldersName,
            creditCardNo = valueHolder.creditCardNo,
            cardType = valueHolder.cardType,
            emailAddress = valueHolder.emailAddress,
            mobileNumber = valueHolder.mobileNumber,
            merchantCode = valueHolder.merchantCode,
            amount = valueHolder.amount,
            data1 = valueHolder.data1,
            data2 = valueHolder.data2,
            data3 = valueHolder.data3,
            data4 = valueHolder.data4,
            data5 = valueHolder.data5,
            remarks = valueHolder.remarks
        )
    }

    /**
     * Writes one root element containing a text-only child for each non-null property, in the
     * order of the checks below, which is also the order of the elements in the output.
     */
    @Throws(IOException::class) override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        data: SubmitOnlineAuthRequestData?,
        elementName: String?,
    ) {
        // A null object writes nothing at all, not even an empty root element.
        if (data == null) {
            return
        }

        // A caller-supplied name replaces the root tag. Without one, the tag is the same as the
        // @Xml name on the data class, and this method writes no xmlns attribute for the ns1
        // prefix.
        if (elementName == null) {
            writer.beginElement("ns1:submitOnlineAuthorization")
        } else {
            writer.beginElement(elementName)
        }

        // Null properties are left out rather than written as empty elements, so reading the
        // output back gives null for them again.
        if (data.sessionId != null) {
            writer.beginElement("sessionId")
            if (data.sessionId != null) {
                writer.textContent(data.sessionId)
            }
            writer.endElement()
        }
        if (data.deviceId != null) {
            writer.beginElement("deviceId")
            if (data.deviceId != null) {
                writer.textContent(data.deviceId)
            }
            writer.endElement()
        }
        if (data.cardHoldersName != null) {
            writer.beginElement("cardHoldersName")
            if (data.cardHoldersName != null) {
                writer.textContent(data.cardHoldersName)
            }
            writer.endElement()
        }
        // The card number is written exactly as stored, with no masking or formatting here.
        if (data.creditCardNo != null) {
            writer.beginElement("creditCardNo")
            if (data.creditCardNo != null) {
                writer.textContent(data.creditCardNo)
            }
            writer.endElement()
        }
        if (data.cardType != null) {
            writer.beginElement("cardType")
            if (data.cardType != null) {
                writer.textContent(data.cardType)
            }
            writer.endElement()
        }
        if (data.emailAddress != null) {
            writer.beginElement("emailAddress")
            if (data.emailAddress != null) {
                writer.textContent(data.emailAddress)
            }
            writer.endElement()
        }
        if (data.mobileNumber != null) {
            writer.beginElement("mobileNumber")
            if (data.mobileNumber != null) {
                writer.textContent(data.mobileNumber)
            }
            writer.endElement()
        }
        if (data.merchantCode != null) {
            writer.beginElement("merchantCode")
            if (data.merchantCode != null) {
                writer.textContent(data.merchantCode)
            }
            writer.endElement()
        }
        // Amount is a String, so it is written verbatim, with no number formatting: "12.50" stays
        // "12.50".
        if (data.amount != null) {
            writer.beginElement("amount")
            if (data.amount != null) {
                writer.textContent(data.amount)
            }
            writer.endElement()
        }
        if (data.data1 != null) {
            writer.beginElement("data1")
            if (data.data1 != null) {
                writer.textContent(data.data1)
            }
            writer.endElement()
        }
        if (data.data2 != null) {
            writer.beginElement("data2")
            if (data.data2 != null) {
                writer.textContent(data.data2)
            }
            writer.endElement()
        }
        if (data.data3 != null) {
            writer.beginElement("data3")
            if (data.data3 != null) {
                writer.textContent(data.data3)
            }
            writer.endElement()
        }
        if (data.data4 != null) {
            writer.beginElement("data4")
            if (data.data4 != null) {
                writer.textContent(data.data4)
            }
            writer.endElement()
        }
        if (data.data5 != null) {
            writer.beginElement("data5")
            if (data.data5 != null) {
                writer.textContent(data.data5)
            }
            writer.endElement()
        }
        if (data.remarks != null) {
            writer.beginElement("remarks")
            if (data.remarks != null) {
                writer.textContent(data.remarks)
            }
            writer.endElement()
        }
        // Closes the root that was opened by one of the two beginElement calls above. Each child
        // opened in between has already been closed.
        writer.endElement()
    }

    /**
     * Simple placeholder/value holder we use to construct the SubmitOnlineAuthRequestData object
     */
    internal class ValueHolder {
        /**
         * The fields are mutable and nullable so the binders can fill them in whatever order the
         * elements arrive. Each field has the same name as a constructor parameter of
         * SubmitOnlineAuthRequestData.
         */
        var sessionId: String? = null
        var deviceId: String?= null
        var cardHoldersName: String?= null
        var creditCardNo: String?= null
        var cardType: String?= null
        var emailAddress: String?= null
        var mobileNumber: String?= null
        var merchantCode: String?= null
        var amount: String?= null
        var data1: String?= null
        var data2: String?= null
        var data3: String?= null
        var data4: String?= null
        var data5: String?= null
        var remarks: String?= null
    }

    /**
     * Runs after childElementBinders is initialised, because Kotlin runs property initialisers and
     * init blocks in source order and the map is declared above. The map is therefore complete
     * before any fromXml call can reach it.
     */
    init {
        // Each binder casts value to ValueHolder, which works because fromXml always passes its
        // own holder; any other object would raise ClassCastException. It then drains the child's
        // attributes and finally reads its text.
        childElementBinders["sessionId"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // This follows the same attribute rule as the root: names starting with xmlns
                    // always pass, and others throw only when tikXml.exceptionOnUnreadXml() is true.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                // Reads the element's text and does not close the element. The caller closes it
                // with endElement right after this binder returns.
                valueHolder.sessionId = reader.nextTextContent()
            }
        }
        childElementBinders["deviceId"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Same attribute rule as sessionId: xmlns names always pass, and any other
                    // name throws only when exceptionOnUnreadXml() is true.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                valueHolder.deviceId = reader.nextTextContent()
            }
        }
        childElementBinders["cardHoldersName"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                valueHolder.cardHoldersName = reader.nextTextContent()
            }
        }
        childElementBinders["creditCardNo"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                // The card number is stored as read, and no format or length check happens here.
                valueHolder.creditCardNo = reader.nextTextContent()
            }
        }
        childElementBinders["cardType"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                valueHolder.cardType = reader.nextTextContent()
            }
        }
        childElementBinders["emailAddress"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                valueHolder.emailAddress = reader.nextTextContent()
            }
        }
        childElementBinders["mobileNumber"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                valueHolder.mobileNumber = reader.nextTextContent()
            }
        }
        childElementBinders["merchantCode"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                // Stored as plain text, like every field in this adapter; no value is parsed or
                // converted on the way in.
                valueHolder.merchantCode = reader.nextTextContent()
            }
        }
        childElementBinders["amount"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                // Kept as a String without parsing, so "12.50" stays "12.50" and an input that is
                // not a number is not rejected here.
                valueHolder.amount = reader.nextTextContent()
            }
        }
        childElementBinders["data1"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                valueHolder.data1 = reader.nextTextContent()
            }
        }
        childElementBinders["data2"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                valueHolder.data2 = reader.nextTextContent()
            }
        }
        childElementBinders["data3"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                valueHolder.data3 = reader.nextTextContent()
            }
        }
        childElementBinders["data4"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                valueHolder.data4 = reader.nextTextContent()
            }
        }
        childElementBinders["data5"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                valueHolder.data5 = reader.nextTextContent()
            }
        }
        childElementBinders["remarks"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                val valueHolder = value as ValueHolder
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                        // ignore attribute
                    }
                }
                // The last of the fifteen registrations. Any child tag other than these fifteen
                // names has no binder and falls to the unread-element handling in fromXml.
                valueHolder.remarks = reader.nextTextContent()
            }
        }
    }
}
