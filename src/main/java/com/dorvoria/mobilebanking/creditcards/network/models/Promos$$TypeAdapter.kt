package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

// TikXml finds this adapter by the "$$TypeAdapter" suffix on the model's class name.
class `Promos$$TypeAdapter` : TypeAdapter<Promos> {

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: Promos?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }

        if (elementName == null) {
            writer.b("promos")
        } else {
            writer.b(elementName)
        }

        // A null field produces no child element, so after a round trip a null field and a missing
        // element both read back as null.
        if (value.description != null) {
            writer.b("description")
            if (value.description != null) {
                writer.o(value.description)
            }
            writer.d()
        }

        if (value.detailsUrl != null) {
            writer.b("detailsUrl")
            if (value.detailsUrl != null) {
                writer.o(value.detailsUrl)
            }
            writer.d()
        }

        if (value.imageUrl != null) {
            writer.b("imageUrl")
            if (value.imageUrl != null) {
                writer.o(value.imageUrl)
            }
            writer.d()
        }

        if (value.name != null) {
            writer.b("name")
            if (value.name != null) {
                writer.o(value.name)
            }
            writer.d()
        }

        writer.d()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): Promos {

        val holder = ValueHolder()

        while (reader.g()) {
            val attributeName = reader.o()

            // Root attributes are skipped. When tikXml.a() is true, any attribute whose name does
            // not start with "xmlns" fails the parse.
            if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.U()
            }

        }

        // Child elements and text content may alternate; keep reading until neither is left.
        while (true) {
            if (reader.h()) {

                reader.a()
                val elementName = reader.p()

                // Tag lookup is an exact string match, so a tag with a prefix or different case
                // counts as unknown.
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    // A repeated tag calls its binder again, and the later value overwrites the
                    // earlier one.
                    childElementBinder.fromXml(reader, tikXml, holder)
                    reader.d()
                } else {
                    // Unknown child elements fail the parse when tikXml.a() is true and are
                    // skipped otherwise.
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.g0()
                    }
                }

            } else if (reader.j()) {
                // Loose text between child elements is treated like an unknown element: it fails
                // or is skipped depending on tikXml.a().
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        }


        // A field whose element never appeared stays null here.
        return Promos(
            description = holder.description,
            detailsUrl = holder.detailsUrl,
            imageUrl = holder.imageUrl,
            name = holder.name
        )
    }

    /**
     * This must stay above the init block because Kotlin runs initializers in source order.
     * Otherwise init would put into a map that is not yet assigned.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()


    init {
        childElementBinders.put("description", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // Attributes on a field element follow the root rule: xmlns names are always
                // skipped, and any other name fails only when tikXml.a() is true.
                while (reader.g()) {
                    val attributeName = reader.o()

                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }


                holder.description = reader.s()

            }

        })

        childElementBinders.put("detailsUrl", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()

                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }


                holder.detailsUrl = reader.s()

            }

        })

        childElementBinders.put("imageUrl", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()

                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }


                holder.imageUrl = reader.s()

            }

        })

        childElementBinders.put("name", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()

                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path ${reader.N0()}")
                    }
                    reader.U()
                }


                holder.name = reader.s()

            }

        })

    }

    /**
     * A new holder is created for each fromXml call, so the adapter keeps no state between parses.
     */
    internal class ValueHolder {
        var description: String? = null
        var detailsUrl: String? = null
        var imageUrl: String? = null
        var name: String? = null
    }

}
