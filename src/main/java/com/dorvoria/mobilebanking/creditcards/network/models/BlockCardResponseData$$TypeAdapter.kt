package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the return element and its two text children, errCode and errMsg. Unknown children throw
 * when tikXml.a() is true and are otherwise passed to reader.g0().
 */
class `BlockCardResponseData$$TypeAdapter` : TypeAdapter<BlockCardResponseData> {
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): BlockCardResponseData? {
        val valueHolder = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            if (tikXml.a()
                && !attributeName.startsWith("xmlns")
            ) {
                throw IOException(
                    ("Could not map the xml attribute with the name '" + attributeName
                            + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            } else {
                reader.U()
            }
        }
        // Child elements and text content may alternate; keep reading until neither is left
        while (true) {
            while (reader.h()) {
                reader.a()
                val tag = reader.p()
                val elementBinder = childElementBinders[tag]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.d()
                } else if (tikXml.a()) {
                    throw IOException(
                        ("Could not map the xml element with the tag name <" + tag
                                + "> at path '" + reader.N0() + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                } else {
                    reader.g0()
                }
            }

            if (reader.j()) {
                if (tikXml.a()) {
                    throw IOException(
                        ("Could not map the xml element's text content at path '" + reader.N0()
                                + " to java class. Have you annotated such a field in your java class to map the xml element's text content? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    )
                } else {
                    reader.s0()
                }
            } else {
                return BlockCardResponseData(valueHolder.errCode, valueHolder.errMsg)
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: BlockCardResponseData?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            // The default name matches the key the wrapper adapter binds, so this element reads
            // back through it.
            writer.b("return")
        } else {
            writer.b(elementName)
        }
        // Null fields are left out entirely rather than written as empty elements, so reading the
        // output back keeps them null.
        if (value.errCode != null) {
            writer.b("errCode")
            if (value.errCode != null) {
                writer.o(value.errCode)
            }
            writer.d()
        }
        if (value.errMsg != null) {
            writer.b("errMsg")
            if (value.errMsg != null) {
                writer.o(value.errMsg)
            }
            writer.d()
        }
        writer.d()
    }

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Each text child checks its own attributes with the same xmlns exemption before its value
        // is taken. The shorter error message is used here.
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a()
                        && !attributeName.startsWith("xmlns")
                    ) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                // A second errCode element replaces the first one read.
                value.errCode = reader.s()
            }
        })

        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (tikXml.a()
                        && !attributeName.startsWith("xmlns")
                    ) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                    } else {
                        reader.U()
                    }
                }
                // A second errMsg element likewise replaces the first.
                value.errMsg = reader.s()
            }
        })
    }
}
