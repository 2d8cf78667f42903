/*
 * Maps DownloadSoaResponseData, the innermost level of the response, to and from a return element
 * with three plain-text children: errCode, errMsg and soaBytes. Unlike the outer adapters, it
 * delegates nothing. Each child is written directly as a text element and read by its own binder,
 * which checks the child's attributes and then takes its text. Values pass through a mutable
 * ValueHolder and become the data class only when the return element has nothing left to read.
 * soaBytes is kept as raw text and is not decoded here.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `DownloadSoaResponseData$$TypeAdapter`() : TypeAdapter<DownloadSoaResponseData?> {
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: DownloadSoaResponseData?, name: String?) {
        // A null value writes nothing; the wrapper adapter also checks for null data before
        // calling.
        if (value == null) {
            return
        }
        // open the element, using the default tag unless a name is given
        if (name == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(name)
        }

        // each property becomes a text element
        if (value.errCode != null) {
            writer.beginElement("errCode")
            if (value.errCode != null) {
                writer.textContent(value.errCode)
            }
            writer.endElement()
        }

        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) {
                writer.textContent(value.errMsg)
            }
            writer.endElement()
        }

        // Writing always emits errCode, errMsg, soaBytes in that order, while reading accepts the
        // children in any order because it goes by tag name.
        if (value.soaBytes != null) {
            writer.beginElement("soaBytes")
            if (value.soaBytes != null) {
                writer.textContent(value.soaBytes)
            }
            writer.endElement()
        }

        // close the element
        writer.endElement()
    }

    /**
     * All three fields start null and stay null when their tag is absent.
     */
    internal class ValueHolder {
        var errCode : String? = null
        var errMsg : String? = null
        var soaBytes : String? = null

    }

    /**
     * Three entries, one per text child; any tag outside these three counts as unread XML.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

    init {
        // Each binder runs after the parent loop has entered the child and read its name, and
        // returns before the parent's endElement call.
        childElementBinders["errCode"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader,
                        tikXml: TikXmlConfig, holder: ValueHolder) {

                // When errors are on, attributes on the text child are refused with a short
                // message, except xmlns declarations.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // element text content
                holder.errCode = reader.nextTextContent()
            }

        }

        // Same shape as the errCode binder, storing errMsg instead.
        childElementBinders["errMsg"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader,
                        tikXml: TikXmlConfig, holder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                // A repeated errMsg tag replaces the earlier text, so the last one wins.
                holder.errMsg = reader.nextTextContent()
            }

        }

        // Same shape again; the whole text of the element goes into one String.
        childElementBinders["soaBytes"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader,
                        tikXml: TikXmlConfig, holder: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '$attributeName' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                holder.soaBytes = reader.nextTextContent()
            }

        }
    }

    /**
     * Same reading protocol as the outer adapters: attributes first, then children until the end
     * of the return element.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): DownloadSoaResponseData {
        val holder = ValueHolder()

        // read past the attributes; unknown ones fail when unread XML is an error
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // For example, xmlns:ns0 is skipped, while any other attribute name throws when errors
            // are on.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw java.io.IOException(
                    ("Could not map the xml attribute with the name '"
                        + attributeName
                        + "' at path "
                        + reader.path
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // child elements go to their binders; text content is skipped or rejected
        while (true) {
            if(reader.hasElement())
            {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]


                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Closes the text child after its binder has read the content.
                    reader.endElement()
                }
                else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(("Could not map the xml element with the tag name <"
                        + childElementName
                        + "> at path '"
                        + reader.path
                        + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
                }
                else {
                    // With errors off, an unknown child is dropped whole and its content is lost.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()){
                if (tikXml.exceptionOnUnreadXml()) {
                    // Loose text directly inside return, beside the three children, is never
                    // stored.
                    throw java.io.IOException(("Could not map the xml element's text content at path '"
                        + reader.path
                        + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
                }
                else{
                    reader.skipTextContent()
                }

            }
            else {
                // Holder values are passed explicitly, so a missing errCode or errMsg gives null
                // here, not the empty-string default of the data class.
                return DownloadSoaResponseData(
                    errCode = holder.errCode,
                    errMsg = holder.errMsg,
                    soaBytes = holder.soaBytes,

                )
            }
        }
    }


}
