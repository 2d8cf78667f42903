/*
 * Converts the return element of the loan-details response, which carries an error code, an error
 * message and loan details, between XML and GetLoanDetailsResponseData. Reading first consumes the
 * element's attributes, then loops over the child elements. It dispatches each child by exact tag
 * name to a binder in childElementBinders, and all binders store into one shared ValueHolder; the
 * data class is built from that holder when the element's content ends. errCode and errMsg are
 * read as plain text, while loanDetails is delegated to the LoanDetails adapter from TikXmlConfig.
 * Writing emits only the non-null fields, in the order errCode, errMsg, loanDetails.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `GetLoanDetailsResponseData$$TypeAdapter` : TypeAdapter<GetLoanDetailsResponseData> {

    /**
     * Maps each known child tag to its reader. It is filled in init, which runs after this
     * initializer because init is declared later in the class.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    override fun toXml(writer: XmlWriter, xmlAdapters: TikXmlConfig, value: GetLoanDetailsResponseData?, elementName: String?) {
         if (value == null) {
            return
        }

        // Without a name from the parent, the element is written as return, the same tag the
        // wrapper's adapter passes.
        if (elementName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }
        // Children
        if (value.errCode != null) {
            // errCode and errMsg are optional: a null field writes no element at all rather than
            // an empty one.
            writer.beginElement("errCode")
            if (value.errCode != null) {
                writer.textContent(value.errCode)
            }
            writer.endElement()
        }
        if (value.errMsg != null) {
            writer.beginElement("errMsg")
            if (value.errMsg != null) {
                writer.textContent(value.errMsg)
            }
            writer.endElement()
        }
        if (value.loanDetails != null) {
            // The nested loan details are written by their own adapter under the loanDetails tag.
            xmlAdapters.getTypeAdapter(LoanDetails::class.java).toXml(writer, xmlAdapters, value.loanDetails, "loanDetails")
        }

        writer.endElement()

    }

    override fun fromXml(reader: XmlReader, xmlAdapters: TikXmlConfig): GetLoanDetailsResponseData {
        val valueHolder = ValueHolder()

        // Only namespace declarations (xmlns...) pass in strict mode; any other attribute on
        // return throws, or is skipped when exceptionOnUnreadXml is off.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            when (attributeName) {
                else -> if (xmlAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue() // else skip it
                }
            }
        }

        // Children
        while (true) {
            // Example: <return><errCode>E12</errCode><errMsg>Not found</errMsg></return> goes once
            // through the errCode binder and once through the errMsg binder, then ends with
            // loanDetails still null.
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val childBinder = childElementBinders[elementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, xmlAdapters, valueHolder)
                    // Closes the child after its binder has read it, because the binders read only
                    // the child's content and never close it.
                    reader.endElement()
                } else {
                    if (xmlAdapters.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Skips an unknown child with all its content, so one unexpected tag does
                        // not stop the rest from being read in lenient mode.
                        reader.skipRemainingElement() // else skip it
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside return, outside any child, has no field to go into: it
                // throws in strict mode and is dropped otherwise.
                if (xmlAdapters.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. " +
                        "Have you annotated such a field in your java class to map the xml element's text content? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Children that never appeared stay null, and a repeated child keeps its last value.
        return GetLoanDetailsResponseData(errCode = valueHolder.errCode, errMsg = valueHolder.errMsg, loanDetails = valueHolder.loanDetails)
    }

    /**
     * Collects the three optional fields while the children arrive in any order.
     */
    class ValueHolder {
        var errCode: String? = null
        var errMsg: String? = null
        var loanDetails: LoanDetails? = null
    }

    init {
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlAdapters: TikXmlConfig, value: ValueHolder) {

                // The errCode element's own attributes must be cleared before its text can be
                // read; in strict mode only xmlns-prefixed ones are allowed.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> if (xmlAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }

                // Stores the element's text as the code, with no trimming or validation here.
                value.errCode = reader.nextTextContent()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlAdapters: TikXmlConfig, value: ValueHolder) {

                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    when (attributeName) {
                        else -> if (xmlAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '$attributeName' at path ${reader.path}")
                        } else {
                            reader.skipAttributeValue()
                        }
                    }
                }

                // Works the same way as errCode, for the message text.
                value.errMsg = reader.nextTextContent()
            }
        }
        childElementBinders["loanDetails"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlAdapters: TikXmlConfig, value: ValueHolder) {
                // Hands the whole loanDetails subtree to its adapter; the outer loop then closes
                // the element.
                value.loanDetails = xmlAdapters.getTypeAdapter(LoanDetails::class.java).fromXml(reader, xmlAdapters)
            }
        }
    }
}
