/*
 * Maps RcsGetLoanScheduleResponseBody to and from XML for TikXml, wrapping a single
 * RcsGetLoanScheduleResponseWrapper child. toXml opens the body element and delegates the wrapper
 * to the adapter the config supplies for that type. fromXml skips or rejects attributes and text,
 * routes each child element by its exact tag name through childElementBinders, stores the parsed
 * wrapper in a ValueHolder, and then constructs the body from it.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `RcsGetLoanScheduleResponseBody$$TypeAdapter` : TypeAdapter<RcsGetLoanScheduleResponseBody> {

	/**
	 * Nothing is written for a null value; without an elementName the element is named S:Body.
	 */
	override fun toXml(writer: XmlWriter, xml: TikXmlConfig, value: RcsGetLoanScheduleResponseBody?, elementName: String?) {
		value?.let {
				if (elementName == null) {
					writer.beginElement("S:Body")
				} else {
					writer.beginElement(elementName)
				}
				// Unlike the request envelope, no namespace declarations are written here, and a
				// present wrapper is always named ns0:RCS_GetLoanScheduleResponse.
				it.wrapper?.let { it1 ->
				xml.getTypeAdapter<RcsGetLoanScheduleResponseWrapper>(RcsGetLoanScheduleResponseWrapper::class.java).toXml(writer, xml, it1, "ns0:RCS_GetLoanScheduleResponse")
				}
				writer.endElement()
		}
}
	override fun fromXml(reader: XmlReader, xml: TikXmlConfig):RcsGetLoanScheduleResponseBody? {
		val tmp = ValueHolder()

		while (reader.hasAttribute()) {
			val _name = reader.nextAttributeName()
			// Attribute names starting with xmlns never throw. Any other attribute throws only
			// when xml.exceptionOnUnreadXml() is true.
			if (xml.exceptionOnUnreadXml() && !_name.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + _name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}

		// Child elements and text content may alternate; keep reading until neither is left.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val childElementName = reader.nextElementName()
				// Only the literal tag ns0:RCS_GetLoanScheduleResponse has a binder; any other
				// name, including that element under a different prefix, is skipped or throws.
				val childElementBinder = childElementBinders[childElementName]
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, xml, tmp)
					// Closes the child the binder just read, so the next iteration starts at the
					// following sibling.
					reader.endElement()
				} else {
					if (xml.exceptionOnUnreadXml()) {
						throw IOException(
							"Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path +
									"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						reader.skipRemainingElement()
					}
				}
			} else if (reader.hasTextContent()) {
				if (xml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipTextContent()
				}
			} else {
				break
			}
		}

		// The wrapper stays null if its element was absent; a repeated wrapper element leaves only
		// the last one parsed.
		val entity = RcsGetLoanScheduleResponseBody(
				tmp.wrapper)
		return entity
	}

	/**
	 * Filled once by the init block below, which needs this declaration to come first.
	 */
	private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

	// Collects the parsed child values before the entity is built.
	class ValueHolder {
		var wrapper: RcsGetLoanScheduleResponseWrapper? = null
	}

	init {
		// The wrapper's own adapter reads the element's contents, and the loop above closes the
		// element afterwards.
		childElementBinders["ns0:RCS_GetLoanScheduleResponse"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: ValueHolder) {
				value.wrapper = xml.getTypeAdapter<RcsGetLoanScheduleResponseWrapper>(RcsGetLoanScheduleResponseWrapper::class.java).fromXml(reader, xml)
			}
		}
	}

}
