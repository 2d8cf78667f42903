/*
 * Converts between XML and RcsGetLoanDetailsResponseData for the TikXml library. Reading collects
 * each recognised child element into a mutable ValueHolder, through a map of per-element binders
 * keyed by tag name, and then builds the immutable data class from it in one constructor call.
 * Writing walks the data class's properties back out as child elements in a fixed order. Seventeen
 * text elements become String fields, while paymentStartDateList, repricingPeriodList and
 * amortSchedule pass each item to the adapter that TikXmlConfig returns for that item type.
 * Whether unmapped attributes, elements and text fail the read or are skipped depends on
 * exceptionOnUnreadXml().
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

/**
 * One instance builds its binder map once in init and reuses it for every fromXml call. Parsed
 * values live only in the ValueHolder created inside each fromXml call, so separate reads do not
 * share results.
 */
class `RcsGetLoanDetailsResponseData$$TypeAdapter` :
    TypeAdapter<RcsGetLoanDetailsResponseData> {
    /**
     * Mutable scratch record filled element by element during one fromXml call. Every field starts
     * null and stays null unless its element appears, which is how an absent element becomes a
     * null property in the result.
     */
    class ValueHolder {
        /**
         * errCode and errMsg are filled like any other text field; nothing here treats a present
         * errCode specially or stops the read early.
         */
        var errCode: String? = null

        var errMsg: String? = null

        var loanNo: String? = null

        var name: String? = null

        var balance: String? = null

        var dateLastPaid: String? = null

        var seqNo: String? = null

        var currentMonthlyPayment: String? = null

        var termRemaining: String? = null

        var productName: String? = null

        /**
         * option1 to option3 are three independent fields with their own binders; no list or index
         * ties them together.
         */
        var option1: String? = null

        var option2: String? = null

        var option3: String? = null

        var productType: String? = null

        var intRate: String? = null

        var currentRepricingDate: String? = null

        var currentRepricingYears: String? = null

        /**
         * Created only when the first item arrives, so a response with no items leaves this null
         * rather than an empty list.
         */
        var paymentStartDateList: MutableList<PaymentStartDateList>? = null

        /**
         * Appended to in document order, one RepricingPeriod per <repricingPeriodList> element;
         * three such sibling elements give a list of size 3.
         */
        var repricingPeriodList: MutableList<RepricingPeriod>? = null

        var amortSchedule: MutableList<AmortSchedule>? = null

    }

    /**
     * Reads this element's attributes first, then its children, dispatching each child name
     * through childElementBinders. The binder writes into valueHolder, and this method closes the
     * child with endElement(). It still returns an object when no child is recognised, and then
     * every property is null.
     */
    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        typeAdapter: TikXmlConfig
    ): RcsGetLoanDetailsResponseData {
        // A fresh holder per call keeps one read's values out of the next.
        val valueHolder = ValueHolder()

        // When typeAdapter.exceptionOnUnreadXml() is false, every attribute is skipped. When it is true, only names
        // starting with "xmlns" are skipped, so namespace declarations never fail the read; any
        // other attribute throws.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Checked per attribute: with exceptions on, <return xmlns:a="x" id="1"> skips xmlns:a
            // and then throws on id.
            if (!typeAdapter.exceptionOnUnreadXml() ||
                attributeName.startsWith("xmlns")
            ) {
                // Skip attribute
                reader.skipAttributeValue()
                continue
            }

            throw IOException(
                "Could not map the xml attribute with the name '" +
                        attributeName + "' at path " + reader.path +
                        " to java class. " +
                        "Have you annotated such a field in your java class " +
                        "to map this xml attribute? Otherwise you can turn " +
                        "this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build()."
            )
        }

        // Elements and text content may alternate; read until neither is left
        while (true) {
            // The inner loop handles a run of child elements. After it, reader.hasTextContent() decides whether
            // to throw or skip text and look for more elements. Reading ends only when reader.hasTextContent()
            // is false right after the inner loop finishes.
            while (reader.hasElement()) {
                // beginElement() comes before nextElementName(). The binder then reads from inside
                // the child, and endElement() further down balances this call.
                reader.beginElement()
                val elementName = reader.nextElementName()
                var elementBinder: ChildElementBinder<ValueHolder>? = null
                // Lookup is exact and case-sensitive, e.g. <LoanNo> does not match the loanNo
                // binder and is handled as an unknown element.
                if (childElementBinders.containsKey(elementName)) {
                    // Get already present binder
                    elementBinder = childElementBinders[elementName]
                }

                if (elementBinder != null) {
                    // For a text child the binder consumes its attributes and text. For a list
                    // child it hands the reader to the item type's adapter, which reads the item's
                    // content.
                    elementBinder.fromXml(reader, typeAdapter, valueHolder)
                    // Continue with the next element
                    reader.endElement()
                    continue
                }

                // Unknown elements throw when typeAdapter.exceptionOnUnreadXml() is true and are skipped with g0()
                // otherwise. Nothing from a skipped element reaches valueHolder, so the same input
                // can either fail or yield nulls.
                if (typeAdapter.exceptionOnUnreadXml()) {
                    // Throwing here abandons the whole read; values already bound to valueHolder
                    // are discarded with it.
                    throw IOException(
                        "Could not map the xml element with the tag name <" +
                                elementName + "> at path '" + reader.path +
                                "' to java class. Have you annotated " +
                                "such a field in your java class to map " +
                                "this xml attribute? Otherwise you can turn " +
                                "this error message off with " +
                                "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Consumes the rest of the unknown child, including any nested content, so the
                    // loop resumes at its next sibling; skipRemainingElement() is used on this
                    // path instead of endElement().
                    reader.skipRemainingElement()
                }
            }

            // Trace for <return>abc<loanNo>7</loanNo></return> with exceptions off: the inner loop
            // first finds no element, abc is skipped below, the next pass binds loanNo to "7", and
            // this check then finds no text and breaks.
            if (!reader.hasTextContent()) {
                break
            }
            // Text directly inside this element follows the same rule as unknown elements. It is
            // an error when typeAdapter.exceptionOnUnreadXml() is true; otherwise s0() discards it and it is never
            // stored.
            if (typeAdapter.exceptionOnUnreadXml()) {
                throw IOException(
                    "Could not map the xml element's text content at path '" +
                            reader.path +
                            " to java class. Have you annotated such a field " +
                            "in your java class to map the xml element's " +
                            "text content? Otherwise you can turn this error " +
                            "message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                reader.skipTextContent()
            }
        }

        // Holder values, including the list instances themselves, go straight to the constructor;
        // nothing is defaulted beyond the nulls already held.
        return RcsGetLoanDetailsResponseData(
            errCode = valueHolder.errCode,
            errMsg = valueHolder.errMsg,
            loanNo = valueHolder.loanNo,
            name = valueHolder.name,
            balance = valueHolder.balance,
            dateLastPaid = valueHolder.dateLastPaid,
            seqNo = valueHolder.seqNo,
            currentMonthlyPayment = valueHolder.currentMonthlyPayment,
            termRemaining = valueHolder.termRemaining,
            productName = valueHolder.productName,
            option1 = valueHolder.option1,
            option2 = valueHolder.option2,
            option3 = valueHolder.option3,
            productType = valueHolder.productType,
            intRate = valueHolder.intRate,
            currentRepricingDate = valueHolder.currentRepricingDate,
            currentRepricingYears = valueHolder.currentRepricingYears,
            paymentStartDateList = valueHolder.paymentStartDateList,
            repricingPeriodList = valueHolder.repricingPeriodList,
            amortSchedule = valueHolder.amortSchedule
        )
    }

    /**
     * Writes one element with a child element for each non-null String property, followed by the
     * three lists. fromXml reads the output back.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        typeAdapter: TikXmlConfig,
        value: RcsGetLoanDetailsResponseData?,
        elementName: String?
    ) {
        // A null value skips this whole block, so not even the enclosing element is written.
        value?.let { it ->
            if (elementName == null) {
                // "return" is used when no name is passed; fromXml here never checks the enclosing
                // element's name, so any name written reads back the same.
                writer.beginElement("return")
            } else {
                writer.beginElement(elementName)
            }

            // writing property
            if (it.errCode != null) {
                // Null properties are left out entirely rather than written as empty elements, so
                // reading the output back leaves them null; an empty string still produces an
                // <errCode> element.
                writer.beginElement("errCode")
                if (it.errCode != null) {
                    val xmlString = it.errCode
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.errMsg != null) {
                // The order of these blocks fixes the child order in the output. fromXml accepts
                // children in any order, so reordering them here does not change reading.
                writer.beginElement("errMsg")
                if (it.errMsg != null) {
                    val xmlString = it.errMsg
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.loanNo != null) {
                writer.beginElement("loanNo")
                if (it.loanNo != null) {
                    val xmlString = it.loanNo
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.name != null) {
                writer.beginElement("name")
                if (it.name != null) {
                    val xmlString = it.name
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.balance != null) {
                // Written as the stored string, so formatting such as decimal places or separators
                // passes through exactly as received.
                writer.beginElement("balance")
                if (it.balance != null) {
                    val xmlString = it.balance
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.dateLastPaid != null) {
                // No date parsing or formatting happens in either direction; the text round-trips
                // as is.
                writer.beginElement("dateLastPaid")
                if (it.dateLastPaid != null) {
                    val xmlString = it.dateLastPaid
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.seqNo != null) {
                writer.beginElement("seqNo")
                if (it.seqNo != null) {
                    val xmlString = it.seqNo
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.currentMonthlyPayment != null) {
                writer.beginElement("currentMonthlyPayment")
                if (it.currentMonthlyPayment != null) {
                    val xmlString = it.currentMonthlyPayment
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.termRemaining != null) {
                writer.beginElement("termRemaining")
                if (it.termRemaining != null) {
                    val xmlString = it.termRemaining
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.productName != null) {
                writer.beginElement("productName")
                if (it.productName != null) {
                    val xmlString = it.productName
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.option1 != null) {
                writer.beginElement("option1")
                if (it.option1 != null) {
                    val xmlString = it.option1
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.option2 != null) {
                writer.beginElement("option2")
                if (it.option2 != null) {
                    val xmlString = it.option2
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.option3 != null) {
                writer.beginElement("option3")
                if (it.option3 != null) {
                    val xmlString = it.option3
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.productType != null) {
                writer.beginElement("productType")
                if (it.productType != null) {
                    val xmlString = it.productType
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.intRate != null) {
                writer.beginElement("intRate")
                if (it.intRate != null) {
                    val xmlString = it.intRate
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.currentRepricingDate != null) {
                // Like every other property, the date is written only when non-null and is not
                // reformatted.
                writer.beginElement("currentRepricingDate")
                if (it.currentRepricingDate != null) {
                    val xmlString = it.currentRepricingDate
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // writing property
            if (it.currentRepricingYears != null) {
                writer.beginElement("currentRepricingYears")
                if (it.currentRepricingYears != null) {
                    val xmlString = it.currentRepricingYears
                    writer.textContent(xmlString)
                }
                writer.endElement()
            }

            // The wrapper is opened even when paymentStartDateList is null, so the output always
            // contains a <paymentStartDateList> element, empty when there are no items. fromXml
            // reads an empty wrapper back as a null list, because only an item creates the list.
            writer.beginElement("paymentStartDateList")
            // writing property
            it.paymentStartDateList?.let { it1 ->
                for (model in it1) {
                    // Each item is written by the item type's adapter under the name
                    // paymentStartDateList, inside the wrapper of the same name. This two-level
                    // shape is what the nested binder in init expects. The adapter is looked up
                    // again for every item.
                    typeAdapter.getTypeAdapter(PaymentStartDateList::class.java).toXml(
                        writer,
                        typeAdapter,
                        model,
                        "paymentStartDateList"
                    )
                }
            }

            // Closes the wrapper before the other two lists, which are written without one.
            writer.endElement()
            // Each RepricingPeriod becomes a direct <repricingPeriodList> child of the response
            // element, one per item, matching the flat binder registered under that name.
            it.repricingPeriodList?.let { it1 ->
                for (model in it1) {
                    typeAdapter.getTypeAdapter(RepricingPeriod::class.java).toXml(
                        writer,
                        typeAdapter,
                        model,
                        "repricingPeriodList"
                    )
                }
            }

            // A null list and an empty list both write no amortSchedule elements, and both read
            // back as null.
            it.amortSchedule?.let { it1 ->
                for (model in it1) {
                    typeAdapter.getTypeAdapter(AmortSchedule::class.java).toXml(
                        writer,
                        typeAdapter,
                        model,
                        "amortSchedule"
                    )
                }
            }


            // Closes the response element opened at the top of this block.
            writer.endElement()
        }
    }

    /**
     * Keyed by child tag name. It is declared before the init block, so it is already an empty
     * HashMap when init fills it. Moving it below init would make those puts run before the
     * property is initialised.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()


    /**
     * Registers one binder per recognised child: 17 that read text into a String field, one nested
     * binder for the paymentStartDateList wrapper, and two that read list items directly.
     */
    init {
        // Binds <errCode> text. A second <errCode> in the same response replaces the first, since
        // the field is reassigned rather than appended to.
        childElementBinders["errCode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // Same attribute rule as at the top of fromXml, applied to this child's own
                // attributes; only the error message is shorter.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                // The value from reader.nextTextContent() is stored unchanged, with no trimming or conversion,
                // so numbers and dates remain strings.
                val value: String?
                value = reader.nextTextContent()

                valueHolder.errCode = value
            }
        }

        // Keys must equal the tag names that toXml writes, such as "errMsg", for a written object
        // to read back into the same field.
        childElementBinders["errMsg"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.errMsg = value
            }
        }

        // loanNo stays a String, so a value such as 00123 keeps its leading zeros.
        childElementBinders["loanNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // Attributes are drained before nextTextContent() is called, the same order
                // fromXml uses for the response element.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.loanNo = value
            }
        }

        childElementBinders["name"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.name = value
            }
        }

        // balance reaches the result as text; a value like 1,250.00 is not parsed here, and any
        // numeric conversion is left to code that reads the result.
        childElementBinders["balance"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.balance = value
            }
        }

        childElementBinders["dateLastPaid"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.dateLastPaid = value
            }
        }

        childElementBinders["seqNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.seqNo = value
            }
        }

        childElementBinders["currentMonthlyPayment"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.currentMonthlyPayment = value
            }
        }

        childElementBinders["termRemaining"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.termRemaining = value
            }
        }

        childElementBinders["productName"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.productName = value
            }
        }

        // option1, option2 and option3 each have a separate binder and field; a tag such as
        // option4 has no entry and follows the unknown-element rule in fromXml.
        childElementBinders["option1"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.option1 = value
            }
        }

        childElementBinders["option2"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.option2 = value
            }
        }

        childElementBinders["option3"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.option3 = value
            }
        }

        childElementBinders["productType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.productType = value
            }
        }

        // intRate is stored as text, so 4.25 stays the string "4.25", with no percent scaling or
        // rounding.
        childElementBinders["intRate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.intRate = value
            }
        }

        childElementBinders["currentRepricingDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.currentRepricingDate = value
            }
        }

        // Registered under the same tag name that toXml writes for currentRepricingYears, so the
        // value round-trips unchanged.
        childElementBinders["currentRepricingYears"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (!typeAdapter.exceptionOnUnreadXml() ||
                        attributeName.startsWith("xmlns")
                    ) {
                        // Skip attribute
                        reader.skipAttributeValue()
                        continue
                    }

                    throw IOException(
                        "Unread attribute '" + attributeName +
                                "' at path " + reader.path
                    )

                }
                val value: String?
                value = reader.nextTextContent()

                valueHolder.currentRepricingYears = value
            }
        }

        // Wrapper element whose children of the same name are the list items
        childElementBinders["paymentStartDateList"] = object : NestedChildElementBinder<ValueHolder>(false) {
            // Inside this object, childElementBinders refers to the nested binder's own map, not
            // the adapter's map of the same name. Only children of the wrapper named
            // paymentStartDateList are dispatched through it.
            init {
                childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                childElementBinders.put("paymentStartDateList", object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        reader: XmlReader,
                        typeAdapter: TikXmlConfig,
                        valueHolder: ValueHolder
                    ) {
                        // The list is created on the first item, so an empty wrapper leaves
                        // paymentStartDateList null, and later items append to that same list.
                        if (valueHolder.paymentStartDateList == null) {
                            valueHolder.paymentStartDateList = mutableListOf()
                        }
                        // The item is read by whatever adapter typeAdapter.getTypeAdapter() returns for
                        // PaymentStartDateList. The cast throws ClassCastException if that adapter
                        // returns any other type.
                        val currentValue = typeAdapter.getTypeAdapter(PaymentStartDateList::class.java).fromXml(reader, typeAdapter)
                        valueHolder.paymentStartDateList?.add(currentValue as PaymentStartDateList)
                    }
                })
            }
        }

        // Unlike paymentStartDateList, these items have no wrapper: each <repricingPeriodList>
        // element is itself one RepricingPeriod, read by that type's adapter from the current
        // position.
        childElementBinders["repricingPeriodList"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // With two such elements, the first call creates the list and both calls add to
                // it, giving size 2; with none, the field stays null.
                if (valueHolder.repricingPeriodList == null) {
                    valueHolder.repricingPeriodList = mutableListOf()
                }
                val currentValue = typeAdapter.getTypeAdapter(RepricingPeriod::class.java).fromXml(reader, typeAdapter)
                // If the item adapter returns null, the cast to the non-null type RepricingPeriod
                // throws before anything is added.
                valueHolder.repricingPeriodList?.add(currentValue as RepricingPeriod)
            }
        }

        // Items are kept in document order, so the schedule comes out in the order the XML lists
        // its <amortSchedule> elements.
        childElementBinders["amortSchedule"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                typeAdapter: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                if (valueHolder.amortSchedule == null) {
                    valueHolder.amortSchedule = mutableListOf()
                }
                val currentValue = typeAdapter.getTypeAdapter((AmortSchedule::class.java)).fromXml(reader, typeAdapter)
                valueHolder.amortSchedule?.add(currentValue as AmortSchedule)
            }
        }

    }
}
