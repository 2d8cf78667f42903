package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes [SubmitSignUpLoginDetailsRequestData] as XML; the registration and login
 * fields sit in nested regDetails and signupLoginDetails elements.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE", "UNUSED_EXPRESSION")
class `SubmitSignUpLoginDetailsRequestData$$TypeAdapter` : TypeAdapter<SubmitSignUpLoginDetailsRequestData> {
	private  var  childElementBinders:MutableMap<  String ,ChildElementBinder<ValueHolder>> =  HashMap()
	override  fun  toXml(writer:XmlWriter,   tikXml:TikXmlConfig,   data:SubmitSignUpLoginDetailsRequestData?,   elementName:String?) {
		// A null request writes nothing at all, not even the outer element.
		if(data == null) return
		// Without an explicit name the root element is ns1:submitSignUpLoginDetails. That prefix
		// must match whatever namespace declaration the caller writes.
		if(elementName == null) writer.b(  "ns1:submitSignUpLoginDetails") else  writer.b(  elementName)
		// Null top-level fields are skipped entirely rather than written as empty elements.
		if(data.wsUserName != null ) {
			writer.b("wsUserName")
			if(data.wsUserName != null) writer.o(data.wsUserName) 
			writer.d()
		}
		if(data.wsPassword != null ) {
			writer.b("wsPassword")
			if(data.wsPassword != null) writer.o(data.wsPassword) 
			writer.d()
		}
		if(data.systemId != null ) {
			// The tag is "systemID" with capital ID, unlike the property. The reading binder is
			// keyed the same way.
			writer.b("systemID")
			if(data.systemId != null) writer.o(data.systemId) 
			writer.d()
		}
		if(data.deviceId != null ) {
			writer.b("deviceId")
			if(data.deviceId != null) writer.o(data.deviceId) 
			writer.d()
		}
		// regDetails has no null guard, so this wrapper is written even when card, email and
		// mobile are all null.
		writer.b("regDetails")
		if(data.cardNoLastSixDigits != null ) {
			writer.b("cardNoLastSixDigits")
			if(data.cardNoLastSixDigits != null) writer.o(data.cardNoLastSixDigits) 
			writer.d()
		}
		if(data.emailAddress != null ) {
			writer.b("emailAddress")
			if(data.emailAddress != null) writer.o(data.emailAddress) 
			writer.d()
		}
		if(data.mobileNo != null ) {
			writer.b("mobileNo")
			if(data.mobileNo != null) writer.o(data.mobileNo) 
			writer.d()
		}
		// This call must stay paired with the regDetails call above, or signupLoginDetails would
		// nest inside it.
		writer.d()
		// signupLoginDetails is likewise written unconditionally, with the three credential fields
		// inside it.
		writer.b("signupLoginDetails")
		if(data.confirmPassword != null ) {
			writer.b("confirmPassword")
			if(data.confirmPassword != null) writer.o(data.confirmPassword) 
			writer.d()
		}
		if(data.password != null ) {
			writer.b("password")
			if(data.password != null) writer.o(data.password) 
			writer.d()
		}
		if(data.username != null ) {
			writer.b("username")
			if(data.username != null) writer.o(data.username) 
			writer.d()
		}
		writer.d()
	// This last call pairs with the root element call at the top of the method.
	writer.d()	}
	override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig):SubmitSignUpLoginDetailsRequestData {
		val value = ValueHolder() 
		while(reader.g()) { 
			val attributeName = reader.o() 
			// Attributes whose names start with "xmlns" are always tolerated. Any other attribute
			// throws only when tikXml.a() is true; otherwise it is skipped.
			if(tikXml.a() && !attributeName.startsWith("xmlns")) { 
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. " +
				"Have you annotated such a field in your java class to map this xml attribute? " +
				"Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} 
			reader.U() 
		} 
		while(true){
			if(reader.h()){
				reader.a()
				val elementName = reader.p() 
				// Lookup is by exact tag name. Inner tags such as password are only registered
				// inside their wrapper's binder, so at top level they count as unmapped.
				var elementBinder = childElementBinders[elementName]
				if(elementBinder != null) {
					elementBinder.fromXml(reader, tikXml, value)
					reader.d()
					continue  
				}
				if(tikXml.a()) {
					throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.N0() + "' to java class. " +
					"Have you annotated such a field in your java class to map this xml attribute? " +
					"Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				// An unknown element is skipped, children included, so the reader stays aligned
				// for the next sibling.
				reader.g0()
				continue  
			}
			if(reader.j()) {
				if(tikXml.a()) {
					throw  IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. " +
					"Have you annotated such a field in your java class to map the xml element's text content? " +
					"Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.s0()
				continue
			}
			break
		}
		// Fields whose element never appeared stay null. When an element repeats, the last
		// occurrence wins because each binder simply overwrites the holder.
		return SubmitSignUpLoginDetailsRequestData(value.wsUserName, value.wsPassword, value.systemId, value.deviceId, value.cardNoLastSixDigits, value.emailAddress, value.mobileNo, value.confirmPassword, value.password, value.username) 
	}
	init {
		childElementBinders.put("wsUserName", object : ChildElementBinder<ValueHolder> {
			override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
				while(reader.g()) { 
					val attributeName = reader.o() 
					if(tikXml.a() && !attributeName.startsWith("xmlns")) { 
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0()) 
					} 
					reader.U() 
				}
				value.wsUserName = reader.s() 
			}
		});
		childElementBinders.put("wsPassword", object : ChildElementBinder<ValueHolder> {
			override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
				while(reader.g()) { 
					val attributeName = reader.o() 
					if(tikXml.a() && !attributeName.startsWith("xmlns")) { 
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0()) 
					} 
					reader.U() 
				}
				value.wsPassword = reader.s() 
			}
		});
		childElementBinders.put("systemID", object : ChildElementBinder<ValueHolder> {
			override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
				while(reader.g()) { 
					val attributeName = reader.o() 
					if(tikXml.a() && !attributeName.startsWith("xmlns")) { 
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0()) 
					} 
					reader.U() 
				}
				value.systemId = reader.s() 
			}
		});
		childElementBinders.put("deviceId", object : ChildElementBinder<ValueHolder> {
			override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
				while(reader.g()) { 
					val attributeName = reader.o() 
					if(tikXml.a() && !attributeName.startsWith("xmlns")) { 
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0()) 
					} 
					reader.U() 
				}
				value.deviceId = reader.s() 
			}
		});
		// Each nested binder swaps in its own map, so regDetails only resolves
		// cardNoLastSixDigits, emailAddress and mobileNo. It writes into the same shared holder as
		// the top level.
		childElementBinders.put("regDetails", object : NestedChildElementBinder<ValueHolder>(false) {
			init {
				childElementBinders = HashMap()
				childElementBinders.put("cardNoLastSixDigits", object : ChildElementBinder<ValueHolder> {
					override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
						while(reader.g()) { 
							val attributeName = reader.o() 
							if(tikXml.a() && !attributeName.startsWith("xmlns")) { 
								throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0()) 
							} 
							reader.U() 
						}
						value.cardNoLastSixDigits = reader.s() 
					}
				});
				childElementBinders.put("emailAddress", object : ChildElementBinder<ValueHolder> {
					override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
						while(reader.g()) { 
							val attributeName = reader.o() 
							if(tikXml.a() && !attributeName.startsWith("xmlns")) { 
								throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0()) 
							} 
							reader.U() 
						}
						value.emailAddress = reader.s() 
					}
				});
				childElementBinders.put("mobileNo", object : ChildElementBinder<ValueHolder> {
					override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
						while(reader.g()) { 
							val attributeName = reader.o() 
							if(tikXml.a() && !attributeName.startsWith("xmlns")) { 
								throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0()) 
							} 
							reader.U() 
						}
						value.mobileNo = reader.s() 
					}
				});
			}
		});
		// confirmPassword, password and username are recognised only under signupLoginDetails,
		// mirroring how toXml nests them.
		childElementBinders.put("signupLoginDetails", object : NestedChildElementBinder<ValueHolder>(false) {
			init {
				childElementBinders = HashMap()
				childElementBinders.put("confirmPassword", object : ChildElementBinder<ValueHolder> {
					override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
						while(reader.g()) { 
							val attributeName = reader.o() 
							if(tikXml.a() && !attributeName.startsWith("xmlns")) { 
								throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0()) 
							} 
							reader.U() 
						}
						value.confirmPassword = reader.s() 
					}
				});
				childElementBinders.put("password", object : ChildElementBinder<ValueHolder> {
					override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
						while(reader.g()) { 
							val attributeName = reader.o() 
							if(tikXml.a() && !attributeName.startsWith("xmlns")) { 
								throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0()) 
							} 
							reader.U() 
						}
						value.password = reader.s() 
					}
				});
				childElementBinders.put("username", object : ChildElementBinder<ValueHolder> {
					override  fun  fromXml(reader:XmlReader,   tikXml:TikXmlConfig,   value:ValueHolder) {
						while(reader.g()) { 
							val attributeName = reader.o() 
							if(tikXml.a() && !attributeName.startsWith("xmlns")) { 
								throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0()) 
							} 
							reader.U() 
						}
						value.username = reader.s() 
					}
				});
			}
		});
	}
	/**
	 * This is a mutable accumulator filled by the binders in any element order. It exists because
	 * the data class is immutable and is built once at the end.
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
