/*
 * Maps an XML element to an HrApplication and back using the TikXml reader and writer interfaces.
 * On reading, fromXml walks the element's attributes, then its children. Each child tag is looked
 * up in childElementBinders, whose binders copy that child's text into a shared ValueHolder. Once
 * the element has no more content, the holder's eleven strings are passed to the HrApplication
 * constructor. Unknown attributes, tags and bare text are either skipped or raise IOException,
 * depending on exceptionOnUnreadXml in the config. On writing, toXml emits one child element per
 * non-null field under a root tag chosen by the caller, or hrApplication by default.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Apart from the binder map built at construction, no state is kept between calls: each fromXml
 * call makes its own ValueHolder, so one instance can parse several elements in turn.
 */
class `HrApplication$$TypeAdapter` : TypeAdapter<HrApplication> {

    /**
     * Expects the reader to be positioned just inside an element that has already been begun, with
     * its attributes not yet read. It returns once that element has no more content, leaving the
     * element's end tag to the caller; the wrapper adapter in this package calls it that way and
     * then calls endElement itself. Children may arrive in any order. Despite its name, the
     * xmlReader parameter is the TikXml configuration, not a reader.
     */
    override fun fromXml(reader: XmlReader, xmlReader: TikXmlConfig): HrApplication {
        // Starts with every field null and is filled by the binders as matching children are read.
        val values = ValueHolder()

        // skip attributes; unread ones fail when exceptionOnUnreadXml is set

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Attributes whose names begin with xmlns, such as xmlns or xmlns:xsi, are namespace
            // declarations and are skipped even in strict mode. Any other name, for example id,
            // throws here when exceptionOnUnreadXml is true.
            if (xmlReader.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '"
                            + attributeName
                            + "' at path "
                            + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            // The value must be consumed before hasAttribute can move on to the next attribute, so
            // this runs for every attribute that did not throw.
            reader.skipAttributeValue()
        }

        // read child elements and text content
        while (true) {
            // Each pass handles one piece of content: a child element, a run of text, or, when
            // neither is left, the end of this element, which ends the loop.
            if (reader.hasElement()) {
                reader.beginElement()

                val tagName = reader.nextElementName()

                // Tag names are matched exactly, so case matters: prodID is known, while prodId
                // would fall through to the unknown-tag branches below.
                val childElementBinder = childElementBinders.get(tagName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, xmlReader, values)
                    // The binder reads only the child's attributes and text, so the child element
                    // is closed here; without this call the reader would still be inside the child
                    // on the next pass.
                    reader.endElement()
                } else if (xmlReader.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with "
                                + "the tag name <"
                                + tagName
                                + "> at path '"
                                + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // skipRemainingElement consumes the rest of the unknown child, including any
                    // nested elements and its end tag, which is why no endElement follows in this
                    // branch.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the application element, between or around its
                // children, has no field to go to.
                if (xmlReader.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map "
                                + "the xml element's text content at path '"
                                + reader.getPath()
                                + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // The parent's own end tag is not consumed here; closing it is left to whoever
                // began the element.
                break
            }
        }

        // Each field is null when its tag never appeared. If a tag appears twice, the second
        // binder call overwrites the first, so for
        // <firstName>A</firstName><firstName>B</firstName> the result has firstName B.
        return HrApplication(
            applicationNo = values.applicationNo,
            dateCreated = values.dateCreated,
            dateModified = values.dateModified,
            firstName = values.firstName,
            lastName = values.lastName,
            loanAmount = values.loanAmount,
            middleName = values.middleName,
            prodId = values.prodId,
            prodType = values.prodType,
            suffix = values.suffix,
            updatedBy = values.updatedBy
        )
    }

    /**
     * A null value writes nothing, not even an empty element. typeName replaces the default root
     * tag, which lets a parent adapter name the element after its own field; the wrapper adapter
     * passes application. The config parameter is not used here.
     */
    override fun toXml(writer: XmlWriter, typeTikXml: TikXmlConfig, value: HrApplication?, typeName: String?) {
        if (value != null) {
            if (typeName == null) {
                writer.beginElement("hrApplication");
            } else {
                writer.beginElement(typeName);
            }
            // Null fields are left out entirely rather than written as empty elements, so reading
            // the output back yields null for them again. Elements are always written in this
            // fixed order, which fromXml does not depend on.
            if (value.applicationNo != null) {
                writer.beginElement("applicationNo")
                if (value.applicationNo != null) {
                    writer.textContent(value.applicationNo)
                }
                writer.endElement()
            }
            if (value.dateCreated != null) {
                writer.beginElement("dateCreated")
                if (value.dateCreated != null) {
                    writer.textContent(value.dateCreated)
                }
                writer.endElement()
            }
            if (value.dateModified != null) {
                writer.beginElement("dateModified")
                if (value.dateModified != null) {
                    writer.textContent(value.dateModified)
                }
                writer.endElement()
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
            if (value.loanAmount != null) {
                writer.beginElement("loanAmount")
                if (value.loanAmount != null) {
                    writer.textContent(value.loanAmount)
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
            if (value.prodId != null) {
                // The tag is prodID, not the property name prodId; it matches the key registered
                // in childElementBinders, so written output reads back into the same field.
                writer.beginElement("prodID")
                if (value.prodId != null) {
                    writer.textContent(value.prodId)
                }
                writer.endElement()
            }
            if (value.prodType != null) {
                writer.beginElement("prodType")
                if (value.prodType != null) {
                    writer.textContent(value.prodType)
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
            if (value.updatedBy != null) {
                writer.beginElement("updatedBy")
                if (value.updatedBy != null) {
                    writer.textContent(value.updatedBy)
                }
                writer.endElement()
            }
            // Closes the root element opened above under either the default name or typeName.
            writer.endElement();
        }

    }

    /**
     * Scratch space filled field by field while the children are read, because HrApplication's
     * properties are read-only and can only be set through its constructor. One instance lives for
     * a single fromXml call.
     */
    internal class ValueHolder {
        var applicationNo: String? = null
        var dateCreated: String? = null
        var dateModified: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var loanAmount: String? = null
        var middleName: String? = null
        var prodId: String? = null
        var prodType: String? = null
        var suffix: String? = null
        var updatedBy: String? = null
    }

    /**
     * Maps an exact child tag name to the binder that fills the matching ValueHolder field. It is
     * declared above the init block so that it already exists when the put calls run, since Kotlin
     * runs property initializers and init blocks in the order they appear.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Registers eleven binders, one per HrApplication property. They differ only in their tag key
     * and the ValueHolder field they set. Adding a property means adding a binder here, a
     * ValueHolder field, a constructor argument in fromXml and a block in toXml.
     */
    init {
        childElementBinders.put("applicationNo", object : ChildElementBinder<ValueHolder> {
            // Runs after fromXml has begun the child element and read its name, so the reader sits
            // at the child's attributes. The loop skips them, then the child's text becomes the
            // field value; fromXml closes the child afterwards.
            override fun fromXml(
                reader: XmlReader,
                typeTikXml: TikXmlConfig,
                values: ValueHolder
            ) {
                // skip attributes; unread ones fail when exceptionOnUnreadXml is set

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    // Same xmlns rule as for the parent's attributes, but with a shorter message.
                    if (typeTikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '"
                                    + attributeName
                                    + "' at path "
                                    + reader.getPath()
                        )
                    }

                    reader.skipAttributeValue()
                }

                // nextTextContent reads the child's text; assigning it replaces any value from an
                // earlier element with the same tag.
                values.applicationNo = reader.nextTextContent()
            }
        })

        childElementBinders.put("dateCreated", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeTikXml: TikXmlConfig,
                values: ValueHolder
            ) {
                // skip attributes; unread ones fail when exceptionOnUnreadXml is set

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeTikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '"
                                    + attributeName
                                    + "' at path "
                                    + reader.getPath()
                        )
                    }

                    reader.skipAttributeValue()
                }

                values.dateCreated = reader.nextTextContent()
            }
        })


