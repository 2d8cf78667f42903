package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Reads one transaction history entry whose four fields are text-only child elements. Unknown
 * children or stray text throw when typeAdapter.a() is true and are skipped otherwise.
 */
class `TranHistDet$$TypeAdapter` : TypeAdapter<TranHistDet> {
    private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>()

    class ValueHolder {
        var amount: String? = null
        var description: String? = null
        var postDate: String? = null
        var transactionDate: String? = null
    }

    init {
        // Each binder first passes over the child's own attributes, throwing on non-xmlns ones
        // when typeAdapter.a() is true, and only then stores the text. The four binders differ
        // only in the field they set.
        childElementBinders["amount"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attribute = reader.o()
                    if (typeAdapter.a()
                        && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }
                // Stored without conversion. A repeated amount element replaces the earlier value.
                holder.amount = reader.s()
            }
        }

        childElementBinders["description"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attribute = reader.o()
                    if (typeAdapter.a()
                        && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }
                holder.description = reader.s()
            }
        }

        childElementBinders["postDate"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attribute = reader.o()
                    if (typeAdapter.a()
                        && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }
                holder.postDate = reader.s()
            }
        }

        childElementBinders["transactionDate"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attribute = reader.o()
                    if (typeAdapter.a()
                        && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.N0()}")
                    } else {
                        reader.U()
                    }
                }
                holder.transactionDate = reader.s()
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): TranHistDet {

        val holder = ValueHolder()

        while (reader.g()) {
            val attribute = reader.o()
            // Namespace declarations are skipped even when typeAdapter.a() is true; any other
            // attribute on the entry itself throws in that case.
            if (typeAdapter.a()
                && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attribute' at path ${reader.N0()} to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                            "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.U()
            }
        }

        // Child elements and text content may be interleaved, so keep reading until neither is left
        while (true) {
            // Children are accepted in any order. A field whose element never appears stays null.
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeAdapter, holder)
                    reader.d()
                } else {
                    if (typeAdapter.a()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementName> at path '${reader.N0()}' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                                    "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.g0()
                    }
                }
            } else if (reader.j()) {
                if (typeAdapter.a()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '${reader.N0()} to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this " +
                                "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.s0()
                }
            } else {
                break
            }
        }

        // Absent fields reach the constructor as null, so an entry can be partial.
        return TranHistDet(holder.amount, holder.description, holder.postDate, holder.transactionDate)
    }

    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, det: TranHistDet?, tag: String?) {
        // A null entry writes nothing.
        if (det == null) return

        if (tag == null) {
            writer.b("tranHistDet")
        } else {
            writer.b(tag)
        }

        // Null fields are left out rather than written as empty elements, so reading the output
        // back gives null for them again.
        det.amount?.let {
            writer.b("amount")
            det.amount?.let { writer.o(det.amount) }
            writer.d()
        }

        det.description?.let {
            writer.b("description")
            det.description?.let { writer.o(det.description) }
            writer.d()
        }

        det.postDate?.let {
            writer.b("postDate")
            det.postDate?.let { writer.o(det.postDate) }
            writer.d()
        }

        det.transactionDate?.let {
            writer.b("transactionDate")
            det.transactionDate?.let { writer.o(det.transactionDate) }
            writer.d()
        }

        // Closes the element opened with the given tag or tranHistDet.
        writer.d()
    }
}
