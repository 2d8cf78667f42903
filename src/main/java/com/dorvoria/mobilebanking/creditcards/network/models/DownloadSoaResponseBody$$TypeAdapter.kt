/*
 * Converts DownloadSoaResponseBody to and from XML with TikXml. It sits between the envelope
 * adapter, which calls it for S:Body, and the wrapper adapter, to which it hands its only child.
 * Writing opens the element, delegates a non-null wrapper and closes the element. Reading gathers
 * the child into a mutable ValueHolder through a map of per-tag binders and builds the immutable
 * result at the element's end.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `DownloadSoaResponseBody$$TypeAdapter` : TypeAdapter<DownloadSoaResponseBody?> {
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: DownloadSoaResponseBody?, name: String?) {
        // A null body writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        // open the element, using the default tag unless a name is given
        if (name == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(name)
        }

        // A null wrapper still yields an empty element, since the opening and closing calls run
        // either way.
        if (value.wrapper != null) {
            tikXml.getTypeAdapter<DownloadSoaResponseWrapper>(DownloadSoaResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:downloadSOAResponse")
        }

        // close the element
        writer.endElement()
    }

    /**
     * Mutable accumulator used while reading; a field whose tag never appears stays null in the
     * result.
     */
    internal class ValueHolder {
        var wrapper: DownloadSoaResponseWrapper? = null

    }

    /**
     * Filled once in init and only read afterwards. Lookup is an exact HashMap match on the key as
     * written, prefix included.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

    init {
        childElementBinders["ns0:downloadSOAResponse"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader,
                        tikXml: TikXmlConfig, holder: ValueHolder) {
                // If the tag appears twice, the later result overwrites the earlier one.
                holder.wrapper = tikXml.getTypeAdapter<DownloadSoaResponseWrapper>(DownloadSoaResponseWrapper::class.java).fromXml(reader, tikXml)
            }

        }
    }

    /**
     * Expects the caller to have already entered this element and read its name. It leaves the end
     * tag for the caller's endElement call, as this loop does for each child.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): DownloadSoaResponseBody {
        val holder = ValueHolder()

        // read past the attributes; unknown ones fail when unread XML is an error
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Attribute names starting with xmlns, such as xmlns:S, are skipped even when errors
            // are on.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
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
                    // Consumes the child's closing tag so the next loop pass starts at its
                    // sibling.
                    reader.endElement()
                }
                else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(("Could not map the xml element with the tag name <"
                        + childElementName
                        + "> at path '"
                        + reader.path
                        + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
                } else {
                    // The unknown child is skipped whole, so no endElement call follows it here.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()){
                if (tikXml.exceptionOnUnreadXml()) {
                    throw java.io.IOException(("Could not map the xml element's text content at path '"
                        + reader.path
                        + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
                }
                else{
                    reader.skipTextContent()
                }

            }
            else {
                // Reached when neither a child element nor text is left, at this element's end. An
                // element with no children gives a body with a null wrapper.
                return DownloadSoaResponseBody(

                    wrapper = holder.wrapper

                )
            }
        }

    }
}
