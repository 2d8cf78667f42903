package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads and writes three text children. Element names match the properties, except that systemId
 * is written and read as "systemID".
 */
class `GetPromosRequestData$$TypeAdapter` : TypeAdapter<GetPromosRequestData> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap()

        this.childElementBinders.put("wsUserName", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Attributes on each child element are skipped the same way as on the parent, and
                // xmlns ones are always tolerated.
                while (reader.g()) {
                    val attributeName = reader.o()

                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                    }

                    reader.U()
                }

                // A repeated wsUserName element overwrites the earlier value.
                holder.wsUserName = reader.s()
            }
        })

        this.childElementBinders.put("wsPassword", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()

                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                    }

                    reader.U()
                }

                holder.wsPassword = reader.s()
            }
        })

        // The tag is "systemID" while the property is systemId. An incoming "systemId" element
        // falls to the unknown-element branch.
        this.childElementBinders.put("systemID", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()

                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.N0())
                    }

                    reader.U()
                }

                holder.systemId = reader.s()
            }
        })

    }

    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: GetPromosRequestData?, elementName: String?) {
        if (value == null) {
            return
        }

        // The default name "ns1:getPromos" equals the key the body adapter binds, so standalone
        // output still reads back through a Body.
        if (elementName == null) {
            writer.b("ns1:getPromos")
        } else {
            writer.b(elementName)
        }

        // Only null is skipped. An empty string is still written as an element, so null and ""
        // differ in the output.
        if (value.wsUserName != null) {
            writer.b("wsUserName")
            if (value.wsUserName != null) {
                writer.o(value.wsUserName)
            }
            writer.d()
        }

        if (value.wsPassword != null) {
            writer.b("wsPassword")
            if (value.wsPassword != null) {
                writer.o(value.wsPassword)
            }
            writer.d()
        }

        if (value.systemId != null) {
            writer.b("systemID")
            if (value.systemId != null) {
                writer.o(value.systemId)
            }
            writer.d()
        }

        writer.d()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetPromosRequestData {
        val holder = ValueHolder()

        // Attributes are skipped; unknown ones fail only when unread xml raises errors
        while (reader.g()) {
            val attributeName = reader.o()

            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName'" + " at path " + reader.N0() + " to java class. Have you annotated such a field in your java class" + " to map this xml attribute?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.U()
        }

        // Child elements go to their binders; text content is skipped or rejected
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()

                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()" + ".")
                    }
                    reader.g0()
                }
            } else if (reader.j()) {

                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map" + " the xml element's text content?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()" + ".")
                }
                reader.s0()
            } else {
                break
            }
        }

        // The argument order must match the constructor: user name, password, then system id.
        return GetPromosRequestData(holder.wsUserName, holder.wsPassword, holder.systemId)
    }

    /**
     * All fields start null, so absent elements give null properties.
     */
    class ValueHolder {
        var wsUserName: String? = null
        var wsPassword: String? = null
        var systemId: String? = null
    }
}
