/*
 * Converts LoanInfo objects to and from XML through TikXml's XmlWriter and XmlReader, with every
 * loan property carried as plain text in its own child element. Writing works straight from the
 * LoanInfo properties. It emits an enclosing element, then one child per non-null property in
 * ascending character order of the tag names. Reading goes the other way: fromXml fills a fresh
 * ValueHolder by looking up each child tag in childElementBinders, and only at the end builds a
 * LoanInfo from the holder through named constructor arguments. The binder map is filled in init
 * at construction, before any fromXml call can run. Both directions must agree on every tag
 * string, including isRoundUp for the roundUp property, or a value written by toXml cannot be read
 * back.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * One adapter instance can serve many parses. Its only state is the binder map built at
 * construction, and each fromXml call works on its own new ValueHolder. toXml reads the LoanInfo
 * properties directly and never touches the map.
 */
class `LoanInfo$$TypeAdapter` : TypeAdapter<LoanInfo> {

    /**
     * Mutable scratch copy of a LoanInfo under construction, so that the LoanInfo can be built in
     * one constructor call after all children are read. Every field starts null and stays null
     * unless its tag is read, so a missing element and a never-set property look the same in the
     * result.
     */
    class ValueHolder {
        /**
         * All holder fields are String? and receive the element text unconverted, so a value such
         * as "5.25" stays exactly as it appeared in the XML.
         */
        var accountOfficer: String? = null
        var advPayment: String? = null
        var amortAmount: String? = null
        var applicationNo: String? = null
        var basis: String? = null
        /**
         * Date-named fields such as bookDate are kept as strings. No date parsing or format check
         * happens in this adapter, so any text passes through.
         */
        var bookDate: String? = null

        var bookingBranch: String? = null
        var broker: String? = null
        var chkDocsfromElam: String? = null
        var chkFeesfromElam: String? = null
        var chkRatesfromElam: String? = null
        /**
         * cllCifNo and cllCifnoRef differ only in the case of one letter, and each has its own tag
         * and binder, so the two values never overwrite each other.
         */
        var cllCifNo: String? = null
        var cllCifnoRef: String? = null
        var currency: String? = null
        var dailyDaysIncluded: String? = null
        var dateApplied: String? = null

        var dateApproved: String? = null
        var downPayment: String? = null
        var dpPercent: String? = null
        var dueDay: String? = null
        var dueNonBankDay: String? = null
        var eir: String? = null
        var eom: String? = null
        var facility: String? = null
        var friday: String? = null
        var gracePeriod: String? = null

        var includeCurrentInt: String? = null
        var includeHoliday: String? = null
        var intDueDay: String? = null
        var intFirstDueDate: String? = null
        var intFrequency: String? = null

        var intPaymentTiming: String? = null
        var intSecDueDate: String? = null
        /**
         * Filled by the binder registered under "isRoundUp", not "roundUp". A child tagged roundUp
         * has no binder and is treated as unknown.
         */
        var roundUp: String? = null
        var lateFixedAmount: String? = null
        var lateIntUnpdPrincipal: String? = null

        var latePenaltyRate: String? = null
        var loanNo: String? = null
        var loanProdID: String? = null
        var loanType: String? = null
        var monday: String? = null

        var nominalEY: String? = null
        var nominalRate: String? = null
        var otherPurpose: String? = null
        var overPayment: String? = null
        var paymentPeriodPerYear: String? = null

        var place: String? = null
        var prinDueDay: String? = null
        var prinFirstDueDate: String? = null
        var prinFrequency: String? = null
        var prinPaymentTiming: String? = null

        var prinSecDueDate: String? = null
        var principal: String? = null
        var prodID: String? = null
        var prodType: String? = null
        var prorateMode: String? = null

        var purpose: String? = null
        var purposeSal: String? = null
        var rate: String? = null
        var rateQuoteFreq: String? = null
        var rateType: String? = null

        var referenceNo: String? = null
        var referringBranch: String? = null
        var rejected: String? = null
        var repriceable: String? = null
        var repricingDate: String? = null

        var repricingFreq: String? = null
        var reqAmount: String? = null
        var reqTerm: String? = null
        var reqTermType: String? = null
        /**
         * round is a separate field from roundUp, with its own tag "round". The two are never
         * merged anywhere in this adapter.
         */
        var round: String? = null

        var salesMan: String? = null
        var saturday: String? = null
        var schedType: String? = null
        var segmentID: String? = null
        var sellingPrice: String? = null

        var sex: String? = null
        var status: String? = null
        var sunday: String? = null
        var term: String? = null
        var termType: String? = null

        var thursday: String? = null
        var transType: String? = null
        var tuesday: String? = null
        var underFixedAmount: String? = null
        var underIntUnpdPrincipal: String? = null

        var underPenaltyRate: String? = null
        var updDate: String? = null
        var wednesday: String? = null

    }

    /**
     * Keyed by exact child tag name, filled once in init and only read afterwards, by fromXml. It
     * is declared above the init block because Kotlin runs property initializers and init blocks
     * in declaration order, so the map must exist before init writes into it.
     */
    private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder>?> = HashMap()

