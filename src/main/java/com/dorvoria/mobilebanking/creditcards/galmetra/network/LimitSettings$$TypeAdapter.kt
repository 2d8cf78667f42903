/*
 * Maps a limitSettings XML element to and from LimitSettings with TikXml. fromXml drains
 * attributes, then dispatches each child element by tag to a binder registered in init. Each
 * binder writes into a ValueHolder created per call, and the holder's fields feed the
 * LimitSettings constructor. Five binders read plain text into String fields. The creditLimitList
 * binder appends one CodeTable per repeated element, using the adapter TikXml holds for CodeTable.
 * toXml writes the same tags back, skipping null fields and emitting one creditLimitList element
 * for each list item, so the tag names in toXml and init must stay in step.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TikXml finds this adapter by the name of the class it maps, so the class name must stay as it is.
 */
open class `LimitSettings$$TypeAdapter` : TypeAdapter<LimitSettings> {
    /**
     * One entry per mapped child tag, six in all, filled in init. A tag missing from this map
     * counts as unread XML.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    
    /**
     * All fields start null and are filled as matching children appear. If a tag appears twice,
     * the later value overwrites the earlier one, except the list, which grows.
     */
    class ValueHolder {
        var cardExtension: String? = null
        // Kept mutable here so the binder can append items, then handed to the constructor as a
        // read-only List.
        var creditLimitList: MutableList<CodeTable>? = null
        var increments: String? = null
        var max: String? = null
        var min: String? = null
        var requestType: String? = null
    }

