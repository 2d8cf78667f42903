/*
 * Converts GetMerchantListResponseBody to and from the body element of the response, whose only
 * mapped child is "ns0:getMerchantListResponse". Reading drains attributes, sends that child to
 * the adapter TikXml returns for GetMerchantListResponseWrapper, and keeps the result in a fresh
 * ValueHolder before building the body. Writing uses "S:Body" as the fallback tag and delegates
 * the wrapper. This adapter declares no namespaces, so the "S" and "ns0" prefixes it writes depend
 * on declarations from an enclosing element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `GetMerchantListResponseBody$$TypeAdapter` : TypeAdapter<GetMerchantListResponseBody> {

    /**
     * Keys are exact prefixed names, so the lookup depends on the response using the "ns0" prefix.
     * The same element under another prefix misses the table.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // The wrapper adapter consumes the child's contents, and fromXml below closes the element
        // afterwards. A repeated child overwrites wrapper with the last one read.
        childElementBinders["ns0:getMerchantListResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                val pv = value
                pv.wrapper = tikXml.getTypeAdapter(GetMerchantListResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        }
    }

    /**
     * Called with the reader just inside the response body's opening tag. It returns once the
     * element holds no more children or text.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetMerchantListResponseBody {
        val valueHolder = ValueHolder()

        // The "xmlns" prefix check lets namespace declarations on the body pass even when
        // exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            // Allow xml namespace attributes always and validate the rest
            if (tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // With exceptionOnUnreadXml off, anything other than "ns0:getMerchantListResponse", such
        // as another element, is skipped whole and the loop continues.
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
                // Nothing is left inside the body. If the expected child was absent, wrapper stays
                // null.
                break
            }
        }


        // The result may hold a null wrapper, so callers must handle a response body with no
        // parsed content.
        val result = GetMerchantListResponseBody(
            wrapper = valueHolder.wrapper
        )

        return result
    }

    /**
     * A null value writes nothing. elementName overrides the "S:Body" fallback.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetMerchantListResponseBody?, elementName: String?) {
        if (value == null) return

        if (elementName == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(elementName)
        }

        // A null wrapper leaves an empty body element.
        if (value.wrapper != null) {
            tikXml.getTypeAdapter(GetMerchantListResponseWrapper::class.java).toXml(writer, tikXml, value.wrapper, "ns0:getMerchantListResponse")
        }
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call, created fresh each time.
     */
    class ValueHolder {
        var wrapper: GetMerchantListResponseWrapper? = null
    }
}
