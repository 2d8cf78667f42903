/*
 * Converts SubmitChangePasswordRequestBody to and from XML for TikXml. Reading fills a fresh
 * ValueHolder as child tags are dispatched through childElementBinders, then builds the immutable
 * body from it. Writing opens a wrapper element and delegates the nested data to the
 * SubmitChangePasswordRequestData adapter taken from the same TikXmlConfig, so that adapter has to
 * be obtainable there.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitChangePasswordRequestBody$$TypeAdapter` : TypeAdapter<SubmitChangePasswordRequestBody> {
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * Reads the current element's attributes first, then its children and text, and stops when
     * neither remains; closing the element itself is left to the caller, just as this method
     * closes each child after its binder runs.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitChangePasswordRequestBody {
        val holder = ValueHolder()

        // Attributes starting with xmlns are namespace declarations and are always skipped; any
        // other attribute throws when exceptionOnUnreadXml() is on and is skipped otherwise.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val descendantTagName: String = reader.nextElementName()
                // Only ns1:submitChangePassword is registered. Any other child tag either throws
                // or is passed to reader.skipRemainingElement(), depending on tikXml.exceptionOnUnreadXml().
                val binder = childElementBinders[descendantTagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // The binder only consumes the child's content, so the element opened above is
                    // closed here to keep the reader's nesting balanced.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <" + descendantTagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Without a ns1:submitChangePassword child, data stays null; if that tag appears twice,
        // the later one overwrites the earlier.
        return SubmitChangePasswordRequestBody(data = holder.data)
    }

    /**
     * Writes nothing for a null value. The wrapper is named elementName when given and env:Body
     * otherwise, and a null data gives a wrapper with no children.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitChangePasswordRequestBody?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }

            if (value.data != null) {
                // Passing the tag explicitly makes the child ns1:submitChangePassword, the same
                // name init registers for reading.
                tikXml.getTypeAdapter(SubmitChangePasswordRequestData::class.java)
                    .toXml(writer, tikXml, value.data, "ns1:submitChangePassword")
            }

            writer.endElement()
        }
    }

    class ValueHolder {
        var data: SubmitChangePasswordRequestData? = null
    }

    init {
        childElementBinders["ns1:submitChangePassword"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.data = tikXml.getTypeAdapter(SubmitChangePasswordRequestData::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
