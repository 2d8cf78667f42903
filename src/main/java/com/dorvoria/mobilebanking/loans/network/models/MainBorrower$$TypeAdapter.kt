/*
 * Converts between MainBorrower objects and XML. Six text-valued child elements are read directly,
 * and the nested appInfo and empInfo elements are delegated to the AppInfo and EmpInfo adapters
 * obtained from the TikXmlConfig. fromXml screens the element's own attributes and then dispatches
 * each child by tag name to a binder in childElementBinders, which fills a ValueHolder. The
 * MainBorrower is built from that holder once the element's content ends. toXml walks the same
 * eight properties in a fixed order, skipping nulls and handing the two nested objects to their
 * adapters together with the tag name to use. The config's exceptionOnUnreadXml decides whether
 * unmapped attributes, elements or text stop the read with an IOException or are skipped.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * An instance holds only the binder map, built once in init. Everything gathered during a read
 * lives in a ValueHolder created by each fromXml call.
 */
class `MainBorrower$$TypeAdapter` : TypeAdapter<MainBorrower> {
    /**
     * Keyed by the tag names as they appear in the XML, which for one property differ from the
     * Kotlin property name. Lookups use those exact strings.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        HashMap()

    /**
     * Collects values while the children are read. The two nested fields hold whole objects
     * returned by other adapters. The other six hold the text exactly as read, with no conversion
     * to numbers or booleans.
     */
    private class ValueHolder {
        var accountNo: String? = null
        var appInfo: AppInfo? = null
        var creditCardClient: String? = null
        var depositClient: String? = null
        var empInfo: EmpInfo? = null
        var investmentClient: String? = null
        var loanClient: String? = null
        var termDepositClient: String? = null
    }

