package com.dorvoria.mobilebanking.creditcards.pridatec.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps Destinations to and from XML. Fields are gathered in a mutable ValueHolder, and the
 * immutable data class is built once at the end.
 */
class `Destinations$$TypeAdapter` : TypeAdapter<Destinations> {

	/**
	 * Keyed by the exact child tag name. A tag with no entry here counts as unknown.
	 */
	private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

	internal class ValueHolder {
		var countryCode: String? = null
		var travelDateFrom: String? = null
		var travelDateTo: String? = null
	}

	init {
		childElementBinders["countryCode"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				while (reader.g()) {
					val attributeName = reader.o()
					// Attribute names starting with xmlns are never reported as unread, even when
					// the config check is on.
					if (tikXml.a() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
					}
					reader.U()
				}

				// If the same element appears twice, the later value overwrites the earlier one.
				value.countryCode = reader.s()
			}
		}
		childElementBinders["travelDateFrom"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				while (reader.g()) {
					val attributeName = reader.o()
					if (tikXml.a() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
					}
					reader.U()
				}

				value.travelDateFrom = reader.s()
			}
		}
		childElementBinders["travelDateTo"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				while (reader.g()) {
					val attributeName = reader.o()
					if (tikXml.a() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
					}
					reader.U()
				}

				value.travelDateTo = reader.s()
			}
		}
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Destinations {
		val valueHolder = ValueHolder()
		while (reader.g()) {
			val attributeName = reader.o()
			if (tikXml.a() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.U()
		}
		// The loop stops at the first step that is neither a child element nor text content.
		while (true) {
			if (reader.h()) {
				reader.a()
				val elementName = reader.p()
				val childElementBinder = childElementBinders[elementName]
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, tikXml, valueHolder)
					reader.d()
				} else {
					if (tikXml.a()) {
						throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						reader.g0()
					}
				}
			} else if (reader.j()) {
				if (tikXml.a()) {
					throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.s0()
				}
			} else {
				break
			}
		}

		// Children that never appeared stay null in the result.
		return Destinations(
				countryCode = valueHolder.countryCode,
				travelDateFrom = valueHolder.travelDateFrom,
				travelDateTo = valueHolder.travelDateTo,
		)
	}

	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Destinations?, elementName: String?) {
		// A null value writes nothing at all, not even the enclosing element.
		value?.let {
			if (elementName == null) {
				// When the caller gives no name, the default tag is destinations.
				writer.b("destinations")
			} else {
				writer.b(elementName)
			}
			// Null fields are left out rather than written as empty elements. Reading the output
			// back therefore leaves them null again.
			if (it.countryCode != null) {
				writer.b("countryCode")
				value.countryCode?.let { countryCode -> writer.o(countryCode) }
				writer.d()
			}
			if (it.travelDateFrom != null) {
				writer.b("travelDateFrom")
				value.travelDateFrom?.let { travelDateFrom -> writer.o(travelDateFrom) }
				writer.d()
			}
			if (it.travelDateTo != null) {
				writer.b("travelDateTo")
				value.travelDateTo?.let { travelDateTo -> writer.o(travelDateTo) }
				writer.d()
			}
			writer.d()
		}
	}
}
