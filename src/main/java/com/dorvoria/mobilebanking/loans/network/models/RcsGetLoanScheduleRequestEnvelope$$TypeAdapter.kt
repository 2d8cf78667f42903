/*
 * Maps RcsGetLoanScheduleRequestEnvelope to and from XML through the TikXml TypeAdapter interface.
 * toXml opens the envelope, declares the env and ns1 prefixes and hands a non-null body to the
 * adapter the config returns for RcsGetLoanScheduleRequestBody. fromXml skips or rejects
 * attributes and text, sends each child element to the binder registered for its tag name, and
 * gathers the results in a ValueHolder before building the envelope.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `RcsGetLoanScheduleRequestEnvelope$$TypeAdapter` : TypeAdapter<RcsGetLoanScheduleRequestEnvelope> {

	/**
	 * A null value writes nothing at all; a null elementName falls back to env:Envelope.
	 */
	override fun toXml(writer: XmlWriter, xml: TikXmlConfig, value: RcsGetLoanScheduleRequestEnvelope?, elementName: String?) {
		value?.let {
				if (elementName == null) {
					writer.beginElement("env:Envelope")
				} else {
					writer.beginElement(elementName)
				}
				// Both prefixes are declared on the opening element, so elements written inside it
				// can use the env and ns1 names.
				writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")
				writer.namespace("ns1", "http://api.bank.example/")
				// A null body leaves an empty envelope element; a present body is always written
				// as env:Body.
				it.body?.let { it1 ->
				xml.getTypeAdapter<RcsGetLoanScheduleRequestBody>(RcsGetLoanScheduleRequestBody::class.java).toXml(writer, xml, it1, "env:Body")
				}
				writer.endElement()
		}
}
	override fun fromXml(reader: XmlReader, xml: TikXmlConfig):RcsGetLoanScheduleRequestEnvelope? {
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
				// Lookup uses the raw tag text including its prefix, so only an element written
				// exactly as env:Body matches, and the same element under another prefix counts as
				// unmapped.
				val childElementBinder = childElementBinders[childElementName]
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, xml, tmp)
					// The binder reads the child's contents, and this closes that child before the
					// loop looks for the next sibling.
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

		// A missing env:Body gives an envelope with a null body; if env:Body appears twice, the
		// later one overwrites the earlier.
		val entity = RcsGetLoanScheduleRequestEnvelope(
				tmp.body)
		return entity
	}

	/**
	 * Must stay declared above the init block that fills it; it is keyed by the full prefixed tag
	 * name.
	 */
	private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

	// Collects the parsed child values before the entity is built.
	class ValueHolder {
		var body: RcsGetLoanScheduleRequestBody? = null
	}

	init {
		childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: ValueHolder) {
				value.body = xml.getTypeAdapter<RcsGetLoanScheduleRequestBody>(RcsGetLoanScheduleRequestBody::class.java).fromXml(reader, xml)
			}
		}
	}

}
