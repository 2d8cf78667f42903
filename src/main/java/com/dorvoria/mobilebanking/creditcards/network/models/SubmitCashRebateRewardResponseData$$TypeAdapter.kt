/*
 * Maps SubmitCashRebateRewardResponseData to and from an XML element whose children errCode,
 * errMsg and refno carry its three strings, using the tikxml reader and writer. fromXml first
 * consumes the element's own attributes. It then hands each recognised child tag to its binder in
 * childElementBinders, which stores the text in a mutable ValueHolder, and finally builds the
 * immutable data class from that holder. Unrecognised attributes, tags and loose text either throw
 * an IOException or are skipped, as tikXml.exceptionOnUnreadXml() decides. toXml is the mirror
 * image and emits only the fields that are non-null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `SubmitCashRebateRewardResponseData$$TypeAdapter` : TypeAdapter<SubmitCashRebateRewardResponseData> {
    /**
     * Keyed by literal tag name. A child tag with no entry here is either rejected or skipped,
     * depending on tikXml.exceptionOnUnreadXml().
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Registers one binder per child tag, once, before any parsing. Adding a field means adding a
     * binder here, a block in toXml and a slot in ValueHolder, all with the same tag spelling.
     */
    init {
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            override
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                // A child's own attributes must be consumed before its text can be read. Names
                // starting with xmlns always pass; any other name throws in strict mode and is
                // skipped otherwise.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // If the same tag appears twice, this runs twice and the later text overwrites the
                // earlier one.
                holder.errCode = reader.nextTextContent()
            }
        })
        childElementBinders.put("errMsg", object : ChildElementBinder<ValueHolder> {
            override
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                holder.errMsg = reader.nextTextContent()
            }
        })
        childElementBinders.put("refno", object : ChildElementBinder<ValueHolder> {
            override
            @Throws(IOException::class)
            fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // The tag is lowercase refno while the property is refNo; toXml writes the same
                // lowercase tag, so a written value reads back.
                holder.refNo = reader.nextTextContent()
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitCashRebateRewardResponseData {
        // Holder slots start null, so a child that never appears becomes null in the result rather
        // than the data class's empty-string default.
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.path}" +
                        " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Child elements and text content may interleave; read until neither is left.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tag = reader.nextElementName()
                // Lookup is an exact, case-sensitive match on the tag name as the reader reports
                // it.
                val binder = childElementBinders[tag]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <${tag}> at path '${reader.path}' to java class." +
                            " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // skipRemainingElement consumes the rest of the unknown child including its
                    // end, which is why endElement is not called on this branch.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // With no child or text left, this element's content is exhausted; closing the
                // element itself is left to the caller of fromXml, such as the wrapper adapter's
                // loop.
                return SubmitCashRebateRewardResponseData(
                        errCode = holder.errCode,
                        errMsg = holder.errMsg,
                        refNo = holder.refNo
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: SubmitCashRebateRewardResponseData?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) return
        if (elementName == null) {
            // The default name return matches the tag the wrapper adapter binds to this type.
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }
        // Only null fields are omitted; an empty string still produces its child with empty text.
        // For example errCode = "" with errMsg = null writes an errCode child and no errMsg child.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            if (value.errCode != null) {
                val errCode = value.errCode
                writer.textContent(errCode)
            }
            writer.endElement()
        }
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) {
                val errMsg = value.errMsg
                writer.textContent(errMsg)
            }
            writer.endElement()
        }
        if (value.refNo != null) {
            writer.beginElement("refno")
            if (value.refNo != null) {
                val refNo = value.refNo
                writer.textContent(refNo)
            }
            writer.endElement()
        }
        writer.endElement()
    }

    /**
     * Scratch state for a single fromXml call; a fresh one is created per call, so the adapter
     * instance keeps no per-parse state.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var refNo: String? = null
    }
}
