/*
 * Holds the return payload, or null when the response had none.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitPandaVoucherResponseWrapper (
    val data : SubmitPandaVoucherResponseData? = null
)
