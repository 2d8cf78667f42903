package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Each field is a single text element, named "errCode" or "errMsg" with no prefix.
 */
class `MobileHrChangePasswordResponseData$$TypeAdapter` : TypeAdapter<MobileHrChangePasswordResponseData> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    init {
        // Attributes on the field element are checked the same way as on the parent: "xmlns" names
        // pass, and others throw only when tikXml.a() is true.
        childElementBinders["errCode"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                    while (reader.g()) {
                        val attributeName = reader.o()
                        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                        }
                        reader.U()
                    }
                    // A repeated errCode element overwrites the earlier value, so the last one
                    // read wins.
                    valueHolder.errCode = reader.s()
                }
            }
        childElementBinders["errMsg"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                    while (reader.g()) {
                        val attributeName = reader.o()
                        if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.N0())
                        }
                        reader.U()
                    }
                    // As with errCode, the last errMsg element read is the one kept.
                    valueHolder.errMsg = reader.s()
                }
            }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): MobileHrChangePasswordResponseData {
        val valueHolder = ValueHolder()
        // Attributes on the enclosing element are checked before any child is read.
        while (reader.g()) {
            val attributeName = reader.o()
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                                      + attributeName
                                      + "' at path " + reader.N0()
                                      + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        while (true) {
            if (reader.h()) {
                reader.a()
                val tagName = reader.p()
                // Only "errCode" and "errMsg" have binders. Any other child throws when tikXml.a()
                // is true and is otherwise passed over.
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, valueHolder)
                    reader.d()
                } else {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <"
                                              + tagName
                                              + "> at path '"
                                              + reader.N0()
                                              + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.g0()
                }
            } else {
                // The loop exits once reader.h() and reader.j() both return false.
                if (!reader.j()) {
                    break
                }
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '"
                                          + reader.N0()
                                          + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.s0()
            }
        }
        // Either field may be null here if its element never appeared.
        return MobileHrChangePasswordResponseData(valueHolder.errCode, valueHolder.errMsg)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: MobileHrChangePasswordResponseData?, elementName: String?) {
        // A null value writes nothing.
        if (value == null) {
            return
        }
        if (elementName == null) {
            // Without elementName the element is written as "return".
            writer.b("return")
        } else {
            writer.b(elementName)
        }
        // A null field is omitted entirely rather than written as an empty element, so reading the
        // output back yields null again.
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
        // Closes the enclosing element opened above.
        writer.d()
    }

    /**
     * Holds the fields until the whole element has been read.
     */
    class ValueHolder {

        var errCode: String? = null
        var errMsg: String? = null
    }
}
