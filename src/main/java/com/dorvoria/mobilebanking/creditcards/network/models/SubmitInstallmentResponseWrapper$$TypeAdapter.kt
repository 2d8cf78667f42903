/*
 * Converts between a submitInstallmentResponse XML element and SubmitInstallmentResponseWrapper
 * for TikXml. fromXml skips or rejects attributes. It then routes each child element through
 * binders registered in init, which fill a per-call ValueHolder, and builds the wrapper from that
 * holder once no children or text remain. toXml opens the element, binds the ns0 prefix and passes
 * data to the adapter TikXml resolves for it.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitInstallmentResponseWrapper$$TypeAdapter` : TypeAdapter<SubmitInstallmentResponseWrapper?> {
    /**
     * Filled in init, so this declaration must stay above the init block, because Kotlin runs
     * property initializers and init blocks in textual order.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitInstallmentResponseWrapper? {
        val valueHolder = ValueHolder()

        // Read all attributes first
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()

            // Namespace declarations, whose names start with xmlns, are always skipped. Any other
            // attribute throws when exceptionOnUnreadXml is on (strict mode), so xmlns:ns0 passes
            // while an id attribute would fail.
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

                // Lookup uses the literal name, prefix included, so only a child named exactly
                // return is bound.
                val childElementBinder = childElementBinders[elementName]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // The binder reads the child's content, and endElement then closes it so the
                    // loop moves on to the next sibling.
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
                        // With strict mode off, an unknown child is discarded along with its
                        // descendants.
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

        // A missing return child leaves data null. If several appear, the last one read wins,
        // because each overwrites the holder.
        return SubmitInstallmentResponseWrapper(
            valueHolder.data
        )
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitInstallmentResponseWrapper?, defaultName: String?) {
        // A null wrapper writes nothing, not even an empty element.
        if (value == null) return

        if (defaultName == null) {
            writer.beginElement("ns0:submitInstallmentResponse")
        } else {
            writer.beginElement(defaultName)
        }

        // Declared after beginElement so the prefix belongs to this element and covers its
        // children.
        writer.namespace("ns0", "http://bank.example/")

        if (value.data != null) {
            tikXml.getTypeAdapter(SubmitInstallmentResponseData::class.java)
                .toXml(writer, tikXml, value.data, "return")
        }

        writer.endElement()
    }

    init {
        // The key matches the child name toXml writes, so written output reads back into the same
        // data.
        childElementBinders["return"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    value.data =
                        tikXml.getTypeAdapter(SubmitInstallmentResponseData::class.java).fromXml(reader, tikXml) as SubmitInstallmentResponseData
                }
            }
    }

    internal class ValueHolder {
        var data: SubmitInstallmentResponseData? = null
    }
}
