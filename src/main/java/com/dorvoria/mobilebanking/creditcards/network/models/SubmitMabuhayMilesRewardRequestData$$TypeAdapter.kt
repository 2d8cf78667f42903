/*
 * Turns a SubmitMabuhayMilesRewardRequestData into XML and back with TikXml. toXml writes a root
 * element, then one child element per non-null field in a fixed order, and passes each
 * PalMilesRequest item to the adapter that tikXml returns for that class. fromXml reads the root's
 * attributes and child elements and looks up each child's tag in childElementBinders. The matching
 * binder stores that child's text in a ValueHolder made for this call. The data class is built
 * from the holder only once no child element or text is left. The binder map is filled once in
 * init and is only read afterwards, so calls share no parse state.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// The class name follows the "$$TypeAdapter" naming TikXml uses to find adapters.
class `SubmitMabuhayMilesRewardRequestData$$TypeAdapter` : TypeAdapter<SubmitMabuhayMilesRewardRequestData> {
    /**
     * Keys are child tag names, and each key matches a tag that toXml writes, including the
     * singular palMilesRequest used for every list item, so written output reads back into the
     * same fields. This property must stay declared above the init block, because Kotlin runs
     * property initializers and init blocks in source order and init writes into this map.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * A null value writes nothing, not even an empty element. With tag null the root is named
     * ns1:submitMabuhayMilesReward2, and a caller that nests this object passes its own tag
     * instead. Null fields are left out rather than written empty, so reading the output back
     * leaves them null again.
     */
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SubmitMabuhayMilesRewardRequestData?,
        tag: String?
    ) {
        if (value != null) {
            if (tag == null) {
                // Only the prefixed name is written; no attribute declaring the ns1 prefix is
                // written here.
                writer.beginElement("ns1:submitMabuhayMilesReward2")
            } else {
                writer.beginElement(tag)
            }
            // The order of these blocks fixes the order of child elements in the output, with
            // sessionId first and comments last. fromXml looks children up by name, so it accepts
            // them in any order.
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
            if (value.bestTimeToCall != null) {
                writer.beginElement("bestTimeToCall")
                if (value.bestTimeToCall != null) {
                    writer.textContent(value.bestTimeToCall)
                }
                writer.endElement()
            }
            // availablePoints, totalRequiredPoints and totalMiles are non-nullable in the data
            // class, so these three elements appear in every output.
            if (value.availablePoints != null) {
                writer.beginElement("availablePoints")
                if (value.availablePoints != null) {
                    writer.textContent(value.availablePoints)
                }
                writer.endElement()
            }
            if (value.mabuhayMilesAccountName != null) {
                writer.beginElement("mabuhayMilesAccountName")
                if (value.mabuhayMilesAccountName != null) {
                    writer.textContent(value.mabuhayMilesAccountName)
                }
                writer.endElement()
            }
            if (value.mabuhayMilesAccountNumber != null) {
                writer.beginElement("mabuhayMilesAccountNumber")
                if (value.mabuhayMilesAccountNumber != null) {
                    writer.textContent(value.mabuhayMilesAccountNumber)
                }
                writer.endElement()
            }
            // Items are written as repeated palMilesRequest siblings with no wrapping element,
            // between mabuhayMilesAccountNumber and totalRequiredPoints. A list of two items
            // writes two palMilesRequest elements. An empty list writes nothing, the same as null,
            // so it reads back as null rather than as an empty list.
            if (value.palMilesRequestList != null) {
                val palMilesRequestList = value.palMilesRequestList
                // The size is read once before the loop, so the list must not change while it is
                // being written.
                val size = palMilesRequestList.size
                var i = 0
                while (i < size) {
                    // The PalMilesRequest adapter is looked up from tikXml on each pass and is
                    // given the tag that names the item's element.
                    val request = palMilesRequestList[i]
                    (tikXml.getTypeAdapter(PalMilesRequest::class.java) as TypeAdapter<PalMilesRequest?>)
                        .toXml(writer, tikXml, request, "palMilesRequest")
                    ++i
                }
            }
            if (value.totalRequiredPoints != null) {
                writer.beginElement("totalRequiredPoints")
                if (value.totalRequiredPoints != null) {
                    writer.textContent(value.totalRequiredPoints)
                }
                writer.endElement()
            }
            if (value.totalMiles != null) {
                writer.beginElement("totalMiles")
                if (value.totalMiles != null) {
                    writer.textContent(value.totalMiles)
                }
                writer.endElement()
            }
            if (value.comments != null) {
                writer.beginElement("comments")
                if (value.comments != null) {
                    writer.textContent(value.comments)
                }
                writer.endElement()
            }
            // Closes the root opened above, so every beginElement call in this method has a
            // matching endElement.
            writer.endElement()
        }
    }

    /**
     * This method never opens or closes the root itself. The reader must already be inside the
     * root with its attributes unread, and the root's end tag is left unconsumed when it returns.
     */
    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): SubmitMabuhayMilesRewardRequestData {
        // A fresh holder per call keeps values from one document out of the next.
        val holder = ValueHolder()
        // Attributes on the root. When tikXml.exceptionOnUnreadXml() is true, any name not starting with "xmlns"
        // raises IOException. Otherwise reader.skipAttributeValue() is called for each one and the loop goes on.
        // Names starting with "xmlns" are always accepted.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // The xmlns test lets namespace declarations through even in strict mode: an attribute
            // named xmlns:ns1 passes, while one named id throws.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Each pass consumes one child element or one run of text, and the loop ends only by
        // returning or throwing.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // A name with no binder throws when tikXml.exceptionOnUnreadXml() is true and goes to reader.skipRemainingElement()
                // otherwise. Either way, the holder is left untouched.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    // The binder reads the child's attributes and content, and endElement then
                    // closes that child, so a binder must not consume the end tag itself. A
                    // repeated scalar element overwrites the earlier value, so the last one wins,
                    // while repeated palMilesRequest elements are appended.
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // This skip consumes the unknown child through its end, so endElement is not
                    // called on this path.
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // Reached when reader.hasTextContent() is false. The result is built from whatever the binders
                // collected; fields never seen stay null.
                val sessionId = holder.sessionId;
                val deviceId = holder.deviceId;
                val cardHoldersName = holder.cardHoldersName;
                val creditCardNo = holder.creditCardNo;
                val cardType = holder.cardType;
                val emailAddress = holder.emailAddress;
                val mobileNumber = holder.mobileNumber;
                val bestTimeToCall = holder.bestTimeToCall;
                val availablePoints = holder.availablePoints;
                val mabuhayMilesAccountName = holder.mabuhayMilesAccountName;
                val mabuhayMilesAccountNumber = holder.mabuhayMilesAccountNumber;
                // Stays null when no palMilesRequest element was seen; otherwise it holds the
                // items in document order.
                val palMilesRequest = holder.palMilesRequestList;
                val totalRequiredPoints = holder.totalRequiredPoints;
                val totalMiles = holder.totalMiles;
                val comments = holder.comments;
                // The three !! assertions make availablePoints, totalRequiredPoints and totalMiles
                // required. If a document carries only sessionId, holder.availablePoints is still
                // null, so this line throws a NullPointerException rather than an IOException, and
                // a caller catching only IOException will not catch it.
                return SubmitMabuhayMilesRewardRequestData(
                    sessionId,
                    deviceId,
                    cardHoldersName,
                    creditCardNo,
                    cardType,
                    emailAddress,
                    mobileNumber,
                    bestTimeToCall,
                    availablePoints!!,
                    mabuhayMilesAccountName,
                    mabuhayMilesAccountNumber,
                    palMilesRequest,
                    totalRequiredPoints!!,
                    totalMiles!!,
                    comments);
            } else {
                // Text placed directly in the root has no field to go into. It raises IOException
                // when tikXml.exceptionOnUnreadXml() is true; otherwise reader.skipTextContent() is called and reading continues.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // After skipping, the loop goes on to the next child element or to the end of the
                // root.
                reader.skipTextContent()
            }
        }
    }

    /**
     * Every field starts null and is set only by a binder, so children can arrive in any order and
     * missing ones stay null until the constructor call.
     */
    internal class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var cardHoldersName: String? = null
        var creditCardNo: String? = null
        var cardType: String? = null
        var emailAddress: String? = null
        var mobileNumber: String? = null
        var bestTimeToCall: String? = null
        var availablePoints: String? = null
        var mabuhayMilesAccountName: String? = null
        var mabuhayMilesAccountNumber: String? = null
        /**
         * Created on the first palMilesRequest element, so it stays null when the document has
         * none.
         */
        var palMilesRequestList: MutableList<PalMilesRequest>? = null
        var totalRequiredPoints: String? = null
        var totalMiles: String? = null
        var comments: String? = null
    }

    /**
     * Registers fifteen binders, one per holder field, keyed by child tag name. This block runs
     * once per adapter instance, after childElementBinders has been initialized.
     */
    init {
        // Each scalar binder has the same shape. It checks the element's own attributes under the
        // same rule as the root, with xmlns names always accepted, and then stores reader.nextTextContent() in
        // the holder field of the same name.
        childElementBinders["sessionId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // Reading the text is the binder's last step; the child's end tag is left for the
                // endElement call in fromXml.
                holder.sessionId = reader.nextTextContent()
            }
        }
        childElementBinders["deviceId"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.deviceId = reader.nextTextContent()
            }
        }
        childElementBinders["cardHoldersName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.cardHoldersName = reader.nextTextContent()
            }
        }
        childElementBinders["creditCardNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.creditCardNo = reader.nextTextContent()
            }
        }
        childElementBinders["cardType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.cardType = reader.nextTextContent()
            }
        }
        childElementBinders["emailAddress"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.emailAddress = reader.nextTextContent()
            }
        }
        childElementBinders["mobileNumber"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.mobileNumber = reader.nextTextContent()
            }
        }
        childElementBinders["bestTimeToCall"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.bestTimeToCall = reader.nextTextContent()
            }
        }
        // This binder and the ones for totalRequiredPoints and totalMiles are the only way the
        // three required fields get filled. If any of their elements is missing, the constructor
        // call in fromXml fails.
        childElementBinders["availablePoints"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.availablePoints = reader.nextTextContent()
            }
        }
        childElementBinders["mabuhayMilesAccountName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.mabuhayMilesAccountName = reader.nextTextContent()
            }
        }
        childElementBinders["mabuhayMilesAccountNumber"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.mabuhayMilesAccountNumber = reader.nextTextContent()
            }
        }
        // Unlike the scalar binders, this one does no attribute check of its own. The element's
        // attributes and content are handed to the adapter tikXml returns for PalMilesRequest,
        // which is looked up again for each item.
        childElementBinders["palMilesRequest"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                if (holder.palMilesRequestList == null) {
                    holder.palMilesRequestList = ArrayList()
                }
                // Appending keeps document order: three palMilesRequest elements in a row give a
                // list of size 3 in that same order.
                holder.palMilesRequestList!!.add(
                    (tikXml.getTypeAdapter(PalMilesRequest::class.java) as TypeAdapter<PalMilesRequest?>)
                        .fromXml(reader, tikXml) as PalMilesRequest
                )
            }
        }
        childElementBinders["totalRequiredPoints"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.totalRequiredPoints = reader.nextTextContent()
            }
        }
        childElementBinders["totalMiles"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.totalMiles = reader.nextTextContent()
            }
        }
        childElementBinders["comments"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.comments = reader.nextTextContent()
            }
        }
    }
}
