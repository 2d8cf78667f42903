package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Loan terms of a new application. Every property is a nullable string defaulting to null and
 * travels as the text of a child element of the same name.
 */
@Xml(name = "loanInfo")
data class LoanInfo(
    @PropertyElement
    val accountOfficer: String? = null,
    @PropertyElement
    val advPayment: String? = null,
    @PropertyElement
    val amortAmount: String? = null,
    @PropertyElement
    val applicationNo: String? = null,
    @PropertyElement
    val basis: String? = null,
    @PropertyElement
    val bookDate: String? = null,
    @PropertyElement
    val bookingBranch: String? = null,
    @PropertyElement
    val broker: String? = null,
    @PropertyElement
    val chkDocsfromElam: String? = null,
    @PropertyElement
    val chkFeesfromElam: String? = null,
    @PropertyElement
    val chkRatesfromElam: String? = null,
    @PropertyElement
    val cllCifNo: String? = null,
    @PropertyElement
    val cllCifnoRef: String? = null,
    @PropertyElement
    val currency: String? = null,
    @PropertyElement
    val dailyDaysIncluded: String? = null,
    @PropertyElement
    val dateApplied: String? = null,
    @PropertyElement
    val dateApproved: String? = null,
    @PropertyElement
    val downPayment: String? = null,
    @PropertyElement
    val dpPercent: String? = null,
    @PropertyElement
    val dueDay: String? = null,
    @PropertyElement
    val dueNonBankDay: String? = null,
    @PropertyElement
    val eir: String? = null,
    @PropertyElement
    val eom: String? = null,
    @PropertyElement
    val facility: String? = null,
    @PropertyElement
    val friday: String? = null,
    @PropertyElement
    val gracePeriod: String? = null,
    @PropertyElement
    val includeCurrentInt: String? = null,
    @PropertyElement
    val includeHoliday: String? = null,
    @PropertyElement
    val intDueDay: String? = null,
    @PropertyElement
    val intFirstDueDate: String? = null,
    @PropertyElement
    val intFrequency: String? = null,
    @PropertyElement
    val intPaymentTiming: String? = null,
    @PropertyElement
    val intSecDueDate: String? = null,
    @PropertyElement
    val roundUp: String? = null,
    @PropertyElement
    val lateFixedAmount: String? = null,
    @PropertyElement
    val lateIntUnpdPrincipal: String? = null,
    @PropertyElement
    val latePenaltyRate: String? = null,
    @PropertyElement
    val loanNo: String? = null,
    @PropertyElement
    val loanProdID: String? = null,
    @PropertyElement
    val loanType: String? = null,
    @PropertyElement
    val monday: String? = null,
    @PropertyElement
    val nominalEY: String? = null,
    @PropertyElement
    val nominalRate: String? = null,
    @PropertyElement
    val otherPurpose: String? = null,
    @PropertyElement
    val overPayment: String? = null,
    @PropertyElement
    val paymentPeriodPerYear: String? = null,
    @PropertyElement
    val place: String? = null,
    @PropertyElement
    val prinDueDay: String? = null,
    @PropertyElement
    val prinFirstDueDate: String? = null,
    @PropertyElement
    val prinFrequency: String? = null,
    @PropertyElement
    val prinPaymentTiming: String? = null,
    @PropertyElement
    val prinSecDueDate: String? = null,
    @PropertyElement
    val principal: String? = null,
    @PropertyElement
    val prodID: String? = null,
    @PropertyElement
    val prodType: String? = null,
    @PropertyElement
    val prorateMode: String? = null,
    @PropertyElement
    val purpose: String? = null,
    @PropertyElement
    val purposeSal: String? = null,
    @PropertyElement
    val rate: String? = null,
    @PropertyElement
    val rateQuoteFreq: String? = null,
    @PropertyElement
    val rateType: String? = null,
    @PropertyElement
    val referenceNo: String? = null,
    @PropertyElement
    val referringBranch: String? = null,
    @PropertyElement
    val rejected: String? = null,
    @PropertyElement
    val repriceable: String? = null,
    @PropertyElement
    val repricingDate: String? = null,
    @PropertyElement
    val repricingFreq: String? = null,
    @PropertyElement
    val reqAmount: String? = null,
    @PropertyElement
    val reqTerm: String? = null,
    @PropertyElement
    val reqTermType: String? = null,
    @PropertyElement
    val round: String? = null,
    @PropertyElement
    val salesMan: String? = null,
    @PropertyElement
    val saturday: String? = null,
    @PropertyElement
    val schedType: String? = null,
    @PropertyElement
    val segmentID: String? = null,
    @PropertyElement
    val sellingPrice: String? = null,
    @PropertyElement
    val sex: String? = null,
    @PropertyElement
    val status: String? = null,
    @PropertyElement
    val sunday: String? = null,
    @PropertyElement
    val term: String? = null,
    @PropertyElement
    val termType: String? = null,
    @PropertyElement
    val thursday: String? = null,
    @PropertyElement
    val transType: String? = null,
    @PropertyElement
    val tuesday: String? = null,
    @PropertyElement
    val underFixedAmount: String? = null,
    @PropertyElement
    val underIntUnpdPrincipal: String? = null,
    @PropertyElement
    val underPenaltyRate: String? = null,
    @PropertyElement
    val updDate: String? = null,
    @PropertyElement
    val wednesday: String? = null
)
