/*
 * Reads and writes LoanDetails as XML through the TikXml TypeAdapter contract. fromXml starts
 * after the caller has opened the element. It skips or rejects that element's attributes, then
 * walks its child elements, dispatching each by tag name through the childElementBinders map into
 * a mutable ValueHolder. At the end it copies the holder into an immutable LoanDetails. Nested
 * types BankCharge, ConditionalCharge and LoanDetailsName are handed to their own adapters
 * obtained from the config. toXml goes the other way, emitting children in a fixed order; strict
 * mode (config.exceptionOnUnreadXml() returning true) turns any unmapped attribute, element or
 * text into an IOException, and lenient mode skips it.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Generated helper class to allow automatic xml parsing and writing.
 */
class `LoanDetails$$TypeAdapter` : TypeAdapter<LoanDetails> {

    /**
     * Maps each direct child tag name of the loan details element to the binder that consumes it.
     * It is filled once in init and only read afterwards by fromXml. Keys are matched exactly, so
     * a tag such as <Address> finds no binder and is treated as unknown.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Mutable accumulator for one fromXml call. Every field starts null and is set only when its
     * element appears, so an absent element ends up null in the resulting LoanDetails. A fresh
     * holder per call keeps separate parses from sharing state.
     */
    class ValueHolder {
        var address: String? = null
        var applicationNo: String? = null
        var bankChargesList: MutableList<BankCharge>? = null
        var conditionalCharges: MutableList<ConditionalCharge>? = null
        var eir: String? = null
        var gender: String? = null
        var interestRate: String? = null
        var loanAmount: String? = null
        var name: LoanDetailsName? = null
        var netProceeds: String? = null
        var scheduleOfPayments: String? = null
        var signatory: String? = null
        var term: String? = null
    }

    /**
     * Registers one binder per known child tag. These keys must stay in step with the ValueHolder
     * fields and with the tags toXml writes, or a round trip loses data.
     */
    init {
        childElementBinders["address"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // Attributes on a scalar element carry no data here. Names starting with xmlns are
                // always skipped; any other name throws in strict mode and is skipped in lenient
                // mode. For example, <address type="home">x</address> fails in strict mode but
                // yields just "x" in lenient mode.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Reads the element's text once its attributes are consumed. A repeated <address>
                // element overwrites the earlier value, so the last one wins.
                valueHolder.address = reader.nextTextContent()
            }
        }

