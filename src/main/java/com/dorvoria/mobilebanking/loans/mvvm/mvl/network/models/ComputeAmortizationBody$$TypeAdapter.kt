/*
 * Converts ComputeAmortizationBody to and from XML for TikXml. fromXml reads the element's
 * attributes and children into a private ValueHolder, then builds the immutable body from it.
 * toXml writes a wrapper element around the single data child. The only child it knows is
 * ns1:computeAmortization, and it hands both reading and writing of that child to whatever adapter
 * the TikXmlConfig returns for ComputeAmortizationData. The envelope adapter calls into this one
 * for its env:Body child.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ComputeAmortizationBody$$TypeAdapter` : TypeAdapter<ComputeAmortizationBody> {

    /**
     * Maps a child tag name, as returned by nextElementName, to the binder that fills the
     * ValueHolder. It is filled once in init, so any tag without an entry here counts as unmapped.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig): ComputeAmortizationBody {
        val valueHolder = ValueHolder()
        var nextTag: String
        // Attributes are never stored. In strict mode any attribute other than an xmlns
        // declaration throws, so namespace declarations on the body element do not stop parsing.
        while (reader.hasAttribute()) {
            nextTag = reader.nextAttributeName()

            if (typeAdapters.exceptionOnUnreadXml() && !nextTag.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$nextTag' at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipAttributeValue()
        }

        // Runs until the reader has neither another child element nor text, which means the body's
        // content is used up; the caller closes the body element itself.
        loop@ while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    nextTag = reader.nextElementName()
                    // A known tag goes to its binder, which reads the content, and endElement then
                    // closes the child. A repeated ns1:computeAmortization overwrites the earlier
                    // value. An unknown tag throws in strict mode and is otherwise skipped
                    // together with everything inside it.
                    val binder = childElementBinders[nextTag]
                    if (binder != null) {
                        binder.fromXml(reader, typeAdapters, valueHolder)
                        reader.endElement()
                    } else if (typeAdapters.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$nextTag> at path '${reader.path}' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
                // Loose text inside the body is never kept: it throws in strict mode and is
                // skipped otherwise.
                reader.hasTextContent() -> {
                    if (typeAdapters.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> break@loop
            }
        }
        // If no ns1:computeAmortization child was seen, data stays null.
        return ComputeAmortizationBody(data = valueHolder.data)
    }

    override fun toXml(writer: XmlWriter, typeAdapters: TikXmlConfig, value: ComputeAmortizationBody?, elementName: String?) {
        // A null body writes nothing, not even an empty element.
        if (value == null) return
        // The envelope adapter passes env:Body explicitly, so env:Body is only the fallback when
        // no name is given.
        if (elementName == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(elementName)
        }
        // A null data leaves an empty body element. Otherwise the data adapter writes its own
        // ns1:computeAmortization element inside this one before this one is closed.
        if (value.data != null) {
            typeAdapters.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeAmortizationData::class.java).toXml(writer, typeAdapters, value.data, "ns1:computeAmortization")
        }
        writer.endElement()
    }

    /**
     * Mutable scratch state for a single fromXml call, because the body class is immutable and
     * needs its value at construction.
     */
    private class ValueHolder {

        var data: com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeAmortizationData? = null
    }

    init {

        childElementBinders.put("ns1:computeAmortization", object : ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, value: ValueHolder) {
                value.data = typeAdapters.getTypeAdapter(com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models.ComputeAmortizationData::class.java).fromXml(reader, typeAdapters)
            }
        })
    }
}
