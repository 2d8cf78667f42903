/*
 * Reads and writes the SOAP body element of the promos response, mapping its single
 * ns0:getPromosResponse child to a GetPromosResponseWrapper through the adapter that tikXml
 * returns for that class. Reading collects that child into a ValueHolder through the binder map
 * filled in init, and builds a GetPromosResponseBody only after the element loop ends. Writing
 * goes the other way: it opens the body tag and hands the wrapper to the same adapter under the
 * same child tag.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetPromosResponseBody$$TypeAdapter`() : TypeAdapter<Any?> {

	/**
	 * Keyed by the exact tag text, prefix included, so a child written with any other prefix
	 * misses the map and is treated as unknown.
	 */
	private val childElementBinders =
			mutableMapOf<String, ChildElementBinder<Any?>>()

	init {
		childElementBinders["ns0:getPromosResponse"] = object : ChildElementBinder<Any?> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
				fromXml(reader, tikXml, value as ValueHolder)
			}

			fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				// If the child appears more than once, each read replaces the previous wrapper, so
				// the last one wins.
				value.wrapper = tikXml.getTypeAdapter(GetPromosResponseWrapper::class.java)
						.fromXml(reader, tikXml)
			}

		}
	}

	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Any?, elementTag: String?) {
		toXml(writer, tikXml, value as GetPromosResponseBody?, elementTag)
	}

	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetPromosResponseBody {
		// The wrapper stays null when no matching child is seen, and that null is passed straight
		// into the result.
		var valueContainer = ValueHolder()
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			// Attributes whose names start with xmlns are always skipped. Any other attribute
			// throws when tikXml.exceptionOnUnreadXml() is true and is otherwise skipped.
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
				// A child name with no binder throws when tikXml.exceptionOnUnreadXml() is true. Otherwise it goes to
				// reader.skipRemainingElement() and parsing continues.
				val elementBinder = childElementBinders[elementName]
				if (elementBinder != null) {
					elementBinder.fromXml(reader, tikXml, valueContainer)
					// The binder reads only the child's content, so endElement closes the child
					// here and the loop resumes at the next sibling.
					reader.endElement()
				} else if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else if (reader.hasTextContent()) {
				// Text directly inside S:Body follows the same rule as unknown children: it throws
				// when tikXml.exceptionOnUnreadXml() is true and otherwise goes to reader.skipTextContent().
				if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			} else {
				// With no element and no text left, the body's end tag is next; the envelope
				// adapter's loop closes it after its S:Body binder returns.
				break
			}
		}
		return GetPromosResponseBody(
				valueContainer.wrapper
		)
	}

	class ValueHolder() {
		var wrapper: GetPromosResponseWrapper? = null
	}

	fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetPromosResponseBody?, elementTag: String?) {
		if (value != null) {
			if (elementTag == null) {
				// With no tag from the caller the element is named S:Body, which is also the tag
				// the envelope adapter passes explicitly.
				writer.beginElement("S:Body")
			} else {
				writer.beginElement(elementTag)
			}

			// A null wrapper yields an empty body element, while a null value at the top writes
			// nothing at all.
			value.wrapper?.apply{
				tikXml.getTypeAdapter(GetPromosResponseWrapper::class.java).toXml(writer, tikXml, this, "ns0:getPromosResponse")
			}

			writer.endElement()
		}
	}
}
