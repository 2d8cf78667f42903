/*
 * Converts PaymentInstruction to and from XML for the tikxml library, with one plain-text child
 * element per property. Writing goes straight from the data class's properties to the writer and
 * leaves out any property that is null. Reading fills a mutable ValueHolder as child elements
 * arrive, routing each tag name through the childElementBinders map that init fills. It then
 * builds the read-only PaymentInstruction from the holder in one constructor call. Anything that
 * is not mapped is skipped or raises IOException, as tikXml.exceptionOnUnreadXml() decides.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `PaymentInstruction$$TypeAdapter` : TypeAdapter<PaymentInstruction> {
	/**
	 * Keys are the exact, case-sensitive child tag names, written only in init; a tag with no
	 * entry counts as unread XML in fromXml.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	/**
	 * A null value writes nothing, not even an empty element. A non-null elementName replaces the
	 * default tag "paymentInstruction", so an enclosing adapter can name the element after its own
	 * property.
	 */
	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: PaymentInstruction?, elementName: String?) {
		if (value != null) {
			if (elementName == null) {
				writer.beginElement("paymentInstruction")
			} else {
				writer.beginElement(elementName)
			}

			// A null property yields no element, so reading the output back gives null for it
			// again.
			if(value.accountNo != null) {
				writer.beginElement("accountNo")
				if (value?.accountNo != null) {
					writer.textContent(value?.accountNo)
				}
				writer.endElement()
			}

			// The output order is fixed as written here, while fromXml accepts the children in any
			// order.
			if(value.amount != null) {
				writer.beginElement("amount")
				if (value?.amount != null) {
					writer.textContent(value?.amount)
				}
				writer.endElement()
			}

			if(value.bankName != null) {
				writer.beginElement("bankName")
				if (value?.bankName != null) {
					writer.textContent(value?.bankName)
				}
				writer.endElement()
			}

			if(value.branchName != null) {
				writer.beginElement("branchName")
				if (value?.branchName != null) {
					writer.textContent(value?.branchName)
				}
				writer.endElement()
			}

			if(value.instruction != null) {
				writer.beginElement("instruction")
				if (value?.instruction != null) {
					writer.textContent(value?.instruction)
				}
				writer.endElement()
			}

			if(value.payableTo != null) {
				writer.beginElement("payableTo")
				if (value?.payableTo != null) {
					writer.textContent(value?.payableTo)
				}
				writer.endElement()
			}

			// Every writer.beginElement in this method is followed by one writer.endElement; this last one matches the
			// outer writer.beginElement.
			writer.endElement()
		}
	}

	/**
	 * Returns a PaymentInstruction even when the element has no children, with every property
	 * null. A tag that appears twice keeps the text of its last occurrence, because each binder
	 * overwrites its ValueHolder field. Example with exceptionOnUnreadXml() false:
	 * <paymentInstruction><amount>500</amount><note/><amount>750</amount></paymentInstruction>
	 * yields amount "750", skips note, and leaves the other five properties null.
	 */
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): PaymentInstruction? {
		// Values are collected here because the data class's properties are read-only and can only
		// be set through the constructor at the end.
		val value: ValueHolder = ValueHolder()
		// Attributes on the outer element map to no property. When tikXml.exceptionOnUnreadXml() is true, any name
		// not starting with "xmlns" throws; otherwise the loop goes on with reader.skipAttributeValue().
		while (reader.hasAttribute()) {
			val attributeName: String = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.skipAttributeValue()
		}
		// Runs until neither reader.hasElement() nor reader.hasTextContent() holds.
		while (true) {
			if (reader.hasElement()) {
				// The reader is stepped into the child and its name is read before the binder
				// runs. The binder reads only the child's attributes and text, and
				// reader.endElement() below closes the child.
				reader.beginElement()
				val tagName: String = reader.nextElementName()
				val binder: ChildElementBinder<ValueHolder>? = childElementBinders[tagName]
				if (binder != null) {
					binder.fromXml(reader, tikXml, value)
					reader.endElement()
					continue
				}
				// An unknown tag throws only when tikXml.exceptionOnUnreadXml() is true; otherwise reader.skipRemainingElement() is
				// called and the loop continues.
				if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path +  "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
					continue
				}
			}
			// Text directly inside the outer element either throws or goes to reader.skipTextContent(),
			// depending on tikXml.exceptionOnUnreadXml().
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

		// Arguments are passed by position, so they must follow PaymentInstruction's parameter
		// order; swapping two String parameters would still compile and silently exchange their
		// values.
		return PaymentInstruction(value.accountNo,value.amount,value.bankName,value.branchName,value.instruction,value.payableTo)
	}

	/**
	 * Registers one binder per property. Each binder applies the same skip-or-throw rule as
	 * fromXml to its own child's attributes, with a shorter message, then stores the element's
	 * text in the matching ValueHolder field.
	 */
	init {
		this.childElementBinders["accountNo"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.hasAttribute()) {
			val w: String = reader.nextAttributeName()
			// Names starting with "xmlns" are namespace declarations and are always skipped, even
			// when unread XML should throw.
			if (tikXml.exceptionOnUnreadXml() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.path)
			}
			reader.skipAttributeValue()
			}
				v.accountNo = reader.nextTextContent()
				
			}
			}

		this.childElementBinders["amount"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.hasAttribute()) {
			val w: String = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.path)
			}
			reader.skipAttributeValue()
			}
				// The text is stored as read, with no trimming or number parsing, so amount stays
				// a String such as "500.00".
				v.amount = reader.nextTextContent()
				
			}
			}

		this.childElementBinders["bankName"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.hasAttribute()) {
			val w: String = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.path)
			}
			reader.skipAttributeValue()
			}
				v.bankName = reader.nextTextContent()
				
			}
			}

		this.childElementBinders["branchName"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.hasAttribute()) {
			val w: String = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.path)
			}
			reader.skipAttributeValue()
			}
				v.branchName = reader.nextTextContent()
				
			}
			}

		this.childElementBinders["instruction"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.hasAttribute()) {
			val w: String = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.path)
			}
			reader.skipAttributeValue()
			}
				v.instruction = reader.nextTextContent()
				
			}
			}

		this.childElementBinders["payableTo"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				val v: ValueHolder = value
				while (reader.hasAttribute()) {
			val w: String = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !w.startsWith("xmlns")) {
				throw IOException("Unread attribute '" + w + "' at path " + reader.path)
			}
			reader.skipAttributeValue()
			}
				v.payableTo = reader.nextTextContent()
				
			}
			}

	}

	/**
	 * A mutable twin of PaymentInstruction with all fields starting null. Each fromXml call makes
	 * a fresh one.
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
