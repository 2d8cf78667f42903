/*
 * Converts SubmitSignUpResponseData to and from a flat XML element whose four text children,
 * errCode, errMsg, contractNo and refNo, map one-to-one onto nullable string fields. fromXml skips
 * or rejects the element's own attributes, then loops over its children. Each known tag goes to
 * its binder in childElementBinders, which writes the text into a ValueHolder created for that
 * call. After the loop, the holder's four values build the result. toXml writes only the non-null
 * fields as child elements in a fixed order, inside a root named return unless the caller supplies
 * another name.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `SubmitSignUpResponseData$$TypeAdapter` : TypeAdapter<SubmitSignUpResponseData> {
    /**
     * Holds four entries after init, one per field; lookups are exact string matches on the tag
     * name, so a change of case or prefix finds no binder.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, data: SubmitSignUpResponseData?, rootElementName: String?) {
        // A null value writes nothing; otherwise the root is return unless the caller passes a
        // name, as a wrapping adapter would.
        if (data != null) {
            if (rootElementName == null) {
                writer.beginElement("return")
            } else {
                writer.beginElement(rootElementName)
            }
            // Write the element values into the body.
            if (data.errCode != null) {
                writer.beginElement("errCode")
                if (data.errCode != null) {
                    writer.textContent(data.errCode)
                }

                // Close the element.
                writer.endElement()
            }
            if (data.errMsg != null) {
                writer.beginElement("errMsg")
                if (data.errMsg != null) {
                    writer.textContent(data.errMsg)
                }

                // Close the element.
                writer.endElement()
            }
            if (data.contractNo != null) {
                writer.beginElement("contractNo")
                    if (data.contractNo != null) {
                        writer.textContent(data.contractNo)
                    }

                // Close the element.
                writer.endElement()
            }
            if (data.refNo != null) {
                writer.beginElement("refNo")
                if (data.refNo != null) {
                    writer.textContent(data.refNo)
                }

                // Close the element.
                writer.endElement()
            }

            // Close the element.
            writer.endElement()
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): SubmitSignUpResponseData {
        val valueHolder = ValueHolder()
        // Attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Strict mode tolerates only xmlns declarations on the root; lenient mode skips every
            // attribute value.
            if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "'" +
                        " at path " + reader.path + " to java class." +
                        " Have you annotated such a field in your java class to map this xml attribute?" +
                        " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Span body
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // Example: reading <return><errCode>0</errCode><extra/></return> in lenient mode
                // stores "0" in errCode and skips extra whole; in strict mode the same input
                // throws at extra.
                val tagName = reader.nextElementName()
                val childElementBinder = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, tikXml, valueHolder)
                    // The binder reads only the attributes and text, so the child's closing tag is
                    // consumed here.
                    reader.endElement()
                } else {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + ">" +
                                " at path '" + reader.path + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Span text
                if (tikXml.exceptionOnUnreadXml()) {
                    // Loose text beside the child elements has no field to go into, so strict mode
                    // fails here.
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content?" +
                            " Otherwise you can turn this error message off with" +
                            " TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached at the root's closing tag, which stays for the caller to consume.
                break
            }
        }

        // Create the object instance.
        return SubmitSignUpResponseData(
            errCode = valueHolder.errCode,
            errMsg = valueHolder.errMsg,
            contractNo = valueHolder.contractNo,
            refNo = valueHolder.refNo
        )
    }

    /**
     * Inner type used to hold temporary values, like instance variables.
     */
    class ValueHolder {
        /**
         * Starts null, not at the empty-string default of SubmitSignUpResponseData, and the
         * constructor call passes the holder values explicitly, so an absent errCode or errMsg
         * element yields null.
         */
        var errCode: String? = null
        var errMsg: String? = null
        var contractNo: String? = null
        var refNo: String? = null
    }

    /**
     * Must follow the declaration of childElementBinders, because declaration order decides
     * initialisation order. All four binders have the same shape; a new field needs a ValueHolder
     * property, a binder here, a constructor argument in fromXml and a block in toXml.
     */
    init {
        // put and the indexed assignment below have the same effect; a repeated key would replace
        // the earlier binder.
        childElementBinders.put("errCode", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // Skip the element's attributes, or reject them when unread XML is an error.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    // Attributes on the child element are skipped in lenient mode; in strict mode
                    // anything but an xmlns declaration throws, with a shorter message than the
                    // root's.
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "'" +
                                " at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Takes the element's text as it is, and the outer loop then calls endElement. A
                // repeated errCode element overwrites the earlier value, so the last one wins.
                valueHolder.errCode = reader.nextTextContent()
            }
        })
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // Skip the element's attributes, or reject them when unread XML is an error.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "'" +
                                " at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Same steps as errCode; the last errMsg element wins.
                valueHolder.errMsg = reader.nextTextContent()
            }
        }

        childElementBinders["contractNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // Skip the element's attributes, or reject them when unread XML is an error.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "'" +
                                " at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Same steps; contractNo stays null unless the element appears.
                valueHolder.contractNo = reader.nextTextContent()
            }
        }
        childElementBinders["refNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, valueHolder: ValueHolder) {
                // Skip the element's attributes, or reject them when unread XML is an error.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "'" +
                                " at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Same steps for refNo, the last binder registered.
                valueHolder.refNo = reader.nextTextContent()
            }
        }
    }
}
