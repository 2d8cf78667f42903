/*
 * Reads and writes the SOAP body element of the online authorization list response using the
 * TikXml streaming reader and writer. fromXml skips the body's attributes, then walks its
 * children. Each known tag goes to a binder from childElementBinders that fills a per-call
 * ValueHolder, and the immutable GetOnlineAuthListResponseBody is built from that holder at the
 * end. Both directions hand the inner wrapper element to whatever adapter tikxml returns for
 * GetOnlineAuthListResponseWrapper. So this class only knows one child tag,
 * ns0:getOnlineAuthListResponse, and that literal must match between the binder key and toXml for
 * written output to read back.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `GetOnlineAuthListResponseBody$$TypeAdapter` : TypeAdapter<GetOnlineAuthListResponseBody> {
    /**
     * Scratch state for a single fromXml call; a fresh instance per call keeps parses independent,
     * and wrapper stays null if the child tag never appears.
     */
    class ValueHolder {
        var wrapper: GetOnlineAuthListResponseWrapper? = null
    }
    /**
     * The caller begins the body element before calling this and ends it afterwards, as the
     * envelope adapter's loop does, so this method starts at the body's attributes and stops
     * before its end tag.
     */
    override fun fromXml(reader: XmlReader, tikxml: TikXmlConfig): GetOnlineAuthListResponseBody {
        val valueHolder = ValueHolder()
        // namespace declarations are always skipped, other attributes fail if unread xml is not allowed
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attribute names starting with xmlns never raise, even when tikxml.exceptionOnUnreadXml() is true, so
            // prefix declarations on the body always pass.
            if (tikxml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' " +
                        "at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Runs until neither a child element nor text content is next, that is, until the body's
        // end tag; with exceptionOnUnreadXml false, unknown children and stray text are dropped
        // silently.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val nextElementName = reader.nextElementName()
                // Lookup is by the exact qualified name including the prefix, so the same local
                // name under a prefix other than ns0 counts as unknown.
                val childElementBinder = childElementBinders[nextElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikxml, valueHolder)
                    // The binder does not close the child; this endElement does, after the nested
                    // adapter has consumed the child's content.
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
        // A repeated wrapper element overwrites the earlier one in the holder, so the last
        // occurrence wins.
        return GetOnlineAuthListResponseBody(
            valueHolder.wrapper
        )
    }

    /**
     * A null value writes nothing at all, not even an empty element; the tag falls back to S:Body
     * when the caller passes no name.
     */
    override fun toXml(writer: XmlWriter, tikxml: TikXmlConfig, value: GetOnlineAuthListResponseBody?, name: String?) {
        if (value != null) {
            if (name == null) {
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(name)
            }
            // A null wrapper leaves an empty body element.
            value.wrapper?.let {
                tikxml.getTypeAdapter(GetOnlineAuthListResponseWrapper::class.java).toXml(writer, tikxml, it, "ns0:getOnlineAuthListResponse")
            }
            writer.endElement()
        }
    }

    /**
     * Keyed by qualified tag name; filled once in init and only read afterwards, which works
     * because this property is initialized before the init block runs.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["ns0:getOnlineAuthListResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikxml: TikXmlConfig, valueHolder: ValueHolder) {
                // The whole child element, attributes and content included, is left to the
                // registered wrapper adapter.
                valueHolder.wrapper = tikxml.getTypeAdapter(GetOnlineAuthListResponseWrapper::class.java).fromXml(reader, tikxml)
            }
        }
    }
}
