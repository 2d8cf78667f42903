/*
 * Converts InstallmentRate to and from XML through a TikXml XmlReader and XmlWriter. Parsing looks
 * up each child tag by exact name in a map of binders, and each binder writes that child's text
 * into a mutable ValueHolder. Once the outer element has no children or text left, the holder's
 * values are copied into an immutable InstallmentRate. Writing emits the outer element and then
 * one child for each non-null property, using the same tag names the binders are keyed by.
 * TikXmlConfig.exceptionOnUnreadXml() decides throughout whether unexpected attributes, tags or
 * text throw IOException or are skipped.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `InstallmentRate$$TypeAdapter` : TypeAdapter<InstallmentRate> {
    /**
     * Keys are tag names spelled with lowercase "mos", while the properties use "Mos"; lookups are
     * exact and case-sensitive. The map is filled once in init and only read afterwards.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Scratch state for a single fromXml call. Each field stays null unless its tag appears; a
     * repeated tag overwrites the earlier text, so the last occurrence wins.
     */
    class ValueHolder {
        var addOnRate12Mos: String? = null
        var addOnRate6Mos: String? = null
        var annualRate12Mos: String? = null
        var annualRate6Mos: String? = null
        var disclaimer: String? = null
        var factorRate12Mos: String? = null
        var factorRate6Mos: String? = null
        var installmentType: String? = null
        var rateType: String? = null
    }

    init {
        // Each binder first walks the child's own attributes. When typeConverter.exceptionOnUnreadXml() is true, any
        // name not starting with "xmlns" throws; otherwise U() is called for it. The value is read
        // with s() only after that loop.
        childElementBinders["addOnRate12mos"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    // The value is consumed so that the loop moves on to the next attribute. In
                    // strict mode, xmlns declarations reach this line too and are skipped
                    // silently.
                    reader.skipAttributeValue()
                }
                // The binder reads the text but does not close the child element; the outer
                // fromXml calls endElement right afterwards, so every binder must leave the reader
                // just before the closing tag.
                holder.addOnRate12Mos = reader.nextTextContent()
            }
        }
        // Same steps as the binder above, but the text goes into addOnRate6Mos.
        childElementBinders["addOnRate6mos"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.addOnRate6Mos = reader.nextTextContent()
            }
        }
        // Fills annualRate12Mos; like every other key, the tag name must keep the lowercase "mos"
        // spelling for lookup to succeed.
        childElementBinders["annualRate12mos"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.annualRate12Mos = reader.nextTextContent()
            }
        }
        childElementBinders["annualRate6mos"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.annualRate6Mos = reader.nextTextContent()
            }
        }
        // The disclaimer tag name matches the property name exactly, so it is the simplest key to
        // rename safely.
        childElementBinders["disclaimer"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.disclaimer = reader.nextTextContent()
            }
        }
        childElementBinders["factorRate12mos"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.factorRate12Mos = reader.nextTextContent()
            }
        }
        childElementBinders["factorRate6mos"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.factorRate6Mos = reader.nextTextContent()
            }
        }
        // installmentType and rateType are stored as raw text with no validation against any fixed
        // set of values.
        childElementBinders["installmentType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.installmentType = reader.nextTextContent()
            }
        }
        childElementBinders["rateType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.rateType = reader.nextTextContent()
            }
        }
    }

    /**
     * Expects the reader to be inside the outer element's start tag, with its attributes still
     * unread. It returns once that element has no more children or text, and never calls
     * endElement for the outer element itself.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverter: TikXmlConfig): InstallmentRate {
        // A new holder on every call keeps parses independent. The binders keep no state of their
        // own, so one adapter instance can be reused.
        val holder = ValueHolder()
        // InstallmentRate maps no attributes on the outer element. Every non-xmlns attribute is
        // therefore an error in strict mode and is skipped otherwise.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName +
                        "' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map " +
                        "this xml attribute? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Children and text are consumed in document order, and each branch advances the reader,
        // so the loop ends once the reader reports neither.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                // The name is read after beginElement, so the binder starts on the child's own
                // attributes.
                val childElementName = reader.nextElementName()
                // For example, <annualRate6mos>1.5</annualRate6mos> finds the binder that sets
                // holder.annualRate6Mos to "1.5", while an unmapped tag such as <term> finds no
                // binder and returns null.
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverter, holder)
                    // d() follows only a matched binder. An unmatched element goes to g0() instead
                    // when typeConverter.exceptionOnUnreadXml() is false.
                    reader.endElement()
                } else {
                    // With typeConverter.exceptionOnUnreadXml() true, an unknown tag fails the whole parse. That
                    // includes a tag differing only in case, such as "addOnRate12Mos".
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName +
                                "> at path '" + reader.path + "' to java" + " class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off " +
                                "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // This call replaces endElement for an unknown child, which is why the
                        // branch makes no separate endElement call.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the outer element maps to no field. It throws, or is passed
                // to s0(), depending on typeConverter.exceptionOnUnreadXml().
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map " +
                            "the xml element's text content? " +
                            "Otherwise you can turn this error message off " +
                            "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Tags that never appeared stay null. For example, a body containing only
                // <rateType>A</rateType> yields rateType "A" and eight nulls. Arguments are
                // positional and all String?, so a swapped pair would still compile and silently
                // store values in the wrong properties.
                return InstallmentRate(holder.addOnRate12Mos, holder.addOnRate6Mos, holder.annualRate12Mos, holder.annualRate6Mos, holder.disclaimer, holder.factorRate12Mos, holder.factorRate6Mos, holder.installmentType, holder.rateType)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverter: TikXmlConfig, value: InstallmentRate?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }

        // The caller's elementName takes precedence over the default "installmentRate". fromXml
        // never checks the outer tag name, so either name reads back the same way.
        if (elementName == null) {
            writer.beginElement("installmentRate")
        } else {
            writer.beginElement(elementName)
        }

        // Null properties are left out entirely instead of being written as empty elements, so
        // reading the output back gives null for them again.
        if (value.addOnRate12Mos != null) {
            writer.beginElement("addOnRate12mos")
            if (value.addOnRate12Mos != null) {
                writer.textContent(value.addOnRate12Mos)
            }
            // Each child is closed before the next one opens, so the children stay siblings rather
            // than nesting.
            writer.endElement()
        }
        if (value.addOnRate6Mos != null) {
            writer.beginElement("addOnRate6mos")
            if (value.addOnRate6Mos != null) {
                writer.textContent(value.addOnRate6Mos)
            }
            writer.endElement()
        }
        if (value.annualRate12Mos != null) {
            writer.beginElement("annualRate12mos")
            if (value.annualRate12Mos != null) {
                writer.textContent(value.annualRate12Mos)
            }
            writer.endElement()
        }
        if (value.annualRate6Mos != null) {
            writer.beginElement("annualRate6mos")
            if (value.annualRate6Mos != null) {
                writer.textContent(value.annualRate6Mos)
            }
            writer.endElement()
        }
        if (value.disclaimer != null) {
            writer.beginElement("disclaimer")
            if (value.disclaimer != null) {
                writer.textContent(value.disclaimer)
            }
            writer.endElement()
        }
        // Children are written in constructor order, but fromXml does not depend on that order.
        if (value.factorRate12Mos != null) {
            writer.beginElement("factorRate12mos")
            if (value.factorRate12Mos != null) {
                writer.textContent(value.factorRate12Mos)
            }
            writer.endElement()
        }
        if (value.factorRate6Mos != null) {
            writer.beginElement("factorRate6mos")
            if (value.factorRate6Mos != null) {
                writer.textContent(value.factorRate6Mos)
            }
            writer.endElement()
        }
        if (value.installmentType != null) {
            writer.beginElement("installmentType")
            if (value.installmentType != null) {
                writer.textContent(value.installmentType)
            }
            writer.endElement()
        }
        if (value.rateType != null) {
            writer.beginElement("rateType")
            if (value.rateType != null) {
                writer.textContent(value.rateType)
            }
            writer.endElement()
        }
        // Closes the outer element opened at the top, balancing that single beginElement.
        writer.endElement()
    }

}
