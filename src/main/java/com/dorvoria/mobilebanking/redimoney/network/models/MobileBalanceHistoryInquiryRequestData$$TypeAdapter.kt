package com.dorvoria.mobilebanking.redimoney.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the request to and from XML using the property names as element names; a null root tag name
 * falls back to ns1:mobileBalanceHistoryInquiry2.
 */
class `MobileBalanceHistoryInquiryRequestData$$TypeAdapter` : TypeAdapter<MobileBalanceHistoryInquiryRequestData?> {
	/**
	 * Keyed by exact child element name and filled once in init, so only the eleven registered
	 * names are ever recognised.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder?>> = HashMap()

	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter?, tikXml: TikXmlConfig?, value: MobileBalanceHistoryInquiryRequestData?, tagName: String?) {
		// A null value writes nothing, not even the root element.
		if (value == null) {
			return
		}
		if (tagName == null) {
			writer!!.b("ns1:mobileBalanceHistoryInquiry2")
		} else {
			writer!!.b(tagName)
		}
		// Each field is written only when non-null, in constructor order; an empty string is still
		// non-null and produces an element. Each b call for a field is paired with one d call.
		if (value.sysID != null) {
			writer.b("sysID")
			if (value.sysID != null) {
				writer.o(value.sysID)
			}
			writer.d()
		}
		if (value.sysPassword != null) {
			writer.b("sysPassword")
			if (value.sysPassword != null) {
				writer.o(value.sysPassword)
			}
			writer.d()
		}
		if (value.sysUser != null) {
			writer.b("sysUser")
			if (value.sysUser != null) {
				writer.o(value.sysUser)
			}
			writer.d()
		}
		if (value.sysUserIP != null) {
			writer.b("sysUserIP")
			if (value.sysUserIP != null) {
				writer.o(value.sysUserIP)
			}
			writer.d()
		}
		if (value.cardNo != null) {
			writer.b("cardNo")
			if (value.cardNo != null) {
				writer.o(value.cardNo)
			}
			writer.d()
		}
		if (value.loginType != null) {
			writer.b("loginType")
			if (value.loginType != null) {
				writer.o(value.loginType)
			}
			writer.d()
		}
		if (value.input != null) {
			writer.b("input")
			if (value.input != null) {
				writer.o(value.input)
			}
			writer.d()
		}
		if (value.appVersion != null) {
			writer.b("appVersion")
			if (value.appVersion != null) {
				writer.o(value.appVersion)
			}
			writer.d()
		}
		if (value.deviceOs != null) {
			writer.b("deviceOs")
			if (value.deviceOs != null) {
				writer.o(value.deviceOs)
			}
			writer.d()
		}
		if (value.deviceOsVersion != null) {
			writer.b("deviceOsVersion")
			if (value.deviceOsVersion != null) {
				writer.o(value.deviceOsVersion)
			}
			writer.d()
		}
		if (value.deviceModel != null) {
			writer.b("deviceModel")
			if (value.deviceModel != null) {
				writer.o(value.deviceModel)
			}
			writer.d()
		}
		// Pairs with the b call for the root tag made before the fields.
		writer.d()
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?): MobileBalanceHistoryInquiryRequestData? {
		// Collects child values as they arrive; a repeated element overwrites the earlier value,
		// so the last one wins.
		val valueHolder = ValueHolder()
		// Root attributes are handled before children. When tikXml.a() returns true, any name not
		// starting with xmlns throws; xmlns-prefixed names always pass, so namespace declarations
		// never fail the read.
		while (reader!!.g()) {
			val attr = reader.o()
			if (tikXml!!.a() && !attr.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attr + "' at path " + reader.N0() + " to java class. " +
					"Have you annotated such a field in your java class to map this xml attribute? " +
					"Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.U()
		}
		// The loop ends only by a throw or by the return below; if no loginType element was read,
		// the !! there throws NullPointerException instead of returning an object.
		do {
			if (reader.h()) { //child element
				reader.a()
				val childTagName = reader.p()
				// A child whose name has no binder throws when tikXml.a() is true; otherwise it
				// goes to g0 and valueHolder stays unchanged.
				val binder = childElementBinders[childTagName]
				if (binder != null) {
					binder.fromXml(reader, tikXml, valueHolder)
					reader.d()
				} else {
					if (tikXml!!.a()) {
						throw IOException("Could not map the xml element with the tag name <" + childTagName + "> at path '" + reader.N0() +
							"' to java class. " +
							"Have you annotated such a field in your java class to map this xml attribute? " +
							"Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						reader.g0()
					}
				}
			} else if (reader.j()) { //text value
				// Text directly under the root is never stored: it either throws or goes to s0.
				if (tikXml!!.a()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.N0() +
						" to java class. " +
						"Have you annotated such a field in your java class to map the xml element's text content? " +
						"Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.s0()
				}
			} else {
				// No more child elements or text content left
				return MobileBalanceHistoryInquiryRequestData(
					valueHolder.sysID,
					valueHolder.sysPassword,
					valueHolder.sysUser,
					valueHolder.sysUserIP,
					valueHolder.cardNo,
					valueHolder.loginType!!,
					valueHolder.input,
					valueHolder.appVersion,
					valueHolder.deviceOs,
					valueHolder.deviceOsVersion,
					valueHolder.deviceModel)
			}
		} while (true)
	}

	/**
	 * Mirrors the data class with every field nullable, since elements may arrive in any order or
	 * not at all.
	 */
	private class ValueHolder {
		var sysID: String? = null
		var sysPassword: String? = null
		var sysUser: String? = null
		var sysUserIP: String? = null
		var cardNo: String? = null
		var loginType: String? = null
		var input: String? = null
		var appVersion: String? = null
		var deviceOs: String? = null
		var deviceOsVersion: String? = null
		var deviceModel: String? = null
	}