    override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig): LimitSettings? {
        val valueHolder = ValueHolder()
        
        // Attributes on limitSettings itself are never mapped. Only xmlns declarations pass in
        // strict mode, and all of them are skipped.
        while (xmlReader.hasAttribute()) {
            val attributeName = xmlReader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${xmlReader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            xmlReader.skipAttributeValue()
        }
        
        // Each pass handles one child element or one stretch of text. The loop ends when neither
        // is left inside limitSettings.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val childElementName = xmlReader.nextElementName()
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(xmlReader, config, valueHolder)
                    // The binder only reads the element's inside, so endElement is needed here to
                    // move past its closing tag.
                    xmlReader.endElement()
                } else if(config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${xmlReader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Unknown children such as extra fields are dropped whole when strict mode is
                    // off. skipRemainingElement already passes their end tag.
                    xmlReader.skipRemainingElement()
                }
            } else if (xmlReader.hasTextContent()) {
                // Text directly inside limitSettings, outside any child, cannot be mapped, so it
                // throws in strict mode and is skipped otherwise.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${xmlReader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                xmlReader.skipTextContent()
            } else {
                break
            }
        }
        
        // cardExtension and requestType are required by LimitSettings, so !! throws
        // NullPointerException when either child is missing. For example, input with only
        // cardExtension and min fails on requestType. The other four fields may stay null.
        return LimitSettings(
            valueHolder.cardExtension!! ,
            valueHolder.creditLimitList ,
            valueHolder.increments ,
            valueHolder.max ,
            valueHolder.min ,
            valueHolder.requestType!! ,
        )
        
    }
    
    override fun toXml(
        xmlWriter: XmlWriter,
        config: TikXmlConfig,
        value: LimitSettings?,
        tagName: String?
    ) {
        // A null value writes nothing, not even an empty limitSettings element.
        if (value == null) {
            return
        }
        
        // A parent adapter can supply its own tag, otherwise limitSettings is used.
        val elementNameToUse = if (tagName == null) "limitSettings" else tagName
        xmlWriter.beginElement(elementNameToUse)
        
        // Null fields write no element at all, so reading the output back leaves them null again.
        if (value.cardExtension != null) {
            xmlWriter.beginElement("cardExtension")
            if (value.cardExtension != null) {
                val cardExtensionToWrite = value.cardExtension!!
                xmlWriter.textContent(cardExtensionToWrite)
            }
            xmlWriter.endElement()
        }
        if (value.creditLimitList != null) {
            // Each item is written as its own sibling creditLimitList element with no wrapper,
            // which is what the reader's append binder expects. Three items give three elements.
            // An empty list writes none, so it reads back as null rather than empty.
            for (creditLimitListToWrite in value.creditLimitList!!) {
                config.getTypeAdapter(CodeTable::class.java).toXml(xmlWriter, config, creditLimitListToWrite, "creditLimitList")
            }
        }
        if (value.increments != null) {
            xmlWriter.beginElement("increments")
            if (value.increments != null) {
                val incrementsToWrite = value.increments!!
                xmlWriter.textContent(incrementsToWrite)
            }
            xmlWriter.endElement()
        }
        if (value.max != null) {
            xmlWriter.beginElement("max")
            if (value.max != null) {
                val maxToWrite = value.max!!
                xmlWriter.textContent(maxToWrite)
            }
            xmlWriter.endElement()
        }
        if (value.min != null) {
            xmlWriter.beginElement("min")
            if (value.min != null) {
                val minToWrite = value.min!!
                xmlWriter.textContent(minToWrite)
            }
            xmlWriter.endElement()
        }
        // requestType is non-null in LimitSettings, so this branch always writes it. The check
        // only keeps the same shape as the other fields.
        if (value.requestType != null) {
            xmlWriter.beginElement("requestType")
            if (value.requestType != null) {
                val requestTypeToWrite = value.requestType!!
                xmlWriter.textContent(requestTypeToWrite)
            }
            xmlWriter.endElement()
        }
        // Closes the limitSettings element that was opened at the top of toXml.
        xmlWriter.endElement()
    }
    
    init {
        childElementBinders["cardExtension"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // Attributes on the child element are drained before its text is read. In strict
                // mode any attribute except an xmlns declaration throws with a shorter message
                // than the outer one.
                while (xmlReader.hasAttribute()) {
                    val attributeName = xmlReader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${xmlReader.path}")
                    }
                    xmlReader.skipAttributeValue()
                }
                
                // Stored exactly as the reader returns the text, with no number parsing in this
                // code.
                valueHolder.cardExtension = xmlReader.nextTextContent()
            }
        }
        childElementBinders["creditLimitList"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // The list is created on the first creditLimitList element, so a document without
                // any leaves the field null rather than empty.
                if (valueHolder.creditLimitList == null) {
                    valueHolder.creditLimitList = mutableListOf<CodeTable>()
                }
                // Each occurrence is parsed by the CodeTable adapter and appended in document
                // order. For example, three creditLimitList elements give a list of three. The add
                // call receives whatever that adapter returns.
                valueHolder.creditLimitList!!.add(config.getTypeAdapter(CodeTable::class.java).fromXml(xmlReader, config))
            }
        }
        // increments is kept as a String. Any numeric meaning is left to the code that uses
        // LimitSettings.
        childElementBinders["increments"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (xmlReader.hasAttribute()) {
                    val attributeName = xmlReader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${xmlReader.path}")
                    }
                    xmlReader.skipAttributeValue()
                }
                
                valueHolder.increments = xmlReader.nextTextContent()
            }
        }
        // max is read as raw text like min. Nothing here checks that it is numeric or that it is
        // not below min.
        childElementBinders["max"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (xmlReader.hasAttribute()) {
                    val attributeName = xmlReader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${xmlReader.path}")
                    }
                    xmlReader.skipAttributeValue()
                }
                
                valueHolder.max = xmlReader.nextTextContent()
            }
        }
        // min follows the same read-text-after-attributes steps as max.
        childElementBinders["min"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (xmlReader.hasAttribute()) {
                    val attributeName = xmlReader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${xmlReader.path}")
                    }
                    xmlReader.skipAttributeValue()
                }
                
                valueHolder.min = xmlReader.nextTextContent()
            }
        }
        // requestType is read like the other text fields, but it is required, so leaving this
        // element out makes the constructor call throw.
        childElementBinders["requestType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (xmlReader.hasAttribute()) {
                    val attributeName = xmlReader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${xmlReader.path}")
                    }
                    xmlReader.skipAttributeValue()
                }
                
                valueHolder.requestType = xmlReader.nextTextContent()
            }
        }
    }
}
