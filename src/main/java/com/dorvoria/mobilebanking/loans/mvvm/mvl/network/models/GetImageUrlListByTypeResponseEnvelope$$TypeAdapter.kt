/*
 * Converts GetImageUrlListByTypeResponseEnvelope to and from its XML envelope element through
 * TikXml. fromXml reads the envelope's attributes, routes each child tag through
 * childElementBinders, and builds the envelope from the body that the S:Body binder obtains from
 * the GetImageUrlListByTypeResponseBody adapter. toXml opens the envelope element, declares its
 * prefix, and delegates the body to that same adapter under the S:Body name, so the written and
 * expected tag names match. Unmapped attributes, elements and text either throw IOException or are
 * skipped according to exceptionOnUnreadXml.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * Reads and writes [GetImageUrlListByTypeResponseEnvelope] as a SOAP envelope.
 */
class `GetImageUrlListByTypeResponseEnvelope$$TypeAdapter` : TypeAdapter<Any> {
    // Collects the parsed child values until the result object is built
    internal class ValueHolder {
        /**
         * Stays null when no S:Body child is found, and a second S:Body replaces the first.
         */
        var body: GetImageUrlListByTypeResponseBody? = null
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Any?, defaultName: String?) {

        toXml(writer, tikXml, value as GetImageUrlListByTypeResponseEnvelope?, defaultName)
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetImageUrlListByTypeResponseEnvelope? {
    	val valueHolder = ValueHolder()
    	while (reader.hasAttribute()) {
    		val attributeName = reader.nextAttributeName()
    		// xmlns declarations, such as the one toXml writes, are always skipped; other
    		// attributes have no field here.
    		if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    			throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
    		} else {
    			reader.skipAttributeValue()
    		}
    	}
    	// Reads children until the envelope's content ends; after a matched child the element is
    	// closed with endElement before the next one.
    	while (true) {
    		if(reader.hasElement()) {
    			reader.beginElement()
    			val childElementName = reader.nextElementName()
    			// Lookup is by the exact tag string, prefix included, so a body tag written with
    			// any other prefix is not found in this map.
    			val childElementBinder = childElementBinders[childElementName]
    			if (childElementBinder != null) {
    				childElementBinder.fromXml(reader, tikXml, valueHolder)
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
    	// An envelope with no body child still yields an envelope object whose body is null.
    	return GetImageUrlListByTypeResponseEnvelope(
            valueHolder.body
        )
    }


    fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetImageUrlListByTypeResponseEnvelope?, defaultName: String?) {
    		if (value == null) {
    			return
    		}

    		if (defaultName == null) {
    			// Default root name, used when the caller passes none.
    			writer.beginElement("S:Envelope")
    		} else {
    			writer.beginElement(defaultName)
    		}
    		// declares the SOAP namespace prefix
    		writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
    		// A null body leaves the envelope with no child, so only the start tag, the namespace
    		// declaration and the end tag are written.
    		if (value.body != null) {
    			val typeAdapter = tikXml.getTypeAdapter(GetImageUrlListByTypeResponseBody::class.java)
    			typeAdapter.toXml(writer, tikXml, value.body, "S:Body")
    		}
    		writer.endElement()
    }



    // Parsers for the child elements, keyed by tag name
    private val childElementBinders =  HashMap<String, ChildElementBinder<Any>>().apply {

    		this.put("S:Body", object : ChildElementBinder<`GetImageUrlListByTypeResponseEnvelope$$TypeAdapter`.ValueHolder> {
    			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: `GetImageUrlListByTypeResponseEnvelope$$TypeAdapter`.ValueHolder) {
    
    				// The body adapter reads from the current position inside S:Body, meaning its
    				// attributes and children; fromXml closes the element afterwards.
    				val typeAdapter = tikXml.getTypeAdapter(GetImageUrlListByTypeResponseBody::class.java)
    				val typedObject = typeAdapter.fromXml(reader, tikXml)
    				valueHolder.body = typedObject 
    			}

    		} as ChildElementBinder<Any>)
    }

}
