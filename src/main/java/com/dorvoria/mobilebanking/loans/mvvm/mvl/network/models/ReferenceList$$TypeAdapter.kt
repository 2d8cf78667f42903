/*
 * Converts between a ReferenceList and an XML element that holds any number of <reference>
 * children. Reading skips the element's attributes, then walks its children, routing each name
 * through childElementBinders to fill a ValueHolder, and builds the ReferenceList once no child or
 * text is left. Each <reference> is parsed by whatever adapter the TikXmlConfig holds for
 * Reference. Writing hands every item back to that adapter under the same tag, so the read key and
 * the written tag must stay equal.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

public class `ReferenceList$$TypeAdapter` : TypeAdapter<ReferenceList> {
    /**
     * Maps an exact child tag name, prefix included, to the code that stores its value; any name
     * missing from the map counts as unread XML.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<`ReferenceList$$TypeAdapter`.ValueHolder>>()

    init {
        childElementBinders.put("reference", object : ChildElementBinder<`ReferenceList$$TypeAdapter`.ValueHolder> {
            public override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, writeHolder: `ReferenceList$$TypeAdapter`.ValueHolder) {
                    // The list is created on the first <reference> only, so a holder that saw none
                    // keeps null, which fromXml turns into an empty list. Items are appended in
                    // document order, so three children give three entries in that order.
                    if (writeHolder.references == null) {
                        writeHolder.references = java.util.ArrayList<com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Reference>()
                    }
                    writeHolder.references!!.add(typeAdapter.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Reference::class.java).fromXml(reader, typeAdapter))
            }
        })
    }

    @kotlin.Throws(java.io.IOException::class)
    public override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): ReferenceList {
        var valueHolder = `ReferenceList$$TypeAdapter`.ValueHolder()
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Attributes starting with xmlns are always skipped. Any other attribute throws only
            // when typeAdapter.exceptionOnUnreadXml() is true.
            if (typeAdapter.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'" + attribute + "\' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                // The loop opens the child and reads its name before the binder runs, and calls
                // endElement after it returns, so a binder must consume the child's content but
                // not its closing tag.
                reader.beginElement()
                val qName = reader.nextElementName()
                val binder = childElementBinders[qName]
                if (binder != null) {
                    binder!!.fromXml(reader, typeAdapter, valueHolder)
                    reader.endElement()
                    continue
                }
                if (typeAdapter.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + qName + "> at path \'" + reader.path + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // skipRemainingElement consumes the unknown child through its end, which is why no
                // endElement follows on this path.
                reader.skipRemainingElement()
                continue
            }
            if (!reader.hasTextContent()) {
                // Reached when the reader finds neither a child element nor text, so this
                // element's content is used up; closing the element itself is left to the caller.
                return ReferenceList(valueHolder.references ?: emptyList())
            }
            if (typeAdapter.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element\'s text content at path \'" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipTextContent()
        }
    }

    @kotlin.Throws(java.io.IOException::class)
    public override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: ReferenceList?, typeName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if(value == null) {
            return
        }
        // Without a caller-supplied name the element is written as <referenceList>; a parent
        // adapter can pass its own tag here.
        if (typeName == null) {
            writer.beginElement("referenceList")
        } else {
            writer.beginElement(typeName!!)
        }
        if(value.references != null) {
            val len = value.references.size
            for(i in 0 until len) {
                val item = value.references.get(i)
                typeAdapter!!.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.Reference::class.java)!!.toXml(writer, typeAdapter, item, "reference")
            }
        }
        writer.endElement()
    }

    private class ValueHolder() {
        var references : MutableList<Reference>? = null
    }
}
