/*
 * Reads and writes PvaoValDetails as XML with the TikXml reader and writer. Reading fills a
 * mutable ValueHolder one element at a time. The top-level fromXml first consumes the element's
 * own attributes. It then loops over child elements and passes each one, by tag name, to a binder
 * in childElementBinders, which stores the child's text in the matching holder field. The
 * immutable PvaoValDetails is built from the holder only after the loop ends. Writing goes the
 * other way and emits one child element for each non-null property, in a fixed order. The binder
 * map is filled once in init and is only read after that.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `PvaoValDetails$$TypeAdapter` : TypeAdapter<PvaoValDetails> {
	/**
	 * Keys are exact, case-sensitive tag names, so a child named Accept instead of accept is
	 * treated as unknown. Each of the six binders fills one ValueHolder field.
	 */
	private val childElementBinders:MutableMap<String, ChildElementBinder<Any>> =  HashMap()

	init {
		// Every binder here follows the same pattern: the untyped override casts the holder, and
		// the typed overload drains the child's attributes and then reads its text. The other five
		// binders differ only in their tag and target field.
		childElementBinders.put("accept", object: ChildElementBinder<Any> {
			override  fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value:Any) {
				return fromXml(reader, typeConverter, value as `PvaoValDetails$$TypeAdapter`.ValueHolder)
			}

			@Throws(IOException::class)
			fun fromXml(reader:XmlReader, typeConverter:TikXmlConfig, holder:`PvaoValDetails$$TypeAdapter`.ValueHolder) {

				// Attributes on a child element carry no data for this model. They are skipped, or
				// rejected when exceptionOnUnreadXml is on, except names starting with xmlns,
				// which are always skipped. For example, <accept id="1"> throws in strict mode.
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
					}
					reader.skipAttributeValue()
				}
				
 				// The text is read only after every attribute has been consumed. The binder does
 				// not close the element; the caller's loop calls endElement afterwards.
 				holder.accept = reader.nextTextContent()
 				
 			}
 		} as ChildElementBinder<Any>)
		childElementBinders.put("applnno", object: ChildElementBinder<Any> {
			override  fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value:Any) {
				return fromXml(reader, typeConverter, value as `PvaoValDetails$$TypeAdapter`.ValueHolder)
			}

			@Throws(IOException::class)
			fun fromXml(reader:XmlReader, typeConverter:TikXmlConfig, holder:`PvaoValDetails$$TypeAdapter`.ValueHolder) {

				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
					}
					reader.skipAttributeValue()
				}
				
 				holder.applnno = reader.nextTextContent()
 				
 			}
 		} as ChildElementBinder<Any>)
		childElementBinders.put("dateSubmitted", object: ChildElementBinder<Any> {
			override  fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value:Any) {
				return fromXml(reader, typeConverter, value as `PvaoValDetails$$TypeAdapter`.ValueHolder)
			}

			@Throws(IOException::class)
			fun fromXml(reader:XmlReader, typeConverter:TikXmlConfig, holder:`PvaoValDetails$$TypeAdapter`.ValueHolder) {

				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
					}
					reader.skipAttributeValue()
				}
				
 				holder.dateSubmitted = reader.nextTextContent()
 				
 			}
 		} as ChildElementBinder<Any>)
		childElementBinders.put("name", object: ChildElementBinder<Any> {
			override  fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value:Any) {
				return fromXml(reader, typeConverter, value as `PvaoValDetails$$TypeAdapter`.ValueHolder)
			}

			@Throws(IOException::class)
			fun fromXml(reader:XmlReader, typeConverter:TikXmlConfig, holder:`PvaoValDetails$$TypeAdapter`.ValueHolder) {

				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
					}
					reader.skipAttributeValue()
				}
				
 				holder.name = reader.nextTextContent()
 				
 			}
 		} as ChildElementBinder<Any>)
		childElementBinders.put("nextValidationDate", object: ChildElementBinder<Any> {
			override  fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value:Any) {
				return fromXml(reader, typeConverter, value as `PvaoValDetails$$TypeAdapter`.ValueHolder)
			}

			@Throws(IOException::class)
			fun fromXml(reader:XmlReader, typeConverter:TikXmlConfig, holder:`PvaoValDetails$$TypeAdapter`.ValueHolder) {

				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
					}
					reader.skipAttributeValue()
				}
				
 				holder.nextValidationDate = reader.nextTextContent()
 				
 			}
 		} as ChildElementBinder<Any>)
		childElementBinders.put("status", object: ChildElementBinder<Any> {
			override  fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value:Any) {
				return fromXml(reader, typeConverter, value as `PvaoValDetails$$TypeAdapter`.ValueHolder)
			}

			@Throws(IOException::class)
			fun fromXml(reader:XmlReader, typeConverter:TikXmlConfig, holder:`PvaoValDetails$$TypeAdapter`.ValueHolder) {

				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
					}
					reader.skipAttributeValue()
				}
				
 				holder.status = reader.nextTextContent()
 				
 			}
 		} as ChildElementBinder<Any>)
	}

	@Throws(IOException::class)
	override fun fromXml(reader:XmlReader, typeConverter:TikXmlConfig): PvaoValDetails {
		// A fresh holder for each call keeps this adapter instance reusable across parses. Any
		// field whose element is absent from the XML stays null.
		val holder = `PvaoValDetails$$TypeAdapter`.ValueHolder()

		// These are attributes of the outer element itself, and none of them are mapped.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.skipAttributeValue()
		}

		// The loop ends when the reader reports neither a child element nor text, which is the end
		// of this element's content. A repeated tag, such as two <name> children, overwrites the
		// earlier value, so the last one wins.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val tagName = reader.nextElementName()
				val childElementBinder = childElementBinders.get(tagName)
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, typeConverter, holder)
					// This closes the child after its binder has read the text.
					reader.endElement()
				} else {
					if (typeConverter.exceptionOnUnreadXml()) {
						throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						// This skips the unknown child together with everything nested in it, so
						// the loop resumes at the next sibling.
						reader.skipRemainingElement()
					}
				}
			} else if (reader.hasTextContent()) {
				// Loose text sitting directly between the children has no field to go into.
				if (typeConverter.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipTextContent()
				}
			} else {
				break
			}
		}

		// The arguments are positional, so their order must match the PvaoValDetails constructor's
		// parameter order.
		return PvaoValDetails(
		    holder.accept,
		    holder.applnno,
		    holder.dateSubmitted,
		    holder.name,
		    holder.nextValidationDate,
		    holder.status
		)

	}

	/**
	 * A null value writes nothing, not even an empty element. When name is null the root tag is
	 * pvaoValDetails; otherwise it is the caller's name, so a parent adapter can embed this under
	 * its own tag.
	 */
	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: PvaoValDetails?, name:String?) {

		if (value == null) {
			return
		}

		if(name == null) {
			writer.beginElement("pvaoValDetails")
		} else {
			writer.beginElement(name)
		}

		// Null properties are left out rather than written as empty elements. Reading the XML back
		// leaves those holder fields null, so nulls survive a round trip.
		value.accept?.let {
			writer.beginElement("accept")
			value.accept?.let {
				writer.textContent(value.accept)
			}
			writer.endElement()
		}
 		value.applnno?.let {
			writer.beginElement("applnno")
			value.applnno?.let {
				writer.textContent(value.applnno)
			}
			writer.endElement()
		}
 		value.dateSubmitted?.let {
			writer.beginElement("dateSubmitted")
			value.dateSubmitted?.let {
				writer.textContent(value.dateSubmitted)
			}
			writer.endElement()
		}
 		value.name?.let {
			writer.beginElement("name")
			value.name?.let {
				writer.textContent(value.name)
			}
			writer.endElement()
		}
 		value.nextValidationDate?.let {
			writer.beginElement("nextValidationDate")
			value.nextValidationDate?.let {
				writer.textContent(value.nextValidationDate)
			}
			writer.endElement()
		}
 		value.status?.let {
			writer.beginElement("status")
			value.status?.let {
				writer.textContent(value.status)
			}
			writer.endElement()
		}

		// This closes the root element opened above, whichever name it was given.
		writer.endElement()
	}

 /**
  * Holds scratch state for one fromXml call. Every field starts null and is set each time its
  * child element appears.
  */
 class ValueHolder  {
		var accept:String? = null 
		var applnno:String? = null 
		var dateSubmitted:String? = null 
		var name:String? = null 
		var nextValidationDate:String? = null 
		var status:String? = null 
 	}
 }
