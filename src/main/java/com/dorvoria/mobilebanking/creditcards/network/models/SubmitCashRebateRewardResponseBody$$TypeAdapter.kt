/*
 * Reads and writes the response body element as SubmitCashRebateRewardResponseBody, delegating its
 * single child to the adapter typeConverter returns for SubmitCashRebateRewardResponseWrapper. The
 * steps mirror the request body adapter, but the tag names use other prefixes: S:Body for the
 * element itself and ns0:submitCashRebateRewardResponse for the child. fromXml fills a ValueHolder
 * from the children, and toXml writes the wrapper back under the same child name. No namespace is
 * declared here, so any prefix on output depends on an element that encloses this one.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitCashRebateRewardResponseBody$$TypeAdapter` : TypeAdapter<SubmitCashRebateRewardResponseBody?> {
    /**
     * The single key must match the incoming tag exactly, prefix included; a reply using a prefix
     * other than ns0 is treated as an unknown element.
     */
    private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder?>?> = HashMap()
    private class ValueHolder {
        // Null until a matching child is read, and null in the result if none appears.
        var wrapper: SubmitCashRebateRewardResponseWrapper? = null
    }

    init {
        childElementBinders["ns0:submitCashRebateRewardResponse"] =
            object : ChildElementBinder<ValueHolder?> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    typeConverter: TikXmlConfig,
                    value: ValueHolder?
                ) {
                    // The wrapper adapter leaves the reader at the end of the child's content, and
                    // the endElement in fromXml consumes the closing tag.
                    value!!.wrapper =
                        typeConverter
                            .getTypeAdapter(SubmitCashRebateRewardResponseWrapper::class.java)
                            .fromXml(reader, typeConverter) as SubmitCashRebateRewardResponseWrapper?
                }
            }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeConverter: TikXmlConfig,
        value: SubmitCashRebateRewardResponseBody?,
        tagName: String?
    ) {
        // A null body produces no output.
        if (value == null) {
            return
        }

        // tag name
        if (tagName == null) {
            // Default name when the caller supplies none; a caller-supplied tagName replaces it.
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(tagName)
        }

        // A null wrapper leaves the body element empty.
        if (value.wrapper != null) {
            typeConverter
                .getTypeAdapter(SubmitCashRebateRewardResponseWrapper::class.java)
                .toXml(writer, typeConverter, value.wrapper, "ns0:submitCashRebateRewardResponse")
        }
        // Pairs with the beginElement above.
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeConverter: TikXmlConfig
    ): SubmitCashRebateRewardResponseBody? {
        val valueHolder = ValueHolder()

        //reading attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes whose name starts with "xmlns" never throw, whatever typeConverter.exceptionOnUnreadXml()
            // returns.
            if (typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // Advances past the attribute whether or not it was tolerated.
            reader.skipAttributeValue()
        }

        //reading child elements and text content
        while (true) {
            // Reads children one at a time until only the body's closing tag remains.
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverter, valueHolder)
                    // Consumes the child's closing tag before the loop looks for the next sibling.
                    reader.endElement()
                } else {
                    if (typeConverter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // With the check off, unexpected children such as extra response parts are
                        // skipped in full.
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
                // Text directly inside the body is ignored when the check is off.
                reader.skipTextContent()
            } else {
                // Stops at the end of the body's content and leaves the closing tag for the
                // caller.
                break
            }
        }
        // Builds the result even when nothing matched, so callers must handle a null wrapper
        // rather than a null body.
        return SubmitCashRebateRewardResponseBody(
            valueHolder.wrapper
        )
    }
}