	/**
	 * Every binder follows one pattern: attributes on the child are checked like root attributes,
	 * then reader.s() supplies the field value. A new property needs a binder here, a write block
	 * in toXml and a constructor argument in fromXml.
	 */
	init {
		childElementBinders["sysID"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.g()) {
					val attr = reader.o()
					if (tikXml!!.a() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
					}
					reader.U()
				}
				value!!.sysID = reader.s()
			}
		}
		childElementBinders["sysPassword"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.g()) {
					val attr = reader.o()
					if (tikXml!!.a() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
					}
					reader.U()
				}
				value!!.sysPassword = reader.s()
			}
		}
		childElementBinders["sysUser"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.g()) {
					val attr = reader.o()
					if (tikXml!!.a() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
					}
					reader.U()
				}
				value!!.sysUser = reader.s()
			}
		}
		childElementBinders["sysUserIP"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.g()) {
					val attr = reader.o()
					if (tikXml!!.a() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
					}
					reader.U()
				}
				value!!.sysUserIP = reader.s()
			}
		}
		childElementBinders["cardNo"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.g()) {
					val attr = reader.o()
					if (tikXml!!.a() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
					}
					reader.U()
				}
				value!!.cardNo = reader.s()
			}
		}
		childElementBinders["loginType"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.g()) {
					val attr = reader.o()
					if (tikXml!!.a() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
					}
					reader.U()
				}
				// Reading a loginType element is what lets fromXml return; without it the !! at
				// construction throws.
				value!!.loginType = reader.s()
			}
		}
		childElementBinders["input"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.g()) {
					val attr = reader.o()
					if (tikXml!!.a() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
					}
					reader.U()
				}
				value!!.input = reader.s()
			}
		}
		childElementBinders["appVersion"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.g()) {
					val attr = reader.o()
					if (tikXml!!.a() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
					}
					reader.U()
				}
				value!!.appVersion = reader.s()
			}
		}
		childElementBinders["deviceOs"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.g()) {
					val attr = reader.o()
					if (tikXml!!.a() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
					}
					reader.U()
				}
				value!!.deviceOs = reader.s()
			}
		}
		childElementBinders["deviceOsVersion"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.g()) {
					val attr = reader.o()
					if (tikXml!!.a() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
					}
					reader.U()
				}
				value!!.deviceOsVersion = reader.s()
			}
		}
		childElementBinders["deviceModel"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.g()) {
					val attr = reader.o()
					if (tikXml!!.a() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.N0())
					}
					reader.U()
				}
				value!!.deviceModel = reader.s()
			}
		}
	}
}
