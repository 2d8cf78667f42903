/*
 * Converts Merchant objects to and from XML for TikXml. When reading, each recognised child
 * element is routed through a name-keyed table of binders into a mutable ValueHolder. The table is
 * built once in the constructor. Once the element has no more children, the holder becomes an
 * immutable Merchant. The five dropdown containers use nested binders whose only known child is
 * merchantDropDown, and the config's MerchantDropdown adapter parses each of those children, so
 * list items are appended in document order. When writing, the Merchant's fields are walked in a
 * fixed order and list items go to that same adapter.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * The only state an instance holds is the binder table, and fromXml only reads it, so all
 * per-parse state lives in a ValueHolder.
 */
class `Merchant$$TypeAdapter` : TypeAdapter<Merchant> {
    /**
     * Holds the state for one fromXml call, written by binders as elements arrive. A field stays
     * null when its element never appears. Lists are created on their first item, so a missing or
     * empty container leaves them null.
     */
    open class ValueHolder {
        var label1: String? = null
        var merchant1Dropdown: MutableList<MerchantDropdown>? = null
        var label2: String? = null
        var merchant2Dropdown: MutableList<MerchantDropdown>? = null
        var label3: String? = null
        var merchant3Dropdown: MutableList<MerchantDropdown>? = null
        var label4: String? = null
        var merchant4Dropdown: MutableList<MerchantDropdown>? = null
        var label5: String? = null
        var merchant5Dropdown: MutableList<MerchantDropdown>? = null
        var merchantCode: String? = null
        var merchantName: String? = null
    }

    /**
     * Keys are exact, case-sensitive tag names, so a tag such as Label1 or merchantdropdown has no
     * binder and is treated as unread XML.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * The table must be filled before any fromXml call, which is why the constructor fills it
     * rather than fromXml.
     */
    init {
        setChildElementBinders()
    }

