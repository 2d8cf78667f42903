/*
 * Immutable request payload; both text fields default to null when absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class ClientInquiryRequestData (
    val applicationNo: String? = null,
    val inquiryDetails: String? = null
)
