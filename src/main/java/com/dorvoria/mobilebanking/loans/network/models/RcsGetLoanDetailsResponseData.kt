/*
 * Holds one loan-details response as read from XML, with every value nullable and defaulting to
 * null, so an absent element simply leaves its property unset.
 */
package com.dorvoria.mobilebanking.loans.network.models

/**
 * Amounts, rates and dates are plain strings here, and the lists are typed as read-only List,
 * though the adapter fills them as mutable lists.
 */
data class RcsGetLoanDetailsResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val loanNo: String? = null,
    val name: String? = null,
    val balance: String? = null,
    val dateLastPaid: String? = null,
    val seqNo: String? = null,
    val currentMonthlyPayment: String? = null,
    val termRemaining: String? = null,
    val productName: String? = null,
    val option1: String? = null,
    val option2: String? = null,
    val option3: String? = null,
    val productType: String? = null,
    val intRate: String? = null,
    val currentRepricingDate: String? = null,
    val currentRepricingYears: String? = null,
    val paymentStartDateList: List<PaymentStartDateList>? = null,
    val repricingPeriodList: List<RepricingPeriod>? = null,
    val amortSchedule: List<AmortSchedule>? = null
)
