/*
 * Maps the return element of the online authorization list response, which carries an error code,
 * an error message and repeated onlineAuthorization children, to and from
 * GetOnlineAuthListResponseData. fromXml fills a per-call ValueHolder through binders registered
 * in init, one per child tag, then copies the holder's three fields into the data class. toXml
 * writes the same tags back out in a fixed order: errCode, errMsg, then the items. The two text
 * children are read directly. Each onlineAuthorization element goes to the adapter tikxml holds
 * for OnlineAuthorization.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `GetOnlineAuthListResponseData$$TypeAdapter` : TypeAdapter<GetOnlineAuthListResponseData> {
    /**
     * Fields stay null unless their tag is seen, and fromXml passes them explicitly, so the data
     * class's empty-string defaults never apply to parsed values.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        /**
         * Created only on the first onlineAuthorization child, so a response with no such element
         * yields a null list rather than an empty one.
         */
        var onlineAuthorizationList: MutableList<OnlineAuthorization>? = null
    }
    /**
     * As with the body adapter, the caller begins and ends the return element, so this method only
     * reads attributes and children.
     */
    override fun fromXml(reader: XmlReader, tikxml: TikXmlConfig): GetOnlineAuthListResponseData {
        val valueHolder = ValueHolder()
        // namespace declarations are always skipped, other attributes fail if unread xml is not allowed
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikxml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' " +
                        "at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Ends at the first point where neither a child element nor text content follows; unmapped
        // children and text either throw or are skipped, depending on exceptionOnUnreadXml.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val nextElementName = reader.nextElementName()
                // Only the three unprefixed names errCode, errMsg and onlineAuthorization have
                // binders; any other tag, prefixed variants included, takes the unknown path
                // below.
                val childElementBinder = childElementBinders[nextElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikxml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikxml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$nextElementName> " +
                                "at path '${reader.path}' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // consume and ignore whatever is present
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikxml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} " +
                            "to java class. Have you annotated such a field in your java class to map the xml element's " +
                            "text content? " +
                            "Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // consume and ignore whatever is present
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Example: a return element holding errCode with text 0 and two onlineAuthorization
        // children yields errCode "0", errMsg null and a list of two items in document order.
        return GetOnlineAuthListResponseData(
                valueHolder.errCode,
                valueHolder.errMsg,
                valueHolder.onlineAuthorizationList
        )
    }

    /**
     * A null value writes nothing; the tag defaults to return when no name is given.
     */
    override fun toXml(writer: XmlWriter, tikxml: TikXmlConfig, value: GetOnlineAuthListResponseData?, name: String?) {
        if (value != null) {
            if (name == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(name)
            }
            // Null fields are omitted instead of written as empty elements, so reading the output
            // back gives null again; an empty string still gets its errCode element because only
            // null is skipped.
            if (value.errCode != null) {
                writer.beginElement("errCode")
                value.errCode?.let { writer.textContent(it) }
                writer.endElement()
            }
            if (value.errMsg != null) {
                writer.beginElement("errMsg")
                value.errMsg?.let { writer.textContent(it) }
                writer.endElement()
            }
            // Each item becomes its own onlineAuthorization element in list order, with no
            // enclosing list element, so an empty list writes the same output as a null one.
            value.onlineAuthorizationList?.let {
                it.forEach {
                    tikxml.getTypeAdapter(OnlineAuthorization::class.java).toXml(writer, tikxml, it, "onlineAuthorization")
                }
            }
            writer.endElement()
        }
    }

    /**
     * Filled once in init with one binder per child tag name and only read by fromXml afterwards.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikxml: TikXmlConfig, valueHolder: ValueHolder) {
                // Skips errCode's own attributes under the same xmlns rule as the outer element
                // before its text is read.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikxml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // If errCode appears twice, the later text replaces the earlier; the outer loop's
                // endElement closes the element afterwards.
                valueHolder.errCode = reader.nextTextContent()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikxml: TikXmlConfig, valueHolder: ValueHolder) {
                // Same attribute handling as errCode, applied to errMsg.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikxml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                valueHolder.errMsg = reader.nextTextContent()
            }
        }
        childElementBinders["onlineAuthorization"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikxml: TikXmlConfig, valueHolder: ValueHolder) {
                // Reuses the list if one already exists, so repeated onlineAuthorization siblings
                // accumulate in document order instead of replacing each other.
                val collectedChildren: MutableList<OnlineAuthorization> = valueHolder.onlineAuthorizationList
                        ?: mutableListOf<OnlineAuthorization>()
                // Stored back before the item is parsed, so the list created on first use is the
                // one that later calls append to.
                valueHolder.onlineAuthorizationList = collectedChildren

                // Each item's attributes and content are consumed by the OnlineAuthorization
                // adapter; closing the element is left to the outer loop.
                collectedChildren += tikxml.getTypeAdapter(OnlineAuthorization::class.java).fromXml(reader, tikxml)
            }
        }
    }
}
