package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps PalMilesRequest to and from XML, using element names that match the property names exactly.
 */
class `PalMilesRequest$$TypeAdapter` : TypeAdapter<PalMilesRequest> {

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["palMiles"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val attrName = reader.o()
                    // An xmlns-prefixed attribute is always passed over. Any other attribute fails
                    // the parse when tikXml.a() is true.
                    if(tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.palMiles = reader.s()
            }
        }
        childElementBinders["palMilesItemCode"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val attrName = reader.o()
                    if(tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                holder.palMilesItemCode = reader.s()
            }
        }
        childElementBinders["palMilesQty"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while(reader.g()) {
                    val attrName = reader.o()
                    if(tikXml.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + reader.N0())
                    }
                    reader.U()
                }
                // This stays null if no palMilesQty element is read, and fromXml then fails when
                // it builds the result.
                holder.palMilesQty = reader.s()
            }
        }
    }

    /**
     * A null value writes nothing. Otherwise the root tag is nullableElementName, or
     * "palMilesRequest" when that is null.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: PalMilesRequest?, nullableElementName: String?) {
        if(value != null) {
            if(nullableElementName == null) {
                writer.b("palMilesRequest")
            } else {
                writer.b(nullableElementName)
            }
            // A null optional field is left out instead of being written as an empty element.
            if(value.palMiles != null) {
                writer.b("palMiles")
                if(value.palMiles != null) {
                    writer.o(value.palMiles)
                }
                writer.d()
            }
            if(value.palMilesItemCode != null) {
                writer.b("palMilesItemCode")
                if(value.palMilesItemCode != null) {
                    writer.o(value.palMilesItemCode)
                }
                writer.d()
            }
            // palMilesQty is non-null by type, so this element is always written.
            if(value.palMilesQty != null) {
                writer.b("palMilesQty")
                if(value.palMilesQty != null) {
                    writer.o(value.palMilesQty)
                }
                writer.d()
            }
            writer.d()
        }
    }

    /**
     * Element order does not matter, and an element that is repeated keeps the last value read.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): PalMilesRequest {
        val holder = ValueHolder()
        /* Reading attributes */
        while(reader.g()) {
            val attrName = reader.o()
            if(tikXml.a() && !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        /* Reading elements*/
        while(true) {
            if(reader.h()) {
                reader.a()
                val name = reader.p()
                val binderKey = name
                val binder = childElementBinders[binderKey]
                if(binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else {
                    // An unknown tag throws when tikXml.a() is true and is otherwise passed to
                    // reader.g0().
                    if(tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }
            } else if(reader.j()) {
                if(!tikXml.a()) {
                    reader.s0()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                break
            }
        }
        return PalMilesRequest(
            palMiles = holder.palMiles,
            palMilesItemCode = holder.palMilesItemCode,
            palMilesQty = holder.palMilesQty!!
        )
    }

    /**
     * Every field here is nullable, unlike in PalMilesRequest, so the binders can fill them in
     * whatever order the elements arrive.
     */
    class ValueHolder {
        var palMiles: String? = null
        var palMilesItemCode: String? = null
        var palMilesQty: String? = null
    }
}
