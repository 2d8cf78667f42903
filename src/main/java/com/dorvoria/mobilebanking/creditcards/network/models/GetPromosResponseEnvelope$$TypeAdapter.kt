/*
 * Converts the outermost SOAP envelope of the promos response and is the entry point for a full
 * document. Its S:Body child goes to the body adapter, which in turn hands ns0:getPromosResponse
 * to the wrapper adapter. Reading fills a ValueHolder from the binder map and builds the envelope
 * after the loop; writing opens the envelope, declares the S prefix and delegates the body. For
 * example, S:Envelope containing S:Body containing ns0:getPromosResponse reads as an envelope
 * whose body holds a wrapper, while an envelope with no S:Body reads with a null body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetPromosResponseEnvelope$$TypeAdapter`() : TypeAdapter<Any?> {

	private val childElementBinders =
			mutableMapOf<String, ChildElementBinder<Any?>>()

	init {
		childElementBinders["S:Body"] = object : ChildElementBinder<Any?> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
				fromXml(reader, tikXml, value as ValueHolder)
			}

			fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				// A repeated S:Body replaces the earlier one. The body adapter reads only the
				// content, and the loop below closes the tag.
				value.body = tikXml.getTypeAdapter(GetPromosResponseBody::class.java)
						.fromXml(reader, tikXml)
			}

		}
	}

	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Any?, elementTag: String?) {
		toXml(writer, tikXml, value as GetPromosResponseEnvelope?, elementTag)
	}

	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetPromosResponseEnvelope {
		var valueContainer = ValueHolder()
		// xmlns attributes, such as the one declaring the S prefix, are skipped whatever
		// tikXml.exceptionOnUnreadXml() returns. Other attributes throw when it is true.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !attributeName
							.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.skipAttributeValue()
		}
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val elementName = reader.nextElementName()
				val elementBinder = childElementBinders[elementName]
				if (elementBinder != null) {
					elementBinder.fromXml(reader, tikXml, valueContainer)
					reader.endElement()
				} else if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else if (reader.hasTextContent()) {
				if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			} else {
				break
			}
		}
		return GetPromosResponseEnvelope(
				valueContainer.body
		)
	}

	class ValueHolder() {
		var body: GetPromosResponseBody? = null
	}

	fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetPromosResponseEnvelope?, elementTag: String?) {
		if (value != null) {
			if (elementTag == null) {
				writer.beginElement("S:Envelope")
			} else {
				writer.beginElement(elementTag)
			}

			// Declared right after the envelope tag opens and before the body is written, so the S
			// prefix used by S:Body is bound on the enclosing element.
			writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

			// A null body gives an envelope element that holds only the namespace declaration.
			value.body?.apply{
				tikXml.getTypeAdapter(GetPromosResponseBody::class.java).toXml(writer, tikXml, this, "S:Body")
			}

			writer.endElement()
		}
	}
}
