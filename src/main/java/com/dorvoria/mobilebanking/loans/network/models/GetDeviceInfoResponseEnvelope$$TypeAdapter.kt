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
                // The nested element is handled by what tikXml.b returns for
                // GetDeviceInfoResponseBody, so that class's own mapping decides its fields.
                holder.body = tikXml.b(GetDeviceInfoResponseBody::class.java).fromXml(reader, tikXml) as GetDeviceInfoResponseBody?
			}
		})
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetDeviceInfoResponseEnvelope {
		// Create an object, which will be used to store the values of child elements.
        val holder = ValueHolder()

		// Envelope attributes starting with xmlns are always accepted. Any other attribute throws
		// when tikXml.a() is true.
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
				// Text directly inside the envelope is never mapped. It either throws or goes to
				// reader.s0(), depending on tikXml.a().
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
            writer.b("S:Envelope")
		} else {
            writer.b(elementName)
		}


        // The S prefix and the SOAP envelope namespace are passed after the start tag and before
        // any child is written.
        writer.e("S", "http://schemas.xmlsoap.org/soap/envelope/")

		// A null body yields an envelope element with no children.
		if (envelope.body != null) {
            tikXml.b(GetDeviceInfoResponseBody::class.java).toXml(writer, tikXml, envelope.body, "S:Body")
		}
        writer.d()
	}

	// Class to store values of child elements. One instance of ValueHolder is used to read all values of child elements into its fields, before creating the actual result object (instance of GetDeviceInfoResponseEnvelope).
	private class ValueHolder {
		internal var body: GetDeviceInfoResponseBody? = null

	}
}
