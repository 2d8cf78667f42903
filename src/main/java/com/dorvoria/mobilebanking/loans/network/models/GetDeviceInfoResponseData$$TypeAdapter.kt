package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes GetDeviceInfoResponseData as XML. The child elements errCode and errMsg map to
 * the fields of the same name.
 */
@Suppress("UNCHECKED_CAST")
open class `GetDeviceInfoResponseData$$TypeAdapter` : TypeAdapter<GetDeviceInfoResponseData> {

	/**
	 * Keys are exact tag names. A tag with no entry here takes the unmapped-element branch in
	 * fromXml.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	init {
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Attributes on the child tag are passed over before its text is taken. Any whose
                // name does not start with xmlns throws when tikXml.a() is true.
                while (reader.g()) {
					val attributeName = reader.o()
					if (tikXml.a() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
					}
                    reader.U()
				}
                // If errCode appears twice, the value read last wins.
                holder.errCode = reader.s()
			}
		})
        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
					val attributeName = reader.o()
					if (tikXml.a() && !attributeName.startsWith("xmlns")) {
						throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
					}
                    reader.U()
				}
                holder.errMsg = reader.s()
			}
		})
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetDeviceInfoResponseData {
		// Create an object, which will be used to store the values of child elements.
        val holder = ValueHolder()

		// Attributes of the outer element follow the same rule as those on child tags, with a
		// longer message.
		while (reader.g()) {
			val attributeName = reader.o()
			if (tikXml.a() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
            reader.U()
		}

		while (true) {
            if (reader.h()) {
                reader.a()

                val nextTag = reader.p()
				val childElementBinder = childElementBinders.get(nextTag)

				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, tikXml, holder)
                    reader.d()
				} else if (tikXml.a()) {
					throw IOException("Could not map the xml element with the tag name <" + nextTag + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
                    reader.g0()
				}
            } else if (reader.j()) {
				if (tikXml.a()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
                    reader.s0()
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

		return result
	}

	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, data: GetDeviceInfoResponseData?, elementName: String?) {
		// A null object writes nothing, not even an empty element.
		if (data == null) {
			return
		}

		// The default name is return, the same tag that GetDeviceInfoResponseWrapper binds to, so
		// a written object reads back under the wrapper.
		if (elementName == null) {
            writer.b("return")
		} else {
            writer.b(elementName)
		}

		// Null fields are left out rather than written empty, so reading the output back yields
		// null again.
		if (data.errCode != null) {
            writer.b("errCode")
			if (data.errCode != null) {
                writer.o(data.errCode)
			}
            writer.d()
		}

		if (data.errMsg != null) {
            writer.b("errMsg")
			if (data.errMsg != null) {
                writer.o(data.errMsg)
			}
            writer.d()
		}
        writer.d()
	}

	// Class to store values of child elements. One instance of ValueHolder is used to read all values of child elements into its fields, before creating the actual result object (instance of GetDeviceInfoResponseData).
	private class ValueHolder {
		internal var errCode: String? = null
		internal var errMsg: String? = null

	}
}
