/*
 * Converts between XML and Address for the TikXml library. Reading starts on an element already
 * open in the reader. Its attributes are skipped or rejected, each child element is looked up by
 * tag in childElementBinders, and the matching binder copies the child's text into a fresh
 * ValueHolder whose fields then go to the Address constructor. Writing emits one child element per
 * non-null field, using the same tags the binders are keyed by. The exceptionOnUnreadXml setting
 * decides whether anything without a binder throws an IOException or is skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * toXml and init must use the same tag names. A tag renamed in only one place makes written XML
 * fail to read in strict mode and silently lose that field in lenient mode.
 */
class `Address$$TypeAdapter` : TypeAdapter<Address> {
    /**
     * Maps a child tag, matched exactly and case-sensitively, to the binder that stores its text.
     * It is filled once in init and only read afterwards; each fromXml call has its own
     * ValueHolder, so no parsed values carry over between calls.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Returns an Address built from the current element's children; any field whose tag is absent
     * stays null. It never calls endElement for the element it starts in, so the caller closes
     * that tag. Example with strict mode off: <address id="1"><city>X</city><foo>y</foo></address>
     * skips id, binds city, skips foo, and returns Address(city = "X") with the other ten fields
     * null.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Address {
        val valueHolder = ValueHolder()
        // The address element's own attributes have no binder, so this loop consumes each one by
        // rejecting or skipping it before the children are read.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml()) {
                // throw new exception, because error mode is strict
                if (!attributeName.startsWith("xmlns")) {
                    // Namespace declarations, whose names start with xmlns, pass even in strict
                    // mode; any other attribute stops parsing here, and the message includes its
                    // path.
                    throw IOException(
                        "Could not map the xml attribute with the name '"
                                + attributeName
                                + "' at path "
                                + reader.path
                                + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // In strict mode only xmlns attributes get this far; their value is still skipped
                // so the reader advances to the next attribute.
                reader.skipAttributeValue()
            } else {
                reader.skipAttributeValue()
            }
        }
        // Children are consumed one at a time until the reader reports neither a child element nor
        // text, which marks the end of the address element's content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // The lookup is exact, so <City> is treated as unknown. A known tag that appears
                // twice is bound twice, and the later value overwrites the earlier one.
                val childElementBinder =
                    childElementBinders[elementName]
                if (childElementBinder != null) {
                    // The binder reads the child's attributes and text but not its closing tag;
                    // endElement on the next line consumes that tag so the loop reaches the next
                    // sibling.
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    // No binder exists for this tag: strict mode throws with the tag and path, and
                    // lenient mode discards the whole child.
                    if (tikXml.exceptionOnUnreadXml()) {
                        // throw new exception, because error mode is strict
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at " +
                                    "path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map " +
                                    "this xml attribute? Otherwise you can turn this error message off with TikXml.Builder()." +
                                    "exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Unlike the bound branch, no endElement follows here;
                        // skipRemainingElement is the only call that moves the reader past this
                        // unknown child.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text sitting directly inside the address element, outside any child tag, has no
                // field to go to; strict mode rejects it and lenient mode drops it.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + "" +
                                " to java class. Have you annotated such a field in your java class to " +
                                "map the xml element's text content? Otherwise you can turn this error message" +
                                " off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Neither a child nor text remains, so reading stops and the collected values are
                // used.
                break
            }
        }
        // Every field is passed from the holder by name. A field added to Address also needs a
        // holder property, a binder and a toXml block, or it will always come back as its default.
        return Address(
            barangay = valueHolder.barangay,
            city = valueHolder.city,
            country = valueHolder.country,
            date = valueHolder.date,
            ownType = valueHolder.ownType,
            province = valueHolder.province,
            region = valueHolder.region,
            street = valueHolder.street,
            subdivision = valueHolder.subdivision,
            years = valueHolder.years,
            zipCode = valueHolder.zipCode
        )
    }


    /**
     * Mutable staging area that binders fill while children arrive in any order. Because Address
     * is immutable, the values are gathered here and handed to its constructor once, at the end.
     */
    class ValueHolder {
        var barangay: String? = null
        var city: String? = null
        var country: String? = null
        var date: String? = null
        var ownType: String? = null
        var province: String? = null
        var region: String? = null
        var street: String? = null
        var subdivision: String? = null
        var years: String? = null
        var zipCode: String? = null
    }

