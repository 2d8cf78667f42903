/*
 * Immutable result of a secured card upgrade response, where every field is an optional string
 * defaulting to null.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import androidx.annotation.Keep

@Keep
data class SubmitSecuredCardUpgradeResponseData(
    val errCode: String? = null,

    val errMsg: String? = null,

    val purpose: String? = null,

    val refno: String? = null,

    val requestedCardType: String? = null,

    val requestedCreditLimit: String? = null
)
