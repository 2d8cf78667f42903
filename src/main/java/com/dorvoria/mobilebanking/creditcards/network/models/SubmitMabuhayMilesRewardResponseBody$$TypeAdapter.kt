/*
 * Converts the body element of a SOAP reward response between XML and
 * SubmitMabuhayMilesRewardResponseBody, which holds at most one wrapper. Reading starts after the
 * caller has opened the element. It first drains the element's attributes, then looks up each
 * child element by exact tag name in childElementBinders, and the one registered child is handed
 * to the wrapper's adapter from the TikXmlConfig. Writing mirrors this: it opens the element, has
 * the same adapter write the wrapper under the same tag, then closes the element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitMabuhayMilesRewardResponseBody$$TypeAdapter` : TypeAdapter<SubmitMabuhayMilesRewardResponseBody> {
    /**
     * Maps a literal tag name, prefix included, to the code that fills a ValueHolder. The map is
     * filled once in init and only read afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitMabuhayMilesRewardResponseBody {
        var valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val tagName = reader.nextAttributeName()
            // Names starting with xmlns always pass. Any other name throws when tikXml.exceptionOnUnreadXml() is true
            // and is skipped otherwise.
            if (tikXml.exceptionOnUnreadXml() && !tagName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + tagName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Each pass consumes one child element or one run of text. The loop ends when the reader
        // reports neither, which is this element's end, and the caller, not this method, then
        // closes the element.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val elementBinder = childElementBinders[tagName]
                // Keys match exactly, so a child named ns1:submitMabuhayMilesReward2Response finds
                // no binder and takes the else branch. If the known child appears twice, the
                // second parse overwrites the first.
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, valueHolder)
                    // The wrapper's adapter reads only the child's content, so the child's closing
                    // tag is consumed here.
                    reader.endElement()
                } else {
                    // Unknown elements throw only when tikXml.exceptionOnUnreadXml() is true. Otherwise they are
                    // skipped and parsing goes on.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Skips the rest of the unknown child, including its closing tag, which is why
                    // no endElement call follows on this path.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                return SubmitMabuhayMilesRewardResponseBody(
                    wrapper = valueHolder.wrapper
                )
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitMabuhayMilesRewardResponseBody?, typeName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        } else {
            if (typeName == null) {
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(typeName)
            }
            // A null wrapper yields an empty body element.
            if (value.wrapper != null) {
                tikXml.getTypeAdapter(SubmitMabuhayMilesRewardResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:submitMabuhayMilesReward2Response")
            }
            writer.endElement()
        }
    }

    internal class ValueHolder {
        var wrapper: SubmitMabuhayMilesRewardResponseWrapper? = null
    }

    init {
        childElementBinders.put("ns0:submitMabuhayMilesReward2Response", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.wrapper = tikXml.getTypeAdapter(SubmitMabuhayMilesRewardResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        })
    }
}
