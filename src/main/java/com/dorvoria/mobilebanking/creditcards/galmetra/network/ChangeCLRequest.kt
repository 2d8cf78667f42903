/*
 * Holds eleven nullable request fields, all defaulting to null, so callers set only the ones they
 * need; the type adapter writes each non-null field as an XML child element.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class ChangeCLRequest(
    val cardExtension: String? = null,
    val cardNumber: String? = null,
    val cardType: String? = null,
    val contractNo: String? = null,
    val creditLimit: String? = null,
    val incrDateFrom: String? = null,
    val incrDateTo: String? = null,
    val purpose: String? = null,
    val requestType: Int? = null,
    val requestedCardType: String? = null,
    val requestedCreditLimit: String? = null
)
