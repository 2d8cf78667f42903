/*
 * Converts SubmitForgotPasswordRequestBody to and from XML for TikXml. Reading skips or rejects
 * attributes, then routes each child element through childElementBinders. The only known child is
 * <ns1:submitForgotPassword>, and its reading goes to the adapter the config holds for
 * SubmitForgotPasswordRequestData. Writing opens the body element and hands the data to that same
 * adapter under that same tag, so output written here can be read back here.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitForgotPasswordRequestBody$$TypeAdapter` : TypeAdapter<SubmitForgotPasswordRequestBody> {

    internal class ValueHolder {
        var data: SubmitForgotPasswordRequestData? = null
    }

    override fun fromXml(
        reader: XmlReader,
        xmlMapper: TikXmlConfig
    ): SubmitForgotPasswordRequestBody? {
        val value = ValueHolder()
        // With exceptionOnUnreadXml on, any attribute, child or text this adapter cannot map
        // raises IOException instead of being skipped.
        var strict = xmlMapper.exceptionOnUnreadXml()
        while (reader.hasAttribute() == true) {
            val attributeName = reader.nextAttributeName()
            // Attributes starting with xmlns are skipped even in strict mode, so namespace
            // declarations on the body element never cause a failure.
            if (strict && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Ends when the reader reports neither a child element nor text, which means this
        // element's content is used up. Closing the element itself is the caller's job, just as
        // this loop closes each child after its binder runs.
        loop@ while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val key = reader.nextElementName()
                    val childElementBinder = childElementBinders[key]
                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, xmlMapper, value)
                        // endElement follows only a binder call. The skip branch consumes the
                        // whole unknown element by itself.
                        reader.endElement()
                    } else {

                        if (strict) {
                            throw IOException("Could not map the xml element with the tag name <$key> at path '${reader.path}' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.skipRemainingElement()
                        }
                    }
                }

                reader.hasTextContent() -> {
                    if (strict) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} " + "to java class. Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipTextContent()

                }
                else -> {
                    break@loop
                }
            }
        }
        // If no <ns1:submitForgotPassword> child was read, the body's data is null. If that child
        // appears twice, the later one replaces the earlier.
        return SubmitForgotPasswordRequestBody(value.data)
    }

    /**
     * Keys must equal the names returned by nextElementName, prefix included.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {

        childElementBinders["ns1:submitForgotPassword"] =
                object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, xmlMapper: TikXmlConfig, value: ValueHolder) {
                        value.data = xmlMapper.getTypeAdapter(SubmitForgotPasswordRequestData::class.java)
                            .fromXml(reader, xmlMapper)
                    }
                }
    }

    @Suppress("USELESS_CAST")
    override fun toXml(
        writer: XmlWriter, xmlFactory: TikXmlConfig, value: SubmitForgotPasswordRequestBody?,
        elementName: String?
    ) {
        if (value != null) {
            // With no explicit name the element is written as env:Body. A null value writes
            // nothing, not even an empty element.
            if (elementName == null) {
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }
            // With null data, an empty body element is written.
            if (value.data != null) {
                xmlFactory.getTypeAdapter(SubmitForgotPasswordRequestData::class.java)
                    .toXml(writer, xmlFactory, value.data as SubmitForgotPasswordRequestData, "ns1:submitForgotPassword")
            }
            writer.endElement()
        }
    }

}
