/*
 * Converts between the outermost env:Envelope element of the submitMabuhayMilesReward request and
 * SubmitMabuhayMilesRewardRequestEnvelope for TikXml. Writing starts here. toXml opens the
 * envelope and declares the env and ns1 prefixes that the body and its child use. It then passes
 * the body to the body adapter, which in turn passes the data on. fromXml mirrors this, skipping
 * or rejecting attributes and binding the env:Body child into a per-call ValueHolder through the
 * binder map set up in init.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitMabuhayMilesRewardRequestEnvelope$$TypeAdapter` : TypeAdapter<SubmitMabuhayMilesRewardRequestEnvelope?> {
    /**
     * Looked up by exact element name. This field must be declared before the init block, which
     * fills it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitMabuhayMilesRewardRequestEnvelope? {
        val valueHolder = ValueHolder()

        // Read all attributes first
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()

            // The env and ns1 declarations arrive as xmlns attributes and are always skipped. Any
            // other attribute throws when exceptionOnUnreadXml is on.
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

                // Only a child named exactly env:Body, prefix included, reaches a binder.
                val childElementBinder = childElementBinders[elementName]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // endElement closes the body after its adapter returns, so the loop sees the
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
                        // With exceptionOnUnreadXml off, unknown children are discarded whole.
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
                break
            }
        }

        // A missing env:Body leaves body null. A repeated one overwrites the holder, so the last
        // one wins.
        return SubmitMabuhayMilesRewardRequestEnvelope(
            valueHolder.body
        )
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: SubmitMabuhayMilesRewardRequestEnvelope?,
        defaultName: String?
    ) {
        // A null envelope writes nothing.
        if (value == null) return

        if (defaultName == null) {
            writer.beginElement("env:Envelope")
        } else {
            writer.beginElement(defaultName)
        }

        writer.namespace("env", "http://schemas.xmlsoap.org/soap/envelope/")

        // Both prefixes must be declared here, after beginElement and before the body is written,
        // because the body adapter declares none and writes an ns1-prefixed child.
        writer.namespace("ns1", "http://bank.example/")

        // A null body yields an empty envelope. Otherwise env:Body is passed explicitly, the same
        // name the body adapter uses by default.
        if (value.body != null) {
            tikXml.getTypeAdapter(SubmitMabuhayMilesRewardRequestBody::class.java)
                .toXml(writer, tikXml, value.body, "env:Body")
        }

        writer.endElement()
    }

    init {
        // The key equals the name toXml writes, so a written envelope parses back to its body.
        childElementBinders["env:Body"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.body =
                    tikXml.getTypeAdapter(SubmitMabuhayMilesRewardRequestBody::class.java).fromXml(reader, tikXml) as SubmitMabuhayMilesRewardRequestBody
            }
        }
    }

    internal class ValueHolder {
        var body: SubmitMabuhayMilesRewardRequestBody? = null
    }
}
