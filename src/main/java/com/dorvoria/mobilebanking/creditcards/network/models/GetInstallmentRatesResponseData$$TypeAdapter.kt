package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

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
         * Each field stays null until its element is seen. The constructor receives these nulls as
         * they are, so the empty-string defaults never apply on parse.
         */
        var errCode: String? = null
        var errMsg: String? = null
        var installmentRatesList: MutableList<InstallmentRate>? = null
    }

    /**
     * Keyed by exact child tag name. Filled once in init and only read afterwards.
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
        // With no name given, the tag is "return", which is the same key the wrapper adapter
        // binds.
        if (elementName == null) {
            writer.b("return")
        } else {
            writer.b(elementName)
        }

        if (value.errCode != null) {
            writer.b("errCode").o(value.errCode).d()
        }
        if (value.errMsg != null) {
            writer.b("errMsg").o(value.errMsg).d()
        }
        // Each rate is written as its own repeated "installmentRates" element, the key the reader
        // binds, so order and count survive a round trip. A null or empty list writes no elements,
        // and both read back as null.
        if (value.installmentRatesList != null) {
            for (i in value.installmentRatesList.indices) {
                tikXml.b(InstallmentRate::class.java)
                    .toXml(writer, tikXml, value.installmentRatesList[i], "installmentRates")
            }
        }
        writer.d()
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): GetInstallmentRatesResponseData {
        val holder = ValueHolder()
        var elementName: String?
        while (reader.g()) {
            elementName = reader.o()
            // Names starting with "xmlns" never raise this error, so namespace declarations pass
            // even when the check is on.
            if (tikXml.a() && !elementName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + elementName + "' at path " + reader.N0() + " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }
            reader.U()
        }

        while (true) {
            if (reader.h()) {
                reader.a()
                val childElementName = reader.p()
                // Lookup is by exact tag text, so a prefixed or differently cased name finds no
                // binder.
                val binder = childElementBinders[childElementName]
                if (binder != null) {
                    binder.fromXml(reader, tikXml, holder)
                    reader.d()
                    continue
                }
                // An unknown child throws when the config check is true. Otherwise it is skipped
                // and parsing continues, with no partial object returned on the throw.
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.N0() + "' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.g0()
            } else {
                // Stray text between children is handled like an unknown child: it throws under
                // the same check and is discarded otherwise.
                if (reader.j()) {
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.s0()
                } else {
                    // Reached only when neither a child nor text follows, so the object is built
                    // after every child has been consumed.
                    return GetInstallmentRatesResponseData(holder.errCode, holder.errMsg, holder.installmentRatesList)
                }
            }
        }
    }

    init {
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                var attributeName: String
                while (reader.g()) {
                    attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "'" + " at path " + reader.N0()
                        )
                    }
                    reader.U()
                }
                // A repeated errCode element overwrites the earlier value, so the last one wins.
                value.errCode = reader.s()
            }
        }
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                var attributeName: String
                while (reader.g()) {
                    attributeName = reader.o()
                    if (tikXml.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException(
                            "Unread attribute '" + attributeName + "'" + " at path " + reader.N0()
                        )
                    }
                    reader.U()
                }
                value.errMsg = reader.s()
            }
        }
        childElementBinders["installmentRates"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig, value: ValueHolder) {
                // The list is created lazily, so zero installmentRates elements leave it null
                // rather than empty. Three elements yield a list of size three in document order.
                if (value.installmentRatesList == null) {
                    value.installmentRatesList = ArrayList()
                }
                val el = tikXml.b(InstallmentRate::class.java).fromXml(reader, tikXml)
                value.installmentRatesList!!.add(el)
            }
        }
    }
}
