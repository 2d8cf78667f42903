/*
 * Reads and writes RevalidatePvaoRequestBody as XML, where its single data property sits in a
 * child element named ns1:revalidatePvao. Both directions hand that child to the adapter
 * TikXmlConfig returns for RevalidatePvaoRequestData, so this adapter handles only the wrapper
 * element. Reading collects the child into a ValueHolder and builds the body at the end. Anything
 * else is rejected or skipped, depending on exceptionOnUnreadXml. Writing emits an env:Body
 * element unless the caller supplies a name.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `RevalidatePvaoRequestBody$$TypeAdapter` : TypeAdapter<RevalidatePvaoRequestBody> {
	private val childElementBinders:MutableMap<String, ChildElementBinder<Any>> =  HashMap()

	init {
		// The lookup is an exact string match against this key, with the ns1 prefix included.
		childElementBinders.put("ns1:revalidatePvao", object: ChildElementBinder<Any> {
			override  fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, value:Any) {
				return fromXml(reader, typeConverter, value as `RevalidatePvaoRequestBody$$TypeAdapter`.ValueHolder)
			}

			@Throws(IOException::class)
			fun fromXml(reader:XmlReader, typeConverter:TikXmlConfig, holder:`RevalidatePvaoRequestBody$$TypeAdapter`.ValueHolder) {
 				// The nested adapter reads the child's attributes and nested elements. The
 				// caller's loop then closes the element with endElement.
 				val childTypeAdapter = typeConverter.getTypeAdapter(RevalidatePvaoRequestData::class.java) as TypeAdapter<RevalidatePvaoRequestData>
 				holder.data = childTypeAdapter.fromXml(reader, typeConverter)
 			}
 		} as ChildElementBinder<Any>)
	}

	@Throws(IOException::class)
	override fun fromXml(reader:XmlReader, typeConverter:TikXmlConfig): RevalidatePvaoRequestBody {
		val holder = `RevalidatePvaoRequestBody$$TypeAdapter`.ValueHolder()

		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.skipAttributeValue()
		}

		// A second ns1:revalidatePvao child replaces the first one in the holder.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val tagName = reader.nextElementName()
				val childElementBinder = childElementBinders.get(tagName)
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, typeConverter, holder)
					reader.endElement()
				} else {
					if (typeConverter.exceptionOnUnreadXml()) {
						throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						reader.skipRemainingElement()
					}
				}
			} else if (reader.hasTextContent()) {
				if (typeConverter.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipTextContent()
				}
			} else {
				break
			}
		}

		// If no matching child was found, data is null.
		return RevalidatePvaoRequestBody(
		    holder.data
		)

	}

	/**
	 * A null value writes nothing. With no name given, the wrapper is written as env:Body; a
	 * parent adapter may pass its own name instead.
	 */
	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: RevalidatePvaoRequestBody?, name:String?) {

		if (value == null) {
			return
		}

		if(name == null) {
			writer.beginElement("env:Body")
		} else {
			writer.beginElement(name)
		}

		// A null data property writes an empty wrapper element with no ns1:revalidatePvao child.
		value.data?.let {
			val childTypeAdapter = typeConverter.getTypeAdapter(RevalidatePvaoRequestData::class.java) as TypeAdapter<RevalidatePvaoRequestData>
			childTypeAdapter.toXml(writer, typeConverter, value.data, "ns1:revalidatePvao")
		}

		writer.endElement()
	}

 class ValueHolder  {
		var data:RevalidatePvaoRequestData? = null 
 	}
 }
