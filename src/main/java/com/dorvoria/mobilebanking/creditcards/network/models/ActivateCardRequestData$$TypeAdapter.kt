package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

@Suppress("DuplicatedCode", "PrivatePropertyName" ,"RedundantVisibilityModifier")
public class `ActivateCardRequestData$$TypeAdapter` : TypeAdapter<ActivateCardRequestData> {
    /**
     * Keyed by child tag name and filled once in init. On read, a tag with no entry here counts as
     * unmapped.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<Any>>()

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ActivateCardRequestData?, name: String?) {
        if (value != null) {
            if (name == null) {
                // Used only when the caller passes no name. The ns1 prefix matches the one the
                // envelope adapter passes to writer.e.
                writer.b("ns1:activateCard")
            } else {
                writer.b(name)
            }
    
            // A null field produces no element at all rather than an empty one. The inner null
            // check repeats the outer one.
            if (value.wsUserName != null) {
                writer.b("wsUserName")
                if (value.wsUserName != null) writer.o(value.wsUserName)
                writer.d()
            } 
            if (value.wsPassword != null) {
                writer.b("wsPassword")
                if (value.wsPassword != null) writer.o(value.wsPassword)
                writer.d()
            } 
            if (value.sessionId != null) {
                writer.b("sessionId")
                if (value.sessionId != null) writer.o(value.sessionId)
                writer.d()
            } 
            if (value.deviceId != null) {
                writer.b("deviceId")
                if (value.deviceId != null) writer.o(value.deviceId)
                writer.d()
            } 
            if (value.cardExpiryDate != null) {
                writer.b("cardExpiryDate")
                if (value.cardExpiryDate != null) writer.o(value.cardExpiryDate)
                writer.d()
            } 
            
                // The last three fields are written inside a nested <regDetails> element
                writer.b("regDetails")
                // The regDetails b call above runs whatever these three fields hold. With all
                // three null, it is written with nothing between its b and d calls.
                if (value.cardNoLastSixDigits != null) {
                	writer.b("cardNoLastSixDigits")
                	if (value.cardNoLastSixDigits != null) writer.o(value.cardNoLastSixDigits)
                    writer.d()
                } 
                if (value.emailAddress != null) {
                	writer.b("emailAddress")
                	if (value.emailAddress != null) writer.o(value.emailAddress)
                    writer.d()
                } 
                if (value.mobileNo != null) {
                	writer.b("mobileNo")
                	if (value.mobileNo != null) writer.o(value.mobileNo)
                    writer.d()
                } 
            // Pairs with the regDetails b call; the d below pairs with the root b call. Dropping
            // either leaves the b and d calls unbalanced.
            writer.d()
            
            writer.d()
        }
    }

    /**
     * Reads one element into a ValueHolder, then builds the data class. Fields whose element never
     * appears stay null. A repeated element overwrites the earlier value, so the last one wins.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ActivateCardRequestData {
        val holder = ValueHolder()
        
            
            // Root attributes are never mapped. Names starting with xmlns are always skipped. Any
            // other name throws IOException when tikXml.a() is true and is skipped otherwise.
            while (reader.g()) {
                val attr = reader.o()
                if (tikXml.a() && !attr.startsWith("xmlns")) {
            		throw IOException("Could not map the xml attribute with the name '" + attr + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            	}
                reader.U()
            }
            
        
            
            // Runs until neither h() nor j() holds. A known tag goes to its binder and is followed
            // by reader.d(). Unknown tags and text content throw when tikXml.a() is true and are
            // skipped otherwise.
            while (true) {
                if (reader.h()) {
                    reader.a()
                    val childElementName = reader.p()
                    // Only top-level names are found here. cardNoLastSixDigits, emailAddress and
                    // mobileNo directly under the root are unmapped; they bind only inside
                    // regDetails.
                    val childElementBinder = childElementBinders[childElementName]
                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, tikXml, holder)
                        reader.d()
                    } else if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                } else if (reader.j()) {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.s0()
                    }
                } else {
                    break
                }
            }
            
        
        
            val object_ = ActivateCardRequestData(
                        wsUserName = holder.wsUserName ,wsPassword = holder.wsPassword ,sessionId = holder.sessionId ,deviceId = holder.deviceId ,cardExpiryDate = holder.cardExpiryDate ,cardNoLastSixDigits = holder.cardNoLastSixDigits ,emailAddress = holder.emailAddress ,mobileNo = holder.mobileNo )
                
        return object_
    }

    /**
     * Mutable state for a single fromXml call. The regDetails binders write into this same
     * instance, so it holds all eight fields.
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
    
    init {
    
    // Each leaf binder skips xmlns attributes. It throws on other attributes or skips them,
    // depending on tikXml.a(), then stores reader.s() in its field.
    childElementBinders.put("wsUserName", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                // Throws ClassCastException if anything other than this adapter's ValueHolder is
                // passed in.
                value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                
                    
                    while (reader.g()) {
                        val attr = reader.o()
                        if (tikXml.a() && !attr.startsWith("xmlns")) {
            		        throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
            	        }
                        reader.U()
                    }
                    
                
                value.wsUserName = reader.s()
                
                
            }
        })
    
    childElementBinders.put("wsPassword", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                
                    
                    while (reader.g()) {
                        val attr = reader.o()
                        if (tikXml.a() && !attr.startsWith("xmlns")) {
            		        throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
            	        }
                        reader.U()
                    }
                    
                
                value.wsPassword = reader.s()
                
                
            }
        })
    
    childElementBinders.put("sessionId", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                
                    
                    while (reader.g()) {
                        val attr = reader.o()
                        if (tikXml.a() && !attr.startsWith("xmlns")) {
            		        throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
            	        }
                        reader.U()
                    }
                    
                
                value.sessionId = reader.s()
                
                
            }
        })
    
    childElementBinders.put("deviceId", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                
                    
                    while (reader.g()) {
                        val attr = reader.o()
                        if (tikXml.a() && !attr.startsWith("xmlns")) {
            		        throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
            	        }
                        reader.U()
                    }
                    
                
                value.deviceId = reader.s()
                
                
            }
        })
    
    childElementBinders.put("cardExpiryDate", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                
                    
                    while (reader.g()) {
                        val attr = reader.o()
                        if (tikXml.a() && !attr.startsWith("xmlns")) {
            		        throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
            	        }
                        reader.U()
                    }
                    
                
                value.cardExpiryDate = reader.s()
                
                
            }
        })
    
    // <regDetails> holds its own binders for the nested child elements
    childElementBinders.put("regDetails", object : NestedChildElementBinder<Any>(false) {
        init {
        // This assigns the NestedChildElementBinder's own map, not the adapter's. Tags inside
        // regDetails are looked up only here.
        childElementBinders = HashMap()
        
        
            childElementBinders.put("cardNoLastSixDigits", object : ChildElementBinder<Any> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                    // Expects the same ValueHolder as the top-level binders, so these values reach
                    // the constructor call in fromXml.
                    value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                    
                        
                        while (reader.g()) {
                            val attr = reader.o()
                            if (tikXml.a() && !attr.startsWith("xmlns")) {
			                    throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
		                    }
                            reader.U()
                        }
                        
                    
                    value.cardNoLastSixDigits = reader.s()
                    
                    
                }
            })
            
        
        
            childElementBinders.put("emailAddress", object : ChildElementBinder<Any> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                    value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                    
                        
                        while (reader.g()) {
                            val attr = reader.o()
                            if (tikXml.a() && !attr.startsWith("xmlns")) {
			                    throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
		                    }
                            reader.U()
                        }
                        
                    
                    value.emailAddress = reader.s()
                    
                    
                }
            })
            
        
        
            childElementBinders.put("mobileNo", object : ChildElementBinder<Any> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                    value as `ActivateCardRequestData$$TypeAdapter`.ValueHolder
                    
                        
                        while (reader.g()) {
                            val attr = reader.o()
                            if (tikXml.a() && !attr.startsWith("xmlns")) {
			                    throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
		                    }
                            reader.U()
                        }
                        
                    
                    value.mobileNo = reader.s()
                    
                    
                }
            })
            
        
        }
    })
        
    }
    
}
