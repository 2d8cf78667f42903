/*
 * Converts a SOAP envelope that carries the card amendment list response to and from
 * GetCardsAmendmentListResponseEnvelope using TikXml. fromXml first drains the envelope's
 * attributes. It then walks the child elements, looks up each tag name in childElementBinders and
 * lets the matching binder fill a ValueHolder made for that call. The holder's body becomes the
 * constructor argument. toXml opens the envelope, binds the S prefix to the SOAP envelope
 * namespace and hands the body to the adapter TikXml holds for GetCardsAmendmentListResponseBody,
 * so reading and writing both map only the S:Body child.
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
open class `GetCardsAmendmentListResponseEnvelope$$TypeAdapter` : TypeAdapter<GetCardsAmendmentListResponseEnvelope> {
    /**
     * Keys are full tag names with their prefix, so only an exact "S:Body" matches. The map is
     * filled once in init and is only looked up while parsing.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    
    /**
     * Scratch state for a single fromXml call. A fresh holder per call keeps one parse's values
     * out of the next.
     */
    class ValueHolder {
        var body: GetCardsAmendmentListResponseBody? = null
    }

    override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig): GetCardsAmendmentListResponseEnvelope? {
        val valueHolder = ValueHolder()
        
        // Attributes are read before any child content. Namespace declarations starting with xmlns
        // always pass. Any other attribute throws when exceptionOnUnreadXml is on and is skipped
        // otherwise.
        while (xmlReader.hasAttribute()) {
            val attributeName = xmlReader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${xmlReader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            xmlReader.skipAttributeValue()
        }
        
        // Runs until the reader shows neither a child element nor text, which marks the end of
        // this element's content. The closing tag is left to whoever called fromXml, just as this
        // loop closes its own children.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val childElementName = xmlReader.nextElementName()
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    // The binder reads the child's content, and endElement then closes that child
                    // so the next pass starts at its next sibling.
                    childElementBinder.fromXml(xmlReader, config, valueHolder)
                    xmlReader.endElement()
                } else if(config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${xmlReader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // With strict mode off, an unmapped child is skipped whole. No endElement
                    // follows because skipRemainingElement consumes the rest of the element.
                    xmlReader.skipRemainingElement()
                }
            } else if (xmlReader.hasTextContent()) {
                // Text sitting directly in the envelope is not mapped, so it is an error in strict
                // mode and is discarded otherwise.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${xmlReader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                xmlReader.skipTextContent()
            } else {
                break
            }
        }
        
        // If no S:Body child was seen, body stays null and an envelope with a null body is
        // returned instead of an error.
        return GetCardsAmendmentListResponseEnvelope(
            valueHolder.body ,
        )
        
    }
    
    override fun toXml(
        xmlWriter: XmlWriter,
        config: TikXmlConfig,
        value: GetCardsAmendmentListResponseEnvelope?,
        tagName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        
        // A caller nesting this envelope may pass its own tag. Otherwise the S-prefixed default is
        // used, which relies on the namespace declared just below.
        val elementNameToUse = if (tagName == null) "S:Envelope" else tagName
        xmlWriter.beginElement(elementNameToUse)
        // Declared right after beginElement so the xmlns:S attribute lands on the envelope element
        // itself.
        xmlWriter.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
        
        if (value.body != null) {
            val body = value.body!!
            // The body is written under the same "S:Body" key that the reader binds, so written
            // output parses back into the same shape.
            config.getTypeAdapter(GetCardsAmendmentListResponseBody::class.java).toXml(xmlWriter, config, body, "S:Body")
        }
        xmlWriter.endElement()
    }
    
    init {
        // Hands the whole S:Body subtree to the body type's adapter. The reader is already inside
        // S:Body when this runs, and the loop above closes it afterwards.
        childElementBinders["S:Body"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.body = config.getTypeAdapter(GetCardsAmendmentListResponseBody::class.java).fromXml(xmlReader, config)
            }
        }
    }
}
