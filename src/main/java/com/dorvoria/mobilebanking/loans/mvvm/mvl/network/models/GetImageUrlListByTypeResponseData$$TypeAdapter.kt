/*
 * Converts between GetImageUrlListByTypeResponseData and XML for TikXml. fromXml walks the current
 * element's attributes and children, looks each child tag up in childElementBinders, and lets the
 * matching binder store its value in a fresh ValueHolder. It then builds the data object from that
 * holder. toXml goes the other way, emitting errCode, errMsg and one element per image detail in
 * that fixed order. ImageUrlDetails values are read and written through whatever adapter
 * TikXmlConfig returns for that class. Whether unmapped XML raises an IOException or is skipped
 * depends on exceptionOnUnreadXml.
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
 * Reads and writes [GetImageUrlListByTypeResponseData] as XML.
 */
class `GetImageUrlListByTypeResponseData$$TypeAdapter` : TypeAdapter<Any> {
    // Collects the parsed child values until the result object is built
    internal class ValueHolder {
        /**
         * Each field stays null unless its element appears; a repeated errCode or errMsg element
         * overwrites the earlier value.
         */
        var errCode: String? = null
        var errMsg: String? = null
        /**
         * Created on first use by the imageUrlDetails binder, so a response with no such elements
         * yields null here rather than an empty list.
         */
        var imageUrlDetails: MutableList<ImageUrlDetails>? = null
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Any?, defaultName: String?) {

        // The cast throws ClassCastException for a non-null value of another type; null passes
        // through, and the typed overload then writes nothing.
        toXml(writer, tikXml, value as GetImageUrlListByTypeResponseData?, defaultName)
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetImageUrlListByTypeResponseData? {
    	val valueHolder = ValueHolder()
    	while (reader.hasAttribute()) {
    		val attributeName = reader.nextAttributeName()
    		// Namespace declarations (names starting with xmlns) are skipped even when
    		// exceptionOnUnreadXml is on. Any other attribute has no field, so it either aborts
    		// parsing or is skipped.
    		if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    			throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
    		} else {
    			reader.skipAttributeValue()
    		}
    	}
    	// Loops until the reader reports neither a child element nor text, which is the end of
    	// this element's content.
    	while (true) {
    		if(reader.hasElement()) {
    			reader.beginElement()
    			val childElementName = reader.nextElementName()
    			val childElementBinder = childElementBinders[childElementName]
    			if (childElementBinder != null) {
    				// The binder consumes the child's attributes and content, and the next line
    				// closes the child before the next iteration.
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
    	// Fields never seen stay null; for example, a response with only an errMsg element gives
    	// errCode = null and imageUrlDetails = null.
    	return GetImageUrlListByTypeResponseData(
            valueHolder.errCode, valueHolder.errMsg, valueHolder.imageUrlDetails
        )
    }


    fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetImageUrlListByTypeResponseData?, defaultName: String?) {
    		// A null value produces no element at all, not an empty one.
    		if (value == null) {
    			return
    		}

    		if (defaultName == null) {
    			// Without a caller-supplied name the element is called return, the same tag the
    			// wrapper adapter passes and looks up when reading.
    			writer.beginElement("return")
    		} else {
    			writer.beginElement(defaultName)
    		}

    		if (value.errCode != null) {
    			writer.beginElement("errCode")
    			if (value.errCode != null) {
    				writer.textContent(value.errCode)
    			}

    			writer.endElement()
    		}

    		if (value.errMsg != null) {
    			writer.beginElement("errMsg")
    			if (value.errMsg != null) {
    				writer.textContent(value.errMsg)
    			}

    			writer.endElement()
    		}

    		// Each list item becomes its own sibling element named imageUrlDetails, with no
    		// enclosing list element. A list of 3 items writes 3 such elements, and an empty list
    		// writes none, which reads back as null.
    		if (value.imageUrlDetails != null) {
    			val size = value.imageUrlDetails!!.size
    			for (i in 0 until size) {
    				val item = value.imageUrlDetails!![i]
    				// The adapter is fetched from the config for each item, and the name passed to
    				// it makes every item element imageUrlDetails.
    				val typeAdapter = tikXml.getTypeAdapter(ImageUrlDetails::class.java)
    				typeAdapter.toXml(writer, tikXml, item, "imageUrlDetails")
    			}
    		}
    		// Closes the element opened above, after all of its children.
    		writer.endElement()
    }



    // Parsers for the child elements, keyed by tag name
    private val childElementBinders =  HashMap<String, ChildElementBinder<Any>>().apply {

    		// Text binders first skip or reject the child's attributes, then take its whole text
    		// as the value.
    		this.put("errCode", object : ChildElementBinder<`GetImageUrlListByTypeResponseData$$TypeAdapter`.ValueHolder> {
    			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: `GetImageUrlListByTypeResponseData$$TypeAdapter`.ValueHolder) {
    				while (reader.hasAttribute()) {
    					val attributeName = reader.nextAttributeName()
    					if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
    					} else {
    						reader.skipAttributeValue()
    					}
    				}
    				valueHolder.errCode = reader.nextTextContent()
    			}

    		} as ChildElementBinder<Any>)
    		this.put("errMsg", object : ChildElementBinder<`GetImageUrlListByTypeResponseData$$TypeAdapter`.ValueHolder> {
    			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: `GetImageUrlListByTypeResponseData$$TypeAdapter`.ValueHolder) {
    				while (reader.hasAttribute()) {
    					val attributeName = reader.nextAttributeName()
    					if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
    						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
    					} else {
    						reader.skipAttributeValue()
    					}
    				}
    				valueHolder.errMsg = reader.nextTextContent()
    			}

    		} as ChildElementBinder<Any>)
    		// Runs once per imageUrlDetails element, so items are appended in document order; for
    		// example, two such elements give a two-item list.
    		this.put("imageUrlDetails", object : ChildElementBinder<`GetImageUrlListByTypeResponseData$$TypeAdapter`.ValueHolder> {
    			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: `GetImageUrlListByTypeResponseData$$TypeAdapter`.ValueHolder) {
    
    				if (valueHolder.imageUrlDetails == null) {
    					valueHolder.imageUrlDetails = mutableListOf()
    				}
    				val typeAdapter = tikXml.getTypeAdapter(ImageUrlDetails::class.java)
    				val typedObject = typeAdapter.fromXml(reader, tikXml)
    				valueHolder.imageUrlDetails!!.add(typedObject) 
    			}

    		} as ChildElementBinder<Any>)
    }

}