    /**
     * Writes value as one element whose children are its non-null fields, in the order barangay
     * through zipCode. A null value writes nothing at all. Example: Address(city = "X", zipCode =
     * "1") with typeName null gives <address><city>X</city><zipCode>1</zipCode></address>.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Address?, typeName: String?) {
        if (value == null) {
            return
        }
        // The tag is address when no name is given, otherwise the caller's name. fromXml never
        // reads the element's own name, so either form reads back the same way.
        if (typeName == null) {
            writer.beginElement("address")
        } else {
            writer.beginElement(typeName)
        }
        // Null fields are left out instead of being written as empty elements, so reading the
        // output back leaves them null.
        if (value.barangay != null) {
            writer.beginElement("barangay")
            if (value.barangay != null) writer.textContent(value.barangay)
            writer.endElement()
        }
        if (value.city != null) {
            writer.beginElement("city")
            if (value.city != null) writer.textContent(value.city)
            writer.endElement()
        }
        if (value.country != null) {
            writer.beginElement("country")
            if (value.country != null) writer.textContent(value.country)
            writer.endElement()
        }
        if (value.date != null) {
            writer.beginElement("date")
            if (value.date != null) writer.textContent(value.date)
            writer.endElement()
        }
        if (value.ownType != null) {
            writer.beginElement("ownType")
            if (value.ownType != null) writer.textContent(value.ownType)
            writer.endElement()
        }
        if (value.province != null) {
            writer.beginElement("province")
            if (value.province != null) writer.textContent(value.province)
            writer.endElement()
        }
        if (value.region != null) {
            writer.beginElement("region")
            if (value.region != null) writer.textContent(value.region)
            writer.endElement()
        }
        if (value.street != null) {
            writer.beginElement("street")
            if (value.street != null) writer.textContent(value.street)
            writer.endElement()
        }
        if (value.subdivision != null) {
            writer.beginElement("subdivision")
            if (value.subdivision != null) writer.textContent(value.subdivision)
            writer.endElement()
        }
        if (value.years != null) {
            writer.beginElement("years")
            if (value.years != null) writer.textContent(value.years)
            writer.endElement()
        }
        if (value.zipCode != null) {
            writer.beginElement("zipCode")
            if (value.zipCode != null) writer.textContent(value.zipCode)
            writer.endElement()
        }
        // Closes the element opened above; each field block closes its own child first, so nesting
        // stays balanced.
        writer.endElement()
    }


    /**
     * Kotlin runs initializers in declaration order. This block sits below childElementBinders, so
     * the map already exists here; moving the block above that property would leave the map null
     * when put is called.
     */
    init {
        // Each binder is entered just after its child's tag name has been read. It handles the
        // child's attributes, then stores the text in its holder field, and the caller closes the
        // element.
        childElementBinders["barangay"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Attributes on a child carry no Address data; strict mode throws for any whose
                // name does not start with xmlns, and otherwise the value is skipped.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // The text is stored as a raw string with no trimming, parsing or validation, so
                // it reaches Address exactly as nextTextContent returns it.
                val content = reader.nextTextContent()
                // This assigns rather than appends, so a second <barangay> replaces the first.
                value.barangay = content
            }
        }

        // Same steps as the barangay binder, storing into city.
        childElementBinders["city"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                val content = reader.nextTextContent()
                value.city = content
            }
        }

        // Same steps, storing into country.
        childElementBinders["country"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                val content = reader.nextTextContent()
                value.country = content
            }
        }

        // The date text is kept as written; no format is checked here.
        childElementBinders["date"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                val content = reader.nextTextContent()
                value.date = content
            }
        }

        // Same steps, storing into ownType; the tag keeps its capital T.
        childElementBinders["ownType"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                val content = reader.nextTextContent()
                value.ownType = content
            }
        }

        // Same steps, storing into province.
        childElementBinders["province"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                val content = reader.nextTextContent()
                value.province = content
            }
        }

        // Same steps, storing into region.
        childElementBinders["region"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                val content = reader.nextTextContent()
                value.region = content
            }
        }

        // Same steps, storing into street.
        childElementBinders["street"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                val content = reader.nextTextContent()
                value.street = content
            }
        }

        // Same steps, storing into subdivision.
        childElementBinders["subdivision"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                val content = reader.nextTextContent()
                value.subdivision = content
            }
        }

        // years stays a string, so text such as 5 or 5.5 passes through unconverted.
        childElementBinders["years"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                val content = reader.nextTextContent()
                value.years = content
            }
        }

        // The zipCode tag is case-sensitive, so <zipcode> in the input counts as unknown.
        childElementBinders["zipCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        // throw new exception, because we are in strict mode
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path " + reader.path
                        )
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                val content = reader.nextTextContent()
                // With this entry, every tag that toXml can write has a binder.
                value.zipCode = content
            }
        }

    }
}
