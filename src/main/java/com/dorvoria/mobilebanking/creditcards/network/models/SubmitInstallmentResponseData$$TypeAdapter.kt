/*
 * Reads and writes the flat result record of an installment submission, made of three optional
 * text children: errCode, errMsg and refno. Each child has its own binder, which reads past the
 * child's attributes and then reads its text into a private ValueHolder. The top-level fromXml
 * handles only the record element's own attributes, routes children by tag and skips or rejects
 * anything unknown. Writing opens return or the given tag and emits one child per non-null field,
 * so null and absent are treated the same on both sides.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * TypeAdapter for: SubmitInstallmentResponseData
 */
open class `SubmitInstallmentResponseData$$TypeAdapter` : TypeAdapter<SubmitInstallmentResponseData> {
    /**
     * Keys are unprefixed tag names matched exactly, including the lowercase refno.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Creates a new type adapter for SubmitInstallmentResponseData
     */
    init {
        // Leaf binders must consume the child's attributes before calling nextTextContent, because
        // the reader hands out attributes first. For <errCode lang="en">E1</errCode> in lenient
        // mode, lang is skipped and holder.errCode becomes E1; in strict mode lang throws.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    // This shorter message is the one a strict parse reports for an attribute on a
                    // leaf child, unlike the longer one used for the record element.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path "
                                    + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                holder.errCode = reader.nextTextContent()
            }
        }
        // Same pattern for errMsg; a second errMsg element overwrites the first.
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path "
                                    + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                holder.errMsg = reader.nextTextContent()
            }
        }
        // The wire tag refno feeds the refNo field; toXml writes the same lowercase tag, so its
        // output parses back.
        childElementBinders["refno"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName: String = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "' at path "
                                    + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                holder.refNo = reader.nextTextContent()
            }
        }
    }

    /**
     * On the record element, only xmlns-prefixed attributes get through strict mode and any other
     * attribute throws here; in lenient mode all are skipped.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitInstallmentResponseData {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName
                            + "' at path " + reader.path + " to java class. "
                            + "Have you annotated such a field in your java class to map this xml "
                            + "attribute? Otherwise you can turn this error message off with "
                            + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }
        // Children may appear in any order since each is routed by name; an element read twice
        // keeps its last value.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.endElement()
                } else {
                    // Unknown children throw only when tikXml.exceptionOnUnreadXml() is true; otherwise g0() is
                    // called and they are dropped.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + tagName
                                    + "> at path '" + reader.path + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml "
                                    + "attribute? Otherwise you can turn this error message off with "
                                    + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly in the record, outside any child, is rejected in strict
                // mode and otherwise discarded.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '"
                                + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml "
                                + "element's text content? Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Fields whose element never appeared are passed as null explicitly, so the empty-string
        // defaults of errCode and errMsg do not apply to parsed records. For example, a record
        // with only <refno>R1</refno> yields errCode null, errMsg null and refNo R1.
        return SubmitInstallmentResponseData(
            errCode = holder.errCode,
            errMsg = holder.errMsg,
            refNo = holder.refNo
        )
    }

    /**
     * A null object writes nothing; a null tagName falls back to return.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter, tikXml: TikXmlConfig,
        `object`: SubmitInstallmentResponseData?, tagName: String?
    ) {
        if (`object` != null) {
            if (tagName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(tagName)
            }

            // Write element errCode as Element
            if (`object`.errCode != null) {
                // A null field omits the element entirely, while an empty string still produces an
                // empty errCode element.
                writer.beginElement("errCode")
                if (`object`.errCode != null) {
                    writer.textContent(`object`.errCode)
                }
                writer.endElement()
            }

            // Write element errMsg as Element
            if (`object`.errMsg != null) {
                writer.beginElement("errMsg")
                if (`object`.errMsg != null) {
                    writer.textContent(`object`.errMsg)
                }
                writer.endElement()
            }

            // Write element refNo as Element
            if (`object`.refNo != null) {
                // Uses refno, not the property name, to match the binder key used when reading.
                writer.beginElement("refno")
                if (`object`.refNo != null) {
                    writer.textContent(`object`.refNo)
                }
                writer.endElement()
            }
            // Closes the record element opened above, whichever tag name it was given.
            writer.endElement()
        }
    }

    /**
     * Created fresh for each fromXml call; every field starts null, so missing elements stay null.
     */
    private class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var refNo: String? = null
    }
}
