/*
 * Converts the operation's response wrapper element to and from
 * GetCardsAmendmentListResponseWrapper with TikXml. fromXml skips the wrapper's attributes, routes
 * each child element by tag name through childElementBinders into a per-call ValueHolder, and
 * builds the result from the holder's data. toXml opens the wrapper, binds the ns0 prefix and
 * writes data as a child named return through the adapter for GetCardsAmendmentListResponseData.
 * The return child is the only mapped element. Other children and stray text are rejected or
 * skipped depending on exceptionOnUnreadXml.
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
open class `GetCardsAmendmentListResponseWrapper$$TypeAdapter` : TypeAdapter<GetCardsAmendmentListResponseWrapper> {
    /**
     * Tag name to binder. The only key is "return", which has no prefix, so a prefixed return tag
     * would not match.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    
    /**
     * Collects the return payload during one fromXml call before the immutable wrapper is built.
     */
    class ValueHolder {
        var data: GetCardsAmendmentListResponseData? = null
    }

    override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig): GetCardsAmendmentListResponseWrapper? {
        val valueHolder = ValueHolder()
        
        // Namespace declarations are always accepted. Any other attribute fails in strict mode and
        // is dropped otherwise.
        while (xmlReader.hasAttribute()) {
            val attributeName = xmlReader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${xmlReader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            xmlReader.skipAttributeValue()
        }
        
        // Stops once the reader has no further child element or text inside the wrapper, leaving
        // its closing tag to the caller.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val childElementName = xmlReader.nextElementName()
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(xmlReader, config, valueHolder)
                    // Closes the return element after its binder has read the inside, keeping the
                    // reader aligned for the next sibling.
                    xmlReader.endElement()
                } else if(config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${xmlReader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // skipRemainingElement consumes the unknown child up to and including its end,
                    // which is why no endElement call follows here.
                    xmlReader.skipRemainingElement()
                }
            } else if (xmlReader.hasTextContent()) {
                // Bare text inside the wrapper has no field to go to, so it is an error in strict
                // mode and is skipped otherwise.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${xmlReader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                xmlReader.skipTextContent()
            } else {
                break
            }
        }
        
        // Without a return child, data stays null and the wrapper is still built.
        return GetCardsAmendmentListResponseWrapper(
            valueHolder.data ,
        )
        
    }
    
    override fun toXml(
        xmlWriter: XmlWriter,
        config: TikXmlConfig,
        value: GetCardsAmendmentListResponseWrapper?,
        tagName: String?
    ) {
        // A null wrapper produces no output at all.
        if (value == null) {
            return
        }
        
        // The default tag carries the ns0 prefix, which the next line declares on this element.
        val elementNameToUse = if (tagName == null) "ns0:getChangeCLDropdownsResponse" else tagName
        xmlWriter.beginElement(elementNameToUse)
        xmlWriter.namespace("ns0", "http://bank.example/")
        
        if (value.data != null) {
            val data = value.data!!
            // Written under "return", the same key the reader expects, so a write followed by a
            // read keeps data in place.
            config.getTypeAdapter(GetCardsAmendmentListResponseData::class.java).toXml(xmlWriter, config, data, "return")
        }
        xmlWriter.endElement()
    }
    
    init {
        // Passes the contents of the return element to the data type's adapter, which returns the
        // parsed object or null.
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.data = config.getTypeAdapter(GetCardsAmendmentListResponseData::class.java).fromXml(xmlReader, config)
            }
        }
    }
}
