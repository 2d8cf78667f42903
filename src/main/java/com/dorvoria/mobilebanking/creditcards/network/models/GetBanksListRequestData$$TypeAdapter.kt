/*
 * Converts GetBanksListRequestData to and from the ns1:getBanksList element, whose children are
 * the text elements sessionId and deviceId. fromXml rejects or skips unknown attributes, then
 * loops over the children. It sends sessionId and deviceId to binders registered in init, which
 * check each child's own attributes and read its text into a per-call ValueHolder. toXml writes
 * the wrapper element and one child for each non-null id, sessionId first and then deviceId. The
 * reader accepts those children in any order.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetBanksListRequestData$$TypeAdapter` : TypeAdapter<GetBanksListRequestData> {


    /**
     * Two entries, keyed by the bare names sessionId and deviceId with no prefix, which match
     * exactly what toXml writes.
     */
    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders.put("sessionId",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader,
                                         config: TikXmlConfig, holder: ValueHolder) {
                        // Attributes on sessionId are passed over only when config.exceptionOnUnreadXml() is false or
                        // the name starts with xmlns; otherwise this shorter error is thrown.
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" +
                                        attributeName + "' at path " +
                                        reader.path)
                            } else {
                                reader.skipAttributeValue()
                            }
                        }
                        // Reads the element's text as the session id. A repeated sessionId child
                        // overwrites the earlier value, so the last one wins.
                        holder.sessionId = reader.nextTextContent()
                    }
                })

        childElementBinders.put("deviceId",
                object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader,
                                         config: TikXmlConfig, holder: ValueHolder) {
                        // Same attribute rule as the sessionId binder: when
                        // config.exceptionOnUnreadXml() is true, only names starting with xmlns
                        // are passed over.
                        while (reader.hasAttribute()) {
                            val attributeName = reader.nextAttributeName()
                            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                throw IOException("Unread attribute '" +
                                        attributeName + "' at path " +
                                        reader.path)
                            } else {
                                reader.skipAttributeValue()
                            }
                        }
                        // The binder stops right after reading the text, because the enclosing
                        // loop calls endElement after it returns.
                        holder.deviceId = reader.nextTextContent()
                    }
                })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader,
                         config: TikXmlConfig): GetBanksListRequestData {
        // Both fields start null and stay null for any child that is absent, so a missing deviceId
        // yields GetBanksListRequestData(sessionId, null).
        val holder = ValueHolder()
        // Attributes on the ns1:getBanksList element itself use the long error message. When
        // config.exceptionOnUnreadXml() is true, only names starting with xmlns get past.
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
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]

                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    // An unknown child such as a misspelled sessionId tag throws here rather than
                    // leaving the field null, unless config.exceptionOnUnreadXml() is false.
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
                // Text that sits directly in ns1:getBanksList, outside any child, is never stored.
                // It throws or is skipped depending on config.exceptionOnUnreadXml().
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reaching here means the element's contents are used up. The body adapter's
                // binder then returns, and its loop closes the element.
                break
            }
        }

        val getBanksListRequestData = GetBanksListRequestData(holder.sessionId, holder.deviceId)
        return getBanksListRequestData
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig,
                       value: GetBanksListRequestData?,
                       elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                // This default applies only when no name is passed. The body adapter passes
                // ns1:getBanksList explicitly, so the written name and the binder key agree.
                writer.beginElement("ns1:getBanksList")
            } else {
                writer.beginElement(elementName)
            }


            // A null id writes no element at all, so the field reads back as null. With both ids
            // null, the output is an empty ns1:getBanksList element.
            if (value.sessionId != null) {

                writer.beginElement("sessionId")

                if (value.sessionId != null) {
                    writer.textContent(value.sessionId)
                }

                writer.endElement()
            }


            // deviceId is written after sessionId, so the children appear in the order sessionId,
            // deviceId inside the wrapper.
            if (value.deviceId != null) {

                writer.beginElement("deviceId")

                if (value.deviceId != null) {
                    writer.textContent(value.deviceId)
                }

                writer.endElement()
            }

            // Closes ns1:getBanksList, balancing the beginElement chosen above.
            writer.endElement()
        }

    }

    private class ValueHolder {
        var sessionId: String? = null
        var deviceId: String? = null
    }
}
