/*
 * Reads and writes MobileHrChangePasswordResponseWrapper as XML through TikXml. fromXml first
 * consumes the opening tag's attributes, then walks the child nodes. It hands each recognised
 * child element to a binder from the shared childElementBinders map, and that binder stores what
 * it reads in a per-call ValueHolder, which becomes the result once no child node is left. toXml
 * runs the other way: it opens the element, declares the ns0 namespace and passes the optional
 * data to the adapter TikXml returns for MobileHrChangePasswordResponseData, under the child name
 * "return", which is the same key the reader looks up.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

@Suppress("NAME_SHADOWING", "ReplaceJavaStaticMethodWithKotlinAnalog")
class `MobileHrChangePasswordResponseWrapper$$TypeAdapter` :
        TypeAdapter<MobileHrChangePasswordResponseWrapper> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig):
            MobileHrChangePasswordResponseWrapper
    {
        val valueHolder = ValueHolder()
        // Attributes must be consumed before any child node can be read. Names starting with xmlns
        // are always tolerated; any other name throws only when exceptionOnUnreadXml is set, and
        // is skipped otherwise.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" +
                        attributeName +
                        "' at path " +
                        reader.getPath() +
                        " to java class. Have you annotated such a field in your java class to " +
                        "map this xml attribute? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Each pass handles one child node. The loop ends when neither an element nor text comes
        // next, which means the reader is at this element's closing tag, and that tag is left for
        // the caller to consume.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Lookup is by the exact name string, so only a child named return reaches a
                // binder.
                val nextChildElementBinder =
                        childElementBinders[elementName]
                if (nextChildElementBinder != null) {
                    nextChildElementBinder.fromXml(reader, tikXml, valueHolder)
                    // The binder reads only the child's content, so its end tag is closed here.
                    // The skip branch below consumes the whole element itself and needs no
                    // endElement.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" +
                                elementName +
                                "> at path '" +
                                reader.getPath() +
                                "' to java class. Have you annotated such a field in your java " +
                                "class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                            "${reader.getPath()} to java class. " +
                            "Have you annotated such a field in your java class to map the xml " +
                            "element's text content? Otherwise you can turn this error message off " +
                            "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // If no return child was seen, data stays null; if several appear, the last one read wins.
        return MobileHrChangePasswordResponseWrapper(data = valueHolder.data)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: MobileHrChangePasswordResponseWrapper?,
        elementName: String?
    )
    {
        // A null value writes nothing, not even an empty element.
        value?.let {
            if (elementName == null) {
                writer.beginElement("ns0:mobileHRChangePasswordResponse")
            } else {
                writer.beginElement(elementName)
            }
            // This is written right after beginElement so the declaration lands on this element
            // before any child uses the prefix.
            writer.namespace("ns0", "http://service.bank.example/")
            // A null data yields an empty wrapper element with no return child.
            if (value.data != null) {
                writer.run {
                    tikXml.getTypeAdapter(MobileHrChangePasswordResponseData::class.java).toXml(
                        this,
                        tikXml,
                        value.data,
                        "return")
                }
            }
            writer.endElement()
        }
    }

    class ValueHolder {
        var data: MobileHrChangePasswordResponseData? = null
    }

    companion object {
        /**
         * This map is filled once when the companion is initialised and is only read by every
         * fromXml call afterwards; per-call state lives in ValueHolder instead.
         */
        private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
                mutableMapOf()

        init {
            childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                    value.data = (tikXml.getTypeAdapter(
                        MobileHrChangePasswordResponseData::class.java) as TypeAdapter<*>
                            ).fromXml(reader, tikXml) as MobileHrChangePasswordResponseData
                }
            }
        }
    }
}
