/*
 * Turns a SubmitSignUpLoginDetailsRequestData into an XML request element and parses such an
 * element back into one. Writing goes straight from the data object's properties to the XmlWriter
 * and skips null fields. Reading goes the other way through a mutable ValueHolder: fromXml walks
 * the root element's children and looks each tag name up in childElementBinders, and the matching
 * binder stores that element's text in the holder. The two nested binders send their own children
 * into that same holder. The immutable data object is built from the holder only after the whole
 * element has been consumed.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Reads and writes [SubmitSignUpLoginDetailsRequestData] as XML; the registration and login
 * fields sit in nested regDetails and signupLoginDetails elements.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED_EXPRESSION")
class `SubmitSignUpLoginDetailsRequestData$$TypeAdapter` : TypeAdapter<SubmitSignUpLoginDetailsRequestData> {
	/**
	 * Maps a direct child tag name to the binder that reads it. It is declared before the init
	 * block, so the map already exists when init fills it. Its keys are only the four flat tags
	 * and the two group tags, so an inner tag such as password found directly under the root
	 * counts as unread.
	 */
	private  var  childElementBinders:MutableMap<  String ,ChildElementBinder<ValueHolder>> =  HashMap()
	/**
	 * Writes nothing at all when data is null, not even an empty element. Children are always
	 * written in a fixed order: the four flat fields, then regDetails, then signupLoginDetails.
	 */
	override  fun  toXml(writer:XmlWriter,   tikXml:TikXmlConfig,   data:SubmitSignUpLoginDetailsRequestData?,   elementName:String?) {
		if(data == null) return
		// A null elementName falls back to the ns1-prefixed root tag; a caller that embeds this
		// object under another tag passes that name instead.
		if(elementName == null) writer.beginElement(  "ns1:submitSignUpLoginDetails") else  writer.beginElement(  elementName)
		if(data.wsUserName != null ) {
			writer.beginElement("wsUserName")
			if(data.wsUserName != null) writer.textContent(data.wsUserName) 
			writer.endElement()
		}
		if(data.wsPassword != null ) {
			writer.beginElement("wsPassword")
			if(data.wsPassword != null) writer.textContent(data.wsPassword) 
			writer.endElement()
		}
		if(data.systemId != null ) {
			// The tag is spelled systemID while the property is systemId; fromXml keys its binder
			// by the same systemID spelling, so both sides must change together.
			writer.beginElement("systemID")
			if(data.systemId != null) writer.textContent(data.systemId) 
			writer.endElement()
		}
		if(data.deviceId != null ) {
			writer.beginElement("deviceId")
			if(data.deviceId != null) writer.textContent(data.deviceId) 
			writer.endElement()
		}
		// regDetails and signupLoginDetails are always opened and closed, even when all of their
		// fields are null. For example, data holding only username = "u" yields an empty
		// regDetails element, followed by a signupLoginDetails element that contains just a
		// username element with the text u.
		writer.beginElement("regDetails")
		if(data.cardNoLastSixDigits != null ) {
			writer.beginElement("cardNoLastSixDigits")
			if(data.cardNoLastSixDigits != null) writer.textContent(data.cardNoLastSixDigits) 
			writer.endElement()
		}
		if(data.emailAddress != null ) {
			writer.beginElement("emailAddress")
			if(data.emailAddress != null) writer.textContent(data.emailAddress) 
			writer.endElement()
		}
		if(data.mobileNo != null ) {
			writer.beginElement("mobileNo")
			if(data.mobileNo != null) writer.textContent(data.mobileNo) 
			writer.endElement()
		}
		writer.endElement()
		writer.beginElement("signupLoginDetails")
		if(data.confirmPassword != null ) {
			writer.beginElement("confirmPassword")
			if(data.confirmPassword != null) writer.textContent(data.confirmPassword) 
			writer.endElement()
		}
		if(data.password != null ) {
			writer.beginElement("password")
			if(data.password != null) writer.textContent(data.password) 
			writer.endElement()
		}
		if(data.username != null ) {
			writer.beginElement("username")
			if(data.username != null) writer.textContent(data.username) 
			writer.endElement()
		}
		writer.endElement()
	// Closes the root element; each beginElement above has a matching endElement, which keeps the
	// writer's nesting balanced.
	writer.endElement()	}
	/**
	 * Expects the reader to be positioned just inside the root element with its attributes still
	 * unread. It consumes the attributes, then the children, and stops at the first position that
	 * offers neither an element nor text. It never calls endElement for the root itself, just as
	 * this method closes child elements only after their binders return.
	 */
	override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig):SubmitSignUpLoginDetailsRequestData {
		val value = ValueHolder() 
		while(reader.hasAttribute()) { 
			val attributeName = reader.nextAttributeName() 
			// Attributes whose names start with "xmlns" are always tolerated. Any other attribute
			// throws only when tikXml.exceptionOnUnreadXml() is true; otherwise it is skipped.
			if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { 
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
				"Have you annotated such a field in your java class to map this xml attribute? " +
				"Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} 
			reader.skipAttributeValue() 
		} 
		// Each pass consumes exactly one element or one text node and then continues, so the loop
		// ends only when the root has no content left.
		while(true){
			if(reader.hasElement()){
				reader.beginElement()
				val elementName = reader.nextElementName() 
				// Tag names are matched exactly, including case. A tag that appears twice is read
				// twice, and the later text overwrites the earlier value in the holder.
				var elementBinder = childElementBinders[elementName]
				if(elementBinder != null) {
					elementBinder.fromXml(reader, tikXml, value)
					// Binders read only an element's attributes and content; the element is closed
					// here after every binder returns.
					reader.endElement()
					continue  
				}
				if(tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. " +
					"Have you annotated such a field in your java class to map this xml attribute? " +
					"Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				// With the strict option off, an unknown element is skipped whole, children
				// included, and its data is lost.
				reader.skipRemainingElement()
				continue  
			}
			// Text directly under the root maps to no field, so it is either rejected under the
			// strict option or thrown away.
			if(reader.hasTextContent()) {
				if(tikXml.exceptionOnUnreadXml()) {
					throw  IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
					"Have you annotated such a field in your java class to map the xml element's text content? " +
					"Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
				continue
			}
			break
		}
		// The arguments are positional and must follow the data class's constructor order, not
		// ValueHolder's field order, which is the reverse. Any element missing from the input
		// leaves its argument null.
		return SubmitSignUpLoginDetailsRequestData(value.wsUserName, value.wsPassword, value.systemId, value.deviceId, value.cardNoLastSixDigits, value.emailAddress, value.mobileNo, value.confirmPassword, value.password, value.username) 
	}
	/**
	 * Registers one binder for each expected tag. Every flat binder takes the same steps: it walks
	 * the element's attributes under the same xmlns and strict-option rule as the root, then
	 * stores the element's text in one ValueHolder field.
	 */
	init {
		childElementBinders.put("wsUserName", object : ChildElementBinder<ValueHolder> {
			override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
				while(reader.hasAttribute()) { 
					val attributeName = reader.nextAttributeName() 
					if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { 
						// This message leaves out the configuration hint that the root's message
						// gives, but the condition for throwing is the same.
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path) 
					} 
					reader.skipAttributeValue() 
				}
				value.wsUserName = reader.nextTextContent() 
			}
		});
		childElementBinders.put("wsPassword", object : ChildElementBinder<ValueHolder> {
			override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
				while(reader.hasAttribute()) { 
					val attributeName = reader.nextAttributeName() 
					if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { 
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path) 
					} 
					reader.skipAttributeValue() 
				}
				value.wsPassword = reader.nextTextContent() 
			}
		});
		childElementBinders.put("systemID", object : ChildElementBinder<ValueHolder> {
			override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
				while(reader.hasAttribute()) { 
					val attributeName = reader.nextAttributeName() 
					if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { 
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path) 
					} 
					reader.skipAttributeValue() 
				}
				value.systemId = reader.nextTextContent() 
			}
		});
		childElementBinders.put("deviceId", object : ChildElementBinder<ValueHolder> {
			override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
				while(reader.hasAttribute()) { 
					val attributeName = reader.nextAttributeName() 
					if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { 
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path) 
					} 
					reader.skipAttributeValue() 
				}
				value.deviceId = reader.nextTextContent() 
			}
		});
		// regDetails gets a nested binder with its own tag map, so cardNoLastSixDigits,
		// emailAddress and mobileNo are recognized only inside regDetails. Its inner binders write
		// into the same ValueHolder as the top level, which flattens the nesting back into the
		// single data class.
		childElementBinders.put("regDetails", object : NestedChildElementBinder<ValueHolder>(false) {
			init {
				// This replaces the nested binder's own childElementBinders, not this adapter's
				// map, even though the names match, because inside this object the name resolves
				// to the inherited member first.
				childElementBinders = HashMap()
				childElementBinders.put("cardNoLastSixDigits", object : ChildElementBinder<ValueHolder> {
					override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
						while(reader.hasAttribute()) { 
							val attributeName = reader.nextAttributeName() 
							if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { 
								throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path) 
							} 
							reader.skipAttributeValue() 
						}
						value.cardNoLastSixDigits = reader.nextTextContent() 
					}
				});
				childElementBinders.put("emailAddress", object : ChildElementBinder<ValueHolder> {
					override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
						while(reader.hasAttribute()) { 
							val attributeName = reader.nextAttributeName() 
							if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { 
								throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path) 
							} 
							reader.skipAttributeValue() 
						}
						value.emailAddress = reader.nextTextContent() 
					}
				});
				childElementBinders.put("mobileNo", object : ChildElementBinder<ValueHolder> {
					override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
						while(reader.hasAttribute()) { 
							val attributeName = reader.nextAttributeName() 
							if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { 
								throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path) 
							} 
							reader.skipAttributeValue() 
						}
						value.mobileNo = reader.nextTextContent() 
					}
				});
			}
		});
		// Uses the same scheme as regDetails: confirmPassword, password and username are
		// recognized only inside signupLoginDetails and are written into the shared holder.
		childElementBinders.put("signupLoginDetails", object : NestedChildElementBinder<ValueHolder>(false) {
			init {
				childElementBinders = HashMap()
				childElementBinders.put("confirmPassword", object : ChildElementBinder<ValueHolder> {
					override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
						while(reader.hasAttribute()) { 
							val attributeName = reader.nextAttributeName() 
							if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { 
								throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path) 
							} 
							reader.skipAttributeValue() 
						}
						value.confirmPassword = reader.nextTextContent() 
					}
				});
				childElementBinders.put("password", object : ChildElementBinder<ValueHolder> {
					override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
						while(reader.hasAttribute()) { 
							val attributeName = reader.nextAttributeName() 
							if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { 
								throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path) 
							} 
							reader.skipAttributeValue() 
						}
						value.password = reader.nextTextContent() 
					}
				});
				childElementBinders.put("username", object : ChildElementBinder<ValueHolder> {
					override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
						while(reader.hasAttribute()) { 
							val attributeName = reader.nextAttributeName() 
							if(tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { 
								throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path) 
							} 
							reader.skipAttributeValue() 
						}
						value.username = reader.nextTextContent() 
					}
				});
			}
		});
	}
	/**
	 * Mutable scratch state for one fromXml call. A fresh holder is made for each call, so nothing
	 * carries over between parses, and every field stays null until its binder runs.
	 */
	class ValueHolder {
		var username:String? = null
		var password:String? = null
		var confirmPassword:String? = null
		var mobileNo:String? = null
		var emailAddress:String? = null
		var cardNoLastSixDigits:String? = null
		var deviceId:String? = null
		var systemId:String? = null
		var wsPassword:String? = null
		var wsUserName:String? = null
	}
}
