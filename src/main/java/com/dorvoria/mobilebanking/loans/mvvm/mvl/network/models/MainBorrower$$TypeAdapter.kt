package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import com.dorvoria.mobilebanking.network.tikxml.*

class `MainBorrower$$TypeAdapter` : TypeAdapter<MainBorrower> {

    /**
     * This map is keyed by child element name, and fromXml looks up each child here. A tag with no
     * entry is either rejected or passed over, depending on config.a().
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Holds mutable fields that are filled as children are read, then copied into the immutable
     * MainBorrower when the element ends. A repeated element overwrites the earlier value, so the
     * last one wins.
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
        // Attributes on a leaf tag are never mapped. When config.a() is true, any attribute other
        // than an xmlns declaration throws IOException; otherwise reader.U() is called for it and
        // the loop moves on before the text is taken.
        childElementBinders["accountNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (config.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.accountNo = reader.s()
            }
        }
        // appInfo and appSpouseInfo share the AppInfo adapter, and only the tag name tells them
        // apart. These keys must match the names passed in toXml.
        childElementBinders["appInfo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.appInfo = config.b(AppInfo::class.java).fromXml(reader, config)
            }
        }
        childElementBinders["appSpouseInfo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.appSpouseInfo = config.b(AppInfo::class.java).fromXml(reader, config)
            }
        }
        childElementBinders["branch"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (config.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.branch = reader.s()
            }
        }
        childElementBinders["clientInfo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (config.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.clientInfo = reader.s()
            }
        }
        childElementBinders["creditCardClient"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (config.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.creditCardClient = reader.s()
            }
        }

        childElementBinders["creditCardNo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (config.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.creditCardNo = reader.s()
            }
        }
        // The key is despoitClient, the tag name on the wire, while the field is depositClient.
        // toXml writes the same spelling, so both places must change together or the round trip
        // breaks.
        childElementBinders["despoitClient"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (config.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.depositClient = reader.s()
            }
        }
        childElementBinders["empInfo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.empInfo = config.b(EmpInfo::class.java).fromXml(reader, config)
            }
        }
        childElementBinders["empSpouseInfo"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.empSpouseInfo = config.b(EmpInfo::class.java).fromXml(reader, config)
            }
        }
        childElementBinders["investmentClient"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (config.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.investmentClient = reader.s()
            }
        }
        childElementBinders["loanClient"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (config.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.loanClient = reader.s()
            }
        }
        childElementBinders["referenceList"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.referenceList = config.b(ReferenceList::class.java).fromXml(reader, config)
            }
        }
        childElementBinders["termDepositClient"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                while (reader.g()) {
                    val attributeName = reader.o()
                    if (config.a() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '${attributeName}' at path ${reader.N0()}")
                    }
                    reader.U()
                }

                holder.termDepositClient = reader.s()
            }
        }
    }

    /**
     * Attributes on the mainBorrower element itself are checked in the same way as in the leaf
     * binders, and only xmlns declarations are exempt.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): MainBorrower {
        val valueHolder = ValueHolder()
        while (reader.g()) {
            val attributeName = reader.o()
            if (config.a() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.N0()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.U()
        }
        // The loop runs until neither a child element nor text comes next. Children may arrive in
        // any order because each one is looked up by name.
        while (true) {
            if (reader.h()) {
                reader.a()
                val elementName = reader.p()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, valueHolder)
                    reader.d()
                } else if (config.a()) {
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.N0()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.g0()
                }
            } else if (reader.j()) {
                if (config.a()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.N0()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.s0()
                }
            } else {
                // Fields are copied by name. A new MainBorrower field also needs a ValueHolder
                // var, a binder in init, an argument here and a block in toXml.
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
     * A null value writes nothing, not even an empty element. When elementName is null the tag
     * defaults to mainBorrower; a caller nesting this object under another name passes that name
     * in.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: MainBorrower?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.b("mainBorrower")
            } else {
                writer.b(elementName)
            }
            // Tags are written in this fixed order. The reader does not depend on that order.
            value.apply {

                // A null field writes no tag, so reading the output back gives null again. An
                // empty string is not null, so its block still runs.
                accountNo?.let {
                    writer.b("accountNo")
                    accountNo?.apply { writer.o(this) }
                    writer.d()
                }

                // Nested objects go through their own adapter under the tag name given here, which
                // must match the binder key in init.
                appInfo?.apply {
                    config.b(AppInfo::class.java).toXml(writer, config, this, "appInfo")
                }

                appSpouseInfo?.apply {
                    config.b(AppInfo::class.java).toXml(writer, config, this, "appSpouseInfo")
                }

                branch?.let {
                    writer.b("branch")
                    branch?.apply { writer.o(this) }
                    writer.d()
                }

                clientInfo?.let {
                    writer.b("clientInfo")
                    clientInfo?.apply { writer.o(this) }
                    writer.d()
                }

                creditCardClient?.let {
                    writer.b("creditCardClient")
                    creditCardClient?.apply { writer.o(this) }
                    writer.d()
                }

                creditCardNo?.let {
                    writer.b("creditCardNo")
                    creditCardNo?.apply { writer.o(this) }
                    writer.d()
                }

                depositClient?.let {
                    writer.b("despoitClient")
                    depositClient?.apply { writer.o(this) }
                    writer.d()
                }

                empInfo?.apply {
                    config.b(EmpInfo::class.java).toXml(writer, config, this, "empInfo")
                }

                empSpouseInfo?.apply {
                    config.b(EmpInfo::class.java).toXml(writer, config, this, "empSpouseInfo")
                }

                investmentClient?.let {
                    writer.b("investmentClient")
                    investmentClient?.apply { writer.o(this) }
                    writer.d()
                }

                loanClient?.let {
                    writer.b("loanClient")
                    loanClient?.apply { writer.o(this) }
                    writer.d()
                }

                referenceList?.apply {
                    config.b(ReferenceList::class.java).toXml(writer, config, this, "referenceList")
                }

                termDepositClient?.let {
                    writer.b("termDepositClient")
                    termDepositClient?.apply { writer.o(this) }
                    writer.d()
                }
            }
            writer.d()
        }
    }
}
