/*
 * Converts SubmitPridaTecRequestBody to and from XML but handles only the wrapper itself, handing
 * its child to the adapter that TikXmlConfig holds for SubmitPridaTecRequestData. Reading collects
 * that child into a ValueHolder. Writing opens the wrapper, delegates the child under a fixed tag,
 * then closes the wrapper.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes the env:Body wrapper. Its only mapped child is aub:submitPridaTec.
 */
class `SubmitPridaTecRequestBody$$TypeAdapter` : TypeAdapter<SubmitPridaTecRequestBody> {

	/**
	 * Keys are compared as plain strings, prefix included, so the child matches only under that
	 * exact prefixed name.
	 */
	private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

	/**
	 * Holds the parsed child until the loop ends; it stays null if no matching child appears, and
	 * a second match replaces the first.
	 */
	internal class ValueHolder {
		var body: SubmitPridaTecRequestData? = null
	}

	init {
		childElementBinders["aub:submitPridaTec"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				// Parsing of the inner element is handed to the adapter registered for
				// SubmitPridaTecRequestData.
				value.body = tikXml.getTypeAdapter(SubmitPridaTecRequestData::class.java).fromXml(reader, tikXml)
			}
		}

	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitPridaTecRequestBody {
		val valueHolder = ValueHolder()
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			// Namespace declarations on the wrapper pass even in strict mode; other attributes
			// throw only when exceptionOnUnreadXml is set.
			if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.skipAttributeValue()
		}
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val elementName = reader.nextElementName()
				val childElementBinder = childElementBinders[elementName]
				if (childElementBinder != null) {
					// The delegate reads the child's attributes and content but leaves the child
					// open, so endElement here closes it.
					childElementBinder.fromXml(reader, tikXml, valueHolder)
					reader.endElement()
				} else {
					// Any other child throws in strict mode or is skipped with its subtree; stray
					// text below is handled the same way.
					if (tikXml.exceptionOnUnreadXml()) {
						throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						reader.skipRemainingElement()
					}
				}
			} else if (reader.hasTextContent()) {
				if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipTextContent()
				}
			} else {
				break
			}
		}

		return SubmitPridaTecRequestBody(
				body = valueHolder.body,
		)
	}

	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitPridaTecRequestBody?, elementName: String?) {
		value?.let {
			if (elementName == null) {
				writer.beginElement("env:Body")
			} else {
				writer.beginElement(elementName)
			}
			// A null body yields an empty wrapper; otherwise the delegate writes the child under
			// aub:submitPridaTec, whatever default name it has.
			if (it.body != null) {
				val elName = "aub:submitPridaTec"
				tikXml.getTypeAdapter(SubmitPridaTecRequestData::class.java).toXml(writer, tikXml, value.body, elName)
			}
			writer.endElement()
		}
	}
}