    /**
     * Writes one LoanInfo as an enclosing element plus one child per non-null property. The
     * children argument names the enclosing tag and defaults to loanInfo. For example, with
     * children null and only loanNo set to "42", the output is a loanInfo element holding a single
     * loanNo element with text 42. Unlike fromXml, this method opens and closes its own enclosing
     * element.
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: LoanInfo?, children: String?) {
        // A null value writes nothing at all, not even an empty enclosing element, so the
        // surrounding document gets no trace of it.
        if (value == null) {
            return
        }
        // Only null falls back to "loanInfo". An empty string is not null, so it is passed to
        // writer.beginElement unchanged.
        if (children == null) {
            writer.beginElement("loanInfo")
        } else {
            // A caller-supplied name such as "item" replaces loanInfo only for the enclosing tag.
            // The child tag names below never change.
            writer.beginElement(children)
        }
        // Tag "accountOfficer" equals both the property name and the binder key. It is the first
        // child written because tags go out in ascending character order.
        if (value.accountOfficer != null) {
            writer.beginElement("accountOfficer")
            if (value.accountOfficer != null) {
                // The !! is reached only after the inner check has just seen a non-null value, so
                // textContent receives a String here. The same nested-check shape repeats for
                // every property below.
                writer.textContent(value.accountOfficer!!)
            }
            // Each writer.beginElement for a field has exactly one matching writer.endElement inside the same if.
            // Skipping a null property therefore never leaves a b without its d.
            writer.endElement()
        }
        // An empty advPayment ("") is not null, so it still yields an advPayment element with
        // empty text. A null advPayment yields no element at all.
        if (value.advPayment != null) {
            writer.beginElement("advPayment")
            if (value.advPayment != null) {
                writer.textContent(value.advPayment!!)
            }
            writer.endElement()
        }
        // amortAmount is written as its raw string. A value such as "1500.00" appears exactly so,
        // since nothing here formats or validates numbers.
        if (value.amortAmount != null) {
            writer.beginElement("amortAmount")
            if (value.amortAmount != null) {
                writer.textContent(value.amortAmount!!)
            }
            writer.endElement()
        }
        // applicationNo follows amortAmount in the output, whatever order the properties had when
        // the LoanInfo was read.
        if (value.applicationNo != null) {
            writer.beginElement("applicationNo")
            if (value.applicationNo != null) {
                writer.textContent(value.applicationNo!!)
            }
            writer.endElement()
        }
        // basis has a binder under the same key, so a value written here reads back into the basis
        // field unchanged.
        if (value.basis != null) {
            writer.beginElement("basis")
            if (value.basis != null) {
                writer.textContent(value.basis!!)
            }
            writer.endElement()
        }
        // bookDate is copied without date parsing. Whatever text the property holds, valid date or
        // not, becomes the element text.
        if (value.bookDate != null) {
            writer.beginElement("bookDate")
            if (value.bookDate != null) {
                writer.textContent(value.bookDate!!)
            }
            writer.endElement()
        }

        // bookingBranch comes after bookDate because "bookD" sorts before "booki" by character
        // code.
        if (value.bookingBranch != null) {
            writer.beginElement("bookingBranch")
            if (value.bookingBranch != null) {
                writer.textContent(value.bookingBranch!!)
            }
            writer.endElement()
        }
        // The whole block is skipped when broker is null, which is how an absent value is
        // expressed in the output. No empty placeholder element is written.
        if (value.broker != null) {
            writer.beginElement("broker")
            if (value.broker != null) {
                writer.textContent(value.broker!!)
            }
            writer.endElement()
        }
        // Tag chkDocsfromElam keeps a lowercase f in "from", and the binder key in init has the
        // same spelling. Renaming one without the other would stop the value reading back.
        if (value.chkDocsfromElam != null) {
            writer.beginElement("chkDocsfromElam")
            if (value.chkDocsfromElam != null) {
                writer.textContent(value.chkDocsfromElam!!)
            }
            writer.endElement()
        }
        // chkFeesfromElam sits between chkDocsfromElam and chkRatesfromElam, following the
        // character order of the tag names.
        if (value.chkFeesfromElam != null) {
            writer.beginElement("chkFeesfromElam")
            if (value.chkFeesfromElam != null) {
                writer.textContent(value.chkFeesfromElam!!)
            }
            writer.endElement()
        }
        // No attribute is ever written on a child element. This keeps the output acceptable to the
        // binders even when tikXml.exceptionOnUnreadXml() is true.
        if (value.chkRatesfromElam != null) {
            writer.beginElement("chkRatesfromElam")
            if (value.chkRatesfromElam != null) {
                writer.textContent(value.chkRatesfromElam!!)
            }
            writer.endElement()
        }
        // cllCifNo, with a capital N, is written before cllCifnoRef because 'N' has a lower
        // character code than 'n'.
        if (value.cllCifNo != null) {
            writer.beginElement("cllCifNo")
            if (value.cllCifNo != null) {
                writer.textContent(value.cllCifNo!!)
            }
            writer.endElement()
        }
        // cllCifnoRef uses its own property and tag and is never derived from cllCifNo, so either
        // may be present without the other.
        if (value.cllCifnoRef != null) {
            writer.beginElement("cllCifnoRef")
            if (value.cllCifnoRef != null) {
                writer.textContent(value.cllCifnoRef!!)
            }
            writer.endElement()
        }
        // currency text goes out as stored. Nothing here checks it against a list of codes, so any
        // non-null string is written, including an empty one.
        if (value.currency != null) {
            writer.beginElement("currency")
            if (value.currency != null) {
                writer.textContent(value.currency!!)
            }
            writer.endElement()
        }
        // dailyDaysIncluded is a plain string even if it looks numeric or boolean. The adapter
        // does no conversion in either direction.
        if (value.dailyDaysIncluded != null) {
            writer.beginElement("dailyDaysIncluded")
            if (value.dailyDaysIncluded != null) {
                writer.textContent(value.dailyDaysIncluded!!)
            }
            writer.endElement()
        }
        // dateApplied and dateApproved are separate elements, and writing one never implies the
        // other.
        if (value.dateApplied != null) {
            writer.beginElement("dateApplied")
            if (value.dateApplied != null) {
                writer.textContent(value.dateApplied!!)
            }
            writer.endElement()
        }

        // dateApproved follows dateApplied: both share "dateApp", and 'l' sorts before 'r'.
        if (value.dateApproved != null) {
            writer.beginElement("dateApproved")
            if (value.dateApproved != null) {
                writer.textContent(value.dateApproved!!)
            }
            writer.endElement()
        }
        // downPayment precedes dpPercent because "do" sorts before "dp". Each is written from its
        // own property, and nothing derives one from the other.
        if (value.downPayment != null) {
            writer.beginElement("downPayment")
            if (value.downPayment != null) {
                writer.textContent(value.downPayment!!)
            }
            writer.endElement()
        }
        // dpPercent goes out as text, so a value such as "20" carries no percent sign unless the
        // property itself contains one.
        if (value.dpPercent != null) {
            writer.beginElement("dpPercent")
            if (value.dpPercent != null) {
                writer.textContent(value.dpPercent!!)
            }
            writer.endElement()
        }
        // dueDay is a String, so a value like "31" is written as "31" with no range check.
        if (value.dueDay != null) {
            writer.beginElement("dueDay")
            if (value.dueDay != null) {
                writer.textContent(value.dueDay!!)
            }
            writer.endElement()
        }
        // dueNonBankDay is written after dueDay: after the shared "due", 'D' sorts before 'N'.
        if (value.dueNonBankDay != null) {
            writer.beginElement("dueNonBankDay")
            if (value.dueNonBankDay != null) {
                writer.textContent(value.dueNonBankDay!!)
            }
            writer.endElement()
        }
        // Tag eir is all lowercase, exactly matching the binder key. A child spelled EIR would not
        // match that binder on the way back in.
        if (value.eir != null) {
            writer.beginElement("eir")
            if (value.eir != null) {
                writer.textContent(value.eir!!)
            }
            writer.endElement()
        }
        // eom is handled like every other property. It is present when non-null and absent
        // otherwise, and no default text is ever supplied.
        if (value.eom != null) {
            writer.beginElement("eom")
            if (value.eom != null) {
                writer.textContent(value.eom!!)
            }
            writer.endElement()
        }
        // facility is read from the property each time toXml runs. The adapter keeps no cache
        // between calls.
        if (value.facility != null) {
            writer.beginElement("facility")
            if (value.facility != null) {
                writer.textContent(value.facility!!)
            }
            writer.endElement()
        }
        // The weekday properties, friday here, are spread through the output by character order
        // rather than grouped by week, because each is placed by its tag name.
        if (value.friday != null) {
            writer.beginElement("friday")
            if (value.friday != null) {
                writer.textContent(value.friday!!)
            }
            writer.endElement()
        }
        // gracePeriod text is written unchanged. A value of "0" still produces an element, since
        // only null suppresses it.
        if (value.gracePeriod != null) {
            writer.beginElement("gracePeriod")
            if (value.gracePeriod != null) {
                writer.textContent(value.gracePeriod!!)
            }
            writer.endElement()
        }

        // includeCurrentInt precedes includeHoliday because 'C' sorts before 'H'.
        if (value.includeCurrentInt != null) {
            writer.beginElement("includeCurrentInt")
            if (value.includeCurrentInt != null) {
                writer.textContent(value.includeCurrentInt!!)
            }
            writer.endElement()
        }
        // includeHoliday stays a string like every other property. "true", "Y" or "1" are all
        // written exactly as given.
        if (value.includeHoliday != null) {
            writer.beginElement("includeHoliday")
            if (value.includeHoliday != null) {
                writer.textContent(value.includeHoliday!!)
            }
            writer.endElement()
        }
        // The int-prefixed tags, from intDueDay through intSecDueDate, come out as a block only
        // because the names share a prefix. The code does not group them.
        if (value.intDueDay != null) {
            writer.beginElement("intDueDay")
            if (value.intDueDay != null) {
                writer.textContent(value.intDueDay!!)
            }
            writer.endElement()
        }
        // intFirstDueDate and intSecDueDate are separate elements, so one may be written while the
        // other is null and skipped.
        if (value.intFirstDueDate != null) {
            writer.beginElement("intFirstDueDate")
            if (value.intFirstDueDate != null) {
                writer.textContent(value.intFirstDueDate!!)
            }
            writer.endElement()
        }
        // intFrequency is copied as stored. Nothing here ties it to paymentPeriodPerYear or any
        // other field.
        if (value.intFrequency != null) {
            writer.beginElement("intFrequency")
            if (value.intFrequency != null) {
                writer.textContent(value.intFrequency!!)
            }
            writer.endElement()
        }
        // intPaymentTiming is the fourth element of the int-prefixed block. Its position does not
        // depend on the order in which properties were set.
        if (value.intPaymentTiming != null) {
            writer.beginElement("intPaymentTiming")
            if (value.intPaymentTiming != null) {
                writer.textContent(value.intPaymentTiming!!)
            }
            writer.endElement()
        }
        // intSecDueDate closes the int block. The next element written, if its property is
        // non-null, is isRoundUp.
        if (value.intSecDueDate != null) {
            writer.beginElement("intSecDueDate")
            if (value.intSecDueDate != null) {
                writer.textContent(value.intSecDueDate!!)
            }
            writer.endElement()
        }
        // The property roundUp is written under tag isRoundUp, the one place where property and
        // tag differ. The binder key in init is also isRoundUp, so a round trip keeps the value.
        // The block sits here because the tag, not the property, decides the position.
        if (value.roundUp != null) {
            writer.beginElement("isRoundUp")
            if (value.roundUp != null) {
                writer.textContent(value.roundUp!!)
            }
            writer.endElement()
        }
        // lateFixedAmount is the first of three late-prefixed elements. Each is written only if
        // its own property is non-null.
        if (value.lateFixedAmount != null) {
            writer.beginElement("lateFixedAmount")
            if (value.lateFixedAmount != null) {
                writer.textContent(value.lateFixedAmount!!)
            }
            writer.endElement()
        }
        // lateIntUnpdPrincipal keeps its abbreviation exactly, and the tag must match the init key
        // character for character.
        if (value.lateIntUnpdPrincipal != null) {
            writer.beginElement("lateIntUnpdPrincipal")
            if (value.lateIntUnpdPrincipal != null) {
                writer.textContent(value.lateIntUnpdPrincipal!!)
            }
            writer.endElement()
        }

        // latePenaltyRate text is written as stored. A value of "1.5" stays "1.5", and no percent
        // conversion happens.
        if (value.latePenaltyRate != null) {
            writer.beginElement("latePenaltyRate")
            if (value.latePenaltyRate != null) {
                writer.textContent(value.latePenaltyRate!!)
            }
            writer.endElement()
        }
        // loanNo is written as text, so leading zeros such as those in "000123" survive; it is
        // never parsed as a number.
        if (value.loanNo != null) {
            writer.beginElement("loanNo")
            if (value.loanNo != null) {
                writer.textContent(value.loanNo!!)
            }
            writer.endElement()
        }
        // loanProdID and prodID are written as two independent elements, each only when its own
        // property is non-null.
        if (value.loanProdID != null) {
            writer.beginElement("loanProdID")
            if (value.loanProdID != null) {
                writer.textContent(value.loanProdID!!)
            }
            writer.endElement()
        }
        // loanType follows loanProdID because 'P' sorts before 'T'.
        if (value.loanType != null) {
            writer.beginElement("loanType")
            if (value.loanType != null) {
                writer.textContent(value.loanType!!)
            }
            writer.endElement()
        }
        // monday comes out after loanType and before nominalEY. friday appeared much earlier,
        // since each weekday is placed by its own tag name.
        if (value.monday != null) {
            writer.beginElement("monday")
            if (value.monday != null) {
                writer.textContent(value.monday!!)
            }
            writer.endElement()
        }

        // nominalEY keeps its capital E and Y in the tag, and the binder key matches that exact
        // spelling.
        if (value.nominalEY != null) {
            writer.beginElement("nominalEY")
            if (value.nominalEY != null) {
                writer.textContent(value.nominalEY!!)
            }
            writer.endElement()
        }
        // nominalRate and rate are separate properties with separate tags, so writing one never
        // fills the other.
        if (value.nominalRate != null) {
            writer.beginElement("nominalRate")
            if (value.nominalRate != null) {
                writer.textContent(value.nominalRate!!)
            }
            writer.endElement()
        }
        // otherPurpose is written independently of purpose, and both may appear in the same
        // document.
        if (value.otherPurpose != null) {
            writer.beginElement("otherPurpose")
            if (value.otherPurpose != null) {
                writer.textContent(value.otherPurpose!!)
            }
            writer.endElement()
        }
        // overPayment follows otherPurpose because "ot" sorts before "ov".
        if (value.overPayment != null) {
            writer.beginElement("overPayment")
            if (value.overPayment != null) {
                writer.textContent(value.overPayment!!)
            }
            writer.endElement()
        }
        // paymentPeriodPerYear is a String even when its value looks numeric, so "12" is written
        // as the text 12.
        if (value.paymentPeriodPerYear != null) {
            writer.beginElement("paymentPeriodPerYear")
            if (value.paymentPeriodPerYear != null) {
                writer.textContent(value.paymentPeriodPerYear!!)
            }
            writer.endElement()
        }

        // place follows paymentPeriodPerYear because 'a' sorts before 'l'.
        if (value.place != null) {
            writer.beginElement("place")
            if (value.place != null) {
                writer.textContent(value.place!!)
            }
            writer.endElement()
        }
        // prinDueDay opens the prin-prefixed block, which parallels the int-prefixed one but uses
        // its own properties and tags.
        if (value.prinDueDay != null) {
            writer.beginElement("prinDueDay")
            if (value.prinDueDay != null) {
                writer.textContent(value.prinDueDay!!)
            }
            writer.endElement()
        }
        // prinFirstDueDate is written from its own property. Nothing copies it from
        // intFirstDueDate.
        if (value.prinFirstDueDate != null) {
            writer.beginElement("prinFirstDueDate")
            if (value.prinFirstDueDate != null) {
                writer.textContent(value.prinFirstDueDate!!)
            }
            writer.endElement()
        }

        // prinFrequency sits between prinFirstDueDate and prinPaymentTiming in the character order
        // of the tags.
        if (value.prinFrequency != null) {
            writer.beginElement("prinFrequency")
            if (value.prinFrequency != null) {
                writer.textContent(value.prinFrequency!!)
            }
            writer.endElement()
        }
        // prinPaymentTiming follows prinFrequency because "prinF" sorts before "prinP".
        if (value.prinPaymentTiming != null) {
            writer.beginElement("prinPaymentTiming")
            if (value.prinPaymentTiming != null) {
                writer.textContent(value.prinPaymentTiming!!)
            }
            writer.endElement()
        }

        // prinSecDueDate is written before principal: capital 'S' has a lower character code than
        // lowercase 'c', so "prinS" sorts first.
        if (value.prinSecDueDate != null) {
            writer.beginElement("prinSecDueDate")
            if (value.prinSecDueDate != null) {
                writer.textContent(value.prinSecDueDate!!)
            }
            writer.endElement()
        }
        // principal is a String, so an amount such as "100000.00" keeps its exact digits and
        // decimal places.
        if (value.principal != null) {
            writer.beginElement("principal")
            if (value.principal != null) {
                writer.textContent(value.principal!!)
            }
            writer.endElement()
        }
        // prodID comes after principal because "prin" sorts before "prod".
        if (value.prodID != null) {
            writer.beginElement("prodID")
            if (value.prodID != null) {
                writer.textContent(value.prodID!!)
            }
            writer.endElement()
        }

        // prodType and loanType are independent elements written from separate properties.
        if (value.prodType != null) {
            writer.beginElement("prodType")
            if (value.prodType != null) {
                writer.textContent(value.prodType!!)
            }
            writer.endElement()
        }
        // prorateMode follows prodType because "prod" sorts before "pror".
        if (value.prorateMode != null) {
            writer.beginElement("prorateMode")
            if (value.prorateMode != null) {
                writer.textContent(value.prorateMode!!)
            }
            writer.endElement()
        }
        // purpose is written before purposeSal because a tag that is a prefix of another sorts
        // first.
        if (value.purpose != null) {
            writer.beginElement("purpose")
            if (value.purpose != null) {
                writer.textContent(value.purpose!!)
            }
            writer.endElement()
        }
        // purposeSal keeps its capital S. A child tagged purposesal on input would not reach this
        // field.
        if (value.purposeSal != null) {
            writer.beginElement("purposeSal")
            if (value.purposeSal != null) {
                writer.textContent(value.purposeSal!!)
            }
            writer.endElement()
        }
        // rate is the shortest rate-prefixed tag, so it comes before rateQuoteFreq and rateType.
        if (value.rate != null) {
            writer.beginElement("rate")
            if (value.rate != null) {
                writer.textContent(value.rate!!)
            }
            writer.endElement()
        }

        // rateQuoteFreq text is copied as stored. The adapter holds no list of allowed values.
        if (value.rateQuoteFreq != null) {
            writer.beginElement("rateQuoteFreq")
            if (value.rateQuoteFreq != null) {
                writer.textContent(value.rateQuoteFreq!!)
            }
            writer.endElement()
        }
        // rateType follows rateQuoteFreq because 'Q' sorts before 'T'.
        if (value.rateType != null) {
            writer.beginElement("rateType")
            if (value.rateType != null) {
                writer.textContent(value.rateType!!)
            }
            writer.endElement()
        }
        // referenceNo is kept as text, so letters, separators and leading zeros all survive
        // unchanged.
        if (value.referenceNo != null) {
            writer.beginElement("referenceNo")
            if (value.referenceNo != null) {
                writer.textContent(value.referenceNo!!)
            }
            writer.endElement()
        }
        // referringBranch and bookingBranch are separate elements from separate properties.
        if (value.referringBranch != null) {
            writer.beginElement("referringBranch")
            if (value.referringBranch != null) {
                writer.textContent(value.referringBranch!!)
            }
            writer.endElement()
        }
        // rejected is a string, so "false" or "N" still produces an element. Only null omits it.
        if (value.rejected != null) {
            writer.beginElement("rejected")
            if (value.rejected != null) {
                writer.textContent(value.rejected!!)
            }
            writer.endElement()
        }

        // repriceable precedes repricingDate because "repricea" sorts before "repricin".
        if (value.repriceable != null) {
            writer.beginElement("repriceable")
            if (value.repriceable != null) {
                writer.textContent(value.repriceable!!)
            }
            writer.endElement()
        }
        // repricingDate is written without any date handling, like every date-named property here.
        if (value.repricingDate != null) {
            writer.beginElement("repricingDate")
            if (value.repricingDate != null) {
                writer.textContent(value.repricingDate!!)
            }
            writer.endElement()
        }
        // repricingFreq closes the repricing group before the req-prefixed tags begin.
        if (value.repricingFreq != null) {
            writer.beginElement("repricingFreq")
            if (value.repricingFreq != null) {
                writer.textContent(value.repricingFreq!!)
            }
            writer.endElement()
        }
        // reqAmount is written apart from principal, and nothing here compares them.
        if (value.reqAmount != null) {
            writer.beginElement("reqAmount")
            if (value.reqAmount != null) {
                writer.textContent(value.reqAmount!!)
            }
            writer.endElement()
        }

        // reqTerm and term are separate elements, so writing reqTerm never fills term.
        if (value.reqTerm != null) {
            writer.beginElement("reqTerm")
            if (value.reqTerm != null) {
                writer.textContent(value.reqTerm!!)
            }
            writer.endElement()
        }
        // reqTermType follows reqTerm because a tag that is a prefix of another sorts first.
        if (value.reqTermType != null) {
            writer.beginElement("reqTermType")
            if (value.reqTermType != null) {
                writer.textContent(value.reqTermType!!)
            }
            writer.endElement()
        }
        // In this code, round is written under its own tag and is unrelated to isRoundUp, so a
        // LoanInfo may carry both.
        if (value.round != null) {
            writer.beginElement("round")
            if (value.round != null) {
                writer.textContent(value.round!!)
            }
            writer.endElement()
        }
        // salesMan keeps its capital M in the tag, matching the binder key exactly.
        if (value.salesMan != null) {
            writer.beginElement("salesMan")
            if (value.salesMan != null) {
                writer.textContent(value.salesMan!!)
            }
            writer.endElement()
        }

        // saturday follows salesMan because "sal" sorts before "sat".
        if (value.saturday != null) {
            writer.beginElement("saturday")
            if (value.saturday != null) {
                writer.textContent(value.saturday!!)
            }
            writer.endElement()
        }
        // schedType is copied as stored. No check limits it to known values.
        if (value.schedType != null) {
            writer.beginElement("schedType")
            if (value.schedType != null) {
                writer.textContent(value.schedType!!)
            }
            writer.endElement()
        }
        // segmentID keeps its capital ID, like loanProdID and prodID, and the binder key uses the
        // same casing.
        if (value.segmentID != null) {
            writer.beginElement("segmentID")
            if (value.segmentID != null) {
                writer.textContent(value.segmentID!!)
            }
            writer.endElement()
        }
        // sellingPrice text keeps its exact form, so a value like "1,000" with a separator is
        // written as is.
        if (value.sellingPrice != null) {
            writer.beginElement("sellingPrice")
            if (value.sellingPrice != null) {
                writer.textContent(value.sellingPrice!!)
            }
            writer.endElement()
        }

        // sex follows sellingPrice because "sel" sorts before "sex".
        if (value.sex != null) {
            writer.beginElement("sex")
            if (value.sex != null) {
                writer.textContent(value.sex!!)
            }
            writer.endElement()
        }
        // status is written as text. Any non-null value is emitted, including an empty string.
        if (value.status != null) {
            writer.beginElement("status")
            if (value.status != null) {
                writer.textContent(value.status!!)
            }
            writer.endElement()
        }
        // sunday follows status because "st" sorts before "su".
        if (value.sunday != null) {
            writer.beginElement("sunday")
            if (value.sunday != null) {
                writer.textContent(value.sunday!!)
            }
            writer.endElement()
        }
        // term precedes termType because a tag that is a prefix of another comes first.
        if (value.term != null) {
            writer.beginElement("term")
            if (value.term != null) {
                writer.textContent(value.term!!)
            }
            writer.endElement()
        }
        // termType and reqTermType are independent elements from separate properties.
        if (value.termType != null) {
            writer.beginElement("termType")
            if (value.termType != null) {
                writer.textContent(value.termType!!)
            }
            writer.endElement()
        }

        // thursday follows termType because "te" sorts before "th".
        if (value.thursday != null) {
            writer.beginElement("thursday")
            if (value.thursday != null) {
                writer.textContent(value.thursday!!)
            }
            writer.endElement()
        }
        // transType follows thursday because 'h' sorts before 'r'.
        if (value.transType != null) {
            writer.beginElement("transType")
            if (value.transType != null) {
                writer.textContent(value.transType!!)
            }
            writer.endElement()
        }
        // tuesday follows transType because 'r' sorts before 'u'.
        if (value.tuesday != null) {
            writer.beginElement("tuesday")
            if (value.tuesday != null) {
                writer.textContent(value.tuesday!!)
            }
            writer.endElement()
        }
        // underFixedAmount opens the under-prefixed group, which parallels the late-prefixed one
        // but has its own tags and properties.
        if (value.underFixedAmount != null) {
            writer.beginElement("underFixedAmount")
            if (value.underFixedAmount != null) {
                writer.textContent(value.underFixedAmount!!)
            }
            writer.endElement()
        }
        // underIntUnpdPrincipal uses the same abbreviation as lateIntUnpdPrincipal, and each tag
        // must match its own binder key exactly.
        if (value.underIntUnpdPrincipal != null) {
            writer.beginElement("underIntUnpdPrincipal")
            if (value.underIntUnpdPrincipal != null) {
                writer.textContent(value.underIntUnpdPrincipal!!)
            }
            writer.endElement()
        }

        // underPenaltyRate is written as stored text, with no numeric rounding.
        if (value.underPenaltyRate != null) {
            writer.beginElement("underPenaltyRate")
            if (value.underPenaltyRate != null) {
                writer.textContent(value.underPenaltyRate!!)
            }
            writer.endElement()
        }
        // updDate follows the under-prefixed group because "und" sorts before "upd".
        if (value.updDate != null) {
            writer.beginElement("updDate")
            if (value.updDate != null) {
                writer.textContent(value.updDate!!)
            }
            writer.endElement()
        }
        // wednesday is the last possible child. When it is null, the closing tag of the enclosing
        // element comes straight after the last child that was written.
        if (value.wednesday != null) {
            writer.beginElement("wednesday")
            if (value.wednesday != null) {
                writer.textContent(value.wednesday!!)
            }
            writer.endElement()
        }

        // Pairs with the writer.beginElement for the enclosing name at the top. It runs whether or not any
        // field was written, so an all-null LoanInfo still yields an enclosing element with no
        // children.
        writer.endElement()
    }

    /**
     * Reads one LoanInfo element. Child elements may come in any order, because each one is
     * dispatched by tag name through childElementBinders. The result is never null: an element
     * with no mapped children gives a LoanInfo whose properties are all null. An IOException for
     * an unmapped attribute, element or text is thrown only when tikXml.exceptionOnUnreadXml() is true. Otherwise
     * those are passed over and parsing continues.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): LoanInfo {
        // One holder is created per call, so no state carries over between parses. Every field
        // starts null and fills only as matching children arrive.
        val valueHolder = ValueHolder()
        // Attributes of the enclosing element are read first, which assumes the caller has already
        // opened that element. fromXml never calls beginElement for its own tag, and it does not
        // call endElement at the end either, so both are left to the caller.
        while (reader.hasAttribute()) {
            val qualifiedName = reader.nextAttributeName()
            // Names beginning with "xmlns", such as "xmlns" or "xmlns:ns", never trigger the
            // error, even when tikXml.exceptionOnUnreadXml() is true.
            if (tikXml.exceptionOnUnreadXml()
                && !qualifiedName.startsWith("xmlns")
            ) {
                // The IOException ends the parse at once, and valueHolder is dropped with it, so
                // no partial LoanInfo is returned.
                throw IOException("Could not map the xml attribute with the name '" + qualifiedName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            // Skip attribute to continue
            reader.skipAttributeValue()
        }
        // The loop runs until neither a child element nor text comes next, which is the point
        // where the enclosing element's content is used up.
        while (true) {
            if (reader.hasElement()) {
                // beginElement is called before nextElementName so that the child's tag name can
                // be read. On the unknown-tag path, no endElement follows skipRemainingElement.
                reader.beginElement()
                val tagName = reader.nextElementName()
                // The lookup uses the exact tag text returned by reader.nextElementName(). A tag differing only
                // in case from a key gets no binder and takes the unknown-element path.
                val elementBinder = childElementBinders[tagName]
                if (elementBinder != null) {
                    // The binder only assigns its field. reader.endElement() is called here rather than
                    // inside each binder, so every mapped element gets it exactly once. When a tag
                    // appears twice, its binder runs twice and the second value replaces the
                    // first.
                    elementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.endElement()
                } else {
                    // For an unknown tag with tikXml.exceptionOnUnreadXml() true, the whole parse fails, naming the
                    // tag and its path. Otherwise only this element is passed over, and the fields
                    // already read are kept.
                    if (tikXml.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }

                    // Skip tag of the unknown element
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the enclosing element is never mapped. The same tikXml.exceptionOnUnreadXml()
                // check decides between failing and passing it over.
                if (tikXml.exceptionOnUnreadXml()) {
                    // Thrown partway through the loop, so any children already read into
                    // valueHolder are lost along with it.
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                // Skip text because there is no field mapped to it
                reader.skipTextContent()
            } else {
                // All child elements are read
                break
            }
        }
        // The arguments are named, so their order here need not match the LoanInfo constructor,
        // and any field whose tag never appeared passes null. For input holding only a loanNo
        // child with text 7, the result has loanNo "7" and every other property null.
        return LoanInfo(
            accountOfficer = valueHolder.accountOfficer,
            advPayment = valueHolder.advPayment,
            amortAmount = valueHolder.amortAmount,
            applicationNo = valueHolder.applicationNo,
            basis = valueHolder.basis,
            bookDate = valueHolder.bookDate,

            bookingBranch = valueHolder.bookingBranch,
            broker = valueHolder.broker,
            chkDocsfromElam = valueHolder.chkDocsfromElam,
            chkFeesfromElam = valueHolder.chkFeesfromElam,
            chkRatesfromElam = valueHolder.chkRatesfromElam,

            cllCifNo = valueHolder.cllCifNo,
            cllCifnoRef = valueHolder.cllCifnoRef,
            currency = valueHolder.currency,
            dailyDaysIncluded = valueHolder.dailyDaysIncluded,
            dateApplied = valueHolder.dateApplied,

            dateApproved = valueHolder.dateApproved,
            downPayment = valueHolder.downPayment,
            dpPercent = valueHolder.dpPercent,
            dueDay = valueHolder.dueDay,
            dueNonBankDay = valueHolder.dueNonBankDay,

            eir = valueHolder.eir,
            eom = valueHolder.eom,
            facility = valueHolder.facility,
            friday = valueHolder.friday,
            gracePeriod = valueHolder.gracePeriod,

            includeCurrentInt = valueHolder.includeCurrentInt,
            includeHoliday = valueHolder.includeHoliday,
            intDueDay = valueHolder.intDueDay,
            intFirstDueDate = valueHolder.intFirstDueDate,
            intFrequency = valueHolder.intFrequency,

            intPaymentTiming = valueHolder.intPaymentTiming,
            intSecDueDate = valueHolder.intSecDueDate,
            roundUp = valueHolder.roundUp,
            lateFixedAmount = valueHolder.lateFixedAmount,
            lateIntUnpdPrincipal = valueHolder.lateIntUnpdPrincipal,

            latePenaltyRate = valueHolder.latePenaltyRate,
            loanNo = valueHolder.loanNo,
            loanProdID = valueHolder.loanProdID,
            loanType = valueHolder.loanType,
            monday = valueHolder.monday,

            nominalEY = valueHolder.nominalEY,
            nominalRate = valueHolder.nominalRate,
            otherPurpose = valueHolder.otherPurpose,
            overPayment = valueHolder.overPayment,
            paymentPeriodPerYear = valueHolder.paymentPeriodPerYear,

            place = valueHolder.place,
            prinDueDay = valueHolder.prinDueDay,
            prinFirstDueDate = valueHolder.prinFirstDueDate,
            prinFrequency = valueHolder.prinFrequency,
            prinPaymentTiming = valueHolder.prinPaymentTiming,

            prinSecDueDate = valueHolder.prinSecDueDate,
            principal = valueHolder.principal,
            prodID = valueHolder.prodID,
            prodType = valueHolder.prodType,
            prorateMode = valueHolder.prorateMode,

            purpose = valueHolder.purpose,
            purposeSal = valueHolder.purposeSal,
            rate = valueHolder.rate,
            rateQuoteFreq = valueHolder.rateQuoteFreq,
            rateType = valueHolder.rateType,

            referenceNo = valueHolder.referenceNo,
            referringBranch = valueHolder.referringBranch,
            rejected = valueHolder.rejected,
            repriceable = valueHolder.repriceable,
            repricingDate = valueHolder.repricingDate,

            repricingFreq = valueHolder.repricingFreq,
            reqAmount = valueHolder.reqAmount,
            reqTerm = valueHolder.reqTerm,
            reqTermType = valueHolder.reqTermType,
            round = valueHolder.round,

            salesMan = valueHolder.salesMan,
            saturday = valueHolder.saturday,
            schedType = valueHolder.schedType,
            segmentID = valueHolder.segmentID,
            sellingPrice = valueHolder.sellingPrice,

            sex = valueHolder.sex,
            status = valueHolder.status,
            sunday = valueHolder.sunday,
            term = valueHolder.term,
            termType = valueHolder.termType,

            thursday = valueHolder.thursday,
            transType = valueHolder.transType,
            tuesday = valueHolder.tuesday,
            underFixedAmount = valueHolder.underFixedAmount,
            underIntUnpdPrincipal = valueHolder.underIntUnpdPrincipal,

            underPenaltyRate = valueHolder.underPenaltyRate,
            updDate = valueHolder.updDate,
            wednesday = valueHolder.wednesday,
        )
    }

    /**
     * Registers one binder per tag. All binders share one shape: a loop over the element's
     * attribute names that rejects any non-xmlns name when tikXml.exceptionOnUnreadXml() is true, then one assignment
     * of reader.nextTextContent() to a single ValueHolder field. Each key must match, character for character,
     * the tag string written in toXml.
     */
    init {

        // Each binder handles one child that fromXml has already opened. It consumes the child's
        // attributes, then reads its text into one holder field.
        childElementBinders["accountOfficer"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                // A child like <accountOfficer id="1">X</accountOfficer> throws on id when
                // tikXml.exceptionOnUnreadXml() is true. Otherwise id is skipped and
                // accountOfficer becomes "X".
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    // Uses the same "xmlns" exemption as the enclosing element. The message is
                    // shorter, but it still names the attribute and the path from reader.path.
                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                // The attributes are drained before this read, so the reader is at the child's
                // content. The text read here replaces whatever accountOfficer held.
                value.accountOfficer = reader.nextTextContent()
            }
        }



