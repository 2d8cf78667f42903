package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import com.dorvoria.mobilebanking.network.tikxml.*

/**
 * Maps LoanInfo to and from XML through TikXml. Every LoanInfo property travels as a string in a
 * child element of its own, and the enclosing element carries no mapped attributes or text. Each
 * property has to be listed in four places that are kept in step by hand: a ValueHolder field, a
 * block in toXml, a binder key in init, and a named argument in the LoanInfo call at the end of
 * fromXml. Dropping it from any one of them silently loses that value in one direction.
 */
class `LoanInfo$$TypeAdapter` : TypeAdapter<LoanInfo> {

    /**
     * Mutable staging area for fromXml. The binders fill it one element at a time, and LoanInfo is
     * built from it only once, after the element loop breaks. Every field starts null, so any
     * element missing from the input leaves its LoanInfo property null; there is no other default.
     */
    class ValueHolder {
        var accountOfficer: String? = null
        var advPayment: String? = null
        var amortAmount: String? = null
        var applicationNo: String? = null
        var basis: String? = null
        var bookDate: String? = null

        var bookingBranch: String? = null
        var broker: String? = null
        var chkDocsfromElam: String? = null
        var chkFeesfromElam: String? = null
        var chkRatesfromElam: String? = null
        /**
         * cllCifNo has an uppercase N and cllCifnoRef a lowercase n. Tag lookups are exact string
         * matches, so each spelling must be kept as it is in both toXml and the binder key.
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
         * The property is roundUp, but the tag in both directions is "isRoundUp". Renaming this
         * field does not change the tag. Changing the tag means editing the string in toXml and
         * the binder key together.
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
     * Maps a tag name to its binder. It is filled once in init and afterwards only read by
     * fromXml. Keys are compared by String equality, so case matters: <LoanNo> would not match
     * "loanNo". Each key must equal the tag toXml writes for the same field, or a written value is
     * not read back. A HashMap keeps one binder per key, so registering the same tag twice keeps
     * only the later one.
     */
    private val childElementBinders: MutableMap<String?, ChildElementBinder<ValueHolder>?> = HashMap()

