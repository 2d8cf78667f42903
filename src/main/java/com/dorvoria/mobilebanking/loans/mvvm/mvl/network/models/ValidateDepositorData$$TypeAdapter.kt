/*
 * Converts ValidateDepositorData to and from XML for the TikXml library. Writing emits one
 * element, named ns1:validateDepositor unless the caller passes another name, with an accountNo,
 * lastName or firstName child for each non-null field. Reading fills a mutable ValueHolder through
 * a table of child binders keyed by tag name, then builds the immutable data class once the
 * element has no more children or text. The caller opens the element before fromXml and closes it
 * afterwards. exceptionOnUnreadXml decides whether unknown attributes, elements or text fail the
 * read or are skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `ValidateDepositorData$$TypeAdapter` : TypeAdapter<ValidateDepositorData> {
    /**
     * Maps an exact child tag name to the code that reads that child into the holder; it is filled
     * once in init and only looked up afterwards.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Mutable scratch copy of the three fields, needed because the data class is immutable and
     * children can arrive in any order; a field with no matching child stays null.
     */
    class ValueHolder { var accountNo: String? = null; var lastName: String? = null; var firstName: String? = null }

    init {
        childElementBinders["accountNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // Attributes on a child are not mapped: in strict mode any attribute other than an
                // xmlns declaration throws, otherwise each value is skipped so the reader reaches
                // the text.
                while (reader.hasAttribute()) { val n = reader.nextAttributeName(); if (tikXml.exceptionOnUnreadXml() && !n.startsWith("xmlns")) throw IOException("Unread attribute '$n' at path ${reader.path}"); reader.skipAttributeValue() }
                // If the same child appears twice, the later text overwrites the earlier one.
                value.accountNo = reader.nextTextContent()
            }
        }
        childElementBinders["lastName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) { val n = reader.nextAttributeName(); if (tikXml.exceptionOnUnreadXml() && !n.startsWith("xmlns")) throw IOException("Unread attribute '$n' at path ${reader.path}"); reader.skipAttributeValue() }
                value.lastName = reader.nextTextContent()
            }
        }
        childElementBinders["firstName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) { val n = reader.nextAttributeName(); if (tikXml.exceptionOnUnreadXml() && !n.startsWith("xmlns")) throw IOException("Unread attribute '$n' at path ${reader.path}"); reader.skipAttributeValue() }
                value.firstName = reader.nextTextContent()
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateDepositorData?, s: String?) {
        value?.let {
            // A null name selects the default tag; a caller can pass its own tag name to nest this
            // element under a different name.
            if (s == null) writer.beginElement("ns1:validateDepositor") else writer.beginElement(s)
            // A null field omits the child entirely, while an empty string still writes the
            // element; for example accountNo "42", lastName "A" and firstName null give
            // <ns1:validateDepositor><accountNo>42</accountNo><lastName>A</lastName></ns1:validateDepositor>.
            if (value.accountNo != null) { writer.beginElement("accountNo"); value.accountNo?.let { writer.textContent(value.accountNo) }; writer.endElement() }
            if (value.lastName != null) { writer.beginElement("lastName"); value.lastName?.let { writer.textContent(value.lastName) }; writer.endElement() }
            if (value.firstName != null) { writer.beginElement("firstName"); value.firstName?.let { writer.textContent(value.firstName) }; writer.endElement() }
            writer.endElement()
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateDepositorData {
        val holder = ValueHolder()
        // Attributes of the element itself: xmlns declarations are always skipped, and anything
        // else throws in strict mode.
        while (reader.hasAttribute()) { val n = reader.nextAttributeName(); if (tikXml.exceptionOnUnreadXml() && !n.startsWith("xmlns")) throw IOException("Could not map the xml attribute with the name '$n' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."); reader.skipAttributeValue() }
        // Child elements and text content may alternate, so read until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement(); val tagName = reader.nextElementName()
                val b = childElementBinders[tagName]
                // The binder reads only the child's attributes and text, so closing the child here
                // leaves the reader positioned at the next sibling.
                if (b != null) { b.fromXml(reader, tikXml, holder); reader.endElement() }
                else { if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."); reader.skipRemainingElement() }
            } else if (reader.hasTextContent()) {
                // Loose text between children has no field to go to.
                if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."); reader.skipTextContent()
            } else {
                // Neither a child nor text remains, so the content is exhausted; children that
                // never appeared leave their fields null.
                return ValidateDepositorData(holder.accountNo, holder.lastName, holder.firstName)
            }
        }
    }
}
