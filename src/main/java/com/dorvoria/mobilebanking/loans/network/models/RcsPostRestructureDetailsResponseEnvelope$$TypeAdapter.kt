/*
 * Converts the outer SOAP envelope to and from RcsPostRestructureDetailsResponseEnvelope, whose
 * only content is the body. Reading walks the envelope's children and hands the S:Body element to
 * the body's adapter, fetched from tikXml at call time, keeping the result in a ValueHolder until
 * the loop ends. Writing opens the envelope, declares the S prefix and delegates the body the same
 * way.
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
class `RcsPostRestructureDetailsResponseEnvelope$$TypeAdapter` : TypeAdapter<RcsPostRestructureDetailsResponseEnvelope> {

	private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

	init {
		// The key is the literal prefixed tag, so a body element under any other prefix takes the
		// unmapped-element branch.
		childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {

				// The body adapter reads the S:Body content and returns once it is used up; the
				// loop below then closes S:Body.
				valueHolder.body = tikXml.getTypeAdapter(RcsPostRestructureDetailsResponseBody::class.java).fromXml(reader, tikXml)
			}
		})
	}

	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: RcsPostRestructureDetailsResponseEnvelope?, elementName: String?) {
		if (value == null) return
		if (elementName == null) {
			writer.beginElement("S:Envelope")
		} else {
			writer.beginElement(elementName)
		}
		// Declared right after opening the envelope, so the S prefix used by the envelope and by
		// S:Body is bound in the written XML.
		writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")
		// A null body yields an empty envelope element.
		if (value.body != null) {
			tikXml.getTypeAdapter(RcsPostRestructureDetailsResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
		}
		writer.endElement()
	}

	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostRestructureDetailsResponseEnvelope {
		val valueHolder = ValueHolder()
		while (reader.hasAttribute()) {
			val s = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !s.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + s + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}
		// Unknown children and stray text throw in strict mode and are skipped otherwise. A
		// repeated S:Body replaces the earlier result.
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
		// If no S:Body element was read, the envelope comes back with a null body rather than
		// failing.
		return RcsPostRestructureDetailsResponseEnvelope(
						valueHolder.body
		)
	}

	class ValueHolder {
		var body: RcsPostRestructureDetailsResponseBody? = null
	}
}
