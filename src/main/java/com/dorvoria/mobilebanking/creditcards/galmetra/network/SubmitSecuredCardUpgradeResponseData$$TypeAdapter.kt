/*
 * Converts the data element of a secured card upgrade response between XML and
 * SubmitSecuredCardUpgradeResponseData using the TikXml reader and writer. Reading fills a mutable
 * ValueHolder through one child-element binder per known tag, looked up by exact tag name. The
 * immutable data object is built only after all of the element's children have been consumed.
 * Writing goes the other way: it opens a wrapper element, emits one child element per non-null
 * field in a fixed order, and closes the wrapper. The binder map is filled once in init and is
 * only read afterwards.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitSecuredCardUpgradeResponseData$$TypeAdapter` : TypeAdapter<SubmitSecuredCardUpgradeResponseData> {

    /**
     * Maps an exact, case-sensitive child tag name to the binder that reads it into the
     * ValueHolder; a tag missing from this map falls through to the unread-XML handling in
     * fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Collects field values while the element is being read, because the data class is immutable
     * and its values arrive one child at a time in any order. Every field stays null until its tag
     * is seen, and a repeated tag overwrites the earlier value.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var purpose: String? = null
        var refno: String? = null
        var requestedCardType: String? = null
        var requestedCreditLimit: String? = null
    }

    init {
        // Each binder below follows the same pattern: it consumes the child's own attributes, then
        // stores the child's text as a string. Attributes whose names start with xmlns are always
        // skipped, and any other attribute throws only when exceptionOnUnreadXml is on.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.errCode = reader.nextTextContent()
            }
        }

        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.errMsg = reader.nextTextContent()
            }
        }

        childElementBinders["purpose"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.purpose = reader.nextTextContent()
            }
        }

        childElementBinders["refno"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.refno = reader.nextTextContent()
            }
        }

        childElementBinders["requestedCardType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.requestedCardType = reader.nextTextContent()
            }
        }

        // requestedCreditLimit is kept as raw text with no numeric parsing or checking, so a value
        // such as 5000.00 is stored exactly as written.
        childElementBinders["requestedCreditLimit"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$attributeName' at path " + reader.getPath());
                    } else {
                        reader.skipAttributeValue()
                    }
                }

                value.requestedCreditLimit = reader.nextTextContent()
            }
        }

    }

    /**
     * Expects the caller to have already opened the wrapper element and to close it afterwards, as
     * the envelope adapter's loop does for its child. This method stops at the wrapper's end tag
     * without consuming it.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitSecuredCardUpgradeResponseData {

        val value = ValueHolder()

        // Attributes on the wrapper itself map to no field: namespace declarations are always
        // skipped, and any other attribute either throws or is skipped, depending on
        // exceptionOnUnreadXml.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (tikXml.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue()
            }
        }

        // Walks the wrapper's children until neither a child element nor text is next, which is
        // where the wrapper's end tag sits. Example with exceptionOnUnreadXml off: for children
        // refno holding 123 and an unknown extra element, refno becomes 123, extra is skipped
        // whole, and the loop breaks at the end tag. With the option on, reaching extra throws
        // IOException and nothing is returned.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if(childElementBinder != null) {
                    childElementBinder!!.fromXml(reader, tikXml, value)
                    // Closes the child after its binder has read the text, because the binder does
                    // not consume the end tag itself.
                    reader.endElement()
                } else if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // skipRemainingElement consumes the unknown child through its end tag, so no
                    // endElement call follows on this branch.
                    reader.skipRemainingElement()
                }
            } else if(reader.hasTextContent()) {
                // Loose text directly inside the wrapper, beside the child elements, has no field
                // to go to.
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Fields whose tags never appeared stay null, so an empty wrapper yields an object with
        // all six fields null.
        return SubmitSecuredCardUpgradeResponseData(
            errCode = value.errCode,
            errMsg = value.errMsg,
            purpose = value.purpose,
            refno = value.refno,
            requestedCardType = value.requestedCardType,
            requestedCreditLimit = value.requestedCreditLimit
        )
    }

    /**
     * Writes nothing at all for a null value, not even an empty wrapper. Without a typeName the
     * wrapper tag is return. Null fields are left out rather than written as empty elements, so
     * reading the output back leaves them null again.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: com.dorvoria.mobilebanking.creditcards.galmetra.network.SubmitSecuredCardUpgradeResponseData?, typeName: String?) {


        if(value == null) {
            return
        }

        if(typeName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(typeName)
        }

        if(value?.errCode != null) {
            writer.beginElement("errCode")
            if(value?.errCode != null) {
                writer.textContent(value?.errCode)
            }

            writer.endElement()
            }

        if(value?.errMsg != null) {
            writer.beginElement("errMsg")
            if(value?.errMsg != null) {
                writer.textContent(value?.errMsg)
            }

            writer.endElement()
            }

        if(value?.purpose != null) {
            writer.beginElement("purpose")
            if(value?.purpose != null) {
                writer.textContent(value?.purpose)
            }

            writer.endElement()
            }

        if(value?.refno != null) {
            writer.beginElement("refno")
            if(value?.refno != null) {
                writer.textContent(value?.refno)
            }

            writer.endElement()
            }

        if(value?.requestedCardType != null) {
            writer.beginElement("requestedCardType")
            if(value?.requestedCardType != null) {
                writer.textContent(value?.requestedCardType)
            }

            writer.endElement()
            }

        if(value?.requestedCreditLimit != null) {
            writer.beginElement("requestedCreditLimit")
            if(value?.requestedCreditLimit != null) {
                writer.textContent(value?.requestedCreditLimit)
            }

            writer.endElement()
            }



        // Closes the wrapper opened above; children were written in this fixed field order, which
        // need not match the order in which they were read.
        writer.endElement()
    }
}
