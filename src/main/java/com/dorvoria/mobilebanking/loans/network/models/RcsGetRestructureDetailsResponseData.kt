/*
 * Holds one restructure-details response: twenty-one text fields and an optional list of
 * AmortSchedule entries. Its type adapter fills it from XML and writes it back, and null marks an
 * element that was absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

/**
 * Every parameter defaults to null, so any subset of fields can be given by name.
 */
data class RcsGetRestructureDetailsResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val message: String? = null,
    val name: String? = null,
    val productName: String? = null,
    val productType: String? = null,
    val applicationNo: String? = null,
    val amortization: String? = null,
    val loanAmount: String? = null,
    val maturityDate: String? = null,
    val nextRepricingDate: String? = null,
    val valueDate: String? = null,
    val rate: String? = null,
    val loanNo: String? = null,
    val curAmortization: String? = null,
    val curInterestBalance: String? = null,
    val curPrincipalBalance: String? = null,
    val curRate: String? = null,
    val curBookDate: String? = null,
    val curMaturityDate: String? = null,
    val curNextRepricingDate: String? = null,
    val amortSchedule: List<AmortSchedule>? = null
)
