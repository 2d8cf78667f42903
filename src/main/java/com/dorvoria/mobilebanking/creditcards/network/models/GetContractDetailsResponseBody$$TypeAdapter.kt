/*
 * Reads and writes GetContractDetailsResponseBody, the S:Body element of a reply, with TikXml.
 * Parsing drains attributes, then steps through child nodes, routing an
 * ns0:getContractDetailsResponse child to the adapter registered for
 * GetContractDetailsResponseWrapper. The result is stored in a per-call ValueHolder, and the body
 * is built once no children or text remain. Writing goes the other way: it opens the body tag and
 * delegates a non-null wrapper to that same adapter under the ns0 name.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetContractDetailsResponseBody$$TypeAdapter` : TypeAdapter<GetContractDetailsResponseBody> {
    override fun toXml(writer: XmlWriter?, xmlWrapper: TikXmlConfig?, value: GetContractDetailsResponseBody?, name: String?) {
        if(value != null) {
            if(name == null) {
                // The default tag uses the S prefix rather than the request's env prefix. No
                // namespace is declared here, so an enclosing element has to bind S and ns0.
                writer!!.beginElement("S:Body")
            } else {
                writer!!.beginElement(name)
            }
            // A null wrapper leaves the body element empty.
            if(value.wrapper != null) {
                xmlWrapper!!.getTypeAdapter(GetContractDetailsResponseWrapper::class.java).toXml(writer, xmlWrapper, value.wrapper, "ns0:getContractDetailsResponse")
            }
            writer.endElement()
        }
    }

    override fun fromXml(xmlReader: XmlReader?, xmlWrapper: TikXmlConfig?): GetContractDetailsResponseBody {
        val valueHolder = ValueHolder()
        while(xmlReader!!.hasAttribute()) {
            val name = xmlReader.nextAttributeName()
            // As in the request adapters, only attributes whose names start with xmlns are
            // tolerated in strict mode; all others throw, or are skipped when strict mode is off.
            if(xmlWrapper!!.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$name' at path ${xmlReader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            xmlReader.skipAttributeValue()
        }

        while(true) {
            if(xmlReader.hasElement()) {
                xmlReader.beginElement()
                val elementName = xmlReader.nextElementName()
                // The lookup uses the exact prefixed name. A reply whose body child carries the
                // same local name under, say, an ns2 prefix finds no binder, so it either throws
                // or is skipped, leaving wrapper null.
                val binder = childElementBinders.get(elementName)
                if(binder != null) {
                    binder!!.fromXml(xmlReader, xmlWrapper, valueHolder)
                    // Closes the response child after the wrapper adapter has read its contents.
                    xmlReader.endElement()
                    continue
                }else{
                    // check if unmapped xml elements should be ignored
                    if(xmlWrapper!!.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${xmlReader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // skipRemainingElement consumes the unknown child through its end tag,
                        // which is why no endElement follows here.
                        xmlReader.skipRemainingElement()
                        continue
                    }

                }
            }else if (xmlReader.hasTextContent()) {
                // text content is not mapped to any field
                if(xmlWrapper!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${xmlReader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }else {
                    xmlReader.skipTextContent()
                    continue
                }
            } else {
                // wrapper is null when the reply body held no matching child, so callers must
                // handle a missing payload.
                return GetContractDetailsResponseBody(wrapper = valueHolder.wrapper)
            }
        }
    }

    class ValueHolder {
        public var wrapper : GetContractDetailsResponseWrapper? = null
    }

    /**
     * Binder map shared by all reads of this adapter instance; it holds no per-read state, because
     * each call passes in its own ValueHolder.
     */
    private val childElementBinders : MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf("ns0:getContractDetailsResponse" to object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader : XmlReader, xmlWrapper : TikXmlConfig, valueHolder : ValueHolder) {
                valueHolder.wrapper = xmlWrapper.getTypeAdapter(GetContractDetailsResponseWrapper::class.java).fromXml(reader, xmlWrapper)
            }
    })
}
