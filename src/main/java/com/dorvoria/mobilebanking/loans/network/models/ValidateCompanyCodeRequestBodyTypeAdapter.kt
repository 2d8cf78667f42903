/*
 * Converts ValidateCompanyCodeRequestBody to and from XML. The body's one child,
 * ns1:validateCompanyCode, is handed in both directions to the adapter TikXml has registered for
 * ValidateCompanyCodeRequestData. While reading, the result is kept in a ValueHolder. fromXml
 * otherwise handles attributes, children and text the same way as the response adapters, under the
 * control of exceptionOnUnreadXml(). toXml writes env:Body unless a typeName is given, then the
 * data child.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `ValidateCompanyCodeRequestBody$$TypeAdapter`
    : TypeAdapter<ValidateCompanyCodeRequestBody> {

    // Per-call holder in which data stays null unless ns1:validateCompanyCode is read. A repeated
    // child replaces the earlier value.
    internal class ValueHolder {

        var data: ValidateCompanyCodeRequestData? = null
    }

    // Holds one entry, keyed by the exact prefixed name "ns1:validateCompanyCode".
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Delegates the child's content to the data adapter, and endElement in the loop then
        // closes the child.
        childElementBinders["ns1:validateCompanyCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, xml: TikXmlConfig,
                                 holder: ValueHolder) {

                //get the field value
                holder.data = xml.getTypeAdapter(ValidateCompanyCodeRequestData::class.java).fromXml(reader, xml)
            }
        }
    }

    // Reading <env:Body><ns1:validateCompanyCode>...</ns1:validateCompanyCode></env:Body>, after
    // the caller has opened env:Body, fills data from the data adapter and returns
    // ValidateCompanyCodeRequestBody(data). An empty body returns one with data null.
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, xmlFile: TikXmlConfig): ValidateCompanyCodeRequestBody {
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            //ignore attribute starting with xmnls
            if (xmlFile.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                // Only attributes not starting with "xmlns" can throw, and only when xmlFile.exceptionOnUnreadXml()
                // is true.
                throw IOException(
                        "Could not map the xml attribute with the name '"
                                + attribute
                                + "' at path "
                                + reader.path
                                + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            // The value is consumed and discarded.
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                // The child is opened before its name is read and is closed only after the binder
                // returns, keeping begin and end calls paired.
                reader.beginElement()
                val childElementName = reader.nextElementName()

                val elementBinder = childElementBinders[childElementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, xmlFile, valueHolder)
                    reader.endElement()
                } else {
                    if (xmlFile.exceptionOnUnreadXml()) {
                        // Unknown children abort the parse here. With xmlFile.exceptionOnUnreadXml() false, they are
                        // passed over instead.
                        throw IOException(
                                "Could not map the xml element with the tag name <"
                                        + childElementName
                                        + "> at path '"
                                        + reader.path
                                        + "' to java class. "
                                        + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Finishes the unknown child in place of the binder-and-endElement pair.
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
                // No content remains, and the caller closes this element.
                break
            }
        }

        // data is null when no ns1:validateCompanyCode child was read.
        return ValidateCompanyCodeRequestBody(
                valueHolder.data
        )
    }

    // A null value writes nothing, and otherwise one element is written with the data nested
    // inside.
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: ValidateCompanyCodeRequestBody?, typeName: String?) {

        if (value == null) {
            return
        }

        if (typeName == null) {
            // Default tag, used when called without typeName.
            writer.beginElement("env:Body")
        } else {
            writer.beginElement(typeName)
        }


        // A null data leaves an empty body element. A non-null one is nested under the tag fromXml
        // looks for, so the output reads back the same way.
        if (value.data != null) {
            val bodyAdapter = tikXml.getTypeAdapter(ValidateCompanyCodeRequestData::class.java)
            bodyAdapter.toXml(writer, tikXml, value.data, "ns1:validateCompanyCode")
        }

        // Closes env:Body, or the element named by typeName.
        writer.endElement()
    }
}
