/*
 * Converts the "getInstallmentRatesResponse" element, which sits between the SOAP body and the
 * response data, to and from XML. Reading gathers its single "return" child into a ValueHolder
 * through a binder and builds the wrapper when no children or text remain. Writing declares the
 * "ns0" namespace and hands the data to the GetInstallmentRatesResponseData adapter under the tag
 * "return". The binder key has no prefix, so only an unqualified "return" element is bound.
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
 * This class is the TypeAdapter for [GetInstallmentRatesResponseWrapper].
 * See this class for information about conversion.
 *
 *
 */
class `GetInstallmentRatesResponseWrapper$$TypeAdapter` : TypeAdapter<GetInstallmentRatesResponseWrapper> {
    /**
     * Util class to hold data of XmlElements that will be passed to constructor only when
     * [TypeAdapter.fromXml] terminates
     *
     */
    internal class ValueHolder {
        /**
         * Null until a return child is read; a repeated return replaces the earlier value.
         */
        var data: GetInstallmentRatesResponseData? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetInstallmentRatesResponseWrapper?,
        elementName: String?
    ) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            // The default tag uses the "ns0" prefix, declared on this element right after it
            // opens.
            writer.beginElement("ns0:getInstallmentRatesResponse")
        } else {
            writer.beginElement(elementName)
        }

        // Written after beginElement so the declaration lands on the element just opened and
        // covers the prefix in its own tag.
        writer.namespace("ns0", "http://bank.example/")
        if (value.data != null) {
            // Passes "return" explicitly, matching the binder key in init, so what this writes
            // reads back into data.
            tikXml.getTypeAdapter(GetInstallmentRatesResponseData::class.java).toXml(writer, tikXml, value.data, "return")
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetInstallmentRatesResponseWrapper {
        val holder = ValueHolder()
        var elementName: String?
        while (reader.hasAttribute()) {
            elementName = reader.nextAttributeName()
            // Attributes beginning with "xmlns", like the ns0 declaration above, never cause an
            // error; others do only when exceptionOnUnreadXml is on.
            if (tikXml.exceptionOnUnreadXml() && !elementName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + elementName + "' at path " + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // Closes the child after the data adapter has consumed its content, keeping
                    // the reader at this element's depth.
                    reader.endElement()
                    continue
                }
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // With strict mode off, an unknown child and all its descendants are skipped.
                reader.skipRemainingElement()
            } else {
                if (reader.hasTextContent()) {
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipTextContent()
                } else {
                    // A missing return child produces a wrapper whose data is null rather than an
                    // exception.
                    return GetInstallmentRatesResponseWrapper(holder.data)
                }
            }
        }
    }

    init {
        childElementBinders["return"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The data adapter reads errCode, errMsg and the rates inside this element.
                value.data = tikXml.getTypeAdapter(GetInstallmentRatesResponseData::class.java).fromXml(reader, tikXml)
            }
        }
    }
}
