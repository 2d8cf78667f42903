/*
 * Converts an XML element holding errCode and errMsg children to and from
 * GetDeviceInfoResponseData, following the tikxml TypeAdapter contract. The init block registers
 * one binder per child tag name. fromXml first passes over the element's own attributes. It then
 * loops over child elements, hands each known tag to its binder to fill one ValueHolder, and
 * builds the result only after the loop ends. When exceptionOnUnreadXml() is true, unknown tags,
 * stray text and attributes whose names do not start with xmlns throw; otherwise they are skipped.
 * toXml writes the element and only its non-null fields.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
open class `GetDeviceInfoResponseData$$TypeAdapter` : TypeAdapter<GetDeviceInfoResponseData> {

	/**
	 * Filled once in init and only read afterwards; lookup is by exact tag string, so any other
	 * spelling of a tag finds no binder.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	init {
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Attributes on the child tag are passed over before its text is taken. Any whose
                // name does not start with xmlns throws when tikXml.exceptionOnUnreadXml() is true.
                while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
					}
                    reader.skipAttributeValue()
				}
                // A repeated errCode tag overwrites the earlier value, so the last one read wins.
                holder.errCode = reader.nextTextContent()
			}
		})
        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
					}
                    reader.skipAttributeValue()
				}
                // Same handling as errCode: attributes are passed over, the text is stored, and
                // the last duplicate wins.
                holder.errMsg = reader.nextTextContent()
			}
		})
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetDeviceInfoResponseData {
		// Create an object, which will be used to store the values of child elements.
        val holder = ValueHolder()

		// The outer element's attributes must be consumed before the child loop can reach its
		// children.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
            reader.skipAttributeValue()
		}

		while (true) {
            if (reader.hasElement()) {
                // Order per child is beginElement, nextElementName, then the binder reads
                // attributes and text, then endElement, leaving the reader at the next sibling.
                reader.beginElement()

                val nextTag = reader.nextElementName()
				val childElementBinder = childElementBinders.get(nextTag)

				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
				} else if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <" + nextTag + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
                    // This branch makes no endElement call, unlike the bound branch, because
                    // skipRemainingElement passes over the rest of the unknown child.
                    reader.skipRemainingElement()
				}
            } else if (reader.hasTextContent()) {
				if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
                    reader.skipTextContent()
				}
			} else {
				//Xml element data is complete, so return it
				break
			}
		}

		// Build result object, which holds the data
		val result = GetDeviceInfoResponseData(
            holder.errCode,
            holder.errMsg
		)

		// Absent children stay null: input with only errCode "E1" yields
		// GetDeviceInfoResponseData("E1", null).
		return result
	}

	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, data: GetDeviceInfoResponseData?, elementName: String?) {
		// A null object writes nothing, not even an empty element.
		if (data == null) {
			return
		}

		// With no caller-given name the tag is "return", the same tag the wrapper adapter binds
		// when reading.
		if (elementName == null) {
            writer.beginElement("return")
		} else {
            writer.beginElement(elementName)
		}

		// A null field is left out rather than written as an empty tag, so reading it back gives
		// null again.
		if (data.errCode != null) {
            writer.beginElement("errCode")
			if (data.errCode != null) {
                writer.textContent(data.errCode)
			}
            writer.endElement()
		}

		if (data.errMsg != null) {
            writer.beginElement("errMsg")
			if (data.errMsg != null) {
                writer.textContent(data.errMsg)
			}
            writer.endElement()
		}
        // Closes the outer element after both optional children.
        writer.endElement()
	}

	// Class to store values of child elements. One instance of ValueHolder is used to read all values of child elements into its fields, before creating the actual result object (instance of GetDeviceInfoResponseData).
	private class ValueHolder {
		internal var errCode: String? = null
		internal var errMsg: String? = null

	}
}
