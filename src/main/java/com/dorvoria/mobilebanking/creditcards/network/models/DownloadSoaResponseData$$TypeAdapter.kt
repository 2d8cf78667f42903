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
 * Maps DownloadSoaResponseData to a return element holding errCode, errMsg and soaBytes as plain
 * text children.
 */
class `DownloadSoaResponseData$$TypeAdapter`() : TypeAdapter<DownloadSoaResponseData?> {
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: DownloadSoaResponseData?, name: String?) {
        if (value == null) {
            return
        }
        // open the element, using the default tag unless a name is given
        if (name == null) {
            // Matches the tag the wrapper passes and looks up.
            writer.b("return")
        } else {
            writer.b(name)
        }

        // each property becomes a text element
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

        if (value.soaBytes != null) {
            writer.b("soaBytes")
            if (value.soaBytes != null) {
                writer.o(value.soaBytes)
            }
            writer.d()
        }

        // close the element
        writer.d()
    }

    /**
     * Starts all null, unlike the data class defaults of "", so a missing errCode or errMsg parses
     * as null.
     */
    internal class ValueHolder {
        var errCode : String? = null
        var errMsg : String? = null
        var soaBytes : String? = null

    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap()

    init {
        // Each text binder rejects or skips attributes the same way as the element itself, then
        // takes the text; a repeated element overwrites the earlier value.
        childElementBinders["errCode"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader,
                        tikXml: TikXmlConfig, holder: ValueHolder) {

                while (reader.g()) {
                    val attributeName = reader.o()

                    // xmlns-prefixed names are exempt, so namespace declarations on a field never
                    // fail.
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }

                // element text content
                holder.errCode = reader.s()
            }

        }

        childElementBinders["errMsg"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader,
                        tikXml: TikXmlConfig, holder: ValueHolder) {

                while (reader.g()) {
                    val attributeName = reader.o()

                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }

                holder.errMsg = reader.s()
            }

        }

        childElementBinders["soaBytes"] = object : ChildElementBinder<Any> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: Any) {
                fromXml(reader, tikXml, value as ValueHolder)
            }
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader,
                        tikXml: TikXmlConfig, holder: ValueHolder) {

                while (reader.g()) {
                    val attributeName = reader.o()

                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw java.io.IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }

                // soaBytes is kept as the raw element text; nothing here decodes it.
                holder.soaBytes = reader.s()
            }

        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): DownloadSoaResponseData {
        val holder = ValueHolder()

        // read past the attributes; unknown ones fail when unread XML is an error
        while (reader.g()) {
            val attributeName = reader.o()

            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw java.io.IOException(
                    ("Could not map the xml attribute with the name '"
                        + attributeName
                        + "' at path "
                        + reader.N0()
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                )
            } else {
                reader.U()
            }
        }

        // child elements go to their binders; text content is skipped or rejected
        while (true) {
            if(reader.h())
            {
                reader.a()
                val childElementName = reader.p()
                // Lookup is an exact string match against the unprefixed keys set in init.
                val binder = childElementBinders[childElementName]


                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                }
                else if (tikXml.a()) {
                    throw IOException(("Could not map the xml element with the tag name <"
                        + childElementName
                        + "> at path '"
                        + reader.N0()
                        + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
                }
                else {
                    reader.g0()
                }
            } else if (reader.j()){
                // Text sitting directly in return, outside the three fields, is never stored.
                if (tikXml.a()) {
                    throw java.io.IOException(("Could not map the xml element's text content at path '"
                        + reader.N0()
                        + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
                }
                else{
                    reader.s0()
                }

            }
            else {
                // An empty return element still yields an instance, with all three fields null.
                return DownloadSoaResponseData(
                    errCode = holder.errCode,
                    errMsg = holder.errMsg,
                    soaBytes = holder.soaBytes,

                )
            }
        }
    }


}
