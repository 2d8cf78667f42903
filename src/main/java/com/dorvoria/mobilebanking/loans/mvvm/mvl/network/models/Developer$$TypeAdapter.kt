/*
 * Converts Developer objects to and from XML through TikXml's TypeAdapter interface, mirroring the
 * Dealer adapter with four fields. toXml writes a "developer" element, or the caller's element
 * name, containing only the non-null fields. fromXml fills a mutable ValueHolder through the
 * per-tag binders registered in init, then builds the immutable Developer. Whether unread XML
 * throws or is skipped depends on exceptionOnUnreadXml in the passed config.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * TikXml type adapter that reads and writes [Developer] as a "developer" element.
 */
class `Developer$$TypeAdapter` : TypeAdapter<Developer> {
    /**
     * Collects one read's values before construction, because Developer's properties are val; each
     * read starts with a new holder, so no values carry over between calls.
     */
    internal class ValueHolder {
        var cifNo: String? = null
        var developerId: String? = null
        var developerName: String? = null
        /**
         * Kept as raw text like every other field, so downPayment is neither parsed nor checked as
         * a number here.
         */
        var downPayment: String? = null
    }

    /**
     * Tag name to binder lookup, filled in init; a child tag not listed here takes the
     * unknown-element path in fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Example: Developer(cifNo = "1", downPayment = "20") with a null elementName writes
     * <developer><cifNo>1</cifNo><downPayment>20</downPayment></developer>. A null value writes
     * nothing.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, xmlFramework: TikXmlConfig, value: Developer?, elementName: String?) {
        if (value == null) return
        if (elementName == null) writer.beginElement("developer")
        else writer.beginElement(elementName)

        if (value.cifNo != null) {
            writer.beginElement("cifNo")
            if (value.cifNo != null) writer.textContent(value.cifNo!!)
            writer.endElement()
        }

        if (value.developerId != null) {
            writer.beginElement("developerId")
            if (value.developerId != null) writer.textContent(value.developerId!!)
            writer.endElement()
        }
        if (value.developerName != null) {
            writer.beginElement("developerName")
            if (value.developerName != null) writer.textContent(value.developerName!!)
            writer.endElement()
        }
        if (value.downPayment != null) {
            writer.beginElement("downPayment")
            if (value.downPayment != null) writer.textContent(value.downPayment!!)
            writer.endElement()
        }
        // Closes the outer element, pairing with the beginElement chosen above.
        writer.endElement()
    }

    /**
     * Expects the element's start tag to be consumed already; the caller closes the element after
     * this returns.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xmlFramework: TikXmlConfig): Developer {
        val holder = ValueHolder()
        // Only attributes whose names start with xmlns are always tolerated; any other attribute
        // throws when the strict setting is on and is dropped otherwise.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (xmlFramework.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Could not map the xml attribute with the name '$name' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            reader.skipAttributeValue()
        }
        // Loops until the element holds neither a child element nor text, which is the only way
        // out besides an exception.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, xmlFramework, holder)
                    // Balances the beginElement that opened this child.
                    reader.endElement()
                } else {
                    if (xmlFramework.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    // With the strict setting off, an unknown child and all its nested content are
                    // discarded.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (xmlFramework.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                // Loose text between children, such as "x" in
                // <developer>x<cifNo>1</cifNo></developer>, is discarded when not strict.
                reader.skipTextContent()
            } else break
        }
        // Argument order must match Developer's constructor: cifNo, developerId, developerName,
        // downPayment.
        return Developer(holder.cifNo, holder.developerId, holder.developerName, holder.downPayment)
    }

    /**
     * Each binder rejects or skips the child's attributes, then stores its text in the matching
     * holder field, overwriting any earlier value.
     */
    init {
        childElementBinders["cifNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlFramework: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (xmlFramework.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    reader.skipAttributeValue()
                }
                holder.cifNo = reader.nextTextContent()
            }
        }
        childElementBinders["developerId"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlFramework: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (xmlFramework.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    reader.skipAttributeValue()
                }
                holder.developerId = reader.nextTextContent()
            }
        }
        childElementBinders["developerName"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlFramework: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (xmlFramework.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    reader.skipAttributeValue()
                }
                holder.developerName = reader.nextTextContent()
            }
        }
        childElementBinders["downPayment"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlFramework: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (xmlFramework.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    reader.skipAttributeValue()
                }
                holder.downPayment = reader.nextTextContent()
            }
        }
    }
}
