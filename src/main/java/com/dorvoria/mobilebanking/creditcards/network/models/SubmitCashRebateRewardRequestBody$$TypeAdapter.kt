/*
 * Converts a request body element to and from SubmitCashRebateRewardRequestBody for TikXml,
 * passing the single nested payload to whatever adapter typeConverter returns for
 * SubmitCashRebateRewardRequestData. The init block fills a map from tag name to binder. fromXml
 * checks the element's attributes, then reads its children, sending a matching child through that
 * binder into a mutable ValueHolder and building the immutable data class only at the end. toXml
 * does the reverse: it opens the body tag, writes the payload under a fixed child name and closes
 * the tag.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitCashRebateRewardRequestBody$$TypeAdapter` : TypeAdapter<SubmitCashRebateRewardRequestBody?> {
    /**
     * Keys are matched exactly, prefix included, so a child named "x:submitCashRebateReward" finds
     * no binder and goes to the unknown-element branch of fromXml.
     */
    private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder?>?> = HashMap()
    /**
     * Holds the parsed field while the child loop runs, because the data class can only be built
     * once every child has been seen.
     */
    private class ValueHolder {
        var data: SubmitCashRebateRewardRequestData? = null
    }

    init {
        childElementBinders["ns1:submitCashRebateReward"] =
            object : ChildElementBinder<ValueHolder?> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder?
                ) {
                    // The holder passed in is always the one fromXml creates, so the !! holds. A
                    // repeated child element overwrites the earlier value, so the last one wins.
                    value!!.data =
                        typeConverter
                            .getTypeAdapter(
                                SubmitCashRebateRewardRequestData::class.java
                            )
                            .fromXml(
                                reader,
                                typeConverter
                            ) as SubmitCashRebateRewardRequestData?
                }
            }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: SubmitCashRebateRewardRequestBody?,
        tagName: String?
    ) {
        // A null body writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }

        // tag name
        if (tagName == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(tagName)
        }

        // With null data, the body element is opened and closed with no child inside.
        if (value.data != null) {
            typeConverter
                .getTypeAdapter(
                    SubmitCashRebateRewardRequestData::class.java
                )
                .toXml(writer, typeConverter, value.data, "ns1:submitCashRebateReward")
        }
        // Closes whichever tag was opened above and must stay paired with that beginElement.
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): SubmitCashRebateRewardRequestBody? {

        val valueHolder =
            ValueHolder()

        //reading attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes whose name starts with "xmlns" never throw, whatever typeConverter.exceptionOnUnreadXml()
            // returns, so namespace declarations are always accepted.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // Even tolerated attributes must be skipped so the reader moves on to the next one.
            reader.skipAttributeValue()
        }

        //reading child elements and text content
        while (true) {
            // Repeats until the element has no more child elements or text, handling each in
            // document order.
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, valueHolder)
                    // The binder reads the child's content but leaves its closing tag, which this
                    // call consumes before the next iteration.
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // With the check off, the whole unknown subtree is discarded and reading
                        // goes on with the next sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeConverter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else {
                // Neither a child nor text is next, so the current element's content is done; its
                // closing tag is left for the caller to consume.
                break
            }
        }
        // Never returns null: a body without the expected child yields an instance whose data is
        // null.
        return SubmitCashRebateRewardRequestBody(
            valueHolder.data
        )
    }
}
