/*
 * Immutable value holding one optional body, null by default.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanNoRequestEnvelope(
    val body: RcsGetLoanNoRequestBody? = null
)
