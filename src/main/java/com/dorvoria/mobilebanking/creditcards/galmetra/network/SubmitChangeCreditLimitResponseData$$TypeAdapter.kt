/*
 * TikXml adapter between the return element and SubmitChangeCreditLimitResponseData, whose three
 * fields are the plain text of the errCode, errMsg and refno children. Reading takes an attribute
 * pass, then loops over the children and sends each tag to its binder in childElementBinders. Each
 * binder deals with the child's own attributes and stores the child's text in a ValueHolder.
 * Writing emits the same three children in the fixed order errCode, errMsg, refno. If a child
 * appears twice in the input, the second text overwrites the first.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads and writes SubmitChangeCreditLimitResponseData as the "return" element. Child tags are
 * matched exactly, prefixes included; a field whose element is absent stays null, and a null field
 * writes no element.
 */
class `SubmitChangeCreditLimitResponseData$$TypeAdapter` : TypeAdapter<SubmitChangeCreditLimitResponseData> {
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // The three binders share one shape and differ only in the holder field they set. Adding a
        // text field takes a binder here plus matching lines in the constructor call and in toXml.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Attributes sit on the child's start tag, so they are read off before
                // nextTextContent moves into its content. In strict mode any attribute not
                // starting with xmlns, such as xsi:nil, throws here.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.errCode = reader.nextTextContent()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.errMsg = reader.nextTextContent()
            }
        }
        childElementBinders["refno"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipAttributeValue()
                }
                value.refno = reader.nextTextContent()
            }
        }
    }

    /**
     * Like the binders, this method starts with the reader already inside the element. It never
     * calls beginElement or endElement for return itself; whoever opened the element closes it.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): SubmitChangeCreditLimitResponseData {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Lookup is by exact tag, so the order of errCode, errMsg and refno in the input
                // doesn't matter. A prefixed tag such as ns0:errCode finds no binder.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, value)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode an unknown child is dropped with everything inside it, and
                    // reading goes on with the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path}' to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Text directly inside return, outside any child, has no field to go to: strict
                // mode throws and lenient mode skips it.
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Fields whose child never appeared pass null, so an input holding only
        // <errCode>0</errCode> gives errMsg and refno as null.
        return SubmitChangeCreditLimitResponseData(
            errCode = value.errCode,
            errMsg = value.errMsg,
            refno = value.refno
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: SubmitChangeCreditLimitResponseData?, overridingXmlElementTagName: String?) {
        if (value == null) return
        // A tag name from the caller replaces the default return, so the same data can be written
        // under another element.
        writer.beginElement(overridingXmlElementTagName ?: "return")
        // A null field is left out entirely. An empty string is not null, so it still writes an
        // errCode element.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            writer.textContent(value.errCode)
            writer.endElement()
        }
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            writer.textContent(value.errMsg)
            writer.endElement()
        }
        if (value.refno != null) {
            writer.beginElement("refno")
            writer.textContent(value.refno)
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Mutable scratch for a single fromXml call. Each call makes a new holder, so one parse's
     * values never carry into the next.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var refno: String? = null
    }
}
