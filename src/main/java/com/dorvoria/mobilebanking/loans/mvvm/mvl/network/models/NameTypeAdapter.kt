/*
 * Converts between Name and XML for TikXml. Reading consumes the element's attributes, then walks
 * its children, looking each tag up in childElementBinders, which the init block fills with one
 * binder per field. Each binder stores its text in a mutable ValueHolder, and the finished holder
 * becomes an immutable Name. Writing emits a wrapper element with one child per non-null field.
 * The exceptionOnUnreadXml setting in the passed config decides whether unknown attributes, tags
 * or loose text throw an IOException or are skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `Name$$TypeAdapter` : TypeAdapter<Name?> {
    /**
     * Maps a child tag name to the binder that reads it. It is filled once in init and declared
     * above init, so it already exists when init runs, because Kotlin runs property initializers
     * and init blocks in textual order.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()
    /**
     * Expects the reader just inside the element's start tag, with attributes still unread; the
     * caller closes the element afterwards. It never returns null: with no children every field
     * stays null. A repeated child tag overwrites the earlier value, so
     * <firstName>A</firstName><firstName>B</firstName> yields firstName B.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xmlMapper: TikXmlConfig): Name? {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // Namespace declarations such as xmlns:ser pass even in strict mode; any other
            // attribute throws there and is skipped otherwise.
            if (xmlMapper.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "'" +
                            " at path " + reader.path + " to java class." +
                            " Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }
        // Loops until the reader reports neither a child element nor text, which marks the end of
        // this element's content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (childElementBinder != null) {
                    // The binder consumes the child's attributes and text; endElement then closes
                    // the child, so the next pass starts at its sibling.
                    childElementBinder.fromXml(reader, xmlMapper, valueHolder)
                    reader.endElement()
                } else {
                    if (xmlMapper.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementName>" +
                                    " at path '" + reader.path + "' to java class." +
                                    " Have you annotated such a field in your java class to map this xml attribute?" +
                                    " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Skips the whole unknown subtree, nested children included, so reading
                        // resumes at the next sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the wrapper, outside any child, has no field to hold it.
                if (xmlMapper.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text content?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        return Name(
            valueHolder.firstName,
            valueHolder.lastName,
            valueHolder.middleName,
            valueHolder.suffix
        )
    }

    /**
     * Writes nothing for a null value, so no empty element appears. The wrapper tag is elementName
     * when the caller passes one, as a parent adapter does for a nested field, and name otherwise.
     * Null fields are left out rather than written empty, and they read back as null:
     * Name(firstName = "Ann") gives <name><firstName>Ann</firstName></name>.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        xmlMapper: TikXmlConfig,
        value: Name?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("name")
        } else {
            writer.beginElement(elementName)
        }
        if (value.firstName != null) {
            writer.beginElement("firstName")
            if (value.firstName != null) {
                writer.textContent(value.firstName)
            }
            writer.endElement()
        }
        if (value.lastName != null) {
            writer.beginElement("lastName")
            if (value.lastName != null) {
                writer.textContent(value.lastName)
            }
            writer.endElement()
        }
        if (value.middleName != null) {
            writer.beginElement("middleName")
            if (value.middleName != null) {
                writer.textContent(value.middleName)
            }
            writer.endElement()
        }
        if (value.suffix != null) {
            writer.beginElement("suffix")
            if (value.suffix != null) {
                writer.textContent(value.suffix)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Mutable scratch space that binders fill while one element is read, because Name's properties
     * are read-only. Each fromXml call makes a fresh one, so the shared adapter keeps no state
     * between reads.
     */
    class ValueHolder {
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var suffix: String? = null
    }

    /**
     * Registers one binder per Name field, keyed by the exact, case-sensitive tag that toXml
     * writes, so toXml output reads back into the same fields.
     */
    init {
        childElementBinders.put("firstName", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                xmlMapper: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // Applies the same xmlns exception as on the outer element, here to attributes
                    // on the child tag.
                    if (xmlMapper.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "'" + " at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // The child's text becomes the field value; the outer loop, not this binder,
                // closes the element.
                val firstNameValue: String = reader.nextTextContent()
                valueHolder.firstName = firstNameValue
            }
        })
        // Same steps as the firstName binder, except that the text lands in lastName; the
        // middleName and suffix binders follow the same pattern.
        childElementBinders.put("lastName", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                xmlMapper: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (xmlMapper.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "'" + " at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                val lastNameValue: String = reader.nextTextContent()
                valueHolder.lastName = lastNameValue
            }
        })
        childElementBinders.put("middleName", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                xmlMapper: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (xmlMapper.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "'" + " at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                val middleNameValue: String = reader.nextTextContent()
                valueHolder.middleName = middleNameValue
            }
        })
        // Children may arrive in any order when reading, although toXml always writes firstName,
        // lastName, middleName, then suffix.
        childElementBinders.put("suffix", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                xmlMapper: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (xmlMapper.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "'" + " at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                val suffixValue: String = reader.nextTextContent()
                valueHolder.suffix = suffixValue
            }
        })
    }
}
/*
Type adapter that binds Name to and from XML.
*/
