/*
 * Converts CollateralRem objects to and from XML through TikXml. On reading, fromXml skips the
 * root element's attributes and then walks its child elements. Each tag name is looked up in
 * childElementBinders, and the matching binder fills a per-call ValueHolder; the immutable
 * CollateralRem is built only once the content is exhausted. On writing, toXml opens one element
 * and emits a child element for each non-null property, handing developer to the Developer adapter
 * taken from the config. The config's exceptionOnUnreadXml flag decides whether unmapped
 * attributes, elements or text throw IOException or are silently skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * The only state shared between calls is the binder map filled in init and read by fromXml, so one
 * instance can parse many documents.
 */
class `CollateralRem$$TypeAdapter` : TypeAdapter<CollateralRem> {
	override fun fromXml(
			reader: XmlReader,
			typeAdapterProvider: TikXmlConfig
	): CollateralRem? {
		// Every field starts null, so any element missing from the XML becomes a null property in
		// the result.
		val valueHolder = ValueHolder()
		// Attributes on the root element are never mapped. Names starting with "xmlns" never
		// throw, so namespace declarations pass; `<collateralRem id="7">` throws when
		// exceptionOnUnreadXml is true and is skipped otherwise.
		while (reader.hasAttribute()) {
			val name = reader.nextAttributeName()
			if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Could not map the xml attribute with the name '$name' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			reader.skipAttributeValue()
		}
		// The loop ends only when the reader has neither another child element nor text content
		// left in this element.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val tagName = reader.nextElementName()
				// Lookup is by exact tag name, so case matters. If a tag repeats, each binder call
				// overwrites the field: with two city elements, the second value wins.
				val binder = childElementBinders[tagName]
				if(binder != null) {
    binder.fromXml(reader, typeAdapterProvider, valueHolder)
    // A binder consumes only the child's attributes and content, so the child's end tag is closed
    // here; skipping this would leave the reader inside the child.
    reader.endElement()
				} else {
    if (typeAdapterProvider.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
    // In the non-throwing mode, the whole unknown element and anything nested in it are skipped,
    // and parsing continues with the next sibling.
    reader.skipRemainingElement()
				}
			} else if (reader.hasTextContent()) {
				// Loose text between child elements has no property to go into, so it is either
				// rejected or skipped like an unknown element.
				if (typeAdapterProvider.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				reader.skipTextContent()
			} else {
				break
			}
		}
		// Child elements may come in any order, because each binder writes its own field and the
		// object is assembled only after all children are read.
		return CollateralRem(
				barangay = valueHolder.barangay,
				blockUnitNo = valueHolder.blockUnitNo,
				city = valueHolder.city,
				developer = valueHolder.developer,
				floorArea = valueHolder.floorArea,
				location = valueHolder.location,
				lotArea = valueHolder.lotArea,
				lotFloorNo = valueHolder.lotFloorNo,
				price = valueHolder.price,
				projectName = valueHolder.projectName,
				propertyType = valueHolder.propertyType,
				province = valueHolder.province,
				registeredOwner = valueHolder.registeredOwner,
				street = valueHolder.street,
				tctNo = valueHolder.tctNo)
	}

	/**
	 * Writes child elements in a fixed order; fromXml does not depend on that order.
	 */
	override fun toXml(
			writer: XmlWriter,
			typeAdapterProvider: TikXmlConfig,
			value: CollateralRem?,
			name: String?
	) {
		// A null value produces no output at all, not even an empty element.
		if (value == null) return
		// An enclosing adapter can pass its own tag name here; without one, the element is written
		// as collateralRem.
		if (name == null) writer.beginElement("collateralRem") else writer.beginElement(name)

		// A null property is left out rather than written as an empty element, so reading the
		// output back restores it as null.
		value.barangay?.let {
			writer.beginElement("barangay")
			value.barangay.let { writer.textContent(it) }
			writer.endElement()
		}
		value.blockUnitNo?.let {
			writer.beginElement("blockUnitNo")
			value.blockUnitNo.let { writer.textContent(it) }
			writer.endElement()
		}
		value.city?.let {
			writer.beginElement("city")
			value.city.let { writer.textContent(it) }
			writer.endElement()
		}
		// Unlike the string fields, developer is written by the Developer adapter, which opens and
		// closes its own "developer" element; the binder registered under "developer" reads it
		// back.
		value.developer?.let { typeAdapterProvider.getTypeAdapter(Developer::class.java).toXml(writer, typeAdapterProvider, value.developer, "developer") }
		value.floorArea?.let {
			writer.beginElement("floorArea")
			value.floorArea.let { writer.textContent(it) }
			writer.endElement()
		}
		value.location?.let {
			writer.beginElement("location")
			value.location.let { writer.textContent(it) }
			writer.endElement()
		}
		value.lotArea?.let {
			writer.beginElement("lotArea")
			value.lotArea.let { writer.textContent(it) }
			writer.endElement()
		}
		value.lotFloorNo?.let {
			writer.beginElement("lotFloorNo")
			value.lotFloorNo.let { writer.textContent(it) }
			writer.endElement()
		}
		value.price?.let {
			writer.beginElement("price")
			value.price.let { writer.textContent(it) }
			writer.endElement()
		}
		value.projectName?.let {
			writer.beginElement("projectName")
			value.projectName.let { writer.textContent(it) }
			writer.endElement()
		}
		value.propertyType?.let {
			writer.beginElement("propertyType")
			value.propertyType.let { writer.textContent(it) }
			writer.endElement()
		}
		value.province?.let {
			writer.beginElement("province")
			value.province.let { writer.textContent(it) }
			writer.endElement()
		}
		value.registeredOwner?.let {
			writer.beginElement("registeredOwner")
			value.registeredOwner.let { writer.textContent(it) }
			writer.endElement()
		}
		value.street?.let {
			writer.beginElement("street")
			value.street.let { writer.textContent(it) }
			writer.endElement()
		}
		value.tctNo?.let {
			writer.beginElement("tctNo")
			value.tctNo.let { writer.textContent(it) }
			writer.endElement()
		}
		// Closes the element opened at the start of toXml, after all children have been written.
		writer.endElement()
	}

