package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps the ns0:revalidatePvaoResponse element, whose only bound child is return carrying
 * RevalidatePvaoResponseData.
 */
class `RevalidatePvaoResponseObject$$TypeAdapter` : TypeAdapter<RevalidatePvaoResponseObject> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): RevalidatePvaoResponseObject {
        val revalidatePvaoResponseObjectValueHolder = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            if (config.a() && !attributeName!!.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the " + "xml attribute with the name '" + attributeName + "' at path " + reader.N0() + " to java " +
                            "class. Have you annotated such a field in your java " +
                            "class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }

        while (true) {
            if (reader.h()) {
                reader.a()
                val childElementName = reader.p()
                // Only the exact name return has a binder. Any other child throws or goes to
                // reader.g0(), depending on config.a().
                val currentChildElementBinder = childElementBinders[childElementName]
                if (currentChildElementBinder != null) {
                    currentChildElementBinder.fromXml(reader, config, revalidatePvaoResponseObjectValueHolder)
                   reader.d()
                } else {
                    if (config.a()) {
                        throw IOException(
                            "Could not map " + "the xml element with the tag name <" + childElementName + "> at path '" + reader.N0() + "' to java class. " +
                                    "Have you annotated such a field in your java class " +
                                    "to map this xml attribute? Otherwise you can turn " +
                                    "this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.g0()
                    }
                }
            } else {
                // Text directly inside this element has no field, so it throws when config.a() is
                // true.
                if (reader.j()) {
                    if (config.a()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field " +
                                    "in your java class to map the xml element's text " +
                                    "content? Otherwise you can turn this error message off " +
                                    "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.s0()
                    }
                } else {
                    break
                }
            }
        }

        // A missing return leaves data null. A repeated one keeps the last value parsed.
        return RevalidatePvaoResponseObject(revalidatePvaoResponseObjectValueHolder!!.data)
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, revalidatePvaoResponseObject: RevalidatePvaoResponseObject?, elementName: String?) {
        if (revalidatePvaoResponseObject == null) {
            return
        }

        if (elementName == null) {
            // The default name uses the ns0 prefix, which is declared on the next line.
            writer.b("ns0:revalidatePvaoResponse")
        } else {
            writer.b(elementName)
        }
        // Declaring ns0 here makes the prefix valid for this element and everything nested in it.
        writer.e("ns0", "http://service.bank.example/")
        if (revalidatePvaoResponseObject!!.data != null) {
            // return is the tag both this writer and the reading binder use, and also the default
            // name in RevalidatePvaoResponseData's own writer.
            config.b(RevalidatePvaoResponseData::class.java).toXml(writer, config, revalidatePvaoResponseObject!!.data, "return")
        }

        writer.d()
    }

    private class ValueHolder {
        var data: RevalidatePvaoResponseData? = null

    }

    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Delegates the whole return subtree, attributes included, to the
        // RevalidatePvaoResponseData adapter.
        childElementBinders["return"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, revalidatePvaoResponseObjectValueHolder: ValueHolder) {
                    revalidatePvaoResponseObjectValueHolder.data = config.b(RevalidatePvaoResponseData::class.java).fromXml(reader, config)
                }
            }
    }
}
