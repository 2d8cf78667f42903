/*
 * Converts the body of a dealer-list SOAP response between XML and GetDealerListResponseBody.
 * fromXml walks the S:Body element and passes the ns0:getDealerListResponse child to the
 * GetDealerListResponseWrapper adapter from the TikXml config. It returns when no content remains,
 * and toXml writes the same shape back. With exceptionOnUnreadXml set, unknown attributes other
 * than xmlns declarations, unknown children and loose text throw IOException; otherwise they are
 * skipped.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetDealerListResponseBody$$TypeAdapter` : TypeAdapter<GetDealerListResponseBody> {

    /**
     * The only key is the prefixed name ns0:getDealerListResponse, so matching depends on the
     * exact prefix in the response. The same element under another prefix is treated as unknown.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * A new holder is made for each fromXml call. If the wrapper element repeats, the last one
     * read replaces the earlier ones.
     */
    class ValueHolder {
        var wrapper: GetDealerListResponseWrapper? = null
    }

    init {
        childElementBinders["ns0:getDealerListResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // The wrapper adapter reads only the element's content. The loop below calls
                // endElement after this returns.
                valueHolder.wrapper = tikXml.getTypeAdapter(GetDealerListResponseWrapper::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetDealerListResponseBody {

        val valueHolder = ValueHolder()

        // read attributes of element: <S:Body>
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            when {
                tikXml.exceptionOnUnreadXml() && !attrName.startsWith("xmlns") -> throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                else -> reader.skipAttributeValue()
            }
        }

        // read child elements of element: <S:Body>
        while (true) {
            when {
                reader.hasElement() -> {
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    val childElementBinder = childElementBinders[elementName]
                    when {
                        childElementBinder != null -> {
                            childElementBinder.fromXml(reader, tikXml, valueHolder)
                            reader.endElement()
                        }
                        // In lenient mode an unknown child is skipped with its subtree. A body
                        // without the response element therefore still returns, with a null
                        // wrapper.
                        tikXml.exceptionOnUnreadXml() -> throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        else -> reader.skipRemainingElement()
                    }
                }
                reader.hasTextContent() -> {
                    when {
                        tikXml.exceptionOnUnreadXml() -> throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        else -> reader.skipTextContent()
                    }
                }
                else -> {
                    // Reached once S:Body has neither child elements nor text left; the end tag is
                    // left for the caller.
                    return GetDealerListResponseBody(
                        wrapper = valueHolder.wrapper
                    )
                }
            }
        }
    }

    /**
     * A null value writes nothing. Otherwise the element is S:Body unless the caller supplies a
     * name, and a null wrapper leaves it empty.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetDealerListResponseBody?, elementName: String?) {
        value?.let {
            when (elementName) {
                null -> writer.beginElement("S:Body")
                else -> writer.beginElement(elementName)
            }

            when (it.wrapper) {
                null -> {
                }
                else -> {
                    tikXml.getTypeAdapter(GetDealerListResponseWrapper::class.java).toXml(writer, tikXml, it.wrapper, "ns0:getDealerListResponse")
                }
            }
            writer.endElement()
        }
    }
}
