package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * XML mapping for Reference. refName goes through the adapter for Name; every other property is a
 * text element named after it.
 */
class `Reference$$TypeAdapter` : TypeAdapter<Reference> {
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	/**
	 * A null value writes nothing. Without elementName the outer tag is "reference".
	 */
	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Reference?, elementName: String?) {
		if (value != null) {
			if (elementName == null) {
				writer.b("reference")
			} else {
				writer.b(elementName)
			}

			if(value.applicationNo != null) {
				writer.b("applicationNo")
				if (value?.applicationNo != null) {
					writer.o(value?.applicationNo)
				}
				writer.d()
			}

			if(value.refAddress != null) {
				writer.b("refAddress")
				if (value?.refAddress != null) {
					writer.o(value?.refAddress)
				}
				writer.d()
			}

			if(value.refContact != null) {
				writer.b("refContact")
				if (value?.refContact != null) {
					writer.o(value?.refContact)
				}
				writer.d()
			}

			// Passing "refName" as the element name keeps the written tag equal to the binder key
			// used when reading.
			if(value.refName != null) {
				tikXml.b(Name::class.java).toXml(writer, tikXml, value?.refName, "refName")
			}

			if(value.refOrder != null) {
				writer.b("refOrder")
				if (value?.refOrder != null) {
					writer.o(value?.refOrder)
				}
				writer.d()
			}

			if(value.refRelation != null) {
				writer.b("refRelation")
				if (value?.refRelation != null) {
					writer.o(value?.refRelation)
				}
				writer.d()
			}

			writer.d()
		}
	}

	/**
	 * Same flow as the other adapters: outer attributes first, then child tags in any order, and
	 * the last duplicate wins.
	 */
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Reference? {
		val value: ValueHolder = ValueHolder()
		while (reader.g()) {
			val attributeName: String = reader.o()
			if (tikXml.a() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.U()
		}
		while (true) {
			if (reader.h()) {
				reader.a()
				val tagName: String = reader.p()
				val binder: ChildElementBinder<ValueHolder>? = childElementBinders[tagName]
				if (binder != null) {
					binder.fromXml(reader, tikXml, value)
					reader.d()
					continue
				}
				if (tikXml.a()) {
					throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.N0() +  "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.g0()
					continue
				}
			}
			if (reader.j()) { 
				if (tikXml.a()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.N0() +  " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.s0()
					continue
				}
			}

			break
		}

		// Absent elements stay null; the result is never null.
		return Reference(value.applicationNo,value.refAddress,value.refContact,value.refName,value.refOrder,value.refRelation)
	}

	init {
		this.childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.g()) {
			val w: String = reader.o()
			if (tikXml.a() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.N0())
			}
			reader.U()
			}
				v.applicationNo = reader.s()
				
			}
			}

		this.childElementBinders["refAddress"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.g()) {
			val w: String = reader.o()
			if (tikXml.a() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.N0())
			}
			reader.U()
			}
				v.refAddress = reader.s()
				
			}
			}

		this.childElementBinders["refContact"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.g()) {
			val w: String = reader.o()
			if (tikXml.a() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.N0())
			}
			reader.U()
			}
				v.refContact = reader.s()
				
			}
			}

		// The refName element is handed whole to the adapter for Name, so this binder runs no
		// attribute loop of its own.
		this.childElementBinders["refName"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				// A null result from that adapter leaves refName null.
				v.refName = tikXml.b(Name::class.java).fromXml(reader, tikXml) as Name?
			}
			}

		this.childElementBinders["refOrder"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.g()) {
			val w: String = reader.o()
			if (tikXml.a() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.N0())
			}
			reader.U()
			}
				v.refOrder = reader.s()
				
			}
			}

		this.childElementBinders["refRelation"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.g()) {
			val w: String = reader.o()
			if (tikXml.a() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.N0())
			}
			reader.U()
			}
				v.refRelation = reader.s()
				
			}
			}

	}

	/**
	 * Mutable holder that the binders fill, since Reference has only val properties.
	 */
	class ValueHolder {
		var applicationNo: String? = null
		var refAddress: String? = null
		var refContact: String? = null
		var refName: Name? = null
		var refOrder: String? = null
		var refRelation: String? = null
	}

}