    /**
     * Writes one enclosing element, with a child element for every non-null property and nothing
     * at all for null ones. When children is non-null it is used as the enclosing name in place of
     * "loanInfo".
     */
    override fun toXml(writer: XmlWriter, tikXml: TikXmlConfig, value: LoanInfo?, children: String?) {
        // A null LoanInfo produces no output, not even an empty enclosing element.
        if (value == null) {
            return
        }
        // Only null falls back to "loanInfo". An empty string is not null, so it is passed to
        // writer.b unchanged.
        if (children == null) {
            writer.b("loanInfo")
        } else {
            writer.b(children)
        }
        // Every block below follows one rule: the element is written only when the property is
        // non-null. Null and absent therefore look the same in the output, and both come back as
        // null from fromXml. An empty string is not null and is still written. The blocks run in
        // ascending character order of their tag names, with uppercase sorting before lowercase.
        if (value.accountOfficer != null) {
            writer.b("accountOfficer")
            if (value.accountOfficer != null) {
                writer.o(value.accountOfficer!!)
            }
            // Each writer.b for a field has exactly one matching writer.d inside the same if.
            // Skipping a null property therefore never leaves a b without its d.
            writer.d()
        }
        if (value.advPayment != null) {
            writer.b("advPayment")
            if (value.advPayment != null) {
                writer.o(value.advPayment!!)
            }
            writer.d()
        }
        if (value.amortAmount != null) {
            writer.b("amortAmount")
            if (value.amortAmount != null) {
                writer.o(value.amortAmount!!)
            }
            writer.d()
        }
        if (value.applicationNo != null) {
            writer.b("applicationNo")
            if (value.applicationNo != null) {
                writer.o(value.applicationNo!!)
            }
            writer.d()
        }
        if (value.basis != null) {
            writer.b("basis")
            if (value.basis != null) {
                writer.o(value.basis!!)
            }
            writer.d()
        }
        if (value.bookDate != null) {
            writer.b("bookDate")
            if (value.bookDate != null) {
                writer.o(value.bookDate!!)
            }
            writer.d()
        }

        if (value.bookingBranch != null) {
            writer.b("bookingBranch")
            if (value.bookingBranch != null) {
                writer.o(value.bookingBranch!!)
            }
            writer.d()
        }
        if (value.broker != null) {
            writer.b("broker")
            if (value.broker != null) {
                writer.o(value.broker!!)
            }
            writer.d()
        }
        if (value.chkDocsfromElam != null) {
            writer.b("chkDocsfromElam")
            if (value.chkDocsfromElam != null) {
                writer.o(value.chkDocsfromElam!!)
            }
            writer.d()
        }
        if (value.chkFeesfromElam != null) {
            writer.b("chkFeesfromElam")
            if (value.chkFeesfromElam != null) {
                writer.o(value.chkFeesfromElam!!)
            }
            writer.d()
        }
        if (value.chkRatesfromElam != null) {
            writer.b("chkRatesfromElam")
            if (value.chkRatesfromElam != null) {
                writer.o(value.chkRatesfromElam!!)
            }
            writer.d()
        }
        // cllCifNo is written before cllCifnoRef because at the first difference 'N' sorts before
        // 'n'.
        if (value.cllCifNo != null) {
            writer.b("cllCifNo")
            if (value.cllCifNo != null) {
                writer.o(value.cllCifNo!!)
            }
            writer.d()
        }
        if (value.cllCifnoRef != null) {
            writer.b("cllCifnoRef")
            if (value.cllCifnoRef != null) {
                writer.o(value.cllCifnoRef!!)
            }
            writer.d()
        }
        if (value.currency != null) {
            writer.b("currency")
            if (value.currency != null) {
                writer.o(value.currency!!)
            }
            writer.d()
        }
        if (value.dailyDaysIncluded != null) {
            writer.b("dailyDaysIncluded")
            if (value.dailyDaysIncluded != null) {
                writer.o(value.dailyDaysIncluded!!)
            }
            writer.d()
        }
        // dateApplied comes before dateApproved: they share "dateAppr"... no, "dateAp", and 'p'
        // sorts before 'r'.
        if (value.dateApplied != null) {
            writer.b("dateApplied")
            if (value.dateApplied != null) {
                writer.o(value.dateApplied!!)
            }
            writer.d()
        }

        if (value.dateApproved != null) {
            writer.b("dateApproved")
            if (value.dateApproved != null) {
                writer.o(value.dateApproved!!)
            }
            writer.d()
        }
        if (value.downPayment != null) {
            writer.b("downPayment")
            if (value.downPayment != null) {
                writer.o(value.downPayment!!)
            }
            writer.d()
        }
        if (value.dpPercent != null) {
            writer.b("dpPercent")
            if (value.dpPercent != null) {
                writer.o(value.dpPercent!!)
            }
            writer.d()
        }
        // dueDay comes before dueNonBankDay: after the shared "due", 'D' sorts before 'N'.
        if (value.dueDay != null) {
            writer.b("dueDay")
            if (value.dueDay != null) {
                writer.o(value.dueDay!!)
            }
            writer.d()
        }
        if (value.dueNonBankDay != null) {
            writer.b("dueNonBankDay")
            if (value.dueNonBankDay != null) {
                writer.o(value.dueNonBankDay!!)
            }
            writer.d()
        }
        if (value.eir != null) {
            writer.b("eir")
            if (value.eir != null) {
                writer.o(value.eir!!)
            }
            writer.d()
        }
        if (value.eom != null) {
            writer.b("eom")
            if (value.eom != null) {
                writer.o(value.eom!!)
            }
            writer.d()
        }
        if (value.facility != null) {
            writer.b("facility")
            if (value.facility != null) {
                writer.o(value.facility!!)
            }
            writer.d()
        }
        if (value.friday != null) {
            writer.b("friday")
            if (value.friday != null) {
                writer.o(value.friday!!)
            }
            writer.d()
        }
        if (value.gracePeriod != null) {
            writer.b("gracePeriod")
            if (value.gracePeriod != null) {
                writer.o(value.gracePeriod!!)
            }
            writer.d()
        }

        if (value.includeCurrentInt != null) {
            writer.b("includeCurrentInt")
            if (value.includeCurrentInt != null) {
                writer.o(value.includeCurrentInt!!)
            }
            writer.d()
        }
        if (value.includeHoliday != null) {
            writer.b("includeHoliday")
            if (value.includeHoliday != null) {
                writer.o(value.includeHoliday!!)
            }
            writer.d()
        }
        if (value.intDueDay != null) {
            writer.b("intDueDay")
            if (value.intDueDay != null) {
                writer.o(value.intDueDay!!)
            }
            writer.d()
        }
        if (value.intFirstDueDate != null) {
            writer.b("intFirstDueDate")
            if (value.intFirstDueDate != null) {
                writer.o(value.intFirstDueDate!!)
            }
            writer.d()
        }
        if (value.intFrequency != null) {
            writer.b("intFrequency")
            if (value.intFrequency != null) {
                writer.o(value.intFrequency!!)
            }
            writer.d()
        }
        if (value.intPaymentTiming != null) {
            writer.b("intPaymentTiming")
            if (value.intPaymentTiming != null) {
                writer.o(value.intPaymentTiming!!)
            }
            writer.d()
        }
        if (value.intSecDueDate != null) {
            writer.b("intSecDueDate")
            if (value.intSecDueDate != null) {
                writer.o(value.intSecDueDate!!)
            }
            writer.d()
        }
        // The tag is "isRoundUp", not the property name. That is why this block sits after
        // intSecDueDate ("is" sorts after "in") instead of near round. The binder key in init uses
        // the same string.
        if (value.roundUp != null) {
            writer.b("isRoundUp")
            if (value.roundUp != null) {
                writer.o(value.roundUp!!)
            }
            writer.d()
        }
        if (value.lateFixedAmount != null) {
            writer.b("lateFixedAmount")
            if (value.lateFixedAmount != null) {
                writer.o(value.lateFixedAmount!!)
            }
            writer.d()
        }
        if (value.lateIntUnpdPrincipal != null) {
            writer.b("lateIntUnpdPrincipal")
            if (value.lateIntUnpdPrincipal != null) {
                writer.o(value.lateIntUnpdPrincipal!!)
            }
            writer.d()
        }

        if (value.latePenaltyRate != null) {
            writer.b("latePenaltyRate")
            if (value.latePenaltyRate != null) {
                writer.o(value.latePenaltyRate!!)
            }
            writer.d()
        }
        // loanNo, loanProdID and loanType follow the order N, P, T of the letter after "loan".
        if (value.loanNo != null) {
            writer.b("loanNo")
            if (value.loanNo != null) {
                writer.o(value.loanNo!!)
            }
            writer.d()
        }
        if (value.loanProdID != null) {
            writer.b("loanProdID")
            if (value.loanProdID != null) {
                writer.o(value.loanProdID!!)
            }
            writer.d()
        }
        if (value.loanType != null) {
            writer.b("loanType")
            if (value.loanType != null) {
                writer.o(value.loanType!!)
            }
            writer.d()
        }
        if (value.monday != null) {
            writer.b("monday")
            if (value.monday != null) {
                writer.o(value.monday!!)
            }
            writer.d()
        }

        if (value.nominalEY != null) {
            writer.b("nominalEY")
            if (value.nominalEY != null) {
                writer.o(value.nominalEY!!)
            }
            writer.d()
        }
        if (value.nominalRate != null) {
            writer.b("nominalRate")
            if (value.nominalRate != null) {
                writer.o(value.nominalRate!!)
            }
            writer.d()
        }
        if (value.otherPurpose != null) {
            writer.b("otherPurpose")
            if (value.otherPurpose != null) {
                writer.o(value.otherPurpose!!)
            }
            writer.d()
        }
        if (value.overPayment != null) {
            writer.b("overPayment")
            if (value.overPayment != null) {
                writer.o(value.overPayment!!)
            }
            writer.d()
        }
        if (value.paymentPeriodPerYear != null) {
            writer.b("paymentPeriodPerYear")
            if (value.paymentPeriodPerYear != null) {
                writer.o(value.paymentPeriodPerYear!!)
            }
            writer.d()
        }

        if (value.place != null) {
            writer.b("place")
            if (value.place != null) {
                writer.o(value.place!!)
            }
            writer.d()
        }
        if (value.prinDueDay != null) {
            writer.b("prinDueDay")
            if (value.prinDueDay != null) {
                writer.o(value.prinDueDay!!)
            }
            writer.d()
        }
        if (value.prinFirstDueDate != null) {
            writer.b("prinFirstDueDate")
            if (value.prinFirstDueDate != null) {
                writer.o(value.prinFirstDueDate!!)
            }
            writer.d()
        }

        if (value.prinFrequency != null) {
            writer.b("prinFrequency")
            if (value.prinFrequency != null) {
                writer.o(value.prinFrequency!!)
            }
            writer.d()
        }
        if (value.prinPaymentTiming != null) {
            writer.b("prinPaymentTiming")
            if (value.prinPaymentTiming != null) {
                writer.o(value.prinPaymentTiming!!)
            }
            writer.d()
        }

        if (value.prinSecDueDate != null) {
            writer.b("prinSecDueDate")
            if (value.prinSecDueDate != null) {
                writer.o(value.prinSecDueDate!!)
            }
            writer.d()
        }
        // prinSecDueDate is ahead of principal because uppercase 'S' sorts before lowercase 'c'.
        if (value.principal != null) {
            writer.b("principal")
            if (value.principal != null) {
                writer.o(value.principal!!)
            }
            writer.d()
        }
        // prodID comes before prodType ('I' before 'T'), and both come before prorateMode ('d'
        // before 'r').
        if (value.prodID != null) {
            writer.b("prodID")
            if (value.prodID != null) {
                writer.o(value.prodID!!)
            }
            writer.d()
        }

        if (value.prodType != null) {
            writer.b("prodType")
            if (value.prodType != null) {
                writer.o(value.prodType!!)
            }
            writer.d()
        }
        if (value.prorateMode != null) {
            writer.b("prorateMode")
            if (value.prorateMode != null) {
                writer.o(value.prorateMode!!)
            }
            writer.d()
        }
        if (value.purpose != null) {
            writer.b("purpose")
            if (value.purpose != null) {
                writer.o(value.purpose!!)
            }
            writer.d()
        }
        if (value.purposeSal != null) {
            writer.b("purposeSal")
            if (value.purposeSal != null) {
                writer.o(value.purposeSal!!)
            }
            writer.d()
        }
        // In rate, rateQuoteFreq and rateType, a tag that is a prefix of another comes first, then
        // 'Q' before 'T'.
        if (value.rate != null) {
            writer.b("rate")
            if (value.rate != null) {
                writer.o(value.rate!!)
            }
            writer.d()
        }

        if (value.rateQuoteFreq != null) {
            writer.b("rateQuoteFreq")
            if (value.rateQuoteFreq != null) {
                writer.o(value.rateQuoteFreq!!)
            }
            writer.d()
        }
        if (value.rateType != null) {
            writer.b("rateType")
            if (value.rateType != null) {
                writer.o(value.rateType!!)
            }
            writer.d()
        }
        if (value.referenceNo != null) {
            writer.b("referenceNo")
            if (value.referenceNo != null) {
                writer.o(value.referenceNo!!)
            }
            writer.d()
        }
        if (value.referringBranch != null) {
            writer.b("referringBranch")
            if (value.referringBranch != null) {
                writer.o(value.referringBranch!!)
            }
            writer.d()
        }
        if (value.rejected != null) {
            writer.b("rejected")
            if (value.rejected != null) {
                writer.o(value.rejected!!)
            }
            writer.d()
        }

        // repriceable precedes repricingDate because 'e' sorts before 'i' at the first difference.
        if (value.repriceable != null) {
            writer.b("repriceable")
            if (value.repriceable != null) {
                writer.o(value.repriceable!!)
            }
            writer.d()
        }
        if (value.repricingDate != null) {
            writer.b("repricingDate")
            if (value.repricingDate != null) {
                writer.o(value.repricingDate!!)
            }
            writer.d()
        }
        if (value.repricingFreq != null) {
            writer.b("repricingFreq")
            if (value.repricingFreq != null) {
                writer.o(value.repricingFreq!!)
            }
            writer.d()
        }
        if (value.reqAmount != null) {
            writer.b("reqAmount")
            if (value.reqAmount != null) {
                writer.o(value.reqAmount!!)
            }
            writer.d()
        }

        // reqTerm precedes reqTermType for the same prefix reason as rate and term.
        if (value.reqTerm != null) {
            writer.b("reqTerm")
            if (value.reqTerm != null) {
                writer.o(value.reqTerm!!)
            }
            writer.d()
        }
        if (value.reqTermType != null) {
            writer.b("reqTermType")
            if (value.reqTermType != null) {
                writer.o(value.reqTermType!!)
            }
            writer.d()
        }
        if (value.round != null) {
            writer.b("round")
            if (value.round != null) {
                writer.o(value.round!!)
            }
            writer.d()
        }
        if (value.salesMan != null) {
            writer.b("salesMan")
            if (value.salesMan != null) {
                writer.o(value.salesMan!!)
            }
            writer.d()
        }

        if (value.saturday != null) {
            writer.b("saturday")
            if (value.saturday != null) {
                writer.o(value.saturday!!)
            }
            writer.d()
        }
        if (value.schedType != null) {
            writer.b("schedType")
            if (value.schedType != null) {
                writer.o(value.schedType!!)
            }
            writer.d()
        }
        if (value.segmentID != null) {
            writer.b("segmentID")
            if (value.segmentID != null) {
                writer.o(value.segmentID!!)
            }
            writer.d()
        }
        if (value.sellingPrice != null) {
            writer.b("sellingPrice")
            if (value.sellingPrice != null) {
                writer.o(value.sellingPrice!!)
            }
            writer.d()
        }

        if (value.sex != null) {
            writer.b("sex")
            if (value.sex != null) {
                writer.o(value.sex!!)
            }
            writer.d()
        }
        if (value.status != null) {
            writer.b("status")
            if (value.status != null) {
                writer.o(value.status!!)
            }
            writer.d()
        }
        if (value.sunday != null) {
            writer.b("sunday")
            if (value.sunday != null) {
                writer.o(value.sunday!!)
            }
            writer.d()
        }
        if (value.term != null) {
            writer.b("term")
            if (value.term != null) {
                writer.o(value.term!!)
            }
            writer.d()
        }
        if (value.termType != null) {
            writer.b("termType")
            if (value.termType != null) {
                writer.o(value.termType!!)
            }
            writer.d()
        }

        if (value.thursday != null) {
            writer.b("thursday")
            if (value.thursday != null) {
                writer.o(value.thursday!!)
            }
            writer.d()
        }
        if (value.transType != null) {
            writer.b("transType")
            if (value.transType != null) {
                writer.o(value.transType!!)
            }
            writer.d()
        }
        if (value.tuesday != null) {
            writer.b("tuesday")
            if (value.tuesday != null) {
                writer.o(value.tuesday!!)
            }
            writer.d()
        }
        if (value.underFixedAmount != null) {
            writer.b("underFixedAmount")
            if (value.underFixedAmount != null) {
                writer.o(value.underFixedAmount!!)
            }
            writer.d()
        }
        if (value.underIntUnpdPrincipal != null) {
            writer.b("underIntUnpdPrincipal")
            if (value.underIntUnpdPrincipal != null) {
                writer.o(value.underIntUnpdPrincipal!!)
            }
            writer.d()
        }

        if (value.underPenaltyRate != null) {
            writer.b("underPenaltyRate")
            if (value.underPenaltyRate != null) {
                writer.o(value.underPenaltyRate!!)
            }
            writer.d()
        }
        if (value.updDate != null) {
            writer.b("updDate")
            if (value.updDate != null) {
                writer.o(value.updDate!!)
            }
            writer.d()
        }
        if (value.wednesday != null) {
            writer.b("wednesday")
            if (value.wednesday != null) {
                writer.o(value.wednesday!!)
            }
            writer.d()
        }

        // Pairs with the writer.b for the enclosing name at the top. It runs whether or not any
        // field was written, so an all-null LoanInfo still yields an enclosing element with no
        // children.
        writer.d()
    }

