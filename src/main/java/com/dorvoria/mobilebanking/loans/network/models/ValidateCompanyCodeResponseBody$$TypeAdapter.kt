/*
 * Converts between a response's S:Body element and ValidateCompanyCodeResponseBody. Reading skips
 * or rejects attributes, routes the ns0:validateCompanyCodeResponse child to the adapter that
 * TikXml holds for ValidateCompanyCodeResponseWrapper, and wraps its result. Writing reverses this
 * and names the child explicitly. Both directions look up the wrapper adapter from the
 * TikXmlConfig on every call.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `ValidateCompanyCodeResponseBody$$TypeAdapter` : TypeAdapter<ValidateCompanyCodeResponseBody> {
    class ValueHolder {
        /**
         * Stays null unless a ns0:validateCompanyCodeResponse child is read; a repeated child
         * replaces the earlier result.
         */
        var wrapper: ValidateCompanyCodeResponseWrapper? = null
    }

    /**
     * Matching uses the full prefixed name, so the same element under a prefix other than ns0 does
     * not reach the binder.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): ValidateCompanyCodeResponseBody {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path
                    + " to " + "java class. Have you annotated such a field in your java class to map this xml attribute? "
                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Routes known children to their binder and rejects or skips everything else until the
        // body element has no more content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val qualifiedKey = reader.nextElementName()
                val binder = childElementBinders[qualifiedKey]
                if(binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    // The wrapper adapter reads only the child's content, so the child element is
                    // closed here.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + qualifiedKey + "> " + "at path '" + reader.path
                            + "' to java class. Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // With the check off, an unmatched child and everything inside it are
                    // discarded.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to " + "java class. Have you annotated such a field in your java class to map the " + "xml element's text content? Otherwise you can turn this error message off " + "with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // A body without the response child gives ValidateCompanyCodeResponseBody(null).
        return ValidateCompanyCodeResponseBody(
            valueHolder.wrapper
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateCompanyCodeResponseBody?, elementName: String?) {
        value?.let{
            if (elementName == null) {
                // "S:Body" is used only when the caller supplies no element name.
                writer.beginElement("S:Body")
            } else {
                writer.beginElement(elementName)
            }
            if (value.wrapper != null) {
                // A null wrapper is skipped entirely, so the result is an empty body element.
                tikXml.getTypeAdapter(ValidateCompanyCodeResponseWrapper::class.java)
                    .toXml(writer, tikXml, value.wrapper, "ns0:validateCompanyCodeResponse")
            }
            writer.endElement()
        }
    }

    init {
        // The wrapper adapter starts at the child's attributes; the loop in fromXml closes the
        // child afterwards.
        childElementBinders["ns0:validateCompanyCodeResponse"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.wrapper = tikXml.getTypeAdapter(ValidateCompanyCodeResponseWrapper::class.java)
                    .fromXml(reader, tikXml)
            }
        }
    }
}
