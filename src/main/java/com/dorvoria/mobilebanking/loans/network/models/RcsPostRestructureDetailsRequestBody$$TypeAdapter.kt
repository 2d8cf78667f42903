package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the env:Body element. Its only known child is ns1:RCS_PostRestructureDetails, matched by
 * its full prefixed tag name.
 */
class `RcsPostRestructureDetailsRequestBody$$TypeAdapter` : TypeAdapter<RcsPostRestructureDetailsRequestBody> {

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    
    init {
        // The key includes the ns1 prefix, so the same element under any other prefix counts as
        // unmapped.
        childElementBinders["ns1:RCS_PostRestructureDetails"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                holder.data = tikXml.b<RcsPostRestructureDetailsRequestData>(RcsPostRestructureDetailsRequestData::class.java).fromXml(reader, tikXml)
            }
        }
    }

    @Throws(java.io.IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): RcsPostRestructureDetailsRequestBody {
        val holder = ValueHolder()
        
        // attributes (skip these)
        while (reader.g()) {
            val attributeName: String = reader.o()
            // Names starting with xmlns are namespace declarations and always pass. Any other
            // attribute throws only when tikXml.a() is true, and is passed over otherwise.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw java.io.IOException(
                        "Could not map the xml attribute with the name '" + attributeName
                                + "' at path " + reader.N0() + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }
        
        // elements
        while (true) {
            // The loop ends only when neither reader.h() nor reader.j() holds. Stray text either
            // throws or goes to reader.s0(), depending on tikXml.a().
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, holder)
                    // reader.d() follows a bound child only; the unmapped-child branch relies on
                    // reader.g0() alone.
                    reader.d()
                } else if (tikXml.a()) {
                    throw java.io.IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '"
                                    + reader.N0() + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml attribute? "
                                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.g0()
                }
            } else if (!reader.j()) {
                break
            } else if (tikXml.a()) {
                throw java.io.IOException(
                        "Could not map the xml element's text content at path '" + reader.N0()
                                + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml element's text content? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.s0()
            }
        }
        // If the child never appeared, data stays null rather than failing.
        return RcsPostRestructureDetailsRequestBody(
                data = holder.data
        )
    }

    @Throws(java.io.IOException::class)
    override fun toXml(
            writer: XmlWriter,
            tikXml: TikXmlConfig,
            value: com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsRequestBody?,
            name: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            // Default tag when the caller passes no name; the envelope adapter passes the same
            // name explicitly.
            if (name == null) {
                writer.b("env:Body")
            } else {
                writer.b(name)
            }
            val data: RcsPostRestructureDetailsRequestData? = value.data
            // With null data only the env:Body start and end are written.
            if (data != null) {
                tikXml.b<RcsPostRestructureDetailsRequestData>(RcsPostRestructureDetailsRequestData::class.java)
                        .toXml(writer, tikXml, data, "ns1:RCS_PostRestructureDetails")
            }
            // Closes whichever start tag was written above, default or caller-supplied.
            writer.d()
        }
    }

    internal class ValueHolder {
        var data: com.dorvoria.mobilebanking.loans.network.models.RcsPostRestructureDetailsRequestData? = null
    }
}
