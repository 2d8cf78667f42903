/*
 * Converts between PostPayDetails and its postPayDetails element, where each of the ten fields is
 * a flat child holding only text. Reading handles children in any order: each tag goes to a binder
 * that skips the child's attributes and stores its text in a mutable ValueHolder. Once nothing is
 * left, all slots are copied into the immutable data class. Writing emits the non-null fields as
 * text children in one fixed order, addOnInterest first and transactionDate last. No value is
 * parsed or checked: amounts, rates, term and date stay strings.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes PostPayDetails as the "postPayDetails" element. Child tags are matched exactly,
 * prefixes included; a field whose element is absent stays null, and a null field writes no
 * element.
 */
class `PostPayDetails$$TypeAdapter` : TypeAdapter<PostPayDetails> {
    /**
     * Ten entries, one per field, each keyed by its exact unprefixed tag. A tag outside this set
     * is unread XML for fromXml below.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Every binder does the same two steps, attributes then text. Adding a field takes a new entry
     * here plus matching ValueHolder, constructor and toXml lines.
     */
    init {
        childElementBinders["addOnInterest"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Attributes on a field child are not mapped. xmlns ones are always skipped, and
                // any other throws in strict mode and is skipped otherwise.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                // The text is stored as a string. A value like 1.25 or 1,250.00 is kept exactly as
                // read, with no number parsing in this adapter.
                value.addOnInterest = reader.nextTextContent()
            }
        }
        // The rate stays text like addOnInterest, so any arithmetic needs a conversion elsewhere.
        childElementBinders["addOnRate"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.addOnRate = reader.nextTextContent()
            }
        }
        // factorRate is read as raw text, the same way as the other rates.
        childElementBinders["factorRate"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.factorRate = reader.nextTextContent()
            }
        }
        // grossAmount keeps the amount as sent, so formatting such as a thousands separator
        // survives a read followed by a write.
        childElementBinders["grossAmount"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.grossAmount = reader.nextTextContent()
            }
        }
        // monthlyAmortization is stored as sent; nothing here checks it against grossAmount or
        // term.
        childElementBinders["monthlyAmortization"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.monthlyAmortization = reader.nextTextContent()
            }
        }
        // emailAddress is stored without any format check.
        childElementBinders["emailAddress"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.emailAddress = reader.nextTextContent()
            }
        }
        childElementBinders["merchantName"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.merchantName = reader.nextTextContent()
            }
        }
        // term stays a string, so a value like 12 is not checked as a number here.
        childElementBinders["term"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.term = reader.nextTextContent()
            }
        }
        // transactionAmount is kept as text separate from grossAmount; no relation between the two
        // is enforced.
        childElementBinders["transactionAmount"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.transactionAmount = reader.nextTextContent()
            }
        }
        // transactionDate is not parsed, so whatever date format arrives passes through unchanged.
        childElementBinders["transactionDate"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.transactionDate = reader.nextTextContent()
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig): PostPayDetails {
        // A fresh holder per call, with all ten slots starting null, so any field whose child is
        // missing reaches the constructor as null.
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Children are dispatched by name, so their order does not matter. For example, term
        // before addOnInterest fills the same slots.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    // The binder consumes the child's text, and endElement then closes that child.
                    // A repeated tag, such as two term children, leaves the last value.
                    binder.fromXml(reader, config, value)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Lenient mode skips an unknown child with all its descendants and continues
                    // with the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path}' to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Text placed directly inside postPayDetails has no field. It throws in strict
                // mode and is dropped otherwise.
                reader.skipTextContent()
            } else {
                // With no child or text left, the element's end tag is left for the caller, which
                // closes it the same way this method closes each child.
                break
            }
        }
        // Named arguments copy each slot into the data class, so this mapping does not depend on
        // the constructor's parameter order.
        return PostPayDetails(
            addOnInterest = value.addOnInterest,
            addOnRate = value.addOnRate,
            factorRate = value.factorRate,
            grossAmount = value.grossAmount,
            monthlyAmortization = value.monthlyAmortization,
            emailAddress = value.emailAddress,
            merchantName = value.merchantName,
            term = value.term,
            transactionAmount = value.transactionAmount,
            transactionDate = value.transactionDate
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: PostPayDetails?, overridingXmlElementTagName: String?) {
        // A null PostPayDetails writes nothing, so a parent can leave the element out by keeping
        // its field null.
        if (value == null) return
        // A parent may supply another tag name; otherwise postPayDetails is used.
        writer.beginElement(overridingXmlElementTagName ?: "postPayDetails")
        // Fields are written in this fixed order, regardless of how they were read. For example,
        // if only term 12 and grossAmount are set, the output is grossAmount first, then term.
        if (value.addOnInterest != null) {
            writer.beginElement("addOnInterest")
            writer.textContent(value.addOnInterest)
            writer.endElement()
        }
        if (value.addOnRate != null) {
            writer.beginElement("addOnRate")
            writer.textContent(value.addOnRate)
            writer.endElement()
        }
        if (value.factorRate != null) {
            writer.beginElement("factorRate")
            writer.textContent(value.factorRate)
            writer.endElement()
        }
        if (value.grossAmount != null) {
            writer.beginElement("grossAmount")
            writer.textContent(value.grossAmount)
            writer.endElement()
        }
        if (value.monthlyAmortization != null) {
            writer.beginElement("monthlyAmortization")
            writer.textContent(value.monthlyAmortization)
            writer.endElement()
        }
        if (value.emailAddress != null) {
            writer.beginElement("emailAddress")
            writer.textContent(value.emailAddress)
            writer.endElement()
        }
        if (value.merchantName != null) {
            writer.beginElement("merchantName")
            writer.textContent(value.merchantName)
            writer.endElement()
        }
        if (value.term != null) {
            writer.beginElement("term")
            writer.textContent(value.term)
            writer.endElement()
        }
        if (value.transactionAmount != null) {
            writer.beginElement("transactionAmount")
            writer.textContent(value.transactionAmount)
            writer.endElement()
        }
        if (value.transactionDate != null) {
            writer.beginElement("transactionDate")
            writer.textContent(value.transactionDate)
            writer.endElement()
        }
        // Closes postPayDetails after the last present field. If every field is null, the result
        // is an empty postPayDetails element.
        writer.endElement()
    }

    /**
     * Mutable counterpart of PostPayDetails for a single fromXml call, with one var per field. The
     * binders fill it, and it is read once at the end.
     */
    class ValueHolder {
        var addOnInterest: String? = null
        var addOnRate: String? = null
        var factorRate: String? = null
        var grossAmount: String? = null
        var monthlyAmortization: String? = null
        var emailAddress: String? = null
        var merchantName: String? = null
        var term: String? = null
        var transactionAmount: String? = null
        var transactionDate: String? = null
    }
}
