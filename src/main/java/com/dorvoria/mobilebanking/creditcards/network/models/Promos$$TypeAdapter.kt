/*
 * Converts Promos objects to and from XML. toXml writes a root element, then one text child per
 * non-null field in the fixed order description, detailsUrl, imageUrl, name; a null field gets no
 * element at all. fromXml first walks the root's attributes, then reads child elements one by one.
 * Each tag name is looked up in childElementBinders, and the matching binder stores one field into
 * a fresh ValueHolder. Once no children remain, the holder's values are copied into a new Promos.
 * The binder map is filled once in init and is never changed afterwards, so all calls on one
 * adapter instance share it.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model's class name.
class `Promos$$TypeAdapter` : TypeAdapter<Promos> {

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Promos?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }

        // A parent adapter can pass its own tag name to nest Promos under that tag; "promos" is
        // used only when no name is given.
        if (elementName == null) {
            writer.beginElement("promos")
        } else {
            writer.beginElement(elementName)
        }

        if (value.description != null) {
            writer.beginElement("description")
            if (value.description != null) {
                writer.textContent(value.description)
            }
            writer.endElement()
        }

        if (value.detailsUrl != null) {
            writer.beginElement("detailsUrl")
            if (value.detailsUrl != null) {
                writer.textContent(value.detailsUrl)
            }
            writer.endElement()
        }

        if (value.imageUrl != null) {
            writer.beginElement("imageUrl")
            if (value.imageUrl != null) {
                writer.textContent(value.imageUrl)
            }
            writer.endElement()
        }

        if (value.name != null) {
            writer.beginElement("name")
            if (value.name != null) {
                writer.textContent(value.name)
            }
            writer.endElement()
        }

        // Closes the root element; every beginElement above is matched by exactly one endElement,
        // which keeps the writer's nesting balanced.
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Promos {

        // A new holder is made for every call, so parses running on the same adapter instance
        // never share field values.
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Root attributes are skipped. When tikXml.exceptionOnUnreadXml() is true, any attribute whose name does
            // not start with "xmlns" fails the parse.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }

        }

        // Child elements and text content may alternate; keep reading until neither is left.
        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()
                val elementName = reader.nextElementName()

                // The lookup is an exact, case-sensitive match on the tag name. For example,
                // <Name> does not find the "name" binder and goes to the unknown-element branch.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    // The binder reads the element's attributes and text but leaves the closing
                    // tag, so it is consumed here; without this the loop would go on reading
                    // inside the child element.
                    reader.endElement()
                } else {
                    // Unknown child elements fail the parse when tikXml.exceptionOnUnreadXml() is true and are
                    // skipped otherwise.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }

            } else if (reader.hasTextContent()) {
                // Loose text between child elements is treated like an unknown element: it fails
                // or is skipped depending on tikXml.exceptionOnUnreadXml().
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Nothing readable is left at this level, so the reader now sits at the root's
                // closing tag, which the caller is left to close.
                break
            }
        }


        // Fields whose elements never appeared stay null. For example, input holding only
        // <name>Gold</name> yields Promos(name = "Gold") with the other three fields null.
        return Promos(
            description = holder.description,
            detailsUrl = holder.detailsUrl,
            imageUrl = holder.imageUrl,
            name = holder.name
        )
    }

    /**
     * This must stay above the init block: Kotlin runs property initializers and init blocks in
     * the order they are declared, and init puts entries into this map.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    init {
        // The keys must match the tag names that toXml writes, or a Promos written by this adapter
        // would not read back into the same fields.
        childElementBinders.put("description", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Attributes on a field element follow the root rule: xmlns names are always
                // skipped, and any other name fails only when tikXml.exceptionOnUnreadXml() is true.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }


                // If the same tag appears twice, the later element's text overwrites the earlier
                // one; the last occurrence wins.
                holder.description = reader.nextTextContent()

            }

        })

        // Follows the same attribute rule and last-one-wins assignment as the description binder,
        // for the detailsUrl field.
        childElementBinders.put("detailsUrl", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }


                holder.detailsUrl = reader.nextTextContent()

            }

        })

        // Same pattern as the other binders, for the imageUrl field.
        childElementBinders.put("imageUrl", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }


                holder.imageUrl = reader.nextTextContent()

            }

        })

        // Same pattern as the other binders, for the name field.
        childElementBinders.put("name", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }


                holder.name = reader.nextTextContent()

            }

        })

    }

    /**
     * Mutable scratch space that fromXml fills while parsing; the immutable Promos is built from
     * it only after the whole element has been read.
     */
    internal class ValueHolder {
        var description: String? = null
        var detailsUrl: String? = null
        var imageUrl: String? = null
        var name: String? = null
    }

}