        // Reads the advPayment element that toXml writes. Since toXml never writes attributes, the
        // attribute loop only does work on XML produced elsewhere.
        childElementBinders["advPayment"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.advPayment = reader.nextTextContent()
            }
        }

        // The key "amortAmount" must equal the tag emitted in toXml. Changing only one side makes
        // written values unreadable by this adapter.
        childElementBinders["amortAmount"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.amortAmount = reader.nextTextContent()
            }
        }

        // applicationNo is stored exactly as nextTextContent returns it; this binder does no
        // trimming of its own.
        childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.applicationNo = reader.nextTextContent()
            }
        }

        // In strict mode, an attribute such as xmlns:x on a basis child passes, but any other
        // attribute name ends the parse.
        childElementBinders["basis"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.basis = reader.nextTextContent()
            }
        }

        // bookDate text is stored unparsed, so a badly formed date is accepted here and shows up
        // only wherever the string is used later.
        childElementBinders["bookDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.bookDate = reader.nextTextContent()
            }
        }

        // Each binder object is created once, when the adapter is constructed, and reused for
        // every parse. It holds no state of its own and writes only into the holder passed in.
        childElementBinders["bookingBranch"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.bookingBranch = reader.nextTextContent()
            }
        }

        // The value parameter is the holder created in the current fromXml call, so a broker value
        // from one parse can never appear in another.
        childElementBinders["broker"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.broker = reader.nextTextContent()
            }
        }

        // Matches only the lowercase-f spelling "chkDocsfromElam". A chkDocsFromElam child goes to
        // the unknown-element path instead.
        childElementBinders["chkDocsfromElam"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.chkDocsfromElam = reader.nextTextContent()
            }
        }

        // The binder is chosen by tag name alone. Attributes play no part in choosing it; they are
        // only checked and skipped.
        childElementBinders["chkFeesfromElam"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.chkFeesfromElam = reader.nextTextContent()
            }
        }

        // With tikXml.exceptionOnUnreadXml() false, an attributed child such as <chkRatesfromElam
        // a="b">Y</chkRatesfromElam> still yields "Y", and the attribute is simply dropped.
        childElementBinders["chkRatesfromElam"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.chkRatesfromElam = reader.nextTextContent()
            }
        }

        // The key uses a capital N. The cllCifnoRef binder is a separate entry, so the two tags
        // fill two different fields.
        childElementBinders["cllCifNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.cllCifNo = reader.nextTextContent()
            }
        }

        // Lowercase n in "Cifno". A tag spelled "cllCifNoRef" is unmapped and, when tikXml.exceptionOnUnreadXml() is
        // true, fails the parse.
        childElementBinders["cllCifnoRef"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                // Sets only cllCifnoRef. The cllCifNo field is untouched, even though the names
                // differ only in the case of one letter.
                value.cllCifnoRef = reader.nextTextContent()
            }
        }

        // currency receives the raw element text. Nothing here checks it against any list of
        // codes.
        childElementBinders["currency"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.currency = reader.nextTextContent()
            }
        }

        // dailyDaysIncluded stays a string in the holder. Any conversion is left to whatever code
        // reads the LoanInfo.
        childElementBinders["dailyDaysIncluded"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.dailyDaysIncluded = reader.nextTextContent()
            }
        }

        // Fills dateApplied only. A dateApproved child is routed to its own binder by the map
        // lookup and never comes here.
        childElementBinders["dateApplied"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.dateApplied = reader.nextTextContent()
            }
        }

        // The attribute check runs before the text read, so in strict mode a bad attribute fails
        // the parse before dateApproved is touched.
        childElementBinders["dateApproved"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.dateApproved = reader.nextTextContent()
            }
        }

        // downPayment and dpPercent are read independently, and the adapter never derives one from
        // the other.
        childElementBinders["downPayment"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.downPayment = reader.nextTextContent()
            }
        }

        // The key "dpPercent" has a capital P, so a child named dppercent finds no binder.
        childElementBinders["dpPercent"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.dpPercent = reader.nextTextContent()
            }
        }

        // A dueDay text of "31" is stored as "31". No range check happens on read.
        childElementBinders["dueDay"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.dueDay = reader.nextTextContent()
            }
        }

        // Fills dueNonBankDay only. dueDay keeps whatever its own binder stored.
        childElementBinders["dueNonBankDay"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.dueNonBankDay = reader.nextTextContent()
            }
        }

        // The short key eir matches only that exact lowercase tag.
        childElementBinders["eir"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.eir = reader.nextTextContent()
            }
        }

        // If no eom child arrives, this binder never runs and the field stays null in the LoanInfo
        // that is built.
        childElementBinders["eom"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.eom = reader.nextTextContent()
            }
        }

        // facility text is stored as read. The binder does not strip surrounding whitespace
        // itself.
        childElementBinders["facility"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.facility = reader.nextTextContent()
            }
        }

        // Weekday binders such as friday are independent entries. The map has no notion of a week,
        // so any subset of days may be present.
        childElementBinders["friday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.friday = reader.nextTextContent()
            }
        }

        // A gracePeriod of "0" is a non-null string, so it survives into LoanInfo and is written
        // back by toXml.
        childElementBinders["gracePeriod"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.gracePeriod = reader.nextTextContent()
            }
        }

        // The stored value is whatever text the element holds, so "true" and "TRUE" arrive as
        // different strings.
        childElementBinders["includeCurrentInt"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.includeCurrentInt = reader.nextTextContent()
            }
        }

        // Attributes on includeHoliday are never stored anywhere. At most they raise the
        // strict-mode error.
        childElementBinders["includeHoliday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.includeHoliday = reader.nextTextContent()
            }
        }

        // intDueDay and prinDueDay are separate keys and separate fields, and each is filled only
        // by its own tag.
        childElementBinders["intDueDay"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.intDueDay = reader.nextTextContent()
            }
        }

        // Stores intFirstDueDate as text. intSecDueDate is filled separately and may stay null.
        childElementBinders["intFirstDueDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.intFirstDueDate = reader.nextTextContent()
            }
        }

        // The text is copied as is. Nothing checks it against paymentPeriodPerYear.
        childElementBinders["intFrequency"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.intFrequency = reader.nextTextContent()
            }
        }

        // Fills intPaymentTiming. The prin-prefixed timing field has its own key and is never set
        // here.
        childElementBinders["intPaymentTiming"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.intPaymentTiming = reader.nextTextContent()
            }
        }

        // A strict-mode failure here names the attribute and reader.path, so the message points at
        // the intSecDueDate child itself.
        childElementBinders["intSecDueDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.intSecDueDate = reader.nextTextContent()
            }
        }

        // Registered under isRoundUp to match the tag that toXml writes for roundUp. This is the
        // only key in the map that differs from the field it fills.
        childElementBinders["isRoundUp"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                // The is prefix exists only in the tag. The holder field and the LoanInfo argument
                // are both named roundUp.
                value.roundUp = reader.nextTextContent()
            }
        }

        // lateFixedAmount text is stored unconverted, so "50" and "50.00" remain different
        // strings.
        childElementBinders["lateFixedAmount"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.lateFixedAmount = reader.nextTextContent()
            }
        }

        // The key must keep the Unpd abbreviation exactly as written. Any other spelling goes to
        // the unknown-element path.
        childElementBinders["lateIntUnpdPrincipal"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.lateIntUnpdPrincipal = reader.nextTextContent()
            }
        }

        // Fills latePenaltyRate only. underPenaltyRate has its own binder and is never set here.
        childElementBinders["latePenaltyRate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.latePenaltyRate = reader.nextTextContent()
            }
        }

        // loanNo keeps leading zeros because it is stored as text, so "000123" stays "000123".
        childElementBinders["loanNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.loanNo = reader.nextTextContent()
            }
        }

        // loanProdID ends in a capital ID. prodID is a different key, so both fields can be filled
        // from one document.
        childElementBinders["loanProdID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.loanProdID = reader.nextTextContent()
            }
        }

        // loanType is filled only from a loanType child, and prodType is unaffected.
        childElementBinders["loanType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.loanType = reader.nextTextContent()
            }
        }

        // monday is looked up by exact name, so a capitalised Monday tag has no binder.
        childElementBinders["monday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.monday = reader.nextTextContent()
            }
        }

        // The key nominalEY keeps the capital E and Y, because map lookups are case-sensitive.
        childElementBinders["nominalEY"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.nominalEY = reader.nextTextContent()
            }
        }

        // nominalRate and rate are two map entries, so a rate child never reaches this binder.
        childElementBinders["nominalRate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.nominalRate = reader.nextTextContent()
            }
        }

        // Fills otherPurpose only. purpose and purposeSal are set by their own binders.
        childElementBinders["otherPurpose"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.otherPurpose = reader.nextTextContent()
            }
        }

        // overPayment is stored as the text of the element. No amount check happens here.
        childElementBinders["overPayment"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.overPayment = reader.nextTextContent()
            }
        }

        // The value "12" is stored as the string "12", not as a number. Any parsing is left to
        // callers.
        childElementBinders["paymentPeriodPerYear"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.paymentPeriodPerYear = reader.nextTextContent()
            }
        }

        // place receives the child's text only after its attributes have been consumed.
        childElementBinders["place"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.place = reader.nextTextContent()
            }
        }

        // prinDueDay has the same shape as the intDueDay binder but writes a different holder
        // field.
        childElementBinders["prinDueDay"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.prinDueDay = reader.nextTextContent()
            }
        }

        // Fills prinFirstDueDate. The int-prefixed date fields are never touched by this binder.
        childElementBinders["prinFirstDueDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.prinFirstDueDate = reader.nextTextContent()
            }
        }

        // prinFrequency text is stored as given. There is no check that it matches intFrequency.
        childElementBinders["prinFrequency"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.prinFrequency = reader.nextTextContent()
            }
        }

        // prinPaymentTiming arrives through its own key, so a document can carry it without
        // intPaymentTiming.
        childElementBinders["prinPaymentTiming"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.prinPaymentTiming = reader.nextTextContent()
            }
        }

        // prinSecDueDate is matched with a capital S. After the shared prin prefix, the key
        // differs from principal.
        childElementBinders["prinSecDueDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.prinSecDueDate = reader.nextTextContent()
            }
        }

        // principal is stored as text, so "100000.00" keeps both decimal places.
        childElementBinders["principal"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.principal = reader.nextTextContent()
            }
        }

        // prodID is a separate key from loanProdID, so the lookup never confuses the two.
        childElementBinders["prodID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.prodID = reader.nextTextContent()
            }
        }

        // Fills prodType, leaving loanType untouched.
        childElementBinders["prodType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.prodType = reader.nextTextContent()
            }
        }

        // prorateMode text is copied with no check against allowed values.
        childElementBinders["prorateMode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.prorateMode = reader.nextTextContent()
            }
        }

        // A purpose child fills purpose only. purposeSal is a longer, separate key.
        childElementBinders["purpose"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.purpose = reader.nextTextContent()
            }
        }

        // purposeSal has a capital S, so a purposesal tag is unknown to this map.
        childElementBinders["purposeSal"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.purposeSal = reader.nextTextContent()
            }
        }

        // The key rate is matched exactly, so rateType and rateQuoteFreq children never land here
        // despite the shared prefix.
        childElementBinders["rate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.rate = reader.nextTextContent()
            }
        }

        // In strict mode, an attribute such as unit on rateQuoteFreq stops the whole parse, not
        // just this field.
        childElementBinders["rateQuoteFreq"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.rateQuoteFreq = reader.nextTextContent()
            }
        }

        // rateType is filled only from its own tag, and rate keeps its own value.
        childElementBinders["rateType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.rateType = reader.nextTextContent()
            }
        }

        // referenceNo text keeps any letters, dashes or zeros it contains, because no parsing
        // happens.
        childElementBinders["referenceNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.referenceNo = reader.nextTextContent()
            }
        }

        // Fills referringBranch only. bookingBranch comes from its own key.
        childElementBinders["referringBranch"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.referringBranch = reader.nextTextContent()
            }
        }

        // rejected is a string, so "false" is a present value, distinct from the null left when
        // the tag is missing.
        childElementBinders["rejected"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.rejected = reader.nextTextContent()
            }
        }

        // repriceable keeps the text as given, so "Y" and "true" are different stored values.
        childElementBinders["repriceable"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.repriceable = reader.nextTextContent()
            }
        }

        // repricingDate is stored without date parsing, so any text the element holds is accepted.
        childElementBinders["repricingDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.repricingDate = reader.nextTextContent()
            }
        }

        // repricingFreq and rateQuoteFreq are separate keys and separate fields.
        childElementBinders["repricingFreq"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.repricingFreq = reader.nextTextContent()
            }
        }

        // reqAmount is filled independently of principal. Nothing compares the two on read.
        childElementBinders["reqAmount"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.reqAmount = reader.nextTextContent()
            }
        }

        // reqTerm and term are different keys, so a term child never sets reqTerm.
        childElementBinders["reqTerm"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.reqTerm = reader.nextTextContent()
            }
        }

        // reqTermType is matched as a whole key and does not share a binder with reqTerm, despite
        // the common prefix.
        childElementBinders["reqTermType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.reqTermType = reader.nextTextContent()
            }
        }

        // round is a separate key from isRoundUp and fills the round field, not roundUp.
        childElementBinders["round"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.round = reader.nextTextContent()
            }
        }

        // The capital M in salesMan must match the tag exactly, so salesman finds no binder.
        childElementBinders["salesMan"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.salesMan = reader.nextTextContent()
            }
        }

        // saturday, like each weekday, fills one field. Days missing from the input stay null.
        childElementBinders["saturday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.saturday = reader.nextTextContent()
            }
        }

        // schedType text is stored as given, with no check against known values.
        childElementBinders["schedType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.schedType = reader.nextTextContent()
            }
        }

        // segmentID requires the capital ID spelling. segmentId would take the unknown-element
        // path.
        childElementBinders["segmentID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.segmentID = reader.nextTextContent()
            }
        }

        // sellingPrice keeps its exact text, so separators or symbols in the element stay in the
        // string.
        childElementBinders["sellingPrice"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.sellingPrice = reader.nextTextContent()
            }
        }

        // sex is filled only when its child is present. Otherwise the LoanInfo argument is null.
        childElementBinders["sex"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.sex = reader.nextTextContent()
            }
        }

        // status text is stored verbatim, so case and spacing differences in the source are kept.
        childElementBinders["status"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.status = reader.nextTextContent()
            }
        }

        // sunday is keyed in lowercase, so a Sunday tag finds no binder.
        childElementBinders["sunday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.sunday = reader.nextTextContent()
            }
        }

        // term is matched exactly. termType and reqTerm children go to their own binders.
        childElementBinders["term"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.term = reader.nextTextContent()
            }
        }

        // termType fills termType only. reqTermType is separate.
        childElementBinders["termType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.termType = reader.nextTextContent()
            }
        }

        // thursday works like every weekday binder, storing raw text in one field.
        childElementBinders["thursday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.thursday = reader.nextTextContent()
            }
        }

        // transType text is copied with no check against allowed values.
        childElementBinders["transType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.transType = reader.nextTextContent()
            }
        }

        // Like all the others, tuesday's binder is found by exact tag name, so the order of days
        // in the input does not matter.
        childElementBinders["tuesday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.tuesday = reader.nextTextContent()
            }
        }

        // underFixedAmount is the under-prefixed sibling of lateFixedAmount and fills a different
        // field.
        childElementBinders["underFixedAmount"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.underFixedAmount = reader.nextTextContent()
            }
        }

        // The key keeps the Unpd abbreviation exactly and is distinct from lateIntUnpdPrincipal.
        childElementBinders["underIntUnpdPrincipal"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.underIntUnpdPrincipal = reader.nextTextContent()
            }
        }

        // underPenaltyRate is stored as text, so "2.0" and "2" stay distinct.
        childElementBinders["underPenaltyRate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.underPenaltyRate = reader.nextTextContent()
            }
        }

        // updDate is stored unparsed. When the LoanInfo is written again, it goes back out exactly
        // as read.
        childElementBinders["updDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.updDate = reader.nextTextContent()
            }
        }

        // This is the last entry registered in init. Registration order does not affect lookup,
        // because the map is keyed by tag name.
        childElementBinders["wednesday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.hasAttribute()) {
                    val qualifiedName = reader.nextAttributeName()

                    if (tikXml.exceptionOnUnreadXml() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.path)
                    }

                    // Skip attribute to continue
                    reader.skipAttributeValue()
                }

                value.wednesday = reader.nextTextContent()
            }
        }



    }
}
