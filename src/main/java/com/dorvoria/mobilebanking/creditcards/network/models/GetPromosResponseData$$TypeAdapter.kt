/*
 * Converts the promos result element between XML and GetPromosResponseData. It maps two text
 * children, errCode and errMsg, and two container elements whose repeated carousel and promos
 * children each become a Promos through that class's adapter. Every binder, including the nested
 * ones registered inside carouselList and promoList, writes into one shared ValueHolder, which
 * becomes the data class only after the element loop ends. Writing uses the same tag names the
 * reader expects, but it skips the text fields when they are null and always emits both container
 * elements.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads errCode, errMsg and two nested Promos lists. Unknown attributes, children and text follow
 * the tikXml.exceptionOnUnreadXml() rule used at the top level.
 */
class `GetPromosResponseData$$TypeAdapter`() : TypeAdapter<Any?> {

	/**
	 * Holds only the top-level binders. The nested binders keep their own inner maps, so a
	 * carousel or promos element placed directly under the result is unknown here.
	 */
	private val childElementBinders =
			mutableMapOf<String, ChildElementBinder<Any?>>()

	init {
		childElementBinders["errCode"] = object : ChildElementBinder<Any?> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
				fromXml(reader, tikXml, value as ValueHolder)
			}

			fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				// Attributes on errCode get the same rule: xmlns names are skipped, and any other
				// name throws when tikXml.exceptionOnUnreadXml() is true.
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (tikXml.exceptionOnUnreadXml() && !attributeName
									.startsWith("xmlns")) {
						throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				// A second errCode element overwrites the first, unlike the list children below,
				// which append.
				value.errCode = reader.nextTextContent()
			}

		}
		childElementBinders["errMsg"] = object : ChildElementBinder<Any?> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
				fromXml(reader, tikXml, value as ValueHolder)
			}

			fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				while (reader.hasAttribute()) {
					val attributeName = reader.nextAttributeName()
					if (tikXml.exceptionOnUnreadXml() && !attributeName
									.startsWith("xmlns")) {
						throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
					}
					reader.skipAttributeValue()
				}
				// Follows the same pattern as errCode, including the attribute check before the
				// text is read.
				value.errMsg = reader.nextTextContent()
			}

		}
		// Assigns the nested binder's own map in init so that only carousel children are bound.
		// The outer ValueHolder is what reaches the inner binder, which is why that binder casts
		// to this adapter's ValueHolder.
		childElementBinders["carouselList"] = object : NestedChildElementBinder<Any?>(false) {
			init {
				childElementBinders =
						HashMap<String, ChildElementBinder<Any?>>()
				childElementBinders["carousel"] = object : ChildElementBinder<Any?> {
					override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
						fromXml(reader, tikXml, value as ValueHolder)
					}

					fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
						// The list is created on the first carousel, so a carouselList with no
						// carousel children, such as the empty one toXml writes for a null list,
						// reads back as null rather than an empty list.
						if (value.carouselList == null) {
							value.carouselList = mutableListOf()
						}

						(value.carouselList as MutableList<Promos>).add(tikXml.getTypeAdapter(Promos::class.java)
								.fromXml(reader, tikXml))
					}

				}
			}
		}
		childElementBinders["promoList"] = object : NestedChildElementBinder<Any?>(false) {
			init {
				childElementBinders =
						HashMap<String, ChildElementBinder<Any?>>()
				childElementBinders["promos"] = object : ChildElementBinder<Any?> {
					override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
						fromXml(reader, tikXml, value as ValueHolder)
					}

					fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
						// Same lazy creation as for carousel: three promos children give a list of
						// three in document order, and zero give null.
						if (value.promoList == null) {
							value.promoList = mutableListOf()
						}

						(value.promoList as MutableList<Promos>).add(tikXml.getTypeAdapter(Promos::class.java)
								.fromXml(reader, tikXml))
					}

				}
			}
		}
	}

	override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Any?, elementTag: String?) {
		toXml(writer, tikXml, value as GetPromosResponseData?, elementTag)
	}

	override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetPromosResponseData {
		var valueContainer = ValueHolder()
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (tikXml.exceptionOnUnreadXml() && !attributeName
							.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.skipAttributeValue()
		}
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val elementName = reader.nextElementName()
				val elementBinder = childElementBinders[elementName]
				if (elementBinder != null) {
					elementBinder.fromXml(reader, tikXml, valueContainer)
					reader.endElement()
				} else if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else if (reader.hasTextContent()) {
				if (tikXml.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			} else {
				break
			}
		}
		// Null fields are passed explicitly, so a missing errCode or errMsg ends up as null here,
		// not as the empty-string default the data class declares.
		return GetPromosResponseData(
				valueContainer.errCode,
				valueContainer.errMsg,
				valueContainer.carouselList,
				valueContainer.promoList
		)
	}

	class ValueHolder() {
		var errCode: String? = null

		var errMsg: String? = null

		var carouselList: List<Promos>? = null

		var promoList: List<Promos>? = null
	}

	fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetPromosResponseData?, elementTag: String?) {
		if (value != null) {
			if (elementTag == null) {
				writer.beginElement("return")
			} else {
				writer.beginElement(elementTag)
			}

			// When errCode is null no errCode tag is written at all, and the reader then leaves
			// the field null.
			if (value.errCode != null) {
				writer.beginElement("errCode")
				value.errCode?.apply {
					writer.textContent(this)
				}
				writer.endElement()
			}

			if (value.errMsg != null) {
				writer.beginElement("errMsg")
				value.errMsg?.apply {
					writer.textContent(this)
				}
				writer.endElement()
			}

			// The container tag is written even for a null list, giving an empty carouselList
			// element that reads back as null.
			writer.beginElement("carouselList")
			value.carouselList?.apply {
				run {
					var index = 0
					val length = this.size
					// Entries are written in list order, each through the Promos adapter under the
					// carousel tag, so the reader's nested binder matches them.
					while (index < length) {
						val entry = this[index]
						index = index + 1
						tikXml.getTypeAdapter(Promos::class.java).toXml(writer, tikXml, entry, "carousel")
					}
				}
			}
			writer.endElement()

			// As with carouselList, promoList is always emitted and each entry is written under
			// the promos tag.
			writer.beginElement("promoList")
			value.promoList?.apply {
				run {
					var index = 0
					val length = this.size
					while (index < length) {
						val entry = this[index]
						index = index + 1
						tikXml.getTypeAdapter(Promos::class.java).toXml(writer, tikXml, entry, "promos")
					}
				}
			}
			writer.endElement()

			// Closes the result element opened at the top of this method.
			writer.endElement()
		}
	}
}
