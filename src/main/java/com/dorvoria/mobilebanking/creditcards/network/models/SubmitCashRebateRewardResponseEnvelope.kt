/*
 * Holds the response body read from an S:Body element, null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCashRebateRewardResponseEnvelope (
        val body: SubmitCashRebateRewardResponseBody? = null
)
