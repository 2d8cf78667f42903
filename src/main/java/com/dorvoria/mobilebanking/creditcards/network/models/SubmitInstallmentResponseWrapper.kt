/*
 * Immutable result holding the parsed response data, null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitInstallmentResponseWrapper(
    val data: SubmitInstallmentResponseData? = null
)
