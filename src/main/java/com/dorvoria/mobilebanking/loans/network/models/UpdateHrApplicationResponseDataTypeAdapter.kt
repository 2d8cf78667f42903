/*
 * Converts UpdateHrApplicationResponseData to and from XML with TikXml. On reading, fromXml first
 * handles the element's own attributes, then loops over its children. It sends errCode and errMsg
 * to binders in childElementBinders, which store their text in a mutable ValueHolder, and builds
 * the immutable data class once no child element or text remains. Unmapped attributes, children
 * and text either throw IOException or are skipped, as set by exceptionOnUnreadXml(). On writing,
 * toXml emits one element, named by typeName or "return", with a child for each non-null field.
 * The reader must already be inside the element, just past its name, and is left before its end
 * tag for the caller to close.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `UpdateHrApplicationResponseData$$TypeAdapter`
    : TypeAdapter<UpdateHrApplicationResponseData> {

    // Mutable scratch state for one fromXml call, because the data class's fields are vals and can
    // only be set through its constructor. A fresh instance per call means separate parses share
    // nothing.
    internal class ValueHolder {

        /**
         * Stays null unless an errCode child is read.
         */
        var errCode: String? = null
        var errMsg: String? = null
    }

    // Maps an exact child tag name to the code that reads it. It is filled once in init and only
    // read afterwards, and lookups use the literal name string returned by nextElementName().
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Reads an errCode child, checking its attributes by the same rule as the parent's and
        // then storing its text in holder.errCode. A repeated errCode child replaces the earlier
        // value.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig,
                                 holder: ValueHolder) {

                // Skip the attributes of the child element
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    //ignore attribute starting with xmnls
                    if (xml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        // Thrown only when xml.exceptionOnUnreadXml() is true. Attribute names starting with "xmlns"
                        // never cause this error.
                        throw IOException(
                                "Unread attribute '"
                                        + attribute
                                        + "' at path "
                                        + reader.path)
                    }
                    // The value is consumed unread, so attributes on the child add nothing to the
                    // result.
                    reader.skipAttributeValue()
                }

                //get the field value
                holder.errCode = reader.nextTextContent()

            }

        }

        // Reads an errMsg child the same way, so <errMsg>B</errMsg> leaves holder.errMsg as "B".
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig,
                                 holder: ValueHolder) {

                // Skip the attributes of the child element
                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()
                    //ignore attribute starting with xmnls
                    if (xml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        // Same rule as for errCode: only non-"xmlns" attributes can throw, and
                        // only when xml.exceptionOnUnreadXml() is true.
                        throw IOException(
                                "Unread attribute '"
                                        + attribute
                                        + "' at path "
                                        + reader.path)
                    }
                    reader.skipAttributeValue()
                }

                //get the field value
                holder.errMsg = reader.nextTextContent()

            }

        }
    }

    // Builds the result in one pass over the current element. For
    // <return><errCode>A</errCode><errMsg>B</errMsg></return>, the caller has already consumed
    // <return>, both binders fire, and the loop then finds neither element nor text and breaks,
    // returning UpdateHrApplicationResponseData("A", "B"). With only errCode present, errMsg stays
    // null.
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xmlFile: TikXmlConfig): UpdateHrApplicationResponseData {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            //ignore attribute starting with xmnls
            if (xmlFile.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                // Rejects every attribute on this element except those starting with "xmlns", but
                // only when xmlFile.exceptionOnUnreadXml() is true. Otherwise the loop passes over them.
                throw IOException(
                        "Could not map the xml attribute with the name '"
                                + attribute
                                + "' at path "
                                + reader.path
                                + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            // Consumes the attribute's value so the loop can move on to the next attribute.
            reader.skipAttributeValue()
        }

        // Each pass handles one child element or one run of text, and the loop ends when the
        // reader reports neither, which is the end of this element's content.
        while (true) {
            if (reader.hasElement()) {
                // The reader needs beginElement before nextElementName can give the child's name.
                // The matching endElement comes only after the binder has read the child's
                // content, which keeps begin and end calls paired.
                reader.beginElement()
                val childElementName = reader.nextElementName()

                // A null binder means the tag has no mapping here.
                val elementBinder = childElementBinders[childElementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, xmlFile, valueHolder)
                    reader.endElement()
                } else {
                    if (xmlFile.exceptionOnUnreadXml()) {
                        // An unknown tag aborts the whole parse here. With xmlFile.exceptionOnUnreadXml() false, it
                        // is passed over and the loop continues.
                        throw IOException(
                                "Could not map the xml element with the tag name <"
                                        + childElementName
                                        + "> at path '"
                                        + reader.path
                                        + "' to java class. "
                                        + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Used in place of the binder-and-endElement pair, it finishes the unknown
                        // child so the loop can continue with what follows it.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text content of this element is skipped or rejected depending on the configuration
                if (!xmlFile.exceptionOnUnreadXml()) {
                    reader.skipTextContent()
                } else {
                    throw IOException(
                            "Could not map the xml element's text content at path '"
                                    + reader.path
                                    + " to java class. "
                                    + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                // Only this element's end tag remains, and the caller closes it.
                break
            }
        }

        // Fields absent from the input are passed as null, matching the data class defaults.
        return UpdateHrApplicationResponseData(
                valueHolder.errCode,
                valueHolder.errMsg
        )
    }

    // Writes value as a single element. A null value writes nothing, not even an empty element.
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: UpdateHrApplicationResponseData?, typeName: String?) {

        if (value == null) {
            return
        }

        // A parent that nests this type supplies its own tag through typeName, and "return" is
        // used when none is given.
        if (typeName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(typeName)
        }

        // A null field gets no element, so it reads back as null through fromXml. A non-null
        // errCode of "A" writes <errCode>A</errCode>.
        if (value.errCode != null) {
            writer.beginElement("errCode")
            if (value.errCode != null) {
                writer.textContent(value.errCode)
            }
            writer.endElement()
        }

        // Follows the same rule as errCode: the errMsg child is written only when the field is
        // non-null.
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) {
                writer.textContent(value.errMsg)
            }
            writer.endElement()
        }

        // Closes the element opened for value after its children.
        writer.endElement()
    }
}