    /**
     * Registers eight binders, one per property. Six read text content after screening attributes,
     * and two hand the element to another adapter.
     */
    init {
        childElementBinders["accountNo"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    xmlReader: XmlReader,
                    typeAdapters: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    // The parent loop has already called beginElement and nextElementName, so the
                    // reader is on this child's attributes. They are screened and skipped so the
                    // text can be read next.
                    while (xmlReader.hasAttribute()) {
                        val nextAttributeName: String = xmlReader.nextAttributeName()
                        if (typeAdapters.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + nextAttributeName
                                        + "' at path " + xmlReader.path,
                            )
                        }
                        xmlReader.skipAttributeValue()
                    }
                    // Stores the text only. The closing accountNo tag is consumed by the parent's
                    // endElement call after this returns.
                    holder.accountNo = xmlReader.nextTextContent()
                }
            }
        // This binder does not screen attributes itself. It passes the reader, still at the
        // appInfo element's attributes, straight to the AppInfo adapter.
        childElementBinders["appInfo"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    xmlReader: XmlReader,
                    typeAdapters: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    // The adapter is fetched from the config on every read rather than kept in a
                    // field. After it returns, the parent loop calls endElement, so the nested
                    // read has to stop before the appInfo closing tag.
                    holder.appInfo =
                        typeAdapters.getTypeAdapter(
                            AppInfo::class.java,
                        ).fromXml(
                            xmlReader,
                            typeAdapters,
                        )
                }
            }
        // Same text pattern as accountNo. The value is kept as a string, whatever it spells.
        childElementBinders["creditCardClient"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    xmlReader: XmlReader,
                    typeAdapters: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    while (xmlReader.hasAttribute()) {
                        val nextAttributeName: String = xmlReader.nextAttributeName()
                        if (typeAdapters.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + nextAttributeName
                                        + "' at path " + xmlReader.path,
                            )
                        }
                        xmlReader.skipAttributeValue()
                    }
                    holder.creditCardClient = xmlReader.nextTextContent()
                }
            }
        // The XML tag for depositClient is spelled "despoitClient".
        childElementBinders["despoitClient"] =
            object : ChildElementBinder<ValueHolder> {
                // Binder registered under the despoitClient key shown above.
                @Throws(IOException::class)
                override fun fromXml(
                    xmlReader: XmlReader,
                    typeAdapters: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    while (xmlReader.hasAttribute()) {
                        val nextAttributeName: String = xmlReader.nextAttributeName()
                        if (typeAdapters.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + nextAttributeName
                                        + "' at path " + xmlReader.path,
                            )
                        }
                        xmlReader.skipAttributeValue()
                    }
                    // Text from a despoitClient tag lands in depositClient. A tag spelled
                    // depositClient has no binder and falls to the unknown-element handling in
                    // fromXml.
                    holder.depositClient = xmlReader.nextTextContent()
                }
            }
        // Delegates to the EmpInfo adapter the same way appInfo is delegated.
        childElementBinders["empInfo"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    xmlReader: XmlReader,
                    typeAdapters: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    // If the XML holds two empInfo elements, the object from the second replaces
                    // the first.
                    holder.empInfo =
                        typeAdapters.getTypeAdapter(
                            EmpInfo::class.java,
                        ).fromXml(
                            xmlReader,
                            typeAdapters,
                        )
                }
            }
        // The last three binders repeat the text pattern and differ only in the holder field they
        // fill.
        childElementBinders["investmentClient"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    xmlReader: XmlReader,
                    typeAdapters: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    while (xmlReader.hasAttribute()) {
                        val nextAttributeName: String = xmlReader.nextAttributeName()
                        if (typeAdapters.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + nextAttributeName
                                        + "' at path " + xmlReader.path,
                            )
                        }
                        xmlReader.skipAttributeValue()
                    }
                    holder.investmentClient = xmlReader.nextTextContent()
                }
            }
        childElementBinders["loanClient"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    xmlReader: XmlReader,
                    typeAdapters: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    while (xmlReader.hasAttribute()) {
                        val nextAttributeName: String = xmlReader.nextAttributeName()
                        if (typeAdapters.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + nextAttributeName
                                        + "' at path " + xmlReader.path,
                            )
                        }
                        xmlReader.skipAttributeValue()
                    }
                    holder.loanClient = xmlReader.nextTextContent()
                }
            }
        childElementBinders["termDepositClient"] =
            object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                override fun fromXml(
                    xmlReader: XmlReader,
                    typeAdapters: TikXmlConfig,
                    holder: ValueHolder,
                ) {
                    while (xmlReader.hasAttribute()) {
                        val nextAttributeName: String = xmlReader.nextAttributeName()
                        if (typeAdapters.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                            throw IOException(
                                "Unread attribute '" + nextAttributeName
                                        + "' at path " + xmlReader.path,
                            )
                        }
                        xmlReader.skipAttributeValue()
                    }
                    holder.termDepositClient = xmlReader.nextTextContent()
                }
            }
    }

    /**
     * Starts with the MainBorrower element already opened by the caller and returns before its
     * closing tag. This matches how the binders above hand nested elements to other adapters and
     * then call endElement.
     */
    @Throws(IOException::class)
    override fun fromXml(
        xmlReader: XmlReader,
        typeAdapters: TikXmlConfig,
    ): MainBorrower {
        val holder = ValueHolder()
        // Attributes on the mainBorrower element itself bind to nothing. Non-xmlns ones throw when
        // exceptionOnUnreadXml is on; otherwise all are dropped.
        while (xmlReader.hasAttribute()) {
            val nextAttributeName: String = xmlReader.nextAttributeName()
            if (typeAdapters.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + nextAttributeName +
                            "' at path " + xmlReader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                )
            }
            xmlReader.skipAttributeValue()
        }
        // Each pass handles one child element or one piece of text. The loop ends when neither is
        // left, which is the element's closing tag.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val elementName: String = xmlReader.nextElementName()
                // Nested appInfo and empInfo children are matched here as well. Their binders read
                // the whole subtree before endElement below closes it.
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(xmlReader, typeAdapters, holder)
                    xmlReader.endElement()
                    continue
                }
                // An unmapped child is either a hard failure or skipped whole with
                // skipRemainingElement. That call also consumes the child's closing tag, which is
                // why the endElement call above is not made for it.
                if (typeAdapters.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName +
                                "> at path '" + xmlReader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                    )
                }
                xmlReader.skipRemainingElement()
            } else {
                // Text directly inside mainBorrower, outside any child, has no property to go to
                // and is rejected or skipped under the same setting.
                if (xmlReader.hasTextContent()) {
                    if (typeAdapters.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + xmlReader.path +
                                    " to java class. Have you annotated such a field in your java class to map the xml element's text content?" +
                                    " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().",
                        )
                    }
                    xmlReader.skipTextContent()
                } else {
                    break
                }
            }
        }
        // Any child never seen stays null. A MainBorrower read from an element with no children
        // therefore equals MainBorrower() with all defaults.
        val result =
            MainBorrower(
                accountNo = holder.accountNo,
                appInfo = holder.appInfo,
                creditCardClient = holder.creditCardClient,
                depositClient = holder.depositClient,
                empInfo = holder.empInfo,
                investmentClient = holder.investmentClient,
                loanClient = holder.loanClient,
                termDepositClient = holder.termDepositClient,
            )
        return result
    }

    /**
     * A null value produces no output. Otherwise the element is opened under elementName, or under
     * mainBorrower when none is given, and the children follow in declaration order.
     */
    @Throws(IOException::class)
    override fun toXml(
        xmlWriter: XmlWriter,
        typeAdapters: TikXmlConfig,
        value: MainBorrower?,
        elementName: String?,
    ) {
        if (value != null) {
            if (elementName == null) {
                xmlWriter.beginElement("mainBorrower")
            } else {
                xmlWriter.beginElement(elementName)
            }
            // Each text property is written only when non-null, so nulls vanish from the output
            // and read back as null.
            if (value.accountNo != null) {
                xmlWriter.beginElement("accountNo")
                if (value.accountNo != null) {
                    xmlWriter.textContent(value.accountNo)
                }
                xmlWriter.endElement()
            }
            // The nested object is written by the AppInfo adapter with appInfo passed as the
            // element name. This is the same key its reading binder uses, so toXml output can be
            // read back by fromXml.
            if (value.appInfo != null) {
                run {
                    typeAdapters.getTypeAdapter(
                        AppInfo::class.java,
                    ).toXml(xmlWriter, typeAdapters, value.appInfo, "appInfo")
                }
            }
            if (value.creditCardClient != null) {
                xmlWriter.beginElement("creditCardClient")
                if (value.creditCardClient != null) {
                    xmlWriter.textContent(value.creditCardClient)
                }
                xmlWriter.endElement()
            }
            // Written under despoitClient, the tag the reading binder expects, so depositClient
            // survives a write-and-read round trip. Example: depositClient "Y" produces
            // <despoitClient>Y</despoitClient>.
            if (value.depositClient != null) {
                xmlWriter.beginElement("despoitClient")
                if (value.depositClient != null) {
                    xmlWriter.textContent(value.depositClient)
                }
                xmlWriter.endElement()
            }
            // Written by the EmpInfo adapter under empInfo, matching its binder key, in the same
            // way as appInfo.
            if (value.empInfo != null) {
                run {
                    typeAdapters.getTypeAdapter(
                        EmpInfo::class.java,
                    ).toXml(xmlWriter, typeAdapters, value.empInfo, "empInfo")
                }
            }
            if (value.investmentClient != null) {
                xmlWriter.beginElement("investmentClient")
                if (value.investmentClient != null) {
                    xmlWriter.textContent(value.investmentClient)
                }
                xmlWriter.endElement()
            }
            if (value.loanClient != null) {
                xmlWriter.beginElement("loanClient")
                if (value.loanClient != null) {
                    xmlWriter.textContent(value.loanClient)
                }
                xmlWriter.endElement()
            }
            if (value.termDepositClient != null) {
                xmlWriter.beginElement("termDepositClient")
                if (value.termDepositClient != null) {
                    xmlWriter.textContent(value.termDepositClient)
                }
                xmlWriter.endElement()
            }
            // Closes the outer element, under whichever tag it was opened with.
            xmlWriter.endElement()
        }
    }
}
