/*
 * Converts ResendOtpRequestBody, a wrapper around a single optional ResendOtpRequestData, to and
 * from XML. toXml opens an element named "env:Body", or the name the caller gives, and hands the
 * data to whichever adapter tikXml returns for ResendOtpRequestData, under the tag
 * "ns1:resendOTP". fromXml does the reverse: it checks the body's attributes, then routes the
 * "ns1:resendOTP" child through the only binder, which passes the reader on to that same data
 * adapter. Namespace prefixes are matched as plain parts of the tag string, so the same child
 * under another prefix is treated as unknown.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model's class name.
class `ResendOtpRequestBody$$TypeAdapter` : TypeAdapter<ResendOtpRequestBody> {

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ResendOtpRequestBody?, elementName: String?) {
        // A null body writes nothing, not even an empty element.
        if (value == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(elementName)
        }

        if (value.data != null) {
            // When data is null, the output is an empty body element with no children.
            tikXml.getTypeAdapter(ResendOtpRequestData::class.java).toXml(writer, tikXml, value.data, "ns1:resendOTP")
        }

        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ResendOtpRequestBody {

        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Attributes on the body element are skipped unless tikXml.exceptionOnUnreadXml() is true and the name
            // does not start with "xmlns".
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }

        }

        // Child elements and text content may alternate; keep reading until neither is left.
        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()
                val elementName = reader.nextElementName()

                // The map key includes the "ns1:" prefix, so a child tagged just <resendOTP> does
                // not match and goes to the unknown-element branch.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    // The data adapter returns before the child's closing tag, so that tag is
                    // consumed here.
                    reader.endElement()
                } else {
                    // Any child other than ns1:resendOTP fails the parse when tikXml.exceptionOnUnreadXml() is true
                    // and is skipped otherwise.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }

            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }


        // If no ns1:resendOTP child was found, data stays null.
        return ResendOtpRequestBody(
            data = holder.data
        )
    }

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    init {
        childElementBinders.put("ns1:resendOTP", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // The data adapter is fetched from tikXml on each call and reads the whole child
                // element, including its attributes and children, leaving only the closing tag.
                holder.data = tikXml.getTypeAdapter(ResendOtpRequestData::class.java).fromXml(reader, tikXml)

            }

        })

    }

    internal class ValueHolder {
        /**
         * If several ns1:resendOTP children appear, each one replaces the value before it, so the
         * last one parsed is kept.
         */
        var data: ResendOtpRequestData? = null
    }

}
