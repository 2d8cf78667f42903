/*
 * Converts between XML and MainBorrower using TikXml's streaming XmlReader and XmlWriter. fromXml
 * first reads the borrower element's attributes, then walks its child elements and hands each one
 * to the binder registered under its tag name in init. Each binder writes its value into a fresh
 * ValueHolder, and once no child or text is left, the holder's fields become the MainBorrower
 * constructor arguments. Leaf tags are read as Strings, while the AppInfo, EmpInfo and
 * ReferenceList children go to the adapters that config supplies for those types. toXml visits the
 * same fields in a fixed order and writes only the ones that are non-null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

/**
 * The adapter keeps no state between calls. The binder map is filled once during construction and
 * is only read after that, and each fromXml call creates its own ValueHolder, so no parse sees
 * another parse's values.
 */
class `MainBorrower$$TypeAdapter` : TypeAdapter<MainBorrower> {

    /**
     * This map is keyed by child element name, and fromXml looks up each child here. A tag with no
     * entry is either rejected or passed over, depending on config.exceptionOnUnreadXml().
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Mutable scratch copy of MainBorrower's constructor arguments. Binders fill it in whatever
     * order the child tags arrive, and a field whose tag never appears stays null, which matches
     * the data class defaults. If a tag appears twice, the second binder call overwrites the first
     * value, so the last occurrence wins.
     */
    class ValueHolder {
        var accountNo: String? = null
        var appInfo: AppInfo? = null
        var appSpouseInfo: AppInfo? = null
        var branch: String? = null
        var clientInfo: String? = null
        var creditCardClient: String? = null
        var creditCardNo: String? = null
        var depositClient: String? = null
        var empInfo: EmpInfo? = null
        var empSpouseInfo: EmpInfo? = null
        var investmentClient: String? = null
        var loanClient: String? = null
        var referenceList: ReferenceList? = null
        var termDepositClient: String? = null
    }

