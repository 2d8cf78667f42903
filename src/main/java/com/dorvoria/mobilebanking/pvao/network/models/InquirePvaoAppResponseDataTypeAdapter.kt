/*
 * Maps the return element, with its errCode, errMsg and pvaoValDetails children, to and from
 * InquirePvaoAppResponseData. fromXml consumes the element's attributes, then dispatches each
 * child by tag through the binder table. The two text fields are read directly as text content,
 * while pvaoValDetails is handed to the PvaoValDetails adapter. Values collect in a ValueHolder
 * and become the data class once the element has no more children. toXml writes only non-null
 * fields, so a missing field and a null field serialize the same way.
 */
package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `InquirePvaoAppResponseData$$TypeAdapter` : TypeAdapter<InquirePvaoAppResponseData> {
    /**
     * Keys are bare tag names with no prefix, unlike the outer adapters, so these children are
     * bound only when they arrive unqualified.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    class ValueHolder {
        var errCode: String? = null
        var pvaoValDetails: PvaoValDetails? = null
        var errMsg: String? = null
    }

    init {
        // Attributes on errCode are checked before its text is read. When
        // tikXml.exceptionOnUnreadXml() is true only xmlns-prefixed names pass; otherwise every
        // attribute is skipped unread.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                // Reads the element's text and leaves the closing tag for the endElement call in
                // the child loop.
                value.errCode = reader.nextTextContent()

            }
        }

        // Follows the same attribute rule and text read as errCode, storing into errMsg.
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attribute = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attribute + "' at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }

                value.errMsg = reader.nextTextContent()

            }
        }

        childElementBinders["pvaoValDetails"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The nested adapter handles pvaoValDetails' own attributes and children, so this
                // binder does no attribute check of its own.
                value.pvaoValDetails =
                    tikXml.getTypeAdapter(PvaoValDetails::class.java).fromXml(reader, tikXml)
            }
        }
    }


    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): InquirePvaoAppResponseData {
        val result = ValueHolder()
        // Attributes on return itself follow the same rule: only xmlns declarations pass when
        // tikXml.exceptionOnUnreadXml() is true.
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()

            if (tikXml.exceptionOnUnreadXml()) {
                if (!attribute.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attribute
                            + "' at path " + reader.path + " to java class. " + "Have you annotated such a field in your java class to " + "map this xml attribute? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }

            reader.skipAttributeValue() // Jump over the attributes value
        }

        // Read child elements and text content until the element ends
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tag = reader.nextElementName()
                val binder = childElementBinders[tag]
                if (binder != null) {
                    // The binder leaves the reader inside the child; endElement closes it before
                    // the next sibling is examined.
                    binder.fromXml(reader, tikXml, result)
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <"
                                + tag + "> " + "at path '" + reader.path
                                + "' to java class. " + "Have you annotated such a field in your " + "java class to map this xml attribute? Otherwise you can turn this " + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // An unknown child is dropped together with everything under it. For
                        // example, an extra <status> element leaves all three fields untouched.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '"
                            + reader.path + " to java class. "
                            + "Have you annotated such a field in your java class to "
                            + "map the xml element's text content? Otherwise you can turn this "
                            + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Arguments follow the constructor order (errCode, errMsg, pvaoValDetails), not the
        // ValueHolder field order; children absent from the XML stay null.
        return InquirePvaoAppResponseData(result.errCode, result.errMsg, result.pvaoValDetails)
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: InquirePvaoAppResponseData?,
        elementName: String?
    ) {
        // A null value writes nothing.
        value?.run {
            if (elementName == null) {
                // The default tag matches the key the object adapter binds this element under.
                writer.beginElement("return")
            } else {
                writer.beginElement(elementName!!)
            }

            // Null fields are left out rather than written empty. For example, errCode "00" with
            // the other fields null writes <return><errCode>00</errCode></return>.
            if (value.errCode != null) {
                writer.beginElement("errCode")
                if (value.errCode != null) {
                    writer.textContent(value.errCode!!)
                }
                writer.endElement()
            }

            if (value.errMsg != null) {
                writer.beginElement("errMsg")
                if (value.errMsg != null) {
                    writer.textContent(value.errMsg!!)
                }
                writer.endElement()
            }

            // Delegates under the pvaoValDetails tag, the same key the reader binds on, so the
            // output parses back.
            value.pvaoValDetails?.let {
                val converter =
                    tikXml.getTypeAdapter(PvaoValDetails::class.java)
                converter.toXml(writer, tikXml, value.pvaoValDetails!!, "pvaoValDetails")
            }
            // Closes return after its present children, which are always written in the order
            // errCode, errMsg, pvaoValDetails.
            writer.endElement()
        }
    }

}
