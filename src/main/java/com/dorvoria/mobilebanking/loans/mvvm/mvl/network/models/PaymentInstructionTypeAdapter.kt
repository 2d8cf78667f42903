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
 * Maps PaymentInstruction to and from XML. Each property is a child element named exactly after it
 * and carries text.
 */
class `PaymentInstruction$$TypeAdapter` : TypeAdapter<PaymentInstruction> {
	/**
	 * Keyed by child tag name. Filled only in init; fromXml only reads it.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	/**
	 * A null value writes nothing, not even the outer element. Without elementName the outer tag
	 * is "paymentInstruction".
	 */
	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: PaymentInstruction?, elementName: String?) {
		if (value != null) {
			if (elementName == null) {
				writer.b("paymentInstruction")
			} else {
				writer.b(elementName)
			}

			// Null fields are skipped instead of written empty, so reading the output back leaves
			// them null again.
			if(value.accountNo != null) {
				writer.b("accountNo")
				if (value?.accountNo != null) {
					writer.o(value?.accountNo)
				}
				writer.d()
			}

			if(value.amount != null) {
				writer.b("amount")
				if (value?.amount != null) {
					writer.o(value?.amount)
				}
				writer.d()
			}

			if(value.bankName != null) {
				writer.b("bankName")
				if (value?.bankName != null) {
					writer.o(value?.bankName)
				}
				writer.d()
			}

			if(value.branchName != null) {
				writer.b("branchName")
				if (value?.branchName != null) {
					writer.o(value?.branchName)
				}
				writer.d()
			}

			if(value.instruction != null) {
				writer.b("instruction")
				if (value?.instruction != null) {
					writer.o(value?.instruction)
				}
				writer.d()
			}

			if(value.payableTo != null) {
				writer.b("payableTo")
				if (value?.payableTo != null) {
					writer.o(value?.payableTo)
				}
				writer.d()
			}

			// Every writer.b in this method is followed by one writer.d; this last one matches the
			// outer writer.b.
			writer.d()
		}
	}

	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): PaymentInstruction? {
		// Fields are collected in whatever order their tags arrive. A repeated tag overwrites the
		// earlier value.
		val value: ValueHolder = ValueHolder()
		// Attributes on the outer element map to no property. When tikXml.a() is true, any name
		// not starting with "xmlns" throws; otherwise the loop goes on with reader.U().
		while (reader.g()) {
			val attributeName: String = reader.o()
			if (tikXml.a() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.U()
		}
		// Runs until neither reader.h() nor reader.j() holds.
		while (true) {
			if (reader.h()) {
				reader.a()
				val tagName: String = reader.p()
				// Lookup is exact and case sensitive, because HashMap compares String keys with
				// equals.
				val binder: ChildElementBinder<ValueHolder>? = childElementBinders[tagName]
				if (binder != null) {
					binder.fromXml(reader, tikXml, value)
					reader.d()
					continue
				}
				// An unknown tag throws only when tikXml.a() is true; otherwise reader.g0() is
				// called and the loop continues.
				if (tikXml.a()) {
					throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.N0() +  "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.g0()
					continue
				}
			}
			// Text directly inside the outer element either throws or goes to reader.s0(),
			// depending on tikXml.a().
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

		// Absent elements stay null. Even with no children, this returns an instance and never
		// null.
		return PaymentInstruction(value.accountNo,value.amount,value.bankName,value.branchName,value.instruction,value.payableTo)
	}

	/**
	 * One binder per property. A new property needs an entry here and a block in toXml, or it is
	 * never read or written.
	 */
	init {
		this.childElementBinders["accountNo"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				// Attributes on a field element follow the same rule as on the outer element, with
				// a shorter message.
				while (reader.g()) {
			val w: String = reader.o()
			if (tikXml.a() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.N0())
			}
			reader.U()
			}
				// amount below is also kept as a String, so no numeric parsing or range check
				// happens in this adapter.
				v.accountNo = reader.s()
				
			}
			}

		this.childElementBinders["amount"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.g()) {
			val w: String = reader.o()
			if (tikXml.a() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.N0())
			}
			reader.U()
			}
				v.amount = reader.s()
				
			}
			}

		this.childElementBinders["bankName"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.g()) {
			val w: String = reader.o()
			if (tikXml.a() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.N0())
			}
			reader.U()
			}
				v.bankName = reader.s()
				
			}
			}

		this.childElementBinders["branchName"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.g()) {
			val w: String = reader.o()
			if (tikXml.a() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.N0())
			}
			reader.U()
			}
				v.branchName = reader.s()
				
			}
			}

		this.childElementBinders["instruction"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.g()) {
			val w: String = reader.o()
			if (tikXml.a() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.N0())
			}
			reader.U()
			}
				v.instruction = reader.s()
				
			}
			}

		this.childElementBinders["payableTo"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.g()) {
			val w: String = reader.o()
			if (tikXml.a() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.N0())
			}
			reader.U()
			}
				v.payableTo = reader.s()
				
			}
			}

	}

	/**
	 * Mutable holder that the binders fill, since PaymentInstruction has only val properties.
	 */
	class ValueHolder {
		var accountNo: String? = null
		var amount: String? = null
		var bankName: String? = null
		var branchName: String? = null
		var instruction: String? = null
		var payableTo: String? = null
	}

}
