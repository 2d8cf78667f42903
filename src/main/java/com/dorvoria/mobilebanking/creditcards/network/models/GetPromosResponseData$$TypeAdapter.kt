package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads errCode, errMsg and two nested Promos lists. Unknown attributes, children and text follow
 * the tikXml.a() rule used at the top level.
 */
class `GetPromosResponseData$$TypeAdapter`() : TypeAdapter<Any?> {

	private val childElementBinders =
			mutableMapOf<String, ChildElementBinder<Any?>>()

	init {
		childElementBinders["errCode"] = object : ChildElementBinder<Any?> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
				fromXml(reader, tikXml, value as ValueHolder)
			}

			fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				// Attributes on errCode get the same rule: xmlns names are skipped, and any other
				// name throws when tikXml.a() is true.
				while (reader.g()) {
					val attributeName = reader.o()
					if (tikXml.a() && !attributeName
									.startsWith("xmlns")) {
						throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
					}
					reader.U()
				}
				// A repeated errCode overwrites the earlier value. errMsg behaves the same way
				// below.
				value.errCode = reader.s()
			}

		}
		childElementBinders["errMsg"] = object : ChildElementBinder<Any?> {
			override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
				fromXml(reader, tikXml, value as ValueHolder)
			}

			fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
				while (reader.g()) {
					val attributeName = reader.o()
					if (tikXml.a() && !attributeName
									.startsWith("xmlns")) {
						throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
					}
					reader.U()
				}
				value.errMsg = reader.s()
			}

		}
		// Each carousel child inside carouselList adds one Promos, in document order.
		childElementBinders["carouselList"] = object : NestedChildElementBinder<Any?>(false) {
			init {
				childElementBinders =
						HashMap<String, ChildElementBinder<Any?>>()
				childElementBinders["carousel"] = object : ChildElementBinder<Any?> {
					override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any?) {
						fromXml(reader, tikXml, value as ValueHolder)
					}

					fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
						// The list is created lazily. A carouselList element with no carousel
						// children therefore leaves carouselList null, not empty.
						if (value.carouselList == null) {
							value.carouselList = mutableListOf()
						}

						(value.carouselList as MutableList<Promos>).add(tikXml.b(Promos::class.java)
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
						// As with carousel, an empty promoList element leaves promoList null, and
						// each promos child appends one Promos.
						if (value.promoList == null) {
							value.promoList = mutableListOf()
						}

						(value.promoList as MutableList<Promos>).add(tikXml.b(Promos::class.java)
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
		while (reader.g()) {
			val attributeName = reader.o()
			if (tikXml.a() && !attributeName
							.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.U()
		}
		while (true) {
			if (reader.h()) {
				reader.a()
				val elementName = reader.p()
				val elementBinder = childElementBinders[elementName]
				if (elementBinder != null) {
					elementBinder.fromXml(reader, tikXml, valueContainer)
					reader.d()
				} else if (tikXml.a()) {
					throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.g0()
				}
			} else if (reader.j()) {
				if (tikXml.a()) {
					throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.s0()
			} else {
				break
			}
		}
		// Absent elements come back as null, not "". The data class defaults are bypassed because
		// every argument is passed explicitly.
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

	/**
	 * A null value writes nothing, and the default tag is return. errCode and errMsg are written
	 * only when non-null. b("carouselList") and b("promoList") run even when their lists are null.
	 */
	fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetPromosResponseData?, elementTag: String?) {
		if (value != null) {
			if (elementTag == null) {
				writer.b("return")
			} else {
				writer.b(elementTag)
			}

			if (value.errCode != null) {
				writer.b("errCode")
				value.errCode?.apply {
					writer.o(this)
				}
				writer.d()
			}

			if (value.errMsg != null) {
				writer.b("errMsg")
				value.errMsg?.apply {
					writer.o(this)
				}
				writer.d()
			}

			writer.b("carouselList")
			value.carouselList?.apply {
				run {
					var index = 0
					val length = this.size
					// Entries are written in list order, each under the tag carousel, which
					// matches the key read back in fromXml.
					while (index < length) {
						val entry = this[index]
						index = index + 1
						tikXml.b(Promos::class.java).toXml(writer, tikXml, entry, "carousel")
					}
				}
			}
			writer.d()

			writer.b("promoList")
			value.promoList?.apply {
				run {
					var index = 0
					val length = this.size
					while (index < length) {
						val entry = this[index]
						index = index + 1
						tikXml.b(Promos::class.java).toXml(writer, tikXml, entry, "promos")
					}
				}
			}
			writer.d()

			// Each b() call in this method is matched by one d(). This last one matches the outer
			// tag opened at the start.
			writer.d()
		}
	}
}
