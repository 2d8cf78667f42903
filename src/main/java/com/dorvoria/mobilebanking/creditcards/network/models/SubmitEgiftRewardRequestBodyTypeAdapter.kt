/*
 * Maps SubmitEgiftRewardRequestBody to and from an env:Body element whose one mapped child is
 * ns1:submitEgiftReward. Writing opens the body element and passes data to the data type's adapter
 * under that child tag. Unlike the response envelope adapter, it writes no namespace declaration
 * itself. Reading routes the ns1:submitEgiftReward child into a ValueHolder and rejects or skips
 * anything unmapped, as exceptionOnUnreadXml decides.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `SubmitEgiftRewardRequestBody$$TypeAdapter` : TypeAdapter<SubmitEgiftRewardRequestBody> {

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, body: SubmitEgiftRewardRequestBody?, name: String?) {
        // Writes nothing for a null body.
        if (body == null) {
            return
        }

        // An enclosing adapter can supply its own tag; without one, env:Body is used.
        if (name == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(name)
        }

        // With null data the body element is written empty.
        if (body.data != null) {
            tikXml.getTypeAdapter(SubmitEgiftRewardRequestData::class.java).toXml(writer, tikXml, body.data, "ns1:submitEgiftReward")
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitEgiftRewardRequestBody {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // In strict mode any attribute whose name doesn't start with xmlns aborts parsing;
            // otherwise every attribute value is skipped.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true) {
            // Handles one child or one text run per pass and stops when this element has no
            // content left.
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // Lookup uses the full prefixed tag, so ns1:submitEgiftReward matches but the same
                // name under another prefix does not.
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // The binder reads only inside the child, so the child is ended here to keep
                    // the reader in step.
                    reader.endElement()
                    continue
                }
                // For example, an unexpected sibling element throws when strict and is skipped
                // with all its content when lenient.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Data is null if the child never appeared; with duplicates the last one read is kept.
        return SubmitEgiftRewardRequestBody(valueHolder.data)
    }

    class ValueHolder {

        var data: SubmitEgiftRewardRequestData? = null
    }

    /**
     * Must stay above init so the map exists before the binder is added.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders["ns1:submitEgiftReward"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.data = tikXml.getTypeAdapter(SubmitEgiftRewardRequestData::class.java).fromXml(reader, tikXml)
            }
        }
    }

}
