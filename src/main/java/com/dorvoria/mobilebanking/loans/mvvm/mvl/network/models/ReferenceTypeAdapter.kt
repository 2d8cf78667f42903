/*
 * Converts Reference to and from XML for tikxml, using five plain-text child elements and a
 * refName child that another adapter handles. Writing emits the non-null properties in declaration
 * order and passes refName to the Name adapter returned by tikXml.getTypeAdapter. Reading gathers
 * values in a ValueHolder while childElementBinders, keyed by tag name, routes each child. The
 * refName binder hands the reader over instead of reading text. The finished Reference is built
 * from the holder once the outer element's content is exhausted.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `Reference$$TypeAdapter` : TypeAdapter<Reference> {
	/**
	 * This map is filled only in init. The refName entry differs from the other five because it
	 * parses a whole element through another adapter.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	/**
	 * A null value writes nothing. Otherwise the element is named elementName, or "reference" when
	 * elementName is null.
	 */
	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Reference?, elementName: String?) {
		if (value != null) {
			if (elementName == null) {
				writer.beginElement("reference")
			} else {
				writer.beginElement(elementName)
			}

			if(value.applicationNo != null) {
				writer.beginElement("applicationNo")
				if (value?.applicationNo != null) {
					writer.textContent(value?.applicationNo)
				}
				writer.endElement()
			}

			if(value.refAddress != null) {
				writer.beginElement("refAddress")
				if (value?.refAddress != null) {
					writer.textContent(value?.refAddress)
				}
				writer.endElement()
			}

			if(value.refContact != null) {
				writer.beginElement("refContact")
				if (value?.refContact != null) {
					writer.textContent(value?.refContact)
				}
				writer.endElement()
			}

			// Hands the whole <refName> element to the Name adapter and passes "refName" as the
			// element name; this method writes no begin or end for it.
			if(value.refName != null) {
				tikXml.getTypeAdapter(Name::class.java).toXml(writer, tikXml, value?.refName, "refName")
			}

			if(value.refOrder != null) {
				writer.beginElement("refOrder")
				if (value?.refOrder != null) {
					writer.textContent(value?.refOrder)
				}
				writer.endElement()
			}

			if(value.refRelation != null) {
				writer.beginElement("refRelation")
				if (value?.refRelation != null) {
					writer.textContent(value?.refRelation)
				}
				writer.endElement()
			}

			writer.endElement()
		}
	}

	/**
	 * Outer attributes, unknown child tags and loose text throw or are skipped according to
	 * exceptionOnUnreadXml(), and "xmlns" attributes are always skipped. Missing children leave
	 * their properties null, and a repeated tag keeps its last value. Example:
	 * <reference><refOrder>1</refOrder><refOrder>2</refOrder></reference> yields refOrder "2" and
	 * leaves the other five properties null.
	 */
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Reference? {
		val value: ValueHolder = ValueHolder()
		while (reader.hasAttribute()) {
			val attributeName: String = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.skipAttributeValue()
		}
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val tagName: String = reader.nextElementName()
				val binder: ChildElementBinder<ValueHolder>? = childElementBinders[tagName]
				// The binder returns with the reader still inside the child, and
				// reader.endElement() closes it before the next sibling is examined.
				if (binder != null) {
					binder.fromXml(reader, tikXml, value)
					reader.endElement()
					continue
				}
				if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +  "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
					continue
				}
			}
			if (reader.hasTextContent()) { 
				if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.path +  " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipTextContent()
					continue
				}
			}

			break
		}

		// Arguments are passed by position and must follow the Reference constructor's parameter
		// order; the five String slots could be swapped without a compile error.
		return Reference(value.applicationNo,value.refAddress,value.refContact,value.refName,value.refOrder,value.refRelation)
	}

	/**
	 * Five of the binders skip or reject their child's attributes and then store its text; the
	 * refName binder works differently.
	 */
	init {
		this.childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.hasAttribute()) {
			val w: String = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.path)
			}
			reader.skipAttributeValue()
			}
				v.applicationNo = reader.nextTextContent()
				
			}
			}

		this.childElementBinders["refAddress"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.hasAttribute()) {
			val w: String = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.path)
			}
			reader.skipAttributeValue()
			}
				v.refAddress = reader.nextTextContent()
				
			}
			}

		this.childElementBinders["refContact"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.hasAttribute()) {
			val w: String = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.path)
			}
			reader.skipAttributeValue()
			}
				v.refContact = reader.nextTextContent()
				
			}
			}

		// This binder reads no attributes and no text itself. It passes the reader, positioned
		// inside <refName>, to the Name adapter and casts that adapter's result to Name? before
		// storing it.
		this.childElementBinders["refName"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				v.refName = tikXml.getTypeAdapter(Name::class.java).fromXml(reader, tikXml) as Name?
			}
			}

		this.childElementBinders["refOrder"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.hasAttribute()) {
			val w: String = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.path)
			}
			reader.skipAttributeValue()
			}
				v.refOrder = reader.nextTextContent()
				
			}
			}

		this.childElementBinders["refRelation"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.hasAttribute()) {
			val w: String = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.path)
			}
			reader.skipAttributeValue()
			}
				v.refRelation = reader.nextTextContent()
				
			}
			}

	}

	/**
	 * A per-call scratch copy of Reference with settable fields, all null until a binder writes
	 * one.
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
