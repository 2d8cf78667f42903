/*
 * Converts ApplyCCUploadDocumentRequestEnvelope to and from a SOAP envelope element through
 * TikXml. toXml opens the envelope, declares the soapenv and aub namespace prefixes, and hands the
 * body to the adapter TikXml holds for ApplyCCUploadDocumentEnvelopRequestBody under the tag
 * soapenv:Body. fromXml walks the attributes and children, routes soapenv:Body through
 * childElementBinders into a mutable ValueHolder, and builds the immutable envelope once no
 * children remain.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `ApplyCCUploadDocumentRequestEnvelope$$TypeAdapter` : TypeAdapter<ApplyCCUploadDocumentRequestEnvelope?> {
	/**
	 * Maps an exact child tag string to the code that reads it; the lookup is literal, so a body
	 * tagged with another prefix, such as soap:Body, finds no binder and falls to the
	 * unknown-element branch.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
		HashMap()

	init {
		childElementBinders["soapenv:Body"] = object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				// When this runs the caller has already begun the child element and read its name;
				// the nested adapter reads the content and the caller then closes it with
				// endElement.
				value.body =
					tikXml.getTypeAdapter(ApplyCCUploadDocumentEnvelopRequestBody::class.java).fromXml(reader, tikXml)
			}
		}
	}


	@Throws(IOException::class)
	override fun toXml(
		writer: XmlWriter,
		tikXml: TikXmlConfig,
		value: ApplyCCUploadDocumentRequestEnvelope?,
		elementName: String?
	) {
		// A null envelope writes nothing at all, not even an empty element.
		if (value == null) {
			return
		}
		if (elementName == null) {
			writer.beginElement("soapenv:Envelope")
		} else {
			writer.beginElement(elementName)
		}

		// Written right after beginElement so the prefixes are attributes of the envelope tag
		// itself and in scope for the soapenv:Body child below.
		writer.namespace("soapenv", "http://schemas.xmlsoap.org/soap/envelope/")
		writer.namespace("aub", "http://dorvoria.com.ph/")

		// A null body leaves an envelope holding only the namespace declarations.
		if (value.body != null) {
			tikXml.getTypeAdapter(ApplyCCUploadDocumentEnvelopRequestBody::class.java)
				.toXml(writer, tikXml, value.body, "soapenv:Body")
		}
		writer.endElement()
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ApplyCCUploadDocumentRequestEnvelope {
		val value = ValueHolder()

		//handle data attributes
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			// xmlns attributes are skipped silently, so the namespace declarations this adapter
			// writes do not trip the strict check when read back.
			if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException(
					"Could not map the xml attribute with the name '" + attributeName + "' at path " +
							reader.path + " to java class. Have you annotated such a field in your java class to map this xml " +
							"attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
				)
			}
			reader.skipAttributeValue()
		}
		// Runs until the reader reports neither a child element nor text, which is the end of this
		// element; the caller closes it.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val tagName = reader.nextElementName()
				val binder = childElementBinders[tagName]
				if (binder != null) {
					binder.fromXml(reader, tikXml, value)
					reader.endElement()
				} else {
					if (tikXml.exceptionOnUnreadXml()) {
						throw IOException(
							"Could not map the xml element with the tag name <" + tagName + "> at path '" +
									reader.path + "' to java class. Have you annotated such a field in your java class to map this xml " +
									"attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
						)
					}
					reader.skipRemainingElement()
				}
			} else if (reader.hasTextContent()) {
				if (tikXml.exceptionOnUnreadXml()) {
					throw IOException(
						"Could not map the xml element's text content at path '" +
								reader.path + " to java class. Have you annotated such a field in your java class to map the " +
								"xml element's text content? Otherwise you can turn this error message off with TikXml.Builder" +
								"().exceptionOnUnreadXml(false).build()."
					)
				}
				reader.skipTextContent()
			} else break
		}

		//final object creation
		return ApplyCCUploadDocumentRequestEnvelope(
			value.body,
		);
	}

	private class ValueHolder {
		/**
		 * If soapenv:Body appears twice, the second read overwrites the first.
		 */
		var body: ApplyCCUploadDocumentEnvelopRequestBody? = null
	}
}
