/*
 * Converts GetInstallmentRatesResponseData to and from XML for the TikXml library. When reading,
 * binders registered in the init block fill a mutable ValueHolder, one binder per child tag. The
 * data object is built only once the element has no children or text left. When writing, the
 * optional child elements are emitted directly. Each installment rate is nested XML handled by the
 * adapter that TikXmlConfig returns for InstallmentRate, so both sides depend on the same
 * "installmentRates" tag.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * This class is the TypeAdapter for [GetInstallmentRatesResponseData].
 * See this class for information about conversion.
 *
 *
 */
class `GetInstallmentRatesResponseData$$TypeAdapter` : TypeAdapter<GetInstallmentRatesResponseData> {
    /**
     * Util class to hold data of XmlElements that will be passed to constructor only when
     * [TypeAdapter.fromXml] terminates
     *
     */
    internal class ValueHolder {
        /**
         * Stays null when no errCode child is read, and that null is passed to the constructor,
         * replacing the data class's empty-string default.
         */
        var errCode: String? = null
        var errMsg: String? = null
        /**
         * Created on the first installmentRates binder call, so a response with no such elements
         * yields a null list rather than an empty one.
         */
        var installmentRatesList: MutableList<InstallmentRate>? = null
    }

    /**
     * Maps an exact child tag name to the binder that reads it; filled once in init and only
     * looked up afterwards.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        tikXml: TikXmlConfig,
        value: GetInstallmentRatesResponseData?,
        elementName: String?
    ) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }
        // Falls back to "return", the tag the wrapper adapter reads this object from.
        if (elementName == null) {
            writer.beginElement("return")
        } else {
            writer.beginElement(elementName)
        }

        // Null fields are left out rather than written as empty elements, so reading the output
        // back keeps them null.
        if (value.errCode != null) {
            writer.beginElement("errCode").textContent(value.errCode).endElement()
        }
        if (value.errMsg != null) {
            writer.beginElement("errMsg").textContent(value.errMsg).endElement()
        }
        if (value.installmentRatesList != null) {
            // Each rate becomes its own sibling "installmentRates" element with no enclosing list
            // element, so an empty list writes nothing and reads back as null.
            for (i in value.installmentRatesList.indices) {
                tikXml.getTypeAdapter(InstallmentRate::class.java)
                    .toXml(writer, tikXml, value.installmentRatesList[i], "installmentRates")
            }
        }
        writer.endElement()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetInstallmentRatesResponseData {
        val holder = ValueHolder()
        var elementName: String?
        while (reader.hasAttribute()) {
            elementName = reader.nextAttributeName()
            // Names starting with "xmlns" are always skipped silently; any other attribute throws
            // only when exceptionOnUnreadXml is on.
            if (tikXml.exceptionOnUnreadXml() && !elementName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + elementName + "' at path " + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.skipAttributeValue()
        }

        // Loops until the element has neither a child element nor text left; that state is the
        // only exit apart from an exception.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    // The binder reads only the child's content, so endElement must be called here
                    // to close the child and keep the reader at this element's depth.
                    reader.endElement()
                    continue
                }
                if (tikXml.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.path + "' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // With strict mode off, an unknown child is skipped whole, including anything
                // nested in it.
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
                    return GetInstallmentRatesResponseData(holder.errCode, holder.errMsg, holder.installmentRatesList)
                }
            }
        }
    }

    init {
        // Attributes on the errCode element are skipped by the same rule as on the parent before
        // its text is read.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                var attributeName: String
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "'" + " at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                // A repeated errCode child overwrites the earlier one, so the last one read wins;
                // errMsg behaves the same.
                value.errCode = reader.nextTextContent()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                var attributeName: String
                while (reader.hasAttribute()) {
                    attributeName = reader.nextAttributeName()
                    if (tikXml.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "'" + " at path " + reader.path
                        )
                    }
                    reader.skipAttributeValue()
                }
                value.errMsg = reader.nextTextContent()
            }
        }
        // Each installmentRates element appends one item, so three such siblings give a list of
        // three rates in document order.
        childElementBinders["installmentRates"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                if (value.installmentRatesList == null) {
                    value.installmentRatesList = ArrayList()
                }
                // Hands the element body to the InstallmentRate adapter; the loop in fromXml then
                // calls endElement.
                val el = tikXml.getTypeAdapter(InstallmentRate::class.java).fromXml(reader, tikXml)
                value.installmentRatesList!!.add(el)
            }
        }
    }
}
