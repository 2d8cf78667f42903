/*
 * Converts the response data element, which has three optional text children errCode, errMsg and
 * message, to and from RcsPostRestructureDetailsResponseData. Reading fills a mutable ValueHolder
 * through per-tag binders and builds the data class only once the element's content is used up.
 * Writing goes straight from the data class. The wrapper adapter reaches this class through
 * tikXml.getTypeAdapter, with the reader already inside the return element.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

// TikXml finds this adapter by the model's class name plus "$$TypeAdapter".
class `RcsPostRestructureDetailsResponseData$$TypeAdapter` : TypeAdapter<RcsPostRestructureDetailsResponseData> {

	/**
	 * Keyed by the exact child tag name, filled once in init and afterwards only looked up.
	 */
	private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

	init {
		childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

				// A child's own attributes are drained before its text is read: xmlns names are
				// always skipped, and other names throw only when exceptionOnUnreadXml is on.
				while (reader.hasAttribute()) {
					val s = reader.nextAttributeName()
					if (tikXml.exceptionOnUnreadXml() && !s.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + s + "' at path " + reader.path)
					} else {
						reader.skipAttributeValue()
					}
				}
			
                // A repeated errCode element overwrites the earlier value, so the last one wins.
                valueHolder.errCode = reader.nextTextContent()
			}
		})
		childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

				while (reader.hasAttribute()) {
					val s = reader.nextAttributeName()
					if (tikXml.exceptionOnUnreadXml() && !s.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + s + "' at path " + reader.path)
					} else {
						reader.skipAttributeValue()
					}
				}
			
                valueHolder.errMsg = reader.nextTextContent()
			}
		})
		childElementBinders.put("message", object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

				while (reader.hasAttribute()) {
					val s = reader.nextAttributeName()
					if (tikXml.exceptionOnUnreadXml() && !s.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + s + "' at path " + reader.path)
					} else {
						reader.skipAttributeValue()
					}
				}
			
                valueHolder.message = reader.nextTextContent()
			}
		})
	}

	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsPostRestructureDetailsResponseData?, elementName: String?) {
		// A null value writes nothing, not even an empty element.
		if (value == null) return
		if (elementName == null) {
			// Defaults to the same tag the wrapper binder reads for this object.
			writer.beginElement("return")
		} else {
			writer.beginElement(elementName)
		}
		
		// Null fields are left out entirely: errCode E1, errMsg null and message ok write
		// <return><errCode>E1</errCode><message>ok</message></return>.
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
		
		if (value.message != null) {
			writer.beginElement("message")
			if (value.message != null) {
				writer.textContent(value.message)
			}
			writer.endElement()
		}
		
		writer.endElement()
	}

	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostRestructureDetailsResponseData {
		val valueHolder = ValueHolder()
		// Attributes of this element are not mapped: xmlns ones are skipped, and others throw in
		// strict mode and are skipped otherwise.
		while (reader.hasAttribute()) {
			val s = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !s.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + s + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}
		// Loops until the reader shows neither a child element nor text, which is the end of this
		// element; the caller then closes it. With strict mode off, <errCode>00</errCode><foo/>
		// gives errCode 00, skips foo and leaves the other two fields null. With strict mode on,
		// <foo> throws.
		while (true) {
			if (reader.hasElement()) {
				// The element is opened before its name is read. For a bound child it is closed
				// here after the binder reads its text.
				reader.beginElement()
				val s = reader.nextElementName()
				val childElementBinder = childElementBinders[s]

				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, tikXml, valueHolder)
					reader.endElement()
				} else {
					if (tikXml.exceptionOnUnreadXml()) {
						throw IOException("Could not map the xml element with the tag name <" + s + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						reader.skipRemainingElement()
					}
				}
			} else if (reader.hasTextContent()) {
				if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" +
							reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipTextContent()
				}
			} else {
				break
			}
		}
		return RcsPostRestructureDetailsResponseData(
						valueHolder.errCode,
						valueHolder.errMsg,
						valueHolder.message
		)
	}

	/**
	 * Created fresh in each fromXml call, so parses never share partial values.
	 */
	class ValueHolder {
		
		var errCode: String? = null
		var errMsg: String? = null
		var message: String? = null
	}
}