    /**
     * Reads one LoanInfo element. Child elements may come in any order, because each one is
     * dispatched by tag name through childElementBinders. The result is never null: an element
     * with no mapped children gives a LoanInfo whose properties are all null. An IOException for
     * an unmapped attribute, element or text is thrown only when tikXml.a() is true. Otherwise
     * those are passed over and parsing continues.
     */
    override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig): LoanInfo {
        // A new holder is made for every call, so no values carry over between parses. The adapter
        // itself keeps no per-parse state beyond this local.
        val valueHolder = ValueHolder()
        // The enclosing element has no mapped attributes, so every attribute name seen here is
        // either rejected or passed over.
        while (reader.g()) {
            val qualifiedName = reader.o()
            // Names beginning with "xmlns", such as "xmlns" or "xmlns:ns", never trigger the
            // error, even when tikXml.a() is true.
            if (tikXml.a()
                && !qualifiedName.startsWith("xmlns")
            ) {
                throw IOException("Could not map the xml attribute with the name '" + qualifiedName + "' at path " + reader.N0() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            // Skip attribute to continue
            reader.U()
        }
        // Leaves only through the break in the last branch or through a thrown IOException.
        while (true) {
            if (reader.h()) {
                reader.a()
                val tagName = reader.p()
                // The lookup uses the exact tag text returned by reader.p(). A tag differing only
                // in case from a key gets no binder and takes the unknown-element path.
                val elementBinder = childElementBinders[tagName]
                if (elementBinder != null) {
                    // The binder only assigns its field. reader.d() is called here rather than
                    // inside each binder, so every mapped element gets it exactly once. When a tag
                    // appears twice, its binder runs twice and the second value replaces the
                    // first.
                    elementBinder.fromXml(reader, tikXml, valueHolder)
                    reader.d()
                } else {
                    // For an unknown tag with tikXml.a() true, the whole parse fails, naming the
                    // tag and its path. Otherwise only this element is passed over, and the fields
                    // already read are kept.
                    if (tikXml.a()) {
                        throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.N0() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }

                    // Skip tag of the unknown element
                    reader.g0()
                }
            } else if (reader.j()) {
                // Text directly inside the enclosing element is never mapped. The same tikXml.a()
                // check decides between failing and passing it over.
                if (tikXml.a()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.N0() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }

                // Skip text because there is no field mapped to it
                reader.s0()
            } else {
                // All child elements are read
                break
            }
        }
        // Every ValueHolder field is handed over by name. A field added to ValueHolder and filled
        // by a binder but left out of this call would be read and then thrown away. roundUp here
        // carries whatever came from the "isRoundUp" tag.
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
     * attribute names that rejects any non-xmlns name when tikXml.a() is true, then one assignment
     * of reader.s() to a single ValueHolder field. Each key must match, character for character,
     * the tag string written in toXml.
     */
    init {

        // The remarks on the attribute loop and the assignment here apply equally to every binder
        // below.
        childElementBinders["accountOfficer"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                // Child elements carry no mapped attributes either, so for each name this loop
                // only decides between throwing and passing it over.
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    // Uses the same "xmlns" exemption as the enclosing element. The message is
                    // shorter, but it still names the attribute and the path from reader.N0().
                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                // Overwrites any earlier value, so when <accountOfficer> appears more than once
                // the last one wins.
                value.accountOfficer = reader.s()
            }
        }



        childElementBinders["advPayment"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.advPayment = reader.s()
            }
        }

        childElementBinders["amortAmount"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.amortAmount = reader.s()
            }
        }

        childElementBinders["applicationNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.applicationNo = reader.s()
            }
        }

