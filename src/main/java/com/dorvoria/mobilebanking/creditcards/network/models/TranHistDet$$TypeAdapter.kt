/*
 * Converts between XML and TranHistDet using TikXml's reader and writer. fromXml checks the
 * entry's attributes, then loops over its children and looks each name up in a map of four
 * binders, which store the child's text in a fresh ValueHolder. Once the element has no more
 * content, the holder's values become the TranHistDet constructor arguments. toXml writes the four
 * fields back as text children in a fixed order.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Reads one transaction history entry whose four fields are text-only child elements. Unknown
 * children or stray text throw when typeAdapter.exceptionOnUnreadXml() is true and are skipped otherwise.
 */
class `TranHistDet$$TypeAdapter` : TypeAdapter<TranHistDet> {
    /**
     * Keyed by the exact child element name. It is built once in init and shared by every parse,
     * while per-parse values live only in ValueHolder.
     */
    private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * Every field starts null, so a child that never appears leaves its property null in the
     * result.
     */
    class ValueHolder {
        var amount: String? = null
        var description: String? = null
        var postDate: String? = null
        var transactionDate: String? = null
    }

    init {
        // Each binder first passes over the child's own attributes, throwing on non-xmlns ones
        // when typeAdapter.exceptionOnUnreadXml() is true, and only then stores the text. The four binders differ
        // only in the field they set.
        childElementBinders["amount"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (typeAdapter.exceptionOnUnreadXml()
                        && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // nextTextContent reads the text of the child that the caller just opened, and the
                // caller's endElement then closes it. Closing it here as well would end the entry
                // early.
                holder.amount = reader.nextTextContent()
            }
        }

        childElementBinders["description"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (typeAdapter.exceptionOnUnreadXml()
                        && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.description = reader.nextTextContent()
            }
        }

        childElementBinders["postDate"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (typeAdapter.exceptionOnUnreadXml()
                        && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.postDate = reader.nextTextContent()
            }
        }

        childElementBinders["transactionDate"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    if (typeAdapter.exceptionOnUnreadXml()
                        && !attribute.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attribute' at path ${reader.path}")
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                holder.transactionDate = reader.nextTextContent()
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeAdapter: TikXmlConfig): TranHistDet {

        // Created fresh for each call, so values from one parse never leak into another.
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            // Namespace declarations are skipped even when typeAdapter.exceptionOnUnreadXml() is true; any other
            // attribute on the entry itself throws in that case.
            if (typeAdapter.exceptionOnUnreadXml()
                && !attribute.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '$attribute' at path ${reader.path} to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                            "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipAttributeValue()
            }
        }

        // Child elements and text content may be interleaved, so keep reading until neither is left
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // A repeated child runs its binder again, and the later text replaces the earlier
                // one. For example, with exceptionOnUnreadXml() false,
                // <amount>12.50</amount><memo>x</memo> yields amount 12.50 and memo is skipped.
                // With it true, the same input throws at memo.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeAdapter, holder)
                    reader.endElement()
                } else {
                    if (typeAdapter.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                                    "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                                    "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapter.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '${reader.path} to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this " +
                                "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Text that sits directly inside the entry rather than inside a child is
                    // discarded here.
                    reader.skipTextContent()
                }
            } else {
                // Reached when the reader has neither another child nor text left, meaning the
                // entry's content is exhausted. Closing the entry itself is left to the caller, as
                // the wrapper adapters do after their binders return.
                break
            }
        }

        // The arguments are positional and must stay in the data class's order: amount,
        // description, postDate, transactionDate.
        return TranHistDet(holder.amount, holder.description, holder.postDate, holder.transactionDate)
    }

    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, det: TranHistDet?, tag: String?) {
        // A null entry produces no output.
        if (det == null) return

        if (tag == null) {
            // Without a tag the entry is written as tranHistDet; a tag supplied by the caller
            // replaces that name.
            writer.beginElement("tranHistDet")
        } else {
            writer.beginElement(tag)
        }

        // A null field writes no child at all, so it reads back as null rather than as empty text.
        // Non-null fields are written in the order amount, description, postDate, transactionDate,
        // though fromXml accepts them in any order.
        det.amount?.let {
            writer.beginElement("amount")
            det.amount?.let { writer.textContent(det.amount) }
            writer.endElement()
        }

        det.description?.let {
            writer.beginElement("description")
            det.description?.let { writer.textContent(det.description) }
            writer.endElement()
        }

        det.postDate?.let {
            writer.beginElement("postDate")
            det.postDate?.let { writer.textContent(det.postDate) }
            writer.endElement()
        }

        det.transactionDate?.let {
            writer.beginElement("transactionDate")
            det.transactionDate?.let { writer.textContent(det.transactionDate) }
            writer.endElement()
        }

        // Closes the entry opened above, whichever tag was used.
        writer.endElement()
    }
}
