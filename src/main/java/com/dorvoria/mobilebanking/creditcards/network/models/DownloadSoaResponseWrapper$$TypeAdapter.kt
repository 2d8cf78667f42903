/*
 * Converts DownloadSoaResponseWrapper to and from the ns0:downloadSOAResponse element that the
 * body adapter reads and writes. Its only child is return, handled by the DownloadSoaResponseData
 * adapter, which this one looks up through tikXml in both directions. Writing declares the ns0
 * prefix on this element before delegating. Reading collects the result in a ValueHolder and
 * returns it when the element has no children or text left.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `DownloadSoaResponseWrapper$$TypeAdapter` : TypeAdapter<DownloadSoaResponseWrapper?> {
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: DownloadSoaResponseWrapper?, name: String?) {
        // A null wrapper writes nothing; the body adapter also checks for null before calling.
        if (value == null) {
            return
        }
        // open the element, using the default tag unless a name is given
        if (name == null) {
            writer.beginElement("ns0:downloadSOAResponse")
        } else {
            writer.beginElement(name)
        }

        // namespace declaration
        writer.namespace("ns0", "http://bank.example/")

        if (value.data != null) {
            // Passes the tag return explicitly, which is the same as the data adapter's default,
            // so the inner element gets the same name either way.
            tikXml.getTypeAdapter<DownloadSoaResponseData>(DownloadSoaResponseData::class.java).toXml(writer, tikXml, value.data, "return")
        }

        // close the element
        writer.endElement()
    }

    /**
     * Data stays null when no return child appears.
     */
    internal class ValueHolder {
        var data: DownloadSoaResponseData? = null

    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

    init {
        // Only return is mapped; other children are rejected or skipped according to
        // exceptionOnUnreadXml.
        childElementBinders["return"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader,
                        tikXml: TikXmlConfig, holder: ValueHolder) {
                // Runs the data adapter's own attribute and child loops; when it returns, the
                // parent loop calls endElement for the return tag.
                holder.data = tikXml.getTypeAdapter<DownloadSoaResponseData>(DownloadSoaResponseData::class.java).fromXml(reader, tikXml)
            }

        }
    }

    /**
     * Called by the body adapter's binder after that binder has entered ns0:downloadSOAResponse
     * and read the name. It leaves the end tag to that caller.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): DownloadSoaResponseWrapper {
        val holder = ValueHolder()

        // read past the attributes; unknown ones fail when unread XML is an error
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // xmlns:ns0 on this element starts with xmlns, so it passes even with errors on.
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
                    // Must follow the binder so the reader leaves the return element before
                    // looking for the next child.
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
                    // Skips the unknown child and everything it contains in one call.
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
                // With several return children, only the last one's data is kept, since each
                // binder call overwrites holder.data.
                return DownloadSoaResponseWrapper(

                    data = holder.data

                )
            }
        }
    }

}
