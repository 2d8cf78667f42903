/*
 * Converts GetImageUrlListByTypeResponseWrapper to and from the operation's response element with
 * TikXml. fromXml scans that element's attributes and children, sends the return child to the
 * GetImageUrlListByTypeResponseData adapter through childElementBinders, and wraps the result.
 * toXml mirrors this: it opens the response element, declares the ns0 prefix, and writes data
 * under the name return so it reads back through the same binder. The exceptionOnUnreadXml setting
 * decides whether anything else in the element throws IOException or is skipped.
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
 * Reads and writes [GetImageUrlListByTypeResponseWrapper] as XML.
 */
class `GetImageUrlListByTypeResponseWrapper$$TypeAdapter` : TypeAdapter<Any> {
    // Collects the parsed child values until the result object is built
    internal class ValueHolder {
        /**
         * Null until a return child is parsed; a repeated return element replaces the earlier
         * data.
         */
        var data: GetImageUrlListByTypeResponseData? = null
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Any?, defaultName: String?) {

        // Non-null values of another class fail this cast; null reaches the typed toXml, which
        // writes nothing.
        toXml(writer, tikXml, value as GetImageUrlListByTypeResponseWrapper?, defaultName)
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetImageUrlListByTypeResponseWrapper? {
    	val valueHolder = ValueHolder()
    	while (reader.hasAttribute()) {
    		val attributeName = reader.nextAttributeName()
    		// Only non-xmlns attributes count as unread, so the prefix declaration that toXml
    		// emits is accepted on read.
    		if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    			throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
    		} else {
    			reader.skipAttributeValue()
    		}
    	}
    	while (true) {
    		if(reader.hasElement()) {
    			reader.beginElement()
    			val childElementName = reader.nextElementName()
    			// Only the tag return is known here; any other child throws or is skipped
    			// depending on the config.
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
    	// With no return child the wrapper is built with data = null.
    	return GetImageUrlListByTypeResponseWrapper(
            valueHolder.data
        )
    }


    fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetImageUrlListByTypeResponseWrapper?, defaultName: String?) {
    		if (value == null) {
    			return
    		}

    		if (defaultName == null) {
    			// The prefixed default matches the ns0 declaration written just after it.
    			writer.beginElement("ns0:getImageUrlListByTypeResponse")
    		} else {
    			writer.beginElement(defaultName)
    		}
    		// declares the service namespace prefix
    		writer.namespace("ns0", "http://service.bank.example/")
    		// Passing return as the name keeps the written tag equal to the binder key that
    		// fromXml looks up.
    		if (value.data != null) {
    			val typeAdapter = tikXml.getTypeAdapter(GetImageUrlListByTypeResponseData::class.java)
    			typeAdapter.toXml(writer, tikXml, value.data, "return")
    		}
    		writer.endElement()
    }



    // Parsers for the child elements, keyed by tag name
    private val childElementBinders =  HashMap<String, ChildElementBinder<Any>>().apply {

    		this.put("return", object : ChildElementBinder<`GetImageUrlListByTypeResponseWrapper$$TypeAdapter`.ValueHolder> {
    			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: `GetImageUrlListByTypeResponseWrapper$$TypeAdapter`.ValueHolder) {
    
    				// The data adapter consumes the return element's attributes and children, and
    				// fromXml closes the element afterwards.
    				val typeAdapter = tikXml.getTypeAdapter(GetImageUrlListByTypeResponseData::class.java)
    				val typedObject = typeAdapter.fromXml(reader, tikXml)
    				valueHolder.data = typedObject 
    			}

    		} as ChildElementBinder<Any>)
    }

}
