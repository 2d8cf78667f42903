/*
 * Serialises SubmitGetGoRewardRequestData to XML and parses it back through the TikXml TypeAdapter
 * contract. Writing happens in one pass in toXml: it opens a root element, emits each non-null
 * field as a text-only child in the data class's declaration order, then closes the root. Reading
 * goes from fromXml through the tag-name map childElementBinders, which init builds once per
 * adapter. Its binders copy each child's text into a ValueHolder made fresh for that call, and the
 * holder's values reach the constructor only after the whole root has been consumed. The config's
 * exceptionOnUnreadXml flag decides whether unmapped XML makes the parse fail or is skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// Reads and writes SubmitGetGoRewardRequestData as a flat XML element with one child element per field.
class `SubmitGetGoRewardRequestData$$TypeAdapter` : TypeAdapter<SubmitGetGoRewardRequestData> {
    /**
     * When data is null the method writes nothing, so no empty element appears in the output. For
     * example, an object with sessionId and the four non-null fields set, and every other optional
     * field null, produces a root with five children in this order: sessionId,
     * availAUBRewardPoints, convertAUBPointsFlag, aubRewardPointsToConvert and
     * convertALLAUBPointsFlag.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, data: SubmitGetGoRewardRequestData?, tagName: String?) {
        if(data == null) return
        // With no tag name from the caller, the root is named with a literal ns1 prefix, and this
        // method writes no xmlns declaration for that prefix.
        if(tagName == null) {
            writer.beginElement("ns1:submitGetGoReward")
        } else {
            writer.beginElement(tagName)
        }
        // The outer null check means a null optional field leaves no element at all rather than an
        // empty one. The order of these blocks fixes the child order in the output, and fromXml
        // does not depend on that order.
        if(data.sessionId != null){
            writer.beginElement("sessionId")
            if(data.sessionId != null) writer.textContent(data.sessionId)
            writer.endElement()
        }
        
        if(data.deviceId != null){
            writer.beginElement("deviceId")
            if(data.deviceId != null) writer.textContent(data.deviceId)
            writer.endElement()
        }
        
        if(data.cardHoldersName != null){
            writer.beginElement("cardHoldersName")
            if(data.cardHoldersName != null) writer.textContent(data.cardHoldersName)
            writer.endElement()
        }
        
        if(data.creditCardNo != null){
            writer.beginElement("creditCardNo")
            if(data.creditCardNo != null) writer.textContent(data.creditCardNo)
            writer.endElement()
        }
        
        if(data.cardType != null){
            writer.beginElement("cardType")
            if(data.cardType != null) writer.textContent(data.cardType)
            writer.endElement()
        }
        
        if(data.emailAddress != null){
            writer.beginElement("emailAddress")
            if(data.emailAddress != null) writer.textContent(data.emailAddress)
            writer.endElement()
        }
        
        if(data.mobileNumber != null){
            writer.beginElement("mobileNumber")
            if(data.mobileNumber != null) writer.textContent(data.mobileNumber)
            writer.endElement()
        }
        
        if(data.bestTimeToCall != null){
            writer.beginElement("bestTimeToCall")
            if(data.bestTimeToCall != null) writer.textContent(data.bestTimeToCall)
            writer.endElement()
        }
        
        // availAUBRewardPoints and the three fields after it have non-null types in the data
        // class. Their four elements are therefore written for every non-null data object, even
        // when the string is empty.
        if(data.availAUBRewardPoints != null){
            writer.beginElement("availAUBRewardPoints")
            if(data.availAUBRewardPoints != null) writer.textContent(data.availAUBRewardPoints)
            writer.endElement()
        }
        
        if(data.convertAUBPointsFlag != null){
            writer.beginElement("convertAUBPointsFlag")
            if(data.convertAUBPointsFlag != null) writer.textContent(data.convertAUBPointsFlag)
            writer.endElement()
        }
        
        if(data.aubRewardPointsToConvert != null){
            writer.beginElement("aubRewardPointsToConvert")
            if(data.aubRewardPointsToConvert != null) writer.textContent(data.aubRewardPointsToConvert)
            writer.endElement()
        }
        
        if(data.convertALLAUBPointsFlag != null){
            writer.beginElement("convertALLAUBPointsFlag")
            if(data.convertALLAUBPointsFlag != null) writer.textContent(data.convertALLAUBPointsFlag)
            writer.endElement()
        }
        
        if(data.getGoAcctName != null){
            writer.beginElement("getGoAcctName")
            if(data.getGoAcctName != null) writer.textContent(data.getGoAcctName)
            writer.endElement()
        }
        
        if(data.getGoAcctNo != null){
            writer.beginElement("getGoAcctNo")
            if(data.getGoAcctNo != null) writer.textContent(data.getGoAcctNo)
            writer.endElement()
        }
        
        if(data.comments != null){
            writer.beginElement("comments")
            if(data.comments != null) writer.textContent(data.comments)
            writer.endElement()
        }
        
        // Closes the root opened above. Every beginElement in this method is paired with one
        // endElement, which keeps the writer's nesting balanced.
        writer.endElement()
    }

    /**
     * The method starts reading at the root's attributes and never calls beginElement or
     * endElement for the root itself, so entering and leaving the root falls to the caller. Each
     * call builds its own holder, so one adapter instance keeps no parse state between calls.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): SubmitGetGoRewardRequestData {
        val holder: ValueHolder = ValueHolder()
        // Attributes on the root map to no field, and they have to be consumed before child
        // elements can be read. Names starting with xmlns are skipped even in strict mode, so
        // namespace declarations never cause a failure.
        while(reader.hasAttribute()) {
            val att = reader.nextAttributeName()
            if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Could not map the xml attribute with the name '" + att + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().") }
            reader.skipAttributeValue()
        }
        // Loops until the reader reports neither a child element nor text content. Children may
        // arrive in any order. A repeated tag runs its binder again, and the later text overwrites
        // the earlier value in the holder.
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // Lookup uses the tag name exactly as the reader returns it. A tag missing from
                // the map throws IOException when exceptionOnUnreadXml is on, and otherwise is
                // skipped along with all its content.
                val childBinder = childElementBinders[tagName]
                if(childBinder != null) {
                    childBinder.fromXml(reader, config, holder)
                    // The binder reads only the child's attributes and text, so the child's end
                    // tag is closed here. Without this call the reader would still be inside the
                    // child on the next iteration.
                    reader.endElement()
                } else if(config.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().") else reader.skipRemainingElement()
            } else {
                // Loose text directly inside the root has no field to go to, so it follows the
                // same strict-or-skip rule as unknown elements.
                if(reader.hasTextContent()) {
                    if(config.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path " + "'" + reader.path + " to java class. Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().") else reader.skipTextContent()
                } else break
            }
        }
        // Arguments are positional and must follow the constructor's parameter order. Optional
        // fields missing from the XML stay null. The four required fields use !!, so if
        // <convertAUBPointsFlag> never appeared, its holder value is still null and this call
        // throws NullPointerException instead of returning a partial object.
        return SubmitGetGoRewardRequestData(
            holder.sessionId, 
            holder.deviceId, 
            holder.cardHoldersName, 
            holder.creditCardNo, 
            holder.cardType, 
            holder.emailAddress, 
            holder.mobileNumber, 
            holder.bestTimeToCall, 
            holder.availAUBRewardPoints!!, 
            holder.convertAUBPointsFlag!!, 
            holder.aubRewardPointsToConvert!!, 
            holder.convertALLAUBPointsFlag!!, 
            holder.getGoAcctName, 
            holder.getGoAcctNo, 
            holder.comments
        )
    }

    /**
     * Maps each child tag name to the binder that fills the matching ValueHolder field, with 15
     * entries, one per constructor parameter. Kotlin runs property initialisers and init blocks in
     * source order, so this declaration must stay above the init block that fills it.
     */
    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Every binder below follows this pattern. It skips the child's attributes, failing in
        // strict mode on any whose name does not start with xmlns, then stores the child's text in
        // one holder field. The map key must equal the tag name toXml writes for the same field,
        // or written documents would not map back onto that field when read.
        childElementBinders.put("sessionId", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.sessionId = reader.nextTextContent()
        }
        })
        childElementBinders.put("deviceId", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.deviceId = reader.nextTextContent()
        }
        })
        childElementBinders.put("cardHoldersName", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.cardHoldersName = reader.nextTextContent()
        }
        })
        childElementBinders.put("creditCardNo", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.creditCardNo = reader.nextTextContent()
        }
        })
        childElementBinders.put("cardType", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.cardType = reader.nextTextContent()
        }
        })
        childElementBinders.put("emailAddress", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.emailAddress = reader.nextTextContent()
        }
        })
        childElementBinders.put("mobileNumber", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.mobileNumber = reader.nextTextContent()
        }
        })
        childElementBinders.put("bestTimeToCall", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.bestTimeToCall = reader.nextTextContent()
        }
        })
        // This binder and the next three fill the holder fields that fromXml later unwraps with
        // !!, so a parsed document cannot omit these four tags.
        childElementBinders.put("availAUBRewardPoints", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.availAUBRewardPoints = reader.nextTextContent()
        }
        })
        childElementBinders.put("convertAUBPointsFlag", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.convertAUBPointsFlag = reader.nextTextContent()
        }
        })
        childElementBinders.put("aubRewardPointsToConvert", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.aubRewardPointsToConvert = reader.nextTextContent()
        }
        })
        childElementBinders.put("convertALLAUBPointsFlag", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.convertALLAUBPointsFlag = reader.nextTextContent()
        }
        })
        childElementBinders.put("getGoAcctName", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.getGoAcctName = reader.nextTextContent()
        }
        })
        childElementBinders.put("getGoAcctNo", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.getGoAcctNo = reader.nextTextContent()
        }
        })
        // This is the last entry. Adding a field to the data class means adding a binder here, a
        // write block in toXml, a ValueHolder property and a constructor argument in fromXml, all
        // under the same tag name.
        childElementBinders.put("comments", object:ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            while(reader.hasAttribute()) {
                val att = reader.nextAttributeName()
                if(config.exceptionOnUnreadXml()) { if(!att.startsWith("xmlns")) throw IOException("Unread attribute '" + att + "' at path " + reader.path) }
                reader.skipAttributeValue()
            }
            holder.comments = reader.nextTextContent()
        }
        })
    }

    /**
     * Mutable scratch state for a single fromXml call, created anew each time so separate parses
     * share nothing. Every property is nullable, including the four that the data class requires,
     * so a missing element shows up as null when the object is built.
     */
    private class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
        var cardHoldersName: String? = null
        var creditCardNo: String? = null
        var cardType: String? = null
        var emailAddress: String? = null
        var mobileNumber: String? = null
        var bestTimeToCall: String? = null
        var availAUBRewardPoints: String? = null
        var convertAUBPointsFlag: String? = null
        var aubRewardPointsToConvert: String? = null
        var convertALLAUBPointsFlag: String? = null
        var getGoAcctName: String? = null
        var getGoAcctNo: String? = null
        var comments: String? = null
    }
}