        childElementBinders["basis"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.basis = reader.s()
            }
        }

        childElementBinders["bookDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.bookDate = reader.s()
            }
        }

        childElementBinders["bookingBranch"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.bookingBranch = reader.s()
            }
        }

        childElementBinders["broker"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.broker = reader.s()
            }
        }

        // The key has a lowercase 'f' in "from", as in the toXml tag. A tag spelled
        // "chkDocsFromElam" would find no binder.
        childElementBinders["chkDocsfromElam"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.chkDocsfromElam = reader.s()
            }
        }

        // Same lowercase "from" as chkDocsfromElam; the key must stay identical to the toXml tag.
        childElementBinders["chkFeesfromElam"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.chkFeesfromElam = reader.s()
            }
        }

        // Same lowercase "from" spelling; a differently cased tag is treated as unknown.
        childElementBinders["chkRatesfromElam"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.chkRatesfromElam = reader.s()
            }
        }

        // Uppercase N in "CifNo". The next key, cllCifnoRef, uses a lowercase n, so the two are
        // not related by a simple "Ref" suffix.
        childElementBinders["cllCifNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.cllCifNo = reader.s()
            }
        }

        // Lowercase n in "Cifno". A tag spelled "cllCifNoRef" is unmapped and, when tikXml.a() is
        // true, fails the parse.
        childElementBinders["cllCifnoRef"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.cllCifnoRef = reader.s()
            }
        }

        childElementBinders["currency"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.currency = reader.s()
            }
        }

        childElementBinders["dailyDaysIncluded"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.dailyDaysIncluded = reader.s()
            }
        }

        childElementBinders["dateApplied"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.dateApplied = reader.s()
            }
        }

        childElementBinders["dateApproved"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.dateApproved = reader.s()
            }
        }

        childElementBinders["downPayment"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.downPayment = reader.s()
            }
        }

        childElementBinders["dpPercent"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.dpPercent = reader.s()
            }
        }

        // dueDay and dueNonBankDay are separate keys. Matching on the whole tag means neither
        // value ever lands in the other field.
        childElementBinders["dueDay"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.dueDay = reader.s()
            }
        }

        childElementBinders["dueNonBankDay"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.dueNonBankDay = reader.s()
            }
        }

        childElementBinders["eir"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.eir = reader.s()
            }
        }

        childElementBinders["eom"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.eom = reader.s()
            }
        }

        childElementBinders["facility"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.facility = reader.s()
            }
        }

        childElementBinders["friday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.friday = reader.s()
            }
        }

        childElementBinders["gracePeriod"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.gracePeriod = reader.s()
            }
        }

        childElementBinders["includeCurrentInt"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.includeCurrentInt = reader.s()
            }
        }

        childElementBinders["includeHoliday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.includeHoliday = reader.s()
            }
        }

        childElementBinders["intDueDay"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.intDueDay = reader.s()
            }
        }

        childElementBinders["intFirstDueDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.intFirstDueDate = reader.s()
            }
        }

        childElementBinders["intFrequency"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.intFrequency = reader.s()
            }
        }

        childElementBinders["intPaymentTiming"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.intPaymentTiming = reader.s()
            }
        }

        childElementBinders["intSecDueDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.intSecDueDate = reader.s()
            }
        }

        // The key is "isRoundUp" while the field is roundUp. This string and the one in toXml must
        // change together.
        childElementBinders["isRoundUp"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.roundUp = reader.s()
            }
        }

        childElementBinders["lateFixedAmount"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.lateFixedAmount = reader.s()
            }
        }

        childElementBinders["lateIntUnpdPrincipal"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.lateIntUnpdPrincipal = reader.s()
            }
        }

        childElementBinders["latePenaltyRate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.latePenaltyRate = reader.s()
            }
        }

        childElementBinders["loanNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.loanNo = reader.s()
            }
        }

        // "loanProdID" ends in uppercase "ID"; "loanProdId" would be treated as unknown.
        childElementBinders["loanProdID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.loanProdID = reader.s()
            }
        }

        childElementBinders["loanType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.loanType = reader.s()
            }
        }

        childElementBinders["monday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.monday = reader.s()
            }
        }

        // Both letters of "EY" are uppercase in the key, matching toXml.
        childElementBinders["nominalEY"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.nominalEY = reader.s()
            }
        }

        childElementBinders["nominalRate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.nominalRate = reader.s()
            }
        }

        childElementBinders["otherPurpose"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.otherPurpose = reader.s()
            }
        }

        childElementBinders["overPayment"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.overPayment = reader.s()
            }
        }

        childElementBinders["paymentPeriodPerYear"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.paymentPeriodPerYear = reader.s()
            }
        }

        childElementBinders["place"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.place = reader.s()
            }
        }

        childElementBinders["prinDueDay"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.prinDueDay = reader.s()
            }
        }

        childElementBinders["prinFirstDueDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.prinFirstDueDate = reader.s()
            }
        }

        childElementBinders["prinFrequency"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.prinFrequency = reader.s()
            }
        }

        childElementBinders["prinPaymentTiming"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.prinPaymentTiming = reader.s()
            }
        }

        childElementBinders["prinSecDueDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.prinSecDueDate = reader.s()
            }
        }

        childElementBinders["principal"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.principal = reader.s()
            }
        }

        // Uppercase "ID", as in loanProdID and segmentID.
        childElementBinders["prodID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.prodID = reader.s()
            }
        }

        childElementBinders["prodType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.prodType = reader.s()
            }
        }

        childElementBinders["prorateMode"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.prorateMode = reader.s()
            }
        }

        childElementBinders["purpose"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.purpose = reader.s()
            }
        }

        childElementBinders["purposeSal"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.purposeSal = reader.s()
            }
        }

        // rate, rateQuoteFreq and rateType are distinct keys. Only an exact "rate" tag fills this
        // field.
        childElementBinders["rate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.rate = reader.s()
            }
        }

        childElementBinders["rateQuoteFreq"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.rateQuoteFreq = reader.s()
            }
        }

        childElementBinders["rateType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.rateType = reader.s()
            }
        }

        childElementBinders["referenceNo"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.referenceNo = reader.s()
            }
        }

        childElementBinders["referringBranch"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.referringBranch = reader.s()
            }
        }

        childElementBinders["rejected"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.rejected = reader.s()
            }
        }

        childElementBinders["repriceable"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.repriceable = reader.s()
            }
        }

        childElementBinders["repricingDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.repricingDate = reader.s()
            }
        }

        childElementBinders["repricingFreq"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.repricingFreq = reader.s()
            }
        }

        childElementBinders["reqAmount"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.reqAmount = reader.s()
            }
        }

        // reqTerm and reqTermType are matched whole, so a reqTermType element never fills reqTerm.
        childElementBinders["reqTerm"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.reqTerm = reader.s()
            }
        }

        childElementBinders["reqTermType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.reqTermType = reader.s()
            }
        }

        childElementBinders["round"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.round = reader.s()
            }
        }

        // Uppercase M in "salesMan"; "salesman" finds no binder.
        childElementBinders["salesMan"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.salesMan = reader.s()
            }
        }

        childElementBinders["saturday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.saturday = reader.s()
            }
        }

        childElementBinders["schedType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.schedType = reader.s()
            }
        }

        // Uppercase "ID", as in prodID.
        childElementBinders["segmentID"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.segmentID = reader.s()
            }
        }

        childElementBinders["sellingPrice"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.sellingPrice = reader.s()
            }
        }

        childElementBinders["sex"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.sex = reader.s()
            }
        }

        childElementBinders["status"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.status = reader.s()
            }
        }

        childElementBinders["sunday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.sunday = reader.s()
            }
        }

        // term and termType are matched whole, so only an exact "term" tag fills this field.
        childElementBinders["term"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.term = reader.s()
            }
        }

        childElementBinders["termType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.termType = reader.s()
            }
        }

        childElementBinders["thursday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.thursday = reader.s()
            }
        }

        childElementBinders["transType"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.transType = reader.s()
            }
        }

        childElementBinders["tuesday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.tuesday = reader.s()
            }
        }

        childElementBinders["underFixedAmount"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.underFixedAmount = reader.s()
            }
        }

        childElementBinders["underIntUnpdPrincipal"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.underIntUnpdPrincipal = reader.s()
            }
        }

        childElementBinders["underPenaltyRate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.underPenaltyRate = reader.s()
            }
        }

        childElementBinders["updDate"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.updDate = reader.s()
            }
        }

        childElementBinders["wednesday"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, tikXml: TikXmlConfig,
                                 value: ValueHolder)
            {
                while (reader.g()) {
                    val qualifiedName = reader.o()

                    if (tikXml.a() && !qualifiedName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + qualifiedName + "' at path " + reader.N0())
                    }

                    // Skip attribute to continue
                    reader.U()
                }

                value.wednesday = reader.s()
            }
        }



    }
}
