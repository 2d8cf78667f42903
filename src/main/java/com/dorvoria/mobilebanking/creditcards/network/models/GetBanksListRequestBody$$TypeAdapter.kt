/*
 * Converts GetBanksListRequestBody to and from XML with TikXml. Reading first walks the element's
 * attributes, then its children, and looks each child name up in a binder map that init fills
 * once. The only binder hands ns1:getBanksList to the data adapter taken from config and stores
 * the result in a per-call ValueHolder. Writing opens the body element, passes the data to that
 * same adapter under the name ns1:getBanksList, then closes the body. What toXml writes is
 * therefore what fromXml expects.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetBanksListRequestBody$$TypeAdapter` : TypeAdapter<GetBanksListRequestBody> {

    /**
     * Keyed by the full prefixed tag name, and looked up by exact string match, so a child named
     * getBanksList without the ns1 prefix finds no binder. The map is filled only in init and only
     * read afterwards.
     */
    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders.put("ns1:getBanksList",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader,
                                         config: TikXmlConfig, holder: ValueHolder) {
                        // The data adapter consumes the child's attributes and contents. The
                        // binder leaves the element open, because the loop in fromXml calls
                        // endElement after it returns.
                        holder.data = config.getTypeAdapter(GetBanksListRequestData::class.java)
                                .fromXml(reader, config) as GetBanksListRequestData?
                    }
                })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader,
                         config: TikXmlConfig): GetBanksListRequestBody {
        // A new holder for each call keeps parse state out of the adapter instance, which holds
        // only the binder map.
        val holder = ValueHolder()
        // Attributes are handled first; names starting with xmlns never throw, so namespace
        // declarations pass whatever config.exceptionOnUnreadXml() returns.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" +
                        attributeName + "' at path " + reader.path + " to java class." +
                        " Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // The loop ends only when neither branch applies; a child without a binder throws when
        // config.exceptionOnUnreadXml() is true and is skipped otherwise.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                // If ns1:getBanksList appears twice, the second binder call overwrites
                // holder.data, so the last one wins.
                val binder = childElementBinders[elementName]

                if (binder != null) {
                    // Every bound child sits between reader.beginElement() before its name is read and
                    // reader.endElement() after the binder returns.
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName +
                                "> at path '" + reader.path + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // No attribute, element or text is left at this level, so the body's contents are
                // used up. The envelope adapter's loop then closes the element.
                break
            }
        }

        // When no ns1:getBanksList child was found, data stays null and the body is built with
        // null instead of failing.
        val getBanksListRequestBody = GetBanksListRequestBody(holder.data)
        return getBanksListRequestBody
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig,
                       value: GetBanksListRequestBody?,
                       elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value != null) {
            if (elementName == null) {
                // env:Body is the default only when the caller gives no name; the envelope adapter
                // passes env:Body explicitly.
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }

            if (value.data != null) {
                // A null data leaves an empty element behind, e.g. GetBanksListRequestBody(null)
                // writes an env:Body with no children.
                config.getTypeAdapter(GetBanksListRequestData::class.java).toXml(writer, config, value.data, "ns1:getBanksList")
            }

            writer.endElement()
        }
    }

    private class ValueHolder {
        var data: GetBanksListRequestData? = null
    }

}
