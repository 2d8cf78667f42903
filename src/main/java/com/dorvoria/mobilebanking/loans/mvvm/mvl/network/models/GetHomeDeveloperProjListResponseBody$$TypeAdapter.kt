/*
 * Converts the S:Body element of a home developer project list response to and from
 * GetHomeDeveloperProjListResponseBody with TikXml. Reading walks the attributes first, then the
 * child elements. A ns0:getHomeDeveloperProjListResponse child goes to the
 * GetHomeDeveloperProjListResponseWrapper adapter looked up in TikXmlConfig, and the result is
 * stored in a ValueHolder that becomes the returned object. Writing opens S:Body, or the name a
 * parent supplies, and writes the wrapper under its prefixed name through the same adapter. Unlike
 * the envelope and wrapper adapters, this toXml declares no namespace, so the S prefix it writes
 * depends on a declaration made by an enclosing element.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetHomeDeveloperProjListResponseBody$$TypeAdapter` : TypeAdapter<GetHomeDeveloperProjListResponseBody> {
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<Any>>()
    /**
     * The key includes the ns0 prefix literally, so a response that uses another prefix for the
     * same namespace will not match this entry.
     */
    init {
        childElementBinders.put(
            "ns0:getHomeDeveloperProjListResponse",
            object : ChildElementBinder<Any> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: Any) {
                    // fromXml hands in its own ValueHolder, so this cast succeeds.
                    val valueHolder = value as ValueHolder
                    // Overwrites any earlier wrapper, so with repeated children the last one wins;
                    // with none, wrapper stays null.
                    valueHolder.wrapper =
                        typeAdapterConfig.getTypeAdapter<GetHomeDeveloperProjListResponseWrapper>(GetHomeDeveloperProjListResponseWrapper::class.java)
                            .fromXml(reader, typeAdapterConfig)
                }
            }
        )
    }
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): GetHomeDeveloperProjListResponseBody {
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
                // A null lookup means the tag has no binder and falls through to the strict or
                // skipping branches below.
                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeAdapterConfig, valueHolder)
                    // Closes the child element the binder just parsed, so the next iteration
                    // starts at its following sibling.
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
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Built only after the loop has consumed every child, so the constructor sees the final
        // wrapper value.
        return GetHomeDeveloperProjListResponseBody(
            wrapper = valueHolder.wrapper
        )
    }
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapterConfig: TikXmlConfig,
        value: GetHomeDeveloperProjListResponseBody?,
        nameOverwrite: String?
    ) {
        // A null body emits no element at all.
        if (value == null) {
            return
        }
        if (nameOverwrite == null) {
            writer.beginElement("S:Body")
        } else {
            writer.beginElement(nameOverwrite)
        }
        // A null wrapper yields an empty S:Body element.
        if (value.wrapper != null) {
            typeAdapterConfig.getTypeAdapter<GetHomeDeveloperProjListResponseWrapper>(GetHomeDeveloperProjListResponseWrapper::class.java)
                .toXml(writer, typeAdapterConfig, value.wrapper, "ns0:getHomeDeveloperProjListResponse")
        }
        writer.endElement()
    }
    // Collects parsed child values until the object is built
    class ValueHolder {
        var wrapper: GetHomeDeveloperProjListResponseWrapper? = null
    }
}
