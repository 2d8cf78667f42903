package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the S:Body element. Only the ns0:getOnlineAuthListResponse child is bound, and it is keyed
 * by its prefixed tag name.
 */
class `GetOnlineAuthListResponseBody$$TypeAdapter` : TypeAdapter<GetOnlineAuthListResponseBody> {
    class ValueHolder {
        var wrapper: GetOnlineAuthListResponseWrapper? = null
    }
    override fun fromXml(reader: XmlReader, tikxml: TikXmlConfig): GetOnlineAuthListResponseBody {
        val valueHolder = ValueHolder()
        // namespace declarations are always skipped, other attributes fail if unread xml is not allowed
        while (reader.g()) {
            val attributeName = reader.o()
            // Attribute names starting with xmlns never raise, even when tikxml.a() is true, so
            // prefix declarations on the body always pass.
            if (tikxml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' " +
                        "at path ${reader.N0()} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        while (true) {
            if (reader.h()) {
                reader.a()
                val nextElementName = reader.p()
                // The lookup uses the literal tag name including its prefix, so a reply that uses
                // a prefix other than ns0 matches no binder.
                val childElementBinder = childElementBinders[nextElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikxml, valueHolder)
                    reader.d()
                } else {
                    if (tikxml.a()) {
                        throw IOException("Could not map the xml element with the tag name <$nextElementName> " +
                                "at path '${reader.N0()}' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // consume and ignore whatever is present
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                if (tikxml.a()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.N0()} " +
                            "to java class. Have you annotated such a field in your java class to map the xml element's " +
                            "text content? " +
                            "Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // consume and ignore whatever is present
                    reader.s0()
                }
            } else {
                break
            }
        }
        // A body without the expected child still yields an object, with wrapper left null.
        return GetOnlineAuthListResponseBody(
            valueHolder.wrapper
        )
    }

    override fun toXml(writer: XmlWriter, tikxml: TikXmlConfig, value: GetOnlineAuthListResponseBody?, name: String?) {
        if (value != null) {
            // S:Body is the fallback name. The envelope adapter passes that same name explicitly.
            if (name == null) {
                writer.b("S:Body")
            } else {
                writer.b(name)
            }
            // A null wrapper writes an empty body element.
            value.wrapper?.let {
                tikxml.b(GetOnlineAuthListResponseWrapper::class.java).toXml(writer, tikxml, it, "ns0:getOnlineAuthListResponse")
            }
            writer.d()
        }
    }

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["ns0:getOnlineAuthListResponse"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikxml: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.wrapper = tikxml.b(GetOnlineAuthListResponseWrapper::class.java).fromXml(reader, tikxml)
            }
        }
    }
}
