/*
 * Converts TelNo objects to and from XML using TikXml's reader and writer. Reading collects the
 * four child elements area, country, local and number into a mutable ValueHolder through a map of
 * per-element binders. Once the element's content runs out, it builds an immutable TelNo from that
 * holder. Writing emits each non-null field as a text child of one enclosing element. fromXml
 * starts on the attributes of an element the caller has already entered, while toXml opens and
 * closes its own element.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by its "$$TypeAdapter" class name.
class `TelNo$$TypeAdapter` : TypeAdapter<TelNo> {

    /**
     * Fields absent from the XML stay null in the holder, and a repeated child overwrites the
     * earlier value, so <area>1</area><area>2</area> yields area "2".
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): TelNo? {
        val holder = ValueHolder()

        // Attributes on the telNo element itself map to no field. Names beginning with xmlns are
        // always skipped, so namespace declarations never raise, and other names raise only when
        // exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Loops over the element's children until neither a child element nor text is left; the
        // enclosing end tag is left for the caller to consume.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]

                if (binder != null) {
                    // The binder reads the child's text, then endElement closes the child opened
                    // by beginElement above, so a binder must not consume that end tag itself.
                    binder!!.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // skipRemainingElement consumes the rest of the unknown child, including its
                    // end, which is why endElement is not called on this path.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Built only after the whole element has been read, so the TelNo reflects the last value
        // seen for each field.
        return TelNo(
            area = holder!!.area,
            country = holder!!.country,
            local = holder!!.local,
            number = holder!!.number
        )
    }

    /**
     * A null value writes nothing at all, not even an empty element; a non-null tagName replaces
     * the default telNo name, so a parent can choose the tag.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: TelNo?, tagName: String?) {
        if (value == null) {
            return
        }
        if (tagName == null) {
            writer.beginElement("telNo")
        } else {
            writer.beginElement(tagName)
        }

        // Null fields are omitted rather than written empty, and children always come out in the
        // order area, country, local, number. For example, TelNo(area = "02", number = "1234")
        // with no tagName writes <telNo><area>02</area><number>1234</number></telNo>. An empty
        // string is still written, since only null is skipped.
        if (value.area != null) {
            writer.beginElement("area")

            if (value.area != null) {
                writer.textContent(value.area)
            }
            writer.endElement()
        }
        if (value.country != null) {
            writer.beginElement("country")

            if (value.country != null) {
                writer.textContent(value.country)
            }
            writer.endElement()
        }
        if (value.local != null) {
            writer.beginElement("local")

            if (value.local != null) {
                writer.textContent(value.local)
            }
            writer.endElement()
        }
        if (value.number != null) {
            writer.beginElement("number")

            if (value.number != null) {
                writer.textContent(value.number)
            }
            writer.endElement()
        }
        // Closes the enclosing element opened above; each beginElement in this method is matched
        // by exactly one endElement.
        writer.endElement()
    }

    /**
     * Mutable scratch state for one fromXml call; each call makes a new holder, so separate reads
     * never share values.
     */
    class ValueHolder {

        var area: String? = null

        var country: String? = null

        var local: String? = null

        var number: String? = null
    }

    /**
     * Keys are exact child tag names as returned by nextElementName. This property is declared
     * above the init block, so it already exists when init fills it, because Kotlin runs
     * initializers in declaration order.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {

        childElementBinders["area"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder?) {
                // Attributes on a child such as <area> are treated like those on telNo: xmlns
                // names pass, any other name raises in strict mode, and otherwise the value is
                // skipped.
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                // The child's text content becomes the stored value for area.
                holder!!.area = reader.nextTextContent()
            }
        }

        childElementBinders["country"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                holder!!.country = reader.nextTextContent()
            }
        }

        childElementBinders["local"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                holder!!.local = reader.nextTextContent()
            }
        }

        childElementBinders["number"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder?) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + name + "' at path " + reader.getPath())
                    }
                    reader.skipAttributeValue()
                }
                holder!!.number = reader.nextTextContent()
            }
        }
    }
}
