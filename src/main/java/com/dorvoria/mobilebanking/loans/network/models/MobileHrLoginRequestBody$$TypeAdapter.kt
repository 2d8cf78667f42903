/*
 * Converts MobileHrLoginRequestBody to and from XML with TikXml. fromXml drains the opening tag's
 * attributes, then loops over the child nodes and lets the binder registered in
 * childElementBinders fill a per-call ValueHolder; the result is built from that holder once no
 * child node is left. toXml writes the body element and hands non-null data to the adapter for
 * MobileHrLoginRequestData under the element name ns1:mobileHRLogin. The reader's binder is keyed
 * by that same name, so the output reads back.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

@Suppress("NAME_SHADOWING", "ReplaceJavaStaticMethodWithKotlinAnalog")
class `MobileHrLoginRequestBody$$TypeAdapter` : TypeAdapter<MobileHrLoginRequestBody> {

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrLoginRequestBody {
        val valueHolder = ValueHolder()
        // Only xmlns-prefixed attributes pass the strict check. Every attribute is skipped either
        // way, since none maps to a field.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" +
                        attributeName +
                        "' at path " +
                        reader.getPath() +
                        " to java class. Have you annotated such a field in your java class to " +
                        "map this xml attribute? Otherwise you can turn this error message off" +
                        " with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Matching is on the literal name string, prefix included, so a child spelled
                // differently, for example with another prefix, finds no binder.
                val nextChildElementBinder = childElementBinders[elementName]
                if (nextChildElementBinder != null) {
                    nextChildElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" +
                                elementName +
                                "> at path '" +
                                reader.getPath() +
                                "' to java class. Have you annotated such a field in your java class " +
                                "to map this xml attribute? Otherwise you can turn this error " +
                                "message off with TikXml.Builder().exceptionOnUnreadXml(false)" +
                                ".build().")
                    } else {
                        // In lenient mode the unknown element is consumed up to and including its
                        // end tag, so no endElement follows.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                            "${reader.getPath()} to java class. Have you annotated such a field in " +
                            "your java class to map the xml element's text content? Otherwise you " +
                            "can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // This is reached at this element's closing tag, which the caller consumes.
                break
            }
        }
        // data is null when no ns1:mobileHRLogin child was read; when there are several, the last
        // one wins.
        return MobileHrLoginRequestBody(data = valueHolder.data)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: MobileHrLoginRequestBody?,
        elementName: String?)
    {
        value?.let {
            if (elementName == null) {
                // Without a caller-supplied name the element is env:Body. This adapter declares
                // neither the env nor the ns1 prefix itself.
                writer.beginElement("env:Body")
            } else {
                writer.beginElement(elementName)
            }
            // When data is null the body is written empty, while a null value skips output
            // entirely.
            if (value.data != null) {
                writer.run {
                    tikXml.getTypeAdapter(MobileHrLoginRequestData::class.java)
                        .toXml(this, tikXml, value.data, "ns1:mobileHRLogin")
                }
            }
            writer.endElement()
        }
    }

    class ValueHolder {
        var data: MobileHrLoginRequestData? = null
    }

    companion object {

        /**
         * This map is built once in the companion's init and is only read afterwards, so all calls
         * share it while each call keeps its own ValueHolder.
         */
        private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
            mutableMapOf()

        init {
            childElementBinders["ns1:mobileHRLogin"] = object :
                ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    value.data =
                        (tikXml.getTypeAdapter(MobileHrLoginRequestData::class.java) as TypeAdapter<*>)
                            .fromXml(reader, tikXml) as MobileHrLoginRequestData
                }
            }
        }
    }
}
