/*
 * Converts the RCS_PostRestructureDetailsResponse element, which wraps the data element, to and
 * from RcsPostRestructureDetailsResponseWrapper. Its single mapped child is return, which is
 * parsed by the data adapter obtained from tikXml; the same adapter writes it back under the tag
 * return. Reading and writing follow the same attribute, child and text rules as the envelope
 * adapter.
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
class `RcsPostRestructureDetailsResponseWrapper$$TypeAdapter` : TypeAdapter<RcsPostRestructureDetailsResponseWrapper> {

	private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

	init {
		// Only the tag return is bound, and the data adapter receives the reader already inside
		// it.
		childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

				valueHolder.data = tikXml.getTypeAdapter(RcsPostRestructureDetailsResponseData::class.java).fromXml(reader, tikXml)
			}
		})
	}

	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsPostRestructureDetailsResponseWrapper?, elementName: String?) {
		if (value == null) return
		if (elementName == null) {
			// The default tag carries the ns0 prefix, which the namespace call below binds on the
			// same element.
			writer.beginElement("ns0:RCS_PostRestructureDetailsResponse")
		} else {
			writer.beginElement(elementName)
		}
		writer.namespace("ns0", "http://api.bank.example/")
		// Skipping null data leaves an empty wrapper element, and reading that back yields a
		// wrapper whose data is null.
		if (value.data != null) {
			tikXml.getTypeAdapter(RcsPostRestructureDetailsResponseData::class.java).toXml(writer, tikXml, value.data, "return")
		}
		writer.endElement()
	}

	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostRestructureDetailsResponseWrapper {
		val valueHolder = ValueHolder()
		while (reader.hasAttribute()) {
			val s = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !s.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + s + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}
		// Reading ends when no child element or text is left. A repeated return element overwrites
		// the earlier data, and unknown children or text throw only in strict mode.
		while (true) {
			if (reader.hasElement()) {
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
		// data stays null when no return child was read.
		return RcsPostRestructureDetailsResponseWrapper(
						valueHolder.data
		)
	}

	class ValueHolder {
		var data: RcsPostRestructureDetailsResponseData? = null
	}
}
