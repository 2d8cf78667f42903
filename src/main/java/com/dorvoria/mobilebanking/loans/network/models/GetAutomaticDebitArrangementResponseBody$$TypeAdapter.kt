/*
 * Converts the SOAP response body model to and from XML with TikXml. toXml writes the body
 * element, defaulting to "S:Body", and declares no namespaces itself. It delegates the wrapper to
 * the adapter registered for GetAutomaticDebitArrangementResponseWrapper under
 * "ns0:getAutomaticDebitArrangementResponse". fromXml skips or rejects attributes and dispatches
 * child elements through the binder map set up in init. It builds the model from a per-call
 * ValueHolder once the element's content ends.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model's class name.
class `GetAutomaticDebitArrangementResponseBody$$TypeAdapter` : TypeAdapter<GetAutomaticDebitArrangementResponseBody> {
    /**
     * Holds exactly one entry, keyed by the full prefixed tag. A response that uses another prefix
     * for this element falls to the unknown-element branch.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * Nothing is written for a null value; without a wrapper, an empty body element is written.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetAutomaticDebitArrangementResponseBody?, tagName: String?) {
        value?.let {
            if (tagName == null) {
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(tagName)
            }
            it.wrapper?.let {
                tikXml.getTypeAdapter(GetAutomaticDebitArrangementResponseWrapper::class.java).toXml(writer, tikXml, it, "ns0:getAutomaticDebitArrangementResponse")
            }
            writer.endElement()
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetAutomaticDebitArrangementResponseBody {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes with an "xmlns" prefix are always skipped, so namespace declarations on
            // the body never trip strict mode.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Loops until the reader reports neither a child element nor text, then returns the model;
        // with no matching child, the wrapper stays null.
        while (true) {
            when(reader.hasElement()) {
                true -> {
                    reader.beginElement()
                    val elementTag = reader.nextElementName()
                    when(val childElementBinder = childElementBinders[elementTag]) {
                        // Unknown tags throw when exceptionOnUnreadXml is on. Otherwise the whole
                        // child is skipped and the loop continues.
                        null -> if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <$elementTag> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().") else reader.skipRemainingElement()
                        else -> {
                            childElementBinder.fromXml(reader, tikXml, holder)
                            // The wrapper adapter reads only the child's content, so the child is
                            // closed here afterwards.
                            reader.endElement()
                        }
                    }
                }
                else -> when(reader.hasTextContent()) {
                    true -> if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().") else reader.skipTextContent()
                    else -> return GetAutomaticDebitArrangementResponseBody(wrapper = holder.wrapper)
                }
            }
        }
    }

    init {
        childElementBinders["ns0:getAutomaticDebitArrangementResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                val value = tikXml.getTypeAdapter(GetAutomaticDebitArrangementResponseWrapper::class.java).fromXml(reader, tikXml)
                valueHolder.wrapper = value
            }
        }
    }

    /**
     * Mutable scratch state for one fromXml call; a repeated wrapper element overwrites the
     * earlier value.
     */
    class ValueHolder() {
        var wrapper: GetAutomaticDebitArrangementResponseWrapper? = null
    }

    }
