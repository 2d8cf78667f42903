package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

class `GetDealerListResponseWrapper$$TypeAdapter` : TypeAdapter<GetDealerListResponseWrapper> {
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<Any>>()
    init {
        // The key is the unprefixed name return, so a prefixed return element will not reach this
        // binder.
        childElementBinders.put(
            "return",
            object : ChildElementBinder<Any> {
                @Throws(IOException::class)
                override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, value: Any) {
                    // This cast holds because fromXml below passes only its own ValueHolder to the
                    // binders.
                    val valueHolder = value as ValueHolder
                    // A repeated return element replaces the earlier one, so only the last is
                    // kept.
                    valueHolder.data =
                        typeAdapterConfig.b<GetDealerListResponseData>(GetDealerListResponseData::class.java)
                            .fromXml(reader, typeAdapterConfig)
                }
            }
        )
    }
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig): GetDealerListResponseWrapper {
        val valueHolder = ValueHolder()
        // Attribute loop: an attribute whose name does not start with xmlns throws when
        // typeAdapterConfig.a() is true, so namespace declarations always pass.
        while (reader.g()) {
            val attributeName = reader.o()
            if (typeAdapterConfig.a() &&
                !attributeName.startsWith("xmlns")
            ) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }
        // Child loop: element nodes go to a binder by exact name, text nodes throw or are passed
        // over, and anything else ends the loop.
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()
                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, typeAdapterConfig, valueHolder)
                    reader.d()
                } else if (typeAdapterConfig.a()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Skip an element that has no binder
                    reader.g0()
                }
            } else if (reader.j()) {
                if (typeAdapterConfig.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        }
        // A missing return element raises no error and gives a wrapper with null data.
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
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }
        if (nameOverwrite == null) {
            writer.b("ns0:getDealerListResponse")
        } else {
            writer.b(nameOverwrite)
        }
        // Binds ns0 so that the default tag name resolves to the service namespace.
        writer.e("ns0", "http://service.bank.example/")
        // Null data is left out entirely, so reading this output back gives null data again.
        if (value.data != null) {
            typeAdapterConfig.b<GetDealerListResponseData>(GetDealerListResponseData::class.java)
                .toXml(writer, typeAdapterConfig, value.data, "return")
        }
        writer.d()
    }
    // Collects parsed child values until the object is built
    class ValueHolder {
        var data: GetDealerListResponseData? = null
    }
}
