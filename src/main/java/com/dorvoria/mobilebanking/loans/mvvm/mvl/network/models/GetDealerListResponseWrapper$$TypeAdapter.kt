/*
 * Converts a ns0:getDealerListResponse element to and from GetDealerListResponseWrapper via
 * TikXml. On reading, attributes are skipped or rejected, and a child named return goes to the
 * GetDealerListResponseData adapter obtained from TikXmlConfig. The result is built from a
 * ValueHolder once no child element or text remains. On writing, the element is opened under its
 * default or overridden name, the ns0 prefix is declared, and the same nested adapter writes the
 * data as return. The caller must have entered the element before fromXml and must end it
 * afterwards.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetDealerListResponseWrapper$$TypeAdapter` : TypeAdapter<GetDealerListResponseWrapper> {
    /**
     * Keyed by the literal tag return with no prefix, so only an unprefixed return child reaches
     * the data adapter.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<Any>>()
    init {
        childElementBinders.put(
            "return",
            object : ChildElementBinder<Any> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: Any) {
                    // fromXml passes its own ValueHolder here, so the cast succeeds.
                    val valueHolder = value as ValueHolder
                    // If return appears twice, the later element replaces the earlier data; if it
                    // never appears, data stays null.
                    valueHolder.data =
                        typeAdapterConfig.getTypeAdapter<GetDealerListResponseData>(GetDealerListResponseData::class.java)
                            .fromXml(reader, typeAdapterConfig)
                }
            }
        )
    }
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): GetDealerListResponseWrapper {
        val valueHolder = ValueHolder()
        // Attribute loop: an attribute whose name does not start with xmlns throws when
        // typeAdapterConfig.exceptionOnUnreadXml() is true, so namespace declarations always pass.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (typeAdapterConfig.exceptionOnUnreadXml() &&
                !attributeName.startsWith("xmlns")
            ) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    // The binder parses the contents of return, then endElement closes that
                    // element so the loop resumes at the next sibling.
                    childBinder.fromXml(reader, typeAdapterConfig, valueHolder)
                    reader.endElement()
                } else if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Skip an element that has no binder
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // With strict reading on, any text directly inside this element is an error;
                // otherwise it is discarded.
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // No element and no text means the end of this element's content has been reached.
                break
            }
        }
        return GetDealerListResponseWrapper(
            data = valueHolder.data
        )
    }
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        value: GetDealerListResponseWrapper?,
        nameOverwrite: String?
    ) {
        // A null wrapper produces no output at all.
        if (value == null) {
            return
        }
        if (nameOverwrite == null) {
            writer.beginElement("ns0:getDealerListResponse")
        } else {
            writer.beginElement(nameOverwrite)
        }
        // Binds ns0 on the element just opened, whose default name uses that prefix.
        writer.namespace("ns0", "http://service.bank.example/")
        // Null data leaves the element empty.
        if (value.data != null) {
            typeAdapterConfig.getTypeAdapter<GetDealerListResponseData>(GetDealerListResponseData::class.java)
                .toXml(writer, typeAdapterConfig, value.data, "return")
        }
        writer.endElement()
    }
    // Collects parsed child values until the object is built
    class ValueHolder {
        var data: GetDealerListResponseData? = null
    }
}
