/*
 * Converts PalMilesRequest to and from XML for TikXml. fromXml checks the root's attributes, then
 * walks its child elements and hands each known tag to a binder from childElementBinders, which
 * stores the text in a ValueHolder. After the loop, the holder is turned into a PalMilesRequest.
 * toXml writes the root and one child for each non-null property. Unlike the two nullable fields,
 * palMilesQty must be present in the input, or building the result fails.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `PalMilesRequest$$TypeAdapter` : TypeAdapter<PalMilesRequest> {

    /**
     * Keyed by the exact tag names palMiles, palMilesItemCode and palMilesQty; fromXml treats any
     * other tag as unknown.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["palMiles"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    // An xmlns-prefixed attribute is always passed over. Any other attribute fails
                    // the parse when tikXml.exceptionOnUnreadXml() is true.
                    if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.palMiles = reader.nextTextContent()
            }
        }
        childElementBinders["palMilesItemCode"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                holder.palMilesItemCode = reader.nextTextContent()
            }
        }
        // This binder supplies the only value that fromXml requires. A document without a
        // palMilesQty element leaves holder.palMilesQty null.
        childElementBinders["palMilesQty"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.hasAttribute()) {
                    val attrName = reader.nextAttributeName()
                    if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.path)
                    }
                    reader.skipAttributeValue()
                }
                // A repeated palMilesQty element overwrites the earlier one, so the last quantity
                // read is the one used.
                holder.palMilesQty = reader.nextTextContent()
            }
        }
    }

    /**
     * A null value writes nothing. The root takes nullableElementName if one is given and
     * palMilesRequest otherwise, and a null palMiles or palMilesItemCode produces no child
     * element.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: PalMilesRequest?, nullableElementName: String?) {
        if(value != null) {
            if(nullableElementName == null) {
                writer.beginElement("palMilesRequest")
            } else {
                writer.beginElement(nullableElementName)
            }
            if(value.palMiles != null) {
                writer.beginElement("palMiles")
                if(value.palMiles != null) {
                    writer.textContent(value.palMiles)
                }
                writer.endElement()
            }
            if(value.palMilesItemCode != null) {
                writer.beginElement("palMilesItemCode")
                if(value.palMilesItemCode != null) {
                    writer.textContent(value.palMilesItemCode)
                }
                writer.endElement()
            }
            if(value.palMilesQty != null) {
                writer.beginElement("palMilesQty")
                if(value.palMilesQty != null) {
                    writer.textContent(value.palMilesQty)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    /**
     * Called with the reader inside the root element. It consumes the root's attributes, then the
     * child content, and then builds the request.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): PalMilesRequest {
        val holder = ValueHolder()
        /* Reading attributes */
        while(reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            if(tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        /* Reading elements*/
        while(true) {
            // Each pass handles one child element or one run of text, and the loop stops when
            // neither is left at this level.
            if(reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                val binderKey = name
                val binder = childElementBinders[binderKey]
                if(binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    // An unknown tag throws when tikXml.exceptionOnUnreadXml() is true and is otherwise passed to
                    // reader.skipRemainingElement().
                    if(tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if(reader.hasTextContent()) {
                // Text directly under the root has no field to go to, so it is skipped, or it
                // throws when exceptionOnUnreadXml() is true.
                if(!tikXml.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                break
            }
        }
        // Example: <palMilesRequest><palMilesQty>3</palMilesQty></palMilesRequest> yields
        // palMilesQty 3 with the other two values null. If no palMilesQty element was read, the !!
        // on holder.palMilesQty throws NullPointerException instead of IOException.
        return PalMilesRequest(
            palMiles = holder.palMiles,
            palMilesItemCode = holder.palMilesItemCode,
            palMilesQty = holder.palMilesQty!!
        )
    }

    /**
     * Mutable accumulator for the parse. palMilesQty is nullable here so that it can start empty
     * before its element is read, unlike the non-null property it feeds.
     */
    class ValueHolder {
        var palMiles: String? = null
        var palMilesItemCode: String? = null
        var palMilesQty: String? = null
    }
}