        childElementBinders.put("dateModified", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeTikXml: TikXmlConfig,
                values: ValueHolder
            ) {
                // skip attributes; unread ones fail when exceptionOnUnreadXml is set

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeTikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '"
                                    + attributeName
                                    + "' at path "
                                    + reader.getPath()
                        )
                    }

                    reader.skipAttributeValue()
                }

                values.dateModified = reader.nextTextContent()
            }
        })

        childElementBinders.put("firstName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeTikXml: TikXmlConfig,
                values: ValueHolder
            ) {
                // skip attributes; unread ones fail when exceptionOnUnreadXml is set

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeTikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '"
                                    + attributeName
                                    + "' at path "
                                    + reader.getPath()
                        )
                    }

                    reader.skipAttributeValue()
                }

                values.firstName = reader.nextTextContent()
            }
        })

        childElementBinders.put("lastName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeTikXml: TikXmlConfig,
                values: ValueHolder
            ) {
                // skip attributes; unread ones fail when exceptionOnUnreadXml is set

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeTikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '"
                                    + attributeName
                                    + "' at path "
                                    + reader.getPath()
                        )
                    }

                    reader.skipAttributeValue()
                }

                values.lastName = reader.nextTextContent()
            }
        })

        childElementBinders.put("loanAmount", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeTikXml: TikXmlConfig,
                values: ValueHolder
            ) {
                // skip attributes; unread ones fail when exceptionOnUnreadXml is set

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeTikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '"
                                    + attributeName
                                    + "' at path "
                                    + reader.getPath()
                        )
                    }

                    reader.skipAttributeValue()
                }

                values.loanAmount = reader.nextTextContent()
            }
        })

        childElementBinders.put("middleName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeTikXml: TikXmlConfig,
                values: ValueHolder
            ) {
                // skip attributes; unread ones fail when exceptionOnUnreadXml is set

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeTikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '"
                                    + attributeName
                                    + "' at path "
                                    + reader.getPath()
                        )
                    }

                    reader.skipAttributeValue()
                }

                values.middleName = reader.nextTextContent()
            }
        })

        // The XML tag is prodID while the field it fills is prodId; a document using prodId would
        // be treated as an unknown tag.
        childElementBinders.put("prodID", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeTikXml: TikXmlConfig,
                values: ValueHolder
            ) {
                // skip attributes; unread ones fail when exceptionOnUnreadXml is set

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeTikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '"
                                    + attributeName
                                    + "' at path "
                                    + reader.getPath()
                        )
                    }

                    reader.skipAttributeValue()
                }

                values.prodId = reader.nextTextContent()
            }
        })

        childElementBinders.put("prodType", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeTikXml: TikXmlConfig,
                values: ValueHolder
            ) {
                // skip attributes; unread ones fail when exceptionOnUnreadXml is set

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeTikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '"
                                    + attributeName
                                    + "' at path "
                                    + reader.getPath()
                        )
                    }

                    reader.skipAttributeValue()
                }

                values.prodType = reader.nextTextContent()
            }
        })

        childElementBinders.put("suffix", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeTikXml: TikXmlConfig,
                values: ValueHolder
            ) {
                // skip attributes; unread ones fail when exceptionOnUnreadXml is set

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeTikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '"
                                    + attributeName
                                    + "' at path "
                                    + reader.getPath()
                        )
                    }

                    reader.skipAttributeValue()
                }

                values.suffix = reader.nextTextContent()
            }
        })

        // Last of the eleven binders; like the others, it reads the child's text and leaves
        // closing the child to fromXml.
        childElementBinders.put("updatedBy", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                typeTikXml: TikXmlConfig,
                values: ValueHolder
            ) {
                // skip attributes; unread ones fail when exceptionOnUnreadXml is set

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (typeTikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '"
                                    + attributeName
                                    + "' at path "
                                    + reader.getPath()
                        )
                    }

                    reader.skipAttributeValue()
                }

                values.updatedBy = reader.nextTextContent()
            }
        })
    }
}
