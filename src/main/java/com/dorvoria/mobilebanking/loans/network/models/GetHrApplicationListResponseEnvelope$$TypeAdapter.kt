/*
 * Reads and writes the outer SOAP envelope of the HR application list response as
 * GetHrApplicationListResponseEnvelope. It sits at the top of a chain: the envelope, then S:Body
 * through the GetHrApplicationListResponseBody adapter, then the body's response wrapper. fromXml
 * passes over the envelope's attributes, sends an S:Body child to bodyBinder, and skips or rejects
 * anything else depending on exceptionOnUnreadXml. toXml writes S:Envelope with its S namespace
 * declaration and asks the body adapter to write the body under the S:Body tag.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `GetHrApplicationListResponseEnvelope$$TypeAdapter`
    : TypeAdapter<GetHrApplicationListResponseEnvelope> {

    private companion object {
        /**
         * Hands the S:Body element's content to the body adapter. A repeated S:Body overwrites the
         * body read earlier.
         */
        val bodyBinder =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    reader: XmlReader,
                    tikXml: TikXmlConfig,
                    holder: ValueHolder
                ) {
                    val inner = tikXml.getTypeAdapter(
                        GetHrApplicationListResponseBody::class.java)
                    holder.body = inner.fromXml(reader, tikXml) as GetHrApplicationListResponseBody
                }
            }
    }

    // body stays null when no S:Body child is found, and the result then carries a null body.
    private class ValueHolder {
        var body: GetHrApplicationListResponseBody? = null
    }

    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    init {
        childElementBinders[
                "S:Body"] =
            bodyBinder
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetHrApplicationListResponseEnvelope?,
        tagName: String?
    ) {
        if (value == null) {
            return
        }

        if (tagName == null) {
            // Without a caller tag, the element is written as S:Envelope, the root name for this
            // response.
            writer.beginElement("S:Envelope")
        } else {
            writer.beginElement(tagName)
        }

        // Binds the S prefix to the SOAP envelope namespace, so S:Envelope and S:Body resolve. The
        // call follows beginElement because it attaches to the element just opened.
        writer.namespace("S",
            "http://schemas.xmlsoap.org/soap/envelope/")

        // A null body writes an envelope holding only the namespace declaration.
        value.body?.let { body ->
            val bodyAdapter =
                tikXml.getTypeAdapter(GetHrApplicationListResponseBody::class.java)
            bodyAdapter.toXml(writer,
                tikXml, body, "S:Body")
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader,
                         tikXml: TikXmlConfig): GetHrApplicationListResponseEnvelope {
        val holder = ValueHolder()

        // ATTRIBUTES
        while(reader.hasAttribute()) {
            // A namespace declaration on the envelope, such as one for S, passes the xmlns test
            // below. Reading back what toXml wrote therefore does not fail on it.
            val attributeName = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml()
                && !attributeName.startsWith("xmlns")
            ) {
                throw IOException("Could not map the xml " +
                        "attribute with the name '$attributeName' at path " +
                        "${reader.path} to java class. Have you " +
                        "annotated such a field in your java class to map" +
                        " this xml attribute?" +
                        " Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build()." )
            }
            reader.skipAttributeValue()
        }

        // ELEMENTS
        while(true) {
            if(reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                // The body is matched only by the exact name S:Body. An envelope that uses another
                // prefix for its body takes the unmapped branch, which gives either a null body or
                // an IOException.
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the " +
                        "tag name <${tagName}> at path '${reader.path}' to " +
                        "java class. Have you annotated such a field in your" +
                        " java class to map this xml attribute? Otherwise you" +
                        " can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                else {
                    reader.skipRemainingElement()
                }
            } else if(reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml " +
                            "element's text content at path '" +
                            "${reader.path} to java class. Have you " +
                            "annotated such a field in your java class to map " +
                            "the xml element's text content?" +
                            " Otherwise you can turn this error message off " +
                            "with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false)" +
                            ".build().")
                }
                reader.skipTextContent()
                continue
            }
            else {
                // Nothing but the envelope's end remains, and the caller closes the envelope
                // element.
                break
            }
        }

        return GetHrApplicationListResponseEnvelope(holder.body)
    }

}
