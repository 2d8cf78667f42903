package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * Maps the SOAP envelope. The only child it recognises is the literal tag S:Body.
 */
@Suppress("UNCHECKED_CAST")
open class `GetDeviceInfoResponseEnvelope$$TypeAdapter` : TypeAdapter<GetDeviceInfoResponseEnvelope> {

	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

	init {
        // The lookup is an exact string match on S:Body, including the prefix.
        childElementBinders.put("S:Body", object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The nested element is handled by what tikXml.getTypeAdapter returns for
                // GetDeviceInfoResponseBody, so that class's own mapping decides its fields.
                holder.body = tikXml.getTypeAdapter(GetDeviceInfoResponseBody::class.java).fromXml(reader, tikXml) as GetDeviceInfoResponseBody?
			}
		})
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetDeviceInfoResponseEnvelope {
		// Create an object, which will be used to store the values of child elements.
        val holder = ValueHolder()

		// Envelope attributes starting with xmlns are always accepted. Any other attribute throws
		// when tikXml.exceptionOnUnreadXml() is true.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
            reader.skipAttributeValue()
		}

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
				// Text directly inside the envelope is never mapped. It either throws or goes to
				// reader.skipTextContent(), depending on tikXml.exceptionOnUnreadXml().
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
		val result = GetDeviceInfoResponseEnvelope(
            holder.body
		)

		return result
	}

	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, envelope: GetDeviceInfoResponseEnvelope?, elementName: String?) {
		if (envelope == null) {
			return
		}

		// The default name S:Envelope uses the same prefix as the body tag written below.
		if (elementName == null) {
            writer.beginElement("S:Envelope")
		} else {
            writer.beginElement(elementName)
		}


        // The S prefix and the SOAP envelope namespace are passed after the start tag and before
        // any child is written.
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

		// A null body yields an envelope element with no children.
		if (envelope.body != null) {
            tikXml.getTypeAdapter(GetDeviceInfoResponseBody::class.java).toXml(writer, tikXml, envelope.body, "S:Body")
		}
        writer.endElement()
	}

	// Class to store values of child elements. One instance of ValueHolder is used to read all values of child elements into its fields, before creating the actual result object (instance of GetDeviceInfoResponseEnvelope).
	private class ValueHolder {
		internal var body: GetDeviceInfoResponseBody? = null

	}
}
