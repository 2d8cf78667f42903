/*
 * Converts ActivateCardRequestData to and from XML through the TikXml reader and writer. toXml
 * writes the root element, then the five top-level strings, then a <regDetails> element wrapping
 * the last three fields, leaving out each null field. fromXml drains the root's attributes, then
 * sends each child tag through childElementBinders, whose binders put text into a per-call
 * ValueHolder. The data class is built from that holder only after the whole element has been
 * read. The binder map is filled once in init, and the nested <regDetails> binders write their
 * children back into the same flat holder.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

@Suppress("DuplicatedCode", "PrivatePropertyName" ,"RedundantVisibilityModifier")
public class `ActivateCardRequestData$$TypeAdapter` : TypeAdapter<ActivateCardRequestData> {
    /**
     * Maps a child tag name to the binder that reads it. Only the five top-level tags and
     * regDetails are keys here. The three contact tags live in the regDetails binder's own map, so
     * a <mobileNo> placed directly under the root finds no binder and is treated as unknown.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<Any>>()

    /**
     * Writes nothing at all when value is null, not even an empty element. Each beginElement below
     * is matched by an endElement, so the writer's nesting stays balanced.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ActivateCardRequestData?, name: String?) {
        if (value != null) {
            if (name == null) {
                // Used only when the caller passes no name. The ns1 prefix matches the one the
                // envelope adapter passes to writer.namespace.
                writer.beginElement("ns1:activateCard")
            } else {
                writer.beginElement(name)
            }
    
            // A null field produces no tag rather than an empty one, and fromXml reads an absent
            // tag back as null, so null fields stay null through a round trip.
            if (value.wsUserName != null) {
                writer.beginElement("wsUserName")
                if (value.wsUserName != null) writer.textContent(value.wsUserName)
                writer.endElement()
            } 
            if (value.wsPassword != null) {
                writer.beginElement("wsPassword")
                if (value.wsPassword != null) writer.textContent(value.wsPassword)
                writer.endElement()
            } 
            if (value.sessionId != null) {
                writer.beginElement("sessionId")
                if (value.sessionId != null) writer.textContent(value.sessionId)
                writer.endElement()
            } 
            if (value.deviceId != null) {
                writer.beginElement("deviceId")
                if (value.deviceId != null) writer.textContent(value.deviceId)
                writer.endElement()
            } 
            if (value.cardExpiryDate != null) {
                writer.beginElement("cardExpiryDate")
                if (value.cardExpiryDate != null) writer.textContent(value.cardExpiryDate)
                writer.endElement()
            } 
            
                // The last three fields are written inside a nested <regDetails> element
                writer.beginElement("regDetails")
                // Unlike the top-level fields, the <regDetails> wrapper opened just above is
                // written whatever the values are. An object whose three contact fields are all
                // null still yields an empty regDetails element, which fromXml reads back as three
                // nulls.
                if (value.cardNoLastSixDigits != null) {
                	writer.beginElement("cardNoLastSixDigits")
                	if (value.cardNoLastSixDigits != null) writer.textContent(value.cardNoLastSixDigits)
                    writer.endElement()
                } 
                if (value.emailAddress != null) {
                	writer.beginElement("emailAddress")
                	if (value.emailAddress != null) writer.textContent(value.emailAddress)
                    writer.endElement()
                } 
                if (value.mobileNo != null) {
                	writer.beginElement("mobileNo")
                	if (value.mobileNo != null) writer.textContent(value.mobileNo)
                    writer.endElement()
                } 
            // The writer closes the most recently opened element, so this call ends <regDetails>
            // and the one below ends the root.
            writer.endElement()
            
            writer.endElement()
        }
    }

    /**
     * Expects the reader to sit inside the root element after its name has been read, the same
     * state this method sets up before calling its own binders. It reads the root's attributes and
     * children but never calls endElement for the root, so the caller must do that.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ActivateCardRequestData {
        // Holder fields start null and stay null for any tag that never appears. A tag that
        // appears twice keeps the last value read.
        val holder = ValueHolder()
        
            
            // Root attributes are never mapped. Names starting with xmlns are always skipped. Any
            // other name throws IOException when tikXml.exceptionOnUnreadXml() is true and is skipped otherwise.
            while (reader.hasAttribute()) {
                val attr = reader.nextAttributeName()
                // Only the xmlns prefix is exempt, so for example xmlns:ns1 is skipped silently,
                // while xsi:type still counts as unread and throws when the flag is on.
                if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            		throw IOException("Could not map the xml attribute with the name '" + attr + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            	}
                reader.skipAttributeValue()
            }
            
        
            
            // Runs until neither h() nor j() holds. A known tag goes to its binder and is followed
            // by reader.endElement(). Unknown tags and text content throw when tikXml.exceptionOnUnreadXml() is true and are
            // skipped otherwise.
            while (true) {
                if (reader.hasElement()) {
                    // beginElement opens the child and nextElementName reads its tag. The binder
                    // then consumes attributes and content, and endElement closes the child here,
                    // so binders must not consume their own end tag.
                    reader.beginElement()
                    val childElementName = reader.nextElementName()
                    // The lookup is an exact string match on the name as nextElementName returns
                    // it, so a tag that differs only in case finds no binder.
                    val childElementBinder = childElementBinders[childElementName]
                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, tikXml, holder)
                        reader.endElement()
                    } else if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // For an unknown tag, skipRemainingElement takes the place of both the
                        // binder call and the endElement call.
                        reader.skipRemainingElement()
                    }
                } else if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    // With no child element and no text left, the root's content is used up.
                    break
                }
            }
            
        
        
            // Built only after the loop, so the data class can stay immutable. For example, input
            // holding only <sessionId> and a <regDetails> with <mobileNo> yields an object with
            // sessionId and mobileNo set and the other six fields null.
            val object_ = ActivateCardRequestData(
                        wsUserName = holder.wsUserName ,wsPassword = holder.wsPassword ,sessionId = holder.sessionId ,deviceId = holder.deviceId ,cardExpiryDate = holder.cardExpiryDate ,cardNoLastSixDigits = holder.cardNoLastSixDigits ,emailAddress = holder.emailAddress ,mobileNo = holder.mobileNo )
                
        return object_
    }

    /**
     * Mutable scratch state for one fromXml call. A fresh instance is created per call, so no
     * parse sees another's values. Binders receive it typed as Any and cast it back.
     */
    public class ValueHolder {
        public var wsUserName: String? = null
        public var wsPassword: String? = null
        public var sessionId: String? = null
        public var deviceId: String? = null
        public var cardExpiryDate: String? = null
        public var cardNoLastSixDigits: String? = null
        public var emailAddress: String? = null
        public var mobileNo: String? = null
    }
    
    /**
     * Runs once per adapter instance and is the only place the map is filled. fromXml only reads
     * the map afterwards.
     */
    init {
    
    // Each leaf binder skips xmlns attributes. It throws on other attributes or skips them,
    // depending on tikXml.exceptionOnUnreadXml(), then stores reader.nextTextContent() in its field.
    childElementBinders.put("wsUserName", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                // The as-cast throws ClassCastException if anything other than this adapter's
                // ValueHolder is passed, and it smart-casts value for the assignment below.
                value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                
                    
                    while (reader.hasAttribute()) {
                        val attr = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            		        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
            	        }
                        reader.skipAttributeValue()
                    }
                    
                
                // Attributes are drained before nextTextContent reads the element's body. The end
                // tag is left for the endElement call in fromXml.
                value.wsUserName = reader.nextTextContent()
                
                
            }
        })
    
    childElementBinders.put("wsPassword", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                
                    
                    while (reader.hasAttribute()) {
                        val attr = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            		        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
            	        }
                        reader.skipAttributeValue()
                    }
                    
                
                value.wsPassword = reader.nextTextContent()
                
                
            }
        })
    
    childElementBinders.put("sessionId", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                
                    
                    while (reader.hasAttribute()) {
                        val attr = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            		        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
            	        }
                        reader.skipAttributeValue()
                    }
                    
                
                value.sessionId = reader.nextTextContent()
                
                
            }
        })
    
    childElementBinders.put("deviceId", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                
                    
                    while (reader.hasAttribute()) {
                        val attr = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            		        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
            	        }
                        reader.skipAttributeValue()
                    }
                    
                
                value.deviceId = reader.nextTextContent()
                
                
            }
        })
    
    childElementBinders.put("cardExpiryDate", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                
                    
                    while (reader.hasAttribute()) {
                        val attr = reader.nextAttributeName()
                        if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            		        throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
            	        }
                        reader.skipAttributeValue()
                    }
                    
                
                value.cardExpiryDate = reader.nextTextContent()
                
                
            }
        })
    
    // <regDetails> holds its own binders for the nested child elements
    childElementBinders.put("regDetails", object : NestedChildElementBinder<Any>(false) {
        // This childElementBinders is the nested binder's own map, assigned here, not the
        // adapter's read-only map. Its three leaf binders cast value to this adapter's
        // ValueHolder, so they fill the holder handed down from fromXml, and children of
        // <regDetails> end up as top-level fields of the data class.
        init {
        childElementBinders = HashMap()
        
        
            childElementBinders.put("cardNoLastSixDigits", object : ChildElementBinder<Any> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                    value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                    
                        
                        while (reader.hasAttribute()) {
                            val attr = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
			                    throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
		                    }
                            reader.skipAttributeValue()
                        }
                        
                    
                    value.cardNoLastSixDigits = reader.nextTextContent()
                    
                    
                }
            })
            
        
        
            childElementBinders.put("emailAddress", object : ChildElementBinder<Any> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                    value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                    
                        
                        while (reader.hasAttribute()) {
                            val attr = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
			                    throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
		                    }
                            reader.skipAttributeValue()
                        }
                        
                    
                    value.emailAddress = reader.nextTextContent()
                    
                    
                }
            })
            
        
        
            childElementBinders.put("mobileNo", object : ChildElementBinder<Any> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                    value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                    
                        
                        while (reader.hasAttribute()) {
                            val attr = reader.nextAttributeName()
                            if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
			                    throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
		                    }
                            reader.skipAttributeValue()
                        }
                        
                    
                    value.mobileNo = reader.nextTextContent()
                    
                    
                }
            })
            
        
        }
    })
        
    }
    
}
