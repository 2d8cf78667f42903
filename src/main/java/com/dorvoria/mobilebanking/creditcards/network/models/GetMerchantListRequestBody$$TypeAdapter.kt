/*
 * Converts GetMerchantListRequestBody to and from the XML element that sits between the envelope
 * and the request data, using the TikXml reader and writer. Reading fills a fresh ValueHolder
 * through a tag-name lookup table built once in the constructor, then copies it into the immutable
 * body. The payload itself is read and written by the adapter TikXml returns for
 * GetMerchantListRequestData, so this class only handles attributes, unknown children and the
 * surrounding element. Writing opens the element, delegates the payload under the tag
 * "ns1:getMerchantList", and closes it.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetMerchantListRequestBody$$TypeAdapter` : TypeAdapter<GetMerchantListRequestBody> {

    /**
     * Keys are exact tag names including the prefix, so a child named "getMerchantList" with
     * another prefix or none misses the table and takes the unread-element path. The map is filled
     * only in init and only read afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // The nested adapter consumes this child's attributes and content, and the loop in fromXml
        // closes the element with endElement after it returns. If the tag appears twice, each copy
        // is parsed and the last one overwrites data.
        childElementBinders["ns1:getMerchantList"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                val pv = value
                pv.data = tikXml.getTypeAdapter(GetMerchantListRequestData::class.java).fromXml(reader, tikXml)
            }
        }
    }

    /**
     * Expects the reader just inside the opening tag of the body element, with its attributes not
     * yet read. It returns once no child or text remains and leaves the closing tag to the caller.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetMerchantListRequestBody {
        val valueHolder = ValueHolder()

        // Attributes must be used up before child elements can be read. With exceptionOnUnreadXml
        // off, every attribute is skipped. With it on, only names starting with "xmlns" are
        // skipped, so "xmlns:ns1" passes while "id" throws.
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            // Allow xml namespace attributes always and validate the rest
            if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Each pass either hands a child to its binder or skips the whole child, so the reader is
        // back at body level before the next test. The loop ends only when neither a child element
        // nor text is left.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val nextTagName = reader.nextElementName()
                val childElementBinder = childElementBinders[nextTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$nextTagName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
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
                // A body with no payload element ends here with data still null rather than
                // failing.
                break
            }
        }


        val result = GetMerchantListRequestBody(
            data = valueHolder.data
        )

        return result
    }

    /**
     * A null value writes nothing, not even an empty element. The parent can choose the tag
     * through elementName, and "env:Body" is used only when it passes none.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetMerchantListRequestBody?, elementName: String?) {
        if (value == null) return

        if (elementName == null) {
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(elementName)
        }

        // A null payload leaves an empty body element.
        if (value.data != null) {
            tikXml.getTypeAdapter(GetMerchantListRequestData::class.java).toXml(writer, tikXml, value.data, "ns1:getMerchantList")
        }
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call, created fresh each time so separate reads never share
     * partial results.
     */
    class ValueHolder {
        var data: GetMerchantListRequestData? = null
    }
}
