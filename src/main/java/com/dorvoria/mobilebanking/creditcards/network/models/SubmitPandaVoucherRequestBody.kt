/*
 * Holds the body's single request payload, which is null when that child is absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitPandaVoucherRequestBody(
    val data: SubmitPandaVoucherRequestData? = null
)
