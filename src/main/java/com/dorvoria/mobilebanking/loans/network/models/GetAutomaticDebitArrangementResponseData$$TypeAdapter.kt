/*
 * Maps a response payload of three optional text fields, errCode, errMsg and pdfFile, to and from
 * XML. toXml writes a "return" element by default, with one child element per non-null field
 * carrying the string as text. fromXml dispatches each child by tag name to a leaf binder, which
 * checks the child's attributes and reads its text into a per-call ValueHolder. It returns the
 * model when the element's content ends. Unlike the envelope and body adapters, it consults no
 * other type adapter.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model's class name.
class `GetAutomaticDebitArrangementResponseData$$TypeAdapter` : TypeAdapter<GetAutomaticDebitArrangementResponseData> {
    /**
     * Three entries, one per field, added in init. Tag names are unprefixed, so "errCode" matches
     * but "ns0:errCode" does not.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * A null value writes nothing; tagName overrides the default "return".
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetAutomaticDebitArrangementResponseData?, tagName: String?) {
        value?.let {
            if (tagName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(tagName)
            }
            // A null field is left out entirely rather than written as an empty element. An object
            // with only errCode set to "E1" writes <return><errCode>E1</errCode></return>.
            it.errCode?.let {
                writer.beginElement("errCode")
                it?.let {
                    writer.textContent(it)
                }
                writer.endElement()
            }
            it.errMsg?.let {
                writer.beginElement("errMsg")
                it?.let {
                    writer.textContent(it)
                }
                writer.endElement()
            }
            it.pdfFile?.let {
                writer.beginElement("pdfFile")
                it?.let {
                    writer.textContent(it)
                }
                writer.endElement()
            }
            writer.endElement()
        }
    }

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetAutomaticDebitArrangementResponseData {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations (the "xmlns" prefix) are skipped; any other attribute on the
            // element throws in strict mode.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Each pass handles one child or one text run. When neither is left, the model is returned
        // with any field missing from the XML left null. For
        // <return><errCode>0</errCode></return>, errCode is "0" and errMsg and pdfFile are null.
        while (true) {
            when(reader.hasElement()) {
                true -> {
                    reader.beginElement()
                    val elementTag = reader.nextElementName()
                    when(val childElementBinder = childElementBinders[elementTag]) {
                        // An unknown child such as <extra> throws when exceptionOnUnreadXml is on
                        // and is skipped whole otherwise.
                        null -> if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <$elementTag> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().") else reader.skipRemainingElement()
                        else -> {
                            childElementBinder.fromXml(reader, tikXml, holder)
                            // Leaf binders stop after reading text, so the child element is closed
                            // here.
                            reader.endElement()
                        }
                    }
                }
                else -> when(reader.hasTextContent()) {
                    true -> if (tikXml.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().") else reader.skipTextContent()
                    else -> return GetAutomaticDebitArrangementResponseData(errCode = holder.errCode, errMsg = holder.errMsg, pdfFile = holder.pdfFile)
                }
            }
        }
    }

    init {
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // Attributes on the errCode element itself get the same check as on the parent,
                // with a shorter error message.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // The text is stored as a String without conversion, and a repeated errCode
                // element overwrites the earlier one.
                val value = reader.nextTextContent()
                valueHolder.errCode = value
            }
        }
        // errMsg and pdfFile follow the same steps as errCode; only the holder field assigned
        // differs.
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                val value = reader.nextTextContent()
                valueHolder.errMsg = value
            }
        }
        childElementBinders["pdfFile"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                val value = reader.nextTextContent()
                valueHolder.pdfFile = value
            }
        }
    }

    /**
     * Scratch state for one parse. All three fields start null and are passed to the model's
     * constructor when the loop ends.
     */
    class ValueHolder() {
        var errCode: String? = null

        var errMsg: String? = null

        var pdfFile: String? = null
    }

    }