        // Same attribute handling and last-one-wins rule as the address binder; only the target
        // field differs.
        childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.applicationNo = reader.nextTextContent()
            }
        }

        // The bankCharges element is only a wrapper. Its children are dispatched by this nested
        // binder, so each <bankCharge> inside it lands in bankChargesList, while the wrapper
        // itself contributes no value.
        childElementBinders["bankCharges"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Inside this object, childElementBinders names the nested binder's own map, not
                // the adapter's outer map. That makes the bankCharge key visible only under a
                // bankCharges wrapper.
                childElementBinders = HashMap()
                childElementBinders["bankCharge"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        // The list is created on the first item, so an empty <bankCharges/> leaves
                        // bankChargesList null rather than empty. Items from several bankCharges
                        // wrappers all append to the same list.
                        if (valueHolder.bankChargesList == null) {
                            valueHolder.bankChargesList = mutableListOf()
                        }

                        // Each item is parsed by the BankCharge adapter registered in the config,
                        // and items keep document order.
                        valueHolder.bankChargesList!!.add(config.getTypeAdapter(BankCharge::class.java).fromXml(reader, config))
                    }
                }
            }
        }

        // Mirrors bankCharges: <conditionalCharges> is a wrapper whose <conditionalCharge>
        // children append to conditionalCharges in document order.
        childElementBinders["conditionalCharges"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["conditionalCharge"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        // With no conditionalCharge child at all, the field stays null rather than
                        // becoming an empty list.
                        if (valueHolder.conditionalCharges == null) {
                            valueHolder.conditionalCharges = mutableListOf()
                        }

                        valueHolder.conditionalCharges!!.add(config.getTypeAdapter(ConditionalCharge::class.java).fromXml(reader, config))
                    }
                }
            }
        }

        childElementBinders["eir"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // eir is kept as raw text with no numeric parsing or validation, so a value like
                // "5.2%" is stored unchanged.
                valueHolder.eir = reader.nextTextContent()
            }
        }

        childElementBinders["gender"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.gender = reader.nextTextContent()
            }
        }

        childElementBinders["interestRate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                // Like eir and loanAmount, the rate stays a String exactly as it appears in the
                // XML.
                valueHolder.interestRate = reader.nextTextContent()
            }
        }

        childElementBinders["loanAmount"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.loanAmount = reader.nextTextContent()
            }
        }

        // name is a structured element rather than text. Its attributes and children are left
        // entirely to the LoanDetailsName adapter, and this binder does no attribute check of its
        // own.
        childElementBinders["name"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.name = config.getTypeAdapter(LoanDetailsName::class.java).fromXml(reader, config)
            }
        }

        childElementBinders["netProceeds"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.netProceeds = reader.nextTextContent()
            }
        }

        childElementBinders["scheduleOfPayments"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.scheduleOfPayments = reader.nextTextContent()
            }
        }

        childElementBinders["signatory"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.signatory = reader.nextTextContent()
            }
        }

        childElementBinders["term"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()

                    if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attributeName + "' at path " + reader.path)
                    } else {
                        reader.skipAttributeValue()
                    }
                }
                valueHolder.term = reader.nextTextContent()
            }
        }
    }

    /**
     * Expects the reader to be positioned just after the opening tag of the loan details element.
     * It consumes attributes and children up to, but not including, the closing tag, which the
     * caller ends. For <loanDetails><term>12</term><bankCharges/></loanDetails>, the result has
     * term "12" and every other field null, bankChargesList included.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): LoanDetails {
        val valueHolder = ValueHolder()

        // Attributes on the loan details element itself never map to any field. xmlns declarations
        // are always skipped, and any other attribute throws in strict mode.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " +
                        reader.path + " to java class. Have you annotated such a field in your " +
                        "java class to map this xml attribute? Otherwise you can turn this error " +
                        "message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Each pass handles one child node. The label lets the unknown-element branch restart the
        // loop with continue and lets the end of content stop it with break.
        loop@ while (true) {
            when {
                reader.hasElement() -> {
                    // The child's opening tag is entered first so that its name can be read and
                    // its binder starts at that child's attributes.
                    reader.beginElement()
                    val childName = reader.nextElementName()
                    // For an unknown tag, strict mode throws with the tag and path, and lenient
                    // mode skips the whole child element, including its nested content.
                    val childElementBinder: ChildElementBinder<ValueHolder> = childElementBinders[childName] ?: if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childName +
                                "> at path '" + reader.path + "' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                        // continue bypasses endElement below, because skipRemainingElement has
                        // already consumed the rest of the skipped element.
                        continue@loop
                    }

                    childElementBinder.fromXml(reader, config, valueHolder)
                    // Binders leave the child's closing tag unread, so each matched child element
                    // is ended exactly once, here.
                    reader.endElement()
                }

                // Loose text directly inside the loan details element has no field to go to, so
                // strict mode rejects it and lenient mode discards it.
                reader.hasTextContent() -> {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" +
                                reader.path + " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> {
                    // Neither an element nor text remains, meaning the content is exhausted; the
                    // closing tag is left for the caller.
                    break@loop
                }
            }
        }

        // The lists passed here are the same MutableList instances the binders filled, now typed
        // as read-only List.
        return LoanDetails(
                address = valueHolder.address,
                applicationNo = valueHolder.applicationNo,
                bankChargesList = valueHolder.bankChargesList,
                conditionalCharges = valueHolder.conditionalCharges,
                eir = valueHolder.eir,
                gender = valueHolder.gender,
                interestRate = valueHolder.interestRate,
                loanAmount = valueHolder.loanAmount,
                name = valueHolder.name,
                netProceeds = valueHolder.netProceeds,
                scheduleOfPayments = valueHolder.scheduleOfPayments,
                signatory = valueHolder.signatory,
                term = valueHolder.term
        )
    }

    /**
     * Writes nothing at all when value is null. Children follow a fixed order: address,
     * applicationNo, bankCharges, conditionalCharges, eir, gender, interestRate, loanAmount, name,
     * netProceeds, scheduleOfPayments, signatory, term.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: LoanDetails?, typeName: String?) {
        value?.let { v ->
            // opening tag
            if (typeName == null) {
                writer.beginElement("loanDetails")
            } else {
                // A non-null typeName replaces the default tag, so the same adapter serves a
                // LoanDetails nested under another element name. fromXml never checks its own tag
                // name, so reading the output back works under either name.
                writer.beginElement(typeName)
            }

            // content
            if (v.address != null) {
                // A null scalar field is left out entirely instead of being written as an empty
                // element, so reading it back leaves that field null again.
                writer.beginElement("address")
                if (v.address != null) {
                    writer.textContent(v.address)
                }
                writer.endElement()
            }

            if (v.applicationNo != null) {
                writer.beginElement("applicationNo")
                if (v.applicationNo != null) {
                    writer.textContent(v.applicationNo)
                }
                writer.endElement()
            }

            // Unlike the scalar fields, this wrapper is written even when bankChargesList is null
            // or empty. Reading the resulting empty <bankCharges/> back gives null, so an empty
            // list comes back as null after a round trip.
            writer.beginElement("bankCharges")
            v.bankChargesList?.forEach {
                // Each item is written under the bankCharge tag, the same key the nested binder
                // reads, which keeps writing and reading symmetric.
                config.getTypeAdapter(BankCharge::class.java).toXml(writer, config, it, "bankCharge")
            }
            writer.endElement()

            // Same always-written wrapper as bankCharges, with each item tagged conditionalCharge.
            writer.beginElement("conditionalCharges")
            v.conditionalCharges?.forEach {
                config.getTypeAdapter(ConditionalCharge::class.java).toXml(writer, config, it, "conditionalCharge")
            }
            writer.endElement()

            if (v.eir != null) {
                writer.beginElement("eir")
                if (v.eir != null) {
                    writer.textContent(v.eir)
                }
                writer.endElement()
            }

            if (v.gender != null) {
                writer.beginElement("gender")
                if (v.gender != null) {
                    writer.textContent(v.gender)
                }
                writer.endElement()
            }

            if (v.interestRate != null) {
                writer.beginElement("interestRate")
                if (v.interestRate != null) {
                    writer.textContent(v.interestRate)
                }
                writer.endElement()
            }

            if (v.loanAmount != null) {
                writer.beginElement("loanAmount")
                if (v.loanAmount != null) {
                    writer.textContent(v.loanAmount)
                }
                writer.endElement()
            }

            // name is omitted when null. Otherwise the LoanDetailsName adapter receives the tag
            // name and writes the whole <name> element, under the same typeName contract this
            // method follows.
            v.name?.let {
                config.getTypeAdapter(LoanDetailsName::class.java).toXml(writer, config, it, "name")
            }

            if (v.netProceeds != null) {
                writer.beginElement("netProceeds")
                if (v.netProceeds != null) {
                    writer.textContent(v.netProceeds)
                }
                writer.endElement()
            }

            if (v.scheduleOfPayments != null) {
                writer.beginElement("scheduleOfPayments")
                if (v.scheduleOfPayments != null) {
                    writer.textContent(v.scheduleOfPayments)
                }
                writer.endElement()
            }

            if (v.signatory != null) {
                writer.beginElement("signatory")
                if (v.signatory != null) {
                    writer.textContent(v.signatory)
                }
                writer.endElement()
            }

            if (v.term != null) {
                writer.beginElement("term")
                if (v.term != null) {
                    writer.textContent(v.term)
                }
                // Closes term; the endElement after it closes the element opened with typeName or
                // "loanDetails", balancing the opening beginElement.
                writer.endElement()
            }

            // closing tag
            writer.endElement()
        }
    }
}
