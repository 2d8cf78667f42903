/*
 * Carries the optional installment request payload; data stays null unless supplied.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitInstallmentRequestBody(
    val data: SubmitInstallmentRequestData? = null,
)