    init {
        // Attributes on a leaf tag are never mapped. When config.exceptionOnUnreadXml() is true, any attribute other
        // than an xmlns declaration throws IOException; otherwise reader.skipAttributeValue() is called for it and
        // the loop moves on before the text is taken.
        childElementBinders["accountNo"] = object : ChildElementBinder<ValueHolder> {
            // Reads past any attributes first, then takes the element's text. For example,
            // <accountNo>123</accountNo> stores "123".
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.accountNo = reader.nextTextContent()
            }
        }
        // Hands the reader, positioned inside <appInfo>, to the AppInfo adapter, which consumes
        // that element's attributes and children. The closing tag is left for the outer loop's
        // endElement call.
        childElementBinders["appInfo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.appInfo = config.getTypeAdapter(AppInfo::class.java).fromXml(reader, config)
            }
        }
        // Uses the same AppInfo adapter as appInfo, so the applicant and the spouse share one
        // structure and differ only by tag name.
        childElementBinders["appSpouseInfo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.appSpouseInfo = config.getTypeAdapter(AppInfo::class.java).fromXml(reader, config)
            }
        }
        childElementBinders["branch"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.branch = reader.nextTextContent()
            }
        }
        childElementBinders["clientInfo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.clientInfo = reader.nextTextContent()
            }
        }
        childElementBinders["creditCardClient"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.creditCardClient = reader.nextTextContent()
            }
        }

        childElementBinders["creditCardNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.creditCardNo = reader.nextTextContent()
            }
        }
        // The key is the tag despoitClient, which is the name given in MainBorrower's
        // PropertyElement annotation. The value lands in depositClient. A tag literally named
        // <depositClient> finds no binder here, so it is skipped or rejected like any other
        // unknown tag.
        childElementBinders["despoitClient"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.depositClient = reader.nextTextContent()
            }
        }
        // Delegates to the EmpInfo adapter, in the same way the appInfo binder delegates to the
        // AppInfo adapter.
        childElementBinders["empInfo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.empInfo = config.getTypeAdapter(EmpInfo::class.java).fromXml(reader, config)
            }
        }
        // Shares the EmpInfo adapter with empInfo; only the tag name and the target field differ.
        childElementBinders["empSpouseInfo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.empSpouseInfo = config.getTypeAdapter(EmpInfo::class.java).fromXml(reader, config)
            }
        }
        childElementBinders["investmentClient"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.investmentClient = reader.nextTextContent()
            }
        }
        childElementBinders["loanClient"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.loanClient = reader.nextTextContent()
            }
        }
        // The ReferenceList adapter reads the whole <referenceList> subtree. The closing tag is
        // again left to the outer loop.
        childElementBinders["referenceList"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.referenceList = config.getTypeAdapter(ReferenceList::class.java).fromXml(reader, config)
            }
        }
        childElementBinders["termDepositClient"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.path}")
                    }
                    reader.skipAttributeValue()
                }

                holder.termDepositClient = reader.nextTextContent()
            }
        }
    }

    /**
     * Expects the reader to be just past the borrower element's name, with its attributes not yet
     * read. The caller closes the element afterwards, the same way this method calls endElement
     * after each child binder.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): MainBorrower {
        val valueHolder = ValueHolder()
        // No attribute of the borrower element is mapped to a field. In strict mode any attribute
        // that does not start with xmlns throws; otherwise its value is skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // The loop has two exits: the return, when the reader reports neither a child element nor
        // text, and an IOException in strict mode.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // The lookup is an exact, case-sensitive HashMap match, so <AccountNo> does not
                // find the accountNo binder.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, valueHolder)
                    // Closes the child tag that the binder left open, because binders only read
                    // the element's content.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode the unknown child is discarded together with everything
                    // nested inside it, and parsing continues with the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the borrower element has no field to hold it, so it
                // is either rejected or dropped, following the same strict/lenient rule as unknown
                // tags.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached once the element has no content left. An empty <mainBorrower/> therefore
                // yields a MainBorrower with all fourteen fields null.
                return MainBorrower(
                    accountNo = valueHolder.accountNo,
                    appInfo = valueHolder.appInfo,
                    appSpouseInfo = valueHolder.appSpouseInfo,
                    branch = valueHolder.branch,
                    clientInfo = valueHolder.clientInfo,
                    creditCardClient = valueHolder.creditCardClient,
                    creditCardNo = valueHolder.creditCardNo,
                    depositClient = valueHolder.depositClient,
                    empInfo = valueHolder.empInfo,
                    empSpouseInfo = valueHolder.empSpouseInfo,
                    investmentClient = valueHolder.investmentClient,
                    loanClient = valueHolder.loanClient,
                    referenceList = valueHolder.referenceList,
                    termDepositClient = valueHolder.termDepositClient
                )
            }
        }
    }

    /**
     * A null value writes nothing at all, not even an empty element. When no elementName is given
     * the tag defaults to mainBorrower, so a parent that passes its own name decides the tag.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: MainBorrower?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("mainBorrower")
            } else {
                writer.beginElement(elementName)
            }
            value.apply {

                // The let guard skips null fields entirely, so a null field and an absent tag both
                // read back as null. The inner ?.apply reads the property again; inside this guard
                // it is non-null.
                accountNo?.let {
                    writer.beginElement("accountNo")
                    accountNo?.apply { writer.textContent(this) }
                    writer.endElement()
                }

                // Nested objects are passed to their type's adapter along with the tag name, and
                // that adapter opens and closes the element itself. Leaf fields, by contrast, are
                // wrapped in beginElement and endElement right here.
                appInfo?.apply {
                    config.getTypeAdapter(AppInfo::class.java).toXml(writer, config, this, "appInfo")
                }

                appSpouseInfo?.apply {
                    config.getTypeAdapter(AppInfo::class.java).toXml(writer, config, this, "appSpouseInfo")
                }

                branch?.let {
                    writer.beginElement("branch")
                    branch?.apply { writer.textContent(this) }
                    writer.endElement()
                }

                clientInfo?.let {
                    writer.beginElement("clientInfo")
                    clientInfo?.apply { writer.textContent(this) }
                    writer.endElement()
                }

                creditCardClient?.let {
                    writer.beginElement("creditCardClient")
                    creditCardClient?.apply { writer.textContent(this) }
                    writer.endElement()
                }

                creditCardNo?.let {
                    writer.beginElement("creditCardNo")
                    creditCardNo?.apply { writer.textContent(this) }
                    writer.endElement()
                }

                depositClient?.let {
                    // Writes the tag despoitClient, the same key fromXml looks up, so this output
                    // parses back into depositClient.
                    writer.beginElement("despoitClient")
                    depositClient?.apply { writer.textContent(this) }
                    writer.endElement()
                }

                empInfo?.apply {
                    config.getTypeAdapter(EmpInfo::class.java).toXml(writer, config, this, "empInfo")
                }

                empSpouseInfo?.apply {
                    config.getTypeAdapter(EmpInfo::class.java).toXml(writer, config, this, "empSpouseInfo")
                }

                investmentClient?.let {
                    writer.beginElement("investmentClient")
                    investmentClient?.apply { writer.textContent(this) }
                    writer.endElement()
                }

                loanClient?.let {
                    writer.beginElement("loanClient")
                    loanClient?.apply { writer.textContent(this) }
                    writer.endElement()
                }

                // referenceList is written second to last, after loanClient, following the order
                // of the constructor parameters rather than any order the reader requires.
                referenceList?.apply {
                    config.getTypeAdapter(ReferenceList::class.java).toXml(writer, config, this, "referenceList")
                }

                termDepositClient?.let {
                    writer.beginElement("termDepositClient")
                    termDepositClient?.apply { writer.textContent(this) }
                    writer.endElement()
                }
            }
            // Closes the borrower element opened at the top. Each child element written above has
            // already been closed by its own endElement call or by its adapter.
            writer.endElement()
        }
    }
}
