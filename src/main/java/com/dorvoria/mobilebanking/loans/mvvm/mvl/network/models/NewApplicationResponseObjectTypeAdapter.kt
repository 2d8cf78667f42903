package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Binds newApplicationResponseObject. Its single child is a tag named return, stored in the
 * property data.
 */
class `NewApplicationResponseObject$$TypeAdapter` : TypeAdapter<NewApplicationResponseObject> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): NewApplicationResponseObject {
        val valueHolder = ValueHolder()

        while (reader.g()) {
            val attributeName = reader.o()

            // Attributes starting with xmlns always pass. Any other attribute fails only when
            // tikXml.a() is true.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0()+ " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        while (true) {
            when {
                reader.h() -> {
                    reader.a()

                    val nextTagName = reader.p()
                    var childElementBinder: ChildElementBinder<ValueHolder>? = null
                    // Only a tag named exactly return has a binder. Each return tag overwrites
                    // data, so when tags repeat the last one wins.
                    childElementBinder = childElementBinders[nextTagName]

                    if (childElementBinder != null) {
                        childElementBinder.fromXml(reader, tikXml, valueHolder)
                        reader.d()
                    } else {
                        if (tikXml.a()) {
                            throw IOException("Could not map the xml element with the tag name <" + nextTagName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.g0()
                        }
                    }
                }
                // Text directly inside this element is skipped, or raises when tikXml.a() is true.
                reader.j() -> if (!tikXml.a()) {
                    reader.s0()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                else -> return NewApplicationResponseObject(data = valueHolder.data)
            }
        }
    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: NewApplicationResponseObject?, typeName: String?) {
        if (value != null) {
            if (typeName == null) {
                // This default root name is used only when the caller passes no typeName.
                writer.b("newApplicationResponseObject")
            } else {
                writer.b(typeName)
            }

            // Null data writes an empty element, so reading it back leaves data null.
            if (value.data != null) {
                val NewApplicationResponseDataTypeAdapter: TypeAdapter<NewApplicationResponseData>
                NewApplicationResponseDataTypeAdapter = tikXml.b(NewApplicationResponseData::class.java)
                NewApplicationResponseDataTypeAdapter.toXml(writer, tikXml, value.data, "return")
            }

            writer.d()
        }
    }

    class ValueHolder {
        var data: NewApplicationResponseData? = null
    }

    init {
        // The key must stay return to match the name written in toXml. Renaming only one side
        // breaks the round trip.
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, target: ValueHolder) {
                target.data = tikXml.b(NewApplicationResponseData::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
