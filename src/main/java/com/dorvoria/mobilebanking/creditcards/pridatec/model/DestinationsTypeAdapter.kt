/*
 * Converts Destinations to and from XML with TikXml's streaming reader and writer. Reading walks
 * the element's attributes and then its children, sends each child tag through childElementBinders
 * into a mutable ValueHolder, and builds the immutable Destinations only at the end. Writing emits
 * a wrapper with one text child per non-null field. In both reading stages, exceptionOnUnreadXml
 * decides whether unknown input aborts the read or is skipped.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `Destinations$$TypeAdapter` : TypeAdapter<Destinations> {

	/**
	 * Maps an exact child tag name to the code that fills its field; it is filled once in init and
	 * only read afterwards.
	 */
	private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

	/**
	 * Mutable scratch copy of the three fields, because they arrive one child at a time; a field
	 * whose tag never appears stays null.
	 */
	internal class ValueHolder {
		var countryCode: String? = null
		var travelDateFrom: String? = null
		var travelDateTo: String? = null
	}

	init {
		// Each binder drains the child's attributes, then takes its text as the value; a repeated
		// tag overwrites the earlier value, so the last occurrence wins.
		childElementBinders["countryCode"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					// Names starting with xmlns are namespace declarations and are skipped even in
					// strict mode; any other attribute throws only when exceptionOnUnreadXml is
					// on.
					if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}

				value.countryCode = reader.nextTextContent()
			}
		}
		childElementBinders["travelDateFrom"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}

				value.travelDateFrom = reader.nextTextContent()
			}
		}
		childElementBinders["travelDateTo"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}

				value.travelDateTo = reader.nextTextContent()
			}
		}
	}

	/**
	 * Expects the reader just past the element's name, so the element's attributes come first; it
	 * returns after the last child and leaves the caller to close the element.
	 */
	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Destinations {
		val valueHolder = ValueHolder()
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.skipAttributeValue()
		}
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val elementName = reader.nextElementName()
				// An unknown tag throws in strict mode; otherwise skipRemainingElement drops it
				// with all nested content, so the loop resumes at the next sibling.
				val childElementBinder = childElementBinders[elementName]
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, tikXml, valueHolder)
					// The binder reads only the child's attributes and text, so closing the child
					// here keeps the reader aligned for the next sibling.
					reader.endElement()
				} else {
					if (tikXml.exceptionOnUnreadXml()) {
						throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						reader.skipRemainingElement()
					}
				}
			} else if (reader.hasTextContent()) {
				if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipTextContent()
				}
			} else {
				break
			}
		}

		return Destinations(
				countryCode = valueHolder.countryCode,
				travelDateFrom = valueHolder.travelDateFrom,
				travelDateTo = valueHolder.travelDateTo,
		)
	}

	/**
	 * A null value writes nothing, not even an empty wrapper; the wrapper is named destinations
	 * unless the caller passes a name.
	 */
	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Destinations?, elementName: String?) {
		value?.let {
			if (elementName == null) {
				writer.beginElement("destinations")
			} else {
				writer.beginElement(elementName)
			}
			// Null fields are left out rather than written as empty elements, so reading the
			// output back leaves them null; e.g. Destinations(countryCode = "SG") writes
			// <destinations><countryCode>SG</countryCode></destinations>.
			if (it.countryCode != null) {
				writer.beginElement("countryCode")
				value.countryCode?.let { countryCode -> writer.textContent(countryCode) }
				writer.endElement()
			}
			if (it.travelDateFrom != null) {
				writer.beginElement("travelDateFrom")
				value.travelDateFrom?.let { travelDateFrom -> writer.textContent(travelDateFrom) }
				writer.endElement()
			}
			if (it.travelDateTo != null) {
				writer.beginElement("travelDateTo")
				value.travelDateTo?.let { travelDateTo -> writer.textContent(travelDateTo) }
				writer.endElement()
			}
			writer.endElement()
		}
	}
}