    /**
     * Registers twelve binders: five label scalars, five dropdown containers, and the merchant
     * code and name, each writing to exactly one ValueHolder field.
     */
    private fun setChildElementBinders() {
        // When tikXml.exceptionOnUnreadXml() is true, each scalar binder throws on any attribute of its element
        // unless the name starts with "xmlns". A repeated element overwrites the value assigned
        // before it, so the last one read wins.
        childElementBinders["label1"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attribute.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attribute + "' at path " + reader.path
                            )
                        }
                    }
                    // The value is consumed and discarded, so when exceptionOnUnreadXml() is
                    // false, every attribute on a label element is silently dropped.
                    reader.skipAttributeValue()
                }
                // The element's text becomes the label, for example label1 containing Fuel sets
                // label1 to "Fuel".
                value.label1 = reader.nextTextContent()
            }
        }
        // The tag label1Dropdown fills merchant1Dropdown, not a field named after the tag. The
        // number in the tag picks the list, so label3Dropdown feeds merchant3Dropdown, and so on.
        childElementBinders["label1Dropdown"] =
            object : NestedChildElementBinder<ValueHolder>(false) {
                init {
                    // Each container has its own inner table, so merchantDropDown is recognised
                    // only inside a labelNDropdown element and not directly under the merchant
                    // element.
                    childElementBinders = HashMap()
                    childElementBinders["merchantDropDown"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                            // The list is created on the first item, so a container with no
                            // merchantDropDown children leaves the field null. A repeated
                            // container, such as label1Dropdown appearing twice, appends to the
                            // same list instead of replacing it, unlike the scalar labels.
                            if (value.merchant1Dropdown == null) {
                                value.merchant1Dropdown = java.util.ArrayList()
                            }
                            // The adapter the config holds for MerchantDropdown parses each item,
                            // and items keep document order, so three children land at indices 0,
                            // 1 and 2.
                            value.merchant1Dropdown!!.add(
                                tikXml.getTypeAdapter(MerchantDropdown::class.java).fromXml(reader, tikXml)
                            )
                        }
                    }
                }
            }
        childElementBinders["label2"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attribute.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attribute + "' at path " + reader.path
                            )
                        }
                    }
                    reader.skipAttributeValue()
                }
                value.label2 = reader.nextTextContent()
            }
        }

        // Same nested structure as the first container, but items go to merchant2Dropdown.
        childElementBinders["label2Dropdown"] =
            object : NestedChildElementBinder<ValueHolder>(false) {
                init {
                    childElementBinders = HashMap()
                    childElementBinders["merchantDropDown"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                            if (value.merchant2Dropdown == null) {
                                value.merchant2Dropdown = java.util.ArrayList()
                            }
                            value.merchant2Dropdown!!.add(
                                tikXml.getTypeAdapter(MerchantDropdown::class.java).fromXml(reader, tikXml)
                            )
                        }
                    }
                }
            }
        childElementBinders["label3"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attribute.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attribute + "' at path " + reader.path
                            )
                        }
                    }
                    reader.skipAttributeValue()
                }
                value.label3 = reader.nextTextContent()
            }
        }

        childElementBinders["label3Dropdown"] =
            object : NestedChildElementBinder<ValueHolder>(false) {
                init {
                    childElementBinders = HashMap()
                    childElementBinders["merchantDropDown"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                            if (value.merchant3Dropdown == null) {
                                value.merchant3Dropdown = java.util.ArrayList()
                            }
                            value.merchant3Dropdown!!.add(
                                tikXml.getTypeAdapter(MerchantDropdown::class.java).fromXml(reader, tikXml)
                            )
                        }
                    }
                }
            }
        childElementBinders["label4"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attribute.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attribute + "' at path " + reader.path
                            )
                        }
                    }
                    reader.skipAttributeValue()
                }
                value.label4 = reader.nextTextContent()
            }
        }

        childElementBinders["label4Dropdown"] =
            object : NestedChildElementBinder<ValueHolder>(false) {
                init {
                    childElementBinders = HashMap()
                    childElementBinders["merchantDropDown"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                            if (value.merchant4Dropdown == null) {
                                value.merchant4Dropdown = java.util.ArrayList()
                            }
                            value.merchant4Dropdown!!.add(
                                tikXml.getTypeAdapter(MerchantDropdown::class.java).fromXml(reader, tikXml)
                            )
                        }
                    }
                }
            }
        childElementBinders["label5"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attribute.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attribute + "' at path " + reader.path
                            )
                        }
                    }
                    reader.skipAttributeValue()
                }
                value.label5 = reader.nextTextContent()
            }
        }

        // Last container; like the others, it is matched only by its exact tag and appends to
        // merchant5Dropdown.
        childElementBinders["label5Dropdown"] =
            object : NestedChildElementBinder<ValueHolder>(false) {
                init {
                    childElementBinders = HashMap()
                    childElementBinders["merchantDropDown"] = object : ChildElementBinder<ValueHolder> {
                        @Throws(IOException::class)
                        override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                            if (value.merchant5Dropdown == null) {
                                value.merchant5Dropdown = java.util.ArrayList()
                            }
                            value.merchant5Dropdown!!.add(
                                tikXml.getTypeAdapter(MerchantDropdown::class.java).fromXml(reader, tikXml)
                            )
                        }
                    }
                }
            }
        // merchantCode and merchantName use tag names identical to their fields, unlike the
        // dropdown containers.
        childElementBinders["merchantCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attribute.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attribute + "' at path " + reader.path
                            )
                        }
                    }
                    reader.skipAttributeValue()
                }
                value.merchantCode = reader.nextTextContent()
            }
        }

        childElementBinders["merchantName"] =object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml()) {
                        if (!attribute.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + attribute + "' at path " + reader.path
                            )
                        }
                    }
                    reader.skipAttributeValue()
                }
                value.merchantName = reader.nextTextContent()
            }
        }
    }


    /**
     * A null merchant produces no output at all, not even an empty element. Otherwise the element
     * takes the name elementName, or merchant when elementName is null.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, merchant: Merchant?, elementName: String?) {
        if (merchant == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("merchant")
        } else {
            writer.beginElement(elementName)
        }

        // Scalar fields are written only when non-null, so a null label leaves no element and
        // reads back as null.
        if (merchant.label1 != null) {
            writer.beginElement("label1")
            if(merchant.label1 != null)writer.textContent(merchant.label1)
            writer.endElement()
        }
        // Containers are written even when their list is null. A null list and an empty list both
        // give an empty label1Dropdown element, and reading that back leaves merchant1Dropdown
        // null because no item binder runs.
        writer.beginElement("label1Dropdown")
        if (merchant.merchant1Dropdown != null) {
            val iterator: Iterator<MerchantDropdown> = merchant.merchant1Dropdown.iterator()
            while (iterator.hasNext()) {
                // Each item is written under the tag merchantDropDown, which is what the nested
                // read binders look for, so reading maps the items back into the same numbered
                // list.
                tikXml.getTypeAdapter(MerchantDropdown::class.java).toXml(writer,tikXml,iterator.next(),"merchantDropDown")
            }
        }
        writer.endElement()
        writer.beginElement("label2Dropdown")
        if (merchant.merchant2Dropdown != null) {
            val iterator: Iterator<MerchantDropdown> = merchant.merchant2Dropdown.iterator()
            while (iterator.hasNext()) {
                tikXml.getTypeAdapter(MerchantDropdown::class.java).toXml(writer,tikXml,iterator.next(),"merchantDropDown")
            }
        }
        writer.endElement()
        writer.beginElement("label3Dropdown")
        if (merchant.merchant3Dropdown != null) {
            val iterator: Iterator<MerchantDropdown> = merchant.merchant3Dropdown.iterator()
            while (iterator.hasNext()) {
                tikXml.getTypeAdapter(MerchantDropdown::class.java).toXml(writer,tikXml,iterator.next(),"merchantDropDown")
            }
        }
        writer.endElement()
        writer.beginElement("label4Dropdown")
        if (merchant.merchant4Dropdown != null) {
            val iterator: Iterator<MerchantDropdown> = merchant.merchant4Dropdown.iterator()
            while (iterator.hasNext()) {
                tikXml.getTypeAdapter(MerchantDropdown::class.java).toXml(writer,tikXml,iterator.next(),"merchantDropDown")
            }
        }
        writer.endElement()
        writer.beginElement("label5Dropdown")
        if (merchant.merchant5Dropdown != null) {
            val iterator: Iterator<MerchantDropdown> = merchant.merchant5Dropdown.iterator()
            while (iterator.hasNext()) {
                tikXml.getTypeAdapter(MerchantDropdown::class.java).toXml(writer,tikXml,iterator.next(),"merchantDropDown")
            }
        }
        writer.endElement()

        // label2 to label5 are written after all five containers, so the output order differs from
        // the field order. Reading does not depend on order, because binders are looked up by tag
        // name.
        if (merchant.label2 != null) {
            writer.beginElement("label2")
            if(merchant.label2 != null)writer.textContent(merchant.label2)
            writer.endElement()
        }

        if (merchant.label3 != null) {
            writer.beginElement("label3")
            if(merchant.label3 != null)writer.textContent(merchant.label3)
            writer.endElement()
        }

        if (merchant.label4 != null) {
            writer.beginElement("label4")
            if(merchant.label4 != null)writer.textContent(merchant.label4)
            writer.endElement()
        }
        if (merchant.label5 != null) {
            writer.beginElement("label5")
            if(merchant.label5 != null)writer.textContent(merchant.label5)
            writer.endElement()
        }

        if (merchant.merchantCode != null) {
            writer.beginElement("merchantCode")
            if(merchant.merchantCode != null)writer.textContent(merchant.merchantCode)
            writer.endElement()
        }

        if (merchant.merchantName != null) {
            writer.beginElement("merchantName")
            if(merchant.merchantName != null)writer.textContent(merchant.merchantName)
            writer.endElement()
        }
// end close tag



        writer.endElement()
    }

    /**
     * Attributes of the merchant element itself are handled first. Then children and text are
     * handled in any mix until the reader reports neither.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Merchant {
        // Each call gets a fresh holder, so no parse state carries over between calls even though
        // the binder table is shared.
        val value = ValueHolder()
// read attributes
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // When tikXml.exceptionOnUnreadXml() is true, only attribute names starting with "xmlns" avoid the
            // exception.
            if (tikXml.exceptionOnUnreadXml()) {
                if (!attribute.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
            }
            reader.skipAttributeValue()
        }
        // The loop exits only when there is neither another child nor text. This method does not
        // consume the merchant element's own closing tag.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // A child name without a binder throws when tikXml.exceptionOnUnreadXml() is true. Otherwise it is
                // not bound to any field, and reading moves on to the next child.
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, value)
                    // The binder reads only the child's contents; this call closes the child so
                    // the next pass starts at its next sibling.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with "
                                    + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Skips the unknown child together with everything nested inside it.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
// only if the current elements tag has a string

                if (tikXml.exceptionOnUnreadXml()) {
                    // Text placed directly inside the merchant element has no field to go into, so
                    // it follows the same tikXml.exceptionOnUnreadXml() rule as unknown elements.
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Stray text is discarded so the loop can move on to the next child.
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Any field whose element never appeared is passed as null. The mutable lists are handed
        // over as the List properties.
        return Merchant(
            value.label1,
            value.merchant1Dropdown,
            value.label2,
            value.merchant2Dropdown,
            value.label3,
            value.merchant3Dropdown,
            value.label4,
            value.merchant4Dropdown,
            value.label5,
            value.merchant5Dropdown,
            value.merchantCode , value.merchantName

        )
    }
}
