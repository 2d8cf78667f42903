package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Maps the getDeviceInfoResponse element. Its one recognised child is return, which is parsed as
 * GetDeviceInfoResponseData.
 */
@Suppress("UNCHECKED_CAST")
open class `GetDeviceInfoResponseWrapper$$TypeAdapter` : TypeAdapter<GetDeviceInfoResponseWrapper> {

	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	init {
        // This key must equal the default name that GetDeviceInfoResponseData's adapter writes, or
        // written output would not read back.
        childElementBinders.put("return", object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // If return appears more than once, the last one parsed replaces the earlier ones.
                holder.data = tikXml.getTypeAdapter(GetDeviceInfoResponseData::class.java).fromXml(reader, tikXml) as GetDeviceInfoResponseData?
			}
		})
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetDeviceInfoResponseWrapper {
		// Create an object, which will be used to store the values of child elements.
        val holder = ValueHolder()

		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			// Namespace declarations starting with xmlns pass. Other attributes throw when
			// tikXml.exceptionOnUnreadXml() is true.
			if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
            reader.skipAttributeValue()
		}

		// The loop ends only when neither reader.hasElement() nor reader.hasTextContent() is true. Each bound child is
		// read in full before the next tag lookup.
		while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val nextTag = reader.nextElementName()
				val childElementBinder = childElementBinders.get(nextTag)

				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, tikXml, holder)
                    reader.endElement()
				} else if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <" + nextTag + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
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
		val result = GetDeviceInfoResponseWrapper(
            holder.data
		)

		return result
	}

	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, wrapper: GetDeviceInfoResponseWrapper?, elementName: String?) {
		if (wrapper == null) {
			return
		}

		if (elementName == null) {
            // The default name carries the ns0 prefix, which pairs with the ns0 namespace passed
            // just below.
            writer.beginElement("ns0:getDeviceInfoResponse")
		} else {
            writer.beginElement(elementName)
		}


        writer.namespace("ns0", "http://service.bank.example/")

		// Null data leaves the wrapper element empty.
		if (wrapper.data != null) {
            // The child name return is passed explicitly and matches the binder key.
            tikXml.getTypeAdapter(GetDeviceInfoResponseData::class.java).toXml(writer, tikXml, wrapper.data, "return")
		}
        writer.endElement()
	}

	// Class to store values of child elements. One instance of ValueHolder is used to read all values of child elements into its fields, before creating the actual result object (instance of GetDeviceInfoResponseWrapper).
	private class ValueHolder {
		internal var data: GetDeviceInfoResponseData? = null

	}
}
