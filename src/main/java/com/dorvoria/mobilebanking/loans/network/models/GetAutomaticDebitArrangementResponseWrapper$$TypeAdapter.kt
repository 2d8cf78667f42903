/*
 * Maps the getAutomaticDebitArrangementResponse element to and from the wrapper model that holds
 * its response data. fromXml drains the element's attributes, then loops over its children. It
 * passes a child named return to the data adapter from the config and stores the result in a
 * per-call ValueHolder until no child or text remains. toXml writes the element under the ns0
 * prefix, declares that prefix, and hands non-null data back to the same adapter as the return
 * child.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `GetAutomaticDebitArrangementResponseWrapper$$TypeAdapter` : TypeAdapter<GetAutomaticDebitArrangementResponseWrapper> {

    // Collects the parsed child elements until the model can be built
    class ValueHolder {
        /**
         * Left null if no return child is seen; a repeated return replaces the earlier value.
         */
        var data: GetAutomaticDebitArrangementResponseData? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // The key carries no prefix, so the child must appear as a bare return tag; ns0:return
        // would count as unmapped.
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                tikXml: TikXmlConfig,
                value: ValueHolder
            ) {
                value.data = tikXml.getTypeAdapter(GetAutomaticDebitArrangementResponseData::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }

    override fun fromXml(
        reader: XmlReader,
        tikXml: TikXmlConfig
    ): GetAutomaticDebitArrangementResponseWrapper {
        val value = ValueHolder()

        // Only attribute names beginning with xmlns survive strict mode; for example xmlns:ns0 is
        // skipped silently while id would throw.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations always pass. Any other attribute throws an IOException when
            // tikXml.exceptionOnUnreadXml() is true, and is skipped otherwise.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. " +
                    "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Each pass handles one child or one text run; the loop stops before this element's end
        // tag, which the caller consumes.
        loop@ while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    val currentBinder = childElementBinders[elementName]
                    if (currentBinder != null) {
                        currentBinder.fromXml(reader, tikXml, value)
                        reader.endElement()
                    } else {
                        // With strict mode off, the unmapped child and all its descendants are
                        // discarded and reading continues with the next sibling.
                        if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        else reader.skipRemainingElement()
                    }
                }

                reader.hasTextContent() -> {
                    if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map the xml element's text content?" +
                        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    else reader.skipTextContent()
                }

                else -> break@loop
            }
        }

        // A response element with one return child yields a wrapper whose data came from that
        // child; with none, data is null.
        return GetAutomaticDebitArrangementResponseWrapper(value.data)
    }

    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetAutomaticDebitArrangementResponseWrapper?,
        typeQualifier: String?
    ) {
        if (value != null) {
            // Without a qualifier the tag falls back to ns0:getAutomaticDebitArrangementResponse;
            // a null value produces no output.
            val actualTypeQualifier = if (typeQualifier == null) {
                "ns0:getAutomaticDebitArrangementResponse"
            } else {
                typeQualifier
            }
            writer.beginElement(actualTypeQualifier)
            // Binds ns0 on this element, which covers its own prefixed tag; the unprefixed return
            // child uses no prefix.
            writer.namespace("ns0", "http://service.bank.example/")
            if (value.data != null) {
                tikXml.getTypeAdapter(GetAutomaticDebitArrangementResponseData::class.java).toXml(writer, tikXml, value.data, "return")
            }
            writer.endElement()
        }
    }
}
