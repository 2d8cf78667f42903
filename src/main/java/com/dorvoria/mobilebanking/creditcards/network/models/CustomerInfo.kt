/*
 * Holds a customer record as an immutable value: 29 nullable properties, each defaulting to null,
 * so any subset can be constructed. As a data class it gets value-based equals, hashCode, copy and
 * toString. CustomerInfo$$TypeAdapter builds it with one constructor call after parsing.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class CustomerInfo(
    val bday: String? = null,
    val cardExpiryDate: String? = null,
    val cardHoldersName: String? = null,
    val cardType: String? = null,
    val civilStat: String? = null,
    val creditCardNo: String? = null,
    val dateHired: String? = null,
    val department: String? = null,
    val documentList: List<CcDocumentReview>? = null,
    val email: String? = null,
    val employerName: String? = null,
    val gender: String? = null,
    val gsisNo: String? = null,
    val homeNo: String? = null,
    val lastName: String? = null,
    val mobileNo: String? = null,
    val nationality: String? = null,
    val natureOfBus: String? = null,
    val officeAdd: CcAddressReview? = null,
    val officeNo: String? = null,
    val officeNoExt: String? = null,
    val permanentAdd: CcAddressReview? = null,
    val placeOfBirth: String? = null,
    val presentAdd: CcAddressReview? = null,
    val remarks: String? = null,
    val sourceOfFunds: String? = null,
    val sourceOfFundsCountry: String? = null,
    val sourceOfFundsOthers: String? = null,
    val tin: String? = null
)
