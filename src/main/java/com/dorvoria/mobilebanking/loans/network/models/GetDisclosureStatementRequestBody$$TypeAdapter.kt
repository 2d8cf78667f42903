package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Maps the request body element. Its one recognised child is ns1:getDisclosureStatement.
 */
@Suppress("UNCHECKED_CAST")
open class `GetDisclosureStatementRequestBody$$TypeAdapter` : TypeAdapter<GetDisclosureStatementRequestBody> {

	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	init {
        // This is an exact-string key that includes the ns1 prefix. toXml writes the child under
        // this same name, so the output reads back.
        childElementBinders.put("ns1:getDisclosureStatement", object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.data = tikXml.getTypeAdapter(GetDisclosureStatementRequestData::class.java).fromXml(reader, tikXml) as GetDisclosureStatementRequestData?
			}
		})
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetDisclosureStatementRequestBody {
		// Create an object, which will be used to store the values of child elements.
        val holder = ValueHolder()

		// Attributes whose names start with xmlns are accepted. Any other attribute throws when
		// tikXml.exceptionOnUnreadXml() is true.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
            reader.skipAttributeValue()
		}

		// The loop stops once neither reader.hasElement() nor reader.hasTextContent() is true. Unmapped tags and text
		// either throw or are passed over, depending on tikXml.exceptionOnUnreadXml().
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
		val result = GetDisclosureStatementRequestBody(
            holder.data
		)

		return result
	}

	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, body: GetDisclosureStatementRequestBody?, elementName: String?) {
		if (body == null) {
			return
		}

		if (elementName == null) {
            // The default element name is env:Body.
            writer.beginElement("env:Body")
		} else {
            writer.beginElement(elementName)
		}

		// A null data writes an empty body element.
		if (body.data != null) {
            tikXml.getTypeAdapter(GetDisclosureStatementRequestData::class.java).toXml(writer, tikXml, body.data, "ns1:getDisclosureStatement")
		}
        writer.endElement()
	}

	// Class to store values of child elements. One instance of ValueHolder is used to read all values of child elements into its fields, before creating the actual result object (instance of GetDisclosureStatementRequestBody).
	private class ValueHolder {
		internal var data: GetDisclosureStatementRequestData? = null

	}
}
