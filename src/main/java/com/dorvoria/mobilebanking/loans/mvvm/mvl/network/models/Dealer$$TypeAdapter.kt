/*
 * Converts Dealer objects to and from XML through TikXml's TypeAdapter interface. Writing opens
 * the element name the caller supplies, or "dealer" when none is given, and adds one child element
 * for each non-null field, so null fields leave no trace in the output. Reading gathers child text
 * into a fresh ValueHolder by looking up each child tag in childElementBinders, which the init
 * block fills once per adapter instance. The immutable Dealer is built only after the element has
 * no more children or text. The passed config's exceptionOnUnreadXml decides whether unknown
 * attributes, tags or stray text fail the read or are skipped.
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
 * TikXml type adapter that reads and writes [Dealer] as a "dealer" element.
 */
class `Dealer$$TypeAdapter` : TypeAdapter<Dealer> {
    /**
     * Holds values for one fromXml call, because Dealer's properties are val and must all reach
     * the constructor at once; a field still null at the end means its tag never appeared.
     */
    internal class ValueHolder {
        var prodID: String? = null
        var brandID: String? = null
        var brandName: String? = null
        var name: String? = null
        var provinceID: String? = null
    }

    /**
     * Maps a child tag name to the binder that stores that child's text in the holder. Keys match
     * exactly, so <ProdID> would count as an unknown tag; the map is filled in init and only read
     * afterward.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Expects the writer to be where the element should open; a null value writes nothing, not
     * even an empty element. Children always come out in the order prodID, brandID, brandName,
     * name, provinceID, whatever order they were read in.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, xmlFramework: TikXmlConfig, value: Dealer?, elementName: String?) {
        if (value == null) return
        if (elementName == null) writer.beginElement("dealer")
        else writer.beginElement(elementName)
        // An empty string is not null, so it still produces a <prodID> element, whereas null
        // produces none.
        if (value.prodID != null) {
            writer.beginElement("prodID")
            if (value.prodID != null) writer.textContent(value.prodID!!)
            writer.endElement()
        }
        if (value.brandID != null) {
            writer.beginElement("brandID")
            if (value.brandID != null) writer.textContent(value.brandID!!)
            writer.endElement()
        }
        if (value.brandName != null) {
            writer.beginElement("brandName")
            if (value.brandName != null) writer.textContent(value.brandName!!)
            writer.endElement()
        }
        if (value.name != null) {
            writer.beginElement("name")
            if (value.name != null) writer.textContent(value.name!!)
            writer.endElement()
        }
        if (value.provinceID != null) {
            writer.beginElement("provinceID")
            if (value.provinceID != null) writer.textContent(value.provinceID!!)
            writer.endElement()
        }
        // Closes the outer element; each beginElement here has exactly one endElement, keeping the
        // nesting balanced for whatever the writer emits next.
        writer.endElement()
    }

    /**
     * Starts with the reader already inside the element, its start tag consumed, and never closes
     * that element itself, so the caller must call endElement afterward.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xmlFramework: TikXmlConfig): Dealer {
        val holder = ValueHolder()
        // Attributes have to be consumed before child content. Names starting with xmlns are
        // namespace declarations and are skipped silently; any other attribute throws when
        // exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            if (xmlFramework.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Could not map the xml attribute with the name '$name' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            reader.skipAttributeValue()
        }
        // Example with the check off: <dealer><name>A</name><extra/>text</dealer> sets name to
        // "A", skips <extra> whole, skips "text", then breaks and returns a Dealer with only name
        // set.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // A tag that appears twice is bound twice, and the later text overwrites the
                // earlier value.
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, xmlFramework, holder)
                    // Closes the child opened by beginElement above; the binder reads only the
                    // child's attributes and text.
                    reader.endElement()
                } else {
                    if (xmlFramework.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    // Skips the unknown child together with everything nested inside it, so its
                    // subtree is never read as Dealer fields.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (xmlFramework.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                reader.skipTextContent()
            } else break
        }
        // Tags that never appeared stay null, so an empty <dealer/> gives a Dealer with all five
        // properties null.
        return Dealer(
                holder.prodID, holder.brandID, holder.brandName, holder.name, holder.provinceID)
    }

    /**
     * Registers one binder per field. Each handles the child's own attributes under the same xmlns
     * rule as the parent, then stores the child's text.
     */
    init {
        childElementBinders["prodID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlFramework: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (xmlFramework.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    reader.skipAttributeValue()
                }
                holder.prodID = reader.nextTextContent()
            }
        }
        childElementBinders["brandID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlFramework: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (xmlFramework.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    reader.skipAttributeValue()
                }
                holder.brandID = reader.nextTextContent()
            }
        }
        childElementBinders["brandName"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlFramework: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (xmlFramework.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    reader.skipAttributeValue()
                }
                holder.brandName = reader.nextTextContent()
            }
        }
        childElementBinders["name"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlFramework: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (xmlFramework.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    reader.skipAttributeValue()
                }
                holder.name = reader.nextTextContent()
            }
        }
        childElementBinders["provinceID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xmlFramework: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val name = reader.nextAttributeName()
                    if (xmlFramework.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw IOException("Unread attribute '$name' at path ${reader.getPath()}")
                    reader.skipAttributeValue()
                }
                holder.provinceID = reader.nextTextContent()
            }
        }
    }
}
