package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes SubmitChangePasswordRequestBody as an element whose only mapped child is
 * ns1:submitChangePassword.
 */
class `SubmitChangePasswordRequestBody$$TypeAdapter` : TypeAdapter<SubmitChangePasswordRequestBody> {
    /**
     * Keys must equal the child tag names exactly, namespace prefix included. A tag that differs
     * only in prefix is not matched.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitChangePasswordRequestBody {
        val holder = ValueHolder()

        while (reader.g()) {
            val attributeName = reader.o()

            // Attribute names starting with "xmlns" never throw here, so namespace declarations on
            // the element are always accepted.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }

        while (true) {
            if (reader.h()) {
                reader.a()
                val descendantTagName: String = reader.p()
                // Only ns1:submitChangePassword is registered. Any other child tag either throws
                // or is passed to reader.g0(), depending on tikXml.a().
                val binder = childElementBinders[descendantTagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else {
                    if (tikXml.a()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <" + descendantTagName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                if (tikXml.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.s0()
                }
            } else {
                // Reached when neither branch applies, which is the only way out of the loop.
                break
            }
        }

        // If no ns1:submitChangePassword child was read, data stays null rather than failing.
        return SubmitChangePasswordRequestBody(data = holder.data)
    }

    /**
     * A null value writes nothing at all, not even the enclosing element.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitChangePasswordRequestBody?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                // Without an explicit name the element is env:Body.
                writer.b("env:Body")
            } else {
                writer.b(elementName)
            }

            if (value.data != null) {
                // The child name is passed explicitly, so the data adapter's own default name is
                // not used here.
                tikXml.b(SubmitChangePasswordRequestData::class.java)
                    .toXml(writer, tikXml, value.data, "ns1:submitChangePassword")
            }

            writer.d()
        }
    }

    /**
     * Mutable holder, because the result is immutable and is built only once parsing has finished.
     */
    class ValueHolder {
        var data: SubmitChangePasswordRequestData? = null
    }

    init {
        // A repeated child element replaces the value read earlier, so the last one wins.
        childElementBinders["ns1:submitChangePassword"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                value.data = tikXml.b(SubmitChangePasswordRequestData::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
