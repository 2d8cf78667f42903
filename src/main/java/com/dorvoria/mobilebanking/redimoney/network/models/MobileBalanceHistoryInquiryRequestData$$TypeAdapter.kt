/*
 * Converts MobileBalanceHistoryInquiryRequestData to and from XML through TikXml's reader and
 * writer. toXml writes a root element, then one child element for each non-null property in a
 * fixed order. fromXml skips the root's attributes, then looks up each child element by tag name
 * in childElementBinders; the matching binder stores the child's text in a ValueHolder. Once no
 * child or text is left, the holder's fields become the constructor arguments. The binder map is
 * filled once in init and only read afterwards, so one adapter instance reuses it for every read.
 */
package com.dorvoria.mobilebanking.redimoney.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `MobileBalanceHistoryInquiryRequestData$$TypeAdapter` : TypeAdapter<MobileBalanceHistoryInquiryRequestData?> {
	/**
	 * Maps each child tag name to the binder that fills the matching ValueHolder field. The keys
	 * are exactly the eleven names registered in init, and lookup matches them case-sensitively.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder?>> = HashMap()

	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter?, tikXml: TikXmlConfig?, value: MobileBalanceHistoryInquiryRequestData?, tagName: String?) {
		// A null value writes nothing, not even an empty root element, so the writer's output is
		// left untouched.
		if (value == null) {
			return
		}
		// Without a tag name the root is written as "ns1:mobileBalanceHistoryInquiry2"; a non-null
		// tagName replaces that name. A null writer throws here, before any output is written.
		if (tagName == null) {
			writer!!.beginElement("ns1:mobileBalanceHistoryInquiry2")
		} else {
			writer!!.beginElement(tagName)
		}
		// Every property block has this shape: a null property is left out entirely rather than
		// written as an empty element. A value with only loginType set produces a root with one
		// child. The order of the blocks sets the element order in the output, with sysID first
		// and deviceModel last.
		if (value.sysID != null) {
			writer.beginElement("sysID")
			if (value.sysID != null) {
				writer.textContent(value.sysID)
			}
			writer.endElement()
		}
		if (value.sysPassword != null) {
			writer.beginElement("sysPassword")
			if (value.sysPassword != null) {
				writer.textContent(value.sysPassword)
			}
			writer.endElement()
		}
		if (value.sysUser != null) {
			writer.beginElement("sysUser")
			if (value.sysUser != null) {
				writer.textContent(value.sysUser)
			}
			writer.endElement()
		}
		if (value.sysUserIP != null) {
			writer.beginElement("sysUserIP")
			if (value.sysUserIP != null) {
				writer.textContent(value.sysUserIP)
			}
			writer.endElement()
		}
		if (value.cardNo != null) {
			writer.beginElement("cardNo")
			if (value.cardNo != null) {
				writer.textContent(value.cardNo)
			}
			writer.endElement()
		}
		if (value.loginType != null) {
			writer.beginElement("loginType")
			if (value.loginType != null) {
				writer.textContent(value.loginType)
			}
			writer.endElement()
		}
		if (value.input != null) {
			writer.beginElement("input")
			if (value.input != null) {
				writer.textContent(value.input)
			}
			writer.endElement()
		}
		if (value.appVersion != null) {
			writer.beginElement("appVersion")
			if (value.appVersion != null) {
				writer.textContent(value.appVersion)
			}
			writer.endElement()
		}
		if (value.deviceOs != null) {
			writer.beginElement("deviceOs")
			if (value.deviceOs != null) {
				writer.textContent(value.deviceOs)
			}
			writer.endElement()
		}
		if (value.deviceOsVersion != null) {
			writer.beginElement("deviceOsVersion")
			if (value.deviceOsVersion != null) {
				writer.textContent(value.deviceOsVersion)
			}
			writer.endElement()
		}
		if (value.deviceModel != null) {
			writer.beginElement("deviceModel")
			if (value.deviceModel != null) {
				writer.textContent(value.deviceModel)
			}
			writer.endElement()
		}
		// Closes the root element. Each child block has already closed its own element, so the
		// begin and end calls stay balanced.
		writer.endElement()
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?): MobileBalanceHistoryInquiryRequestData? {
		// A new holder is made for each call, so nothing carries over between reads, and any field
		// absent from the XML stays null. loginType is the only constructor argument forced
		// non-null, so a document with no loginType child fails with a NullPointerException when
		// the result is built.
		val valueHolder = ValueHolder()
		// Root attributes are handled before children. When tikXml.exceptionOnUnreadXml() returns true, any name not
		// starting with xmlns throws; xmlns-prefixed names always pass, so namespace declarations
		// never fail the read.
		while (reader!!.hasAttribute()) {
			val attr = reader.nextAttributeName()
			if (tikXml!!.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attr + "' at path " + reader.path + " to java class. " +
					"Have you annotated such a field in your java class to map this xml attribute? " +
					"Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.skipAttributeValue()
		}
		// The loop runs until the reader reports neither a child element nor text content, which
		// is the end of the root. Each pass consumes one child element or one run of text.
		do {
			if (reader.hasElement()) { //child element
				reader.beginElement()
				val childTagName = reader.nextElementName()
				// A child whose name has no binder throws when tikXml.exceptionOnUnreadXml() is true; otherwise it
				// goes to g0 and valueHolder stays unchanged.
				val binder = childElementBinders[childTagName]
				// A matched binder reads the child's attributes and text, then endElement closes
				// that child. An unmatched child is passed to skipRemainingElement instead, which
				// skips the rest of that element.
				if (binder != null) {
					// If the same tag appears twice, the later binder call overwrites the field,
					// so the last occurrence wins.
					binder.fromXml(reader, tikXml, valueHolder)
					reader.endElement()
				} else {
					if (tikXml!!.exceptionOnUnreadXml()) {
						throw IOException("Could not map the xml element with the tag name <" + childTagName + "> at path '" + reader.path +
							"' to java class. " +
							"Have you annotated such a field in your java class to map this xml attribute? " +
							"Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						reader.skipRemainingElement()
					}
				}
			} else if (reader.hasTextContent()) { //text value
				// Text sitting directly inside the root, outside any child, has no field to go to.
				// It throws when exceptionOnUnreadXml() is true and is otherwise skipped.
				if (tikXml!!.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.path +
						" to java class. " +
						"Have you annotated such a field in your java class to map the xml element's text content? " +
						"Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipTextContent()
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
	 * Mutable scratch space for fromXml. Binders write into it in whatever order the XML gives. It
	 * mirrors the data class's eleven properties because the data class is immutable and needs all
	 * of its values at construction.
	 */
	private class ValueHolder {
		var sysID: String? = null
		var sysPassword: String? = null
		var sysUser: String? = null
		var sysUserIP: String? = null
		var cardNo: String? = null
		/**
		 * Nullable here even though the data class requires it; the non-null check happens only
		 * when fromXml builds the result.
		 */
		var loginType: String? = null
		var input: String? = null
		var appVersion: String? = null
		var deviceOs: String? = null
		var deviceOsVersion: String? = null
		var deviceModel: String? = null
	}

	/**
	 * Every binder follows one pattern: attributes on the child are checked like root attributes,
	 * then reader.nextTextContent() supplies the field value. A new property needs a binder here, a write block
	 * in toXml and a constructor argument in fromXml.
	 */
	init {
		childElementBinders["sysID"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.hasAttribute()) {
					val attr = reader.nextAttributeName()
					if (tikXml!!.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}
				// For <sysID>ABC</sysID> the holder's sysID becomes "ABC". The !! on value means
				// this binder works only with the holder that fromXml passes in; a null holder
				// throws.
				value!!.sysID = reader.nextTextContent()
			}
		}
		childElementBinders["sysPassword"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.hasAttribute()) {
					val attr = reader.nextAttributeName()
					if (tikXml!!.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}
				value!!.sysPassword = reader.nextTextContent()
			}
		}
		childElementBinders["sysUser"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.hasAttribute()) {
					val attr = reader.nextAttributeName()
					if (tikXml!!.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}
				value!!.sysUser = reader.nextTextContent()
			}
		}
		childElementBinders["sysUserIP"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.hasAttribute()) {
					val attr = reader.nextAttributeName()
					if (tikXml!!.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}
				value!!.sysUserIP = reader.nextTextContent()
			}
		}
		childElementBinders["cardNo"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.hasAttribute()) {
					val attr = reader.nextAttributeName()
					if (tikXml!!.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}
				value!!.cardNo = reader.nextTextContent()
			}
		}
		childElementBinders["loginType"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.hasAttribute()) {
					val attr = reader.nextAttributeName()
					if (tikXml!!.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}
				// Setting this field is what lets the loginType!! in fromXml succeed. Without a
				// <loginType> child, the holder keeps null here.
				value!!.loginType = reader.nextTextContent()
			}
		}
		childElementBinders["input"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.hasAttribute()) {
					val attr = reader.nextAttributeName()
					if (tikXml!!.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}
				value!!.input = reader.nextTextContent()
			}
		}
		childElementBinders["appVersion"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.hasAttribute()) {
					val attr = reader.nextAttributeName()
					if (tikXml!!.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}
				value!!.appVersion = reader.nextTextContent()
			}
		}
		childElementBinders["deviceOs"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.hasAttribute()) {
					val attr = reader.nextAttributeName()
					if (tikXml!!.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}
				value!!.deviceOs = reader.nextTextContent()
			}
		}
		childElementBinders["deviceOsVersion"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.hasAttribute()) {
					val attr = reader.nextAttributeName()
					if (tikXml!!.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}
				value!!.deviceOsVersion = reader.nextTextContent()
			}
		}
		childElementBinders["deviceModel"] = object : ChildElementBinder<ValueHolder?> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader?, tikXml: TikXmlConfig?, value: ValueHolder?) {
				while (reader!!.hasAttribute()) {
					val attr = reader.nextAttributeName()
					if (tikXml!!.exceptionOnUnreadXml() && !attr.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attr + "' at path " + reader.path)
					}
					reader.skipAttributeValue()
				}
				// The order in which binders are registered has no effect on reading: lookup is by
				// name, and the XML decides which binders run and in what order.
				value!!.deviceModel = reader.nextTextContent()
			}
		}
	}
}
