/*
 * Converts RcsGetLoanScheduleRequestData to and from an XML element, named ns1:RCS_GetLoanSchedule
 * by default, with one plain-text child per field. Reading skips the element's own attributes and
 * then loops over its children. Each child is dispatched by exact tag name to a binder registered
 * in init, which copies the text into a mutable ValueHolder, while unknown tags and stray text are
 * skipped or, in strict mode, rejected. The immutable model is built only after the loop ends, so
 * fields may arrive in any order. Writing emits the non-null fields as children in a fixed order.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml finds this adapter by its class name: the model's name followed by "$$TypeAdapter".
class `RcsGetLoanScheduleRequestData$$TypeAdapter` : TypeAdapter<RcsGetLoanScheduleRequestData> {
    /**
     * Filled once in init with eleven binders, one per field, keyed by the unprefixed tag name. It
     * is declared before init so that the map exists when init runs.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    /**
     * Starts with the start tag already consumed by the caller, such as the body adapter's binder.
     * It returns at the closing tag and leaves the caller to call endElement.
     */
    override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig): RcsGetLoanScheduleRequestData {
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val _attributeName = reader.nextAttributeName()
            // Namespace declarations always pass. Strict mode rejects any other attribute on this
            // element, and lenient mode skips its value.
            if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$_attributeName' at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Runs until the reader reports neither a child element nor text content, which is how the
        // end of this element is detected.
        while(true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val _nextChildElement = reader.nextElementName()
                // No binder means the tag is not one of the eleven field names, for example a tag
                // spelled with a prefix or in a different case.
                val _binder = childElementBinders[_nextChildElement]
                if (_binder != null) {
                    _binder.fromXml(reader, typeProvider, value)
                    // The binder reads only the text, so the child's closing tag has to be ended
                    // here before the next sibling can be examined.
                    reader.endElement()
                } else {
                    if(typeProvider.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$_nextChildElement> at path '${reader.path}' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // In lenient mode the unknown element is skipped together with all its
                    // contents.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if(typeProvider.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else break
        }

        // A field whose element never appeared is null. The seven nullable fields pass it through
        // as null, but a missing seqNo, option1, option2 or option3 makes the !! throw a
        // NullPointerException. When a tag occurs twice, the later text wins, because each binder
        // simply overwrites its holder field.
        return com.dorvoria.mobilebanking.loans.network.models.RcsGetLoanScheduleRequestData(
            deviceId = value.deviceId,
            loanNo = value.loanNo,
            seqNo = value.seqNo!!,
            option = value.option,
            term = value.term,
            paymentStartDate = value.paymentStartDate,
            installmentAmt = value.installmentAmt,
            repricingPeriod = value.repricingPeriod,
            option1 = value.option1!!,
            option2 = value.option2!!,
            option3 = value.option3!!
        )
    }

    /**
     * A null value writes nothing. The element name falls back to ns1:RCS_GetLoanSchedule only
     * when the caller passes none.
     */
    override fun toXml(writer: XmlWriter, typeProvider: TikXmlConfig, value: RcsGetLoanScheduleRequestData?, elementName: String?) {
        if (value != null) {
            if(elementName == null) {
                writer.beginElement("ns1:RCS_GetLoanSchedule")
            } else {
                writer.beginElement(elementName)
            }
            // Each field becomes a child holding its raw text, in this fixed order, and a null
            // field is left out rather than written empty. For example, deviceId D, seqNo 1 and
            // option1 to option3 set to a, b, c give
            // <ns1:RCS_GetLoanSchedule><deviceId>D</deviceId><seqNo>1</seqNo><option1>a</option1><option2>b</option2><option3>c</option3></ns1:RCS_GetLoanSchedule>.
            if(value.deviceId!=null) {
                writer.beginElement("deviceId")
                writer.textContent(value.deviceId)
                writer.endElement()
            }
            if(value.loanNo!=null) {
                writer.beginElement("loanNo")
                writer.textContent(value.loanNo)
                writer.endElement()
            }
            if(value.seqNo!=null) {
                writer.beginElement("seqNo")
                writer.textContent(value.seqNo)
                writer.endElement()
            }
            if(value.option!=null) {
                writer.beginElement("option")
                writer.textContent(value.option)
                writer.endElement()
            }
            if(value.term!=null) {
                writer.beginElement("term")
                writer.textContent(value.term)
                writer.endElement()
            }
            // The tag names written here must match the binder keys in init. Renaming only one
            // side means a written value no longer reads back into its field.
            if(value.paymentStartDate!=null) {
                writer.beginElement("paymentStartDate")
                writer.textContent(value.paymentStartDate)
                writer.endElement()
            }
            if(value.installmentAmt!=null) {
                writer.beginElement("installmentAmt")
                writer.textContent(value.installmentAmt)
                writer.endElement()
            }
            if(value.repricingPeriod!=null) {
                writer.beginElement("repricingPeriod")
                writer.textContent(value.repricingPeriod)
                writer.endElement()
            }
            if(value.option1!=null) {
                writer.beginElement("option1")
                writer.textContent(value.option1)
                writer.endElement()
            }
            if(value.option2!=null) {
                writer.beginElement("option2")
                writer.textContent(value.option2)
                writer.endElement()
            }
            if(value.option3!=null) {
                writer.beginElement("option3")
                writer.textContent(value.option3)
                writer.endElement()
            }

            // Closes the element opened above, whichever name it was given.
            writer.endElement()
        }
    }

    /**
     * Collects field text while the children stream in. Every field starts null and stays null
     * unless its element appears.
     */
    class ValueHolder {
        var deviceId: String? = null
        var loanNo: String? = null
        var seqNo: String? = null
        var option: String? = null
        var term: String? = null
        var paymentStartDate: String? = null
        var installmentAmt: String? = null
        var repricingPeriod: String? = null
        var option1: String? = null
        var option2: String? = null
        var option3: String? = null
    }

    /**
     * The eleven binders share one shape and differ only in their key and the holder field they
     * set. Adding a model field needs a binder here, a holder field, a constructor argument and a
     * write block.
     */
    init {
        childElementBinders["deviceId"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig, value: ValueHolder) {
                // Attributes come before the text in the reader's order, so they are walked first.
                // Strict mode rejects any of them except xmlns declarations.
                while (reader.hasAttribute()) {
                    val _attributeName = reader.nextAttributeName()
                    if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // The element's text is stored as it comes back from nextTextContent. Nothing here
                // converts it, so numbers and dates keep whatever format the XML used.
                value.deviceId = reader.nextTextContent()
            }
        }
        childElementBinders["loanNo"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val _attributeName = reader.nextAttributeName()
                    if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.loanNo = reader.nextTextContent()
            }
        }
        childElementBinders["seqNo"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val _attributeName = reader.nextAttributeName()
                    if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // seqNo is required by the model, so without this element the build step's !!
                // check throws.
                value.seqNo = reader.nextTextContent()
            }
        }
        childElementBinders["option"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val _attributeName = reader.nextAttributeName()
                    if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.option = reader.nextTextContent()
            }
        }
        childElementBinders["term"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val _attributeName = reader.nextAttributeName()
                    if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.term = reader.nextTextContent()
            }
        }
        childElementBinders["paymentStartDate"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val _attributeName = reader.nextAttributeName()
                    if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.paymentStartDate = reader.nextTextContent()
            }
        }
        childElementBinders["installmentAmt"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val _attributeName = reader.nextAttributeName()
                    if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.installmentAmt = reader.nextTextContent()
            }
        }
        childElementBinders["repricingPeriod"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val _attributeName = reader.nextAttributeName()
                    if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.repricingPeriod = reader.nextTextContent()
            }
        }
        childElementBinders["option1"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val _attributeName = reader.nextAttributeName()
                    if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.option1 = reader.nextTextContent()
            }
        }
        childElementBinders["option2"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val _attributeName = reader.nextAttributeName()
                    if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                value.option2 = reader.nextTextContent()
            }
        }
        childElementBinders["option3"] = object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeProvider: TikXmlConfig, value: ValueHolder) {
                while (reader.hasAttribute()) {
                    val _attributeName = reader.nextAttributeName()
                    if(typeProvider.exceptionOnUnreadXml() && !_attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '$_attributeName' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }
                // This is the last binder registered. Registration order does not matter, since
                // lookup is by name.
                value.option3 = reader.nextTextContent()
            }
        }
    }
}
