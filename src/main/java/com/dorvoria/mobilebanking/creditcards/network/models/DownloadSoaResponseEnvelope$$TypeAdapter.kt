/*
 * Outermost level of the response mapping: converts DownloadSoaResponseEnvelope to and from the
 * S:Envelope element. Writing opens the element, binds the S prefix to the standard SOAP envelope
 * namespace and delegates a non-null body to the body adapter. Reading routes the S:Body child to
 * that same adapter through its binder map. The chain runs envelope, body, wrapper, return, with
 * each adapter resolving the next through tikXml.getTypeAdapter.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `DownloadSoaResponseEnvelope$$TypeAdapter` : TypeAdapter<DownloadSoaResponseEnvelope?> {
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: DownloadSoaResponseEnvelope?, name: String?) {
        // Nothing is written for a null envelope.
        if (value == null) {
            return
        }

        // open the element, using the default tag unless a name is given
        if (name == null) {
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(name)
        }

        // namespace declaration
        writer.namespace("S", "http://schemas.xmlsoap.org/soap/envelope/")

        if (value.body != null) {
            // The body adapter is looked up on every write; the explicit S:Body name matches that
            // adapter's own default.
            tikXml.getTypeAdapter<DownloadSoaResponseBody>(DownloadSoaResponseBody::class.java).toXml(writer, tikXml, value.body, "S:Body")
        }

        // close the element
        writer.endElement()
    }

    /**
     * Holds the body until the envelope's end is reached.
     */
    internal class ValueHolder {
        var body: DownloadSoaResponseBody? = null

    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

    init {
        // Only S:Body is mapped, so any other child, a SOAP header included, counts as unread XML.
        childElementBinders["S:Body"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader,
                        tikXml: TikXmlConfig, holder: ValueHolder) {
                // Reads the whole body subtree, down to the return element, before control comes
                // back here.
                holder.body = tikXml.getTypeAdapter<DownloadSoaResponseBody>(DownloadSoaResponseBody::class.java).fromXml(reader, tikXml)
            }
        }
    }

    /**
     * Called with the reader already inside S:Envelope. A declaration such as xmlns:S on it is
     * skipped by the attribute loop below.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): DownloadSoaResponseEnvelope {
        val holder = ValueHolder()

        // read past the attributes; unknown ones fail when unread XML is an error
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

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
                // The only key is the prefixed string S:Body, matched exactly.
                val binder = childElementBinders[childElementName]


                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                }
                else if (tikXml.exceptionOnUnreadXml()) {
                    // With errors on, a single unmapped child aborts the whole response read.
                    throw IOException(("Could not map the xml element with the tag name <"
                        + childElementName
                        + "> at path '"
                        + reader.path
                        + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
                }
                else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()){
                if (tikXml.exceptionOnUnreadXml()) {
                    // Loose text beside S:Body is never kept; it either fails the read or is
                    // skipped.
                    throw java.io.IOException(("Could not map the xml element's text content at path '"
                        + reader.path
                        + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
                }
                else{
                    reader.skipTextContent()
                }

            }
            else {
                // An envelope without S:Body still parses, giving a null body rather than an
                // error.
                return DownloadSoaResponseEnvelope(
                    body = holder.body

                )
            }
        }
    }
}
