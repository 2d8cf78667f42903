/*
 * Converts ActivateCardRequestEnvelope to and from an envelope element through TikXml. toXml opens
 * the root, declares the env and ns1 namespace prefixes on it, and hands the body to the config's
 * registered ActivateCardRequestBody adapter under the name env:Body. fromXml reads the root's
 * children through a one-entry binder map that hands env:Body to that same adapter, then wraps the
 * result in the envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

@Suppress("DuplicatedCode", "PrivatePropertyName" ,"RedundantVisibilityModifier")
public class `ActivateCardRequestEnvelope$$TypeAdapter` : TypeAdapter<ActivateCardRequestEnvelope> {
    private val childElementBinders = HashMap<String, ChildElementBinder<Any>>()

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ActivateCardRequestEnvelope?, name: String?) {
        if (value != null) {
            if (name == null) {
                writer.beginElement("env:Envelope")
            } else {
                writer.beginElement(name)
            }
    
            // Declared right after the root opens and before any child is written, so prefixed
            // names written inside, such as env:Body, fall within these declarations.
            writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
            writer.namespace("ns1", "http://bank.example/")
            // A null body yields an envelope holding only its namespace declarations. The body
            // adapter is looked up from the config on every write.
            if (value.body != null) tikXml.getTypeAdapter(ActivateCardRequestBody::class.java).toXml(writer, tikXml, value.body, "env:Body") 
            writer.endElement()
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ActivateCardRequestEnvelope {
        val holder = ValueHolder()
        
            
            while (reader.hasAttribute()) {
                val attr = reader.nextAttributeName()
                // The namespace declarations that toXml writes are xmlns attributes, so reading
                // the envelope back does not trip the unread-attribute check even when it is
                // enabled.
                if (tikXml.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
            		throw IOException("Could not map the xml attribute with the name '" + attr + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            	}
                reader.skipAttributeValue()
            }
            
        
            
            while (true) {
                if (reader.hasElement()) {
                    reader.beginElement()
                    val childElementName = reader.nextElementName()
                    // Only the key env:Body is registered, so a match needs nextElementName to
                    // return exactly that prefixed name. A sibling such as env:Header either
                    // throws or is skipped, depending on exceptionOnUnreadXml.
                    val childElementBinder = childElementBinders[childElementName]
                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, tikXml, holder)
                        reader.endElement()
                    } else if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                } else if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }
            
        
        
            // body stays null when no env:Body child was found.
            val object_ = ActivateCardRequestEnvelope(body = holder.body )
                
        return object_
    }

    /**
     * Scratch state for one fromXml call, created fresh each time and passed to the binder typed
     * as Any.
     */
    public class ValueHolder {
        public var body: ActivateCardRequestBody? = null
    }
    
    init {
    
    childElementBinders.put("env:Body", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
                value as `ActivateCardRequestEnvelope$$TypeAdapter`.ValueHolder
                
                // Delegates the body's attributes and content to the registered adapter. The
                // env:Body end tag is left for the endElement call in fromXml.
                value.body = tikXml.getTypeAdapter(ActivateCardRequestBody::class.java).fromXml(reader, tikXml) as ActivateCardRequestBody
                
            }
        })
    }
    
}