	/**
	 * Mutable mirror of CollateralRem's properties. Binders fill it one field at a time, because
	 * the data class takes all its values at construction.
	 */
	private class ValueHolder{
		var barangay: String?= null
		var blockUnitNo: String?= null
		var city: String?= null
		var developer: Developer?= null
		var floorArea: String?= null
		var location: String?= null
		var lotArea: String?= null
		var lotFloorNo: String?= null
		var price: String?= null
		var projectName: String?= null
		var propertyType: String?= null
		var province: String?= null
		var registeredOwner: String?= null
		var street: String?= null
		var tctNo: String?= null
	}

	/**
	 * The keys must match the tag names written in toXml, or a written document would not read
	 * back.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    init {
		// Each text binder first handles the child's own attributes, then reads its text. With
		// exceptionOnUnreadXml false, `<barangay x="1">A</barangay>` stores "A"; with it true, the
		// attribute throws.
		childElementBinders["barangay"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				// The message is shorter than the root-level one but is raised under the same
				// condition.
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				// No parsing or conversion is done here; the text is stored as a String.
				valueHolder.barangay = reader.nextTextContent()
					}
		}
		childElementBinders["blockUnitNo"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				// Like barangay, this is kept as text, so values with letters or separators
				// survive a round trip unchanged.
				valueHolder.blockUnitNo = reader.nextTextContent()
					}
		}
		childElementBinders["city"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				valueHolder.city = reader.nextTextContent()
					}
		}
		// This binder does not scan attributes itself. The nested element's attributes and
		// children are left entirely to the Developer adapter.
		childElementBinders["developer"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				// The adapter is looked up from the config on every element. If it returns null,
				// developer stays null.
				valueHolder.developer = typeAdapterProvider.getTypeAdapter(Developer::class.java).fromXml(reader, typeAdapterProvider) as Developer?
		}
		}
		childElementBinders["floorArea"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				// Area and number fields, such as floorArea, lotArea and lotFloorNo, stay Strings;
				// callers needing numbers must parse them themselves.
				valueHolder.floorArea = reader.nextTextContent()
					}
		}
		childElementBinders["location"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				valueHolder.location = reader.nextTextContent()
					}
		}
		childElementBinders["lotArea"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				valueHolder.lotArea = reader.nextTextContent()
					}
		}
		childElementBinders["lotFloorNo"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				valueHolder.lotFloorNo = reader.nextTextContent()
					}
		}
		childElementBinders["price"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				// Price is kept as raw text too, so any currency symbols or thousands separators
				// in the XML reach CollateralRem unchanged.
				valueHolder.price = reader.nextTextContent()
					}
		}
		childElementBinders["projectName"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				valueHolder.projectName = reader.nextTextContent()
					}
		}
		childElementBinders["propertyType"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				valueHolder.propertyType = reader.nextTextContent()
					}
		}
		childElementBinders["province"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				valueHolder.province = reader.nextTextContent()
					}
		}
		childElementBinders["registeredOwner"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				// Like every string binder, this replaces any earlier value, so only the last
				// registeredOwner element counts.
				valueHolder.registeredOwner = reader.nextTextContent()
					}
		}
		childElementBinders["street"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				valueHolder.street = reader.nextTextContent()
					}
		}
		// Adding a property means adding a ValueHolder field, a binder here, an argument in
		// fromXml's constructor call and a block in toXml, all with the same tag name.
		childElementBinders["tctNo"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(
					reader: XmlReader,
					typeAdapterProvider: TikXmlConfig,
					valueHolder: ValueHolder
			) {
				while (reader.hasAttribute()) {
			    val name = reader.nextAttributeName()
				if (typeAdapterProvider.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.path}")
				reader.skipAttributeValue()
			}
				// This is the last binder. If tctNo is absent from the XML, the field stays null.
				valueHolder.tctNo = reader.nextTextContent()
					}
		}
		
    }
}
