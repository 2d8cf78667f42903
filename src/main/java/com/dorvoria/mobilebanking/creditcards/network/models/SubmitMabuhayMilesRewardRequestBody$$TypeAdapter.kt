/*
 * Converts between the env:Body element of the submitMabuhayMilesReward request and
 * SubmitMabuhayMilesRewardRequestBody for TikXml. fromXml rejects or skips attributes, then routes
 * each child element through a binder map filled in init. It collects the one known child in a
 * per-call ValueHolder before building the body. toXml writes the element and passes the data to
 * the adapter TikXml resolves for SubmitMabuhayMilesRewardRequestData, and it declares no
 * namespaces itself.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitMabuhayMilesRewardRequestBody$$TypeAdapter` : TypeAdapter<SubmitMabuhayMilesRewardRequestBody?> {
    /**
     * Keys are exact element names. The map is filled in init, which must run after this
     * initializer, as it does by textual order.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitMabuhayMilesRewardRequestBody? {
        // A fresh holder per call means no state carries from one parse to the next.
        val valueHolder = ValueHolder()

        // Read all attributes first
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()

            // xmlns attributes pass in either mode. Other attributes throw under
            // exceptionOnUnreadXml and are skipped otherwise.
            if (tikXml.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java " +
                            "class. " + "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can " + "turn this error message off with TikXml.Builder().exceptionOnUnreadXml" +
                            "(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Now read the elements
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()

                // The key carries the ns1 prefix, so a child is bound only when its name is
                // exactly ns1:submitMabuhayMilesReward2.
                val childElementBinder = childElementBinders[elementName]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // Closing the child after the binder returns keeps the reader aligned on the
                    // next sibling.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" +
                                    reader.path + "' to java class. " + "Have you annotated such a field in your java class to map this " +
                                    "xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder()" +
                                    ".exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // With exceptionOnUnreadXml off, the whole unknown subtree is dropped.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path +
                                " to java class. " + "Have you annotated such a field in your java class to map the " +
                                "xml element's text content? " + "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // No child or text is left, so the body element is exhausted.
                break
            }
        }

        // An absent child leaves data null. Repeated children overwrite the holder, so the last
        // one wins.
        return SubmitMabuhayMilesRewardRequestBody(
            valueHolder.data
        )
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SubmitMabuhayMilesRewardRequestBody?,
        defaultName: String?
    ) {
        if (value == null) return

        if (defaultName == null) {
            // Used when no name is passed. The envelope adapter passes this same name explicitly.
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(defaultName)
        }

        // The child's ns1 prefix is not declared here, so it relies on an enclosing element to
        // bind it, as the envelope adapter does.
        if (value.data != null) {
            tikXml.getTypeAdapter(SubmitMabuhayMilesRewardRequestData::class.java)
                .toXml(writer, tikXml, value.data, "ns1:submitMabuhayMilesReward2")
        }

        writer.endElement()
    }

    init {
        childElementBinders["ns1:submitMabuhayMilesReward2"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.data =
                    tikXml.getTypeAdapter(SubmitMabuhayMilesRewardRequestData::class.java).fromXml(reader, tikXml) as SubmitMabuhayMilesRewardRequestData
            }
        }
    }

    internal class ValueHolder {
        var data: SubmitMabuhayMilesRewardRequestData? = null
    }
}
