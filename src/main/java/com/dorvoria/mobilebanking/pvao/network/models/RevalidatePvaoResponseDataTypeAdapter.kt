/*
 * Converts between RevalidatePvaoResponseData and XML through TikXml. fromXml skips or rejects the
 * element's attributes, then walks its children, handing each recognised tag to a binder from
 * childElementBinders that writes into a mutable ValueHolder; the immutable data object is built
 * from the holder only after the loop ends. toXml does the reverse, emitting errCode and errMsg as
 * text elements and passing pvaoValDetails to the adapter that config returns for PvaoValDetails.
 * Throughout, config.exceptionOnUnreadXml() decides whether unexpected input throws or is skipped.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `RevalidatePvaoResponseData$$TypeAdapter` : TypeAdapter<RevalidatePvaoResponseData> {
    /**
     * The caller has already consumed this element's opening tag and name, as the loop below does
     * before calling a binder. This method returns once no child or text is left, and it leaves
     * reader.endElement() to the caller.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): RevalidatePvaoResponseData {
        // Every field starts null, so a tag missing from the input leaves its field null in the
        // result.
        val revalidatePvaoResponseDataValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attribute names starting with xmlns are namespace declarations and never raise an
            // error. Any other attribute throws, but only when config.exceptionOnUnreadXml() is true.
            if (config.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the " + "xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java " +
                            "class. Have you annotated such a field in your java " +
                            "class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            // Reached for xmlns attributes and, when the flag is off, for every other attribute;
            // the value is skipped so the reader can move on to the next attribute or to the
            // content.
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                // These calls consume the child's opening tag and name, so the binder starts at
                // the child's attributes.
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // Child tags are matched by exact name against the keys registered in init. An
                // unknown tag either throws or goes to reader.skipRemainingElement(), depending on config.exceptionOnUnreadXml().
                val currentChildElementBinder = childElementBinders[childElementName]
                if (currentChildElementBinder != null) {
                    // Binders assign rather than append, so a repeated tag keeps only its last
                    // value; two errMsg tags with A and then B leave errMsg as B.
                    currentChildElementBinder.fromXml(reader, config, revalidatePvaoResponseDataValueHolder)
                   // Binders read only the child's content, so its end tag is closed here after
                   // the binder returns.
                   reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map " + "the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. " +
                                    "Have you annotated such a field in your java class " +
                                    "to map this xml attribute? Otherwise you can turn " +
                                    "this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Drops the unknown child with all its nested content; no endElement
                        // follows, so the loop moves straight on to the next sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else {
                // Bare text inside this element has no field to land in, so it throws when
                // config.exceptionOnUnreadXml() is true.
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field " +
                                    "in your java class to map the xml element's text " +
                                    "content? Otherwise you can turn this error message off " +
                                    "with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    // With no child and no text left, this element's end tag comes next, and the
                    // loop stops without consuming it.
                    break
                }
            }
        }

        // Example: an errCode of E1 and an errMsg of Bad with no pvaoValDetails tag give
        // RevalidatePvaoResponseData("E1", "Bad", null).
        return RevalidatePvaoResponseData(revalidatePvaoResponseDataValueHolder!!.errCode, revalidatePvaoResponseDataValueHolder!!.errMsg, revalidatePvaoResponseDataValueHolder!!.pvaoValDetails)
    }

    /**
     * Writes one element named elementName, or return when that is null. Null fields are left out
     * entirely rather than written empty, so reading the output back gives the same nulls.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, revalidatePvaoResponseData: RevalidatePvaoResponseData?, elementName: String?) {
        if (revalidatePvaoResponseData == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }
        if (revalidatePvaoResponseData!!.errCode != null) {
            writer.beginElement("errCode")
            if (revalidatePvaoResponseData!!.errCode != null) {
                writer.textContent(revalidatePvaoResponseData!!.errCode)
            }
            writer.endElement()
        }

        if (revalidatePvaoResponseData!!.errMsg != null) {
            writer.beginElement("errMsg")
            if (revalidatePvaoResponseData!!.errMsg != null) {
                writer.textContent(revalidatePvaoResponseData!!.errMsg)
            }
            writer.endElement()
        }
        // The nested object goes to config.getTypeAdapter(PvaoValDetails::class.java) under the tag
        // pvaoValDetails, the same key the reading binder uses.
        if (revalidatePvaoResponseData!!.pvaoValDetails != null) {
            config.getTypeAdapter(PvaoValDetails::class.java).toXml(writer, config, revalidatePvaoResponseData!!.pvaoValDetails, "pvaoValDetails")
        }

        writer.endElement()
    }

    /**
     * Mutable staging area that the binders fill while children are read, because the data class's
     * fields are read-only.
     */
    private class ValueHolder {
        var errCode: String? = null

        var errMsg: String? = null

        var pvaoValDetails: PvaoValDetails? = null

    }

    /**
     * Keys are exact tag names. The map is declared before the init block, and Kotlin runs
     * initializers and init blocks in source order, so it already exists when init fills it.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, revalidatePvaoResponseDataValueHolder: ValueHolder) {
                // The errCode tag's own attributes are consumed before its text is read; xmlns
                // attributes are always skipped, and others throw only when the flag is on.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Whatever reader.nextTextContent() returns is stored as errCode with no further conversion.
                revalidatePvaoResponseDataValueHolder.errCode = reader.nextTextContent()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, revalidatePvaoResponseDataValueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                revalidatePvaoResponseDataValueHolder.errMsg = reader.nextTextContent()
            }
        }
        childElementBinders["pvaoValDetails"] =
            object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, revalidatePvaoResponseDataValueHolder: ValueHolder) {
                    // The PvaoValDetails adapter reads everything from the child's attributes up
                    // to its end tag, and the outer loop then closes the element.
                    revalidatePvaoResponseDataValueHolder.pvaoValDetails = config.getTypeAdapter(PvaoValDetails::class.java).fromXml(reader, config)
                }
            }
    }
}
