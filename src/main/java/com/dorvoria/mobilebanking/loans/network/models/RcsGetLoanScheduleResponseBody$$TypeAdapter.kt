package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

class `RcsGetLoanScheduleResponseBody$$TypeAdapter` : TypeAdapter<RcsGetLoanScheduleResponseBody> {

	override fun toXml(writer: XmlWriter, xml: TikXmlConfig, value: RcsGetLoanScheduleResponseBody?, elementName: String?) {
		value?.let {
				// With no elementName given, the tag falls back to "S:Body", the prefix this
				// response body uses.
				if (elementName == null) {
					writer.b("S:Body")
				} else {
					writer.b(elementName)
				}
				// When wrapper is null, the body element is written with no child.
				it.wrapper?.let { it1 ->
				xml.b<RcsGetLoanScheduleResponseWrapper>(RcsGetLoanScheduleResponseWrapper::class.java).toXml(writer, xml, it1, "ns0:RCS_GetLoanScheduleResponse")
				}
				writer.d()
		}
}
	override fun fromXml(reader: XmlReader, xml: TikXmlConfig):RcsGetLoanScheduleResponseBody? {
		val tmp = ValueHolder()

		while (reader.g()) {
			val _name = reader.o()
			// Attribute names starting with xmlns never throw. Any other attribute throws only
			// when xml.a() is true.
			if (xml.a() && !_name.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + _name + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.U()
			}
		}

		// Child elements and text content may alternate; keep reading until neither is left.
		while (true) {
			if (reader.h()) {
				reader.a()
				val childElementName = reader.p()
				// Lookup uses the exact prefixed tag name, so the response element under any
				// prefix other than ns0 counts as unknown.
				val childElementBinder = childElementBinders[childElementName]
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, xml, tmp)
					reader.d()
				} else {
					if (xml.a()) {
						throw IOException(
							"Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.N0() +
									"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						reader.g0()
					}
				}
			} else if (reader.j()) {
				if (xml.a()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.s0()
				}
			} else {
				break
			}
		}

		// A body without ns0:RCS_GetLoanScheduleResponse still produces an entity, with wrapper
		// left null.
		val entity = RcsGetLoanScheduleResponseBody(
				tmp.wrapper)
		return entity
	}

	private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

	// Collects the parsed child values before the entity is built.
	class ValueHolder {
		var wrapper: RcsGetLoanScheduleResponseWrapper? = null
	}

	init {
		// If the response element appears twice, the later value replaces the earlier one.
		childElementBinders["ns0:RCS_GetLoanScheduleResponse"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, xml: TikXmlConfig, value: ValueHolder) {
				value.wrapper = xml.b<RcsGetLoanScheduleResponseWrapper>(RcsGetLoanScheduleResponseWrapper::class.java).fromXml(reader, xml)
			}
		}
	}

}
